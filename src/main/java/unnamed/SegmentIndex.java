/*
 * Maps playback times onto a table of segments that repeats loop-count times, with a count of 0
 * putting no bound on the time. The length of one pass is summed on first use and cached, and both
 * lookups reduce the time modulo that length. Times past the last loop give -1.
 */
package unnamed;

public class SegmentIndex implements SegmentLookup {

    public final SegmentTable table;
    public long cachedDurationUs = -1;

    public SegmentIndex(SegmentTable table) {
        this.table = table;
    }

    public boolean isEmpty() {
        return table.getLoopCount() == 0;
    }

    @Override
    public long getAdjustedSeekUs(long timeUs) {
        if (getDurationUs() == 0) {
            return -1;
        }
        if (!this.isEmpty() && (timeUs / getDurationUs()) >= table.getLoopCount()) {
            return -1;
        }

        long adjustedSeekUs = 0;
        long remain = timeUs % getDurationUs();
        // Adds segment durations until the total passes the in-loop time, reaching the next
        // boundary. For example, segments 100 and 200 with remain 150 stop at 300, giving timeUs +
        // 150.
        for (int i = 0, count = table.getSegmentCount(); i < count && adjustedSeekUs <= remain; i++)
            adjustedSeekUs += table.getSegmentDuration(i);

        return timeUs + (adjustedSeekUs - remain);
    }

    @Override
    public int getSegmentNum(long timeUs, long windowDurationUs) {
        if (getDurationUs() == 0) {
            return findSegment(0);
        }
        if (!this.isEmpty() && (timeUs / getDurationUs()) >= table.getLoopCount()) {
            return -1;
        }

        return findSegment(timeUs % getDurationUs());
    }

    public long getDurationUs() {
        if (this.cachedDurationUs != -1) {
            return this.cachedDurationUs;
        }

        this.cachedDurationUs = 0;
        for (int i = 0, count = table.getSegmentCount(); i < count; i++)
            this.cachedDurationUs += table.getSegmentDuration(i);

        return this.cachedDurationUs;
    }

    public int findSegment(long timeUs) {
        int segment = 0;

        long segment_duration_total = 0;
        // Walks until the running total exceeds timeUs, so a time exactly on a boundary belongs to
        // the later segment. For example, durations 100 and 200 at time 100 give segment 1.
        do {
            segment_duration_total += table.getSegmentDuration(segment++);
        } while (timeUs >= segment_duration_total);

        return segment - 1;
    }

}
