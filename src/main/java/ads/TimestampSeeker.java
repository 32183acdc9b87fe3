/*
 * Seeker that maps a seek target to an entry of a table of sample numbers and hands that position
 * back once on the next read. getSeekPoints requires pendingOffset to be set to something other
 * than -1.
 */
package ads;

public final class TimestampSeeker implements GranuleSeeker {
    public long nextPosition;
    public long pendingOffset;
    public final SeekPointTable table;
    public final StreamMetadata source;

    public TimestampSeeker(StreamMetadata source, SeekPointTable table) {
        this.source = source;
        this.table = table;
        this.pendingOffset = -1L;
        this.nextPosition = -1L;
    }

    @Override
    public final long readPosition(MediaInput input) {
        long position = this.nextPosition;
        if (position >= 0) {
            // A pending position is reported as a negative value.
            long encoded = -(position + 2);
            // Cleared so that only one read reports the position.
            this.nextPosition = -1L;
            return encoded;
        }
        return -1L;
    }

    @Override
    public final void seek(long target) {
        // Stores the sample number at the floor index the binary search returns for target;
        // readPosition reports it on the next call.
        long position = ((long[]) this.table.sampleNumbers)[SearchUtil.binarySearchFloor((long[]) this.table.sampleNumbers, target, true, true)];
        this.nextPosition = position;
    }

    @Override
    public final SeekPointMap getSeekPoints() {
        // Fails while pendingOffset still holds its initial -1.
        Checks.checkState(this.pendingOffset != -1);
        StreamMetadata metadata = this.source;
        long offset = this.pendingOffset;
        return new TableSeekMap(metadata, offset);
    }
}
