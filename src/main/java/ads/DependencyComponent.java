/*
 * Wires the signals object graph by hand from an AppModule and an Environment, and creates every
 * Provider once in the constructor. Factories are built in dependency order and handed to the
 * factories that need them. Four signal source providers wrapped by ProviderUtils.memoize go into
 * a keyed map, and the map feeds SignalsFactory. That factory is placed in a set, the set feeds
 * SignalsOwnerFactory, and that feeds SignalsCreatorFactory. getSignalsClient and getSignalHandler
 * read from these providers, while the two create methods build signal sources directly from the
 * environment's AppInfo.
 */
package ads;

import providers.PreProcessFactories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class DependencyComponent {
    public final Environment environment;
    public final AppModule config;
    public final Provider signalHandlerProvider;
    public final Provider lockProvider;
    public final Provider taskRunnerProvider;
    public final Provider dispatcherProvider;
    public final Provider clockProvider;
    public final Provider resultProvider;
    public final Provider executorProvider;
    public final Provider fetcherProvider;
    public final Provider cacheProvider;
    public final Provider requestProvider;
    public final Provider loaderProvider;
    public final Provider pipelineBuilderProvider;
    public final Provider pipelineProvider;
    public final Provider idProvider;
    public final Provider streamProvider;
    public final Provider deviceProvider;
    public final Provider gmsSignalsProvider;
    public final Provider httpSignalsProvider;
    public final Provider preProcessProvider;
    public final Provider preprocessProvider;
    public final Provider signalSourceMap;
    public final Provider signalsFactory;
    public final Provider signalsSetProvider;
    public final Provider signalsOwner;
    public final Provider signalsCreator;

    /**
     * Assignment order matters. lockProvider and the task runner, dispatcher, clock and id
     * providers are set before the factories that take them, because a final field of this object
     * read before its assignment yields null.
     */
    public DependencyComponent(AppModule config, Environment environment) {
        this.config = config;
        this.environment = environment;
        // SignalHandlerFactory reads config.signalHandlerSource; the factory is wrapped by
        // ProviderUtils.memoize, and getSignalHandler reads from that wrapper.
        Provider signalHandlerProvider = ProviderUtils.memoize(new SignalHandlerFactory(config.signalHandlerSource, 4));
        this.signalHandlerProvider = signalHandlerProvider;
        TaskRunnerFactory taskRunnerProvider = new TaskRunnerFactory(environment);
        this.taskRunnerProvider = taskRunnerProvider;
        DispatcherFactory dispatcherProvider = new DispatcherFactory(environment);
        this.dispatcherProvider = dispatcherProvider;
        ClockFactory clockProvider = new ClockFactory(environment);
        this.clockProvider = clockProvider;
        PipelineFactory pipelineProvider = new PipelineFactory(BaseFactories.base, config.mainProvider, config.supportProvider, SessionHelper.shared, taskRunnerProvider, dispatcherProvider, clockProvider, 1);
        this.pipelineProvider = pipelineProvider;
        // lockProvider is shared by the executor, fetcher, request, stream and device factories
        // below.
        this.lockProvider = new LockFactory(environment);
        this.executorProvider = new ExecutorFactory(SignalFactories.executorBase, config.mainProvider, this.lockProvider, SessionHelper.shared, 1);
        this.fetcherProvider = new FetcherFactory(BaseFactories.base, taskRunnerProvider, config.mainProvider, config.sharedProvider, config.supportProvider, SessionHelper.shared, this.lockProvider);
        this.cacheProvider = new CacheFactory(CacheFactories.cacheBase, SessionHelper.shared, config.mainProvider, 5);
        this.requestProvider = new RequestFactory(SessionHelper.requestBase, SessionHelper.shared, this.lockProvider, 2);
        this.loaderProvider = new LoaderFactory(SignalFactories.loaderBase, config.supportProvider, config.mainProvider, 4);
        this.pipelineBuilderProvider = new PipelineBuilderFactory(SessionHelper.shared, 5);
        IdFactory idProvider = new IdFactory(environment);
        this.idProvider = idProvider;
        this.streamProvider = new StreamFactory(config.sharedProvider, idProvider, clockProvider, SharedFactories.streamBase, SessionHelper.shared, this.lockProvider, config.supportProvider);
        this.deviceProvider = new DeviceFactory(this.lockProvider, DeviceFactories.deviceBase, config.sharedProvider, config.supportProvider, SessionHelper.shared, 1);
        this.resultProvider = new ResultFactory(environment, 1);
        // preProcessProvider holds SharedFactories.http and serves the HTTP map entry, while
        // preprocessProvider holds PreProcessFactories.preProcess for the PRE_PROCESS entry.
        Provider bProvider = ProviderUtils.memoize(BaseFactories.gmsSignals);
        this.gmsSignalsProvider = bProvider;
        Provider bProvider2 = ProviderUtils.memoize(SignalFactories.buildUrl);
        this.httpSignalsProvider = bProvider2;
        Provider bProvider3 = ProviderUtils.memoize(SharedFactories.http);
        this.preProcessProvider = bProvider3;
        Provider bProvider4 = ProviderUtils.memoize(PreProcessFactories.preProcess);
        this.preprocessProvider = bProvider4;
        // A LinkedHashMap keeps the four entries in insertion order, with its capacity taken from
        // DeviceFactories.mapCapacity for four entries.
        LinkedHashMap map = new LinkedHashMap<>(DeviceFactories.mapCapacity(4));
        map.put(SignalSourceType.GMS_SIGNALS, bProvider);
        map.put(SignalSourceType.BUILD_URL, bProvider2);
        map.put(SignalSourceType.HTTP, bProvider3);
        map.put(SignalSourceType.PRE_PROCESS, bProvider4);
        this.signalSourceMap = new MapProvider(map);
        Provider factoryProvider = ProviderUtils.memoize(new SignalsFactory(this.resultProvider, config.mainProvider, SessionHelper.shared,
                this.signalSourceMap,
                1));
        this.signalsFactory = factoryProvider;
        // SetProvider receives an empty list and a one-element list that holds the SignalsFactory
        // provider.
        ArrayList factories = new ArrayList<>(1);
        factories.add(factoryProvider);
        this.signalsSetProvider = new SetProvider(Collections.emptyList(), factories);
        this.signalsOwner = new SignalsOwnerFactory(this.signalsSetProvider);
        // signalsCreator ends the chain, and getSignalsClient casts its value to SignalsClient.
        this.signalsCreator = ProviderUtils.memoize(
                new SignalsCreatorFactory(SessionHelper.shared, config.supportProvider, this.signalsOwner,
                        2));
    }

    public final SignalsClient getSignalsClient() {
        return (SignalsClient) this.signalsCreator.get();
    }

    public final SignalHandler getSignalHandler() {
        return (SignalHandler) this.signalHandlerProvider.get();
    }

    public final AppInfoSignalSource createAppInfoSource() {
        // requireNonNull throws NullPointerException with this message when AdExecutors.executor
        // is null; the metadata string goes through StringUtils.normalize before it reaches the
        // source.
        return new AppInfoSignalSource(new AppInfoOptions(), Objects.requireNonNull(AdExecutors.executor, "Cannot return null from a non-@Nullable @Provides method"), StringUtils.normalize(
                ((AppInfo) environment.info).metadata.getString("")),
                ((AppInfo) environment.info).packageInfo);
    }

    public final ListSignalSource createListSource() {
        // Both the executor and the AppInfo entries must be non-null, or construction stops with a
        // NullPointerException.
        return new ListSignalSource(new ListOptions(), Objects.requireNonNull(AdExecutors.executor, "Cannot return null from a non-@Nullable @Provides method"),
                Objects.requireNonNull(((AppInfo) environment.info).entries, "Cannot return null from a non-@Nullable @Provides method"));
    }
}
