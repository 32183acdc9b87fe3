/*
 * Builds and holds the object graph for one ad component: each public field is a Provider made by
 * a factory that is handed other providers, modules or shared constants rather than finished
 * objects. The constructor stores appModule and rootModule and then calls initFields, which
 * assigns the non-final providers: config, request ids, signal collection, cookies, setting
 * handlers and listeners. Only after that does the constructor build the final providers that read
 * them, ending with the listener set, the signal sets, the renderer registry, the network, preload
 * and RTB loaders, and adRendererProvider. Related providers are grouped into SetProvider,
 * MapProvider or ProviderSetBuilder collections, keyed by strings or CiTriggerType values.
 * getRenderer and getSignals read from adRendererProvider and signalsProvider, and the two create
 * methods pass appModule and this component into new loader components.
 */
package ads;

import inject.ProviderWrappers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import shared.SharedFactories;
import support.DependencyFactory;

/**
 * Overrides getRenderer, getSignals, createAdLoader and createRtbAdLoader from BaseAdComponent.
 * All other state is public Provider fields, which the loader components created here receive
 * through the self reference.
 */
public final class AdComponent extends BaseAdComponent {
  /**
   * From here through activityListenerProvider the fields are non-final because initFields assigns
   * them, not the constructor. They stay null until initFields runs, so any provider built from
   * them has to be created after that call.
   */
  public Provider adConfigProvider;
  public Provider requestIdProvider;
  public Provider wrappedAdConfigProvider;
  public Provider adSessionProvider;
  public Provider requestTrackerProvider;
  public Provider locationProvider;
  public Provider adIdProvider;
  public Provider signalCollectorProvider;
  public Provider signalsTriggerProvider;
  public Provider rendererTriggerProvider;
  public Provider triggerMapProvider;
  public Provider triggerRouterProvider;
  public Provider routedTaskProvider;
  public Provider defaultSignalSourcesProvider;
  public Provider signalAggregatorProvider;
  public Provider networkSignalSourcesProvider;
  public Provider adIdReaderProvider;
  public Provider signalSetProvider;
  public Provider signalTaskProvider;
  public Provider appInfoProvider;
  public Provider appInfoSignalProvider;
  public Provider activityTrackerProvider;
  public Provider storageProvider;
  public Provider storageReaderProvider;
  public Provider storageSignalProvider;
  public Provider storageSignalTaskProvider;
  public Provider storageTaskProvider;
  public Provider signalTasksProvider;
  public Provider signalTaskRunnerProvider;
  public Provider signalJobProvider;
  public Provider appMeasurementNpaProvider;
  public Provider inspectorServerDataProvider;
  public Provider eventCallbacksProvider;
  public Provider cookieManagerProvider;
  public Provider setCookieProvider;
  public Provider renderInBrowserProvider;
  public Provider contentUrlOptedOutProvider;
  public Provider contentVerticalOptedOutProvider;
  public Provider measurementConsentConfigProvider;
  public Provider inspectorGestureProvider;
  public Provider testModeProvider;
  public Provider privacyApiConsentProvider;
  public Provider topicsClientProvider;
  public Provider topicsApiProvider;
  public Provider settingHandlersProvider;
  public Provider settingDispatcherProvider;
  public Provider networkConfigProvider;
  public Provider requestInfoProvider;
  public Provider requestContextProvider;
  public Provider appStateProvider;
  public Provider appStateSignalProvider;
  public Provider contentModuleProvider;
  public Provider contentSignalProvider;
  public Provider contentSignalTaskProvider;
  public Provider requestParamsProvider;
  public Provider adIdParamsProvider;
  public Provider paramsSignalProvider;
  public Provider appSignalProvider;
  public Provider adapterSignalProvider;
  public Provider displayInfoProvider;
  public Provider displaySignalProvider;
  public Provider cookieReaderProvider;
  public Provider cookieStoreProvider;
  public Provider cookieSignalProvider;
  public Provider listenerHolderProvider;
  public Provider listenersProvider;
  public Provider cookieListenerProvider;
  public Provider requestListenerProvider;
  public Provider moduleListenerProvider;
  public Provider moduleListenersProvider;
  public Provider timedListenersProvider;
  public Provider impressionListenerProvider;
  public Provider clickHandlerProvider;
  public Provider clickTrackerProvider;
  public Provider clickListenerProvider;
  public Provider adEventListenerProvider;
  public Provider videoListenerProvider;
  public Provider appEventListenerProvider;
  public Provider lifecycleListenerProvider;
  public Provider analyticsListenerProvider;
  public Provider cookieSyncListenerProvider;
  public Provider timedListenerProvider;
  public Provider adListenerProvider;
  public Provider adListenerAdapterProvider;
  public Provider screenListenerProvider;
  public Provider cookieListenerAdapterProvider;
  public Provider contentListenerProvider;
  public Provider locationListenerProvider;
  public Provider visibilityListenerProvider;
  public Provider offlineHandlerProvider;
  public Provider offlineListenerProvider;
  public Provider pingListenerProvider;
  public Provider reportListenerProvider;
  public Provider loggingListenerProvider;
  public Provider crashListenerProvider;
  public Provider debugListenerProvider;
  public Provider errorListenerProvider;
  public Provider stateListenerProvider;
  public Provider eventRecorderProvider;
  public Provider activityListenerProvider;
  /**
   * Set at declaration, so it already holds this component before the constructor body runs;
   * createAdLoader and createRtbAdLoader pass it to each loader component they build.
   */
  public final AdComponent self = this;
  /**
   * Supplies most platform-level providers, such as context, executors, flags, handlers and the
   * logger. initFields reads it through this.appModule rather than through a parameter, which is
   * why the constructor assigns it before that call.
   */
  public final AppModule appModule;
  /**
   * The same builder the constructor hands to initFields, where ModuleListenerFactory reads it,
   * and to ModuleConfigFactory; it is kept on the component as a field.
   */
  public final ProviderSetBuilder rootModule;
  /**
   * From here to the end of the list the fields are final and assigned once in the constructor
   * after initFields returns; many take the non-final providers above as inputs.
   */
  public final Provider appListenerProvider;
  public final Provider viewModuleProvider;
  public final Provider viewListenerProvider;
  public final Provider adIdListenerProvider;
  public final Provider configListenerProvider;
  public final Provider inspectorListenerProvider;
  public final Provider consentListenerProvider;
  public final Provider configChangeListenerProvider;
  public final Provider viewabilityListenerProvider;
  public final Provider paramsListenerProvider;
  public final Provider appOpenListenerProvider;
  public final Provider sessionListenerProvider;
  public final Provider resumeListenerProvider;
  public final Provider monitorListenerProvider;
  public final Provider adListenersProvider;
  public final Provider listenerDispatcherProvider;
  public final Provider requestConfigProvider;
  public final Provider requestConfigSignalProvider;
  public final Provider requestConfigSignalsProvider;
  public final Provider configSignalTaskProvider;
  public final Provider adRequestProvider;
  public final Provider adRequestTaskProvider;
  public final Provider requestRunnerProvider;
  public final Provider requestSignalProvider;
  public final Provider signalsSetProvider;
  public final Provider signalsProvider;
  public final Provider adOptionsProvider;
  public final Provider visibilityCheckerProvider;
  public final Provider nativeContextProvider;
  public final Provider moduleConfigProvider;
  public final Provider adFormatProvider;
  public final Provider adapterConfigProvider;
  public final Provider recursiveRendererProvider;
  public final Provider recursiveRenderersProvider;
  public final Provider componentProvider;
  public final Provider thirdPartyLoaderProvider;
  public final Provider thirdPartyRendererProvider;
  public final Provider rtbAdapterProvider;
  public final Provider rtbAdapterLoaderProvider;
  public final Provider rtbRendererProvider;
  public final Provider thirdPartyRenderersProvider;
  public final Provider viewFactoryProvider;
  public final Provider viewHolderProvider;
  public final Provider viewConfigProvider;
  public final Provider assetLoaderProvider;
  public final Provider assetContextProvider;
  public final Provider rendererOptionsProvider;
  public final Provider assetRendererProvider;
  public final Provider nativeViewBuilderProvider;
  public final Provider nativeViewBinderProvider;
  public final Provider nativeRendererProvider;
  public final Provider firstPartyRendererProvider;
  public final Provider firstPartyRenderersProvider;
  public final Provider rendererSelectorProvider;
  public final Provider rendererRegistryProvider;
  public final Provider adapterRendererProvider;
  public final Provider adResponseHandlerProvider;
  public final Provider clickSignalProvider;
  public final Provider contentStateProvider;
  public final Provider responseSignalsProvider;
  public final Provider responseRecorderProvider;
  public final Provider emptyProvider;
  public final Provider networkClientProvider;
  public final Provider requestQueueProvider;
  public final Provider httpTransportProvider;
  public final Provider networkLoaderProvider;
  public final Provider cookieHeaderProvider;
  public final Provider requestExecutorProvider;
  public final Provider networkAdLoaderProvider;
  public final Provider adLoadersProvider;
  public final Provider clickConfigProvider;
  public final Provider contentIdProvider;
  public final Provider deviceInfoProvider;
  public final Provider deviceSignalProvider;
  public final Provider requestParamsSignalProvider;
  public final Provider packageSignalProvider;
  public final Provider adapterVersionProvider;
  public final Provider displayParamsProvider;
  public final Provider connectivityProvider;
  public final Provider connectivitySignalProvider;
  public final Provider loadSignalsProvider;
  public final Provider combinedSignalsProvider;
  public final Provider adLoaderSelectorProvider;
  public final Provider preloadCacheProvider;
  public final Provider preloadExecutorProvider;
  public final Provider preloadLoaderProvider;
  public final Provider rtbCacheProvider;
  public final Provider rtbTransportProvider;
  public final Provider rtbExecutorProvider;
  public final Provider rtbLoaderProvider;
  public final Provider adRendererProvider;
  public final Provider trackingUrlProvider;
  public final Provider adapterListenerProvider;
  public final Provider clickEventSignalProvider;
  public final Provider viewTrackerProvider;
  public final Provider adapterStateProvider;
  public final Provider mediaOptionsProvider;
  public final Provider clickReporterProvider;
  public final Provider contentReporterProvider;
  public final Provider lifecycleTrackerProvider;
  public final Provider adapterMetadataProvider;
  public final Provider clickInfoProvider;
  public final Provider contentTaskProvider;
  public final Provider appTrackerProvider;
  public final Provider adapterResultProvider;
  public final Provider adapterEventListenerProvider;
  public final Provider adapterStatusProvider;
  public final Provider adapterInfoProvider;
  public final Provider clickStoreProvider;
  public final Provider requestConfigStoreProvider;
  public final Provider contentRunnerProvider;
  public final Provider paramsHandlerProvider;
  public final Provider appEventTrackerProvider;
  public final Provider adapterLoaderProvider;
  public final Provider adapterVersionInfoProvider;
  public final Provider requestRunnerTaskProvider;
  public final Provider appSignalTrackerProvider;
  public final Provider adapterOptionsProvider;
  public final Provider trackerSignalsProvider;
  public final Provider trackerSignalSetProvider;
  public final Provider adapterSettingsProvider;
  public final Provider adapterNameProvider;
  public final Provider adapterLoggerProvider;
  public final Provider adapterClassProvider;
  public final Provider adapterParamsProvider;
  public final Provider displayTaskProvider;
  public final Provider adapterExtrasProvider;
  public final Provider adapterAssetsProvider;
  public final Provider adapterAssetSetProvider;
  public final Provider adapterAssetSignalsProvider;

