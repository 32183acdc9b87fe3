/*
 * Holds either a value with the listener that handles it, or a failure, and leaves the other
 * fields null. consumed starts out false.
 */
package ads;

public final class Outcome {

    public final Object value;
    public final Listener handler;
    public final Failure failure;
    public boolean consumed;

    public Outcome(Object value, Listener handler) {
    	this.consumed = false;
        this.value = value;
        this.handler = handler;
        this.failure = null;
    }

    public Outcome(Failure failure) {
        this.value = null;
        this.handler = null;
        this.failure = failure;
    }
}
