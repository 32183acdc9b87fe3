/*
 * Builder for BaseMessage that starts from its default instance in either constructor.
 */
package ads;

public final class MessageBuilder extends LiteBuilder implements MessageContract {
    public MessageBuilder() {
      super(BaseMessage.getDefaultInstance());
    }

    public MessageBuilder(SessionHelper helper) {
      super(BaseMessage.getDefaultInstance());
    }
}
