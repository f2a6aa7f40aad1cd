/*
 * Declares a media source that callers prepare with a MediaSourceCaller, enable and disable, and
 * finally release. The source creates MediaPeriods from a MediaPeriodId, an allocator and a start
 * position, and takes them back through releasePeriod. Each caller learns of changes through
 * onSourceInfoRefreshed, which carries the source and a Timeline. Event listeners are registered
 * together with the Handler they should be called on.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;

public interface MediaSource {

    /**
     * Value key for a period. A value of -1 marks an absent ad group, ad index or next ad group,
     * and -1L an absent window sequence number; the shorter constructors fill in these markers.
     */
    final class MediaPeriodId {
        public final Object periodUid;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;
        public final long windowSequenceNumber;
        public final int nextAdGroupIndex;

        public MediaPeriodId(Object periodUid) {
            this(periodUid, -1L);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this(periodUid, -1, -1, windowSequenceNumber, -1);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
            this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
                             long windowSequenceNumber) {
            this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup,
                             long windowSequenceNumber, int nextAdGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.windowSequenceNumber = windowSequenceNumber;
            this.nextAdGroupIndex = nextAdGroupIndex;
        }

        /**
         * Only adGroupIndex is tested, so an id is an ad whenever it has a group, whatever
         * adIndexInAdGroup holds.
         */
        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            MediaPeriodId periodId = (MediaPeriodId) obj;
            // periodUid is dereferenced without a null check here and in hashCode, so an id built
            // with a null uid throws NullPointerException when compared or hashed.
            return periodUid.equals(periodId.periodUid)
                    && adGroupIndex == periodId.adGroupIndex
                    && adIndexInAdGroup == periodId.adIndexInAdGroup
                    && windowSequenceNumber == periodId.windowSequenceNumber
                    && nextAdGroupIndex == periodId.nextAdGroupIndex;
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + periodUid.hashCode();
            result = 31 * result + adGroupIndex;
            result = 31 * result + adIndexInAdGroup;
            // The cast keeps only the low 32 bits, so window sequence numbers 0 and 4294967296
            // hash alike; equals still tells such ids apart.
            result = 31 * result + (int) windowSequenceNumber;
            result = 31 * result + nextAdGroupIndex;
            return result;
        }
    }

    void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    void enableSource(MediaSourceCaller caller);

    MediaPeriod createPeriod(
            MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void disableSource(MediaSourceCaller caller);

    void releaseSource(MediaSourceCaller caller);

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void removeEventListener(MediaSourceEventListener eventListener);

    interface MediaSourceCaller {

        void onSourceInfoRefreshed(
                MediaSource source, Timeline timeline);
    }
}
