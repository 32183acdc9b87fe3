/*
 * Builds a new Constants object on each get call from the injected providers, a fresh RequestTimer
 * and the shared background executor. The providers are queried in a fixed order: client, gbid
 * preference, flag, id and then scheduler. Each provider must be of the concrete type it is cast
 * to, or get throws a ClassCastException.
 */
package ads;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory2 implements DependencyFactory {
    public final DependencyProvider clientProvider;
    public final DependencyProvider gbidProvider;
    public final DependencyProvider flagProvider;
    public final DependencyProvider idProvider;
    public final DependencyProvider schedulerProvider;

    public ProviderFactory2(DependencyProvider clientProvider, DependencyProvider gbidProvider, DependencyProvider flagProvider, DependencyProvider timerProvider, DependencyProvider executorProvider, DependencyProvider idProvider, DependencyProvider schedulerProvider) {
        this.clientProvider = clientProvider;
        this.gbidProvider = gbidProvider;
        this.flagProvider = flagProvider;
        this.idProvider = idProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        NetworkClient networkClient = (NetworkClient) this.clientProvider.get();
        // Reads the "is_gbid" boolean directly from the stored preferences of the gbid source.
        boolean isGbid = Boolean.valueOf(((PreferenceHolder) ((GbidSource) this.gbidProvider).component.store).preferences.getBoolean("is_gbid"));
        boolean flag = ((FlagProvider) this.flagProvider).get();
        RequestTimer timer = new RequestTimer();
        ListeningExecutor executor = AdExecutors.BACKGROUND;
        // If the shared executor is null, this fails with a NullPointerException that carries this
        // message.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        String id = ((IdProvider) this.idProvider).getValue();
        ScheduledExecutorService service = (ScheduledExecutorService) this.schedulerProvider.get();
        return new Constants(networkClient, isGbid, flag, timer, executor, id, service);
    }
}
