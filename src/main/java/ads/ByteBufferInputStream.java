/*
 * Presents a series of ByteBuffers as one InputStream, reading each buffer from its position to
 * its limit in iteration order. The constructor counts the buffers and loads the first one.
 * nextBuffer points the shared cursor fields (offset, backing array or native address) at the next
 * buffer, and advance calls it whenever a read reaches the current limit. The stream ends once
 * bufferIndex equals bufferCount.
 */
package ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public Iterator bufferIterator;
    public int bufferCount;
    public int bufferIndex = -1;
    public int currentOffset;
    public ByteBuffer currentBuffer;
    public byte[] backingArray;
    public int arrayOffset;
    public long currentAddress;
    public boolean hasArray;

    /**
     * The iterable is walked twice, once through bufferIterator and once to count, so it must
     * yield the same buffers both times. With no buffers, bufferIndex and bufferCount are both 0
     * and every read returns -1.
     */
    public ByteBufferInputStream(Iterable iterable) {
        this.bufferIterator = iterable.iterator();
        int resultSize = 0;
        for (ByteBuffer next : (Iterable<ByteBuffer>) iterable) {
            resultSize++;
        }

        this.bufferCount = resultSize;
        if (!nextBuffer()) {
            this.currentBuffer = ProtoInternal.EMPTY_BYTE_BUFFER;
            this.bufferIndex = 0;
            this.currentOffset = 0;
            this.currentAddress = 0;
        }
    }

    public final void advance(int i) {
        currentOffset += i;
        if (this.currentOffset == this.currentBuffer.limit()) {
            nextBuffer();
        }
    }

    /**
     * bufferIndex grows even when no buffer is left: with two buffers it goes 0, 1, then 2, which
     * equals bufferCount and ends the stream.
     */
    public final boolean nextBuffer() {
        this.bufferIndex++;
        if (!this.bufferIterator.hasNext()) {
            return false;
        }
        this.currentBuffer = (ByteBuffer) this.bufferIterator.next();
        this.currentOffset = this.currentBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.backingArray = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
        } else {
            this.hasArray = false;
            this.currentAddress = UnsafeAccess.addressOf(this.currentBuffer);
            this.backingArray = null;
        }
        return true;
    }

    @Override
    public final int read() throws IOException {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        int b;
        if (this.hasArray) {
            // Masking with 255 keeps results in 0 to 255, so a byte of -1 is not mistaken for end
            // of stream.
            b = this.backingArray[this.currentOffset + this.arrayOffset] & 255;
            advance(1);
        } else {
            b = UnsafeAccess.getByte(((long) this.currentOffset) + this.currentAddress) & 255;
            advance(1);
        }
        return b;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        // A bulk read never spans two buffers, so it may return fewer bytes than requested.
        int remaining = this.currentBuffer.limit() - this.currentOffset;
        if (i2 > remaining) {
            i2 = remaining;
        }

        if (this.hasArray) {
            System.arraycopy(this.backingArray, this.currentOffset + this.arrayOffset, bArr, i, i2);
            advance(i2);
        } else {
            // A direct buffer is read through a bulk get at currentOffset, and its original
            // position is then restored so the caller's buffer is left as it was.
            int position = this.currentBuffer.position();
            this.currentBuffer.position(this.currentOffset);
            this.currentBuffer.get(bArr, i, i2);
            this.currentBuffer.position(position);
            advance(i2);
        }
        return i2;
    }
}
