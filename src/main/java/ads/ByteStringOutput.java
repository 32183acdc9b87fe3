/*
 * Output stream that collects bytes in a list of chunks plus one working buffer, then concatenates
 * everything into a single byte sequence. Each write fills the working buffer; when it is full,
 * allocateBuffer moves it into the chunk list and starts a larger one. toByteString moves any
 * buffered bytes into the chunks before concatenating. All writes and reads of the counters are
 * synchronized on the instance.
 */
package ads;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutput extends OutputStream {
  public static final byte[] EMPTY = new byte[0];
  public final int chunkSize;
  public final ArrayList chunks;
  public int count;
  public byte[] buffer;
  public int flushedSize;

  public ByteStringOutput() {
    chunkSize = 128;
    chunks = new ArrayList();
    buffer = new byte[128];
  }

  /**
   * Wraps the whole buffer as a chunk whatever count is, so callers must have filled it first. The
   * new size is the largest of 128, minSize and half of all flushed bytes; after 1024 flushed
   * bytes, the next buffer is 512.
   */
  public final void allocateBuffer(int minSize) {
    LiteralByteSequence chunk = new LiteralByteSequence(this.buffer);
    this.chunks.add(chunk);
    int length = this.buffer.length;
    this.flushedSize += length;
    this.buffer = new byte[Math.max(chunkSize, Math.max(minSize, this.flushedSize >>> 1))];
    this.count = 0;
  }

  public final synchronized ByteSequence toByteString() {
    byte[] byteArray;
    // A full buffer is handed over without copying and replaced by an empty array, so the next
    // write goes through allocateBuffer.
    if (this.count >= this.buffer.length) {
      ArrayList list = this.chunks;
      byte[] full = this.buffer;
      list.add(new LiteralByteSequence(full));
      byteArray = EMPTY;
      this.buffer = byteArray;
    } else if (this.count > 0) {
      byte[] partial = this.buffer;
      int size = this.count;
      byteArray = Arrays.copyOf(partial, size);
      this.chunks.add(new LiteralByteSequence(byteArray));
    }
    this.flushedSize += this.count;
    this.count = 0;
    return ByteSequence.concat(this.chunks);
  }

  @Override
  public final String toString() {
    Object[] args = new Object[2];
    args[0] = Integer.toHexString(System.identityHashCode(this));
    synchronized (this) {
      args[1] = Integer.valueOf(this.flushedSize + this.count);
    }
    return String.format("<ByteString.Output@%s size=%d>", args);
  }

  @Override
  public final synchronized void write(int b) {
    if (this.count == this.buffer.length) {
      allocateBuffer(1);
    }
    byte[] target = this.buffer;
    int position = this.count;
    this.count = position + 1;
    target[position] = (byte) b;
  }

  @Override
  public final synchronized void write(byte[] bytes, int offset, int length) {
    byte[] target = this.buffer;
    int available = target.length - this.count;
    // Fast path: the whole range fits in the space left.
    if (length <= available) {
      System.arraycopy(bytes, offset, target, this.count, length);
      this.count += length;
      return;
    }
    // Otherwise the free space is filled, and the rest starts a fresh buffer of at least that
    // size. For example, 100 bytes into a 128-byte buffer holding 60 copies 68 now and 32 after.
    System.arraycopy(bytes, offset, target, this.count, available);
    int remaining = length - available;
    allocateBuffer(remaining);
    System.arraycopy(bytes, offset + available, this.buffer, 0, remaining);
    this.count = remaining;
  }
}
