/*
 * Builds and holds one dependency graph. The constructor only creates provider objects: it takes
 * upstream providers from an AppModule and an AdRequestComponent, plus plain values from
 * FragmentInfo, RendererDependencies and AppInfo, and it calls get() on none of them. Later fields
 * are built from earlier ones, so the order of assignments in the constructor is the wiring order.
 * The overridden accessors pull values on demand by calling get() on chosen providers, and
 * createRuntime also assembles a Runtime by hand from those values and from fields of the inputs.
 * Groups of providers are gathered into ProviderCollection objects from two lists and then wrapped
 * again.
 */
package ads;

import android.content.Context;

import app.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is public and final and is assigned exactly once in the constructor.
 */
public final class AppComponent2 extends ComponentBase {
    /**
     * Upstream module whose sources (appContext, prefsSource, featureSource, flagSource,
     * taskExecutor and others) are read in the constructor and again in createRuntime.
     */
    public final AppModule parentModule;
    /**
     * Upstream component supplying the outside providers (the eventSource, clientSource,
     * sessionSource, stateSource, listener and other source fields) that join the local ones in
     * each ProviderCollection.
     */
    public final AdRequestComponent appDeps;
    /**
     * Created fresh for each instance and shared by settingsRepository, cacheBinding and
     * strategyBinding, so all three are handed the same object.
     */
    public final ChainAppInfo cacheSet;
    /**
     * Fragment arguments passed to contextHolder, rendererFactory, serializerFactory and
     * clockAdapter, and read field by field in createRuntime, where lookup and timeSource must be
     * non-null.
     */
    public final FragmentInfo providerArgs;
    /**
     * Passed as the first argument to many bindings (fileLockProvider, updateChecker, flagWriter,
     * sessionCleaner, tokenRelay and others) and queried by createRuntime for renderConfig,
     * layoutInfo and keyRenderers.
     */
    public final RendererDependencies factoryHolder;
    /**
     * Only its code value is read, in createRuntime.
     */
    public final AppInfo appConfig;
    /**
     * This per-instance object goes only to requestCoordinator; every other provider that takes a
     * lifecycle argument gets the static LifecycleInfo.source instead.
     */
    public final LifecycleInfo lifecycleRegistry;
    /**
     * This per-instance Page goes only to rendererFactoryProvider, while the static Page.key goes
     * to sessionProvider.
     */
    public final Page page;
    /**
     * Built from the FragmentInfo and passed to a large share of the providers below, so it has to
     * be assigned before any of them.
     */
    public final Provider contextHolder;
    public final Provider settingsStore;
    public final Provider settingsRepository;
    public final Provider networkClient;
    public final Provider clockProvider;
    public final Provider prefsProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;
    public final Provider syncEngine;
    public final Provider logSink;
    public final Provider sharedServiceGraph;
    public final Provider sharedServices;
    public final Provider mainDispatcher;
    public final Provider uiScheduler;
    public final Provider rendererFactory;
    public final Provider serializerFactory;
    public final Provider clientFactory;
    public final Provider timeSource;
    public final Provider authProvider;
    public final Provider deviceRegistry;
    public final Provider fileLockProvider;
    public final Provider diskCache;
    public final Provider eventRouter;
    public final Provider jobScheduler;
    public final Provider pollingTimer;
    public final Provider pollingWorker;
    public final Provider networkPolicy;
    public final Provider retryPolicy;
    public final Provider requestQueue;
    public final Provider analyticsClient;
    public final Provider telemetryCollector;
    public final Provider telemetryGraph;
    public final Provider telemetryWorker;
    public final Provider errorQueue;
    public final Provider errorReporter;
    public final Provider sampler;
    public final Provider tokenProvider;
    public final Provider updateChecker;
    public final Provider coreServiceGraph;
    public final Provider coreServices;
    public final Provider clockAdapter;
    public final Provider featureFlags;
    public final Provider flagWriter;
    public final Provider storeFactory;
    public final Provider storeMigrator;
    public final Provider sessionStore;
    public final Provider sessionCleaner;
    public final Provider backgroundGraph;
    public final Provider backgroundServices;
    public final Provider syncScheduler;
    public final Provider idleTimer;
    public final Provider configLoader;
    public final Provider configWatcher;
    public final Provider stateRecorder;
    public final Provider stateGraph;
    public final Provider stateStore;
    public final Provider cacheEvictor;
    public final Provider evictionScheduler;
    public final Provider evictionGraph;
    public final Provider evictionHandler;
    public final Provider timerSource;
    public final Provider timerGraph;
    public final Provider timerHandler;
    public final Provider cacheBinding;
    public final Provider eventBinding;
    public final Provider tokenRelay;
    public final Provider listenerFactory;
    public final Provider listenerGraph;
    public final Provider listenerAggregator;
    public final Provider backgroundStrategy;
    public final Provider strategyBinding;
    public final Provider dispatcherCache;
    public final Provider tokenBinding;
    public final Provider interactionGraph;
    public final Provider interactionStrategy;
    public final Provider extraGraph;
    public final Provider extraHolder;
    public final Provider policyBinder;
    public final Provider futureBinding;
    public final Provider policyGraph;
    public final Provider policyAggregator;
    public final Provider dispatcherRelay;
    public final Provider eventTimer;
    public final Provider futureDependency;
    public final Provider configFetcher;
    public final Provider configStore;
    public final Provider configGraph;
    public final Provider configSetWrapper;
    public final Provider policySampler;
    public final Provider samplerGraph;
    public final Provider runtimeStateProvider;
    public final Provider syncMonitor;
    public final Provider futureBoundFactory;
    public final Provider syncGraph;
    public final Provider syncSensor;
    public final Provider rendererFactoryProvider;
    public final Provider requestCoordinator;
    public final Provider prefsBinding;
    public final Provider prefsGraph;
    public final Provider prefsLoader;
    public final Provider syncStateProvider;
    public final Provider statusAdapter;
    public final Provider statusThread;
    public final Provider configBinding;
    public final Provider notificationGraph;
    public final Provider notificationAggregator;
    public final Provider notificationsProvider;

