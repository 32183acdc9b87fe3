/*
 * Abstract lite message base that carries a public set of extension fields as its metadata.
 */
package ads;

public abstract class BaseMessage extends LiteMessage implements MessageContract {
    public ExtensionFields metadata;

    public BaseMessage() {
        int size = ExtensionFields.defaultCount;
        throw null;
    }
}
