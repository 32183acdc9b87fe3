/*
 * Builds, in its constructor, a graph of ValueSource bindings for one view-hosted component from
 * an app module, a service component, a fragment module and a view module. It then hands out
 * emitters, bundles and controllers read from that graph. Construction runs in dependency order:
 * factories and ProviderUtils.wrap results are chained, groups of sources are merged into
 * MultiProvider sets, and those sets feed emitter factories. A DelegateSource lets the display and
 * link bindings refer to each other. Most accessors only call get() and cast, while viewController
 * and windowEmitter assemble listener sets and configs on each call.
 */
package ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Wires the bindings of a view-based component and exposes the emitters built from them.
 */
public final class AppComponent3 extends ComponentBase {
    /**
     * The four modules passed to the constructor are stored as given, while the listener module,
     * state module, session helper and service factory are created fresh for each instance.
     */
    public final AppModule appModule;
    public final ServiceComponent serviceComponent;
    public final ListenerModule listenerModule;
    public final StateModule stateModule;
    public final ViewModule viewModule;
    public final FragmentModule fragmentModule;
    public final SessionHelper sessionHelper;
    public final ServiceFactory serviceFactory;
    /**
     * Each ValueSource field is final and set exactly once in the constructor. Every field whose
     * name ends in Set holds a MultiProvider, and the rest come from factory constructors,
     * ProviderUtils.wrap or other helper calls, all typed alike as ValueSource.
     */
    public final ValueSource schedulerSource;
    public final ValueSource repositorySource;
    public final ValueSource repositoryProxySource;
    public final ValueSource settingsProviderSource;
    public final ValueSource instanceSource;
    public final ValueSource configSource;
    public final ValueSource dataSource;
    public final ValueSource combinedSource;
    public final ValueSource composedSource;
    public final ValueSource resultSource;
    public final ValueSource contentSource;
    public final ValueSource contentWrapperSource;
    public final ValueSource contentProxySource;
    public final ValueSource readinessSet;
    public final ValueSource readinessEmitterSource;
    public final ValueSource stateTrackerSource;
    public final ValueSource optionSource;
    public final ValueSource fragmentHostSource;
    public final ValueSource fragmentArgsSource;
    public final ValueSource switchSource;
    public final ValueSource idleSource;
    public final ValueSource trackerSource;
    public final ValueSource queueSource;
    public final ValueSource viewStateSource;
    public final ValueSource dispatcherSource;
    public final ValueSource qualifierSource;
    public final ValueSource visibilitySource;
    public final ValueSource adapterSource;
    public final ValueSource updateSet;
    public final ValueSource updateEmitterSource;
    public final ValueSource layoutSource;
    public final ValueSource holderSource;
    public final ValueSource attachSource;
    public final ValueSource deferredSource;
    public final ValueSource routeSource;
    public final ValueSource scopeSource;
    public final ValueSource pageSource;
    public final ValueSource actionSet;
    public final ValueSource actionEmitterSource;
    public final ValueSource detailSource;
    public final ValueSource monitorSource;
    public final ValueSource bindingSource;
    public final ValueSource signalSource;
    public final ValueSource outputSource;
    public final ValueSource adapterSet;
    public final ValueSource adapterListSource;
    public final ValueSource filterSource;
    public final ValueSource dispatchFilterSource;
    public final ValueSource cacheSource;
    public final ValueSource metricSet;
    public final ValueSource metricEmitterSource;
    public final ValueSource reporterSignalSource;
    public final ValueSource stateOptionSource;
    public final ValueSource stateSet;
    public final ValueSource stateEmitterSource;
    public final ValueSource gestureDeferredSource;
    public final ValueSource gestureSet;
    public final ValueSource gestureEmitterSource;
    public final ValueSource feedFilterSource;
    public final ValueSource feedAdapterSource;
    public final ValueSource feedSet;
    public final ValueSource feedSource;
    public final ValueSource forwarderSource;
    public final ValueSource observerSource;
    public final ValueSource updateSettingsSource;
    public final ValueSource categorySource;
    public final ValueSource mediaAdapterSource;
    public final ValueSource mediaSet;
    public final ValueSource mediaEmitterSource;
    public final ValueSource trackingSet;
    public final ValueSource trackingEmitterSource;
    public final ValueSource mergeSource;
    public final ValueSource mergeSet;
    public final ValueSource stageEmitterSource;
    public final ValueSource interactionQualifierSource;
    public final ValueSource dispatchSignalSource;
    public final ValueSource interactionSet;
    public final ValueSource joinSource;
    public final ValueSource layoutCacheSource;
    public final ValueSource layoutCacheSet;
    public final ValueSource interactionEmitterSource;
    public final ValueSource notifierSource;
    public final ValueSource detailProxySource;
    public final ValueSource mediaSource;
    public final ValueSource dispatchAdapterSource;
    public final ValueSource visibilitySet;
    public final ValueSource handlerSource;
    public final ValueSource fragmentStateSource;
    public final ValueSource historySource;
    public final ValueSource windowSet;
    public final ValueSource windowActionSource;
    public final ValueSource extensionSource;
    public final ValueSource jobSource;
    public final ValueSource inputSource;
    /**
     * Holds the DelegateSource that DisplayFactory receives before the delegate's target exists;
     * the target is set near the end of the constructor, and viewController reads it only through
     * ProviderUtils.lazy.
     */
    public final ValueSource displayDelegate;
    public final ValueSource displaySource;
    public final ValueSource linkSource;
    public final ValueSource forwarderObserverSource;
    public final ValueSource presenterSource;
    public final ValueSource controllerSource;
    public final ValueSource querySource;
    public final ValueSource modelSource;
    public final ValueSource completionSet;
    public final ValueSource completionEmitterSource;
    public final ValueSource sequenceSource;
    public final ValueSource sessionAttachSource;
    public final ValueSource resourceSource;
    public final ValueSource resourceSet;
    public final ValueSource resourceSwitchSource;
    public final ValueSource rootSource;