    /**
     * Each statement must stay below the assignments of every field it reads, because a field read
     * before it is assigned would hand an unset value to the constructor being called. The
     * capacity given to each ArrayList equals the number of adds that follow it, as traced at each
     * group.
     */
    public AppComponent2(AppModule appModule, AdRequestComponent component, FragmentInfo fragmentInfo, RendererDependencies dependencies, AppInfo appConfig) {
        this.parentModule = appModule;
        this.appDeps = component;
        this.cacheSet = new ChainAppInfo();
        this.providerArgs = fragmentInfo;
        this.factoryHolder = dependencies;
        this.appConfig = appConfig;
        this.lifecycleRegistry = new LifecycleInfo();
        this.page = new Page();
        this.contextHolder = new FragmentContextFactory(fragmentInfo);
        Provider contextProvider = component.contextProvider;
        Provider clockSource = appModule.clockSource;
        // One class appears at several call sites with different trailing ints, for example
        // Strategy with 1, 2 and 3 and JitCache with 1, 2, 3 and 4. That number is part of each
        // binding and must stay with its own call.
        this.settingsStore = SchedulerHolder.provider(new ComponentFactory(contextProvider, this.contextHolder, clockSource, 0));
        this.settingsRepository = SchedulerHolder.provider(new FactoryElement(this.cacheSet, this.settingsStore, 2));
        Provider keyStore = appModule.keyStore;
        this.networkClient = SchedulerHolder.provider(new Strategy(keyStore, 1));
        this.clockProvider = SchedulerHolder.provider(new MemoryPool(this.contextHolder, 0));
        Provider storageFactory = appModule.storageFactory;
        ProviderKey factory = Twine.factory;
        this.prefsProvider = SchedulerHolder.provider(new ThreadPool(storageFactory, this.clockProvider, factory, 1));
        Provider appContext = appModule.appContext;
        this.cacheProvider = SchedulerHolder.provider(new SqlStore(appContext, this.prefsProvider, 1));
        ProviderKey pageKey = Page.key;
        this.sessionProvider = SchedulerHolder.provider(new Sensor(this.prefsProvider, this.networkClient, pageKey, 0));
        Provider prefsSource = appModule.prefsSource;
        Provider sessionSource = appModule.sessionSource;
        this.syncEngine = SchedulerHolder.provider(new Partition(this.networkClient, this.cacheProvider, prefsSource, this.sessionProvider, sessionSource, 0));
        // The static LifecycleInfo.source is held in this local and reused by every later
        // constructor that takes a lifecycle argument, except requestCoordinator.
        LifecycleSource lifecycle = LifecycleInfo.source;
        this.logSink = SchedulerHolder.provider(new Scheduler(this.syncEngine, lifecycle, this.clockProvider, 0));
        int setSize = ProviderCollection.defaultSize;
        // The items list receives one provider (settingsRepository) and the sets list three
        // (eventSourceA, eventSourceB, logSink), matching the capacities 1 and 3; within each list
        // the order is the order of the adds.
        List sharedServiceItems = new ArrayList<>(1);
        List sharedServiceSets = new ArrayList<>(3);
        sharedServiceSets.add(this.appDeps.eventSourceA);
        sharedServiceSets.add(this.appDeps.eventSourceB);
        sharedServiceItems.add(this.settingsRepository);
        sharedServiceSets.add(this.logSink);
        this.sharedServiceGraph = new ProviderCollection(sharedServiceItems, sharedServiceSets);
        // Thread here names the package's own type, because a type in the same package takes
        // precedence over java.lang.Thread; sharedServices is the provider that getStatus and
        // createRuntime read for Status.
        this.sharedServices = SchedulerHolder.provider(new Thread(this.sharedServiceGraph, 2));
        // TaskRunner.empty is wrapped directly, and the resulting mainDispatcher is shared by
        // uiScheduler, analyticsClient, telemetryCollector, idleTimer, timerSource,
        // dispatcherCache and dispatcherRelay, and by createRuntime, which casts its value to
        // SessionState.
        this.mainDispatcher = SchedulerHolder.provider(TaskRunner.empty);
        this.uiScheduler = SchedulerHolder.provider(new ServiceLoader(this.mainDispatcher, appModule.prefsSource, 1));
        // rendererFactory and serializerFactory are built straight from the FragmentInfo without
        // SchedulerHolder.provider and are passed to later providers in that form.
        this.rendererFactory = new FragmentRendererFactory(fragmentInfo);
        this.serializerFactory = new FragmentSerializerFactory(fragmentInfo);
        this.clientFactory = SchedulerHolder.provider(new CacheLoader(appModule.appContext, 6));
        this.timeSource = SchedulerHolder.provider(Defaults.clockFactory);
        this.authProvider = SchedulerHolder.provider(new EntryFactory(appModule.appContext, appModule.authConfigSource, this.clientFactory, this.timeSource, lifecycle, appModule.authStateSource, appModule.taskExecutor, 0));
        this.deviceRegistry = SchedulerHolder.provider(new Registry(appModule.featureSource, appModule.flagSource, this.contextHolder, this.serializerFactory, this.authProvider, this.appDeps.settingsProvider, 1));
        // fileLockProvider and diskCache come from RendererDependencies; diskCache is also passed
        // to tokenProvider.
        this.fileLockProvider = new Repository(dependencies, 1);
        this.diskCache = new ModuleLoader(dependencies);
        // eventRouter takes fifteen positional inputs that mix module sources, component fields
        // and providers assigned above. It is reused, each time paired with lifecycle, by
        // jobScheduler, errorReporter, stateRecorder, eventBinding and eventTimer.
        this.eventRouter = SchedulerHolder.provider(new DictProvider(appModule.appContext, lifecycle, appModule.prefsSource, appModule.taskExecutor, this.rendererFactory, this.contextHolder, this.appDeps.clientInfo, this.deviceRegistry, this.fileLockProvider, this.diskCache, appModule.deviceSource, this.appDeps.clientState, appModule.metricsSource, this.appDeps.settingsProvider, this.appDeps.clientConfig));
        this.jobScheduler = new LruCache(this.eventRouter, lifecycle, 0);
        // pollingTimer, idleTimer, timerSource and notificationsProvider all come from
        // androidx.activity.e_2.d, told apart by their inputs and by the trailing 0, 2, 3 and 4.
        this.pollingTimer = androidx.activity.e_2.d(this.contextHolder, appModule.pollingSource, 0);
        this.pollingWorker = new JitCache(this.pollingTimer, lifecycle, 3);
        this.networkPolicy = SchedulerHolder.provider(new DurableQueue(appModule.appContext, appModule.logSource, appModule.focusStateSource, this.rendererFactory, this.contextHolder, appModule.featureSource));
        this.retryPolicy = SchedulerHolder.provider(new Queue(appModule.appContext, appModule.logSource, this.rendererFactory, this.contextHolder, appModule.featureSource, appModule.storage, this.appDeps.loaderSource, 0));
        // In all four places they appear (here, syncScheduler, policyBinder and policySampler),
        // networkPolicy comes first, lifecycle second and retryPolicy third.
        this.requestQueue = SchedulerHolder.provider(new WebSocketService(this.networkPolicy, lifecycle, this.retryPolicy));
        Provider dispatcher = this.mainDispatcher;
        this.analyticsClient = SchedulerHolder.provider(new Timer(dispatcher, appModule.prefsSource, 2));
        this.telemetryCollector = SchedulerHolder.provider(new PingClient(dispatcher, appModule.prefsSource, 0));
        // Telemetry graph: one item (telemetryCollector) and one set (logSourceA).
        List telemetryItems = new ArrayList<>(1);
        List telemetrySets = new ArrayList<>(1);
        telemetrySets.add(this.appDeps.logSourceA);
        telemetryItems.add(this.telemetryCollector);
        this.telemetryGraph = new ProviderCollection(telemetryItems, telemetrySets);
        this.telemetryWorker = SchedulerHolder.provider(new JitCache(this.telemetryGraph, this.contextHolder, 4));
        // errorQueue wraps telemetryWorker and errorReporter wraps eventRouter with the same
        // ResultRelay class, told apart by 0 and 1.
        this.errorQueue = new ResultRelay(this.telemetryWorker, lifecycle, 0);
        this.errorReporter = new ResultRelay(this.eventRouter, lifecycle, 1);
        // sampler, logSink and syncMonitor each combine syncEngine, lifecycle and clockProvider in
        // that order, and differ only in class.
        this.sampler = SchedulerHolder.provider(new SampleScheduler(this.syncEngine, lifecycle, this.clockProvider, 0));
        WorkExecutor executor = WorkExecutors.background;
        // executor is WorkExecutors.background and is shared by tokenProvider and sessionStore;
        // tokenProvider in turn feeds updateChecker, tokenRelay and tokenBinding.
        this.tokenProvider = SchedulerHolder.provider(new DeferredExecutor(this.parentModule.appContext, this.diskCache, this.contextHolder, this.parentModule.storageFactory, executor, 0));
        this.updateChecker = new Heap(dependencies, this.tokenProvider, 2);
        // Core graph: seven items (clientSourceA, clientSourceB, requestQueue, analyticsClient,
        // errorQueue, errorReporter, updateChecker) and three sets (clientSourceC, clientSourceD,
        // sampler), matching the capacities 7 and 3.
        List coreItems = new ArrayList<>(7);
        List coreSets = new ArrayList<>(3);
        coreItems.add(this.appDeps.clientSourceA);
        coreItems.add(this.appDeps.clientSourceB);
        coreSets.add(this.appDeps.clientSourceC);
        coreSets.add(this.appDeps.clientSourceD);
        coreItems.add(this.requestQueue);
        coreItems.add(this.analyticsClient);
        coreItems.add(this.errorQueue);
        coreItems.add(this.errorReporter);
        coreSets.add(this.sampler);
        coreItems.add(this.updateChecker);
        this.coreServiceGraph = new ProviderCollection(coreItems, coreSets);
        // getSettings and both snapshot methods read coreServices as Settings, and it is also the
        // first input of featureFlags.
        this.coreServices = SchedulerHolder.provider(new Adapter(this.coreServiceGraph, 0));
        this.clockAdapter = new CircuitBreakerManager(fragmentInfo);
        // featureFlags is passed on to flagWriter, futureBinding, futureDependency and
        // futureBoundFactory, and createRuntime casts its value to Key for keyRenderers.
        this.featureFlags = SchedulerHolder.provider(new FutureHolder(this.coreServices, this.contextHolder, this.parentModule.taskExecutor, lifecycle, this.clockAdapter));
        this.flagWriter = new DurableGrowingQueue(dependencies, this.featureFlags, 2);
        this.storeFactory = new ChainNode(dependencies, this.parentModule.appContext, this.appDeps.requestSettings);
        this.storeMigrator = new ChainResult(dependencies);
        this.sessionStore = SchedulerHolder.provider(new ModifierHandler(this.storeFactory, this.parentModule.appContext, this.parentModule.schedulerSource, this.storeMigrator, executor));
        this.sessionCleaner = new Router(dependencies, this.sessionStore, lifecycle, 0);
        // Background graph: five items (sessionSourceA, uiScheduler, jobScheduler, pollingWorker,
        // sessionCleaner) and three sets (sessionSourceB, sessionSourceC, flagWriter).
        List backgroundItems = new ArrayList<>(5);
        List backgroundSets = new ArrayList<>(3);
        backgroundItems.add(this.appDeps.sessionSourceA);
        backgroundSets.add(this.appDeps.sessionSourceB);
        backgroundSets.add(this.appDeps.sessionSourceC);
        backgroundItems.add(this.uiScheduler);
        backgroundItems.add(this.jobScheduler);
        backgroundItems.add(this.pollingWorker);
        backgroundSets.add(this.flagWriter);
        backgroundItems.add(this.sessionCleaner);
        this.backgroundGraph = new ProviderCollection(backgroundItems, backgroundSets);
        // backgroundServices supplies ConfigState to the snapshots, is wrapped again by
        // backgroundStrategy and is passed to syncStateProvider.
        this.backgroundServices = SchedulerHolder.provider(new CacheLoader(this.backgroundGraph, 2));
        this.syncScheduler = SchedulerHolder.provider(new RequestCoordinator(this.networkPolicy, lifecycle, this.retryPolicy, 0));
        this.idleTimer = androidx.activity.e_2.d(this.mainDispatcher, this.parentModule.prefsSource, 2);
        this.configLoader = SchedulerHolder.provider(new ConfigFetcher(this.parentModule.remoteConfigSource, this.appDeps.requestSettings, 1));
        this.configWatcher = SchedulerHolder.provider(new ConfigObserver(this.configLoader, lifecycle, 0));
        this.stateRecorder = new Consumer(this.eventRouter, lifecycle, 0);
        // State graph: five items (stateSourceA, stateSourceB, syncScheduler, idleTimer,
        // stateRecorder) and three sets (stateSourceC, stateSourceD, configWatcher); stateStore
        // supplies DeviceState.
        List stateItems = new ArrayList<>(5);
        List stateSets = new ArrayList<>(3);
        stateItems.add(this.appDeps.stateSourceA);
        stateItems.add(this.appDeps.stateSourceB);
        stateSets.add(this.appDeps.stateSourceC);
        stateSets.add(this.appDeps.stateSourceD);
        stateItems.add(this.syncScheduler);
        stateItems.add(this.idleTimer);
        stateSets.add(this.configWatcher);
        stateItems.add(this.stateRecorder);
        this.stateGraph = new ProviderCollection(stateItems, stateSets);
        this.stateStore = SchedulerHolder.provider(new MemoryPool(this.stateGraph, 1));
        this.cacheEvictor = SchedulerHolder.provider(new Timer(this.contextHolder, this.parentModule.flagSource, 3));
        this.evictionScheduler = new ServiceLoader(this.cacheEvictor, lifecycle, 0);
        // The eviction and timer graphs each hold one local item and one set from appDeps;
        // timerHandler supplies NetworkState to the snapshots and is passed to syncStateProvider.
        List evictionItems = new ArrayList<>(1);
        List evictionSets = new ArrayList<>(1);
        evictionSets.add(this.appDeps.evictionSources);
        evictionItems.add(this.evictionScheduler);
        this.evictionGraph = new ProviderCollection(evictionItems, evictionSets);
        this.evictionHandler = SchedulerHolder.provider(new EvictionHandler(this.evictionGraph, 2));
        this.timerSource = androidx.activity.e_2.d(this.mainDispatcher, this.parentModule.prefsSource, 3);
        List timerItems = new ArrayList<>(1);
        List timerSets = new ArrayList<>(1);
        timerSets.add(this.appDeps.timerSources);
        timerItems.add(this.timerSource);
        this.timerGraph = new ProviderCollection(timerItems, timerSets);
        this.timerHandler = SchedulerHolder.provider(new TimerHandler(this.timerGraph, 1));
        // cacheBinding takes the same cacheSet and settingsStore pair as settingsRepository, but
        // through a different class.
        this.cacheBinding = SchedulerHolder.provider(new Heap(this.cacheSet, this.settingsStore, 1));
        this.eventBinding = new JitCache(this.eventRouter, lifecycle, 1);
        this.tokenRelay = new LruCache(dependencies, this.tokenProvider);
        this.listenerFactory = new ListenerFactory(dependencies, this.appDeps.contextProvider, this.parentModule.storageFactory, this.contextHolder, this.appDeps.requestSettings);
        // Listener graph: eight items (listenerSourceA to D, cacheBinding, eventBinding,
        // tokenRelay, listenerFactory) and four sets (listenerSetA to D), matching the capacities
        // 8 and 4.
        List listenerItems = new ArrayList<>(8);
        List listenerSets = new ArrayList<>(4);
        listenerItems.add(this.appDeps.listenerSourceA);
        listenerSets.add(this.appDeps.listenerSetA);
        listenerItems.add(this.appDeps.listenerSourceB);
        listenerItems.add(this.appDeps.listenerSourceC);
        listenerSets.add(this.appDeps.listenerSetB);
        listenerSets.add(this.appDeps.listenerSetC);
        listenerSets.add(this.appDeps.listenerSetD);
        listenerItems.add(this.appDeps.listenerSourceD);
        listenerItems.add(this.cacheBinding);
        listenerItems.add(this.eventBinding);
        listenerItems.add(this.tokenRelay);
        listenerItems.add(this.listenerFactory);
        this.listenerGraph = new ProviderCollection(listenerItems, listenerSets);
        // The value of listenerAggregator is cast to SyncConfig in both snapshots and in
        // createRuntime.
        this.listenerAggregator = SchedulerHolder.provider(new ListenerAggregator(this.listenerGraph, 4));
        this.backgroundStrategy = SchedulerHolder.provider(new Strategy(this.backgroundServices, 2));
        this.strategyBinding = new BoundFactory(this.cacheSet, this.backgroundStrategy, 1);
        this.dispatcherCache = SchedulerHolder.provider(new JitCache(this.mainDispatcher, this.parentModule.prefsSource, 2));
        this.tokenBinding = new TokenBinding(dependencies, this.tokenProvider, 2);
        // Interaction graph: three local items and the single set interactionSources;
        // interactionStrategy supplies PrivacyState and also feeds syncStateProvider and
        // notificationsProvider.
        List interactionItems = new ArrayList<>(3);
        List interactionSets = new ArrayList<>(1);
        interactionSets.add(this.appDeps.interactionSources);
        interactionItems.add(this.strategyBinding);
        interactionItems.add(this.dispatcherCache);
        interactionItems.add(this.tokenBinding);
        this.interactionGraph = new ProviderCollection(interactionItems, interactionSets);
        this.interactionStrategy = SchedulerHolder.provider(new Strategy(this.interactionGraph, 3));
        // Collections.emptyList() is an immutable empty list, used where a graph gets no providers
        // of that kind; here only the extraSources set goes in, and extraHolder supplies
        // TelemetryState.
        List extraItems = Collections.emptyList();
        List extraSets = new ArrayList<>(1);
        extraSets.add(this.appDeps.extraSources);
        this.extraGraph = new ProviderCollection(extraItems, extraSets);
        this.extraHolder = SchedulerHolder.provider(new SetHolder(this.extraGraph));
        this.policyBinder = SchedulerHolder.provider(new PolicyBinder(this.networkPolicy, lifecycle, this.retryPolicy, 1));
        this.futureBinding = new FutureBinding(dependencies, this.featureFlags, 3);
        // The policy graph holds policyBinder as its only item and futureBinding as its only set;
        // policyAggregator supplies UploadState.
        List policyItems = new ArrayList<>(1);
        List policySets = new ArrayList<>(1);
        policyItems.add(this.policyBinder);
        policySets.add(this.futureBinding);
        this.policyGraph = new ProviderCollection(policyItems, policySets);
        this.policyAggregator = SchedulerHolder.provider(new ListenerAggregator(this.policyGraph, 5));
        this.dispatcherRelay = SchedulerHolder.provider(new LruCache(this.mainDispatcher, this.parentModule.prefsSource, 1));
        this.eventTimer = new Timer(this.eventRouter, lifecycle, 1);
        this.futureDependency = new DependencyBinding(dependencies, this.featureFlags, 0);
        this.configFetcher = SchedulerHolder.provider(new ConfigFetcher(this.parentModule.appContext, this.appDeps.settingsProvider, 5));
        this.configStore = new SqlStore(dependencies, this.configFetcher);
        // Config graph: three items (dispatcherRelay, eventTimer, configStore) and two sets
        // (configSources, futureDependency). It is not wrapped with SchedulerHolder.provider;
        // configSetWrapper holds it and feeds runtimeStateProvider.
        List configItems = new ArrayList<>(3);
        List configSets = new ArrayList<>(2);
        configSets.add(this.appDeps.configSources);
        configItems.add(this.dispatcherRelay);
        configItems.add(this.eventTimer);
        configSets.add(this.futureDependency);
        configItems.add(this.configStore);
        this.configGraph = new ProviderCollection(configItems, configSets);
        this.configSetWrapper = new SetWrapper(this.configGraph);
        this.policySampler = SchedulerHolder.provider(new SampleScheduler(this.networkPolicy, lifecycle, this.retryPolicy, 1));
        // The sampler graph mirrors the extra graph: one item, policySampler, with an immutable
        // empty list for sets.
        List samplerItems = new ArrayList<>(1);
        List samplerSets = Collections.emptyList();
        samplerItems.add(this.policySampler);
        this.samplerGraph = new ProviderCollection(samplerItems, samplerSets);
        // runtimeStateProvider combines the config and sampler graphs with lifecycle and the
        // module task executor, and supplies RuntimeState to both snapshots and createRuntime.
        this.runtimeStateProvider = SchedulerHolder.provider(new SetMerger(this.configSetWrapper, this.samplerGraph, lifecycle, this.parentModule.taskExecutor, 0));
        this.syncMonitor = SchedulerHolder.provider(new SyncMonitor(this.syncEngine, lifecycle, this.clockProvider, 0));
        this.futureBoundFactory = new BoundFactory(dependencies, this.featureFlags, 3);
        // The sync graph has no items and three sets (syncSources, syncMonitor,
        // futureBoundFactory); syncSensor combines it with contextProvider and contextHolder.
        List syncItems = Collections.emptyList();
        List syncSets = new ArrayList<>(3);
        syncSets.add(this.appDeps.syncSources);
        syncSets.add(this.syncMonitor);
        syncSets.add(this.futureBoundFactory);
        this.syncGraph = new ProviderCollection(syncItems, syncSets);
        this.syncSensor = SchedulerHolder.provider(new Sensor(this.appDeps.contextProvider, this.syncGraph, this.contextHolder, 2));
        // rendererFactoryProvider is the only consumer of page and requestCoordinator the only
        // consumer of lifecycleRegistry; both go into syncStateProvider.
        this.rendererFactoryProvider = SchedulerHolder.provider(new RendererFactory(this.page, this.appDeps.contextProvider, this.parentModule.storageFactory, this.contextHolder, this.parentModule.rendererSource));
        this.requestCoordinator = SchedulerHolder.provider(new RequestCoordinator(this.lifecycleRegistry, this.appDeps.contextProvider, this.rendererFactoryProvider));
        this.prefsBinding = new DependencyBinding(dependencies, this.parentModule.prefsSource, 1);
        List prefsItems = new ArrayList<>(1);
        List prefsSets = new ArrayList<>(1);
        prefsSets.add(this.appDeps.prefsSources);
        prefsItems.add(this.prefsBinding);
        this.prefsGraph = new ProviderCollection(prefsItems, prefsSets);
        this.prefsLoader = SchedulerHolder.provider(new CacheLoader(this.prefsGraph, 3));
        // syncStateProvider takes nineteen positional inputs. It reads stateStore,
        // backgroundServices, interactionStrategy, syncSensor, syncEngine, requestCoordinator,
        // rendererFactoryProvider, prefsLoader, timerHandler, authProvider and timeSource, so it
        // has to come after all of them.
        this.syncStateProvider = SchedulerHolder.provider(new SyncStateFactory(this.stateStore, this.backgroundServices, this.appDeps.renderListener, this.interactionStrategy, this.appDeps.loadListener, this.parentModule.prefsSource, this.syncSensor, this.syncEngine, this.requestCoordinator, this.rendererFactoryProvider, this.parentModule.deviceSource, this.prefsLoader, this.parentModule.featureSource, this.parentModule.flagSource, this.parentModule.focusStateSource, this.parentModule.storage,
                this.timerHandler, this.authProvider, this.timeSource));
        // statusAdapter wraps sharedServices, and statusThread wraps it again without
        // SchedulerHolder and is the only set of the notification graph.
        this.statusAdapter = SchedulerHolder.provider(new StatusAdapter(this.sharedServices, 3));
        this.statusThread = new Thread(this.statusAdapter, 4);
        this.configBinding = new ConfigBinding(dependencies, this.configFetcher, 1);
        List notificationItems = new ArrayList<>(1);
        List notificationSets = new ArrayList<>(1);
        notificationSets.add(this.statusThread);
        notificationItems.add(this.configBinding);
        this.notificationGraph = new ProviderCollection(notificationItems, notificationSets);
        this.notificationAggregator = SchedulerHolder.provider(new ListenerAggregator(this.notificationGraph, 6));
        // Assigned last because it combines interactionStrategy with notificationAggregator, which
        // are both built above.
        this.notificationsProvider = androidx.activity.e_2.d(this.interactionStrategy, this.notificationAggregator, 4);
    }

