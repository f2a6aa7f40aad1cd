/*
 * Passes every write, flush and close through to a wrapped stream and reports the bytes sent and
 * their timing to a NetworkMetricBuilder. Each successful write updates the running byte count on
 * the tracker. Any IOException from the wrapped stream records a failure time, logs the tracker
 * and is rethrown.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A wrapper over a byte output stream which will
 * attempt to collect metrics about the write performance.
 */
public final class ProgressOutputStream extends OutputStream {
    /**
     * -1 marks that nothing has been written yet, so close reports a payload size only after a
     * write has succeeded.
     */
    public long bytesWritten = -1L;
    public final OutputStream out;
    public NetworkMetricBuilder tracker;
    public final Stopwatch timer;

    public ProgressOutputStream(OutputStream out, NetworkMetricBuilder tracker, Stopwatch timer) {
        this.out = out;
        this.tracker = tracker;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        if (bytesWritten != -1) {
            tracker.setPayloadBytes(bytesWritten);
        }
        // The completion time is recorded before the inner close, so it is set even when closing
        // then fails.
        this.tracker.setRequestCompletedTime(timer.elapsed());
        try {
            this.out.close();
        } catch (IOException e) {
            this.tracker.setFailureTime(timer.elapsed());
            NetworkMetricUtil.logError(this.tracker);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.tracker.setFailureTime(timer.elapsed());
            NetworkMetricUtil.logError(this.tracker);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            this.out.write(oneByte);
            // Math.max turns the -1 sentinel into 0 first, so the first byte gives max(-1, 0) + 1
            // = 1. The count changes only after the inner write returns, so a failed write is not
            // counted.
            bytesWritten = Math.max(bytesWritten, 0L) + 1;
            this.tracker.setPayloadBytes(bytesWritten);
        } catch (IOException e) {
            this.tracker.setFailureTime(timer.elapsed());
            NetworkMetricUtil.logError(this.tracker);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            this.out.write(buffer);
            bytesWritten = Math.max(bytesWritten, 0L) + buffer.length;
            this.tracker.setPayloadBytes(bytesWritten);
        } catch (IOException e) {
            this.tracker.setFailureTime(timer.elapsed());
            NetworkMetricUtil.logError(this.tracker);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        try {
            this.out.write(buffer, offset, count);
            bytesWritten = Math.max(bytesWritten, 0L) + count;
            this.tracker.setPayloadBytes(bytesWritten);
        } catch (IOException e) {
            this.tracker.setFailureTime(timer.elapsed());
            NetworkMetricUtil.logError(this.tracker);
            throw e;
        }
    }
}
