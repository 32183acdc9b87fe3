/*
 * A checked exception that carries only a message, with no cause.
 */
package ads;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