    /**
     * Statements follow dependency order: each source is built only after every source it is
     * handed, and since those inputs are final fields or locals, moving a statement above one of
     * its inputs stops the class compiling. Many locals merely alias fields or module sources
     * (content, readiness, tracker, composed and others), so passing the local passes the same
     * object as the field.
     */
    public AppComponent3(AppModule appModule, ServiceComponent serviceComponent, FragmentModule fragmentModule, ViewModule viewModule) {
        this.appModule = appModule;
        this.serviceComponent = serviceComponent;
        this.listenerModule = new ListenerModule();
        this.stateModule = new StateModule();
        this.viewModule = viewModule;
        this.fragmentModule = fragmentModule;
        this.sessionHelper = new SessionHelper();
        this.serviceFactory = new ServiceFactory();
        // schedulerSource is handed to many later factories, among them repository, instance,
        // queue, dispatcher, layout, holder, history, sequence and completion bindings, so it is
        // built first.
        this.schedulerSource = new SchedulerFactory(fragmentModule);
        ValueSource context = serviceComponent.contextSource;
        ValueSource appConfig = appModule.configSource;
        // repositorySource joins the service context, the scheduler and the app config; it is read
        // again later through the repository local, which feeds observerSource.
        this.repositorySource = ProviderUtils.wrap(new RepositoryFactory(context, this.schedulerSource, appConfig, 0));
        // The proxy takes the listener module created above rather than a module passed in, and it
        // becomes one of the two entries in the first list of readinessSet.
        repositoryProxySource = ProviderUtils.wrap(new ProxyProvider(this.listenerModule, this.repositorySource, 2));
        ValueSource appSettings = appModule.settingsSource;
        this.settingsProviderSource = ProviderUtils.wrap(new ProviderFactory(appSettings, 1));
        // InstanceProvider also builds actionEmitterSource from actionSet with trailing argument
        // 1, so a class name alone does not identify a binding here; SwitchProvider,
        // AdapterFactory, FilterFactory, SignalFactory, CombinedProvider and others are likewise
        // reused with different inputs and trailing integers.
        this.instanceSource = ProviderUtils.wrap(new InstanceProvider(this.schedulerSource, 0));
        ValueSource storage = appModule.storageSource;
        // helper and factory capture the session helper and service factory created above; they
        // are used only much later, by sessionAttachSource and sequenceSource.
        SessionHelper helper = this.sessionHelper;
        FragmentConfig defaultConfig = FragmentConfigs.defaultConfig;
        ServiceFactory factory = this.serviceFactory;
        // configSource combines app storage with instanceSource and the default fragment config,
        // and it feeds both dataSource and combinedSource, so those two share one config binding.
        this.configSource = ProviderUtils.wrap(new ConfigProvider(storage, this.instanceSource, defaultConfig, 1));
        ValueSource dataTime = appModule.timeSource;
        dataSource = ProviderUtils.wrap(new DataProvider(dataTime, this.configSource, 1));
        // serviceKey is read from the ServiceFactory class, not from the serviceFactory instance,
        // and is passed only into combinedSource.
        ServiceKey serviceKey = ServiceFactory.serviceKey;
        ListenerModule listeners = this.listenerModule;
        this.combinedSource = ProviderUtils.wrap(new CombinedProvider(this.configSource, this.settingsProviderSource, serviceKey, 0));
        ValueSource composedExecutor = appModule.executorSource;
        ValueSource result = appModule.resultSource;
        ValueSource composed;
        // composed keeps a second reference to composedSource for rootSource; compactEventBundle
        // casts the same source's value to SessionEmitter.
        this.composedSource = composed = ProviderUtils.wrap(new ComposedProvider(this.settingsProviderSource, dataSource, composedExecutor, this.combinedSource, result, 0));
        // sessionKey, read statically from SessionHelper, is passed to many later factories
        // (result, tracker, dispatcher, qualifier, adapter, attach, scope, page and more), so all
        // of them receive the same key object.
        SessionKey sessionKey = SessionHelper.sessionKey;
        // resultSource, cacheSource and modelSource are each built from the same three inputs,
        // composedSource, sessionKey and instanceSource, through different factories.
        resultSource = ProviderUtils.wrap(new ResultFactory(this.composedSource, sessionKey, this.instanceSource, 0));
        // contentSource is a bare module over the view module; its value reaches the dispatcher,
        // detail and display factories through the content local, while contentProxySource wraps
        // it twice, first in ContentWrapper and then in a ProxyProvider with the state module.
        this.contentSource = new ContentModule(viewModule);
        contentWrapperSource = new ContentWrapper(this.contentSource);
        ValueSource content = this.contentSource;
        contentProxySource = new ProxyProvider(this.stateModule, contentWrapperSource, 3);
        int marker = MultiProvider.marker;
        // Each MultiProvider below takes two lists, and every list is sized to the exact number of
        // entries it receives: here list gets repositoryProxySource and contentProxySource (two),
        // and list1 gets the two readiness listener sources plus resultSource (three).
        ArrayList list = new ArrayList<>(2);
        ArrayList list1 = new ArrayList<>(3);
        list1.add(serviceComponent.readinessListeners);
        list1.add(serviceComponent.readinessExtraListeners);
        list.add(repositoryProxySource);
        list1.add(resultSource);
        list.add(contentProxySource);
        readinessSet = new MultiProvider(list, list1);
        // readinessEmitterSource is later read through the readiness local by extensionSource, and
        // directly by readinessEmitter and viewController.
        this.readinessEmitterSource = ProviderUtils.wrap(new GroupFactory(readinessSet, 2));
        // stateTrackerSource wraps the static StateModule.defaultFactory, not a factory of the
        // stateModule instance created above; directly or through the stateTracker local it feeds
        // the option, signal, output, both deferred, feed filter, media adapter, interaction
        // qualifier and extension bindings.
        this.stateTrackerSource = ProviderUtils.wrap(StateModule.defaultFactory);
        ValueSource optionExecutor = appModule.executorSource;
        optionSource = ProviderUtils.wrap(new OptionFactory(this.stateTrackerSource, optionExecutor, 1));
        fragmentHostSource = new FragmentHostFactory(fragmentModule);
        fragmentArgsSource = new FragmentArgsFactory(fragmentModule);
        ValueSource switchTime = appModule.timeSource;
        ValueSource readiness = this.readinessEmitterSource;
        // switchSource is built over the app time source, while updateEmitterSource and
        // resourceSwitchSource use the same SwitchProvider class over MultiProvider sets.
        switchSource = ProviderUtils.wrap(new SwitchProvider(switchTime, 6));
        ValueSource idle;
        // idle keeps a reference for rootSource, which receives idleSource directly even though
        // trackerSource was already built from it.
        idleSource = idle = ProviderUtils.wrap(StaticFactories.idleFactory);
        ValueSource trackerTime = appModule.timeSource;
        ValueSource logger = appModule.loggerSource;
        ValueSource metrics = appModule.metricsSource;
        ValueSource repository = this.repositorySource;
        ValueSource trackerRouter = appModule.routerSource;
        ValueSource fragmentArgs = fragmentArgsSource;
        ValueSource fragmentHost = fragmentHostSource;
        ValueSource tracker;
        // trackerSource joins time, logger, the switch, idle, sessionKey, metrics and the router;
        // it goes into queueSource, and the tracker local passes it on to rootSource.
        trackerSource = tracker = ProviderUtils.wrap(new TrackerFactory(trackerTime, logger, switchSource, idleSource, sessionKey, metrics, trackerRouter, 0));
        ValueSource queueAudit = appModule.auditSource;
        ValueSource queueReporter = appModule.reporterSource;
        ValueSource queueInput = serviceComponent.queueSource;
        // queueSource takes the fragment args, the tracker and the service component's queue;
        // dispatcherSource later receives both this queueSource and the service component's own
        // queue source as separate arguments.
        queueSource = ProviderUtils.wrap(new QueueFactory(queueAudit, queueReporter, this.schedulerSource, fragmentArgs, trackerSource, queueInput, 1));
        // viewStateSource is a bare factory over the view module and is shared by the dispatcher
        // and, through the viewState local, by the display factory.
        viewStateSource = new ViewStateFactory(viewModule);
        ValueSource dispatchTime = appModule.timeSource;
        ValueSource dispatchExecutor = appModule.executorSource;
        ValueSource dispatchRouter = appModule.routerSource;
        ValueSource dispatch = serviceComponent.dispatchSource;
        ValueSource instance = this.instanceSource;
        ValueSource dispatchWindow = appModule.windowSource;
        ValueSource sharedComposed = this.composedSource;
        ValueSource gate = serviceComponent.gateSource;
        ValueSource worker = appModule.workerSource;
        ValueSource stateTracker = this.stateTrackerSource;
        ValueSource dispatchQueue = serviceComponent.queueSource;
        ValueSource report = serviceComponent.reportSource;
        // The dispatcher takes fifteen inputs from the outside modules and from this component. It
        // is reused by qualifierSource, pageSource, dispatchFilterSource, dispatchSignalSource and
        // dispatchAdapterSource, and windowEmitter adds its value to the window listener set.
        dispatcherSource = ProviderUtils.wrap(new DispatchFactory(dispatchTime, sessionKey, dispatchExecutor, dispatchRouter, fragmentHost, this.schedulerSource, dispatch, queueSource, viewStateSource, content, dispatchWindow, gate, worker, dispatchQueue, report));
        qualifierSource = new QualifierFactory(dispatcherSource, sessionKey, 0);
        ValueSource journal = appModule.journalSource;
        // This visibilitySource is the component's own binding over the scheduler and the journal,
        // distinct from appModule.visibilitySource used by layoutSource and holderSource.
        visibilitySource = ProviderUtils.wrap(new VisibilityFactory(this.schedulerSource, journal, 0));
        adapterSource = new AdapterFactory(visibilitySource, sessionKey, 3);
        // Four single entries go into list2 (the update listener plus the option, qualifier and
        // adapter sources) and two service listener sets into list3, matching the sizes given.
        ArrayList list2 = new ArrayList<>(4);
        ArrayList list3 = new ArrayList<>(2);
        list2.add(serviceComponent.updateListener);
        list3.add(serviceComponent.updateListeners);
        list3.add(serviceComponent.updateExtraListeners);
        list2.add(optionSource);
        list2.add(qualifierSource);
        list2.add(adapterSource);
        updateSet = new MultiProvider(list2, list3);
        ValueSource updateEmitter;
        // updateEmitter keeps the same reference for rootSource, and updates aliases it so that
        // updateSettingsSource can be built from the update emitter later.
        updateEmitterSource = updateEmitter = ProviderUtils.wrap(new SwitchProvider(updateSet, 2));
        ValueSource layoutTime = appModule.timeSource;
        ValueSource layoutVisibility = appModule.visibilitySource;
        ValueSource layoutAnalytics = appModule.analyticsSource;
        ValueSource layoutAudit = appModule.auditSource;
        layoutSource = ProviderUtils.wrap(new LayoutFactory(layoutTime, layoutVisibility, layoutAnalytics, fragmentHost, this.schedulerSource, layoutAudit));
        ValueSource holderTime = appModule.timeSource;
        ValueSource holderVisibility = appModule.visibilitySource;
        ValueSource holderAudit = appModule.auditSource;
        ValueSource holderOptions = appModule.optionsSource;
        ValueSource holderStore = serviceComponent.storeSource;
        // layoutSource and holderSource are used only as a pair with sessionKey between them: the
        // attach, binding, merge and layout cache bindings each take layout, sessionKey and holder
        // in that order.
        holderSource = ProviderUtils.wrap(new HolderFactory(holderTime, holderVisibility, fragmentHost, this.schedulerSource, holderAudit, holderOptions, holderStore, 0));
        attachSource = ProviderUtils.wrap(new AttachFactory(layoutSource, sessionKey, holderSource, 0));
        // deferredSource and gestureDeferredSource come from the same call with the same state
        // tracker and executor, differing only in the trailing integer, 2 here and 3 for the
        // gesture binding.
        deferredSource = androidx.activity.e_2.d(stateTracker, appModule.executorSource, 2);
        ValueSource notifier = appModule.notifierSource;
        ValueSource routeNode = serviceComponent.nodeSource;
        ValueSource viewState = viewStateSource;
        // routeSource is consumed only by scopeSource, which enters the second list of actionSet.
        routeSource = ProviderUtils.wrap(new RouteFactory(notifier, routeNode, 1));
        scopeSource = ProviderUtils.wrap(new ScopeFactory(routeSource, sessionKey, 0));
        pageSource = new PageFactory(dispatcherSource, sessionKey, 0);
        // list4 receives five single entries (two service action listeners, attach, deferred and
        // page) and list5 three (two service listener sets and scope), matching the sizes given.
        ArrayList list4 = new ArrayList<>(5);
        ValueSource updates = updateEmitterSource;
        ArrayList list5 = new ArrayList<>(3);
        list4.add(serviceComponent.actionListener);
        list4.add(serviceComponent.actionExtraListener);
        list5.add(serviceComponent.actionListeners);
        list5.add(serviceComponent.actionExtraListeners);
        list4.add(attachSource);
        list4.add(deferredSource);
        list5.add(scopeSource);
        list4.add(pageSource);
        actionSet = new MultiProvider(list4, list5);
        ValueSource actionEmitter;
        // actionEmitter keeps a reference for rootSource; the bundle methods read the same source
        // through actionEmitterSource.
        actionEmitterSource = actionEmitter = ProviderUtils.wrap(new InstanceProvider(actionSet, 1));
        ValueSource detailTime = appModule.timeSource;
        ValueSource detailStorage = appModule.storageSource;
        // detailSource is used in three places: monitorSource builds on it, detailProxySource
        // wraps it through the detail local, and windowEmitter casts its value to ContentForwarder
        // and pairs it with the secondary executor.
        detailSource = ProviderUtils.wrap(new DetailFactory(detailTime, content, this.schedulerSource, detailStorage, 0));
        monitorSource = new MonitorFactory(viewModule, detailSource, 1);
        bindingSource = ProviderUtils.wrap(new BindingFactory(layoutSource, sessionKey, holderSource));
        ValueSource signalExecutor = appModule.executorSource;
        this.signalSource = ProviderUtils.wrap(new SignalFactory(stateTracker, signalExecutor, 2));
        ValueSource outputExecutor = appModule.executorSource;
        ValueSource detail = detailSource;
        outputSource = ProviderUtils.wrap(new OutputFactory(stateTracker, outputExecutor, 0));
        // adapterSet holds outputSource in its first list and the service adapter listeners in its
        // second; adapterListSource, built from it, feeds both filterSource and feedAdapterSource.
        ArrayList list6 = new ArrayList<>(1);
        ArrayList list7 = new ArrayList<>(1);
        list7.add(serviceComponent.adapterListeners);
        list6.add(outputSource);
        adapterSet = new MultiProvider(list6, list7);
        adapterListSource = ProviderUtils.wrap(new AdapterFactory(adapterSet, this.schedulerSource, 4));
        filterSource = new FilterFactory(adapterListSource, sessionKey, 0);
        dispatchFilterSource = new FilterFactory(dispatcherSource, sessionKey, 1);
        ValueSource dispatcher = dispatcherSource;
        ValueSource layout = layoutSource;
        ValueSource holder = holderSource;
        cacheSource = ProviderUtils.wrap(new CacheFactory(sharedComposed, sessionKey, instance, 0));
        // list8 takes seven single entries and list9 three, so metricSet gathers two service
        // metric listeners, two service listener sets, and the monitor, binding, signal, filter,
        // dispatch filter and cache sources.
        ArrayList list8 = new ArrayList<>(7);
        ArrayList list9 = new ArrayList<>(3);
        list8.add(serviceComponent.metricListener);
        list8.add(serviceComponent.metricExtraListener);
        list9.add(serviceComponent.metricListeners);
        list9.add(serviceComponent.metricExtraListeners);
        list8.add(monitorSource);
        list8.add(bindingSource);
        list8.add(this.signalSource);
        list8.add(filterSource);
        list8.add(dispatchFilterSource);
        list9.add(cacheSource);
        metricSet = new MultiProvider(list8, list9);
        // metricEmitterSource is read by four accessor methods and also feeds forwarderSource, so
        // the metric emitters and the event forwarder share this one binding.
        metricEmitterSource = ProviderUtils.wrap(new NoticeFactory(metricSet, 0));
        ValueSource signalReporter = appModule.reporterSource;
        // The state chain runs one way: reporter signal, then stateOptionSource, then stateSet,
        // then stateEmitterSource. That last source reaches the display factory through the
        // stateEmitter local and is read by viewController and compactEventBundle.
        this.reporterSignalSource = ProviderUtils.wrap(new SignalFactory(this.schedulerSource, signalReporter, 3));
        stateOptionSource = new OptionFactory(this.reporterSignalSource, sessionKey, 0);
        ArrayList list10 = new ArrayList<>(1);
        ArrayList list11 = new ArrayList<>(1);
        list11.add(serviceComponent.stateListeners);
        list10.add(stateOptionSource);
        this.stateSet = new MultiProvider(list10, list11);
        this.stateEmitterSource = ProviderUtils.wrap(new ExchangeFactory(this.stateSet, 2));
        this.gestureDeferredSource = androidx.activity.e_2.d(stateTracker, appModule.executorSource, 3);
        ArrayList list12 = new ArrayList<>(1);
        ArrayList list13 = new ArrayList<>(1);
        list13.add(serviceComponent.gestureListeners);
        list12.add(this.gestureDeferredSource);
        gestureSet = new MultiProvider(list12, list13);
        ValueSource gestureEmitter;
        // gestureEmitter keeps a reference for rootSource; gestureSet takes only the deferred
        // gesture source and the service gesture listeners.
        gestureEmitterSource = gestureEmitter = ProviderUtils.wrap(new FeedFactory(gestureSet, 1));
        ValueSource feedExecutor = appModule.executorSource;
        feedFilterSource = ProviderUtils.wrap(new FilterFactory(stateTracker, feedExecutor, 2));
        feedAdapterSource = new AdapterFactory(adapterListSource, sessionKey, 0);
        ArrayList list14 = new ArrayList<>(2);
        ArrayList list15 = new ArrayList<>(1);
        list15.add(serviceComponent.feedListeners);
        list14.add(feedFilterSource);
        list14.add(feedAdapterSource);
        // feedSet combines the feed filter and feed adapter with the service feed listeners, and
        // feedSource, built on it, becomes the third input of forwarderSource.
        feedSet = new MultiProvider(list14, list15);
        feedSource = ProviderUtils.wrap(new FeedFactory(feedSet, 0));
        // forwarderSource joins the scheduler, metricEmitterSource and feedSource. notifierSource
        // and forwarderObserverSource are built on it, and windowEmitter pairs its value with the
        // tertiary executor.
        this.forwarderSource = ProviderUtils.wrap(new CombinedProvider(this.schedulerSource, metricEmitterSource, feedSource, 1));
        ListenerModule categoryModule;
        // categoryModule is assigned inline to the same ListenerModule as listeners and
        // listenerModule, and it is passed again into categorySource.
        this.observerSource = ProviderUtils.wrap(new ObserverFactory(categoryModule = listeners, repository, 1));
        this.updateSettingsSource = ProviderUtils.wrap(new ProviderFactory(updates, 2));
        categorySource = new CategoryFactory(categoryModule, this.updateSettingsSource, 1);
        ValueSource mediaExecutor = appModule.executorSource;
        mediaAdapterSource = ProviderUtils.wrap(new AdapterFactory(stateTracker, mediaExecutor, 2));
        ArrayList list16 = new ArrayList<>(2);
        ArrayList list17 = new ArrayList<>(1);
        list17.add(serviceComponent.mediaListeners);
        list16.add(categorySource);
        list16.add(mediaAdapterSource);
        mediaSet = new MultiProvider(list16, list17);
        ValueSource mediaEmitter;
        mediaEmitterSource = mediaEmitter = ProviderUtils.wrap(new ProviderFactory(mediaSet, 3));
        // trackingSet receives an empty first list, so its only input is the service tracking
        // listener set.
        List list18 = Collections.emptyList();
        ArrayList list19 = new ArrayList<>(1);
        list19.add(serviceComponent.trackingListeners);
        trackingSet = new MultiProvider(list18, list19);
        trackingEmitterSource = ProviderUtils.wrap(new UpdateFactory(trackingSet));
        ValueSource mergeLayout;
        ValueSource mergeHolder;
        // mergeLayout and mergeHolder are inline aliases of layoutSource and holderSource, reused
        // by layoutCacheSource below.
        mergeSource = ProviderUtils.wrap(new MergeFactory(mergeLayout = layout, sessionKey, mergeHolder = holder, 1));
        ArrayList list20 = new ArrayList<>(1);
        // mergeSet and layoutCacheSet each get one single source and an empty second list, unlike
        // every other set here, whose second list holds at least one service listener set.
        List list21 = Collections.emptyList();
        list20.add(mergeSource);
        mergeSet = new MultiProvider(list20, list21);
        stageEmitterSource = ProviderUtils.wrap(new InboxFactory(mergeSet, 5));
        ValueSource interactionExecutor = appModule.executorSource;
        interactionQualifierSource = ProviderUtils.wrap(new QualifierFactory(stateTracker, interactionExecutor, 1));
        ValueSource signalDispatcher;
        // signalDispatcher is assigned inline to the dispatcher source and reused by
        // dispatchAdapterSource.
        dispatchSignalSource = new SignalFactory(signalDispatcher = dispatcher, sessionKey, 1);
        ArrayList list22 = new ArrayList<>(2);
        ArrayList list23 = new ArrayList<>(1);
        list23.add(serviceComponent.interactionListeners);
        list22.add(interactionQualifierSource);
        list22.add(dispatchSignalSource);
        interactionSet = new MultiProvider(list22, list23);
        joinSource = new JoinFactory(interactionSet);
        layoutCacheSource = ProviderUtils.wrap(new CacheFactory(mergeLayout, sessionKey, mergeHolder, 1));
        ArrayList list24 = new ArrayList<>(1);
        List list25 = Collections.emptyList();
        list24.add(layoutCacheSource);
        layoutCacheSet = new MultiProvider(list24, list25);
        ValueSource interactionRouter = appModule.routerSource;
        // interactionEmitterSource bundles joinSource, which is built over interactionSet, with
        // layoutCacheSet, sessionKey and the app router.
        interactionEmitterSource = ProviderUtils.wrap(new BundleFactory(joinSource, layoutCacheSet, sessionKey, interactionRouter, 0));
        notifierSource = new NotifierFactory(viewModule, this.forwarderSource, 0);
        detailProxySource = new ProxyProvider(viewModule, detail, 1);
        ValueSource mediaContext = serviceComponent.contextSource;
        ValueSource mediaStorage = appModule.storageSource;
        ValueSource mediaNode = serviceComponent.nodeSource;
        ValueSource forwarder = this.forwarderSource;
        ValueSource stateEmitter = this.stateEmitterSource;
        // This mediaSource is a bare factory that feeds visibilitySet; it is a different binding
        // from mediaEmitterSource, which comes from mediaSet.
        mediaSource = new MediaFactory(viewModule, mediaContext, mediaStorage, this.schedulerSource, mediaNode);
        dispatchAdapterSource = new AdapterFactory(signalDispatcher, sessionKey, 1);
        // list26 takes eight single entries (four service visibility listeners, detail proxy,
        // media, observer and dispatch adapter) and list27 five (four service listener sets and
        // notifierSource), matching the sizes given.
        ArrayList list26 = new ArrayList<>(8);
        ArrayList list27 = new ArrayList<>(5);
        list26.add(serviceComponent.visibilityListener);
        list27.add(serviceComponent.visibilityListenerSet);
        list26.add(serviceComponent.visibilityExtraListener);
        list26.add(serviceComponent.visibilityLateListener);
        list27.add(serviceComponent.visibilityListeners);
        list27.add(serviceComponent.visibilityExtraListeners);
        list27.add(serviceComponent.visibilityLateListeners);
        list26.add(serviceComponent.visibilityFinalListener);
        list27.add(notifierSource);
        list26.add(detailProxySource);
        list26.add(mediaSource);
        list26.add(this.observerSource);
        list26.add(dispatchAdapterSource);
        visibilitySet = new MultiProvider(list26, list27);
        // handlerSource wraps visibilitySet with the view module and is one of the eight inputs of
        // extensionSource.
        handlerSource = new HandlerFactory(viewModule, visibilitySet, 0);
        fragmentStateSource = new FragmentStateFactory(fragmentModule);
        ValueSource locale = serviceComponent.localeSource;
        ValueSource label = serviceComponent.labelSource;
        // historySource combines the scheduler, fragment state, locale, fragment args and label
        // bindings; viewController reads locale and label from the same service sources when it
        // builds SpecInfo.
        historySource = new HistoryFactory(this.schedulerSource, fragmentStateSource, locale, fragmentArgs, label);
        ArrayList list28 = new ArrayList<>(1);
        ArrayList list29 = new ArrayList<>(1);
        list29.add(serviceComponent.windowListeners);
        list28.add(serviceComponent.windowListener);
        windowSet = new MultiProvider(list28, list29);
        windowActionSource = new ActionFactory(windowSet);
        ValueSource unit = serviceComponent.unitSource;
        // extensionSource gathers the fragment host, scheduler, readiness, handler, unit, history,
        // state tracker and window action bindings, and it is the first input of the display
        // factory.
        extensionSource = new ExtensionFactory(fragmentHost, this.schedulerSource, readiness, handlerSource, unit, historySource, stateTracker, windowActionSource);
        jobSource = new JobFactory(viewModule);
        inputSource = new InputFactory(viewModule);
        // The delegate is created empty so that DisplayFactory can take it as an argument; its
        // target is built after linkSource, and linkSource itself needs displaySource, so the
        // target can only be set afterwards.
        displayDelegate = new DelegateSource();
        ValueSource displayContext = serviceComponent.contextSource;
        ValueSource extra = serviceComponent.extraSource;
        ValueSource displayExecutor = appModule.executorSource;
        DisplayFactory display;
        // display takes ten inputs, among them the still-empty displayDelegate and the
        // stateEmitter local; it must exist before linkSource, which wraps it with the view
        // module.
        display = new DisplayFactory(extensionSource, displayContext, jobSource, viewState, content, inputSource, extra, stateEmitter, displayDelegate, displayExecutor);
        displaySource = display;
        linkSource = new LinkFactory(viewModule, displaySource);
        ValueSource queryInfo = serviceComponent.queryInfoSource;
        ValueSource linkNode = serviceComponent.nodeSource;
        ValueSource linkAnalytics = appModule.analyticsSource;
        // the delegate closes the cycle between the display and link sources
        DelegateSource.setDelegate(displayDelegate, new ComposedProvider(displayContext, queryInfo, linkNode, linkSource, linkAnalytics, 2));
        // forwarderObserverSource is a second ObserverFactory binding, built on the view module
        // and the forwarder, distinct from observerSource; it goes into the second list of
        // completionSet.
        forwarderObserverSource = new ObserverFactory(viewModule, forwarder, 0);
        ValueSource presenterTime = appModule.timeSource;
        ValueSource presenterNode = serviceComponent.nodeSource;
        presenterSource = new PresenterFactory(viewModule, presenterTime, presenterNode);
        // querySource depends on controllerSource, which depends on presenterSource, so these
        // three must stay in this order.
        this.controllerSource = ProviderUtils.wrap(new ControllerFactory(presenterSource, 1));
        querySource = new QueryFactory(viewModule, this.controllerSource, sessionKey, 0);
        this.modelSource = ProviderUtils.wrap(new ModelFactory(sharedComposed, sessionKey, instance, 0));
        ArrayList list30 = new ArrayList<>(1);
        ArrayList list31 = new ArrayList<>(3);
        list31.add(serviceComponent.completionListeners);
        list31.add(forwarderObserverSource);
        list30.add(querySource);
        list31.add(this.modelSource);
        // completionSet has querySource as its one single entry, and the service completion
        // listeners, forwarderObserverSource and modelSource in its second list.
        completionSet = new MultiProvider(list30, list31);
        ValueSource completionContext = serviceComponent.contextSource;
        ValueSource completionEmitter;
        completionEmitterSource = completionEmitter = ProviderUtils.wrap(new CombinedProvider(completionContext, completionSet, this.schedulerSource, 2));
        ValueSource sequenceContext = serviceComponent.contextSource;
        ValueSource sequenceStorage = appModule.storageSource;
        ValueSource flags = appModule.flagsSource;
        ValueSource sequence;
        // sequenceSource uses the serviceFactory instance captured earlier as factory.
        // sessionAttachSource then combines the session helper, the context and sequenceSource,
        // and both reach rootSource through the sequence and sessionAttach locals.
        sequenceSource = sequence = ProviderUtils.wrap(new SequenceFactory(factory, sequenceContext, sequenceStorage, this.schedulerSource, flags));
        ValueSource attachContext = serviceComponent.contextSource;
        ValueSource sessionAttach;
        sessionAttachSource = sessionAttach = ProviderUtils.wrap(new AttachFactory(helper, attachContext, sequenceSource));
        ValueSource header = serviceComponent.headerSource;
        resourceSource = new ResourceFactory(viewModule, header, 0);
        ArrayList list32 = new ArrayList<>(1);
        ArrayList list33 = new ArrayList<>(1);
        list33.add(serviceComponent.resourceListeners);
        list32.add(resourceSource);
        this.resourceSet = new MultiProvider(list32, list33);
        ValueSource resourceSwitch;
        // resourceSwitch keeps a reference for rootSource, the last binding built.
        this.resourceSwitchSource = resourceSwitch = ProviderUtils.wrap(new SwitchProvider(this.resourceSet, 3));
        ValueSource root = serviceComponent.rootSource;
        ValueSource loadEmitter = serviceComponent.loadEmitterSource;
        ValueSource rootExecutor = appModule.executorSource;
        ValueSource rootWindow = appModule.windowSource;
        ValueSource rootAudit = appModule.auditSource;
        ValueSource rootReporter = appModule.reporterSource;
        ValueSource rootAnalytics = appModule.analyticsSource;
        ValueSource rootOptions = appModule.optionsSource;
        // rootSource takes nineteen inputs, among them the action, update, media, completion,
        // gesture and load emitters, composed, sessionAttach, sequence, resourceSwitch, tracker
        // and idle. It must stay last, because each of those locals is assigned above.
        this.rootSource = ProviderUtils.wrap(new RootFactory(actionEmitter, updateEmitter, root, mediaEmitter, loadEmitter, rootExecutor, completionEmitter, composed, sessionAttach, sequence, rootWindow, resourceSwitch, rootAudit, rootReporter, rootAnalytics, rootOptions,
                gestureEmitter, tracker, idle));
    }

