/*
 * Input contract for media extraction that declares reading, skipping and peeking into byte
 * arrays. It offers separate getters for the read position, a peek position and the total length,
 * plus calls to advance and reset the peek position. Methods with an allowEndOfInput flag return a
 * boolean, and the others return counts or nothing; all of them may throw IOException or
 * InterruptedException.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorDataInput {
    void advancePeekPosition(int length) throws IOException, InterruptedException;

    long getLength();

    long getPeekPosition();

    long getPosition();

    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    void readFully(byte[] buffer, int offset, int length) throws IOException, InterruptedException;

    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    void resetPeekPosition();

    boolean skipFullyOrEnd(int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    void peekFully(byte[] buffer, int offset, int length) throws IOException, InterruptedException;

    int read(byte[] buffer, int offset, int length) throws IOException, InterruptedException;

    void skipFully(int length) throws IOException, InterruptedException;

    int peek(byte[] buffer, int offset, int length) throws IOException, InterruptedException;

    int skip(int length) throws IOException, InterruptedException;
}