  /**
   * contextModule is a second RequestModule and goes to RequestContextFactory in initFields, while
   * requestModule goes to RequestListenerFactory. The order of the body matters: field assignment,
   * then initFields, then the final providers in dependency order.
   */
  public AdComponent(
      AppModule appModule,
      RequestModule requestModule,
      ProviderSetBuilder rootModule,
      ConfigModule configModule,
      SetFactory stateSetFactory,
      EventsModule eventsModule,
      SetFactory signalSetFactory,
      AdapterModule adapterModule,
      AdModule adModule,
      RequestModule contextModule,
      ExtrasModule extrasModule,
      ContentModule contentModule,
      ViewModule viewModule
  ) {
    // Has to come before initFields, which dereferences this.appModule almost at once: if the
    // order were swapped, building requestIdProvider would throw NullPointerException on
    // module.loggerProvider.
    this.appModule = appModule;
    this.rootModule = rootModule;
    // Fills every non-final field. It must run before any line below, because the constructor
    // passes fields such as adConfigProvider, adIdProvider, cookieManagerProvider and
    // signalJobProvider into new factories and would otherwise pass null.
    initFields(requestModule, rootModule, configModule, stateSetFactory, eventsModule, signalSetFactory, adapterModule,
        adModule, contextModule, null, contentModule, viewModule);
    // The same background executor that initFields reads. It is passed into most factories below
    // in addition to appModule's executorServiceProvider and scheduledExecutorProvider, which are
    // separate inputs.
    ExecutorFactory executor = SessionHelper.backgroundExecutor;
    // The providers from here through monitorListenerProvider are read in this component only when
    // they are added to listenerSet below. They are assigned to fields first so that the adds can
    // read them.
    appListenerProvider = new SignalWrapperFactory(executor, appModule.contextProvider, 6);
    // Wraps viewModule with ofNullable, the same wrapper this component applies to a literal null
    // for emptyProvider; viewListenerProvider is the only provider built from it here.
    viewModuleProvider = InstanceProviders.ofNullable(viewModule);
    viewListenerProvider = new ProviderSwitch(viewModuleProvider, 4);
    // Reads adIdProvider and wrappedAdConfigProvider, both assigned by initFields, so this line
    // depends on initFields having run.
    adIdListenerProvider = new IdListenerFactory(adIdProvider, wrappedAdConfigProvider, 6);
    configListenerProvider = new ConfigBinderFactory(executor, appModule.sdkConfigProvider, adConfigProvider,
        CommonFactories.timeSource, 4);
    inspectorListenerProvider = new ReportListenerFactory(executor, appModule.inspectorProvider, 3);
    consentListenerProvider = new ConsentListenerFactory(executor, appModule.mainHandlerProvider,
        CommonFactories.timeSource, cookieManagerProvider, adConfigProvider, appModule.versionInfoProvider, 0);
    configChangeListenerProvider = new SignalWrapperFactory(executor, adConfigProvider, 5);
    viewabilityListenerProvider = new ViewabilityListenerFactory(appModule.contextProvider,
        appModule.webViewCheckerProvider, appModule.mainHandlerProvider, executor);
    paramsListenerProvider = new SignalTaskFactory(executor, adConfigProvider, appModule.sdkParamsProvider, 4);
    appOpenListenerProvider = new SettingHandlerFactory(appModule.contextProvider, 7);
    sessionListenerProvider = new ListenerFactory(appModule.contextProvider, executor, adConfigProvider,
        appModule.executorServiceProvider, 3);
    resumeListenerProvider = new ConsentConfigFactory(executor, 6);
    // Takes topicsClientProvider from initFields, the same client that feeds topicsApiProvider
    // behind the invokeGetTopicsApiWithRecordObservation setting handler.
    monitorListenerProvider = new MonitorListenerFactory(appModule.flagsProvider, appModule.contextProvider, executor,
        appModule.mainHandlerProvider, topicsClientProvider, adConfigProvider, 0);
    // Computed once and reused for the three one-entry maps below: the recursive renderers, the
    // first-party renderers and the ad loaders.
    int singleEntryCapacity = CollectionHelpers.mapCapacity(1);
    // 39 individual providers and one collection provider.
    ProviderSetBuilder listenerSet = new ProviderSetBuilder(39, 1);
    // This is the one collection entry, matching the builder's second argument. The 30 addProvider
    // calls that follow and the 9 direct list appends after them make up the 39 individual entries
    // the builder was sized for.
    listenerSet.addCollectionProvider(listenersProvider);
    listenerSet.addProvider(cookieListenerProvider);
    listenerSet.addProvider(impressionListenerProvider);
    listenerSet.addProvider(adEventListenerProvider);
    listenerSet.addProvider(videoListenerProvider);
    listenerSet.addProvider(appEventListenerProvider);
    listenerSet.addProvider(lifecycleListenerProvider);
    listenerSet.addProvider(analyticsListenerProvider);
    listenerSet.addProvider(cookieSyncListenerProvider);
    listenerSet.addProvider(timedListenerProvider);
    listenerSet.addProvider(adListenerAdapterProvider);
    listenerSet.addProvider(screenListenerProvider);
    listenerSet.addProvider(cookieListenerAdapterProvider);
    listenerSet.addProvider(contentListenerProvider);
    listenerSet.addProvider(locationListenerProvider);
    listenerSet.addProvider(visibilityListenerProvider);
    listenerSet.addProvider(offlineListenerProvider);
    listenerSet.addProvider(pingListenerProvider);
    // This entry and appModule.globalListenerProvider below come directly from appModule rather
    // than from this component's fields. A change to either appModule provider therefore also
    // changes what the listener set contains.
    listenerSet.addProvider(appModule.videoSettingsProvider);
    listenerSet.addProvider(reportListenerProvider);
    listenerSet.addProvider(appModule.globalListenerProvider);
    listenerSet.addProvider(loggingListenerProvider);
    listenerSet.addProvider(crashListenerProvider);
    listenerSet.addProvider(debugListenerProvider);
    listenerSet.addProvider(errorListenerProvider);
    listenerSet.addProvider(stateListenerProvider);
    listenerSet.addProvider(activityListenerProvider);
    listenerSet.addProvider(appListenerProvider);
    listenerSet.addProvider(viewListenerProvider);
    listenerSet.addProvider(adIdListenerProvider);
    listenerSet.addProvider(configListenerProvider);
    ((List) listenerSet.individualProviders).add(inspectorListenerProvider);
    ((List) listenerSet.individualProviders).add(consentListenerProvider);
    ((List) listenerSet.individualProviders).add(configChangeListenerProvider);
    ((List) listenerSet.individualProviders).add(viewabilityListenerProvider);
    ((List) listenerSet.individualProviders).add(paramsListenerProvider);
    ((List) listenerSet.individualProviders).add(appOpenListenerProvider);
    ((List) listenerSet.individualProviders).add(sessionListenerProvider);
    ((List) listenerSet.individualProviders).add(resumeListenerProvider);
    ((List) listenerSet.individualProviders).add(monitorListenerProvider);
    // Built once all 40 entries are in. The last nine, from inspectorListenerProvider to
    // monitorListenerProvider, are appended directly to the individualProviders list through a
    // List cast instead of through addProvider.
    adListenersProvider = listenerSet.build();
    // Combines the built listener set with context, executor, requestIdProvider and
    // deviceIdProvider. adRequestProvider is the only factory in this component that takes it, so
    // adListenersProvider must be built first.
    listenerDispatcherProvider = new ListenerDispatcherFactory(appModule.contextProvider, executor, adListenersProvider,
        requestIdProvider, appModule.deviceIdProvider);
    // Kept as a field because two chains read it: the config signal set just below and
    // requestConfigStoreProvider near the end of the constructor. That later line therefore has to
    // stay after this one.
    requestConfigProvider = ProviderUtils.doubleCheck(new PingListenerFactory(appModule.scheduledExecutorProvider,
        appModule.packageInfoProvider, adConfigProvider, wrappedAdConfigProvider, 0));
    requestConfigSignalProvider = ProviderWrappers.wrap(requestConfigProvider, 2);
    // Builds a SetProvider with no individual entries and requestConfigSignalProvider as its only
    // collection entry. The same empty-list-plus-collections pattern recurs below for tracker
    // signals and adapter assets.
    List noRequestConfigSignals = Collections.emptyList();
    ArrayList requestConfigSignalCollections = new ArrayList<>(1);
    requestConfigSignalCollections.add(requestConfigSignalProvider);
    requestConfigSignalsProvider = new SetProvider(noRequestConfigSignals, requestConfigSignalCollections);
    // ConsentConfigFactory is also built in this component from an executor, a context or
    // contentModuleProvider, with other trailing integers. The class name alone does not show
    // which value a provider yields, so follow its arguments instead.
    configSignalTaskProvider = ProviderUtils.doubleCheck(new ConsentConfigFactory(requestConfigSignalsProvider, 3));
    // Gathers the signal job, cookie, location, ad id, flags and config providers together with
    // listenerDispatcherProvider and configSignalTaskProvider, so all of these must be assigned
    // above. Two factories read it: adRequestTaskProvider, and AdRendererFactory directly.
    adRequestProvider = new AdRequestFactory(signalJobProvider, appModule.executorServiceProvider, cookieReaderProvider,
        locationProvider, CommonFactories.mediationPolicy, cookieStoreProvider, cookieSignalProvider,
        appModule.flagsProvider, adIdProvider, listenerDispatcherProvider, adConfigProvider, configSignalTaskProvider);
    adRequestTaskProvider = new AdRequestTaskFactory(appModule.contextProvider, adRequestProvider,
        activityTrackerProvider, storageReaderProvider, appModule.flagsProvider);
    // requestRunnerProvider is read twice, by requestSignalProvider just below and by
    // requestRunnerTaskProvider near the end of the constructor.
    requestRunnerProvider = ProviderUtils.doubleCheck(new RequestRunnerFactory(adRequestTaskProvider,
        appModule.flagsProvider, 3));
    requestSignalProvider = ProviderUtils.doubleCheck(new ContentSignalFactory(requestRunnerProvider, executor, 6));
    // Five single providers and two collection providers. The adds switch between the two lists,
    // but each list keeps its own order: appStateSignal, contentSignalTask, paramsSignal,
    // displaySignal, then requestSignal in the first list; appSignal then adapterSignal in the
    // second.
    ArrayList signalProviders = new ArrayList<>(5);
    ArrayList signalCollections = new ArrayList<>(2);
    signalProviders.add(appStateSignalProvider);
    signalProviders.add(contentSignalTaskProvider);
    signalProviders.add(paramsSignalProvider);
    signalCollections.add(appSignalProvider);
    signalCollections.add(adapterSignalProvider);
    signalProviders.add(displaySignalProvider);
    signalProviders.add(requestSignalProvider);
    signalsSetProvider = new SetProvider(signalProviders, signalCollections);
    // Backs getSignals and is also given to adResponseHandlerProvider. A get() on it reaches the
    // request chain, because the set includes requestSignalProvider, which wraps
    // requestRunnerProvider, which wraps adRequestTaskProvider and then adRequestProvider.
    signalsProvider = ProviderUtils.doubleCheck(new AppStateSignalFactory(adapterModule, signalsSetProvider, 2));
    adOptionsProvider = new AdOptionsFactory(adModule);
    visibilityCheckerProvider = ProviderUtils.doubleCheck(DefaultFactories.visibilityChecker);
    // The native context combines the request context, the click listener from initFields, and the
    // options and visibility providers built just above. adapterRendererProvider and
    // adResponseHandlerProvider both read it later.
    nativeContextProvider = ProviderUtils.doubleCheck(new AdContextFactory(requestContextProvider,
        appModule.executorServiceProvider, clickListenerProvider, appModule.eventLoggerProvider, cookieManagerProvider,
        adOptionsProvider, visibilityCheckerProvider, appModule.scheduledExecutorProvider,
        appModule.offlineStoreProvider, 1));
    // These three module-backed providers are shared by RecursiveRendererFactory and
    // RendererSelectorFactory, so both receive the same provider objects.
    moduleConfigProvider = new ModuleConfigFactory(rootModule);
    adFormatProvider = new AdFormatFactory(adModule);
    adapterConfigProvider = new AdapterConfigFactory(adapterModule);
    recursiveRendererProvider = new RecursiveRendererFactory(appModule.versionInfoProvider, moduleConfigProvider,
        adFormatProvider, adapterConfigProvider, requestContextProvider, requestInfoProvider);
    // This one-entry map and the renderer maps below are all joined in rendererRegistryProvider. A
    // duplicate key in any LinkedHashMap here would replace the earlier provider rather than add a
    // second one.
    LinkedHashMap recursiveRenderers = new LinkedHashMap<>(singleEntryCapacity);
    recursiveRenderers.put("RecursiveRendererNative", recursiveRendererProvider);
    recursiveRenderersProvider = new MapProvider(recursiveRenderers);
    // Wraps this component, still inside its own constructor, for thirdPartyLoaderProvider,
    // rtbAdapterLoaderProvider and firstPartyRendererProvider. Fields assigned after this line,
    // such as rendererRegistryProvider and adRendererProvider, are still null when this provider
    // is created.
    componentProvider = InstanceProviders.of(this);
    thirdPartyLoaderProvider = new ClickHandlerFactory(cookieManagerProvider, componentProvider,
        appModule.componentRegistryProvider, 3);
    // This RendererWrapperFactory and rtbRendererProvider share signalJobProvider and
    // mediaViewProvider. They differ only in the last two providers: renderer config plus
    // third-party loader here, RTB adapter plus RTB loader below.
    thirdPartyRendererProvider = new RendererWrapperFactory(signalJobProvider, appModule.mediaViewProvider,
        appModule.rendererConfigProvider, thirdPartyLoaderProvider);
    rtbAdapterProvider = new RtbAdapterFactory(eventRecorderProvider, appModule.activityProvider);
    rtbAdapterLoaderProvider = new AppSignalFactory(cookieManagerProvider, componentProvider,
        appModule.executorServiceProvider, 3);
    rtbRendererProvider = new RendererWrapperFactory(signalJobProvider, appModule.mediaViewProvider,
        rtbAdapterProvider, rtbAdapterLoaderProvider);
    int twoEntryCapacity = CollectionHelpers.mapCapacity(2);
    // The map's insertion order puts ThirdPartyRenderer before RtbRendererNative. twoEntryCapacity
    // is computed for exactly these two keys.
    LinkedHashMap thirdPartyRenderers = new LinkedHashMap<>(twoEntryCapacity);
    thirdPartyRenderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    thirdPartyRenderers.put("RtbRendererNative", rtbRendererProvider);
    thirdPartyRenderersProvider = new MapProvider(thirdPartyRenderers);
    // This uses SingleCheck instead of ProviderUtils.doubleCheck, as do viewHolderProvider and
    // privacyApiConsentProvider. viewHolderProvider is read in turn by nativeViewBuilderProvider.
    viewFactoryProvider = SingleCheck.provider(new MeasurementFactory(appModule.contextProvider, 0));
    viewHolderProvider = SingleCheck.provider(new ViewHolderFactory(viewFactoryProvider,
        appModule.scheduledExecutorProvider, executor, 1));
    // viewConfigProvider has a single reader here, assetContextProvider, so it must be built
    // before that line.
    viewConfigProvider = ProviderUtils.doubleCheck(new ConfigBinderFactory(appModule.contextProvider,
        appModule.mainHandlerProvider, appModule.viewPoolProvider, requestIdProvider, 0));
    assetLoaderProvider = new AssetLoaderFactory(appModule.assetCacheProvider, 3);
    // assetContextProvider is read by both assetRendererProvider and nativeViewBuilderProvider,
    // and assetRendererProvider is itself passed to nativeViewBuilderProvider. The builder
    // therefore receives the asset context both directly and through the asset renderer.
    assetContextProvider = ProviderUtils.doubleCheck(new AdContextFactory(DefaultFactories.assetCache,
        cookieManagerProvider, appModule.offlineStoreProvider, viewConfigProvider, appModule.executorServiceProvider,
        appModule.imageLoaderProvider, signalCollectorProvider, assetLoaderProvider, appModule.videoLoaderProvider, 0));
    rendererOptionsProvider = ProviderUtils.doubleCheck(CollectionHelpers.rendererOptions);
    assetRendererProvider = ProviderUtils.doubleCheck(new AssetRendererFactory(adConfigProvider,
        appModule.componentRegistryProvider, assetContextProvider, cookieManagerProvider, appModule.deviceIdProvider,
        appModule.userAgentProvider, appModule.locationInfoProvider, appModule.fontProvider, rendererOptionsProvider));
    // Takes seventeen inputs. The single provider it produces is passed to
    // nativeViewBinderProvider and also directly to nativeRendererProvider, so the binder and the
    // renderer are built from the same builder provider.
    nativeViewBuilderProvider = new NativeViewBuilderFactory(cookieManagerProvider, viewHolderProvider,
        appModule.offlineStoreProvider, appModule.executorServiceProvider, appModule.imageLoaderProvider,
        signalCollectorProvider, executor, adConfigProvider, assetRendererProvider, assetContextProvider,
        appModule.mainHandlerProvider, appModule.deviceIdProvider, appModule.userAgentProvider,
        appModule.locationInfoProvider, appModule.fontProvider, rendererOptionsProvider, appModule.videoLoaderProvider);
    nativeViewBinderProvider = new NativeViewBinderFactory(executor, nativeViewBuilderProvider);
    nativeRendererProvider = new NativeRendererFactory(executor, nativeViewBuilderProvider, nativeViewBinderProvider);
    firstPartyRendererProvider = new FirstPartyRendererFactory(componentProvider, executor, nativeRendererProvider,
        appModule.openerProvider, rendererOptionsProvider, 1);
    LinkedHashMap firstPartyRenderers = new LinkedHashMap<>(singleEntryCapacity);
    firstPartyRenderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    firstPartyRenderersProvider = new MapProvider(firstPartyRenderers);
    // Reads the same moduleConfig, adFormat and adapterConfig providers as the recursive renderer,
    // plus the asset cache and request context.
    rendererSelectorProvider = ProviderUtils.doubleCheck(new RendererSelectorFactory(appModule.versionInfoProvider,
        adFormatProvider, adapterConfigProvider, moduleConfigProvider, appModule.assetCacheProvider,
        requestContextProvider, 0));
    // Joins the recursive, third-party and first-party renderer maps with the selector and
    // moduleListenerProvider from initFields. adapterRendererProvider and
    // adResponseHandlerProvider both read it, so it must be built before either of them.
    rendererRegistryProvider = ProviderUtils.doubleCheck(new RendererRegistryFactory(recursiveRenderersProvider,
        thirdPartyRenderersProvider, firstPartyRenderersProvider, rendererSelectorProvider, moduleListenerProvider, 0));
    adapterRendererProvider = new AdapterRendererFactory(executor, appModule.mainHandlerProvider,
        rendererRegistryProvider, requestContextProvider, nativeContextProvider);
    // Receives signalsProvider, nativeContextProvider, rendererRegistryProvider and
    // adapterRendererProvider among its twelve inputs. AdRendererFactory is the only factory here
    // that takes it.
    adResponseHandlerProvider = new AdResponseHandlerFactory(appModule.contextProvider, signalJobProvider,
        requestContextProvider, signalsProvider, nativeContextProvider, appModule.locationInfoProvider,
        rendererRegistryProvider, executor, appModule.mainHandlerProvider, requestInfoProvider, requestIdProvider,
        adapterRendererProvider);
    // clickSignalProvider and contentStateProvider become the two individual entries of
    // responseSignalsProvider, which has no collection entries. responseRecorderProvider wraps
    // that set and goes to AdRendererFactory.
    clickSignalProvider = new ClickSignalFactory(configModule, clickTrackerProvider, 0);
    contentStateProvider = ProviderUtils.doubleCheck(new AppStateFactory(contentSignalProvider, executor, 2));
    ArrayList responseSignals = new ArrayList<>(2);
    List noResponseSignalCollections = Collections.emptyList();
    responseSignals.add(clickSignalProvider);
    responseSignals.add(contentStateProvider);
    responseSignalsProvider = new SetProvider(responseSignals, noResponseSignalCollections);
    responseRecorderProvider = ProviderUtils.doubleCheck(new RecorderFactory(responseSignalsProvider, 0));
    // A provider over null. It is used once, as the seventh argument to AdRendererFactory.
    emptyProvider = InstanceProviders.ofNullable(null);
    networkClientProvider = new NetworkClientFactory(appModule.contextProvider);
    // requestQueueProvider is shared by httpTransportProvider and rtbTransportProvider, so the
    // network path and the RTB path are built from the same queue provider.
    requestQueueProvider = new RequestQueueFactory(appModule.requestLimitProvider);
    // httpTransportProvider is read by both networkLoaderProvider and requestExecutorProvider, so
    // those two paths share one transport provider.
    httpTransportProvider = new HttpTransportFactory(appModule.contextProvider, executor, EventFactories.threadPool,
        appModule.httpConfigProvider, requestQueueProvider, appModule.httpCacheProvider, SharedFactories.idleHandler,
        appModule.loggerProvider, 0);
    networkLoaderProvider = new NetworkLoaderFactory(executor, networkClientProvider, httpTransportProvider,
        appModule.loggerProvider, appModule.contextProvider, appModule.executorServiceProvider);
    cookieHeaderProvider = new CookieHeaderFactory(cookieManagerProvider);
    // Chain for the network loader: cookieHeaderProvider and httpTransportProvider feed the
    // request executor, which feeds networkAdLoaderProvider, which becomes the "Network" entry of
    // adLoadersProvider.
    requestExecutorProvider = new RequestExecutorFactory(HttpFactories.httpExecutor, executor, cookieHeaderProvider,
        httpTransportProvider);
    networkAdLoaderProvider = new NetworkAdLoaderFactory(appModule.contextProvider, adConfigProvider,
        requestExecutorProvider, executor, appModule.mainHandlerProvider, activityTrackerProvider, requestIdProvider);
    LinkedHashMap adLoaders = new LinkedHashMap<>(singleEntryCapacity);
    adLoaders.put("Network", networkAdLoaderProvider);
    // Built with ProviderMapProvider rather than the MapProvider used for the renderer maps.
    // "Network" is the only loader key registered in this map.
    adLoadersProvider = new ProviderMapProvider(adLoaders);
    // clickConfigProvider and the other click-related providers further down all take configModule
    // together with clickTrackerProvider, which initFields builds.
    clickConfigProvider = new DisplaySignalFactory(configModule, clickTrackerProvider);
    contentIdProvider = ProviderUtils.doubleCheck(new IdListenerFactory(contentSignalProvider, executor, 4));
    deviceInfoProvider = ProviderUtils.doubleCheck(new DeviceInfoFactory(appModule.contextProvider, adConfigProvider,
        appModule.executorServiceProvider, appModule.flagsProvider, appModule.analyticsProvider,
        appModule.loggerProvider));
    deviceSignalProvider = ProviderUtils.doubleCheck(new EventSignalFactory(eventsModule, deviceInfoProvider, 1));
    requestParamsSignalProvider = ProviderUtils.doubleCheck(new SignalJobFactory(requestParamsProvider, executor,
        adIdParamsProvider, 1));
    packageSignalProvider = new PackageSignalFactory(signalSetFactory, appInfoProvider, executor);
    adapterVersionProvider = new AdapterVersionFactory(adapterModule, 1);
    displayParamsProvider = new RequestParamsFactory(displayInfoProvider, executor, 3);
    connectivityProvider = new ConnectivityFactory(appModule.contextProvider, appModule.crashReporterProvider);
    connectivitySignalProvider = ProviderUtils.doubleCheck(new AppInfoFactory(connectivityProvider, executor, 3));
    // Six single providers and two collection providers. Single providers: clickConfig, contentId,
    // deviceSignal, requestParamsSignal, displayParams, connectivitySignal. Collection providers:
    // packageSignal, adapterVersion.
    ArrayList loadSignals = new ArrayList<>(6);
    ArrayList loadSignalCollections = new ArrayList<>(2);
    loadSignals.add(clickConfigProvider);
    loadSignals.add(contentIdProvider);
    loadSignals.add(deviceSignalProvider);
    loadSignals.add(requestParamsSignalProvider);
    loadSignalCollections.add(packageSignalProvider);
    loadSignalCollections.add(adapterVersionProvider);
    loadSignals.add(displayParamsProvider);
    loadSignals.add(connectivitySignalProvider);
    loadSignalsProvider = new SetProvider(loadSignals, loadSignalCollections);
    // combinedSignalsProvider is read by adLoaderSelectorProvider and rtbLoaderProvider, so the
    // network and RTB loading paths draw on the same load signal set.
    combinedSignalsProvider = new SignalCombinerFactory(loadSignalsProvider);
    adLoaderSelectorProvider = new AdLoaderSelectorFactory(adLoadersProvider, executor, combinedSignalsProvider);
    // Chain for preloading: the cache feeds the preload executor, which runs on
    // HttpFactories.httpExecutor; the preload executor feeds preloadLoaderProvider, which also
    // takes signalJobProvider.
    preloadCacheProvider = new PreloadCacheFactory(appModule.contextProvider, appModule.mainHandlerProvider);
    preloadExecutorProvider = new PreloadExecutorFactory(HttpFactories.httpExecutor, executor, preloadCacheProvider);
    preloadLoaderProvider = new PreloadLoaderFactory(executor, preloadExecutorProvider, signalJobProvider);
    // Chain for RTB: the cache and the transport feed rtbExecutorProvider, which feeds
    // rtbLoaderProvider together with combinedSignalsProvider, config, logger and request id.
    rtbCacheProvider = new RtbCacheFactory(appModule.contextProvider, appModule.mainHandlerProvider);
    rtbTransportProvider = new RtbTransportFactory(appModule.contextProvider, appModule.rtbConfigProvider,
        appModule.rtbCacheConfigProvider, SharedFactories.idleHandler, requestQueueProvider, executor,
        EventFactories.threadPool);
    rtbExecutorProvider = new RtbExecutorFactory(HttpFactories.httpExecutor, executor, rtbCacheProvider,
        rtbTransportProvider);
    rtbLoaderProvider = new RtbLoaderFactory(combinedSignalsProvider, rtbExecutorProvider, signalJobProvider,
        adConfigProvider, appModule.executorServiceProvider, appModule.loggerProvider, requestIdProvider,
        appModule.contextProvider, executor);
    // Top of the path behind getRenderer, taking fourteen inputs. From initFields: request
    // tracker, config, signal job and setting dispatcher. Built above: response handler, response
    // recorder, emptyProvider, network loader, ad request, loader selector, request info, preload
    // loader and RTB loader. Each input must already be assigned, which is why this line comes
    // after all of them.
    adRendererProvider = ProviderUtils.doubleCheck(new AdRendererFactory(requestTrackerProvider, adConfigProvider,
        signalJobProvider, settingDispatcherProvider, adResponseHandlerProvider, responseRecorderProvider,
        emptyProvider, networkLoaderProvider, adRequestProvider, executor, adLoaderSelectorProvider,
        requestInfoProvider, preloadLoaderProvider, rtbLoaderProvider));
    // The tracker-style providers from here on (trackingUrl, viewTracker, lifecycleTracker,
    // appTracker, appEventTracker, appSignalTracker) all take signalSetFactory, appInfoProvider
    // and the executor, and differ only by factory class.
    trackingUrlProvider = new TrackingUrlFactory(signalSetFactory, appInfoProvider, executor);
    adapterListenerProvider = new AdapterListenerFactory(adapterModule, 0);
    clickEventSignalProvider = new EventSignalFactory(configModule, clickTrackerProvider, 0);
    viewTrackerProvider = new ViewHolderFactory(signalSetFactory, appInfoProvider, executor);
    adapterStateProvider = new AdapterStateFactory(adapterModule, 2);
    mediaOptionsProvider = new MediaOptionsFactory(adModule);
    clickReporterProvider = new ClickReporterFactory(configModule, clickTrackerProvider, 1);
    contentReporterProvider = ProviderUtils.doubleCheck(new ContentSignalFactory(contentSignalProvider, executor, 3));
    lifecycleTrackerProvider = new LifecycleListenerFactory(signalSetFactory, appInfoProvider, executor);
    adapterMetadataProvider = new AdapterMetadataFactory(adapterModule, 0);
    clickInfoProvider = new RequestInfoFactory(configModule, clickTrackerProvider, 0);
    contentTaskProvider = ProviderUtils.doubleCheck(new ScheduledTaskFactory(contentSignalProvider, executor, 5));
    appTrackerProvider = new DependencyFactory(signalSetFactory, appInfoProvider, executor);
    adapterResultProvider = new AdapterResultFactory(adapterModule, 0);
    adapterEventListenerProvider = new AdapterListenerFactory(adapterModule, 1);
    adapterStatusProvider = new AdapterSignalFactory(adapterModule, 1);
    adapterInfoProvider = new AdapterInfoFactory(adapterModule, 1);
    clickStoreProvider = ProviderUtils.doubleCheck(new CookieManagerFactory(configModule, clickTrackerProvider, 0));
    // Reads this.requestConfigProvider, assigned near the start of this constructor. Moving this
    // line above that assignment would pass null.
    requestConfigStoreProvider = ProviderUtils.doubleCheck(new BrowserSettingFactory(this.requestConfigProvider, 1));
    contentRunnerProvider = ProviderUtils.doubleCheck(new RequestRunnerFactory(contentSignalProvider, executor, 2));
    paramsHandlerProvider = ProviderUtils.doubleCheck(new ClickHandlerFactory(requestParamsProvider, executor,
        adIdParamsProvider, 2));
    appEventTrackerProvider = new AppEventTrackerFactory(signalSetFactory, appInfoProvider, executor, 1);
    adapterLoaderProvider = new AdapterLoaderFactory(adapterModule, 1);
    adapterVersionInfoProvider = new AdapterVersionFactory(adapterModule, 0);
    // Takes requestRunnerProvider, the same runner that feeds requestSignalProvider in
    // signalsSetProvider.
    requestRunnerTaskProvider = ProviderUtils.doubleCheck(new SignalWrapperFactory(requestRunnerProvider, executor,
        3));
    appSignalTrackerProvider = new SignalAggregatorFactory(signalSetFactory, appInfoProvider, executor);
    adapterOptionsProvider = new AdapterOptionsFactory(adapterModule, 1);
    // No individual entries here; appSignalTrackerProvider and adapterOptionsProvider are the two
    // collection entries. trackerSignalSetProvider wraps the resulting set.
    List noTrackerSignals = Collections.emptyList();
    ArrayList trackerSignalCollections = new ArrayList<>(2);
    trackerSignalCollections.add(appSignalTrackerProvider);
    trackerSignalCollections.add(adapterOptionsProvider);
    trackerSignalsProvider = new SetProvider(noTrackerSignals, trackerSignalCollections);
    trackerSignalSetProvider = ProviderUtils.doubleCheck(new SettingHandlerFactory(trackerSignalsProvider, 4));
    adapterSettingsProvider = new AdapterOptionsFactory(adapterModule, 0);
    adapterNameProvider = new AdapterNameFactory(adapterModule);
    adapterLoggerProvider = new LoggerFactory(adapterModule, 3);
    adapterClassProvider = new AdapterClassFactory(adapterModule);
    adapterParamsProvider = new AdapterParamsFactory(adapterModule, 0);
    displayTaskProvider = new RoutedTaskFactory(displayInfoProvider, executor, 6);
    adapterExtrasProvider = new AdapterMetadataFactory(adapterModule, 1);
    // Uses AssetLoaderFactory, the same class as assetLoaderProvider, but built from adapterModule
    // rather than the asset cache. Its only use here is as the single collection entry of
    // adapterAssetSetProvider.
    adapterAssetsProvider = new AssetLoaderFactory(adapterModule, 11);
    List noAdapterAssets = Collections.emptyList();
    ArrayList adapterAssetCollections = new ArrayList<>(1);
    adapterAssetCollections.add(adapterAssetsProvider);
    adapterAssetSetProvider = new SetProvider(noAdapterAssets, adapterAssetCollections);
    adapterAssetSignalsProvider = ProviderUtils.doubleCheck(new SettingHandlerFactory(adapterAssetSetProvider, 3));
  }

