/*
 * Marks a span of a ByteReader and registers the class with LogRegistry when the class loads. The
 * constructor moves the reader past the span, and close does nothing.
 */
package ads;

import java.io.IOException;

public final class ModelRecord extends ModelBase {

    static {
    	LogRegistry.register(ModelRecord.class);
    }

    public ModelRecord(ByteReader reader, Marker marker) throws IOException {
        super();
        long limit = reader.buffer.limit();
        this.reader = reader;
        this.startPosition = reader.getPosition();
        // The span length is the buffer's limit: from position 10 with a limit of 100,
        // startPosition is 10 and endPosition is 110.
        reader.setPosition(reader.getPosition() + limit);
        this.endPosition = reader.getPosition();
        this.marker = marker;
    }

    @Override
    public final String toString() {
    	String str = reader.toString();
        int length = String.valueOf(str).length() + 7;
        StringBuilder stringBuilder = new StringBuilder(length);
        stringBuilder.append("model(");
        stringBuilder.append(str);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void close() throws IOException {
    }
}
