/*
 * Builds and holds the object graph that this component's getters and factory methods draw from.
 * The constructor turns the four module inputs into providers, each built from those inputs or
 * from providers already assigned above it. The order of assignments is therefore a dependency
 * order, and it must be kept when a provider is added or moved. ProviderSetFactory instances
 * combine single providers with providers of whole collections into set-valued providers. The
 * getters, the two snapshot methods and createRootScope call get on these providers or read module
 * fields, then cast and assemble the results into scope objects.
 */
package ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AppComponent4 extends AppComponentBase {
    /**
     * Both modules are kept after construction. createRootScope reads moduleConfig's broadcast and
     * webview sources, and appModule's context, idle, cache, page-loader and repository providers.
     * The snapshot methods read appModule's group provider.
     */
    public final AppModule moduleConfig;
    public final AdServicesComponent appModule;
    /**
     * Fresh factories owned by this component: lazyCache feeds repository, deepLinkHandler and
     * lifecycleWatcher, and tracker feeds eventSink.
     */
    public final SetFactory lazyCache;
    public final MapFactory tracker;
    /**
     * This is the background module. createRootScope reads its hostInfo, ownerInfo and tag fields
     * and asks it for a descriptor.
     */
    public final FragmentModule contextHolder;
    /**
     * createRootScope takes stateHolder and listenerFactory from this module and asks it for the
     * tracker set.
     */
    public final ProviderModule providerFactory;
    /**
     * Fresh helpers: scheduler is passed only to trackerGate, and clock only to trackerBuffer.
     */
    public final SessionHelper scheduler;
    public final ServiceFactory clock;
    public final Provider appContext;
    public final Provider dataSource;
    public final Provider repository;
    public final Provider network;
    public final Provider configStore;
    public final Provider cacheLayer;
    public final Provider sessionStore;
    public final Provider authProvider;
    public final Provider tokenStore;
    public final Provider userRepository;
    public final Provider cryptoHelper;
    public final Provider keyProvider;
    public final Provider eventSink;
    public final Provider serviceRegistry;
    public final Provider lazyServices;
    public final Provider idGenerator;
    public final Provider sessionManager;
    public final Provider prefsStore;
    public final Provider fileStore;
    public final Provider deviceInfo;
    public final Provider threadPool;
    public final Provider requestBuilder;
    public final Provider httpClient;
    public final Provider retryPolicy;
    public final Provider apiService;
    public final Provider uploadQueue;
    public final Provider timeoutPolicy;
    public final Provider backoffProvider;
    public final Provider eventLogger;
    public final Provider batchWriter;
    public final Provider flushTask;
    public final Provider heartbeat;
    public final Provider pushChannel;
    public final Provider pushReceiver;
    public final Provider retryChannel;
    public final Provider offlineChannel;
    public final Provider syncWorker;
    public final Provider crashReporter;
    public final Provider logInterceptor;
    public final Provider interceptorChain;
    public final Provider middlewareSet;
    public final Provider middlewareStack;
    public final Provider mainStore;
    public final Provider analyticsSink;
    public final Provider batchAnalytics;
    public final Provider sinkFactory;
    public final Provider encoderFactory;
    public final Provider bridgeFactory;
    public final Provider bridge;
    public final Provider hookChain;
    public final Provider webviewFactory;
    public final Provider remoteConfig;
    public final Provider adsProvider;
    public final Provider dialogProvider;
    public final Provider dialogHelper;
    public final Provider notifier;
    public final Provider uiChain;
    public final Provider screenFactory;
    public final Provider settingsProvider;
    public final Provider settingsStore;
    public final Provider settingsChain;
    public final Provider settingsPresenter;
    public final Provider profileProvider;
    public final Provider profileChain;
    public final Provider profilePresenter;
    public final Provider deepLinkHandler;
    public final Provider loginHandler;
    public final Provider logoutHandler;
    public final Provider permissionHandler;
    public final Provider sessionChain;
    public final Provider sessionPresenter;
    public final Provider lifecycleHandler;
    public final Provider lifecycleWatcher;
    public final Provider workerFactory;
    public final Provider jobScheduler;
    public final Provider alarmReceiver;
    public final Provider broadcastChain;
    public final Provider broadcastPresenter;
    public final Provider wakeChain;
    public final Provider wakeManager;
    public final Provider wakeProvider;
    public final Provider wakeListener;
    public final Provider shutdownChain;
    public final Provider shutdownPresenter;
    public final Provider flagStore;
    public final Provider flagProvider;
    public final Provider flagChain;
    public final Provider flagSource;
    public final Provider flagResolver;
    public final Provider consentChain;
    public final Provider consentPresenter;
    public final Provider consentStore;
    public final Provider consentList;
    public final Provider consentRegistry;
    public final Provider consentWriter;
    public final Provider consentSink;
    public final Provider consentGate;
    public final Provider gateChain;
    public final Provider gatePresenter;
    public final Provider gateResolver;
    public final Provider gateStore;
    public final Provider gateRegistry;
    public final Provider gateList;
    public final Provider trackerChannel;
    public final Provider trackerBuffer;
    public final Provider trackerGate;
    public final Provider trackerSink;
    public final Provider trackerChain;
    public final Provider trackerLimit;
    public final Provider sessionSummary;

    public AppComponent4(AppModule moduleConfig, AdServicesComponent appModule, FragmentModule background, ProviderModule providerModule) {
        super();
        // Each provider below reads the modules through the constructor parameters; the fields
        // matter only to the methods called later.
        this.moduleConfig = moduleConfig;
        this.appModule = appModule;
        this.lazyCache = new SetFactory();
        this.tracker = new MapFactory();
        this.contextHolder = background;
        this.providerFactory = providerModule;
        this.scheduler = new SessionHelper();
        this.clock = new ServiceFactory();
        // appContext wraps the background module directly, without ProviderUtils.create.
        // dataSource, configStore, httpClient, apiService and many others take it as an input, so
        // it is assigned first.
        this.appContext = new SchedulerFactory(background);
        // dataSource combines appModule's repository provider, appContext and the file source;
        // repository pairs it with lazyCache, and deepLinkHandler reuses it as well.
        this.dataSource = ProviderUtils.create(new RepositoryFactory(appModule.repositoryProvider, this.appContext, moduleConfig.fileSource, 0));
        this.repository = ProviderUtils.create(new ScopedProvider(this.lazyCache, this.dataSource, 2));
        this.network = ProviderUtils.create(new ProviderFactory(moduleConfig.pathSource, 1));
        this.configStore = ProviderUtils.create(new CountProvider(this.appContext, 0));
        // This static dispatcher is read once into a local and used only by cacheLayer;
        // callbackSource below is used only by authProvider.
        DispatcherFactory dispatcherSource = ServiceFactory.dispatcherSource;
        this.cacheLayer = ProviderUtils.create(new TimedProvider(moduleConfig.timerSource, this.configStore, dispatcherSource, 1));
        this.sessionStore = ProviderUtils.create(new LazyProvider(moduleConfig.context, this.cacheLayer, 1));
        CallbackFactory callbackSource = ServiceFactory.callbackSource;
        this.authProvider = ProviderUtils.create(new StateProvider(this.cacheLayer, this.network, callbackSource, 0));
        // tokenStore needs network, sessionStore and authProvider, so those are assigned above it.
        // userRepository, crashReporter, jobScheduler, gateStore and sessionSummary all build on
        // it.
        this.tokenStore = ProviderUtils.create(new ScopeProvider(this.network, this.sessionStore, moduleConfig.sessionPool, this.authProvider, moduleConfig.configPool, 0));
        // This dispatcher from SessionHelper is shared as the dispatcher argument of many later
        // providers. Replacing it here changes all of them at once.
        DispatcherFactory sharedDispatcher = SessionHelper.sharedDispatcher;
        this.userRepository = ProviderUtils.create(new ResultProvider(this.tokenStore, sharedDispatcher, this.configStore, 0));
        // cryptoHelper is used as is rather than passed through ProviderUtils.create. keyProvider
        // wraps it, and apiService and logInterceptor also take it directly.
        this.cryptoHelper = new ConverterProvider(providerModule);
        this.keyProvider = new WrappedProvider(this.cryptoHelper);
        this.eventSink = new ScopedProvider(this.tracker, this.keyProvider, 3);
        int setSizeHint = ProviderSetFactory.sizeHint;
        // Each set factory takes single providers first, then providers of whole collections.
        List pushItems = new ArrayList<>(2);
        List pushCollections = new ArrayList<>(3);
        pushCollections.add(this.appModule.pushListenerSet);
        pushCollections.add(this.appModule.pushCallbackSet);
        pushItems.add(this.repository);
        pushCollections.add(this.userRepository);
        pushItems.add(this.eventSink);
        this.serviceRegistry = new ProviderSetFactory(pushItems, pushCollections);
        // The value of lazyServices is the PushComponent returned by getPushComponent and used in
        // createRootScope; consentWriter also builds on it.
        this.lazyServices = ProviderUtils.create(new ItemProvider(this.serviceRegistry, 2));
        // idGenerator backs sessionManager, heartbeat, pushChannel, adsProvider, profileProvider,
        // workerFactory and flagStore. createRootScope casts its value to IdSource.
        this.idGenerator = ProviderUtils.create(MapFactory.emptyFactory);
        this.sessionManager = ProviderUtils.create(new NamedProvider(this.idGenerator, moduleConfig.sessionPool, 1));
        // prefsStore and fileStore wrap the background module directly; prefsStore feeds
        // apiService, eventLogger and batchWriter, and fileStore feeds httpClient.
        this.prefsStore = new PrefsProvider(background);
        this.fileStore = new FileProvider(background);
        this.deviceInfo = ProviderUtils.create(new HolderProvider(moduleConfig.context, 6));
        this.threadPool = ProviderUtils.create(DefaultFactories.defaultFactory);
        // requestBuilder draws on deviceInfo and threadPool above it. Both also go straight into
        // sessionSummary.
        this.requestBuilder = ProviderUtils.create(new TupleProvider(moduleConfig.context, moduleConfig.logSource, this.deviceInfo, this.threadPool, sharedDispatcher, moduleConfig.metricsSource, moduleConfig.executorSource, 0));
        this.httpClient = ProviderUtils.create(new GroupProvider(moduleConfig.deviceStateSource, moduleConfig.appStateSource, this.appContext, this.fileStore, this.requestBuilder, appModule.appInfoProvider, 1));
        this.retryPolicy = new HelperFactory(providerModule, 1);
        // apiService takes fifteen inputs, so every provider it names must already be assigned.
        // uploadQueue, syncWorker, notifier, loginHandler and flagProvider each wrap it together
        // with sharedDispatcher.
        this.apiService = ProviderUtils.create(new InstanceProvider(moduleConfig.context, sharedDispatcher, moduleConfig.sessionPool, moduleConfig.executorSource, this.prefsStore, this.appContext, appModule.clientInfoProvider, this.httpClient, this.retryPolicy, this.cryptoHelper, moduleConfig.settingsSource, appModule.displayInfoProvider, moduleConfig.workerSource, appModule.appInfoProvider, appModule.adConfigProvider));
        this.uploadQueue = new PairProvider(this.apiService, sharedDispatcher, 0);
        // timeoutPolicy comes from the static helper androidx.activity.e_2.d rather than a
        // provider constructor. adsProvider, profileProvider and gateResolver are built the same
        // way.
        this.timeoutPolicy = androidx.activity.e_2.d(this.appContext, moduleConfig.keySource, 0);
        this.backoffProvider = new MappedProvider(this.timeoutPolicy, sharedDispatcher, 3);
        // eventLogger and batchWriter are used as a pair, with sharedDispatcher between them, by
        // flushTask, remoteConfig, wakeProvider and consentStore.
        this.eventLogger = ProviderUtils.create(new LookupProvider(moduleConfig.context, moduleConfig.viewSource, moduleConfig.accountSource, this.prefsStore, this.appContext, moduleConfig.deviceStateSource));
        this.batchWriter = ProviderUtils.create(new HistoryProvider(moduleConfig.context, moduleConfig.viewSource, this.prefsStore, this.appContext, moduleConfig.deviceStateSource, moduleConfig.optionsSource, appModule.versionProvider, 0));
        this.flushTask = ProviderUtils.create(new BatchProvider(this.eventLogger, sharedDispatcher, this.batchWriter));
        this.heartbeat = ProviderUtils.create(new SourceProvider(this.idGenerator, moduleConfig.sessionPool, 2));
        this.pushChannel = ProviderUtils.create(new QueueProvider(this.idGenerator, moduleConfig.sessionPool, 0));
        // This set has one single provider, pushChannel, and one collection, appModule's channel
        // listener set. retryChannel and then offlineChannel build on it.
        List channelItems = new ArrayList<>(1);
        List channelCollections = new ArrayList<>(1);
        channelCollections.add(this.appModule.channelListenerSet);
        channelItems.add(this.pushChannel);
        this.pushReceiver = new ProviderSetFactory(channelItems, channelCollections);
        this.retryChannel = ProviderUtils.create(new MappedProvider(this.pushReceiver, this.appContext, 4));
        this.offlineChannel = new FilterProvider(this.retryChannel, sharedDispatcher, 0);
        this.syncWorker = new FilterProvider(this.apiService, sharedDispatcher, 1);
        // crashReporter goes into the middleware collections rather than the single items, so its
        // value is merged as a whole collection.
        this.crashReporter = ProviderUtils.create(new KeyedProvider(this.tokenStore, sharedDispatcher, this.configStore, 0));
        // defaultCallback is shared by logInterceptor and bridgeFactory.
        CallbackFactory defaultCallback = Defaults.defaultCallback;
        this.logInterceptor = ProviderUtils.create(new LoaderProvider(moduleConfig.context, this.cryptoHelper, this.appContext, moduleConfig.timerSource, defaultCallback, 0));
        // interceptorChain, logoutHandler and alarmReceiver each pair providerModule with
        // logInterceptor.
        this.interceptorChain = new OptionProvider(providerModule, this.logInterceptor, 2);
        // Seven single providers and three collections, matching the capacities. The items are
        // appModule's snapshot listener and callback, flushTask, heartbeat, offlineChannel,
        // syncWorker and interceptorChain. The collections are appModule's two snapshot sets and
        // crashReporter.
        List middlewareItems = new ArrayList<>(7);
        List middlewareCollections = new ArrayList<>(3);
        middlewareItems.add(this.appModule.snapshotListener);
        middlewareItems.add(this.appModule.snapshotCallback);
        middlewareCollections.add(this.appModule.snapshotListenerSet);
        middlewareCollections.add(this.appModule.snapshotCallbackSet);
        middlewareItems.add(this.flushTask);
        middlewareItems.add(this.heartbeat);
        middlewareItems.add(this.offlineChannel);
        middlewareItems.add(this.syncWorker);
        middlewareCollections.add(this.crashReporter);
        middlewareItems.add(this.interceptorChain);
        this.middlewareSet = new ProviderSetFactory(middlewareItems, middlewareCollections);
        // middlewareStack's value is the SnapshotComponent returned by getSnapshotComponent and
        // passed to both snapshot constructors; analyticsSink builds on it.
        this.middlewareStack = ProviderUtils.create(new AggregateProvider(this.middlewareSet, 0));
        this.mainStore = new FragmentValueProvider(background);
        // analyticsSink feeds batchAnalytics, wakeListener, flagChain and gateRegistry.
        // createRootScope casts its value to ElementSource to ask providerFactory for trackers.
        this.analyticsSink = ProviderUtils.create(new MergeProvider(this.middlewareStack, this.appContext, moduleConfig.executorSource, sharedDispatcher, this.mainStore));
        this.batchAnalytics = new JoinProvider(providerModule, this.analyticsSink, 2);
        this.sinkFactory = new ContextProvider(providerModule, moduleConfig.context, this.appModule.localeProvider);
        this.encoderFactory = new AnchorProvider(providerModule);
        // bridgeFactory's value is also bound as a notifier into createRootScope's tracker set.
        this.bridgeFactory = ProviderUtils.create(new ObserverProvider(this.sinkFactory, moduleConfig.context, moduleConfig.jsonSource, this.encoderFactory, defaultCallback));
        this.bridge = new DispatchProvider(providerModule, this.bridgeFactory, sharedDispatcher, 0);
        // Six single providers and three collections. The items are appModule's webview listener
        // and callback, sessionManager, uploadQueue, backoffProvider and bridge. The collections
        // are appModule's two webview sets and batchAnalytics.
        List hookItems = new ArrayList<>(6);
        List hookCollections = new ArrayList<>(3);
        hookItems.add(this.appModule.webviewListener);
        hookCollections.add(this.appModule.webviewListenerSet);
        hookCollections.add(this.appModule.webviewCallbackSet);
        hookItems.add(this.appModule.webviewCallback);
        hookItems.add(this.sessionManager);
        hookItems.add(this.uploadQueue);
        hookItems.add(this.backoffProvider);
        hookCollections.add(this.batchAnalytics);
        hookItems.add(this.bridge);
        this.hookChain = new ProviderSetFactory(hookItems, hookCollections);
        // webviewFactory's value is the WebviewBridge in both snapshots. lifecycleHandler and
        // sessionSummary also build on it.
        this.webviewFactory = ProviderUtils.create(new HolderProvider(this.hookChain, 2));
        this.remoteConfig = ProviderUtils.create(new AdapterProvider(this.eventLogger, sharedDispatcher, this.batchWriter, 0));
        this.adsProvider = androidx.activity.e_2.d(this.idGenerator, moduleConfig.sessionPool, 2);
        this.dialogProvider = ProviderUtils.create(new RelayProvider(moduleConfig.notificationSource, this.appModule.localeProvider, 1));
        this.dialogHelper = ProviderUtils.create(new WatchProvider(this.dialogProvider, sharedDispatcher, 0));
        this.notifier = new PageProvider(this.apiService, sharedDispatcher, 0);
        // Five single providers and three collections. The items are appModule's profile listener
        // and callback, remoteConfig, adsProvider and notifier. The collections are appModule's
        // two profile sets and dialogHelper.
        List uiItems = new ArrayList<>(5);
        List uiCollections = new ArrayList<>(3);
        uiItems.add(this.appModule.profileListener);
        uiItems.add(this.appModule.profileCallback);
        uiCollections.add(this.appModule.profileListenerSet);
        uiCollections.add(this.appModule.profileCallbackSet);
        uiItems.add(this.remoteConfig);
        uiItems.add(this.adsProvider);
        uiCollections.add(this.dialogHelper);
        uiItems.add(this.notifier);
        this.uiChain = new ProviderSetFactory(uiItems, uiCollections);
        // screenFactory's value is the ProfileComponent returned by getProfileComponent and the
        // first argument of both snapshots; sessionSummary takes it too.
        this.screenFactory = ProviderUtils.create(new CountProvider(this.uiChain, 1));
        this.settingsProvider = ProviderUtils.create(new SourceProvider(this.appContext, moduleConfig.appStateSource, 3));
        this.settingsStore = new NamedProvider(this.settingsProvider, sharedDispatcher, 0);
        // One item, settingsStore, and one collection, appModule's router listener set.
        // settingsPresenter's value is what getRouterComponent returns.
        List settingsItems = new ArrayList<>(1);
        List settingsCollections = new ArrayList<>(1);
        settingsCollections.add(this.appModule.routerListenerSet);
        settingsItems.add(this.settingsStore);
        this.settingsChain = new ProviderSetFactory(settingsItems, settingsCollections);
        this.settingsPresenter = ProviderUtils.create(new ExchangeProvider(this.settingsChain, 2));
        this.profileProvider = androidx.activity.e_2.d(this.idGenerator, moduleConfig.sessionPool, 3);
        // profileProvider plus appModule's store listener set. profilePresenter's value is the
        // ProfileStore in both snapshots, and it also feeds sessionSummary.
        List profileItems = new ArrayList<>(1);
        List profileCollections = new ArrayList<>(1);
        profileCollections.add(this.appModule.storeListenerSet);
        profileItems.add(this.profileProvider);
        this.profileChain = new ProviderSetFactory(profileItems, profileCollections);
        this.profilePresenter = ProviderUtils.create(new FrameProvider(this.profileChain, 1));
        this.deepLinkHandler = ProviderUtils.create(new OptionProvider(this.lazyCache, this.dataSource, 1));
        this.loginHandler = new MappedProvider(this.apiService, sharedDispatcher, 1);
        this.logoutHandler = new PairProvider(providerModule, this.logInterceptor);
        // permissionHandler takes its inputs straight from the modules and appContext rather than
        // through ProviderUtils.create.
        this.permissionHandler = new BindingProvider(providerModule, this.appModule.repositoryProvider, moduleConfig.timerSource, this.appContext, this.appModule.localeProvider);
        // Eight single providers and four collections. The items are appModule's session listener,
        // callback, observer and handler, then deepLinkHandler, loginHandler, logoutHandler and
        // permissionHandler. The collections are appModule's four session sets.
        List sessionItems = new ArrayList<>(8);
        List sessionCollections = new ArrayList<>(4);
        sessionItems.add(this.appModule.sessionListener);
        sessionCollections.add(this.appModule.sessionListenerSet);
        sessionItems.add(this.appModule.sessionCallback);
        sessionItems.add(this.appModule.sessionObserver);
        sessionCollections.add(this.appModule.sessionCallbackSet);
        sessionCollections.add(this.appModule.sessionObserverSet);
        sessionCollections.add(this.appModule.sessionHandlerSet);
        sessionItems.add(this.appModule.sessionHandler);
        sessionItems.add(this.deepLinkHandler);
        sessionItems.add(this.loginHandler);
        sessionItems.add(this.logoutHandler);
        sessionItems.add(this.permissionHandler);
        this.sessionChain = new ProviderSetFactory(sessionItems, sessionCollections);
        // sessionPresenter's value is the SessionState in both snapshots and in createRootScope's
        // service bundle.
        this.sessionPresenter = ProviderUtils.create(new IndexedProvider(this.sessionChain, 4));
        // lifecycleHandler feeds lifecycleWatcher, and createRootScope reads it again as the
        // WorkState.
        this.lifecycleHandler = ProviderUtils.create(new ProviderFactory(this.webviewFactory, 2));
        this.lifecycleWatcher = new KeyProvider(this.lazyCache, this.lifecycleHandler, 1);
        this.workerFactory = ProviderUtils.create(new MappedProvider(this.idGenerator, moduleConfig.sessionPool, 2));
        this.jobScheduler = ProviderUtils.create(new common.TripleProvider(this.tokenStore, sharedDispatcher, this.configStore, 1));
        this.alarmReceiver = new RegistryProvider(providerModule, this.logInterceptor, 2);
        // Three single providers (lifecycleWatcher, workerFactory, alarmReceiver) and two
        // collections (appModule's retry listener set and jobScheduler).
        List broadcastItems = new ArrayList<>(3);
        List broadcastCollections = new ArrayList<>(2);
        broadcastCollections.add(this.appModule.retryListenerSet);
        broadcastItems.add(this.lifecycleWatcher);
        broadcastItems.add(this.workerFactory);
        broadcastCollections.add(this.jobScheduler);
        broadcastItems.add(this.alarmReceiver);
        this.broadcastChain = new ProviderSetFactory(broadcastItems, broadcastCollections);
        // broadcastPresenter's value is the RetryConfig returned by getRetryPolicy and passed to
        // both snapshots. gateResolver and sessionSummary also build on it.
        this.broadcastPresenter = ProviderUtils.create(new ProviderFactory(this.broadcastChain, 3));
        // The wake set has no single providers, so an immutable empty list is passed; its one
        // source is appModule's wake listener set.
        List wakeItems = Collections.emptyList();
        List wakeCollections = new ArrayList<>(1);
        wakeCollections.add(this.appModule.wakeListenerSet);
        this.wakeChain = new ProviderSetFactory(wakeItems, wakeCollections);
        this.wakeManager = ProviderUtils.create(new UnionProvider(this.wakeChain));
        this.wakeProvider = ProviderUtils.create(new MessageProvider(this.eventLogger, sharedDispatcher, this.batchWriter, 1));
        this.wakeListener = new ModuleProvider(providerModule, this.analyticsSink, 3);
        // wakeProvider is the single item and wakeListener the collection. shutdownPresenter's
        // value is the ShutdownState in both snapshots.
        List shutdownItems = new ArrayList<>(1);
        List shutdownCollections = new ArrayList<>(1);
        shutdownItems.add(this.wakeProvider);
        shutdownCollections.add(this.wakeListener);
        this.shutdownChain = new ProviderSetFactory(shutdownItems, shutdownCollections);
        this.shutdownPresenter = ProviderUtils.create(new IndexedProvider(this.shutdownChain, 5));
        this.flagStore = ProviderUtils.create(new PairProvider(this.idGenerator, moduleConfig.sessionPool, 1));
        this.flagProvider = new SourceProvider(this.apiService, sharedDispatcher, 1);
        this.flagChain = new ModuleValueProvider(providerModule, this.analyticsSink, 0);
        this.flagSource = ProviderUtils.create(new RelayProvider(moduleConfig.context, this.appModule.appInfoProvider, 5));
        this.flagResolver = new LazyProvider(providerModule, this.flagSource);
        // Three single providers (flagStore, flagProvider, flagResolver) and two collections
        // (appModule's consent listener set and flagChain). consentPresenter then joins this set.
        List consentItems = new ArrayList<>(3);
        List consentCollections = new ArrayList<>(2);
        consentCollections.add(this.appModule.consentListenerSet);
        consentItems.add(this.flagStore);
        consentItems.add(this.flagProvider);
        consentCollections.add(this.flagChain);
        consentItems.add(this.flagResolver);
        this.consentChain = new ProviderSetFactory(consentItems, consentCollections);
        this.consentPresenter = new JoinedSetProvider(this.consentChain);
        this.consentStore = ProviderUtils.create(new KeyedProvider(this.eventLogger, sharedDispatcher, this.batchWriter, 1));
        // consentList has consentStore as its one item and an empty list of collections.
        // consentRegistry combines it with consentPresenter, and its value is the ConsentState
        // read by both snapshots and createRootScope.
        List consentListItems = new ArrayList<>(1);
        List consentListCollections = Collections.emptyList();
        consentListItems.add(this.consentStore);
        this.consentList = new ProviderSetFactory(consentListItems, consentListCollections);
        this.consentRegistry = ProviderUtils.create(new CompositeProvider(this.consentPresenter, this.consentList, sharedDispatcher, moduleConfig.executorSource, 0));
        // consentWriter builds on lazyServices, and consentSink wraps it for use as a collection
        // in the gate set below.
        this.consentWriter = ProviderUtils.create(new CachedProvider(this.lazyServices, 3));
        this.consentSink = new ItemProvider(this.consentWriter, 4);
        this.consentGate = new NestedProvider(providerModule, this.flagSource, 1);
        // consentGate is the single item and consentSink the collection. gatePresenter then joins
        // broadcastPresenter in gateResolver, whose value getDataScope returns.
        List gateItems = new ArrayList<>(1);
        List gateCollections = new ArrayList<>(1);
        gateCollections.add(this.consentSink);
        gateItems.add(this.consentGate);
        this.gateChain = new ProviderSetFactory(gateItems, gateCollections);
        this.gatePresenter = ProviderUtils.create(new IndexedProvider(this.gateChain, 6));
        this.gateResolver = androidx.activity.e_2.d(this.broadcastPresenter, this.gatePresenter, 4);
        this.gateStore = ProviderUtils.create(new MirrorProvider(this.tokenStore, sharedDispatcher, this.configStore, 0));
        this.gateRegistry = new KeyProvider(providerModule, this.analyticsSink, 3);
        // No single providers, only three collections: appModule's tracker listener set, gateStore
        // and gateRegistry. trackerChannel reads this set.
        List gateListItems = Collections.emptyList();
        List gateListCollections = new ArrayList<>(3);
        gateListCollections.add(this.appModule.trackerListenerSet);
        gateListCollections.add(this.gateStore);
        gateListCollections.add(this.gateRegistry);
        this.gateList = new ProviderSetFactory(gateListItems, gateListCollections);
        this.trackerChannel = ProviderUtils.create(new StateProvider(this.appModule.repositoryProvider, this.gateList, this.appContext, 2));
        // trackerBuffer must come before trackerGate because trackerGate takes it as an input;
        // both go into sessionSummary.
        this.trackerBuffer = ProviderUtils.create(new QueryProvider(this.clock, this.appModule.repositoryProvider, moduleConfig.timerSource, this.appContext, moduleConfig.featureSource));
        this.trackerGate = ProviderUtils.create(new AdapterProvider(this.scheduler, this.appModule.repositoryProvider, this.trackerBuffer));
        this.trackerSink = new ModuleValueProvider(providerModule, moduleConfig.sessionPool, 1);
        // trackerSink is the single item and appModule's limit listener set the collection;
        // trackerLimit wraps the set.
        List trackerItems = new ArrayList<>(1);
        List trackerCollections = new ArrayList<>(1);
        trackerCollections.add(this.appModule.limitListenerSet);
        trackerItems.add(this.trackerSink);
        this.trackerChain = new ProviderSetFactory(trackerItems, trackerCollections);
        this.trackerLimit = ProviderUtils.create(new HolderProvider(this.trackerChain, 3));
        // sessionSummary takes nineteen inputs, including screenFactory, webviewFactory,
        // broadcastPresenter, trackerChannel, tokenStore, trackerGate, trackerBuffer,
        // trackerLimit, profilePresenter, requestBuilder and threadPool. Every provider it names
        // must therefore be assigned above it. getSessionScope returns its value.
        this.sessionSummary = ProviderUtils.create(new SessionScopeFactory(this.screenFactory, this.webviewFactory, this.appModule.layoutProvider, this.broadcastPresenter, this.appModule.groupProvider, moduleConfig.sessionPool, this.trackerChannel, this.tokenStore, this.trackerGate, this.trackerBuffer, moduleConfig.settingsSource, this.trackerLimit, moduleConfig.deviceStateSource, moduleConfig.appStateSource, moduleConfig.accountSource, moduleConfig.optionsSource,
                this.profilePresenter, this.requestBuilder, this.threadPool));
    }

    @Override
    public final ProfileComponent getProfileComponent() {
        // Each getter calls get and casts the result. A value of another type throws
        // ClassCastException at the call, not at construction.
        return (ProfileComponent)this.screenFactory.get();
    }

    @Override
    public final SnapshotComponent getSnapshotComponent() {
        return (SnapshotComponent)this.middlewareStack.get();
    }

    @Override
    public final PushComponent getPushComponent() {
        return (PushComponent)this.lazyServices.get();
    }

    @Override
    public final RouterComponent getRouterComponent() {
        return (RouterComponent)this.settingsPresenter.get();
    }

    @Override
    public final Snapshot createSnapshot() {
        Provider profileComponentProvider = this.screenFactory;
        // Ten values are read in a fixed order that matches the Snapshot constructor's parameters.
        final Snapshot snapshot = new Snapshot((ProfileComponent)profileComponentProvider.get(), (ProfileStore)this.profilePresenter.get(), (SnapshotComponent)this.middlewareStack.get(), (WebviewBridge)this.webviewFactory.get(), (SessionState)this.sessionPresenter.get(), (GroupHolder)this.appModule.groupProvider.get(), (RetryConfig)this.broadcastPresenter.get(), (WakeState)this.wakeManager.get(), (ShutdownState)this.shutdownPresenter.get(), (ConsentState)this.consentRegistry.get());
        return snapshot;
    }

    @Override
    public final SnapshotWithLog createSnapshotWithLog() {
        Provider profileComponentProvider = this.screenFactory;
        // Same ten values in the same order as createSnapshot. A change to either constructor's
        // parameters needs the matching change in the other method.
        final SnapshotWithLog snapshotWithLog = new SnapshotWithLog((ProfileComponent)profileComponentProvider.get(), (ProfileStore)this.profilePresenter.get(), (SnapshotComponent)this.middlewareStack.get(), (WebviewBridge)this.webviewFactory.get(), (SessionState)this.sessionPresenter.get(), (GroupHolder)this.appModule.groupProvider.get(), (RetryConfig)this.broadcastPresenter.get(), (WakeState)this.wakeManager.get(), (ShutdownState)this.shutdownPresenter.get(), (ConsentState)this.consentRegistry.get());
        return snapshotWithLog;
    }

    @Override
    public final RetryConfig getRetryPolicy() {
        return (RetryConfig)this.broadcastPresenter.get();
    }

    @Override
    public final RootScope createRootScope() {
        // hostInfo and ownerInfo are plain fields, not providers. A null one stops the build with
        // a NullPointerException carrying the given message.
        HostInfo hostInfo = (HostInfo) this.contextHolder.hostInfo;
        Objects.requireNonNull(hostInfo, "Cannot return null from a non-@Nullable @Provides method");
        OwnerInfo ownerInfo = (OwnerInfo) this.contextHolder.ownerInfo;
        Objects.requireNonNull(ownerInfo, "Cannot return null from a non-@Nullable @Provides method");
        PushComponent pushComponent = (PushComponent) this.lazyServices.get();
        SessionState sessionState = (SessionState) this.sessionPresenter.get();
        AppConfig appConfig = this.appModule.context.appConfig;
        // ownerInfo is read again for the descriptor holder, with its own null check.
        OwnerInfo descriptorOwner = (OwnerInfo) this.contextHolder.ownerInfo;
        Objects.requireNonNull(descriptorOwner, "Cannot return null from a non-@Nullable @Provides method");
        String tag = (String) this.contextHolder.tag;
        IdleState idleState = (IdleState) this.appModule.idleProvider.get();
        DescriptorInfo descriptorInfo = this.contextHolder.createDescriptor();
        String cacheValue = (String) this.appModule.cacheProvider.get();
        // The descriptor holder combines the owner, tag, idle state, a freshly created descriptor
        // and the cached string.
        DescriptorHolder descriptorHolder = new DescriptorHolder(descriptorOwner, tag, idleState, descriptorInfo, cacheValue);
        IdSource idSource = (IdSource) this.idGenerator.get();
        int itemSetSizeHint = ItemSet.sizeHint;
        ItemSetBuilder interceptorBuilder = new ItemSetBuilder(2);
        // The interceptor set holds appModule's app settings plus one BindingHandler that pairs
        // the page loader's binding with the default scheduler.
        interceptorBuilder.addAll(this.appModule.context.appSettings);
        ProviderBinding binding = (ProviderBinding) this.appModule.pageLoader.get();
        SchedulerType defaultScheduler = DefaultSchedulers.scheduler;
        // A null default scheduler throws here, before the BindingHandler is built.
        Objects.requireNonNull(defaultScheduler, "Cannot return null from a non-@Nullable @Provides method");
        interceptorBuilder.add(new BindingHandler(binding, defaultScheduler));
        ItemSet interceptors = interceptorBuilder.build();
        InterceptorSet interceptorSet = new InterceptorSet(interceptors);
        // The service bundle gathers the host and owner info, the push component, the session
        // state, the app config, the descriptor holder, the id source and the interceptors.
        final ServiceBundle serviceBundle = new ServiceBundle(hostInfo, ownerInfo, pushComponent, sessionState, appConfig, descriptorHolder, idSource, interceptorSet);
        final Context context = (Context)this.appModule.repositoryProvider.get();
        Provider elementProvider = this.analyticsSink;
        final StateHolder stateHolder = this.providerFactory.stateHolder;
        // The tracker set starts with the trackers providerFactory derives from analyticsSink's
        // value. It then adds a notifier binding from bridgeFactory and a source binding from
        // flagSource.
        ItemSetBuilder trackerBuilder = new ItemSetBuilder(3);
        ElementSource elementSource = (ElementSource) elementProvider.get();
        Set trackers = this.providerFactory.provideTrackers(elementSource);
        // A null tracker set throws here instead of being treated as empty.
        Objects.requireNonNull(trackers, "Cannot return null from a non-@Nullable @Provides method");
        trackerBuilder.addAll(trackers);
        trackerBuilder.add(ProviderModule.bindNotifier((NotifierSource) this.bridgeFactory.get()));
        trackerBuilder.add(ProviderModule.bindSource((FlagValue) this.flagSource.get()));
        ItemSet trackerItems = trackerBuilder.build();
        final TrackerSet trackerSet = new TrackerSet(trackerItems);
        Provider workProvider = this.lifecycleHandler;
        final ListenerFactory listenerFactory = this.providerFactory.listenerFactory;
        WorkState workState = (WorkState) workProvider.get();
        BroadcastState broadcastState = (BroadcastState) this.moduleConfig.broadcastSource.get();
        ConsentState consentState = (ConsentState) this.consentRegistry.get();
        // Only the settings field of the webview holder is kept; the holder itself is not passed
        // on.
        WebviewSettings webviewSettings = ((WebviewHolder) this.moduleConfig.webviewSource.get()).settings;
        return new RootScope(serviceBundle, context, stateHolder, trackerSet, listenerFactory, workState, broadcastState, consentState, webviewSettings);
    }

    @Override
    public final DataScope getDataScope() {
        // gateResolver combines broadcastPresenter and gatePresenter.
        return (DataScope)this.gateResolver.get();
    }

    @Override
    public final SessionScope getSessionScope() {
        return (SessionScope)this.sessionSummary.get();
    }
}
