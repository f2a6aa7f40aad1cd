/*
 * Reads an MPEG program stream. f checks the opening pack header. Each call to e then handles one
 * step: duration probing, a seek step, skipping a pack or system header, resynchronizing, or one
 * PES packet. A PES packet is sent by its stream ID to a PesReader, which decodes the timestamps
 * and passes the payload to an elementary stream reader. All readers share one timestampAdjuster.
 * New streams are registered only until searchDone is set, and g resets the adjuster and every
 * reader when a seek happens.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class PsExtractor implements g32 {
    public final tf6 timestampAdjuster;
    public final SparseArray<PsExtractor.PesReader> pesReaders;
    /**
     * Set once stream discovery ends. After that, packets for unregistered stream IDs are passed
     * over.
     */
    public boolean searchDone;
    public boolean outputInitialized;
    public final um4 packetBuffer;
    public final e35 durationReader;
    public j32 extractorOutput;
    public boolean foundVideo;
    /**
     * Input position where the most recently registered audio or video stream was first seen. It
     * is the base for the discovery limit.
     */
    public long firstPesPosition;
    public boolean foundAudio;
    public d35 sniffer;
    // Hands out a fresh extractor on every request
    public static final l32 FACTORY = () -> createExtractors();

    @Override
    public boolean f(h32 input) throws IOException, InterruptedException {
        // Needs 14 bytes: the 4-byte start code plus the fixed 10-byte pack header body checked
        // below.
        byte[] scratch = new byte[14];
        input.j(scratch, 0, 14);
        // The first four bytes are read big-endian. For example, 00 00 01 BA gives 0x1BA, which is
        // 442.
        if (442 != ((scratch[0] & 0xff) << 24 | (scratch[1] & 0xff) << 16 | (scratch[2] & 0xff) << 8 | scratch[3] & 0xff)) {
            return false;
        } else if ((scratch[4] & 196) != 68) {
            return false;
        } else if ((scratch[6] & 4) != 4) {
            return false;
        } else if ((scratch[8] & 4) != 4) {
            return false;
        } else if ((scratch[9] & 1) != 1) {
            return false;
        } else if ((scratch[12] & 3) != 3) {
            return false;
        } else {
            // Skip the stuffing bytes, then expect a start code prefix
            input.e(scratch[13] & 7);
            input.j(scratch, 0, 3);
            return 1 == ((scratch[0] & 0xff) << 16 | (scratch[1] & 0xff) << 8 | scratch[2] & 0xff);
        }
    }

    @Override
    public void j(j32 output) {
        this.extractorOutput = output;
    }

    @Override
    public void g(long position, long timeUs) {
        // The adjuster is reset when its value is the unset-time sentinel, or when it holds a
        // nonzero value that differs from the seek target.
        if (this.timestampAdjuster.e() == -9223372036854775807L
                || this.timestampAdjuster.c() != 0L && this.timestampAdjuster.c() != timeUs) {
            this.timestampAdjuster.g();
            this.timestampAdjuster.h(timeUs);
        }

        d35 seeker = this.sniffer;
        if (seeker != null) {
            seeker.h(timeUs);
        }

        // Every reader clears seenFirstPts, so the first DTS after the seek is passed to the
        // adjuster again.
        for (int i = 0; i < this.pesReaders.size(); ++i) {
            this.pesReaders.valueAt(i).seek();
        }

    }

    @Override
    public void a() {
    }

    /**
     * Runs its body only once. With a known duration, it builds a d35 from the duration reader and
     * the input length and publishes that object's map. Otherwise it publishes an hp5.b built from
     * the duration value.
     */
    public final void outputSeekMap(long inputLength) {
        if (!this.outputInitialized) {
            this.outputInitialized = true;
            if (this.durationReader.c() != -9223372036854775807L) {
                this.sniffer = new d35(this.durationReader.d(), this.durationReader.c(), inputLength);
                this.extractorOutput.s(this.sniffer.b());
            } else {
                this.extractorOutput.s(new hp5.b(this.durationReader.c()));
            }
        }

    }

    @Override
    public int e(h32 input, qs4 seekPosition) throws IOException, InterruptedException {
        long inputLength = input.getLength();
        // While the input length is known and the duration reader is not finished, the whole call
        // is handed to it, and packet parsing waits.
        if (inputLength != -1L && !this.durationReader.e()) {
            return this.durationReader.g(input, seekPosition);
        }
        this.outputSeekMap(inputLength);
        // While the sniffer reports work pending, it handles the call instead of normal packet
        // reading.
        if (this.sniffer != null && this.sniffer.d()) {
            return this.sniffer.c(input, seekPosition);
        }
        input.g();
        // Remaining bytes when the length is known. With fewer than 4 left, no start code fits, so
        // the call returns -1.
        long peekIndex = inputLength != -1L ? inputLength - input.d() : -1L;
        if (peekIndex != -1L && peekIndex < 4L) {
            return -1;
        } else if (!input.c(this.packetBuffer.a, 0, 4, true)) {
            return -1;
        }
        this.packetBuffer.J(0);
        int startCode = this.packetBuffer.i();
        // Start code 441 stops extraction, with the same -1 result as running out of input.
        if (startCode == 441) {
            return -1;
        } else if (startCode == 442) {
            // Pack header: skip it together with its stuffing bytes
            input.j(this.packetBuffer.a, 0, 10);
            this.packetBuffer.J(9);
            // Fourteen fixed bytes plus the stuffing count in the low three bits. A count of 3
            // gives 17.
            input.h((this.packetBuffer.w() & 7) + 14);
            return 0;
        } else if (startCode == 443) {
            // System header: skip it using its length field
            input.j(this.packetBuffer.a, 0, 2);
            this.packetBuffer.J(0);
            // The length field plus the 6 bytes of start code and length. A length of 12 gives 18.
            input.h(this.packetBuffer.C() + 6);
            return 0;
        } else if ((startCode & -256) >> 8 != 1) {
            input.h(1);
            return 0;
        }

        // The stream ID is the low byte of the start code. For 0x1E0 it is 224.
        int streamId = startCode & 255;
        PsExtractor.PesReader pesReader = this.pesReaders.get(streamId);
        if (!this.searchDone) {
            if (pesReader == null) {
                wv1 elementaryReader = null;
                // 189 alone creates an e1 reader. IDs 192 to 223 match the 224 mask test and count
                // as audio. IDs 224 to 239 match the 240 mask test and count as video.
                if (streamId == 189) {
                    elementaryReader = new e1();
                    this.foundAudio = true;
                    this.firstPesPosition = input.getPosition();
                } else if ((streamId & 224) == 192) {
                    elementaryReader = new sy3();
                    this.foundAudio = true;
                    this.firstPesPosition = input.getPosition();
                } else if ((streamId & 240) == 224) {
                    elementaryReader = new is2();
                    this.foundVideo = true;
                    this.firstPesPosition = input.getPosition();
                }

                if (elementaryReader != null) {
                    // The stream ID and 256 are passed as the track info when the elementary
                    // reader is set up on the shared output.
                    dk6.d esInfo = new dk6.d(streamId, 256);
                    elementaryReader.f(this.extractorOutput, esInfo);
                    pesReader = new PsExtractor.PesReader(elementaryReader, this.timestampAdjuster);
                    this.pesReaders.put(streamId, pesReader);
                }
            }

            // Stop looking for new streams once both kinds were seen or enough data was read
            long searchLimitBytes = this.foundAudio && this.foundVideo ? this.firstPesPosition + 8192L : 1048576L;
            // Once both kinds are found, discovery ends 8192 bytes after firstPesPosition,
            // otherwise at 1048576 bytes. For example, video first seen at 5000 with audio also
            // found stops after 13192.
            if (input.getPosition() > searchLimitBytes) {
                this.searchDone = true;
                this.extractorOutput.j();
            }
        }

        input.j(this.packetBuffer.a, 0, 2);
        this.packetBuffer.J(0);
        // The packet length field plus 6 header bytes, the same rule as for system headers.
        int pesLength = this.packetBuffer.C() + 6;
        // A packet with no reader is passed over by its full length.
        if (pesReader == null) {
            input.h(pesLength);
        } else {
            this.packetBuffer.F(pesLength);
            input.readFully(this.packetBuffer.a, 0, pesLength);
            // Parsing starts at offset 6, after the start code and the length field.
            this.packetBuffer.J(6);
            pesReader.consume(this.packetBuffer);
            um4 buffer = this.packetBuffer;
            buffer.I(buffer.b());
        }

        return 0;
    }

    /**
     * The 4096-byte packet buffer is reused for every packet and resized to each PES length before
     * reading.
     */
    public PsExtractor(tf6 timestampAdjuster) {
        this.timestampAdjuster = timestampAdjuster;
        this.packetBuffer = new um4(4096);
        this.pesReaders = new SparseArray<>();
        this.durationReader = new e35();
    }

    /**
     * Default constructor, which starts the timestamp adjuster from 0.
     */
    public PsExtractor() {
        this(new tf6(0L));
    }

    /**
     * Returns one new extractor in an array, as FACTORY requires.
     */
    public static g32[] createExtractors() {
        return new g32[]{new PsExtractor()};
    }

    /**
     * Decodes one stream's PES headers and forwards each packet's payload to its elementary reader
     * with the adjusted PTS.
     */
    public static final class PesReader {
        public long pts;
        public final tm4 pesScratch;
        public final wv1 payloadReader;
        public int pesPayloadLength;
        public boolean dtsFlag;
        public boolean ptsFlag;
        public boolean seenFirstPts;
        public final tf6 timestampAdjuster;

        /**
         * Also resets the elementary reader, so no partial data survives a seek.
         */
        public void seek() {
            this.seenFirstPts = false;
            this.payloadReader.c();
        }

        /**
         * Order matters. The 3 fixed header bytes set pesPayloadLength, which gives how many
         * optional header bytes to read before the timestamps, and everything left after those
         * goes to the payload reader.
         */
        public void consume(um4 output) throws ParserException {
            output.f(this.pesScratch.a, 0, 3);
            this.pesScratch.m(0);
            this.parseHeader();
            output.f(this.pesScratch.a, 0, this.pesPayloadLength);
            this.pesScratch.m(0);
            this.parseTimestamps();
            this.payloadReader.e(this.pts, 4);
            this.payloadReader.a(output);
            this.payloadReader.d();
        }

        /**
         * Skips 8 bits, reads the PTS and DTS flags, skips 6 bits, then reads the 8-bit
         * header-data length.
         */
        public final void parseHeader() {
            this.pesScratch.o(8);
            this.ptsFlag = this.pesScratch.f();
            this.dtsFlag = this.pesScratch.f();
            this.pesScratch.o(6);
            this.pesPayloadLength = this.pesScratch.g(8);
        }

        /**
         * pts stays 0 when the PTS flag is clear.
         */
        public final void parseTimestamps() {
            this.pts = 0L;
            if (this.ptsFlag) {
                // 33-bit timestamp split into 3 + 15 + 15 bits with marker bits between
                this.pesScratch.o(4);
                // Worked example: high bits 1, middle 0 and low 5 give 1 << 30 | 5 = 1073741829.
                long pesTimeUs = (long)this.pesScratch.g(3) << 30;
                this.pesScratch.o(1);
                pesTimeUs |= (long)this.pesScratch.g(15) << 15;
                this.pesScratch.o(1);
                pesTimeUs |= (long)this.pesScratch.g(15);
                this.pesScratch.o(1);
                // The DTS is read only before the first PTS since the last seek and is used just
                // to prime the adjuster.
                if (!this.seenFirstPts && this.dtsFlag) {
                    this.pesScratch.o(4);
                    long dtsTime = (long)this.pesScratch.g(3) << 30;
                    this.pesScratch.o(1);
                    dtsTime |= (long)this.pesScratch.g(15) << 15;
                    this.pesScratch.o(1);
                    dtsTime |= (long)this.pesScratch.g(15);
                    this.pesScratch.o(1);
                    this.timestampAdjuster.b(dtsTime);
                    this.seenFirstPts = true;
                }

                this.pts = this.timestampAdjuster.b(pesTimeUs);
            }

        }

        public PesReader(wv1 payloadReader, tf6 timestampAdjuster) {
            this.payloadReader = payloadReader;
            this.timestampAdjuster = timestampAdjuster;
            byte[] scratch = new byte[64];
            // A 64-byte scratch array holds the fixed header and the optional header bytes of each
            // packet.
            this.pesScratch = new tm4(scratch);
        }
    }
}
