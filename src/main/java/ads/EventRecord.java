/*
 * Lite message type with five private int and long fields. A single default instance is created
 * and registered with LiteMessage when the class loads. dispatch answers the runtime's numbered
 * operation requests.
 */
package ads;

public final class EventRecord extends LiteMessage implements MessageView {
    private static final EventRecord defaultInstance;
    private int bitFlags;
    private int status;
    private int count;
    private long startTime;
    private long endTime;

    static {
        // The default is created and stored before registration, so dispatch and
        // getDefaultInstance always see the same object that was registered.
        EventRecord eventRecord = new EventRecord();
        defaultInstance = eventRecord;
        LiteMessage.registerDefaultInstance(EventRecord.class, eventRecord);
    }

    @Override
    public final Object dispatch(int operation, Object field1, Object field2) {
        // Operation 1 yields the byte 1, 3 the schema info, 4 a new empty record, 5 a new
        // ProtoBuilder, and 6 the default instance. Any other code, such as 2 or 7, yields null.
        int step = operation - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return EventRecord.defaultInstance;
                    }
                    return new ProtoBuilder(3);
                }
                return new EventRecord();
            }
            Object[] fieldInfo = {"", "", FieldTypes.types, "", "", ""};
            EventRecord instance = EventRecord.defaultInstance;
            return new MessageSchemaInfo(instance,
                    "",
                    fieldInfo);
        }
        return (byte) 1;
    }

    public static EventRecord getDefaultInstance() {
        return EventRecord.defaultInstance;
    }
}
