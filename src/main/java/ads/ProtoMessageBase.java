/*
 * Builder whose starting message depends on type: 1 picks AppInfoMessage's default, 2
 * GaugeMessage's, 3 RequestMessage's, and any other value, including 0, ProcessStateMessage's.
 */
package ads;

public final class ProtoMessageBase extends LiteBuilder implements MessageView {
    public ProtoMessageBase(int type) {
        super(type == 1 ? AppInfoMessage.getDefaultInstance()
                : type == 2 ? GaugeMessage.getDefaultInstance()
                : type == 3 ? RequestMessage.getDefaultInstance()
                : ProcessStateMessage.getDefaultInstance());
    }
}
