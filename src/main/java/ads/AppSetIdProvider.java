/*
 * Produces the app set ID signal as a PendingResult, and FlagRegistry feature flags pick the path.
 * getResult either maps the client's task directly or, in fallback mode, takes a task from the
 * shared AppSetIdCache or from the client. In that mode it maps the task asynchronously, can bound
 * it with a timeout on the scheduler, and passes any Exception to AppSetIdFallback on the
 * executor. When the feature is off, or no task is available, the result resolves at once to an
 * AppSetIdSignal holding null and -1.
 */
package ads;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import client.FlagRegistry;
import future.PendingResult;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetIdProvider implements SignalSource {
    public final FutureExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final Context context;
    public final ClientSettings config;
    public AppSetIdClient appSetIdClient;

    public AppSetIdProvider(Context context, ClientSettings config, ScheduledExecutorService scheduler, FutureExecutor executor) {
        // The client is created unless the shared-task and fallback flags are both on, because
        // only that combination reads the task from AppSetIdCache instead of from the client.
        if (!((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdUseSharedTask)).booleanValue()
                || !((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdWithFallback)).booleanValue()) {
            this.appSetIdClient = AppSet.getClient(context);
        }
        this.context = context;
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final PendingResult getResult() {
        if (((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdEnabled)).booleanValue() && !((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdDisabled)).booleanValue()) {
            // Without the fallback flag this path has no null check, no timeout and no recovery
            // step.
            if (!((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdWithFallback)).booleanValue()) {
                return FutureUtils.transform(TaskFutures.fromTask(this.appSetIdClient.getAppSetIdInfo()), AppSetIdInfoMapper.INSTANCE, AdExecutors.callbackExecutor);
            }
    
            Task appSetTask;
            if (((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdUseSharedTask)).booleanValue()) {
                // The cache is initialised before its task is read under AppSetIdCache.LOCK, and
                // the read is a single guarded field access.
                AppSetIdCache.init(this.context, false);
                synchronized (AppSetIdCache.LOCK) {
                    appSetTask = AppSetIdCache.task;
                }
            } else {
                appSetTask = this.appSetIdClient.getAppSetIdInfo();
            }
    
            if (appSetTask == null) {
                return FutureUtils.immediate(new AppSetIdSignal(null, -1));
            }
    
            PendingResult task = FutureUtils.transformAsync(TaskFutures.fromTask(appSetTask), AppSetIdInfoAsyncMapper.INSTANCE, AdExecutors.callbackExecutor);
            // The timeout wraps the mapped task, so AppSetIdFallback below also receives whatever
            // that wrapper fails with.
            if (((Boolean) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdTimeoutEnabled)).booleanValue()) {
                task = FutureUtils.withTimeout(task, ((Long) FlagRegistry.INSTANCE.values.get(FlagDefinitions.appSetIdTimeoutMs)).longValue(), TimeUnit.MILLISECONDS, scheduler);
            }
    
            return FutureUtils.catching(task, Exception.class, new AppSetIdFallback(this, 1), executor);
        }
        return FutureUtils.immediate(new AppSetIdSignal(null, -1));
    }

    @Override
    public final int getCount() {
        return 11;
    }
}
