/*
 * Wires the object graph for one ad request and exposes its entry points. The constructor turns
 * the parent component's sources and the per-request modules into a chain of InstanceSource
 * fields, and each one is built from sources assigned earlier in the constructor. The compiler's
 * definite-assignment check on these blank finals means a source can only be read by simple name
 * after it has been assigned, so any reordering still has to keep dependencies first. Signals pass
 * from the signal sources through a SourceSet into the signal collection, then into the signals
 * task, renderer task and renderer state, and from there into the listener set behind the rendered
 * ad. Command handlers, named renderers, network adapters, cached and fetched responses and the
 * request event emitter all feed the ad dispatcher that getAdDispatcher returns. The component
 * also passes itself into several factories through a FixedSource, and createRenderer hands it to
 * every renderer component it builds.
 */
package ads;

import adsconfig.ConfigBindings;
import adsfactory.TimedConfigFactory;
import adsformat.AdFormatModule;
import adsutil.ProviderWrappers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Raw types are needed because every field is a bare InstanceSource and every list and map built
 * below is untyped. The getters therefore cast each get() result, so a source bound to a factory
 * of the wrong type only fails at that cast, with a ClassCastException, and not at construction.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AdRequestComponent extends AdRequestComponentBase {
  // Parent component whose sources, such as app context, executors, clocks, stores and settings,
  // feed most factories here. createRenderer also passes it unchanged to every renderer component
  // it builds.
  public final ParentComponent module;
  // Kept as a field because getSignalsHolder reads signalsHolder from it directly. The constructor
  // also passes it to the config, load, click, impression, show, video, metadata, failure and
  // other event listener factories.
  public final ConfigModule configModule;
  // Besides feeding the SDK info, ad view, ad size, ad unit and impression factories, this module
  // is read again on every getSdkInfo call.
  public final RequestContextModule context;
  // Not wrapped in CachedSource.of, unlike many sources below. getSdkInfo does not read it and
  // calls SdkInfoFactory.sdkInfo on the context instead.
  public final InstanceSource contextProvider;
  public final InstanceSource signalsProvider;
  public final InstanceSource contextSettingsProvider;
  public final InstanceSource adConfigProvider;
  public final InstanceSource requestInfoProvider;
  public final InstanceSource appInfoProvider;
  public final InstanceSource timerProvider;
  public final InstanceSource eventTrackerProvider;
  public final InstanceSource signalsStageProvider;
  public final InstanceSource rendererStageProvider;
  public final InstanceSource stageMapProvider;
  public final InstanceSource stageTrackerProvider;
  public final InstanceSource stageListenerProvider;
  public final InstanceSource primarySignalSetProvider;
  public final InstanceSource signalCollectorProvider;
  public final InstanceSource extraSignalSetProvider;
  public final InstanceSource timedSignalProvider;
  public final InstanceSource extraSignalCollectorProvider;
  public final InstanceSource signalsListenerProvider;
  public final InstanceSource errorReportingProvider;
  public final InstanceSource signalsErrorListenerProvider;
  public final InstanceSource rendererCacheProvider;
  public final InstanceSource deviceInfoProvider;
  public final InstanceSource deviceStateProvider;
  public final InstanceSource deviceStatusProvider;
  public final InstanceSource rendererStatusProvider;
  public final InstanceSource rendererStatusListenerProvider;
  public final InstanceSource requestListenerSetProvider;
  public final InstanceSource requestListenersProvider;
  public final InstanceSource requestEventEmitterProvider;
  public final InstanceSource appMeasurementNpaHandlerProvider;
  public final InstanceSource inspectorServerDataHandlerProvider;
  public final InstanceSource settingHandlerMapProvider;
  public final InstanceSource adViewContextProvider;
  public final InstanceSource setCookieHandlerProvider;
  public final InstanceSource renderInBrowserHandlerProvider;
  public final InstanceSource contentUrlOptOutHandlerProvider;
  public final InstanceSource contentVerticalOptOutHandlerProvider;
  public final InstanceSource consentConfigHandlerProvider;
  public final InstanceSource inspectorGestureHandlerProvider;
  public final InstanceSource testModeHandlerProvider;
  public final InstanceSource privacyApiConsentHandlerProvider;
  public final InstanceSource topicsApiProvider;
  public final InstanceSource topicsApiHandlerProvider;
  public final InstanceSource commandHandlerMapProvider;
  public final InstanceSource handlerRegistryProvider;
  public final InstanceSource interstitialConfigProvider;
  public final InstanceSource contextConfigProvider;
  public final InstanceSource interstitialStateProvider;
  public final InstanceSource appStateProvider;
  public final InstanceSource appStateErrorListenerProvider;
  public final InstanceSource contentInfoProvider;
  public final InstanceSource contentEventProvider;
  public final InstanceSource contentEventListenerProvider;
  public final InstanceSource configCacheProvider;
  public final InstanceSource timedConfigProvider;
  public final InstanceSource configEventListenerProvider;
  public final InstanceSource requestErrorListenerProvider;
  public final InstanceSource configListenerProvider;
  public final InstanceSource inspectorProvider;
  public final InstanceSource inspectorListenerProvider;
  public final InstanceSource viewTrackerProvider;
  public final InstanceSource viewStateProvider;
  public final InstanceSource viewEventProvider;
  public final InstanceSource backgroundTaskProvider;
  public final InstanceSource backgroundTaskSetProvider;
  public final InstanceSource requestIdProvider;
  public final InstanceSource requestIdHolderProvider;
  public final InstanceSource requestContextInfoProvider;
  public final InstanceSource deviceSignalProvider;
  public final InstanceSource appSignalProvider;
  public final InstanceSource requestSignalProvider;
  public final InstanceSource sharedSignalSetProvider;
  public final InstanceSource sharedSignalProvider;
  public final InstanceSource storageSignalProvider;
  public final InstanceSource viewSignalProvider;
  public final InstanceSource aggregateSignalProvider;
  public final InstanceSource adUnitInfoProvider;
  public final InstanceSource adUnitSignalProvider;
  public final InstanceSource networkSignalProvider;
  public final InstanceSource viewStateSignalProvider;
  public final InstanceSource contentInfoSignalProvider;
  public final InstanceSource contextSignalProvider;
  public final InstanceSource systemSignalProvider;
  public final InstanceSource packageInfoProvider;
  public final InstanceSource packageSignalProvider;
  public final InstanceSource localeSignalProvider;
  public final InstanceSource audioSignalProvider;
  public final InstanceSource timestampSignalProvider;
  public final InstanceSource settingsSignalProvider;
  public final InstanceSource threadSignalProvider;
  public final InstanceSource versionSignalProvider;
  public final InstanceSource screenSignalProvider;
  public final InstanceSource adIdProvider;
  public final InstanceSource adIdSignalProvider;
  public final InstanceSource memorySignalProvider;
  public final InstanceSource auctionModuleProvider;
  public final InstanceSource auctionSignalProvider;
  public final InstanceSource timingSignalProvider;
  public final InstanceSource preferenceSignalProvider;
  public final InstanceSource inspectorSignalProvider;
  public final InstanceSource requestSignalBundleProvider;
  public final InstanceSource contextTimeSignalProvider;
  public final InstanceSource displaySignalProvider;
  public final InstanceSource connectivitySignalProvider;
  public final InstanceSource appSetSignalProvider;
  public final InstanceSource paramsSignalProvider;
  public final InstanceSource sdkSignalProvider;
  public final InstanceSource topicsSignalProvider;
  public final InstanceSource signalSourcesProvider;
  public final InstanceSource signalCollectionProvider;
  public final InstanceSource requestConfigProvider;
  public final InstanceSource requestConfigSetProvider;
  public final InstanceSource requestConfigSetsProvider;
  public final InstanceSource requestConfigListenerProvider;
  public final InstanceSource signalsTaskProvider;
  public final InstanceSource rendererTaskProvider;
  public final InstanceSource rendererStateProvider;
  public final InstanceSource rendererStateListenerProvider;
  public final InstanceSource adListenerSetProvider;
  public final InstanceSource renderedAdProvider;
  public final InstanceSource adSizeProvider;
  public final InstanceSource loadTimerProvider;
  public final InstanceSource adLoaderProvider;
  // Holds this component itself. The RTB adapter, first-party renderer and third-party adapter
  // factories receive it, so they can reach any public field of the component.
  public final InstanceSource componentProvider;
  public final InstanceSource rtbAdapterProvider;
  public final InstanceSource rtbIdProvider;
  public final InstanceSource rtbRendererProvider;
  public final InstanceSource firstPartyConfigProvider;
  public final InstanceSource firstPartyLoaderProvider;
  public final InstanceSource firstPartyAdLoaderProvider;
  public final InstanceSource firstPartyRendererProvider;
  public final InstanceSource adUnitIdProvider;
  public final InstanceSource recursiveConfigProvider;
  public final InstanceSource recursiveRendererProvider;
  public final InstanceSource thirdPartyAdapterProvider;
  public final InstanceSource thirdPartyRendererProvider;
  public final InstanceSource rendererMapProvider;
  public final InstanceSource rendererSelectorProvider;
  public final InstanceSource rendererFallbackProvider;
  public final InstanceSource rendererLoaderProvider;
  public final InstanceSource sessionListenerProvider;
  public final InstanceSource contentListenerProvider;
  public final InstanceSource loadListenerSetProvider;
  public final InstanceSource loadListenersProvider;
  // Always yields null, through FixedSource.ofNullable(null). It fills one of the fourteen
  // argument slots of the ad dispatcher factory.
  public final InstanceSource absentValueProvider;
  public final InstanceSource networkStateProvider;
  public final InstanceSource requestBodyProvider;
  public final InstanceSource httpRequestProvider;
  public final InstanceSource networkLoaderProvider;
  public final InstanceSource networkViewProvider;
  public final InstanceSource networkFetcherProvider;
  public final InstanceSource networkAdapterProvider;
  public final InstanceSource adapterMapProvider;
  public final InstanceSource sessionEventProvider;
  public final InstanceSource contentLoadListenerProvider;
  public final InstanceSource preRenderConfigProvider;
  public final InstanceSource preRenderListenerProvider;
  public final InstanceSource configLoadListenerProvider;
  public final InstanceSource loadErrorListenerProvider;
  public final InstanceSource configLoadErrorListenerProvider;
  public final InstanceSource inspectorLoadListenerProvider;
  public final InstanceSource networkSettingsProvider;
  public final InstanceSource networkSettingsListenerProvider;
  public final InstanceSource adapterListenerSetProvider;
  public final InstanceSource adapterListenersProvider;
  public final InstanceSource adapterLoaderProvider;
  public final InstanceSource responseCacheProvider;
  public final InstanceSource cachedResponseProvider;
  public final InstanceSource cachedResponseLoaderProvider;
  public final InstanceSource responseParserProvider;
  public final InstanceSource responseRequestProvider;
  public final InstanceSource responseFetcherProvider;
  public final InstanceSource responseLoaderProvider;
  // Final node of the request graph, read by getAdDispatcher. It is built from fourteen arguments,
  // so every source it names must already be assigned when it is constructed.
  public final InstanceSource adDispatcherProvider;
  public final InstanceSource clickErrorListenerProvider;
  public final InstanceSource clickConfigListenerProvider;
  public final InstanceSource clickSessionListenerProvider;
  public final InstanceSource impressionErrorListenerProvider;
  public final InstanceSource impressionConfigListenerProvider;
  public final InstanceSource impressionContextProvider;
  public final InstanceSource impressionSessionListenerProvider;
  public final InstanceSource impressionContentListenerProvider;
  public final InstanceSource showErrorListenerProvider;
  public final InstanceSource showConfigListenerProvider;
  public final InstanceSource dismissConfigListenerProvider;
  public final InstanceSource showSessionListenerProvider;
  public final InstanceSource showContentListenerProvider;
  public final InstanceSource appEventErrorListenerProvider;
  public final InstanceSource appEventConfigListenerProvider;
  public final InstanceSource rewardConfigListenerProvider;
  public final InstanceSource videoConfigListenerProvider;
  public final InstanceSource videoSessionListenerProvider;
  public final InstanceSource requestConfigEventProvider;
  public final InstanceSource videoContentListenerProvider;
  public final InstanceSource configUpdateListenerProvider;
  public final InstanceSource metadataErrorListenerProvider;
  public final InstanceSource metadataConfigListenerProvider;
  public final InstanceSource adLoadConfigListenerProvider;
  public final InstanceSource rendererEventListenerProvider;
  public final InstanceSource failureErrorListenerProvider;
  public final InstanceSource failureConfigListenerProvider;
  public final InstanceSource failureListenerSetProvider;
  public final InstanceSource failureListenersProvider;
  public final InstanceSource pauseConfigListenerProvider;
  public final InstanceSource resumeConfigListenerProvider;
  public final InstanceSource closeConfigListenerProvider;
  public final InstanceSource openConfigListenerProvider;
  public final InstanceSource openListenerSetProvider;
  public final InstanceSource openListenersProvider;
  public final InstanceSource leaveConfigListenerProvider;
  public final InstanceSource returnConfigListenerProvider;
  // A field initializer runs right after super() returns and before the rest of the constructor
  // body, so self already refers to this object when componentProvider is built and whenever
  // createRenderer passes it on.
  public final AdRequestComponent self = this;

  // Two ErrorReporterModule arguments arrive separately. wrappedErrorReporterModule reaches only
  // the app-state error listener, while errorReporterModule reaches the signals, request, load,
  // click, impression, show, app-event, metadata and failure error listeners. contentInfoModule
  // and darauctionModule are wrapped with FixedSource.ofNullable, the same call used for the
  // explicit null in absentValueProvider, so a null module is accepted there. The other modules
  // are handed straight to factories.
  public AdRequestComponent(
      ParentComponent module,
      SessionModule sessionModule,
      ErrorReporterModule wrappedErrorReporterModule,
      PreRenderModule preRenderModule,
      ErrorReporterModule errorReporterModule,
      ConfigModule configModule,
      RequestContextModule context,
      NeedInterstitialModule needInterstitialModule,
      SignalsModule signalsModule,
      ContentInfoModule contentInfoModule,
      AuctionModule darauctionModule) {
    super();
    this.module = module;
    this.context = context;
    this.configModule = configModule;
    // Built first, from the raw context module, because adConfig, requestInfo, requestId, the
    // signal factories, the renderers and the ad dispatcher all take this source as an input.
    this.contextProvider = new SdkInfoFactory(context);
    // Built from the parent's settings source. getSettings returns its value, and the request
    // info, signal collection, first-party config, network adapter, renderer loader and response
    // loader factories read this same source.
    this.signalsProvider = CachedSource.of(new SettingsFactory(module.settingsSourceProvider, 4));
    this.contextSettingsProvider = CachedSource.of(new ContextBindingFactory(contextProvider, 7));
    // Needs both contextProvider and contextSettingsProvider, which is why those two are assigned
    // first. The signal collector, request info, config cache and device signal factories reuse
    // this source.
    this.adConfigProvider =
        CachedSource.of(
            new AdConfigFactory(
                module.configStoreProvider,
                module.appStateSourceProvider,
                contextProvider,
                contextSettingsProvider,
                CoreBindings.sharedSignal));
    // Combines version, app context, executors, the context source and the already-built signals
    // and ad config sources. Its one consumer here is the ad dispatcher factory.
    this.requestInfoProvider =
        new RequestInfoFactory(
            module.sdkVersionProvider,
            module.appContextProvider,
            module.executorServiceProvider,
            contextProvider,
            CommonBindings.executorFactory,
            CoreBindings.sharedSignal,
            signalsProvider,
            adConfigProvider);
    this.appInfoProvider = new AppInfoFactory(module.appContextProvider);
    // One timer source is shared by the event tracker, timed signal, signals task and timing
    // signal factories, so all four receive the same source object.
    this.timerProvider = CachedSource.of(TimerBindings.timerFactory);
    // The event tracker takes the app info, executor, clock and timer sources. The stage tracker
    // and the content event factory both consume it.
    this.eventTrackerProvider =
        CachedSource.of(
            new EventTrackerFactory(
                module.appContextProvider,
                appInfoProvider,
                module.executorServiceProvider,
                ClockBindings.clock,
                timerProvider));
    this.signalsStageProvider = CachedSource.of(SignalStageBindings.signalsStageFactory);
    this.rendererStageProvider = CachedSource.of(CommonBindings.rendererStageFactory);
    // This capacity serves two maps that each hold exactly two entries: the stage map here and the
    // setting handler map below. Adding a third entry to either map means giving it its own
    // CollectionUtils.mapCapacity call, as the command handler map has.
    int twoEntryCapacity = CollectionUtils.mapCapacity(2);
    // LinkedHashMap keeps insertion order, so SIGNALS precedes RENDERER inside the SourceMap. The
    // same holds for every map built in this constructor, because all of them are LinkedHashMaps.
    LinkedHashMap stageMap = new LinkedHashMap<>(twoEntryCapacity);
    stageMap.put(AdStage.SIGNALS, signalsStageProvider);
    stageMap.put(AdStage.RENDERER, rendererStageProvider);
    this.stageMapProvider = new SourceMap(stageMap);
    // Pairs the shared event tracker with the two-stage map. Only the stage listener below
    // consumes it.
    this.stageTrackerProvider = new StageTrackerFactory(eventTrackerProvider, stageMapProvider);
    this.stageListenerProvider =
        CachedSource.of(
            new StageListenerFactory(CommonBindings.executorFactory, stageTrackerProvider, 5));
    // A SourceSet takes the single-element providers first, then the collection providers.
    List primarySignals = new ArrayList<>(2);
    primarySignals.add(SignalSetBindings.primarySignalSource);
    primarySignals.add(CollectionUtils.fallbackSignalSource);
    this.primarySignalSetProvider = new SourceSet(primarySignals, Collections.emptyList());
    this.signalCollectorProvider =
        CachedSource.of(
            new CollectorFactory(
                adConfigProvider, primarySignalSetProvider, module.clockSourceProvider, 2));
    // The extra signal set has one single source from ConfigBindings and an empty collection list.
    // It feeds only the extra signal collector.
    List extraSignals = new ArrayList<>(1);
    extraSignals.add(ConfigBindings.extraSignalSource);
    this.extraSignalSetProvider = new SourceSet(extraSignals, Collections.emptyList());
    // The timed signal source is shared by the extra signal collector here and by
    // timedConfigProvider, which the config event, config load and config update listeners take.
    this.timedSignalProvider = CachedSource.of(new TimedSignalFactory(timerProvider, 2));
    this.extraSignalCollectorProvider =
        CachedSource.of(
            new ExtraSignalCollectorFactory(extraSignalSetProvider, timedSignalProvider, 1));
    // Joins the primary and extra signal collectors behind one listener. It becomes a
    // single-source member of the request listener set.
    this.signalsListenerProvider =
        CachedSource.of(
            new SignalsListenerFactory(
                signalCollectorProvider,
                CommonBindings.executorFactory,
                extraSignalCollectorProvider,
                2));
    // Shared error sink built from the parent's error logger and SDK version. Each error listener
    // factory below takes it alongside errorReporterModule or wrappedErrorReporterModule.
    this.errorReportingProvider =
        CachedSource.of(
            new ErrorSinkFactory(module.errorLoggerProvider, module.sdkVersionProvider, 2));
    // Unlike most listeners here it is not wrapped in CachedSource.of. It goes into the collection
    // half of the request listener set.
    this.signalsErrorListenerProvider =
        new ErrorListenerFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory, 1);
    // The renderer cache is shared by the renderer status, renderer task and network adapter
    // factories.
    this.rendererCacheProvider = CachedSource.of(RendererBindings.rendererCacheFactory);
    this.deviceInfoProvider = new DeviceInfoFactory(module.appContextProvider);
    // The device state combines device info with the parent's device settings. The device status
    // and renderer task factories both read it.
    this.deviceStateProvider =
        new DeviceStateFactory(deviceInfoProvider, module.deviceSettingsProvider);
    this.deviceStatusProvider =
        new DeviceStatusFactory(deviceStateProvider, module.uiExecutorProvider);
    this.rendererStatusProvider =
        new RendererStatusFactory(rendererCacheProvider, deviceStatusProvider);
    this.rendererStatusListenerProvider =
        CachedSource.of(
            new ListenerFactory(rendererStatusProvider, CommonBindings.executorFactory, 7));
    // The add calls alternate between the two lists, but only the order within each list matters.
    // The single sources are signalsListener then rendererStatusListener, and the collection
    // sources are stageListener then signalsErrorListener. Each later listener set follows the
    // same split.
    List requestListeners = new ArrayList<>(2);
    List requestListenerSets = new ArrayList<>(2);
    requestListenerSets.add(stageListenerProvider);
    requestListeners.add(signalsListenerProvider);
    requestListenerSets.add(signalsErrorListenerProvider);
    requestListeners.add(rendererStatusListenerProvider);
    this.requestListenerSetProvider = new SourceSet(requestListeners, requestListenerSets);
    // Wraps the request listener set for the event emitter, which also takes the background
    // executor.
    this.requestListenersProvider = new RequestListenersFactory(requestListenerSetProvider);
    // The request event emitter is shared by the view event, signals task, RTB renderer,
    // third-party renderer, renderer loader, cached response loader, response loader and ad
    // dispatcher factories.
    this.requestEventEmitterProvider =
        CachedSource.of(
            new EventEmitterFactory(
                CommonBindings.executorFactory,
                module.backgroundExecutorProvider,
                requestListenersProvider,
                2));
    this.appMeasurementNpaHandlerProvider =
        new AppMeasurementFactory(module.appMeasurementProvider, 1);
    this.inspectorServerDataHandlerProvider =
        new InspectorFactory(module.inspectorSourceProvider, 0);
    // Reuses twoEntryCapacity because exactly two setting handlers are put, keyed
    // "setAppMeasurementNPA" and "setInspectorServerData".
    LinkedHashMap settingHandlers = new LinkedHashMap<>(twoEntryCapacity);
    settingHandlers.put("setAppMeasurementNPA", appMeasurementNpaHandlerProvider);
    settingHandlers.put("setInspectorServerData", inspectorServerDataHandlerProvider);
    this.settingHandlerMapProvider = new SourceMap(settingHandlers);
    // The ad view context is taken by thirteen factories below, from the cookie handler through
    // the view tracker, signal factories, ad loaders and renderers to the network view. It sits
    // behind CachedSource.of and is built before any of them.
    this.adViewContextProvider =
        CachedSource.of(new AdViewContextFactory(context, module.appContextProvider, 2));
    this.setCookieHandlerProvider = new HandlerFactory(adViewContextProvider, 2);
    this.renderInBrowserHandlerProvider =
        new RenderSettingFactory(module.renderSettingsProvider, 0);
    this.contentUrlOptOutHandlerProvider = ProviderWrappers.wrap(module.uiExecutorProvider, 1);
    this.contentVerticalOptOutHandlerProvider = new HandlerFactory(module.uiExecutorProvider, 1);
    this.consentConfigHandlerProvider = new ConfigHandlerFactory(module.appContextProvider, 0);
    this.inspectorGestureHandlerProvider =
        new GestureHandlerFactory(module.inspectorSourceProvider, 0);
    this.testModeHandlerProvider = new GestureHandlerFactory(module.inspectorSourceProvider, 1);
    // The only handler obtained through LazySource.of. Every other command handler comes from a
    // factory constructor or from ProviderWrappers.wrap.
    this.privacyApiConsentHandlerProvider = LazySource.of(CommonBindings.privacyConsentFactory);
    this.topicsApiProvider = new TopicsApiFactory(module.appContextProvider);
    this.topicsApiHandlerProvider = new TopicsHandlerFactory(topicsApiProvider, 0);
    // Capacity is computed for the nine handlers put below. The string keys are the only link
    // between a command name and its handler source, so each key must stay unique: a repeated put
    // would replace the earlier handler, because a LinkedHashMap keeps one value per key.
    LinkedHashMap commandHandlers = new LinkedHashMap<>(CollectionUtils.mapCapacity(9));
    commandHandlers.put("setCookie", setCookieHandlerProvider);
    commandHandlers.put("setRenderInBrowser", renderInBrowserHandlerProvider);
    commandHandlers.put("contentUrlOptedOutSetting", contentUrlOptOutHandlerProvider);
    commandHandlers.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandlerProvider);
    commandHandlers.put("setAppMeasurementConsentConfig", consentConfigHandlerProvider);
    commandHandlers.put("setInspectorGesture", inspectorGestureHandlerProvider);
    commandHandlers.put("setTestMode", testModeHandlerProvider);
    commandHandlers.put("setPrivacyPreservingApiConsent", privacyApiConsentHandlerProvider);
    commandHandlers.put("invokeGetTopicsApiWithRecordObservation", topicsApiHandlerProvider);
    this.commandHandlerMapProvider = new SourceMap(commandHandlers);
    // Combines the two-entry setting map with the nine-entry command map. Its one consumer is the
    // ad dispatcher factory.
    this.handlerRegistryProvider =
        new HandlerRegistryFactory(settingHandlerMapProvider, commandHandlerMapProvider);
    // Built only from the parent's interstitial settings, ad loader settings, request timeout and
    // time source. It has no per-request input besides what those sources supply.
    this.interstitialConfigProvider =
        new InterstitialConfigFactory(
            module.interstitialSettingsProvider,
            module.adLoaderSettingsProvider,
            module.requestTimeoutProvider,
            module.timeSourceProvider);
    this.contextConfigProvider =
        CachedSource.of(new ContextConfigFactory(context, contextSettingsProvider, 1));
    // The interstitial state is the one place needInterstitialModule enters the graph. The ad
    // loader, recursive renderer, renderer fallback and renderer loader all read this same cached
    // source.
    this.interstitialStateProvider =
        CachedSource.of(
            new InterstitialStateFactory(
                needInterstitialModule,
                module.clockSourceProvider,
                interstitialConfigProvider,
                contextConfigProvider,
                module.interstitialQueueProvider));
    this.appStateProvider =
        CachedSource.of(
            new AppStateFactory(module.appContextProvider, module.appStateSourceProvider, 5));
    // The only use of wrappedErrorReporterModule. It becomes the first single source in the ad
    // listener set.
    this.appStateErrorListenerProvider =
        new AppStateListenerFactory(wrappedErrorReporterModule, appStateProvider, 5);
    // contentInfoModule may be null here. The content event factory below pairs this source with
    // the event tracker.
    this.contentInfoProvider = FixedSource.ofNullable(contentInfoModule);
    // The content event source is shared by six listeners: content event, content, content load,
    // impression content, show content and video content.
    this.contentEventProvider =
        CachedSource.of(new ContentEventFactory(eventTrackerProvider, contentInfoProvider, 4));
    this.contentEventListenerProvider =
        CachedSource.of(
            new ContentListenerFactory(contentEventProvider, CommonBindings.executorFactory, 2));
    // The config cache, together with timedConfigProvider, feeds three listeners: config event,
    // config load and config update.
    this.configCacheProvider =
        CachedSource.of(
            new ConfigCacheFactory(adConfigProvider, module.configStoreProvider, 2));
    this.timedConfigProvider =
        CachedSource.of(
            new TimedConfigFactory(
                timedSignalProvider, module.timeSourceProvider, module.appStateSourceProvider, 4));
    this.configEventListenerProvider =
        CachedSource.of(
            new ConfigEventFactory(
                configCacheProvider, CommonBindings.executorFactory, timedConfigProvider, 0));
    this.requestErrorListenerProvider =
        new RequestErrorListenerFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory);
    // Goes into the collection half of the ad listener set, next to the request error listener.
    this.configListenerProvider = new ConfigListenerFactory(configModule, 0);
    this.inspectorProvider =
        CachedSource.of(
            new ConfigEventFactory(
                module.inspectorSourceProvider, contextProvider, contextSettingsProvider, 1));
    this.inspectorListenerProvider =
        new InspectorListenerFactory(inspectorProvider, CommonBindings.executorFactory, 1);
    this.viewTrackerProvider = new ViewTrackerFactory(adViewContextProvider);
    this.viewStateProvider =
        CachedSource.of(new ListenerFactory(adViewContextProvider, viewTrackerProvider, 6));
    this.viewEventProvider =
        CachedSource.of(
            new InspectorListenerFactory(requestEventEmitterProvider, adViewContextProvider, 2));
    this.backgroundTaskProvider = new InspectorFactory(CommonBindings.executorFactory, 4);
    this.backgroundTaskSetProvider =
        new ListenerFactory(backgroundTaskProvider, module.backgroundExecutorProvider, 9);
    // Request ids are derived from the clock, the app state and the context source. The holder
    // below wraps them.
    this.requestIdProvider =
        CachedSource.of(
            new RequestIdFactory(
                module.clockSourceProvider, module.appStateSourceProvider, contextProvider, 0));
    // The holder is built from the clock and requestIdProvider. The request context info, device
    // signal and every session listener (load, adapter, click, impression, show, video) read it.
    this.requestIdHolderProvider =
        androidx.activity.e_2.d(module.clockSourceProvider, requestIdProvider, 1);
    this.requestContextInfoProvider =
        new RequestContextInfoFactory(context, requestIdHolderProvider);
    // First entry in the signal source list and the widest signal factory, with eight inputs that
    // include the request context info, app state, context and ad config sources.
    this.deviceSignalProvider =
        new DeviceSignalFactory(
            module.appContextProvider,
            requestContextInfoProvider,
            module.requestContextProvider,
            requestIdHolderProvider,
            appStateProvider,
            contextProvider,
            adConfigProvider,
            module.requestSettingsProvider);
    this.appSignalProvider =
        new AppSignalFactory(
            module.appSignalSourceProvider,
            contextProvider,
            module.appContextProvider,
            module.displayInfoProvider,
            3);
    this.requestSignalProvider =
        new InspectorListenerFactory(module.clockSourceProvider, contextProvider, 4);
    // One shared signal set feeds both sharedSignalProvider and aggregateSignalProvider.
    // CoreBindings.sharedSignal is also passed on its own to several factories above and below.
    List sharedSignals = new ArrayList<>(1);
    sharedSignals.add(CoreBindings.sharedSignal);
    this.sharedSignalSetProvider = new SourceSet(sharedSignals, Collections.emptyList());
    this.sharedSignalProvider =
        new SharedSignalFactory(
            CommonBindings.executorFactory,
            module.appContextProvider,
            sharedSignalSetProvider,
            4);
    this.storageSignalProvider =
        new StorageSignalFactory(
            CommonBindings.executorFactory,
            module.adIdSourceProvider,
            module.storageProvider,
            module.storageSignalSourceProvider,
            3);
    this.viewSignalProvider =
        new ConfigCacheFactory(adViewContextProvider, CommonBindings.executorFactory, 4);
    this.aggregateSignalProvider = new SettingsFactory(sharedSignalSetProvider, 2);
    this.adUnitInfoProvider = new AdUnitInfoFactory(context);
    this.adUnitSignalProvider = new AdUnitSignalFactory(adUnitInfoProvider, 4);
    this.networkSignalProvider =
        new NetworkSignalFactory(module.appContextProvider, CommonBindings.executorFactory, 8);
    this.viewStateSignalProvider =
        new TimedConfigFactory(viewTrackerProvider, viewStateProvider, module.appContextProvider, 6);
    this.contentInfoSignalProvider = new ConfigHandlerFactory(contentInfoProvider, 8);
    this.contextSignalProvider =
        new ContextSignalFactory(
            CommonBindings.executorFactory,
            contextProvider,
            module.executorServiceProvider,
            module.appStateSourceProvider,
            2);
    this.systemSignalProvider =
        new ContentListenerFactory(CommonBindings.executorFactory, module.appContextProvider, 4);
    this.packageInfoProvider =
        CachedSource.of(
            new TimedConfigFactory(
                module.packageManagerProvider,
                module.appContextProvider,
                CommonBindings.executorFactory,
                3));
    this.packageSignalProvider =
        new ListenerFactory(packageInfoProvider, CommonBindings.executorFactory, 8);
    this.localeSignalProvider =
        new LocaleSignalFactory(
            CommonBindings.executorFactory,
            module.appContextProvider,
            module.executorServiceProvider,
            module.localeProvider,
            1);
    this.audioSignalProvider =
        new AudioSignalFactory(CommonBindings.executorFactory, module.appContextProvider, 4);
    this.timestampSignalProvider = new TimestampSignalFactory(CommonBindings.executorFactory, 1);
    this.settingsSignalProvider =
        new CollectorFactory(
            module.settingsStoreProvider,
            CommonBindings.executorFactory,
            module.appContextProvider,
            3);
    this.threadSignalProvider = new ConfigHandlerFactory(CommonBindings.executorFactory, 7);
    this.versionSignalProvider = new AdUnitSignalFactory(module.renderSettingsProvider, 3);
    this.screenSignalProvider =
        new AppStateFactory(CommonBindings.executorFactory, module.displayInfoProvider, 4);
    this.adIdProvider = CachedSource.of(new AdIdFactory(module.adIdSourceProvider, 2));
    this.adIdSignalProvider =
        new AdIdSignalFactory(
            CommonBindings.executorFactory,
            module.backgroundExecutorProvider,
            CoreBindings.sharedSignal,
            module.adIdSettingsProvider,
            adViewContextProvider,
            contextProvider,
            adIdProvider,
            module.adIdSourceProvider,
            module.adIdClientProvider);
    this.memorySignalProvider =
        new ContentListenerFactory(CommonBindings.executorFactory, module.appContextProvider, 6);
    // darauctionModule may be null. The auction signal factory below receives this source instead
    // of the module itself.
    this.auctionModuleProvider = FixedSource.ofNullable(darauctionModule);
    this.auctionSignalProvider = new GestureHandlerFactory(auctionModuleProvider, 4);
    this.timingSignalProvider = new TimingSignalFactory(timerProvider, contextSettingsProvider, 6);
    this.preferenceSignalProvider =
        new StorageSignalFactory(
            CommonBindings.executorFactory,
            module.preferencesProvider,
            contextProvider,
            CoreBindings.sharedSignal,
            4);
    this.inspectorSignalProvider =
        new AudioSignalFactory(CommonBindings.executorFactory, module.inspectorSourceProvider, 3);
    this.requestSignalBundleProvider =
        new RequestSignalBundleFactory(
            CommonBindings.executorFactory,
            module.backgroundExecutorProvider,
            CoreBindings.sharedSignal,
            adViewContextProvider,
            contextProvider,
            module.sdkVersionProvider,
            0);
    this.contextTimeSignalProvider =
        new ContentListenerFactory(CommonBindings.executorFactory, contextProvider, 5);
    this.displaySignalProvider =
        new DisplaySignalFactory(
            module.appContextProvider,
            module.displayInfoProvider,
            module.backgroundExecutorProvider,
            CommonBindings.executorFactory);
    this.connectivitySignalProvider =
        new SignalsListenerFactory(
            CommonBindings.executorFactory, contextProvider, module.connectivityProvider, 4);
    this.appSetSignalProvider = new HandlerFactory(module.appContextProvider, 7);
    this.paramsSignalProvider =
        new ParamsSignalFactory(
            module.appContextProvider,
            CommonBindings.executorFactory,
            contextProvider,
            module.executorServiceProvider,
            3);
    this.sdkSignalProvider = new ConfigHandlerFactory(CommonBindings.executorFactory, 6);
    this.topicsSignalProvider =
        new TopicsSignalFactory(
            module.uiExecutorProvider,
            module.appContextProvider,
            CommonBindings.executorFactory,
            module.backgroundExecutorProvider,
            topicsApiProvider,
            contextProvider,
            0);
    // The capacity 37 matches the thirty-seven single sources added below, counted from
    // deviceSignalProvider through topicsSignalProvider. backgroundTaskSetProvider is the one
    // collection source.
    List signalSources = new ArrayList<>(37);
    List signalSourceSets = new ArrayList<>(1);
    signalSourceSets.add(backgroundTaskSetProvider);
    signalSources.add(deviceSignalProvider);
    signalSources.add(appSignalProvider);
    signalSources.add(requestSignalProvider);
    signalSources.add(sharedSignalProvider);
    signalSources.add(storageSignalProvider);
    signalSources.add(viewSignalProvider);
    signalSources.add(aggregateSignalProvider);
    signalSources.add(adUnitSignalProvider);
    signalSources.add(networkSignalProvider);
    signalSources.add(viewStateSignalProvider);
    signalSources.add(contentInfoSignalProvider);
    signalSources.add(contextSignalProvider);
    signalSources.add(systemSignalProvider);
    signalSources.add(packageSignalProvider);
    signalSources.add(localeSignalProvider);
    // The parent's app signal source is listed directly, in addition to being an input of
    // appSignalProvider. The parent's shared signal source two entries later is listed directly in
    // the same way.
    signalSources.add(this.module.appSignalSourceProvider);
    signalSources.add(audioSignalProvider);
    signalSources.add(this.module.sharedSignalSourceProvider);
    signalSources.add(timestampSignalProvider);
    signalSources.add(settingsSignalProvider);
    signalSources.add(threadSignalProvider);
    signalSources.add(versionSignalProvider);
    signalSources.add(screenSignalProvider);
    signalSources.add(adIdSignalProvider);
    signalSources.add(memorySignalProvider);
    signalSources.add(auctionSignalProvider);
    signalSources.add(timingSignalProvider);
    signalSources.add(preferenceSignalProvider);
    signalSources.add(inspectorSignalProvider);
    signalSources.add(requestSignalBundleProvider);
    signalSources.add(contextTimeSignalProvider);
    signalSources.add(displaySignalProvider);
    signalSources.add(connectivitySignalProvider);
    signalSources.add(appSetSignalProvider);
    signalSources.add(paramsSignalProvider);
    signalSources.add(sdkSignalProvider);
    signalSources.add(topicsSignalProvider);
    // The ordered source list goes into the SourceSet in the order of the add calls, so inserting
    // a new signal source shifts the position of every source after it.
    this.signalSourcesProvider = new SourceSet(signalSources, signalSourceSets);
    // Joins every signal source with the settings source and the parent's request timeout. The
    // signals task consumes it.
    this.signalCollectionProvider =
        new SignalCollectionFactory(
            module.appContextProvider,
            CommonBindings.executorFactory,
            signalSourcesProvider,
            signalsProvider,
            module.requestTimeoutProvider);
    // The cached request config is shared by the request config set wrapper and
    // requestConfigEventProvider.
    this.requestConfigProvider =
        CachedSource.of(
            new LocaleSignalFactory(
                module.clockSourceProvider,
                module.requestSettingsProvider,
                contextProvider,
                contextSettingsProvider,
                0));
    this.requestConfigSetProvider = ProviderWrappers.wrap(requestConfigProvider, 2);
    // No single sources are given, so the request config set draws everything from the one
    // collection source added next.
    List requestConfigs = Collections.emptyList();
    List requestConfigSets = new ArrayList<>(1);
    requestConfigSets.add(requestConfigSetProvider);
    this.requestConfigSetsProvider = new SourceSet(requestConfigs, requestConfigSets);
    this.requestConfigListenerProvider =
        CachedSource.of(new ConfigHandlerFactory(requestConfigSetsProvider, 3));
    // Central task source, combining the emitter, view tracking, view state and events, the timer,
    // the signal collection and the request config listener. The renderer task wraps it, and the
    // ad dispatcher also reads it directly.
    this.signalsTaskProvider =
        new SignalsTaskFactory(
            requestEventEmitterProvider,
            module.executorServiceProvider,
            viewTrackerProvider,
            appInfoProvider,
            RendererBindings.cacheConfig,
            viewStateProvider,
            viewEventProvider,
            module.uiExecutorProvider,
            timerProvider,
            signalCollectionProvider,
            contextProvider,
            requestConfigListenerProvider);
    // The renderer task builds on the signals task, renderer cache and device state. The cached
    // renderer state then feeds both the renderer state listener and
    // rendererEventListenerProvider.
    this.rendererTaskProvider =
        new RendererTaskFactory(
            module.appContextProvider,
            signalsTaskProvider,
            rendererCacheProvider,
            deviceStateProvider,
            module.uiExecutorProvider);
    this.rendererStateProvider =
        CachedSource.of(
            new RendererStateFactory(rendererTaskProvider, module.uiExecutorProvider, 3));
    this.rendererStateListenerProvider =
        CachedSource.of(
            new ContentEventFactory(rendererStateProvider, CommonBindings.executorFactory, 6));
    // Capacities match the five single sources and the two collection sources added below: the
    // request error and config listeners are the collection sources.
    List adListeners = new ArrayList<>(5);
    List adListenerSets = new ArrayList<>(2);
    adListeners.add(appStateErrorListenerProvider);
    adListeners.add(contentEventListenerProvider);
    adListeners.add(configEventListenerProvider);
    adListenerSets.add(requestErrorListenerProvider);
    adListenerSets.add(configListenerProvider);
    adListeners.add(inspectorListenerProvider);
    adListeners.add(rendererStateListenerProvider);
    this.adListenerSetProvider = new SourceSet(adListeners, adListenerSets);
    // getRenderedAd returns this source's value, and the renderer loader takes the same source, so
    // both see what configModule and the ad listener set produce.
    this.renderedAdProvider =
        CachedSource.of(new AppStateListenerFactory(configModule, adListenerSetProvider, 2));
    this.adSizeProvider = new AdSizeFactory(context);
    this.loadTimerProvider = CachedSource.of(TimerBindings.loadTimerFactory);
    // Cached ad loader built from interstitial state, request context, ad view context, ad size, a
    // dedicated load timer, clock and package manager. The renderer fallback and renderer loader
    // share it.
    this.adLoaderProvider =
        CachedSource.of(
            new AdLoaderFactory(
                interstitialStateProvider,
                module.executorServiceProvider,
                requestContextInfoProvider,
                module.requestContextProvider,
                adViewContextProvider,
                adSizeProvider,
                loadTimerProvider,
                module.clockSourceProvider,
                module.packageManagerProvider,
                1));
    // Uses FixedSource.of with self, which is already non-null. Fields assigned after this point
    // are still null at this moment, so anything that reads them through this source can only get
    // values once the constructor has returned.
    this.componentProvider = FixedSource.of(self);
    // RTB inputs: the adapter gets the ad view context and this component, and the id source
    // reuses the cached ad id. The RTB renderer combines both with the emitter and the parent's
    // renderer registry.
    this.rtbAdapterProvider = new RtbAdapterFactory(adViewContextProvider, componentProvider);
    this.rtbIdProvider = new RtbIdFactory(adIdProvider, module.adIdSourceProvider);
    this.rtbRendererProvider =
        new AppSignalFactory(
            requestEventEmitterProvider,
            module.rendererRegistryProvider,
            rtbAdapterProvider,
            rtbIdProvider,
            0);
    // The first-party config draws on the background executor, the parent's first-party config
    // source and the shared settings source. Only the first-party ad loader reads it.
    this.firstPartyConfigProvider =
        CachedSource.of(
            new StorageSignalFactory(
                module.appContextProvider,
                module.backgroundExecutorProvider,
                module.firstPartyConfigSourceProvider,
                signalsProvider,
                0));
    this.firstPartyLoaderProvider =
        new ContextBindingFactory(module.firstPartyLoaderConfigProvider, 3);
    // First-party ad loader built from a TimerBindings signal, the ad view context, the
    // first-party config and loader sources, the event tracker and the parent's render timeout.
    // The first-party renderer consumes it.
    this.firstPartyAdLoaderProvider =
        CachedSource.of(
            new AdLoaderFactory(
                TimerBindings.firstPartySignal,
                adViewContextProvider,
                module.packageManagerProvider,
                firstPartyConfigProvider,
                module.executorServiceProvider,
                module.firstPartyLoaderSourceProvider,
                eventTrackerProvider,
                firstPartyLoaderProvider,
                module.renderTimeoutProvider,
                0));
    // The first-party renderer also receives this component, the first-party settings and a format
    // factory from CommonBindings, and is one of the four entries in the renderer map.
    this.firstPartyRendererProvider =
        new FirstPartyRendererFactory(
            componentProvider,
            adViewContextProvider,
            module.firstPartySettingsProvider,
            firstPartyAdLoaderProvider,
            contextProvider,
            module.executorServiceProvider,
            CommonBindings.firstPartyFormatFactory,
            module.renderTimeoutProvider,
            0);
    this.adUnitIdProvider = new AdUnitIdFactory(context);
    // The recursive renderer reuses the interstitial state and context config already shared with
    // the ad loader and renderer loader.
    this.recursiveConfigProvider = new RecursiveConfigFactory(configModule);
    this.recursiveRendererProvider =
        new RecursiveRendererFactory(
            module.sdkVersionProvider,
            adUnitIdProvider,
            recursiveConfigProvider,
            interstitialStateProvider,
            contextConfigProvider,
            2);
    this.thirdPartyAdapterProvider =
        new TimedConfigFactory(
            adViewContextProvider, componentProvider, CommonBindings.executorFactory, 5);
    // The third-party renderer combines the emitter, the parent's renderer registry, the parent's
    // third-party adapter source and the adapter built just above.
    this.thirdPartyRendererProvider =
        new ThirdPartyRendererFactory(
            requestEventEmitterProvider,
            module.rendererRegistryProvider,
            module.thirdPartyAdapterSourceProvider,
            thirdPartyAdapterProvider);
    // Capacity is computed for the four renderer entries, each keyed with an AppOpenInterstitial
    // suffix. As with the command map, a duplicate key would replace an earlier renderer.
    LinkedHashMap renderers = new LinkedHashMap<>(CollectionUtils.mapCapacity(4));
    renderers.put("RtbRendererAppOpenInterstitial", rtbRendererProvider);
    renderers.put("FirstPartyRendererAppOpenInterstitial", firstPartyRendererProvider);
    renderers.put("RecursiveRendererAppOpenInterstitial", recursiveRendererProvider);
    renderers.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRendererProvider);
    this.rendererMapProvider = new SourceMap(renderers);
    // The cached selector over the renderer map is read by both the fallback and the loader, so
    // both work from the same four renderers.
    this.rendererSelectorProvider =
        CachedSource.of(new ConfigHandlerFactory(rendererMapProvider, 1));
    // Built before the renderer loader because the loader takes it as its last argument. It pairs
    // the selector with the interstitial state and the ad loader.
    this.rendererFallbackProvider =
        new RendererFallbackFactory(
            CommonBindings.executorFactory,
            module.backgroundExecutorProvider,
            rendererSelectorProvider,
            interstitialStateProvider,
            adLoaderProvider);
    // Twelve inputs join the emitter, the interstitial state and queue, the rendered ad, the ad
    // loader, the selector, the context config, the settings and the fallback. The ad dispatcher
    // takes this loader.
    this.rendererLoaderProvider =
        new RendererLoaderFactory(
            module.appContextProvider,
            requestEventEmitterProvider,
            interstitialStateProvider,
            renderedAdProvider,
            adLoaderProvider,
            module.interstitialQueueProvider,
            rendererSelectorProvider,
            CommonBindings.executorFactory,
            module.backgroundExecutorProvider,
            contextConfigProvider,
            signalsProvider,
            rendererFallbackProvider);
    this.sessionListenerProvider =
        new SessionListenerFactory(sessionModule, requestIdHolderProvider, 0);
    this.contentListenerProvider =
        CachedSource.of(
            new AppStateFactory(contentEventProvider, CommonBindings.executorFactory, 2));
    // The load listener set holds the session and content listeners as single sources with no
    // collection sources. The cached wrapper built from it is what the ad dispatcher receives as
    // its load listeners.
    List loadListeners = new ArrayList<>(2);
    loadListeners.add(sessionListenerProvider);
    loadListeners.add(contentListenerProvider);
    this.loadListenerSetProvider = new SourceSet(loadListeners, Collections.emptyList());
    this.loadListenersProvider = CachedSource.of(new AdIdFactory(loadListenerSetProvider, 0));
    // Holds an explicit null, accepted because ofNullable is used instead of of.
    this.absentValueProvider = FixedSource.ofNullable(null);
    this.networkStateProvider = new NetworkStateFactory(module.appContextProvider);
    this.requestBodyProvider = new RequestBodyFactory(module.requestBodySourceProvider);
    // The HTTP request source is shared by the network loader and the network fetcher, and the
    // request body source it reads is shared with the response request factory.
    this.httpRequestProvider =
        new HttpRequestFactory(
            module.appContextProvider,
            CommonBindings.executorFactory,
            ParserBindings.requestParser,
            module.httpClientProvider,
            requestBodyProvider,
            module.httpSettingsProvider,
            ConfigBindings.defaultConfigValue,
            module.settingsSourceProvider,
            0);
    // The network loader pairs network state with the HTTP request and parent settings. The ad
    // dispatcher takes it directly.
    this.networkLoaderProvider =
        new NetworkLoaderFactory(
            CommonBindings.executorFactory,
            networkStateProvider,
            httpRequestProvider,
            module.settingsSourceProvider,
            module.appContextProvider,
            module.executorServiceProvider);
    this.networkViewProvider = new NetworkViewFactory(adViewContextProvider);
    this.networkFetcherProvider =
        new NetworkFetcherFactory(
            CoreBindings.networkFetchBinding,
            CommonBindings.executorFactory,
            networkViewProvider,
            httpRequestProvider);
    this.networkAdapterProvider =
        new NetworkAdapterFactory(
            module.appContextProvider,
            contextProvider,
            networkFetcherProvider,
            CommonBindings.executorFactory,
            module.backgroundExecutorProvider,
            rendererCacheProvider,
            signalsProvider);
    // A single "Network" adapter, held in a ResolvedSourceMap rather than the SourceMap used for
    // every other map here. The adapter loader reads it.
    LinkedHashMap adapters = new LinkedHashMap<>(CollectionUtils.mapCapacity(1));
    adapters.put("Network", networkAdapterProvider);
    this.adapterMapProvider = new ResolvedSourceMap(adapters);
    this.sessionEventProvider = new InspectorListenerFactory(sessionModule, requestIdHolderProvider);
    this.contentLoadListenerProvider =
        CachedSource.of(
            new TimingSignalFactory(contentEventProvider, CommonBindings.executorFactory, 4));
    this.preRenderConfigProvider =
        CachedSource.of(
            new PreRenderConfigFactory(
                module.appContextProvider,
                contextProvider,
                module.executorServiceProvider,
                module.uiExecutorProvider,
                module.storageProvider,
                module.settingsSourceProvider));
    this.preRenderListenerProvider =
        CachedSource.of(new PreRenderListenerFactory(preRenderModule, preRenderConfigProvider, 1));
    this.configLoadListenerProvider =
        CachedSource.of(
            new EventEmitterFactory(
                configCacheProvider, CommonBindings.executorFactory, timedConfigProvider, 1));
    this.loadErrorListenerProvider =
        new LoadErrorListenerFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory);
    this.configLoadErrorListenerProvider = new LoadConfigListenerFactory(configModule, 1);
    this.inspectorLoadListenerProvider =
        new ConfigCacheFactory(inspectorProvider, CommonBindings.executorFactory, 3);
    this.networkSettingsProvider =
        new NetworkSettingsFactory(module.appContextProvider, module.settingsStoreProvider);
    this.networkSettingsListenerProvider =
        CachedSource.of(
            new ErrorSinkFactory(networkSettingsProvider, CommonBindings.executorFactory, 3));
    // Capacities match the six single sources and two collection sources added below. The load
    // error and config load error listeners are the collection sources.
    List adapterListeners = new ArrayList<>(6);
    List adapterListenerSets = new ArrayList<>(2);
    adapterListeners.add(sessionEventProvider);
    adapterListeners.add(contentLoadListenerProvider);
    adapterListeners.add(preRenderListenerProvider);
    adapterListeners.add(configLoadListenerProvider);
    adapterListenerSets.add(loadErrorListenerProvider);
    adapterListenerSets.add(configLoadErrorListenerProvider);
    adapterListeners.add(inspectorLoadListenerProvider);
    adapterListeners.add(networkSettingsListenerProvider);
    this.adapterListenerSetProvider = new SourceSet(adapterListeners, adapterListenerSets);
    // The adapter listeners are shared by the adapter loader and the response loader, so both
    // notify the same listener set.
    this.adapterListenersProvider = new AdapterListenersFactory(adapterListenerSetProvider);
    this.adapterLoaderProvider =
        new AdapterLoaderFactory(
            adapterMapProvider, CommonBindings.executorFactory, adapterListenersProvider);
    // The response cache reads the parent's response cache store through a static ParentComponent
    // accessor. The response parser calls that accessor again rather than reusing a value.
    this.responseCacheProvider =
        new ResponseCacheFactory(
            module.appContextProvider, ParentComponent.responseCacheStore(module));
    this.cachedResponseProvider =
        new CachedResponseFactory(
            CoreBindings.networkFetchBinding, CommonBindings.executorFactory, responseCacheProvider);
    this.cachedResponseLoaderProvider =
        new CachedResponseLoaderFactory(
            CommonBindings.executorFactory, cachedResponseProvider, requestEventEmitterProvider);
    // The parser and the request factory both take ParentComponent.responseStore(module). The
    // fetcher below combines them with the network fetch binding.
    this.responseParserProvider =
        new ResponseParserFactory(
            ParentComponent.responseStore(module), ParentComponent.responseCacheStore(module));
    this.responseRequestProvider =
        new ResponseRequestFactory(
            ParentComponent.responseStore(module),
            ParentComponent.cacheExecutor(module),
            ParentComponent.cacheClock(module),
            ConfigBindings.currentConfigValue(),
            requestBodyProvider,
            CommonBindings.executorFactory,
            ParserBindings.requestParser);
    this.responseFetcherProvider =
        new ResponseFetcherFactory(
            CoreBindings.networkFetchBinding,
            CommonBindings.executorFactory,
            responseParserProvider,
            responseRequestProvider);
    // The response loader joins the adapter listeners, the fetcher, the emitter, the context and
    // the settings with the parent's cache settings, cache limits and response store.
    this.responseLoaderProvider =
        new ResponseLoaderFactory(
            adapterListenersProvider,
            responseFetcherProvider,
            requestEventEmitterProvider,
            contextProvider,
            ParentComponent.cacheSettings(module),
            ParentComponent.cacheLimits(module),
            signalsProvider,
            ParentComponent.responseStore(module),
            CommonBindings.executorFactory);
    // Every argument was assigned above, so this is the last source the getters depend on. The
    // cached dispatcher is what getAdDispatcher casts and returns.
    this.adDispatcherProvider =
        CachedSource.of(
            new AdDispatcherFactory(
                requestInfoProvider,
                contextProvider,
                requestEventEmitterProvider,
                handlerRegistryProvider,
                rendererLoaderProvider,
                loadListenersProvider,
                absentValueProvider,
                networkLoaderProvider,
                signalsTaskProvider,
                CommonBindings.executorFactory,
                adapterLoaderProvider,
                contextConfigProvider,
                cachedResponseLoaderProvider,
                responseLoaderProvider));
    // The sources from here to the end cover click, impression, show, dismiss, app event, reward,
    // video, metadata, failure, pause, resume, close, open, leave and return events. No provider
    // in this constructor consumes them except the failure and open sets below, so they are
    // reached through the public fields, for example by the renderer component that receives self.
    this.clickErrorListenerProvider =
        new ClickErrorListenerFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory);
    this.clickConfigListenerProvider = new ClickConfigListenerFactory(configModule, 0);
    this.clickSessionListenerProvider =
        new PreRenderListenerFactory(sessionModule, requestIdHolderProvider, 0);
    this.impressionErrorListenerProvider =
        new ImpressionErrorListenerFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory);
    this.impressionConfigListenerProvider = new ImpressionConfigListenerFactory(configModule, 2);
    this.impressionContextProvider = new ImpressionContextFactory(context);
    this.impressionSessionListenerProvider =
        new ContextConfigFactory(sessionModule, requestIdHolderProvider, 0);
    this.impressionContentListenerProvider =
        CachedSource.of(
            new ListenerFactory(contentEventProvider, CommonBindings.executorFactory, 5));
    this.showErrorListenerProvider =
        new TimedConfigFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory);
    this.showConfigListenerProvider = new ShowConfigListenerFactory(configModule, 0);
    this.dismissConfigListenerProvider = new ClickConfigListenerFactory(configModule, 1);
    this.showSessionListenerProvider =
        new ShowSessionListenerFactory(sessionModule, requestIdHolderProvider, 1);
    this.showContentListenerProvider =
        CachedSource.of(
            new ContentEventFactory(contentEventProvider, CommonBindings.executorFactory, 3));
    this.appEventErrorListenerProvider =
        new SharedSignalFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory);
    this.appEventConfigListenerProvider = new AppEventConfigListenerFactory(configModule, 0);
    this.rewardConfigListenerProvider = new ConfigListenerFactory(configModule, 1);
    this.videoConfigListenerProvider = new VideoConfigListenerFactory(configModule, 1);
    this.videoSessionListenerProvider =
        CachedSource.of(new AdViewContextFactory(sessionModule, requestIdHolderProvider, 0));
    this.requestConfigEventProvider =
        CachedSource.of(new RenderSettingFactory(requestConfigProvider, 1));
    this.videoContentListenerProvider =
        CachedSource.of(
            new RendererStateFactory(contentEventProvider, CommonBindings.executorFactory, 2));
    this.configUpdateListenerProvider =
        CachedSource.of(
            new RequestIdFactory(
                configCacheProvider, CommonBindings.executorFactory, timedConfigProvider, 2));
    this.metadataErrorListenerProvider =
        new MetadataErrorListenerFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory, 1);
    this.metadataConfigListenerProvider = new MetadataConfigListenerFactory(configModule, 1);
    this.adLoadConfigListenerProvider = new LoadConfigListenerFactory(configModule, 0);
    this.rendererEventListenerProvider =
        CachedSource.of(
            new ContentListenerFactory(rendererStateProvider, CommonBindings.executorFactory, 3));
    this.failureErrorListenerProvider =
        new CollectorFactory(
            errorReporterModule, errorReportingProvider, CommonBindings.executorFactory);
    this.failureConfigListenerProvider = new FailureConfigListenerFactory(configModule, 1);
    // Unlike the earlier sets, which use the SourceSet constructor with two lists, this one uses
    // SourceSet.builder(0, 2) and receives exactly two add calls before build().
    SourceSetBuilder failureListeners = SourceSet.builder(0, 2);
    failureListeners.add(failureErrorListenerProvider);
    failureListeners.add(failureConfigListenerProvider);
    this.failureListenerSetProvider = failureListeners.build();
    // The cached wrapper over the two failure listeners is the form exposed as
    // failureListenersProvider.
    this.failureListenersProvider =
        CachedSource.of(new HandlerFactory(failureListenerSetProvider, 4));
    this.pauseConfigListenerProvider = new FailureConfigListenerFactory(configModule, 0);
    this.resumeConfigListenerProvider = new ResumeConfigListenerFactory(configModule);
    this.closeConfigListenerProvider = new TimestampSignalFactory(configModule, 3);
    this.openConfigListenerProvider = new ContextBindingFactory(configModule, 11);
    // Same builder pattern with SourceSet.builder(0, 1) and a single add call, then wrapped and
    // cached as openListenersProvider.
    SourceSetBuilder openListeners = SourceSet.builder(0, 1);
    openListeners.add(openConfigListenerProvider);
    this.openListenerSetProvider = openListeners.build();
    this.openListenersProvider = CachedSource.of(new HandlerFactory(openListenerSetProvider, 3));
    this.leaveConfigListenerProvider = new AppEventConfigListenerFactory(configModule, 1);
    this.returnConfigListenerProvider = new VideoConfigListenerFactory(configModule, 0);
  }

  // Reads signalsHolder straight from configModule on each call and bypasses every InstanceSource,
  // so it does not depend on any source built in the constructor.
  @Override
  public final SignalsHolder getSignalsHolder() {
    return this.configModule.signalsHolder;
  }

  // Casts the shared settings source's value. It is the same source the request info, signal
  // collection, first-party config, network adapter, renderer loader and response loader factories
  // were given.
  @Override
  public final SignalSettings getSettings() {
    return (SignalSettings) this.signalsProvider.get();
  }

  // Calls SdkInfoFactory.sdkInfo on the context on every call rather than going through
  // contextProvider, so no InstanceSource is involved.
  @Override
  public final SdkInfo getSdkInfo() {
    return SdkInfoFactory.sdkInfo(this.context);
  }

  // Returns whatever the cached dispatcher source yields, cast to AdDispatcher. Nothing here
  // builds a new dispatcher per call.
  @Override
  public final AdDispatcher getAdDispatcher() {
    return (AdDispatcher) this.adDispatcherProvider.get();
  }

  // Builds a new renderer component on every call from the caller's three per-renderer modules,
  // the parent module and this component, so each renderer can reach this request's public sources
  // through self.
  @Override
  public final AdRendererComponent createRenderer(
      AdRequestDataModule adRequestDataModule,
      AdNetworkModule adNetworkModule,
      AdFormatModule adFormatModule) {
    return new AdRendererComponentImpl(
        this.module, self, adRequestDataModule, adNetworkModule, adFormatModule);
  }

  // Casts the value of the rendered ad source, which the renderer loader was also given during
  // construction.
  @Override
  public final RenderedAd getRenderedAd() {
    return (RenderedAd) this.renderedAdProvider.get();
  }
}
