package ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one AtomicReference so that CacheRegistry.cleanUp can later run on it as a Runnable, for
 * example on an executor.
 */
public final class CacheCleanupRunnable implements Runnable {
    public final AtomicReference reference;

    public CacheCleanupRunnable(AtomicReference reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        CacheRegistry.cleanUp(this.reference);
    }
}
