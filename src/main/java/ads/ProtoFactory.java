/*
 * Chooses the default message by type code: 1 gives Header, 2 Keyset, 3 Params, 4 Format, and any
 * other value BaseRecord.
 */
package ads;

public final class ProtoFactory extends MessageBuilderBase implements ListInterface {
    public ProtoFactory(int i) {
        super(i != 1 ? i != 2 ? i != 3 ? i != 4 ? BaseRecordProto.getDefaultInstance() : FormatProto.getDefaultInstance() : ParamsProto.getDefaultInstance() : KeysetProto.getDefaultInstance() : HeaderProto.getDefaultInstance());
    }
}
