/*
 * Holds one sample's data for a decoder, along with optional supplemental data, a timestamp and a
 * decode-only mark. bufferMode is fixed at construction and chooses heap buffers (1) or direct
 * buffers (2); any other mode cannot allocate. Callers write into data after ensureCapacity, call
 * flipBuffers before reading, and call reset to reuse the object.
 */
package ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderBuffer extends FlaggedBuffer {
    public final int bufferMode;
    public TrackFormat cryptoInfo;
    public ByteBuffer data;
    public boolean decodeOnly;
    public final CryptoData flags = new CryptoData();
    public ByteBuffer supplementalData;
    public long timeUs;

    static {
        ModuleRegistry.register("media3.decoder");
    }

    public DecoderBuffer(int i) {
        this.bufferMode = i;
    }

    /**
     * Clears the flags, the positions and limits of both buffers and the decode-only mark. It
     * leaves timeUs, cryptoInfo and the contents of flags as they were.
     */
    public void reset() {
        bufferFlags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.decodeOnly = false;
    }

    /**
     * Makes room for i more bytes after the current position and keeps the bytes already written.
     * Example: capacity 100, position 60 and i 50 need 110 bytes, so a 110-byte buffer with the
     * same byte order is allocated and the 60 written bytes are copied into it, leaving its
     * position at 60.
     */
    public final void ensureCapacity(int i) {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            this.data = allocateBuffer(i);
            return;
        }
        int capacity = byteBuffer.capacity();
        int position = byteBuffer.position();
        int i2 = i + position;
        if (capacity >= i2) {
            this.data = byteBuffer;
            return;
        }
        ByteBuffer allocateBuffer2 = allocateBuffer(i2);
        allocateBuffer2.order(byteBuffer.order());
        // When nothing has been written there is nothing to copy, so the new buffer starts empty.
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            allocateBuffer2.put(byteBuffer);
        }
        this.data = allocateBuffer2;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }

    public final ByteBuffer allocateBuffer(int i) {
        int i2 = this.bufferMode;
        if (i2 == 1) {
            return ByteBuffer.allocate(i);
        }
        if (i2 == 2) {
            return ByteBuffer.allocateDirect(i);
        }
        // Any other mode cannot grow, so the exception reports the current capacity (0 when there
        // is no buffer yet) and the requested size.
        ByteBuffer byteBuffer = this.data;
        throw new BufferCapacityException(byteBuffer == null ? 0 : byteBuffer.capacity(), i);
    }
}
