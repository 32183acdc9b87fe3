/*
 * A lite protocol message that holds a key byte sequence, a mode, a list of byte items and a
 * format, with presence bits in bitField0. The static block registers a shared default instance,
 * and newBuilder gets builders from it. dispatch answers the generic message runtime according to
 * an operation code.
 */
package ads;

public final class ProtoRecord extends LiteMessage implements ListInterface {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bitField0;
    /**
     * The defaults are ByteSequence.EMPTY, mode 1, the shared empty list and format 1.
     */
    private ByteSequence key = ByteSequence.EMPTY;
    private int mode = 1;
    private ProtoList items = ArrayProtoList.EMPTY;
    private int format = 1;

    static {
        LiteMessage.registerDefault(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(ProtoRecord protoRecord, ByteSequence bytes) {
        ProtoList list = protoRecord.items;
        // The default list is shared and unmodifiable, so it is replaced with a mutable copy
        // before the first add rather than changed in place.
        if (!list.isModifiable()) {
            protoRecord.items = LiteMessage.mutableCopy(list);
        }
        protoRecord.items.add(bytes);
    }

    public static void setFormat(ProtoRecord protoRecord) {
        // Bit 4 marks the format as set, in the same way that bit 1 marks the key in setKey.
        protoRecord.format = 4;
        protoRecord.bitField0 |= 4;
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // The codes are shifted by one: 1 returns the byte 1, 3 the message info with its
        // validators, 4 a new record, 5 a new builder and 6 the default instance. Any other code
        // returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoRecordBuilder(null);
                }
                return new ProtoRecord();
            }
            Object[] objects = {"", "", "", "", FormatValidator.INSTANCE, "", ModeValidator.INSTANCE};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(ProtoRecord protoRecord, ByteSequence bytes) {
        protoRecord.bitField0 |= 1;
        protoRecord.key = bytes;
    }
}
