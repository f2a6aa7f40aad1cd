/*
 * Seeks within an Ogg stream by reading page headers between byte bounds. The extractor calls read
 * repeatedly; each call returns a byte position to move the input to, -1 when nothing more is
 * needed, or -(lastGranule + 2) once a seek target is reached. state drives the steps: 0 and 1
 * find the duration from the last page, 2 narrows a byte window by interpolation, 3 walks pages to
 * the target, 4 is idle. startSeek resets the window and enters state 2, and createSeekMap offers
 * a seek map only once a duration is set.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggExtractor implements OggSeeker {
    /**
     * Granule count of the whole stream; zero until it is known, which disables createSeekMap.
     */
    public long duration;
    /**
     * Input position recorded when the duration scan began; read returns it once the last page has
     * been read.
     */
    public long firstPagePosition;
    public final long endPosition;
    public long lastGranule;
    public final OggPageHeader pageHeader;
    public final GranuleConverter dataSource;
    public final long startPosition;
    public int state;
    public long targetGranule;
    /**
     * searchStart and searchEnd bound the byte window narrowed during a seek; lastGranule and
     * totalGranules are the granules matching its lower and upper ends.
     */
    public long searchStart;
    public long searchEnd;
    public long totalGranules;

    public OggExtractor(GranuleConverter dataSource, long startPosition, long endPosition, long firstPageSize, long granuleCount, boolean lastPageKnown) {
        this.pageHeader = new OggPageHeader();
        // Requires a non-negative start and a non-empty byte range; anything else is rejected by
        // Checks.checkArgument.
        Checks.checkArgument(startPosition >= 0 && endPosition > startPosition);
        this.dataSource = dataSource;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        // If the first page spans the whole range or the caller marks the last page as known,
        // granuleCount becomes the duration and no scan is needed (state 4); otherwise state 0
        // makes the first read find it.
        if (firstPageSize != endPosition - startPosition && !lastPageKnown) {
            this.state = 0;
        } else {
            this.duration = granuleCount;
            this.state = 4;
        }
    }

    @Override
    public OggSeekMap createSeekMap() {
        // Until a non-zero duration is set, callers get null instead of a seek map.
        if (this.duration != 0) {
            return new OggSeekMap();
        }
        return null;
    }

    @Override
    public long read(ExtractorInput input) throws IOException, InterruptedException {
        int currentState = this.state;
        if (currentState != 0) {
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState == 4) {
                            return -1L;
                        }
                        throw new IllegalStateException();
                    }
                } else {
                    // While the window is still being narrowed, returns the next position to read
                    // from; -1 means the current page is close enough, so control falls through to
                    // the page walk in state 3.
                    long seekPosition = seekToPosition(input);
                    if (seekPosition != -1) {
                        return seekPosition;
                    }
                    this.state = 3;
                }
                skipToTargetPage(input);
                this.state = 4;
                // Encodes the granule of the last page before the target as a negative value
                // offset by 2, e.g. lastGranule 480 gives -482.
                return -(this.lastGranule + 2);
            }
        } else {
            long position = input.getPosition();
            this.firstPagePosition = position;
            this.state = 1;
            // Jump close to the end to look for the last page.
            long lastPageSearchPosition = this.endPosition - 65307;
            // Jumps to 65307 bytes before endPosition, e.g. 934693 for an end of 1000000, unless
            // the input is already past that point, in which case the last page is read right
            // away.
            if (lastPageSearchPosition > position) {
                return lastPageSearchPosition;
            }
        }
        this.duration = readGranuleOfLastPage(input);
        this.state = 4;
        return this.firstPagePosition;
    }

    @Override
    public void startSeek(long granule) {
        // Clamps the target into [0, duration - 1], e.g. 5000 becomes 999 for duration 1000, and
        // resets the window to the whole stream with granule bounds 0 and duration.
        this.targetGranule = MathUtil.constrain(granule, 0L, this.duration - 1);
        this.state = 2;
        this.searchStart = this.startPosition;
        this.searchEnd = this.endPosition;
        this.lastGranule = 0L;
        this.totalGranules = this.duration;
    }

    public long readGranuleOfLastPage(ExtractorInput input) throws IOException, InterruptedException {
        skipToPageEnd(input);
        this.pageHeader.reset();
        // Reads headers and skips their bodies until one has the end-of-stream flag (4) in its
        // type or endPosition is reached; the granule of the last header read becomes the
        // duration.
        while ((this.pageHeader.type & 4) != 4 && input.getPosition() < this.endPosition) {
            this.pageHeader.populate(input, false);
            OggPageHeader header = this.pageHeader;
            input.skipFully(header.headerSize + header.bodySize);
        }
        return this.pageHeader.granulePosition;
    }

    public void skipToPageEnd(ExtractorInput input) throws IOException, InterruptedException {
        if (!findPageStart(input, this.endPosition)) {
            throw new EOFException();
        }
    }

    public final boolean findPageStart(ExtractorInput input, long limit) throws IOException, InterruptedException {
        // The limit is extended by 3 bytes so a capture pattern starting just before it can still
        // match in full, but never past endPosition.
        long searchLimit = Math.min(3 + limit, this.endPosition);
        int peekLength = 2048;
        byte[] buffer = new byte[2048];
        while (true) {
            long position = input.getPosition() + peekLength;
            if (position > searchLimit) {
                // Near the limit the peek shrinks to the remaining bytes; fewer than 4 cannot hold
                // the 4-byte pattern, so the search fails.
                peekLength = (int) (searchLimit - input.getPosition());
                if (peekLength < 4) {
                    return false;
                }
            }
            input.peekFully(buffer, 0, peekLength, false);
            // Tests every offset where 4 bytes fit; on a match the input advances to the pattern
            // so the next header read starts there.
            for (int offset = 0; offset < peekLength - 3; offset++) {
                // "OggS" capture pattern
                if (buffer[offset] == 79 && buffer[offset + 1] == 103 && buffer[offset + 2] == 103 && buffer[offset + 3] == 83) {
                    input.skipFully(offset);
                    return true;
                }
            }
            // Advances by all but the last 3 bytes so a pattern split across two peeks is found on
            // the next pass; with 2048 peeked the input moves 2045.
            input.skipFully(peekLength - 3);
        }
    }

    public void skipToTargetPage(ExtractorInput input) throws IOException, InterruptedException {
        this.pageHeader.populate(input, false);
        // Steps forward while pages end at or before the target, recording each such page in
        // searchStart and lastGranule; stops on the first page whose granule exceeds the target.
        while (this.pageHeader.granulePosition <= this.targetGranule) {
            OggPageHeader header = this.pageHeader;
            input.skipFully(header.headerSize + header.bodySize);
            this.searchStart = input.getPosition();
            this.lastGranule = this.pageHeader.granulePosition;
            this.pageHeader.populate(input, false);
        }
        // Discards the peeked header of the first page past the target, leaving the input at that
        // page's start.
        input.resetPeekPosition();
    }

    public final long seekToPosition(ExtractorInput input) throws IOException, InterruptedException {
        // An empty window means the search has converged; -1 tells read to finish with the page
        // walk.
        if (this.searchStart == this.searchEnd) {
            return -1L;
        }
        long position = input.getPosition();
        // With no page start before searchEnd, scanning restarts from searchStart, unless the
        // input is already there, in which case the window holds no page.
        if (!findPageStart(input, this.searchEnd)) {
            long start = this.searchStart;
            if (start == position) {
                throw new IOException("No ogg page can be found.");
            }
            return start;
        }
        this.pageHeader.populate(input, false);
        input.resetPeekPosition();
        OggPageHeader header = this.pageHeader;
        long pageGranule = header.granulePosition;
        long granuleDistance = this.targetGranule - pageGranule;
        int pageSize = header.headerSize + header.bodySize;
        // A page at most 71999 granules before the target is close enough to finish by walking.
        if (0 <= granuleDistance && granuleDistance < 72000) {
            return -1L;
        }
        // A page past the target becomes the new upper bound; one before it moves the lower bound
        // just past that page and records its granule.
        if (granuleDistance < 0) {
            this.searchEnd = position;
            this.totalGranules = pageGranule;
        } else {
            this.searchStart = input.getPosition() + pageSize;
            this.lastGranule = this.pageHeader.granulePosition;
        }
        long end = this.searchEnd;
        long start = this.searchStart;
        // Under 100000 bytes the window is collapsed onto searchStart, so the next call returns -1
        // and the walk starts there.
        if (end - start < 100000) {
            this.searchEnd = start;
            return start;
        }
        // Otherwise interpolates: backs off one page (two when at or past the target), then adds
        // the granule distance scaled by the window's bytes per granule, clamped into the window;
        // distance 10000 over 1000000 bytes and 100000 granules adds 100000.
        long backOffset = pageSize * (granuleDistance <= 0 ? 2L : 1L);
        long estimate = input.getPosition() - backOffset;
        long currentEnd = this.searchEnd;
        long currentStart = this.searchStart;
        return MathUtil.constrain(estimate + granuleDistance * (currentEnd - currentStart) / (this.totalGranules - this.lastGranule), currentStart, currentEnd - 1);
    }

    public final class OggSeekMap implements SeekMap {
        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public SeekMap.SeekPoints getSeekPoints(long timeUs) {
            long granule = dataSource.toGranule(timeUs);
            // Places the granule proportionally in the byte range, backs off 30000 bytes and
            // clamps; granule 500 of 1000 over bytes 0 to 2000000 gives 970000.
            long position = MathUtil.constrain(startPosition + granule * (endPosition - startPosition) / duration - 30000L,
                    startPosition, endPosition - 1);
            return new SeekMap.SeekPoints(new SeekPoint(timeUs, position));
        }

        @Override
        public long getDurationUs() {
            return dataSource.toTimeUs(duration);
        }
    }
}
