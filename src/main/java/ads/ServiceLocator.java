/*
 * Wires the dependency providers for one ad unit from an AppModule, a Context and an ad unit id
 * string. Each provider is built from providers created before it. The context comes first, then
 * settings, tasks and logger, then the loader, and finally the request and ad providers. Every
 * provider except the context, settings and ad unit id ones goes through MemoizedProvider.of.
 */
package ads;

import android.content.Context;

import java.util.Objects;

public final class ServiceLocator {
    public final DependencyProvider contextProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider taskProvider;
    public final DependencyProvider loggerProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider requestProvider;
    public final DependencyProvider adUnitIdProvider;
    public final DependencyProvider adProvider;

    public ServiceLocator(AppModule appModule, Context context, String str) {
        // A null context is rejected immediately, with this message.
        Objects.requireNonNull(context, "instance cannot be null");
        this.contextProvider = new ConstantProvider(context);
        DependencyProvider configuration = appModule.configurationProvider;
        DependencyProvider time = appModule.timeProvider;
        // Unlike the providers below, this one is not wrapped in MemoizedProvider.of.
        this.settingsProvider = new SettingsFactory(this.contextProvider, configuration, time);
        this.taskProvider = MemoizedProvider.of(new TaskFactory(configuration, 2));
        this.loggerProvider = MemoizedProvider.of(LoggerFactory.INSTANCE);
        DependencyProvider applicationContext = appModule.applicationContextProvider;
        DependencyProvider backgroundExecutor = appModule.backgroundExecutorProvider;
        ObjectFactory defaultFactory = FactoryHolder.DEFAULT;
        // The fields read here must already be assigned. Moving this line above them would pass
        // null providers to the factory.
        this.loaderProvider = MemoizedProvider.of(new LoaderFactory(this.contextProvider, applicationContext, backgroundExecutor, this.settingsProvider, this.taskProvider, defaultFactory, this.loggerProvider));
        this.requestProvider = MemoizedProvider.of(new inject.MultiFactory(this.loaderProvider, this.taskProvider, this.loggerProvider, 7));
        this.adUnitIdProvider = ConstantProvider.create(str);
        DependencyProvider uiExecutor = appModule.uiExecutorProvider;
        DependencyProvider scheduledExecutor = appModule.scheduledExecutorProvider;
        DependencyProvider eventLogger = appModule.eventLoggerProvider;
        // Uses both the ad unit id and the loader, so it has to stay last.
        this.adProvider = MemoizedProvider.of(new AdFactory(this.adUnitIdProvider, this.loaderProvider, this.contextProvider, this.taskProvider, this.loggerProvider, uiExecutor, scheduledExecutor, eventLogger, 1));
    }
}