    /**
     * Returns the coreServices value cast to Settings; a value of any other type throws
     * ClassCastException at the cast.
     */
    @Override
    public final Settings getSettings() {
        return (Settings) this.coreServices.get();
    }

    /**
     * Returns the sharedServices value cast to Status.
     */
    @Override
    public final Status getStatus() {
        return (Status) this.sharedServices.get();
    }

    /**
     * Calls get() on ten providers, one for each constructor argument, in positional order:
     * stateStore, timerHandler, coreServices, backgroundServices, listenerAggregator,
     * appDeps.loadListener, interactionStrategy, extraHolder, policyAggregator and
     * runtimeStateProvider, cast to DeviceState through RuntimeState.
     */
    @Override
    public final DataSnapshot createDataSnapshot() {
        return new DataSnapshot((DeviceState) this.stateStore.get(), (NetworkState) this.timerHandler.get(), (Settings) this.coreServices.get(), (ConfigState) this.backgroundServices.get(), (SyncConfig) this.listenerAggregator.get(), (UserState) this.appDeps.loadListener.get(),
                (PrivacyState) this.interactionStrategy.get(), (TelemetryState) this.extraHolder.get(), (UploadState) this.policyAggregator.get(), (RuntimeState) this.runtimeStateProvider.get());
    }