  /**
   * Each call goes through adRendererProvider.get(). The cast throws ClassCastException if that
   * provider yields something other than an AdRenderer.
   */
  @Override
  public final AdRenderer getRenderer() {
    return (AdRenderer) adRendererProvider.get();
  }

  /**
   * Returns whatever signalsProvider yields, cast to AdSignals. That provider sits on top of the
   * signal set whose request entry reaches adRequestProvider.
   */
  @Override
  public final AdSignals getSignals() {
    return (AdSignals) signalsProvider.get();
  }

  /**
   * Builds a new AdLoaderComponentImpl on every call. The caller's fragment module, target and
   * listener are combined with appModule and with this component, passed as self, so the loader
   * can read the public providers held here.
   */
  @Override
  public final AdLoaderComponent createAdLoader(FragmentModule fragmentModule, AdTarget target,
      AdLoadListener listener) {
    return new AdLoaderComponentImpl(appModule, self, fragmentModule, target, listener);
  }

  /**
   * Same as createAdLoader, but builds RtbAdLoaderComponentImpl and takes an RtbAdLoadListener.
   * Both loader kinds share this component's providers through self.
   */
  @Override
  public final AdLoaderComponent createRtbAdLoader(FragmentModule fragmentModule, AdTarget target,
      RtbAdLoadListener listener) {
    return new RtbAdLoaderComponentImpl(appModule, self, fragmentModule, target, listener);
  }

