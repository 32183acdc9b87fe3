/*
 * Parses one field of a tagged binary message and passes its value to the abstract put methods,
 * which subclasses implement to store fields in their own message objects. Group fields recurse: a
 * fresh object from newInstance is filled by nested parseField calls, made immutable and stored
 * through putMessageField. The other abstract methods cover sizing, copying, merging, sealing and
 * writing.
 */
package ads;

import java.io.IOException;

public abstract class MessageParser {
    /**
     * Returns false only for an end-group tag, which tells the caller to stop; every stored field
     * returns true. Example: tag 26 gives field 3 with wire type 2, so the value is read with
     * readBytes.
     */
    public final boolean parseField(Object obj, FieldReader reader) throws IOException {
        int i = reader.tag;
        // the upper bits of the tag hold the field number, the low three bits the wire type
        int i2 = i >>> 3;
        int i3 = i & 7;
        // Wire type 0 is read with readUInt64 into putFixedField, type 1 with readInt64 into
        // putLongField, and type 5 with readInt32 into putVarintField.
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        if (i3 == 4) {
                            return false;
                        }
                        if (i3 == 5) {
                            putVarintField(obj, i2, reader.readInt32());
                            return true;
                        }
                        int code = InvalidMessageException.errorCode;
                        // Wire types 6 and 7 have no case above, so they are rejected.
                        throw new InvalidWireTypeException();
                    }
                    Object newInstance = newInstance();
                    // The matching end tag has the same field number with wire type 4. For field 5
                    // the start tag is 43 and the end tag is 44.
                    int i5 = (i2 << 3) | 4;
                    // Stops at the end of input, which nextField signals with Integer.MAX_VALUE,
                    // or when a nested call meets an end-group tag.
                    while (reader.nextField() != Integer.MAX_VALUE && parseField(newInstance, reader)) {
                    }
                    // If the loop stopped for any other reason, the group has no proper end and an
                    // invalid end tag error is thrown.
                    if (i5 == reader.tag) {
                        makeImmutable(newInstance);
                        putMessageField(obj, i2, newInstance);
                        return true;
                    }
                    throw InvalidMessageException.invalidEndTag();
                }
                putBytesField(obj, i2, reader.readBytes());
                return true;
            }
            putLongField(obj, i2, reader.readInt64());
            return true;
        }
        putFixedField(obj, i2, reader.readUInt64());
        return true;
    }

    public abstract int measureSize(Object obj);

    public abstract int measureSizeLite(Object obj);

    public abstract Object copyOf(Object obj);

    public abstract Object toImmutable(Object obj);

    public abstract Object mergeFrom(Object obj, Object obj2);

    public abstract Object newInstance();

    public abstract Object makeImmutable(Object obj);

    public abstract void putVarintField(Object obj, int i, int i2);

    public abstract void putLongField(Object obj, int i, long j);

    public abstract void putMessageField(Object obj, int i, Object obj2);

    public abstract void putBytesField(Object obj, int i, ByteSequence bytes);

    public abstract void putFixedField(Object obj, int i, long j);

    public abstract void seal(Object obj);

    public abstract void copyInto(Object obj, Object obj2);

    public abstract void assignTo(Object obj, Object obj2);

    public abstract boolean hasNextField(FieldReader reader);

    public abstract void writeTo(Object obj, FieldWriter writer) throws IOException;
}