    /**
     * Returns whatever metricEmitterSource.get() yields, cast to MetricEmitter; a value of another
     * type fails with ClassCastException at the cast, as in each accessor here.
     */
    @Override
    public final MetricEmitter metricEmitter() {
        return (MetricEmitter) metricEmitterSource.get();
    }

    @Override
    public final ReadinessEmitter readinessEmitter() {
        return (ReadinessEmitter) readinessEmitterSource.get();
    }

    /**
     * Reads the same ten values as alternateEventBundle, in the same order, and differs only in
     * the bundle type built. The window emitter is not read from a source but rebuilt by
     * windowEmitter on each call, and the load emitter comes from the service component.
     */
    @Override
    public final EventBundle eventBundle() {
        ActionEmitter action = (ActionEmitter) actionEmitterSource.get();
        GestureEmitter gesture = (GestureEmitter) gestureEmitterSource.get();
        MetricEmitter metric = (MetricEmitter) metricEmitterSource.get();
        UpdateEmitter update = (UpdateEmitter) updateEmitterSource.get();
        ServiceComponent service = this.serviceComponent;
        WindowEmitter window = windowEmitter();
        LoadEmitter load = (LoadEmitter) service.loadEmitterSource.get();
        MediaEmitter media = (MediaEmitter) mediaEmitterSource.get();
        TrackingEmitter tracking = (TrackingEmitter) trackingEmitterSource.get();
        StageEmitter stage = (StageEmitter) stageEmitterSource.get();
        InteractionEmitter interaction = (InteractionEmitter) interactionEmitterSource.get();
        return new EventBundle(action, gesture, metric, update, window, load, media, tracking, stage, interaction);
    }

