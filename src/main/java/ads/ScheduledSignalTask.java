/*
 * Gates a background signal task. getResult submits a TaskCallable built from this object to
 * taskRunner only when FlagKeys.signalTaskFlag reads true and signalContext is not restricted.
 * Otherwise it returns an already completed future holding SignalResult(null, 0).
 */
package ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledSignalTask implements ValueProvider {
    public final SignalContext signalContext;
    public final SignalSettings settings;
    public final Context context;
    public final TaskRunner taskRunner;
    public final ScheduledExecutorService scheduledExecutorService;
    public final String label;

    public ScheduledSignalTask(TaskRunner taskRunner, ScheduledExecutorService scheduledExecutorService, String label, Context context, SignalContext signalContext, SignalSettings settings) {
        this.taskRunner = taskRunner;
        this.scheduledExecutorService = scheduledExecutorService;
        this.label = label;
        this.signalContext = signalContext;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final int getCount() {
        return 33;
    }

    @Override
    public final futures.FutureResult getResult() {
        // The flag is cast to Boolean and unboxed, so a null flag value throws
        // NullPointerException. signalContext.restricted is read only when the flag is true.
        if (((Boolean) config.FlagRegistry.instance.reader.get(FlagKeys.signalTaskFlag)).booleanValue() && !this.signalContext.restricted) {
            return FutureUtils.submit(new TaskCallable(this, 7), this.taskRunner);
        }
        return FutureUtils.completed(new SignalResult(null, 0));
    }
}
