/*
 * Builds a new object on each get(), chosen by the kind fixed at construction. Kinds 0 and 1 wrap
 * the EventSource from source with that kind, 2 wraps a set, 3 wraps an executor, and any other
 * value wraps a DeviceState.
 */
package ads;

import java.util.Set;

public final class ProviderSwitch implements ValueFactory {
    public final int kind;
    public final Provider source;

    public ProviderSwitch(Provider provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EventWrapper((EventSource) this.source.get(), 0);
            case 1:
                return new EventWrapper((EventSource) this.source.get(), 1);
            case 2:
                // Kinds 2 and 3 cast the provider itself, not its value, so source must be a
                // ProviderSetFactory or a SchedulerFactory; AppComponent5 passes adsList with kind
                // 2.
                Set set = ((ProviderSetFactory) this.source).get();
                return new EventSet(set);
            case 3:
                BackgroundExecutor executor = ((SchedulerFactory) this.source).provideExecutor();
                return new ExecutorSignal(executor);
            default:
                return new DeviceSignal((DeviceState) this.source.get());
        }
    }
}
