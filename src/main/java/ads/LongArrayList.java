package ads;

import java.util.Arrays;

/**
 * A growable list of primitive longs that starts with 32 slots.
 */
public final class LongArrayList {
    public int size;
    public long[] values = new long[32];

    /**
     * An index at or past size throws, even when the backing array still has room.
     */
    public final long get(int i) {
        int i2 = this.size;
        if (i >= 0 && i < i2) {
            return this.values[i];
        }
        throw new IndexOutOfBoundsException(androidx.recyclerview.widget.b_2.b("Invalid index ", i, ", size is ", i2));
    }

    public final void add(long j) {
        int i = this.size;
        long[] jArr = this.values;
        // A full array doubles in size, so the 33rd add grows the array from 32 slots to 64.
        if (i == jArr.length) {
            this.values = Arrays.copyOf(jArr, i + i);
        }
        long[] jArr2 = this.values;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr2[i2] = j;
    }
}