    /**
     * Mirrors eventBundle step for step, so keeping the two bundles in step means editing both
     * methods.
     */
    @Override
    public final AlternateEventBundle alternateEventBundle() {
        ActionEmitter action = (ActionEmitter) actionEmitterSource.get();
        GestureEmitter gesture = (GestureEmitter) gestureEmitterSource.get();
        MetricEmitter metric = (MetricEmitter) metricEmitterSource.get();
        UpdateEmitter update = (UpdateEmitter) updateEmitterSource.get();
        ServiceComponent service = this.serviceComponent;
        WindowEmitter window = windowEmitter();
        LoadEmitter load = (LoadEmitter) service.loadEmitterSource.get();
        MediaEmitter media = (MediaEmitter) mediaEmitterSource.get();
        TrackingEmitter tracking = (TrackingEmitter) trackingEmitterSource.get();
        StageEmitter stage = (StageEmitter) stageEmitterSource.get();
        InteractionEmitter interaction = (InteractionEmitter) interactionEmitterSource.get();
        return new AlternateEventBundle(action, gesture, metric, update, window, load, media, tracking, stage, interaction);
    }

    /**
     * Assembles the controller config anew on each call. Every requireNonNull here throws
     * NullPointerException with the given message when its module value is null, so a missing
     * target fails before any source is read.
     */
    @Override
    public final ViewController viewController() {
        FragmentTarget target = (FragmentTarget) fragmentModule.target;
        Objects.requireNonNull(target, "Cannot return null from a non-@Nullable @Provides method");
        FragmentSpec spec = (FragmentSpec) fragmentModule.spec;
        Objects.requireNonNull(spec, "Cannot return null from a non-@Nullable @Provides method");
        ReadinessEmitter readiness = (ReadinessEmitter) readinessEmitterSource.get();
        ServiceComponent service = this.serviceComponent;
        WindowEmitter window = windowEmitter();
        RuntimeConfig runtimeConfig = service.runtime.runtimeConfig;
        // The spec field is read and null-checked a second time for SpecInfo, which also takes the
        // fragment tag, locale, options and label; the tag is cast but not null-checked.
        FragmentSpec infoSpec = (FragmentSpec) fragmentModule.spec;
        Objects.requireNonNull(infoSpec, "Cannot return null from a non-@Nullable @Provides method");
        ServiceComponent localeService = this.serviceComponent;
        String tag = (String) fragmentModule.tag;
        LocaleInfo locale = (LocaleInfo) localeService.localeSource.get();
        ServiceComponent labelService = this.serviceComponent;
        FragmentOptions options = fragmentModule.options();
        String label = (String) labelService.labelSource.get();
        SpecInfo specInfo = new SpecInfo(infoSpec, tag, locale, options, label);
        StateTracker stateTracker = (StateTracker) stateTrackerSource.get();
        ServiceComponent registryService = this.serviceComponent;
        // The registry's set combines the runtime's registry hooks with one ListenerPair of the
        // service view listener and the primary executor.
        FixedSetBuilder builder = new FixedSetBuilder(2);
        builder.addAll(registryService.runtime.registryHooks);
        ViewListener viewListener = (ViewListener) this.serviceComponent.viewListenerSource.get();
        TaskExecutor executor = ExecutorPool.primary;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        builder.add(new ListenerPair(viewListener, executor));
        FixedSet registryListeners = builder.build();
        ListenerRegistry registry = new ListenerRegistry(registryListeners);
        ViewConfig config = new ViewConfig(target, spec, readiness, window, runtimeConfig, specInfo, stateTracker, registry);
        // callback and anchor are read directly from the view module without null checks, unlike
        // spec, view and the content store.
        Context context = (Context) this.serviceComponent.contextSource.get();
        ViewSpec viewSpec = this.viewModule.spec;
        Objects.requireNonNull(viewSpec, "Cannot return null from a non-@Nullable @Provides method");
        View view = this.viewModule.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        ServiceComponent contentService = this.serviceComponent;
        ViewModule viewModule = this.viewModule;
        ViewCallback callback = viewModule.callback;
        ViewAnchor anchor = viewModule.anchor;
        ContentStore store = (ContentStore) contentService.contentHolder.value;
        Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
        StateEmitter stateEmitter = (StateEmitter) stateEmitterSource.get();
        AppModule appModule = this.appModule;
        // The display is passed lazily through the delegate; this method can only run on a
        // constructed instance, so the delegate's target has been set by then.
        LazyValue display = ProviderUtils.lazy(this.displayDelegate);
        Executor backgroundExecutor = (Executor) appModule.executorSource.get();
        return new ViewControllerImpl(config, context, viewSpec, view, callback, anchor, store, stateEmitter, display, backgroundExecutor);
    }

