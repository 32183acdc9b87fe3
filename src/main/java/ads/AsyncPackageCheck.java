/*
 * Produces an asynchronous result for one package name. The name is wrapped in an already
 * completed future, transformed by PackageLookup.lookup on the given executor, and any Throwable
 * from that chain is handed to an ErrorHandler bound to this instance. The same executor runs both
 * the transform and the error handling.
 */
package ads;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

import futures.PendingResult;

public final class AsyncPackageCheck implements ValueProvider {
    public final Executor executor;
    public final String packageName;

    public AsyncPackageCheck(PackageScope scope, Executor executor, String packageName, PackageInfo info) {
        super();
        this.executor = executor;
        this.packageName = packageName;
    }

    @Override
    public final PendingResult getResult() {
        Executor executor = this.executor;
        return FutureUtils.catching(FutureUtils.transformAsync(FutureUtils.immediateFuture(this.packageName), PackageLookup.lookup, executor), Throwable.class, new ErrorHandler(this, 1), executor);
    }

    @Override
    public final int getSourceId() {
        return 41;
    }
}
