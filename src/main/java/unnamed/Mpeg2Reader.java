/*
 * Splits an MPEG-2 video elementary stream into samples for one track output. consume() passes
 * every byte straight to the track and then scans for start codes. Until a format exists, it
 * collects the sequence header and any extension in a side buffer, and parses width, height,
 * aspect ratio and frame duration from it. Picture and sequence-header codes close the previous
 * sample and open the next with a timestamp. When a user-data reader is given, user-data units are
 * unescaped and passed to it. createTracks must run before consume, and reset keeps the format
 * already output.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

/**
 * Parses MPEG-2 video elementary stream data.
 */
public final class Mpeg2Reader implements VideoReader {

    /**
     * Indexed by the header's 4-bit frame-rate code minus one, so code 1 maps to the first entry
     * and code 8 to the last.
     */
    public static final double[] FRAME_RATES =
            new double[]{
                    23.976023976023978d, 24, 25, 29.97002997002997d, 30, 50, 59.94005994005994d, 60
            };

    /**
     * Scan state passed to findNalUnit on every call and cleared by reset, so a start code split
     * across two chunks can still be found.
     */
    public final boolean[] prefixFlags;
    public final SequenceHeaderBuffer pendingSequenceHeaderBuffer;

    public final UserDataReader userDataReader;
    public final NalUnitTargetBuffer userData;
    public final ParsableByteArray userDataBuffer;

    public String formatId;
    public TrackOutput trackOutput;

    public boolean foundPictureStart;
    /**
     * Microseconds per frame from the sequence header. It stays 0 until a format is parsed, or
     * when the frame-rate code is out of range, and it steps timestamps when a packet brings no
     * time.
     */
    public long frameDurationUs;
    /**
     * Time of the latest packet start, used by the next sample that opens and then set back to the
     * sentinel constant.
     */
    public long pendingTimeUs;
    /**
     * Byte position in the whole stream, counted like totalBytesRead, where the open sample
     * begins.
     */
    public long frameStartPosition;
    public long frameTimeUs;
    /**
     * True when the last sample boundary was a picture code (0). A new sample opens only after
     * such a boundary, or before the first sample.
     */
    public boolean previousFrameKey;
    public boolean hasOutputFormat;
    public long totalBytesRead;
    public boolean started;

    public Mpeg2Reader() {
        this(null);
    }

    /**
     * @param userDataReader Reader for user data embedded in the stream, or null to ignore it.
     */
    public Mpeg2Reader(UserDataReader userDataReader) {
        this.userDataReader = userDataReader;
        prefixFlags = new boolean[4];
        pendingSequenceHeaderBuffer = new SequenceHeaderBuffer(128);
        // User-data buffers exist only when a reader is supplied, and every later use is behind
        // the same null check.
        if (userDataReader != null) {
            // 178 is the user data start code.
            userData = new NalUnitTargetBuffer(178, 128);
            userDataBuffer = new ParsableByteArray();
        } else {
            userData = null;
            userDataBuffer = null;
        }
    }

    @Override
    public void reset() {
        // Clears scan state but not hasOutputFormat or frameDurationUs, so the format is not
        // output again after reset. pendingTimeUs and frameTimeUs are also kept.
        NalUnitUtil.clearPrefixFlags(prefixFlags);
        pendingSequenceHeaderBuffer.reset();
        if (userDataReader != null) {
            userData.reset();
        }
        totalBytesRead = 0;
        started = false;
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // Only the time is kept and the flags are ignored. The time is applied when the next
        // sample opens.
        pendingTimeUs = pesTimeUs;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        // A new id must be generated before the format and track ids are read.
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        trackOutput = extractorOutput.track(idGenerator.getTrackId(), 2);
        if (userDataReader != null) {
            userDataReader.createTracks(extractorOutput, idGenerator);
        }
    }

    @Override
    public void packetFinished() {
        // Do nothing.
    }

