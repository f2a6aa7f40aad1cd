/*
 * A reusable wrapper that delegates every call to an underlying input stream and keeps the last
 * IOException thrown by read or skip, which getException returns. obtain takes a wrapper from a
 * shared pool, or creates one, and sets its stream. recycle clears the wrapper and puts it back in
 * the pool.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class PooledInputStream extends InputStream {

    /**
     * Every poll and offer on this shared queue happens inside synchronized(POOL).
     */
    public static final Queue<PooledInputStream> POOL = QueueUtils.createQueue(0);
    public InputStream stream;
    public IOException exception;

    public static PooledInputStream obtain(InputStream iS) {
        PooledInputStream pooledInputStream;
        synchronized (POOL) {
            pooledInputStream = POOL.poll();
        }
        if (pooledInputStream == null) {
            pooledInputStream = new PooledInputStream();
        }
        // Whether new or reused, the wrapper starts with no recorded exception, because recycle
        // clears it before pooling.
        pooledInputStream.setStream(iS);
        return pooledInputStream;
    }

    public void setStream(InputStream iS) {
        stream = iS;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public void mark(int i) {
        stream.mark(i);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            // The exception is stored and then rethrown, so the caller's error flow is unchanged.
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        try {
            return stream.read(bArr);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        try {
            return stream.read(bArr, i, i2);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    public synchronized void reset() throws IOException {
        stream.reset();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return stream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    /**
     * After recycle, the wrapper holds a null stream, so it must not be used until obtain assigns
     * a new one. The wrapped stream is not closed here.
     */
    public void recycle() {
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }

    public IOException getException() {
        return exception;
    }
}
