/*
 * Mutable record for one media entry queued for playback: the source factory and entry are fixed,
 * while the position, attempt count and callback can change. getUri and getMediaSource read
 * through to the MediaEntry instead of storing copies.
 */
package unnamed;

import android.net.Uri;

public class PlaybackItem {
    public int attempts;
    public EntryCallback callback;
    public final SourceFactory<MediaSourceData> dataSourceFactory;
    public final MediaEntry mediaItem;
    public long positionMs;

    public PlaybackItem(SourceFactory<MediaSourceData> sourceFactory, MediaEntry mediaEntry) {
        this.dataSourceFactory = sourceFactory;
        this.mediaItem = mediaEntry;
        // Playback position starts at 0 ms; attempts start at 0 and callback at null through
        // default field values.
        this.positionMs = 0L;
    }

    public SourceFactory<MediaSourceData> getDataSourceFactory() {
        return this.dataSourceFactory;
    }

    public MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    public long getPositionMs() {
        return this.positionMs;
    }

    public AnalyticsSink getMediaSource() {
        return this.mediaItem.getAnalyticsSink();
    }

    public int getAttempts() {
        return this.attempts;
    }

    public EntryCallback getCallback() {
        return this.callback;
    }

    public Uri getUri() {
        return this.mediaItem.getLocation().getUri();
    }

    public void setPositionMs(long j) {
        this.positionMs = j;
    }
}
