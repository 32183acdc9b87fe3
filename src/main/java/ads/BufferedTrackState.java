/*
 * Per-track mutable state for a sample writer: two int-keyed sparse arrays, several timestamps, a
 * keyframe flag, a sequence counter and a released flag. flushSample turns the pending timestamp,
 * keyframe flag and timestamp span into one metadata call on the wrapped output.
 */
package ads;

import android.util.SparseArray;

public final class BufferedTrackState {
  public final SampleOutput output;
  public final SparseArray dataBlocks;
  public final SparseArray sequences;
  public long baseTimestamp;
  public long currentTimestamp;
  public boolean keyframe;
  public long lastAuxTimestamp;
  public long pendingTimestamp;
  public int sequenceNumber;
  public boolean released;

  public BufferedTrackState(SampleOutput output) {
    this.output = output;
    this.dataBlocks = new SparseArray();
    this.sequences = new SparseArray();
    byte[] bytes = new byte[128];
    new NalBitReader(bytes, 0, 0);
    this.released = false;
  }

  public final void flushSample(int offset) {
    long timestamp = this.pendingTimestamp;
    // Nothing to write while no sample time is set.
    if (timestamp == -9223372036854775807L) {
      return;
    }
    SampleOutput sampleOutput = this.output;
    int flags = this.keyframe ? 1 : 0;
    long current = this.currentTimestamp;
    long base = this.baseTimestamp;
    // Flags are 1 for a keyframe and 0 otherwise. The size argument is current minus base,
    // truncated to int; for example, current 1500 and base 1000 give 500.
    sampleOutput.sampleMetadata(timestamp, flags, (int) (current - base), offset, null);
  }
}