    /**
     * Reads the same ten providers in the same order as createDataSnapshot and differs only in the
     * type it builds, so a change to one argument list usually belongs in both.
     */
    @Override
    public final DataSnapshotLite createDataSnapshotLite() {
        return new DataSnapshotLite((DeviceState) this.stateStore.get(), (NetworkState) this.timerHandler.get(), (Settings) this.coreServices.get(), (ConfigState) this.backgroundServices.get(), (SyncConfig) this.listenerAggregator.get(), (UserState) this.appDeps.loadListener.get(),
                (PrivacyState) this.interactionStrategy.get(), (TelemetryState) this.extraHolder.get(), (UploadState) this.policyAggregator.get(), (RuntimeState) this.runtimeStateProvider.get());
    }

    /**
     * Builds a Runtime from a Core, the Context, renderConfig, the AppInfo code, a Pipeline,
     * layoutInfo, a RendererSet, the RuntimeState and Options. Each null check throws
     * NullPointerException with the given message, and the first two run before any provider is
     * queried.
     */
    @Override
    public final Runtime createRuntime() {
        Lookup lookup = (Lookup) this.providerArgs.lookup;
        Objects.requireNonNull(lookup, "Cannot return null from a non-@Nullable @Provides method");
        TimeSource requestTime = (TimeSource) this.providerArgs.timeSource;
        Objects.requireNonNull(requestTime, "Cannot return null from a non-@Nullable @Provides method");
        Status status = (Status) this.sharedServices.get();
        SyncConfig syncConfig = (SyncConfig) this.listenerAggregator.get();
        EnvironmentInfo info = this.appDeps.environment.info;
        // Diagnostics gets its own read of timeSource, checked again; requestId is passed on
        // without a null check.
        TimeSource diagnosticsTime = (TimeSource) this.providerArgs.timeSource;
        Objects.requireNonNull(diagnosticsTime, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = (String) this.providerArgs.requestId;
        EventLogger logger = (EventLogger) this.appDeps.loggerSource.get();
        RequestParams params = this.providerArgs.params();
        String sessionId = (String) this.appDeps.requestIdSource.get();
        Diagnostics diagnostics = new Diagnostics(diagnosticsTime, requestId, logger, params, sessionId);
        // The mainDispatcher value serves as the SessionState handed to Core.
        SessionState sessionState = (SessionState) this.mainDispatcher.get();
        int listSize = FixedList.defaultSize;
        // Keys list: environment.extraKeys first, then one Binding of the configReaderSource value
        // with Keys.executor, which must be non-null; the list is built before Holder wraps it.
        FixedListBuilder keysBuilder = new FixedListBuilder(2);
        keysBuilder.addAll(this.appDeps.environment.extraKeys);
        ConfigSource configSource = (ConfigSource) this.appDeps.configReaderSource.get();
        Executor executor = Keys.executor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        keysBuilder.add(new Binding(configSource, executor));
        FixedList keys = keysBuilder.build();
        Holder holder = new Holder(keys);
        Core core = new Core(lookup, requestTime, status, syncConfig, info, diagnostics, sessionState, holder);
        Context context = (Context) this.appDeps.contextProvider.get();
        RenderConfig renderConfig = this.factoryHolder.renderConfig;
        int code = this.appConfig.code;
        FocusState focusState = (FocusState) this.parentModule.focusStateSource.get();
        // Pipeline gets a fresh, separately checked read of lookup, together with the module
        // focusState and storage values.
        Lookup pipelineLookup = (Lookup) this.providerArgs.lookup;
        Objects.requireNonNull(pipelineLookup, "Cannot return null from a non-@Nullable @Provides method");
        Storage storage = (Storage) this.parentModule.storage.get();
        Pipeline pipeline = new Pipeline(focusState, pipelineLookup, storage);
        LayoutInfo layoutInfo = this.factoryHolder.layoutInfo;
        // Renderer list: the set that keyRenderers returns for the featureFlags key comes first,
        // with null rejected, then a wrapper renderer from the sessionStore value and a fragment
        // renderer from the configFetcher value.
        FixedListBuilder rendererBuilder = new FixedListBuilder(3);
        Key key = (Key) this.featureFlags.get();
        Set renderers = this.factoryHolder.keyRenderers(key);
        Objects.requireNonNull(renderers, "Cannot return null from a non-@Nullable @Provides method");
        rendererBuilder.addAll(renderers);
        rendererBuilder.add(RendererDependencies.wrapperRenderer((Wrapper) this.sessionStore.get()));
        rendererBuilder.add(RendererDependencies.fragmentRenderer((Fragment) this.configFetcher.get()));
        FixedList rendererList = rendererBuilder.build();
        RendererSet rendererSet = new RendererSet(rendererList);
        RuntimeState runtimeState = (RuntimeState) this.runtimeStateProvider.get();
        // The optionsHolder value is dereferenced directly, so a null holder throws
        // NullPointerException here.
        Options options = ((OptionsHolder) this.parentModule.optionsHolder.get()).options;
        return new Runtime(core, context, renderConfig, code, pipeline, layoutInfo, rendererSet, runtimeState, options);
    }

    @Override
    public final Notifications getNotifications() {
        // Returns the notificationsProvider value cast to Notifications.
        return (Notifications) this.notificationsProvider.get();
    }

    @Override
    public final SyncState getSyncState() {
        // Returns the syncStateProvider value cast to SyncState.
        return (SyncState) this.syncStateProvider.get();
    }
}
