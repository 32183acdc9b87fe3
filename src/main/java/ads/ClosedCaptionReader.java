/*
 * Reads caption payloads from stream data and fans them out to one output per configured caption
 * format. createTracks must run first; it fills the outputs array, which consume passes to the
 * caption parser.
 */
package ads;

import java.util.List;

public final class ClosedCaptionReader {
  public final List formats;
  public final SampleOutput[] outputs;

  public ClosedCaptionReader(List list) {
    this.formats = list;
    this.outputs = new SampleOutput[list.size()];
  }

  public final void consume(long timeUs, ParsableBytes data) {
    // A header needs 9 bytes: two 4-byte ints and one type byte.
    if (data.bytesLeft() < 9) {
      return;
    }
    int marker = data.readInt();
    int identifier = data.readInt();
    int typeCode = data.readUnsignedByte();
    // Only a header matching all three expected values is parsed; anything else is dropped after
    // the 9 bytes are consumed.
    if (marker == 434 && identifier == 1195456820 && typeCode == 3) {
      CaptionParser.consume(timeUs, data, this.outputs);
    }
  }

  public final void createTracks(TrackSink sink, TrackIdSource idSource) {
    for (int i = 0; i < this.outputs.length; i++) {
      idSource.next();
      SampleOutput track = sink.track(idSource.trackId(), 3);
      MediaFormat format = (MediaFormat) this.formats.get(i);
      String str = format.sampleMimeType;
      // Only CEA-608 and CEA-708 MIME types pass; any other value, including null, fails
      // checkArgument.
      boolean valid = "application/cea-608".equals(str) || "application/cea-708".equals(str);
      Checks.checkArgument(
          valid,
          "Invalid closed caption MIME type provided: " + str);
      // The track's format takes its id from the id source and copies only the caption-relevant
      // fields of the configured format.
      FormatBuilder builder = new FormatBuilder();
      builder.id = idSource.formatId();
      builder.sampleMimeType = str;
      builder.selectionFlags = format.selectionFlags;
      builder.language = format.language;
      builder.accessibilityChannel = format.accessibilityChannel;
      builder.initializationData = format.initializationData;
      track.format(new MediaFormat(builder));
      this.outputs[i] = track;
    }
  }
}
