/*
 * Factory whose get() picks its result by the type fixed at construction. Types 0 to 3 build a new
 * record on every call, and type 4 returns the shared DefaultRunners.backgroundRunner after a null
 * check. Any other type, negative ones included, builds a new FallbackRecord.
 */
package ads;

import java.util.Objects;

public final class ServiceProvider implements Factory {
    public final int type;

    public ServiceProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new DefaultRecord();
            case 1:
                return new CodeRecord(11, 12, 1007);
            case 2:
                return new SignalRecord();
            case 3:
                return new InfoRecord();
            case 4:
                TaskRunner taskRunner = DefaultRunners.backgroundRunner;
                Objects.requireNonNull(taskRunner, "Cannot return null from a non-@Nullable @Provides method");
                return taskRunner;
            default:
                return new FallbackRecord();
        }
    }
}
