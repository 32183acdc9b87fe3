/*
 * A signal that submits an ExecutorSignalCallable to the given TaskRunner for each result request
 * and reports a fixed count of 19.
 */
package ads;

import android.content.Context;

public final class ExecutorBackedSignal implements ValueProvider {
    public final TaskRunner executor;
    public ExecutorBackedSignal(Context context, TaskRunner executor) {
        this.executor = executor;
    }

    @Override
    public final futures.ResultFuture getResult() {
        return this.executor.submit(new ExecutorSignalCallable(this));
    }

    @Override
    public final int getCount() {
        return 19;
    }
}
