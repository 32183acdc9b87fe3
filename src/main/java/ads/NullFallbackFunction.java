/*
 * Async fallback that answers any failure with an immediately resolved null result, so downstream
 * code sees null instead of the error.
 */
package ads;

import future.PendingResult;

public final class NullFallbackFunction implements AsyncFallback {
    public static final NullFallbackFunction INSTANCE = new NullFallbackFunction();

    @Override
    public final PendingResult recover(Object messageWithState) {
        Throwable throwable = (Throwable) messageWithState;
        return FutureUtils.immediate(null);
    }
}
