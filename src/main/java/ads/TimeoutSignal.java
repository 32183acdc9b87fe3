/*
 * Wraps another ValueProvider so that its result is bounded by an optional deadline and any
 * failure becomes a fallback value. The count comes straight from the delegate.
 */
package ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSignal implements ValueProvider {

    public final ValueProvider delegate;
    public final long timeoutMillis;
    public final ScheduledExecutorService scheduler;

    public TimeoutSignal(ValueProvider delegate, long timeoutMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public final futures.ResultFuture getResult() {
        futures.ResultFuture result = delegate.getResult();
        long millis = this.timeoutMillis;
        // A timeout of zero or less applies no deadline.
        if (millis > 0) {
            result = FutureHelpers.withTimeout(result, millis, TimeUnit.MILLISECONDS, this.scheduler);
        }

	    // Failures of any Throwable type, timeouts included, are mapped by
	    // NullFallbackFunction.INSTANCE on the default executor.
	    return FutureHelpers.catching(result, Throwable.class, NullFallbackFunction.INSTANCE, SharedExecutors.defaultExecutor);
    }

    @Override
    public final int getCount() {
    	return delegate.getCount();
    }
}
