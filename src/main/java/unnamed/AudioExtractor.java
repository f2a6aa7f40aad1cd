/*
 * Reads a raw audio elementary stream for an extractor framework. sniff looks past any leading ID3
 * tags for four back-to-back sync frames whose sizes chain together. init registers the reader's
 * tracks and an unseekable seek map. read copies up to 16384 bytes per call into a reused buffer
 * and hands them to the reader. The reader is told a packet starts at time 0 on the first read
 * after construction or after seek, and seek clears that flag and resets the reader.
 */
package unnamed;

import java.io.IOException;

public final class AudioExtractor implements Extractor {
    /**
     * Each use of the factory yields one newly built extractor.
     */
    public static final ExtractorsFactory FACTORY = () -> createExtractors();
    public final AudioStreamReader adtsReader = new AudioStreamReader();
    /**
     * Reused for every read. Its 16384-byte capacity matches the read length, so a read cannot
     * overrun it.
     */
    public final ParsableByteArray buffer;
    /**
     * True once the reader has been told a packet started. seek clears it.
     */
    public boolean sniffed;

    public AudioExtractor() {
        this.buffer = new ParsableByteArray(16384);
    }

    public static Extractor[] createExtractors() {
        return new Extractor[]{new AudioExtractor()};
    }

    @Override
    public void init(ExtractorOutput output) {
        this.adtsReader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException {
        // A return of -1 means the input is exhausted and is passed straight back.
        int bytesRead = input.read(this.buffer.data, 0, 16384);
        if (bytesRead == -1) {
            return -1;
        } else {
            // Position and limit are reset each time so consume sees only this read's bytes, not
            // leftovers from a longer earlier read.
            this.buffer.setPosition(0);
            this.buffer.setLimit(bytesRead);
            if (!this.sniffed) {
                this.adtsReader.packetStarted(0L, 4);
                this.sniffed = true;
            }

            this.adtsReader.consume(this.buffer);
            return 0;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        this.sniffed = false;
        this.adtsReader.seek();
    }

    // Skips leading ID3 tags, then requires four consecutive sync frames within the first 8192 bytes.
    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPosition = 0;

        while (true) {
            input.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker.
            if (scratch.readUnsignedInt24() != 4801587) {
                input.resetPeekPosition();
                input.advancePeekPosition(startPosition);
                int headerPosition = startPosition;
                int validFramesCount = 0;

                while (true) {
                    input.peekFully(scratch.data, 0, 7);
                    scratch.setPosition(0);
                    // Only the two accepted sync words count as a frame start.
                    int syncBytes = scratch.readUnsignedShort();
                    if (syncBytes != 44096 && syncBytes != 44097) {
                        input.resetPeekPosition();
                        ++headerPosition;
                        // Gives up after 8192 candidate offsets past the ID3 tags fail to start a
                        // run of four frames.
                        if (headerPosition - startPosition >= 8192) {
                            return false;
                        }

                        // The peek position was just reset to 0, so this moves to the next
                        // candidate offset, and the partial run is discarded.
                        input.advancePeekPosition(headerPosition);
                        validFramesCount = 0;
                    } else {
                        ++validFramesCount;
                        if (validFramesCount >= 4) {
                            return true;
                        }

                        int frameSize = AudioFrameUtil.parseFrameSize(scratch.data, syncBytes);
                        if (frameSize == -1) {
                            return false;
                        }

                        // Seven header bytes were already peeked, so this lands where the next
                        // frame header should start.
                        input.advancePeekPosition(frameSize - 7);
                    }
                }
            }

            scratch.skipBytes(3);
            // Skips the two version bytes and the flags byte. The synchsafe size excludes the
            // 10-byte header, hence the +10: a tag of size 100 puts the next check at offset 110.
            int frameSize = scratch.readSynchSafeInt();
            startPosition += frameSize + 10;
            input.advancePeekPosition(frameSize);
        }
    }
}