  /**
   * Assigns the non-final fields in dependency order. Each factory is built only from providers
   * assigned earlier in this method, from appModule, or from the given modules. A second call
   * would replace these fields with new provider objects, but it would not rebuild the final
   * providers the constructor already made from the earlier ones.
   */
  public final void initFields(RequestModule requestModule, ProviderSetBuilder rootModule, ConfigModule configModule,
      SetFactory stateSetFactory, EventsModule eventsModule, SetFactory signalSetFactory, AdapterModule adapterModule,
      AdModule adModule, RequestModule contextModule, ExtrasModule extrasModule, ContentModule contentModule,
      ViewModule viewModule) {
    // A local copy of the appModule field, which the constructor sets before calling here; every
    // module.* read below goes through it.
    AppModule module = this.appModule;
    this.adConfigProvider = new AdConfigFactory(adModule);
    this.requestIdProvider = ProviderUtils.doubleCheck(new RequestIdFactory(module.loggerProvider, 4));
    // Wraps adConfigProvider, so it has to come after that assignment. adSessionProvider,
    // requestInfoProvider, displayInfoProvider and the constructor's adIdListenerProvider all read
    // this wrapped form.
    this.wrappedAdConfigProvider = ProviderWrappers.wrap(adConfigProvider, 7);
    // adSessionProvider is read by requestTrackerProvider, signalAggregatorProvider,
    // requestParamsProvider and adEventListenerProvider, so it must be assigned before all four.
    this.adSessionProvider = ProviderUtils.doubleCheck(new AdSessionFactory(module.storageDirProvider,
        module.preferencesProvider, adConfigProvider, wrappedAdConfigProvider, CommonFactories.timeSource));
    ExecutorFactory executor = SessionHelper.backgroundExecutor;
    // Needs requestIdProvider and adSessionProvider already assigned above. AdRendererFactory in
    // the constructor is the only factory that reads it.
    this.requestTrackerProvider =
              new RequestTrackerFactory(module.versionInfoProvider,
                      module.contextProvider,
                      module.executorServiceProvider,
                      adConfigProvider,
                      executor,
                      CommonFactories.timeSource,
                      requestIdProvider,
                      adSessionProvider);
    this.locationProvider = new LocationFactory(module.contextProvider);
    this.adIdProvider = ProviderUtils.doubleCheck(DefaultFactories.adIdSource);
    // The signal collector is read by triggerRouterProvider and contentSignalProvider here, and by
    // assetContextProvider and nativeViewBuilderProvider in the constructor.
    this.signalCollectorProvider = ProviderUtils.doubleCheck(new SignalCollectorFactory(module.contextProvider,
            locationProvider,
            module.executorServiceProvider,
            EventFactories.eventBus,
            adIdProvider));
    this.signalsTriggerProvider = ProviderUtils.doubleCheck(TriggerFactories.signalsTrigger);
    this.rendererTriggerProvider = ProviderUtils.doubleCheck(SessionHelper.rendererTrigger);
    // Sized for two entries, and reused for both two-entry maps in this method: the triggers and
    // the event callbacks.
    int twoEntryCapacity = CollectionHelpers.mapCapacity(2);
    LinkedHashMap triggers = new LinkedHashMap<>(twoEntryCapacity);
    Provider signalsTrigger = this.signalsTriggerProvider;
    // Fails with NullPointerException carrying the message "provider" before a null value could go
    // into the map. The same check guards every map entry in this method.
    Objects.requireNonNull(signalsTrigger, "provider");
    triggers.put(CiTriggerType.SIGNALS, signalsTrigger);
    Provider rendererTrigger = this.rendererTriggerProvider;
    Objects.requireNonNull(rendererTrigger, "provider");
    triggers.put(CiTriggerType.RENDERER, rendererTrigger);
    // The trigger map has exactly two keys, CiTriggerType.SIGNALS and CiTriggerType.RENDERER.
    // TriggerRouterFactory pairs it with the signal collector.
    MapProvider triggerMap = new MapProvider(triggers);
    this.triggerMapProvider = triggerMap;
    TriggerRouterFactory triggerRouter = new TriggerRouterFactory(signalCollectorProvider, triggerMap);
    this.triggerRouterProvider = triggerRouter;
    // routedTaskProvider wraps the router. Below, it becomes a collection entry of
    // signalTasksProvider, so the trigger routing is reached through signalJobProvider.
    this.routedTaskProvider = ProviderUtils.doubleCheck(new RoutedTaskFactory(executor, triggerRouter, 5));
    // Two individual entries taken from shared constants, with no collection entries.
    // signalAggregatorProvider is the only reader of this set.
    ArrayList defaultSources = new ArrayList<>(2);
    List noDefaultSourceCollections = Collections.emptyList();
    defaultSources.add(SignalSources.deviceSignals);
    defaultSources.add(CollectionHelpers.appSignals);
    SetProvider defaultSignalSources = new SetProvider(defaultSources, noDefaultSourceCollections);
    this.defaultSignalSourcesProvider = defaultSignalSources;
    this.signalAggregatorProvider = ProviderUtils.doubleCheck(new SignalAggregatorFactory(adSessionProvider,
            defaultSignalSources,
            module.scheduledExecutorProvider, 2));
    ArrayList networkSources = new ArrayList<>(1);
    List noNetworkSourceCollections = Collections.emptyList();
    networkSources.add(SharedFactories.networkSignals);
    this.networkSignalSourcesProvider = new SetProvider(networkSources, noNetworkSourceCollections);
    // Chain: adIdProvider feeds adIdReaderProvider, which feeds signalSetProvider together with
    // the network sources. signalTaskProvider then combines that set with
    // signalAggregatorProvider.
    this.adIdReaderProvider = ProviderUtils.doubleCheck(new AdIdReaderFactory(adIdProvider, 2));
    this.signalSetProvider = ProviderUtils.doubleCheck(new SignalSetFactory(networkSignalSourcesProvider,
            adIdReaderProvider,
            1));
    this.signalTaskProvider = ProviderUtils.doubleCheck(new SignalTaskFactory(signalAggregatorProvider, executor,
        signalSetProvider, 2));
    // appInfoProvider is read by appInfoSignalProvider and appSignalProvider here, and by the
    // tracker factories at the end of the constructor.
    this.appInfoProvider = ProviderUtils.doubleCheck(new AppInfoFactory(module.appVersionProvider,
        module.versionInfoProvider, 2));
    this.appInfoSignalProvider = new AppInfoSignalFactory(signalSetFactory, appInfoProvider, executor, 1);
    this.activityTrackerProvider = ProviderUtils.doubleCheck(CommonFactories.activityTracker);
    // Chain for storage: StorageFactory feeds the reader (together with clientIdProvider), which
    // feeds the signal (with flags), which feeds the task (with activityTracker), which
    // storageTaskProvider wraps.
    StorageFactory storage = new StorageFactory(module.contextProvider);
    this.storageProvider = storage;
    StorageReaderFactory storageReader = new StorageReaderFactory(storage,
            module.clientIdProvider);
    this.storageReaderProvider = storageReader;
    StorageSignalFactory storageSignal = new StorageSignalFactory(storageReader, module.flagsProvider);
    this.storageSignalProvider = storageSignal;
    StorageSignalTaskFactory storageSignalTask = new StorageSignalTaskFactory(activityTrackerProvider, storageSignal);
    this.storageSignalTaskProvider = storageSignalTask;
    this.storageTaskProvider = ProviderUtils.doubleCheck(new ScheduledTaskFactory(storageSignalTask, executor, 7));
    // Two individual entries, signalTask and storageTask, and two collection entries, routedTask
    // and appInfoSignal. Through signalTaskRunnerProvider this set backs signalJobProvider.
    ArrayList signalTasks = new ArrayList<>(2);
    ArrayList signalTaskCollections = new ArrayList<>(2);
    signalTaskCollections.add(routedTaskProvider);
    signalTasks.add(signalTaskProvider);
    signalTaskCollections.add(appInfoSignalProvider);
    signalTasks.add(storageTaskProvider);
    SetProvider signalTaskSet = new SetProvider(signalTasks, signalTaskCollections);
    this.signalTasksProvider = signalTaskSet;
    SignalTaskRunnerFactory signalTaskRunner = new SignalTaskRunnerFactory(signalTaskSet);
    this.signalTaskRunnerProvider = signalTaskRunner;
    // signalJobProvider is the most widely read provider here. The ad request, both renderer
    // wrappers, the response handler, the preload and RTB loaders, adRenderer and cookieSignal all
    // take it, so each of them reaches every signal task in the set above.
    this.signalJobProvider =
              ProviderUtils.doubleCheck(new SignalJobFactory(executor,
                      module.mainHandlerProvider,
                      signalTaskRunner,
                      2));
    this.appMeasurementNpaProvider = new MeasurementFactory(module.measurementProvider, 1);
    this.inspectorServerDataProvider = new InspectorFactory(module.inspectorProvider, 0);
    // The event callback map holds two keys, setAppMeasurementNPA and setInspectorServerData.
    // settingDispatcherProvider combines it with the settings map.
    LinkedHashMap eventCallbacks = new LinkedHashMap<>(twoEntryCapacity);
    Provider measurementNpa = this.appMeasurementNpaProvider;
    Objects.requireNonNull(measurementNpa, "provider");
    eventCallbacks.put("setAppMeasurementNPA", measurementNpa);
    Provider inspectorServerData = this.inspectorServerDataProvider;
    Objects.requireNonNull(inspectorServerData, "provider");
    eventCallbacks.put("setInspectorServerData", inspectorServerData);
    this.eventCallbacksProvider = new MapProvider(eventCallbacks);
    // Has to be assigned before setCookieProvider and the cookie reader, store and signal
    // providers below. The constructor also passes it into many factories.
    this.cookieManagerProvider =
              ProviderUtils.doubleCheck(new CookieManagerFactory(adModule, module.contextProvider, 2));
    this.setCookieProvider = new SettingHandlerFactory(cookieManagerProvider, 2);
    this.renderInBrowserProvider = new BrowserSettingFactory(module.browserSettingsProvider, 0);
    this.contentUrlOptedOutProvider =
              ProviderWrappers.wrap(module.flagsProvider, 1);
    this.contentVerticalOptedOutProvider = new SettingHandlerFactory(module.flagsProvider, 1);
    this.measurementConsentConfigProvider = new ConsentConfigFactory(module.contextProvider, 0);
    this.inspectorGestureProvider = new ProviderSwitch(module.inspectorProvider, 0);
    this.testModeProvider = new ProviderSwitch(module.inspectorProvider, 1);
    this.privacyApiConsentProvider = SingleCheck.provider(SessionHelper.privacyConsent);
    TopicsClientFactory topicsClient = new TopicsClientFactory(module.contextProvider);
    this.topicsClientProvider = topicsClient;
    this.topicsApiProvider = new TopicsInvokerFactory(topicsClient, 0);
    // Sized for nine entries, matching the nine handler keys put below, from setCookie through
    // invokeGetTopicsApiWithRecordObservation.
    LinkedHashMap settingHandlers = new LinkedHashMap<>(CollectionHelpers.mapCapacity(9));
    Provider setCookie = this.setCookieProvider;
    Objects.requireNonNull(setCookie, "provider");
    settingHandlers.put("setCookie", setCookie);
    Provider renderInBrowser = this.renderInBrowserProvider;
    Objects.requireNonNull(renderInBrowser, "provider");
    settingHandlers.put("setRenderInBrowser", renderInBrowser);
    Provider contentUrlOptedOut = this.contentUrlOptedOutProvider;
    Objects.requireNonNull(contentUrlOptedOut, "provider");
    settingHandlers.put("contentUrlOptedOutSetting", contentUrlOptedOut);
    Provider contentVerticalOptedOut = this.contentVerticalOptedOutProvider;
    Objects.requireNonNull(contentVerticalOptedOut, "provider");
    settingHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
    Provider measurementConsentConfig = this.measurementConsentConfigProvider;
    Objects.requireNonNull(measurementConsentConfig, "provider");
    settingHandlers.put("setAppMeasurementConsentConfig", measurementConsentConfig);
    Provider inspectorGesture = this.inspectorGestureProvider;
    Objects.requireNonNull(inspectorGesture, "provider");
    settingHandlers.put("setInspectorGesture", inspectorGesture);
    Provider testMode = this.testModeProvider;
    Objects.requireNonNull(testMode, "provider");
    settingHandlers.put("setTestMode", testMode);
    Provider privacyApiConsent = this.privacyApiConsentProvider;
    Objects.requireNonNull(privacyApiConsent, "provider");
    settingHandlers.put("setPrivacyPreservingApiConsent", privacyApiConsent);
    Provider topicsApi = this.topicsApiProvider;
    Objects.requireNonNull(topicsApi, "provider");
    settingHandlers.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
    MapProvider settingHandlerMap = new MapProvider(settingHandlers);
    this.settingHandlersProvider = settingHandlerMap;
    // The dispatcher gets both string-keyed maps, so 11 keys in total: 2 event callbacks and 9
    // setting handlers. AdRendererFactory takes this dispatcher.
    this.settingDispatcherProvider = new SettingDispatcherFactory(eventCallbacksProvider, settingHandlerMap);
    this.networkConfigProvider =
              new NetworkConfigFactory(module.networkStateProvider,
                      module.networkTypeProvider,
                      module.deviceIdProvider,
                      module.userAgentProvider);
    this.requestInfoProvider = ProviderUtils.doubleCheck(new RequestInfoFactory(adModule, wrappedAdConfigProvider,
            1));
    // Uses contextModule, the second RequestModule argument, together with networkConfigProvider
    // and requestInfoProvider, which are assigned just above.
    this.requestContextProvider = ProviderUtils.doubleCheck(new RequestContextFactory(contextModule,
        module.scheduledExecutorProvider, networkConfigProvider, requestInfoProvider, module.locationInfoProvider));
    this.appStateProvider = ProviderUtils.doubleCheck(new AppStateFactory(module.contextProvider,
        module.preferencesProvider, 5));
    this.appStateSignalProvider = new AppStateSignalFactory(stateSetFactory, appStateProvider, 5);
    // contentModule is wrapped with ofNullable. contentSignalProvider and contentListenerProvider
    // are the providers built from it.
    InstanceProvider contentModuleInstance = InstanceProviders.ofNullable(contentModule);
    this.contentModuleProvider = contentModuleInstance;
    // contentSignalProvider feeds contentSignalTaskProvider here. In the constructor it also feeds
    // contentState, contentId, contentReporter, contentTask and contentRunner.
    this.contentSignalProvider = ProviderUtils.doubleCheck(new ContentSignalFactory(signalCollectorProvider,
        contentModuleInstance, 4));
    this.contentSignalTaskProvider = ProviderUtils.doubleCheck(new SignalWrapperFactory(contentSignalProvider,
        executor, 2));
    this.requestParamsProvider = ProviderUtils.doubleCheck(new RequestParamsFactory(adSessionProvider,
        module.storageDirProvider, 2));
    this.adIdParamsProvider = ProviderUtils.doubleCheck(new DependencyFactory(adIdReaderProvider,
            module.userAgentProvider,
            module.preferencesProvider,
            4));
    this.paramsSignalProvider = ProviderUtils.doubleCheck(new ParamsSignalFactory(requestParamsProvider, executor,
        adIdParamsProvider, 0));
    this.appSignalProvider = new AppSignalFactory(signalSetFactory, appInfoProvider, executor);
    this.adapterSignalProvider = new AdapterSignalFactory(adapterModule, 0);
    this.displayInfoProvider = ProviderUtils.doubleCheck(new ParamsSignalFactory(module.inspectorProvider,
        adConfigProvider, wrappedAdConfigProvider, 1));
    this.displaySignalProvider = new DisplaySignalFactory(displayInfoProvider,
            executor, 1);
    // cookieReader feeds cookieStoreProvider, and both go to cookieListenerAdapterProvider. The
    // constructor's adRequestProvider also takes the reader, the store and cookieSignalProvider.
    CookieReaderFactory cookieReader = new CookieReaderFactory(cookieManagerProvider);
    this.cookieReaderProvider = cookieReader;
    this.cookieStoreProvider = ProviderUtils.doubleCheck(new ScheduledTaskFactory(cookieManagerProvider, cookieReader,
            6));
    this.cookieSignalProvider = ProviderUtils.doubleCheck(new DisplaySignalFactory(signalJobProvider,
        cookieManagerProvider, 2));
    InspectorFactory listenerHolder = new InspectorFactory(executor, 4);
    this.listenerHolderProvider = listenerHolder;
    // listenersProvider becomes the single collection entry of the constructor's listenerSet.
    this.listenersProvider = new ScheduledTaskFactory(listenerHolder, module.mainHandlerProvider, 9);
    this.cookieListenerProvider = new ListenerFactory(executor, adConfigProvider,
            cookieStoreProvider, module.flagsProvider, 2);
    this.requestListenerProvider = new RequestListenerFactory(requestModule);
    // moduleListener is built from rootModule. It feeds moduleListenersProvider here and
    // rendererRegistryProvider in the constructor.
    ModuleListenerFactory moduleListener = new ModuleListenerFactory(rootModule);
    this.moduleListenerProvider = moduleListener;
    this.moduleListenersProvider = new BrowserSettingFactory(moduleListener, 4);
    // One individual entry (the shared time source) and one collection entry
    // (moduleListenersProvider). impressionListenerProvider, lifecycleListenerProvider and
    // timedListenerProvider all take this set.
    ArrayList timedListeners = new ArrayList<>(1);
    ArrayList timedListenerCollections = new ArrayList<>(1);
    timedListenerCollections.add(moduleListenersProvider);
    timedListeners.add(CommonFactories.timeSource);
    SetProvider timedListenerSet = new SetProvider(timedListeners, timedListenerCollections);
    this.timedListenersProvider = timedListenerSet;
    this.impressionListenerProvider = new ImpressionListenerFactory(executor,
            requestListenerProvider, cookieManagerProvider, timedListenerSet);
    this.clickHandlerProvider = ProviderUtils.doubleCheck(new ClickHandlerFactory(module.scheduledExecutorProvider,
        module.preferencesProvider, adConfigProvider, 0));
    // Needs clickHandlerProvider assigned on the line above. clickTrackerProvider feeds
    // clickListener and adEventListener here, and the click-related providers in the constructor.
    this.clickTrackerProvider = androidx.activity.e_2.d(module.scheduledExecutorProvider, clickHandlerProvider, 1);
    ClickListenerFactory clickListener = new ClickListenerFactory(adModule, clickTrackerProvider);
    this.clickListenerProvider = clickListener;
    this.adEventListenerProvider =
              new AdEventListenerFactory(
                      module.contextProvider,
                      clickListener,
                      module.eventLoggerProvider,
                      clickTrackerProvider,
                      appStateProvider,
                      adConfigProvider,
                      adSessionProvider,
                      module.packageInfoProvider);
    this.videoListenerProvider = new VideoListenerFactory(module.videoSettingsProvider, adConfigProvider,
        module.contextProvider, module.webViewCheckerProvider, 3);
    this.appEventListenerProvider = new DisplaySignalFactory(module.scheduledExecutorProvider, adConfigProvider, 4);
    this.lifecycleListenerProvider = new LifecycleListenerFactory(executor, module.contextProvider, timedListenerSet, 4);
    this.analyticsListenerProvider = new ConfigBinderFactory(executor, module.activityProvider,
        module.analyticsProvider, module.analyticsConfigProvider, 3);
    this.cookieSyncListenerProvider = new RequestParamsFactory(cookieManagerProvider,
            executor, 4);
    this.timedListenerProvider = new RequestIdFactory(timedListenerSet, 2);
    // adListener feeds adListenerAdapterProvider, and that adapter is what goes into the listener
    // set, not adListenerProvider itself.
    AdListenerFactory adListener = new AdListenerFactory(adModule);
    this.adListenerProvider = adListener;
    this.adListenerAdapterProvider = new ListenerAdapterFactory(adListener, 4);
    this.screenListenerProvider =
              new ScreenListenerFactory(module.contextProvider,
                      executor,
                      8);
    this.cookieListenerAdapterProvider = new DependencyFactory(cookieReaderProvider, cookieStoreProvider,
        module.contextProvider, 6);
    this.contentListenerProvider = new ConsentConfigFactory(contentModuleProvider, 8);
    this.locationListenerProvider = new LocationListenerFactory(executor, adConfigProvider,
        module.executorServiceProvider, module.preferencesProvider, 2);
    this.visibilityListenerProvider = new SignalWrapperFactory(executor, module.contextProvider, 4);
    // offlineHandlerProvider is wrapped with doubleCheck and then read by offlineListenerProvider,
    // which joins the listener set.
    this.offlineHandlerProvider =
              ProviderUtils.doubleCheck(new DependencyFactory(module.offlineStoreProvider, module.contextProvider,
                  executor, 3));
    this.offlineListenerProvider = new ScheduledTaskFactory(offlineHandlerProvider, executor, 8);
    this.pingListenerProvider = new PingListenerFactory(executor, module.contextProvider,
        module.executorServiceProvider, module.pingClientProvider, 1);
    this.reportListenerProvider = new ReportListenerFactory(executor, module.contextProvider, 4);
    this.loggingListenerProvider = new LoggerFactory(executor, 1);
    this.crashListenerProvider =
              new SignalAggregatorFactory(module.crashReporterProvider, executor, module.contextProvider, 3);
    this.debugListenerProvider = new ConsentConfigFactory(executor, 7);
    this.errorListenerProvider = new ListenerAdapterFactory(module.browserSettingsProvider, 3);
    this.stateListenerProvider = new AppStateFactory(executor, module.webViewCheckerProvider, 4);
    // eventRecorderProvider is read by activityListenerProvider below and by rtbAdapterProvider in
    // the constructor.
    this.eventRecorderProvider = ProviderUtils.doubleCheck(new RecorderFactory(module.activityProvider, 2));
    // The last field this method assigns. The constructor's listenerSet needs it, along with every
    // other listener provider built in this method.
    this.activityListenerProvider =
              new ActivityListenerFactory(executor,
                      module.mainHandlerProvider,
                      CommonFactories.timeSource,
                      module.displayManagerProvider,
                      cookieManagerProvider,
                      adConfigProvider,
                      eventRecorderProvider,
                      module.activityProvider,
                      module.activityMonitorProvider);
  }
}
