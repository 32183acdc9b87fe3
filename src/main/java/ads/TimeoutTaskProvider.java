/*
 * Supplies a future for a task signal, gated by two flags. When both flags are true, it maps an
 * already completed task through SignalMapper on executor, optionally adds a timeout on scheduler,
 * and wraps the result with FallbackHandler for exceptions. Otherwise it returns an immediate
 * TaskSignal(null, -1).
 */
package ads;

import com.google.android.gms.tasks.Tasks;

import config.FlagRegistry;
import futures.ResultFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutTaskProvider implements ValueProvider {
    public final TaskSource taskSource;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;

    public TimeoutTaskProvider(String str, DefaultProviders defaults, TaskSource taskSource, ScheduledExecutorService scheduledExecutorService, TaskExecutor taskExecutor) {
        this.taskSource = taskSource;
        this.scheduler = scheduledExecutorService;
        this.executor = taskExecutor;
    }

    @Override
    public final int getCount() {
        return 43;
    }

    @Override
    public final ResultFuture getResult() {
        Flag signalsFlag = Flags.SIGNALS_ENABLED;
        FlagRegistry registry = FlagRegistry.INSTANCE;
        // Unboxing throws NullPointerException if the store holds null for a flag; both flags must
        // be true to reach the asynchronous path.
        if ((Boolean) registry.store.get(signalsFlag)) {
            Flag taskSignalsFlag = Flags.TASK_SIGNALS_ENABLED;
            if ((Boolean) registry.store.get(taskSignalsFlag)) {
                ResultFuture source = FutureAdapter.wrap(Tasks.forResult(null));
                ResultFuture future = FutureUtils.transform(source, SignalMapper.INSTANCE, this.executor);
                // The timeout, in milliseconds, comes from TimeoutFlags.TIMEOUT_MS; when
                // TimeoutFlags.ENABLED is false, the future gets no deadline.
                if ((Boolean) TimeoutFlags.ENABLED.value()) {
                    long timeoutMs = (Long) TimeoutFlags.TIMEOUT_MS.value();
                    future = FutureUtils.withTimeout(future, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler);
                }
                // Exceptions from the mapped or timed future are routed by FutureUtils.catching to
                // FallbackHandler, built with this provider and int 2, on executor.
                return FutureUtils.catching(future, Exception.class, new FallbackHandler(this, 2), this.executor);
            }
        }
        // Reached when either flag is false: a future already holding TaskSignal(null, -1), built
        // without touching executor or scheduler.
        return FutureUtils.immediate(new TaskSignal(null, -1));
    }
}