    @Override
    public final CompletionEmitter completionEmitter() {
        return (CompletionEmitter) completionEmitterSource.get();
    }

    /**
     * Returns the value of rootSource, the binding assembled last in the constructor from most of
     * the emitters.
     */
    @Override
    public final RootController rootController() {
        return (RootController) rootSource.get();
    }

    /**
     * Reads five sources; the session value is composedSource cast to SessionEmitter, the same
     * source that rootSource received as composed.
     */
    @Override
    public final CompactEventBundle compactEventBundle() {
        ActionEmitter action = (ActionEmitter) actionEmitterSource.get();
        MetricEmitter metric = (MetricEmitter) metricEmitterSource.get();
        StateEmitter state = (StateEmitter) stateEmitterSource.get();
        CompletionEmitter completion = (CompletionEmitter) completionEmitterSource.get();
        SessionEmitter session = (SessionEmitter) composedSource.get();
        return new CompactEventBundle(action, metric, state, completion, session);
    }

    /**
     * Builds a new listener set on every call and passes it to viewModule.createWindowEmitter,
     * with entries handed to the builder in the order of the add calls. Nine entries are added one
     * at a time, and the rest come from the service listener set, the usage listeners, the runtime
     * visibility hooks and the single forwarder pair.
     */
    public final WindowEmitter windowEmitter() {
        ServiceComponent service = this.serviceComponent;
        int marker = FixedSet.marker;
        FixedSetBuilder builder = new FixedSetBuilder(13);
        // The four single visibility listeners and the visibility listener set read here are the
        // same service sources placed into visibilitySet in the constructor.
        builder.add((ListenerPair) service.visibilityListener.get());
        builder.addAll((Iterable) this.serviceComponent.visibilityListenerSet.get());
        builder.add((ListenerPair) this.serviceComponent.visibilityExtraListener.get());
        builder.add((ListenerPair) this.serviceComponent.visibilityLateListener.get());
        UsageListener usage = (UsageListener) this.serviceComponent.usageSource.get();
        // executor is the primary pool, used both for the usage listeners and, at the end, for the
        // dispatcher pair.
        TaskExecutor executor = ExecutorPool.primary;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        Set usageListeners = ListenerModule.usageListeners(usage, executor);
        Objects.requireNonNull(usageListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(usageListeners);
        builder.addAll(this.serviceComponent.runtime.visibilityHooks);
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(emptyListeners);
        builder.add((ListenerPair) this.serviceComponent.visibilityFinalListener.get());
        EventForwarder forwarder = (EventForwarder) forwarderSource.get();
        // The forwarder is paired with the tertiary executor and the detail forwarder below with
        // the secondary one, so this method uses all three ExecutorPool members named here.
        Set forwarders = Collections.singleton(new ListenerPair(forwarder, ExecutorPool.tertiary));
        Objects.requireNonNull(forwarders, "Cannot return null from a non-@Nullable @Provides method");
        builder.addAll(forwarders);
        ContentForwarder detail = (ContentForwarder) detailSource.get();
        builder.add(new ListenerPair(detail, ExecutorPool.secondary));
        Context context = (Context) this.serviceComponent.contextSource.get();
        AppInfo appInfo = (AppInfo) appModule.appInfoHolder.value;
        Objects.requireNonNull(appInfo, "Cannot return null from a non-@Nullable @Provides method");
        FragmentSpec spec = (FragmentSpec) fragmentModule.spec;
        Objects.requireNonNull(spec, "Cannot return null from a non-@Nullable @Provides method");
        // The listener built here needs the service context, the app info held by appModule, the
        // fragment spec and a value resolved from the service state; app info and spec are
        // null-checked first.
        builder.add(ViewModule.createListener(context, appInfo, spec, VersionHelper.resolve(this.serviceComponent.serviceState)));
        // The observerSource value is added directly as a ListenerPair, while the dispatcher value
        // is first paired with the primary executor.
        builder.add((ListenerPair) observerSource.get());
        Dispatcher dispatcher = (Dispatcher) dispatcherSource.get();
        builder.add(new ListenerPair(dispatcher, executor));
        FixedSet listeners = builder.build();
        return viewModule.createWindowEmitter(listeners);
    }
}
