/*
 * Reads a raw audio stream with no container by passing fixed-size chunks straight to an
 * Ac3Reader. sniff skips any leading tags, then slides forward one byte at a time looking for four
 * consecutive frames whose sync words and parsed sizes line up. init publishes the reader's tracks
 * and an unseekable map. read feeds each chunk to the reader. seek clears initialized, so the next
 * read starts a new packet at time zero.
 */
package unnamed;

import java.io.IOException;

/**
 * Extracts samples from a raw audio stream.
 * */
public final class AudioFrameExtractor implements Extractor {
    public final ParsableByteArray buffer;
    public final Ac3Reader pesReader;
    public boolean initialized;

    public AudioFrameExtractor() {
        pesReader = new Ac3Reader();
        buffer = new ParsableByteArray(2786);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPosition = 0;
        // Skip any ID3 headers
        while (true) {
            input.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            // Check for the start of the ID3 tag
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            // The peek already sits past the 10-byte header, so only the body length is advanced.
            // The next candidate therefore starts 10 + length bytes further on.
            int length = scratch.readSynchSafeInt();
            startPosition += 10 + length;
            input.advancePeekPosition(length);
        }

        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);

        // Search for consecutive sync frames within 8 KiB of the start position
        int endPosition = startPosition;
        while (true) {
            // Require four syncs in a row before returning true.
            int validSyncCount = 0;
            do {
                input.peekFully(scratch.data, 0, 6);
                scratch.setPosition(0);
                if (scratch.readUnsignedShort() != 2935) {
                    break;
                }
                validSyncCount++;
                if (validSyncCount >= 4) {
                    return true;
                }
                // Each accepted frame advances by its parsed size minus the 6 bytes already
                // peeked, so the next peek lands on the following frame. A size of -1 rejects the
                // stream.
                int frameSize = Ac3Util.parseAc3SyncframeSize(scratch.data);
                if (frameSize == -1) {
                    return false;
                }
                input.advancePeekPosition(frameSize - 6);
            } while (true);

            input.resetPeekPosition();
            // On a mismatch the search retries one byte later at an absolute offset. For example,
            // with startPosition 20, endPosition 21 peeks from offset 21. The stream is rejected
            // once the offset is 8192 bytes past the start.
            endPosition++;
            if (endPosition - startPosition >= 8192) {
                return false;
            }
            input.advancePeekPosition(endPosition);
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        pesReader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public void seek(long position, long timeUs) {
        initialized = false;
        pesReader.seek();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException, InterruptedException {
        int bytesRead = input.read(buffer.data, 0, 2786);
        if (bytesRead == -1) {
            // The -1 from input.read is passed on to the caller. Otherwise 0 is returned after the
            // chunk is consumed.
            return -1;
        }
        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        if (!initialized) {
            // Data is assumed to begin immediately, so the first packet starts at time zero.
            pesReader.packetStarted(0L, 4);
            initialized = true;
        }
        pesReader.consume(buffer);
        return 0;
    }

    @Override
    public void release() {
        // Do nothing.
    }

    public static Extractor[] createExtractors() {
        return new Extractor[]{new AudioFrameExtractor()};
    }

    /**
     * Factory for the extractor.
     */
    public static final ExtractorsFactory FACTORY = AudioFrameExtractor::createExtractors;
}