    @Override
    public void consume(ParsableByteArray data) {
        int offset = data.getPosition();
        int limit = data.limit();
        byte[] dataArray = data.data;

        // Pass the data to the track output.
        totalBytesRead += data.bytesLeft();
        // All remaining bytes go out before scanning, so totalBytesRead is already past this
        // chunk, and positions below are worked out backwards from it.
        trackOutput.sampleData(data, data.bytesLeft());

        // Scan the data for start codes.
        while (true) {
            // Returns limit when no complete start code remains. Otherwise it returns the prefix
            // position, which can lie before offset when the prefix began in an earlier chunk.
            int startCodeOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, prefixFlags);
            if (startCodeOffset == limit) {
                // We've scanned to the end of the data.
                if (!hasOutputFormat) {
                    pendingSequenceHeaderBuffer.appendData(dataArray, offset, limit);
                }
                if (userDataReader != null) {
                    userData.appendToNalUnit(dataArray, offset, limit);
                }
                return;
            }
            // The byte after the three-byte prefix gives the unit type.
            int startCodeValue = data.data[startCodeOffset + 3] & 0xFF;
            int startCodeDataLength = startCodeOffset - offset;

            if (!hasOutputFormat) {
                if (startCodeDataLength > 0) {
                    pendingSequenceHeaderBuffer.appendData(dataArray, offset, startCodeOffset);
                }
                // A negative length means that many prefix bytes were already appended from the
                // previous chunk and must be trimmed. For example, a prefix starting 2 bytes
                // before offset gives -2, so 2 bytes are removed.
                int bytesAlreadyPassed = startCodeDataLength < 0 ? -startCodeDataLength : 0;
                // True only at the start code that follows a completed header (and its extension,
                // if any), so parsing sees the whole header.
                if (pendingSequenceHeaderBuffer.endNalUnit(startCodeValue, bytesAlreadyPassed)) {
                    // Construct and output the format.
                    Pair<Format, Long> result =
                            parseSequenceHeader(pendingSequenceHeaderBuffer, formatId);
                    trackOutput.format(result.first);
                    frameDurationUs = result.second.longValue();
                    hasOutputFormat = true;
                }
            }
            if (userDataReader != null) {
                int bytesAlreadyPassed = startCodeDataLength < 0 ? -startCodeDataLength : 0;
                if (startCodeDataLength > 0) {
                    userData.appendToNalUnit(dataArray, offset, startCodeOffset);
                }
                // True only when a user-data unit was open. Its bytes are unescaped, only
                // unescapedLength of them are exposed, and they are passed with the open sample's
                // time.
                if (userData.endNalUnit(bytesAlreadyPassed)) {
                    int unescapedLength = NalUnitUtil.unescapeStream(userData.nalData, userData.nalLength);
                    userDataBuffer.reset(userData.nalData, unescapedLength);
                    userDataReader.consume(frameTimeUs, userDataBuffer);
                }
                if (startCodeValue == 178) {
                    int nextByte = data.data[startCodeOffset + 2] & 0xFF;
                    if (nextByte == 0x01) {
                        userData.startNalUnit(startCodeValue);
                    }
                }
            }
            // 0 is the picture start code, 179 the sequence header code, 184 the group start code.
            if (startCodeValue == 0
                    || startCodeValue == 179) {
                // Bytes from the start code to the end of this chunk belong to the next sample.
                // For example, limit 1000 with the start code at 900 gives 100.
                int bytesWrittenPastPosition = limit - startCodeOffset;
                // A sample is closed only once a format exists and the previous boundary was a
                // picture code. Flag 1 marks that a 184 code was seen within it.
                if (started && previousFrameKey && hasOutputFormat) {

                    int flags = foundPictureStart ? 1 : 0;
                    // Bytes since the sample began, minus the trailing part. For example,
                    // totalBytesRead 5000, frameStartPosition 3000 and 100 trailing bytes give
                    // 1900, with offset 100 for the bytes written after it.
                    int size = (int) (totalBytesRead - frameStartPosition) - bytesWrittenPastPosition;
                    trackOutput.sampleMetadata(frameTimeUs, flags, size, bytesWrittenPastPosition, null);
                }
                if (!started || previousFrameKey) {
                    frameStartPosition = totalBytesRead - bytesWrittenPastPosition;
                    long pesTimeUsOffset = pendingTimeUs;
                    // Uses the pending packet time if one arrived, else the previous time plus one
                    // frame duration, else 0 for the very first sample. For example, a previous
                    // time of 40000 with duration 40000 gives 80000.
                    frameTimeUs =
                            pesTimeUsOffset != -9223372036854775807L
                                    ? pesTimeUsOffset
                                    : started ? (frameTimeUs + frameDurationUs) : 0;
                    foundPictureStart = false;
                    pendingTimeUs = -9223372036854775807L;
                    started = true;
                }
                // Set after the checks above so that the next boundary knows whether this one was
                // a picture.
                previousFrameKey = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                foundPictureStart = true;
            }

            // Skips the three prefix bytes so the same start code is not found again.
            offset = startCodeOffset + 3;
        }
    }

    /**
     * Bytes 0-3 hold the buffered start code, so the fields start at index 4. Width is 12 bits
     * from byte 4 and the high nibble of byte 5, and height is the low nibble of byte 5 plus byte
     * 6. For example, 0x2D, 0x02, 0x40 give 720 by 576.
     */
    public static Pair<Format, Long> parseSequenceHeader(
            SequenceHeaderBuffer sequenceHeaderBuffer, String formatId) {
        byte[] sequenceHeaderBytes =
                Arrays.copyOf(
                        sequenceHeaderBuffer.dataBuffer,
                        sequenceHeaderBuffer.bufferLength);
        int firstByte = sequenceHeaderBytes[4] & 0xFF;
        int secondByte = sequenceHeaderBytes[5] & 0xFF;
        int thirdByte = sequenceHeaderBytes[6] & 0xFF;
        int width = (firstByte << 4) | (secondByte >> 4);
        int height = ((secondByte & 0x0F) << 8) | thirdByte;

        float pixelWidthHeightRatio;
        // The high nibble of byte 7 picks a display ratio, which is divided by width/height to get
        // the pixel ratio. For example, code 3 at 720x576 gives 9216/6480 ≈ 1.42.
        switch ((sequenceHeaderBytes[7] & 0xF0) >> 4) {
            case 2:
                pixelWidthHeightRatio = (height * 4.0f) / (width * 3.0f);
                break;
            case 3:
                pixelWidthHeightRatio = (height * 16.0f) / (width * 9.0f);
                break;
            case 4:
                pixelWidthHeightRatio = (height * 121.0f) / (width * 100.0f);
                break;
            case 1:
            default:
                pixelWidthHeightRatio = 1;
                break;
        }

        // The whole buffered header, including any extension, becomes the format's initialization
        // data.
        Format format =
                Format.createVideoSampleFormat(
                        formatId,
                        "video/mpeg2",
                        /* codecs= */ null,
                        -1,
                        -1,
                        width,
                        height,
                        -1f,
                        Collections.singletonList(sequenceHeaderBytes),
                        -1,
                        pixelWidthHeightRatio,
                        /* drmInitData= */ null);

        long frameDurationUs = 0;
        // The low nibble of byte 7, made zero-based. Codes outside 1 to 8 leave the duration at 0.
        int frameRateCodeIndex = (sequenceHeaderBytes[7] & 0x0F) - 1;
        if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateCodeIndex];
            // The extension byte holds a 2-bit n and a 5-bit d that scale the rate by (n+1)/(d+1).
            // When n equals d the factor is 1, so that step is skipped.
            int frameRateExtensionN =
                    (sequenceHeaderBytes[sequenceHeaderBuffer.pendingLength + 9] & 0x60) >> 5;
            int frameRateExtensionD =
                    sequenceHeaderBytes[sequenceHeaderBuffer.pendingLength + 9] & 0x1F;
            if (frameRateExtensionN != frameRateExtensionD) {
                frameRate *= (frameRateExtensionN + 1.0) / (frameRateExtensionD + 1);
            }
            // Truncated to whole microseconds; for example, 25 fps gives 40000 and 30 fps gives
            // 33333.
            frameDurationUs = (long) (1000000 / frameRate);
        }

        return Pair.create(format, frameDurationUs);
    }

    // Internal classes.

    /**
     * A buffer that collects a sequence header, and its extension if present, from the bytes
     * passed to {@link #appendData(byte[], int, int)}.
     */
    public static final class SequenceHeaderBuffer {

        /**
         * Appended after each boundary so the buffered data keeps the prefix of the unit that
         * follows.
         */
        public static final byte[] START_CODE = new byte[]{0, 0, 1};

        public boolean isFilling;
        public int bufferLength;
        /**
         * Buffer length where an extension start code was met; 0 means no extension has been seen
         * yet.
         */
        public int pendingLength;
        public byte[] dataBuffer;

        public SequenceHeaderBuffer(int initialCapacity) {
            dataBuffer = new byte[initialCapacity];
        }

        public void appendData(byte[] data, int offset, int limit) {
            if (!isFilling) {
                return;
            }

            int readLength = limit - offset;
            // Grows to twice the needed size so that the cost of copying stays low over many
            // appends. For example, 120 bytes held plus 20 new in a 128-byte array grows it to
            // 280.
            if (dataBuffer.length < bufferLength + readLength) {
                dataBuffer =
                        Arrays.copyOf(dataBuffer, (bufferLength + readLength) * 2);
            }
            System.arraycopy(data, offset, dataBuffer, bufferLength, readLength);
            bufferLength += readLength;
        }

        /**
         * Called at each start code. Removes {@code bytesAlreadyPassed} from the buffered data and
         * returns whether a complete sequence header has been collected.
         */
        public boolean endNalUnit(int startCodeValue, int bytesAlreadyPassed) {
            if (isFilling) {
                // Trims prefix bytes that were appended before the start code was recognised.
                bufferLength -= bytesAlreadyPassed;
                // Only the first 181 code after the header counts as its extension. Any other
                // code, or a second 181, ends the header.
                if (pendingLength == 0 && startCodeValue == 181) {
                    // The sequence header is followed by an extension. Record where it starts and continue.
                    pendingLength = bufferLength;
                } else {
                    // The header is complete; stop filling.
                    isFilling = false;
                    return true;
                }
            } else {
                // Filling starts only at code 179. The START_CODE appended below then opens the
                // buffer, and the code byte itself comes with the next appendData, giving four
                // bytes before the fields.
                if (startCodeValue == 179) {
                    isFilling = true;
                }
            }

            // Keep the start code in the buffered data.
            appendData(START_CODE, 0, START_CODE.length);
            return false;
        }

        /**
         * Resets the buffer, clearing any data that it holds.
         */
        public void reset() {
            // dataBuffer keeps its grown capacity.
            isFilling = false;
            bufferLength = 0;
            pendingLength = 0;
        }
    }
}
