/*
 * Builds this component's object graph. The constructor turns the fields of AppModule,
 * AdComponent, FragmentModule, HostModule and StateModule into a chain of Provider objects, and
 * each factory receives only providers assigned before it. Groups of providers are collected into
 * SetProvider instances, which feed aggregate providers such as the group, collection, bundle,
 * batch and pool providers that later factories consume. A DelegateProvider stands in for the
 * session until it is bound near the end of the constructor. The overridden ComponentBase getters
 * then hand out objects from a few of these providers.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Every provider field is public and final, so the language makes each one assigned exactly once,
 * in the constructor. The order of assignments is therefore also the dependency order: moving a
 * line above a provider it reads will not compile.
 */
public final class AppComponent6 extends ComponentBase {
    public final AppModule appModule;
    public final AdComponent adComponent;
    /**
     * Created in the constructor rather than passed in, so each component has its own
     * ComponentState. The same object is handed to stateLinkProvider, stateObserverProvider and
     * stateBoundProvider.
     */
    public final ComponentState componentState;
    public final HostModule hostModule;
    public final StateModule stateModule;
    /**
     * Built from appModule.configSource and read by compositeProvider and aggregateProvider.
     */
    public final Provider sessionGraph;
    public final Provider moduleContextProvider;
    public final Provider stateReaderProvider;
    public final Provider stateReaderPairProvider;
    public final Provider stateWriterProvider;
    public final Provider stateHandlerProvider;
    public final Provider chainProvider;
    public final Provider contextBoundProvider;
    public final Provider compositeProvider;
    public final Provider aggregateProvider;
    public final Provider dispatchProvider;
    public final Provider repositoryProvider;
    public final Provider stateLinkProvider;
    public final Provider groupSetProvider;
    public final Provider groupProvider;
    public final Provider mapProvider;
    public final Provider linkProvider;
    public final Provider moduleParamsProvider;
    public final Provider moduleOptionsProvider;
    public final Provider contextSelectorProvider;
    public final Provider defaultProvider;
    public final Provider configurationProvider;
    public final Provider signalSourceProvider;
    public final Provider hostValueProvider;
    public final Provider hostOptionProvider;
    public final Provider coreServiceProvider;
    public final Provider boundEntryProvider;
    public final Provider moduleLinkProvider;
    public final Provider moduleLinkEntryProvider;
    public final Provider selectorSetProvider;
    public final Provider selectorProvider;
    public final Provider loaderProvider;
    public final Provider requestProvider;
    public final Provider mergeProvider;
    public final Provider mapEntryProvider;
    public final Provider sourceProvider;
    public final Provider forwardingProvider;
    public final Provider pairedEntryProvider;
    public final Provider collectionSetProvider;
    public final Provider collectionProvider;
    public final Provider relayProvider;
    public final Provider bridgeProvider;
    public final Provider mapPairProvider;
    public final Provider valueEntryProvider;
    public final Provider defaultsProvider;
    public final Provider deferredEntryProvider;
    public final Provider entrySetProvider;
    public final Provider entrySetLinkProvider;
    public final Provider wrappedEntryProvider;
    public final Provider wrappedCoreEntryProvider;
    public final Provider hostServiceProvider;
    public final Provider serviceBridgeProvider;
    public final Provider stateBindingProvider;
    public final Provider bundleSetProvider;
    public final Provider bundleProvider;
    public final Provider identityPairProvider;
    public final Provider identityLinkProvider;
    public final Provider switchSetProvider;
    public final Provider switchProvider;
    public final Provider mapValueProvider;
    public final Provider batchSetProvider;
    public final Provider batchProvider;
    public final Provider stateObserverProvider;
    public final Provider coreEntryProvider;
    public final Provider poolSetProvider;
    public final Provider poolProvider;
    public final Provider selectorFactoryProvider;
    public final Provider stateBoundProvider;
    public final Provider mapEntryLinkProvider;
    public final Provider stateBoundSetProvider;
    public final Provider stateBoundFactoryProvider;
    public final Provider singleSetSourceProvider;
    public final Provider singleSetProvider;
    public final Provider combinedEntryProvider;
    public final Provider combinedSetProvider;
    public final Provider combinedPoolProvider;
    public final Provider mapBoundEntryProvider;
    public final Provider corePairProvider;
    public final Provider joinedSetSourceProvider;
    public final Provider joinedSetProvider;
    public final Provider loaderRelayProvider;
    public final Provider relaySetProvider;
    public final Provider dualSetProvider;
    public final Provider moduleExtrasProvider;
    public final Provider moduleSignalProvider;
    public final Provider attachedSetSourceProvider;
    public final Provider attachedSetProvider;
    public final Provider assemblyProvider;
    public final Provider stateMonitorProvider;
    public final Provider monitorPairProvider;
    public final Provider mediatorProvider;
    public final Provider mediatorSetProvider;
    public final Provider requestCompositeProvider;
    public final Provider controllerProvider;
    public final Provider stateEventProvider;
    public final Provider timedProvider;
    public final Provider gatewayProvider;
    public final Provider nodeProvider;
    public final Provider serverPairProvider;
    public final Provider serviceWrapperProvider;
    public final Provider wrapperProvider;
    public final Provider pipelineProvider;
    /**
     * Created with no arguments and only given its target by DelegateProvider.setDelegate near the
     * end of the constructor. Five providers receive it before that call: the session mediator,
     * delegate-bound, session node, session paired entry and workflow providers.
     * getSessionController also reads through it.
     */
    public final Provider sessionDelegate;
    public final Provider sessionMediatorProvider;
    public final Provider delegateBoundProvider;
    public final Provider sessionNodeProvider;
    public final Provider sessionPairedEntryProvider;
    public final Provider workflowProvider;
    public final Provider hostContextProvider;
    public final Provider resultProvider;
    public final Provider requestBoundProvider;
    public final Provider statusProvider;
    public final Provider outcomeProvider;

    /**
     * fragmentModule is not kept as a field. It is read only by ModuleContextFactory,
     * ModuleParamsFactory, ModuleOptionsFactory and ModuleExtrasFactory, which each take the
     * module directly.
     */
    public AppComponent6(AppModule appModule, AdComponent adComponent, FragmentModule fragmentModule, HostModule hostModule, StateModule stateModule) {
        this.componentState = new ComponentState();
        this.appModule = appModule;
        this.adComponent = adComponent;
        this.hostModule = hostModule;
        this.stateModule = stateModule;
        // ProviderFactory is reused later for selectorFactoryProvider and
        // stateBoundFactoryProvider. Each use is a separate provider with its own source and
        // trailing integer.
        this.sessionGraph = ProviderUtils.singleton(new ProviderFactory(appModule.configSource, 1));
        this.moduleContextProvider = new ModuleContextFactory(fragmentModule);
        this.stateReaderProvider = new StateReaderFactory(stateModule);
        // The state chain is assembled in dependency order. This pair combines module context and
        // state reader, the writer takes the pair, the handler takes the writer, and chainProvider
        // layers the clock sources over the handler.
        this.stateReaderPairProvider = ProviderUtils.singleton(new PairFactory(this.moduleContextProvider, this.stateReaderProvider, 4));
        this.stateWriterProvider = new StateWriterFactory(stateModule, this.stateReaderPairProvider);
        this.stateHandlerProvider = ProviderUtils.singleton(new StateHandlerFactory(stateModule, this.stateWriterProvider, 1));
        this.chainProvider = ProviderUtils.singleton(new ChainFactory(appModule.clockSource, this.stateHandlerProvider, CommonProviders.clock, 1));
        this.contextBoundProvider = ProviderUtils.singleton(new ContextBoundFactory(appModule.contextSource, this.chainProvider, 1));
        this.compositeProvider = ProviderUtils.singleton(new CompositeFactory(this.chainProvider, this.sessionGraph, ServiceFactory.shared, 0));
        // chainProvider reaches aggregateProvider by two paths, through contextBoundProvider and
        // through compositeProvider. aggregateProvider in turn feeds dispatchProvider,
        // relayProvider, mediatorProvider and the controller.
        this.aggregateProvider = ProviderUtils.singleton(new AggregateFactory(this.sessionGraph, this.contextBoundProvider, appModule.executorSource, this.compositeProvider, appModule.schedulerSource, 0));
        // DispatchFactory here, RelayFactory for relayProvider and MediatorFactory for
        // mediatorProvider all take the same three inputs: aggregateProvider, SessionHelper.shared
        // and stateHandlerProvider, each followed by 0.
        this.dispatchProvider = ProviderUtils.singleton(new DispatchFactory(this.aggregateProvider, SessionHelper.shared, this.stateHandlerProvider, 0));
        // repositoryProvider is read by stateLinkProvider and stateObserverProvider, and both of
        // those also hold componentState.
        this.repositoryProvider = ProviderUtils.singleton(new RepositoryFactory(adComponent.baseSource, this.moduleContextProvider, appModule.storageSource, 0));
        this.stateLinkProvider = ProviderUtils.singleton(new StateLinkFactory(this.componentState, this.repositoryProvider, 2));

        int i = SetProvider.defaultCapacity;
        // Group set. The first list receives stateLinkProvider and the second receives the two
        // adComponent group sets and dispatchProvider. The initial capacities equal the number of
        // adds (1 and 3), and the same holds for every list pair below. ArrayList still grows if a
        // provider is added, so the capacities are only sizing hints.
        ArrayList arrayList = new ArrayList(1);
        ArrayList arrayList2 = new ArrayList(3);
        arrayList2.add(adComponent.groupSetFirst);
        arrayList2.add(adComponent.groupSetSecond);
        arrayList2.add(this.dispatchProvider);
        arrayList.add(this.stateLinkProvider);


        // SetProvider takes the two lists as separate arguments. In every SetProvider in this
        // constructor, the adComponent fields named ...Set go into the second list and those named
        // ...Entry go into the first, so a new provider must be placed in the matching list.
        this.groupSetProvider = new SetProvider(arrayList, arrayList2);
        // groupProvider's only consumer is assemblyProvider.
        this.groupProvider = ProviderUtils.singleton(new GroupFactory(this.groupSetProvider, 2));
        // mapProvider feeds the link, map entry, map pair, value entry, map value, map entry link
        // and map bound entry providers, each paired with appModule.executorSource.
        // assemblyProvider also takes it, without an executor.
        this.mapProvider = ProviderUtils.singleton(MapFactory.INSTANCE);
        this.linkProvider = ProviderUtils.singleton(new LinkFactory(this.mapProvider, appModule.executorSource, 1));
        this.moduleParamsProvider = new ModuleParamsFactory(fragmentModule);
        this.moduleOptionsProvider = new ModuleOptionsFactory(fragmentModule);

        // SelectorFactory is used twice, here over appModule.contextSource and again for
        // selectorProvider over selectorSetProvider. The two are independent providers.
        this.contextSelectorProvider = ProviderUtils.singleton(new SelectorFactory(appModule.contextSource, 6));
        this.defaultProvider = ProviderUtils.singleton(DefaultProviders.empty);

        // configurationProvider's only consumer is signalSourceProvider, which in turn feeds
        // coreServiceProvider.
        this.configurationProvider = ProviderUtils.singleton(new ConfigurationFactory(appModule.contextSource, appModule.settingsSource, this.contextSelectorProvider, this.defaultProvider, SessionHelper.shared, appModule.preferencesSource, appModule.versionSource, 0));
        this.signalSourceProvider = ProviderUtils.singleton(new SignalSourceFactory(appModule.packageSource, appModule.identitySource, this.moduleContextProvider, this.moduleOptionsProvider, this.configurationProvider, adComponent.optionsSource, 1));
        this.hostValueProvider = new HostValueFactory(hostModule, 2);
        this.hostOptionProvider = new HostOptionFactory(hostModule, 1);
        // coreServiceProvider is the source for five providers created later without
        // ProviderUtils.singleton, each also given SessionHelper.shared. boundEntryProvider goes
        // to the selector set, pairedEntryProvider to the collection set, wrappedCoreEntryProvider
        // to the bundle set, coreEntryProvider to the pool set and corePairProvider to the joined
        // set.
        this.coreServiceProvider = ProviderUtils.singleton(
                new CoreServiceFactory(
                        appModule.contextSource,
                        SessionHelper.shared,
                        appModule.executorSource,
                        appModule.versionSource,
                        this.moduleParamsProvider,
                        this.moduleContextProvider,
                        adComponent.formatSource,
                        this.signalSourceProvider,
                        this.hostValueProvider,
                        this.hostOptionProvider,
                        appModule.networkSource,
                        adComponent.renderSource,
                        appModule.timerSource,
                        adComponent.optionsSource,
                        adComponent.loadSource
                )
        );
        this.boundEntryProvider = new BoundEntryFactory(this.coreServiceProvider, SessionHelper.shared, 0);
        // moduleLinkProvider is consumed only through moduleLinkEntryProvider, which lands in the
        // selector set.
        this.moduleLinkProvider = ProviderUtils.singleton(new ModuleLinkFactory(this.moduleContextProvider, appModule.logSource, 0));
        this.moduleLinkEntryProvider = new EntryFactory(this.moduleLinkProvider, SessionHelper.shared, 3);

        // Selector set, with four first-list providers and two adComponent sets in the second
        // list. ArrayList keeps insertion order within each list, so interleaving adds across the
        // two lists does not change either list's order.
        ArrayList arrayList3 = new ArrayList(4);
        ArrayList arrayList4 = new ArrayList(2);
        arrayList3.add(adComponent.selectorEntry);
        arrayList4.add(adComponent.selectorSetFirst);
        arrayList4.add(adComponent.selectorSetSecond);
        arrayList3.add(this.linkProvider);
        arrayList3.add(this.boundEntryProvider);
        arrayList3.add(this.moduleLinkEntryProvider);

        this.selectorSetProvider = new SetProvider(arrayList3, arrayList4);

        // selectorProvider feeds selectorFactoryProvider, resultProvider and outcomeProvider.
        this.selectorProvider = ProviderUtils.singleton(new SelectorFactory(this.selectorSetProvider, 2));
        // loaderProvider and requestProvider are always consumed together with
        // SessionHelper.shared between them. They go to MergeFactory for mergeProvider,
        // BridgeFactory, CombinedEntryFactory and RelayFactory for loaderRelayProvider.
        this.loaderProvider = ProviderUtils.singleton(
                new LoaderFactory(
                        appModule.contextSource,
                        appModule.deviceSource,
                        appModule.locationSource,
                        this.moduleParamsProvider,
                        this.moduleContextProvider,
                        appModule.packageSource));


        this.requestProvider = ProviderUtils.singleton(new RequestFactory(appModule.contextSource, appModule.deviceSource, this.moduleParamsProvider, this.moduleContextProvider, appModule.packageSource, appModule.localeSource, adComponent.sizeSource, 0));
        this.mergeProvider = ProviderUtils.singleton(new MergeFactory(this.loaderProvider, SessionHelper.shared, this.requestProvider, 0));
        // mapEntryProvider and mapValueProvider come from the same androidx.activity.e_2.d call
        // over mapProvider and appModule.executorSource. They differ only in the trailing integer.
        this.mapEntryProvider = androidx.activity.e_2.d(this.mapProvider, appModule.executorSource, 2);
        this.sourceProvider = ProviderUtils.singleton(new SourceFactory(appModule.eventSource, adComponent.infoSource, 1));
        // forwardingProvider is one of the locally built providers that go into a second list,
        // here the collection set's.
        this.forwardingProvider = ProviderUtils.singleton(new ForwardingFactory(this.sourceProvider, SessionHelper.shared, 0));
        this.pairedEntryProvider = new PairedEntryFactory(this.coreServiceProvider, SessionHelper.shared, 0);

        // Collection set: five first-list providers (two adComponent entries, merge, map entry,
        // paired entry) and three in the second (two adComponent sets and forwardingProvider).
        ArrayList arrayList5 = new ArrayList(5);
        ArrayList arrayList6 = new ArrayList(3);
        arrayList5.add(adComponent.collectionEntryFirst);
        arrayList5.add(adComponent.collectionEntrySecond);
        arrayList6.add(adComponent.collectionSetFirst);
        arrayList6.add(adComponent.collectionSetSecond);
        arrayList5.add(this.mergeProvider);
        arrayList5.add(this.mapEntryProvider);
        arrayList6.add(this.forwardingProvider);
        arrayList5.add(this.pairedEntryProvider);

        this.collectionSetProvider = new SetProvider(arrayList5, arrayList6);
        // collectionProvider is read by the controller, resultProvider and outcomeProvider.
        this.collectionProvider = ProviderUtils.singleton(new CollectionFactory(this.collectionSetProvider, 1));
        this.relayProvider = ProviderUtils.singleton(new RelayFactory(this.aggregateProvider, SessionHelper.shared, this.stateHandlerProvider, 0));
        this.bridgeProvider = ProviderUtils.singleton(new BridgeFactory(this.loaderProvider, SessionHelper.shared, this.requestProvider));
        this.mapPairProvider = ProviderUtils.singleton(new PairFactory(this.mapProvider, appModule.executorSource, 2));
        this.valueEntryProvider = ProviderUtils.singleton(new ValueEntryFactory(this.mapProvider, appModule.executorSource, 0));
        this.defaultsProvider = ProviderUtils.singleton(CommonProviders.defaults);
        // defaultsProvider is wrapped here for the entry set and is also passed directly to the
        // session factory.
        this.deferredEntryProvider = new DeferredEntryFactory(this.defaultsProvider, SessionHelper.shared, 0);

        // Entry set. valueEntryProvider and deferredEntryProvider go in the first list and
        // adComponent.entrySet in the second.
        ArrayList arrayList7 = new ArrayList(2);
        ArrayList arrayList8 = new ArrayList(1);
        arrayList8.add(adComponent.entrySet);
        arrayList7.add(this.valueEntryProvider);
        arrayList7.add(this.deferredEntryProvider);

        this.entrySetProvider = new SetProvider(arrayList7, arrayList8);
        // The entry set is consumed only through this provider, which wrappedEntryProvider then
        // wraps for the bundle set.
        this.entrySetLinkProvider = ProviderUtils.singleton(new EntryFactory(this.entrySetProvider, this.moduleContextProvider, 4));
        this.wrappedEntryProvider = new WrappedEntryFactory(this.entrySetLinkProvider, SessionHelper.shared, 0);
        this.wrappedCoreEntryProvider = new WrappedEntryFactory(this.coreServiceProvider, SessionHelper.shared, 1);
        // hostServiceProvider is not wrapped in ProviderUtils.singleton. It is read by the service
        // bridge, the controller, serviceWrapperProvider, pipelineProvider, the five
        // delegate-based session providers, workflowProvider and the session factory.
        this.hostServiceProvider = new HostServiceFactory(hostModule);
        this.serviceBridgeProvider = ProviderUtils.singleton(new ServiceBridgeFactory(this.hostServiceProvider, this.stateWriterProvider, appModule.executorSource, SessionHelper.shared));
        // stateBindingProvider combines stateModule with the service bridge, so the bundle set
        // depends on both hostServiceProvider and stateWriterProvider.
        this.stateBindingProvider = new StateBindingFactory(stateModule, this.serviceBridgeProvider, 4);

        // Bundle set: seven first-list providers and three in the second (two adComponent sets and
        // relayProvider).
        ArrayList arrayList9 = new ArrayList(7);
        ArrayList arrayList10 = new ArrayList(3);
        arrayList9.add(adComponent.bundleEntryFirst);
        arrayList9.add(adComponent.bundleEntrySecond);
        arrayList10.add(adComponent.bundleSetFirst);
        arrayList10.add(adComponent.bundleSetSecond);
        arrayList10.add(this.relayProvider);
        arrayList9.add(this.bridgeProvider);
        arrayList9.add(this.mapPairProvider);
        arrayList9.add(this.wrappedEntryProvider);
        arrayList9.add(this.wrappedCoreEntryProvider);
        arrayList9.add(this.stateBindingProvider);

        this.bundleSetProvider = new SetProvider(arrayList9, arrayList10);
        // bundleProvider's only consumer is the controller.
        this.bundleProvider = ProviderUtils.singleton(new BundleFactory(this.bundleSetProvider, 0));
        // identityPairProvider feeds identityLinkProvider, which is the only local member of the
        // switch set that switchProvider is built over.
        this.identityPairProvider = ProviderUtils.singleton(new PairFactory(this.moduleContextProvider, appModule.identitySource, 3));
        this.identityLinkProvider = new LinkFactory(this.identityPairProvider, SessionHelper.shared, 0);
        ArrayList arrayList11 = new ArrayList(1);
        ArrayList arrayList12 = new ArrayList(1);
        arrayList12.add(adComponent.switchSet);
        arrayList11.add(this.identityLinkProvider);

        this.switchSetProvider = new SetProvider(arrayList11, arrayList12);
        this.switchProvider = ProviderUtils.singleton(new ProviderSwitch(this.switchSetProvider, 2));
        this.mapValueProvider = androidx.activity.e_2.d(this.mapProvider, appModule.executorSource, 3);
        ArrayList arrayList13 = new ArrayList(1);
        ArrayList arrayList14 = new ArrayList(1);
        arrayList14.add(adComponent.batchSet);
        arrayList13.add(this.mapValueProvider);

        // Batch set of mapValueProvider plus adComponent.batchSet. batchProvider is read by the
        // controller and outcomeProvider.
        this.batchSetProvider = new SetProvider(arrayList13, arrayList14);
        this.batchProvider = ProviderUtils.singleton(new BatchFactory(this.batchSetProvider, 1));
        // Built from the same inputs as stateLinkProvider (componentState and repositoryProvider),
        // but placed in the pool set instead of the group set.
        this.stateObserverProvider = ProviderUtils.singleton(new StateObserverFactory(this.componentState, this.repositoryProvider, 1));
        this.coreEntryProvider = new EntryFactory(this.coreServiceProvider, SessionHelper.shared, 1);

        // Pool set: six first-list providers (four adComponent entries, stateObserverProvider,
        // coreEntryProvider) and four adComponent sets in the second. poolProvider's only consumer
        // is assemblyProvider.
        ArrayList arrayList15 = new ArrayList(6);
        ArrayList arrayList16 = new ArrayList(4);
        arrayList15.add(adComponent.poolEntryFirst);
        arrayList16.add(adComponent.poolSetFirst);
        arrayList15.add(adComponent.poolEntrySecond);
        arrayList15.add(adComponent.poolEntryThird);
        arrayList16.add(adComponent.poolSetSecond);
        arrayList16.add(adComponent.poolSetThird);
        arrayList16.add(adComponent.poolSetFourth);
        arrayList15.add(adComponent.poolEntryFourth);
        arrayList15.add(this.stateObserverProvider);
        arrayList15.add(this.coreEntryProvider);

        this.poolSetProvider = new SetProvider(arrayList15, arrayList16);
        this.poolProvider = ProviderUtils.singleton(new PoolFactory(this.poolSetProvider, 4));
        // This chain runs selectorProvider into selectorFactoryProvider, then into
        // stateBoundProvider with componentState, then into the state-bound set with
        // mapEntryLinkProvider, and finally into stateBoundFactoryProvider. resultProvider and
        // outcomeProvider read the end of the chain.
        this.selectorFactoryProvider = ProviderUtils.singleton(new ProviderFactory(this.selectorProvider, 2));
        this.stateBoundProvider = new StateBoundFactory(this.componentState, this.selectorFactoryProvider, 1);
        this.mapEntryLinkProvider = ProviderUtils.singleton(new EntryFactory(this.mapProvider, appModule.executorSource, 2));
        ArrayList arrayList17 = new ArrayList(2);
        ArrayList arrayList18 = new ArrayList(1);
        arrayList18.add(adComponent.stateBoundSet);
        arrayList17.add(this.stateBoundProvider);
        arrayList17.add(this.mapEntryLinkProvider);

        this.stateBoundSetProvider = new SetProvider(arrayList17, arrayList18);
        this.stateBoundFactoryProvider = ProviderUtils.singleton(new ProviderFactory(this.stateBoundSetProvider, 3));


        // Collections.emptyList is immutable, so this set's first list stays empty and
        // adComponent.singleSet is its only source.
        List emptyConstructorParams = Collections.emptyList();
        ArrayList arrayList19 = new ArrayList(1);
        arrayList19.add(adComponent.singleSet);
        this.singleSetSourceProvider = new SetProvider(emptyConstructorParams, arrayList19);
        this.singleSetProvider = ProviderUtils.singleton(new SingleSetFactory(this.singleSetSourceProvider));

        this.combinedEntryProvider = ProviderUtils.singleton(new CombinedEntryFactory(this.loaderProvider, SessionHelper.shared, this.requestProvider, 1));
        ArrayList arrayList20 = new ArrayList(1);
        List emptyDiEntries = Collections.emptyList();
        arrayList20.add(this.combinedEntryProvider);
        // Mirror of the single set: one first-list provider and an immutable empty second list.
        this.combinedSetProvider = new SetProvider(arrayList20, emptyDiEntries);
        this.combinedPoolProvider = ProviderUtils.singleton(new PoolFactory(this.combinedSetProvider, 5));
        this.mapBoundEntryProvider = ProviderUtils.singleton(new BoundEntryFactory(this.mapProvider, appModule.executorSource, 1));
        this.corePairProvider = new PairFactory(this.coreServiceProvider, SessionHelper.shared, 1);
        ArrayList arrayList21 = new ArrayList(2);
        ArrayList arrayList22 = new ArrayList(1);
        arrayList22.add(adComponent.joinedSet);
        arrayList21.add(this.mapBoundEntryProvider);
        arrayList21.add(this.corePairProvider);

        // Joined set of mapBoundEntryProvider and corePairProvider plus adComponent.joinedSet. It
        // is read through joinedSetProvider by dualSetProvider, together with the relay set built
        // next.
        this.joinedSetSourceProvider = new SetProvider(arrayList21, arrayList22);
        this.joinedSetProvider = new JoinedSetFactory(this.joinedSetSourceProvider);
        this.loaderRelayProvider = ProviderUtils.singleton(new RelayFactory(this.loaderProvider, SessionHelper.shared, this.requestProvider, 1));
        ArrayList arrayList23 = new ArrayList(1);
        List emptyDiEntries2 = Collections.emptyList();
        arrayList23.add(this.loaderRelayProvider);
        this.relaySetProvider = new SetProvider(arrayList23, emptyDiEntries2);
        this.dualSetProvider = ProviderUtils.singleton(new DualSetFactory(this.joinedSetProvider, this.relaySetProvider, SessionHelper.shared, appModule.versionSource, 0));
        this.moduleExtrasProvider = new ModuleExtrasFactory(fragmentModule);
        // moduleExtrasProvider is shared by moduleSignalProvider and by the session mediator,
        // delegate-bound and session node providers.
        this.moduleSignalProvider = new ModuleSignalFactory(this.moduleContextProvider, this.moduleExtrasProvider, adComponent.slotSource, this.moduleOptionsProvider, adComponent.responseSource);
        ArrayList arrayList24 = new ArrayList(1);
        ArrayList arrayList25 = new ArrayList(1);
        arrayList25.add(adComponent.attachedSet);
        arrayList24.add(adComponent.attachedEntry);
        this.attachedSetSourceProvider = new SetProvider(arrayList24, arrayList25);
        this.attachedSetProvider = new AttachedSetFactory(this.attachedSetSourceProvider);
        // assemblyProvider merges the group and pool aggregates, the module signal, mapProvider
        // and the attached set. Its only consumer is the session factory.
        this.assemblyProvider = new AssemblyFactory(this.moduleParamsProvider, this.moduleContextProvider, this.groupProvider, this.poolProvider, adComponent.assemblySource, this.moduleSignalProvider, this.mapProvider, this.attachedSetProvider);
        this.stateMonitorProvider = new StateMonitorFactory(stateModule);
        // stateMonitorProvider also reaches the controller, nodeProvider and serverPairProvider
        // directly. This pair adds appModule.schedulerSource for the controller.
        this.monitorPairProvider = ProviderUtils.singleton(new PairFactory(this.stateMonitorProvider, appModule.schedulerSource, 5));
        this.mediatorProvider = ProviderUtils.singleton(new MediatorFactory(this.aggregateProvider, SessionHelper.shared, this.stateHandlerProvider, 0));
        List emptyDiEntries3 = Collections.emptyList();
        ArrayList arrayList26 = new ArrayList(2);
        arrayList26.add(adComponent.mediatorSet);
        arrayList26.add(this.mediatorProvider);
        // Mediator set. The first list is empty, and adComponent.mediatorSet and the local
        // mediatorProvider both sit in the second. requestCompositeProvider, built over it, is
        // consumed by the controller.
        this.mediatorSetProvider = new SetProvider(emptyDiEntries3, arrayList26);
        this.requestCompositeProvider = ProviderUtils.singleton(new CompositeFactory(adComponent.baseSource, this.mediatorSetProvider, this.moduleContextProvider, 2));
        // The controller must follow the bundle, collection and batch aggregates,
        // monitorPairProvider and requestCompositeProvider. Its only consumer is
        // stateEventProvider, which starts the chain stateEvent → node → pipeline → workflow and
        // session factory.
        this.controllerProvider = ProviderUtils.singleton(
                new ControllerFactory(
                        adComponent.baseSource,
                        adComponent.auctionSource,
                        this.stateReaderProvider,
                        this.stateMonitorProvider,
                        this.hostServiceProvider,
                        appModule.networkSource,
                        this.bundleProvider,
                        this.collectionProvider,
                        this.batchProvider,
                        this.moduleContextProvider,
                        appModule.clockSource,
                        adComponent.infoSource,
                        this.aggregateProvider,
                        this.monitorPairProvider,
                        appModule.schedulerSource,
                        this.requestCompositeProvider,
                        appModule.identitySource,
                        adComponent.optionsSource
                )
        );
        this.stateEventProvider = new StateEventFactory(stateModule, this.controllerProvider);
        this.timedProvider = ProviderUtils.singleton(new TimedFactory(appModule.clockSource, CommonProviders.clock, 1));
        // gatewayProvider is read by nodeProvider and, at the end of the constructor, by
        // statusProvider.
        this.gatewayProvider = ProviderUtils.singleton(new GatewayFactory(this.timedProvider, appModule.executorSource, adComponent.baseSource, appModule.schedulerSource, 0));
        this.nodeProvider = new NodeFactory(adComponent.serverSource, this.stateMonitorProvider, this.gatewayProvider, this.stateEventProvider, 0);
        // nodeProvider and serverPairProvider share adComponent.serverSource and
        // stateMonitorProvider.
        this.serverPairProvider = new PairFactory(adComponent.serverSource, this.stateMonitorProvider, 6);
        this.serviceWrapperProvider = new ServiceWrapperFactory(this.hostServiceProvider);
        // wrapperProvider is read by pipelineProvider and by the session factory.
        this.wrapperProvider = ProviderUtils.singleton(new WrapperFactory(this.serviceWrapperProvider, 6));
        this.pipelineProvider = new PipelineFactory(appModule.settingsSource, adComponent.infoSource, this.stateWriterProvider, this.hostServiceProvider, this.nodeProvider, this.serverPairProvider, appModule.executorSource, SessionHelper.shared, this.wrapperProvider);
        this.sessionDelegate = new DelegateProvider();
        // MediatorFactory, NodeFactory and PairedEntryFactory are reused here over the session
        // delegate, so these providers are distinct from mediatorProvider, nodeProvider and
        // pairedEntryProvider built earlier.
        this.sessionMediatorProvider = ProviderUtils.singleton(new MediatorFactory(this.moduleExtrasProvider, this.sessionDelegate, this.hostServiceProvider, 2));
        this.delegateBoundProvider = ProviderUtils.singleton(new DelegateBoundFactory(this.moduleExtrasProvider, this.sessionDelegate, this.hostServiceProvider, 1));
        this.sessionNodeProvider = ProviderUtils.singleton(new NodeFactory(this.moduleExtrasProvider, this.sessionDelegate, this.hostServiceProvider, appModule.locationSource, 1));
        this.sessionPairedEntryProvider = ProviderUtils.singleton(new PairedEntryFactory(this.sessionDelegate, this.hostServiceProvider, 1));
        this.workflowProvider = ProviderUtils.singleton(new WorkflowFactory(appModule.contextSource, this.hostServiceProvider, this.pipelineProvider, this.sessionDelegate, 2));
        // hostContextProvider's only consumer is the session factory bound next.
        this.hostContextProvider = new HostContextFactory(hostModule, appModule.contextSource, adComponent.infoSource);
        // The session delegate is bound last because the session factory depends on providers that use the delegate.
        DelegateProvider.setDelegate(
                this.sessionDelegate,
                ProviderUtils.singleton(
                        new SessionFactory(
                                this.assemblyProvider,
                                appModule.executorSource,
                                this.hostServiceProvider,
                                this.stateEventProvider,
                                this.pipelineProvider,
                                this.stateWriterProvider,
                                adComponent.auctionSource,
                                this.sessionMediatorProvider,
                                this.delegateBoundProvider,
                                this.sessionNodeProvider,
                                this.sessionPairedEntryProvider,
                                this.workflowProvider,
                                this.hostContextProvider,
                                appModule.networkSource,
                                appModule.clockSource,
                                appModule.contextSource,
                                this.wrapperProvider,
                                this.defaultsProvider,
                                appModule.metricsSource
                        )
                )
        );
        // resultProvider and outcomeProvider share five inputs: the collection, selector and
        // state-bound factory providers plus adComponent.outputSource and trackerSource. Result
        // adds module context and options, while outcome adds batchProvider.
        this.resultProvider = ProviderUtils.singleton(new ResultFactory(this.collectionProvider, this.selectorProvider, adComponent.outputSource, this.stateBoundFactoryProvider, adComponent.trackerSource, this.moduleContextProvider, this.moduleOptionsProvider));
        this.requestBoundProvider = ProviderUtils.singleton(new ContextBoundFactory(adComponent.baseSource, this.moduleContextProvider, 2));
        // MergeFactory and ContextBoundFactory are reused here over different inputs.
        // statusProvider joins the executor, gatewayProvider and a request-bound provider over
        // adComponent.baseSource.
        this.statusProvider = ProviderUtils.singleton(new MergeFactory(appModule.executorSource, this.gatewayProvider, this.requestBoundProvider, 1));
        this.outcomeProvider = ProviderUtils.singleton(new OutcomeFactory(this.collectionProvider, this.selectorProvider, adComponent.outputSource, this.stateBoundFactoryProvider, adComponent.trackerSource, this.batchProvider, 1));
    }

    @Override
    public final SessionController getSessionController() {
        // Reads through the delegate, so the result comes from the session factory bound in the
        // constructor. The cast throws ClassCastException if that object is not a
        // SessionController.
        return ((SessionController) this.sessionDelegate.get());
    }

    @Override
    public final DualSetHandler getDualSetHandler() {
        throw null;
    }

    @Override
    public final RequestHandler getRequestHandler() {
        throw null;
    }

    @Override
    public final ResponseHandler getResponseHandler() {
        throw null;
    }

    @Override
    public final StatusReporter getStatusReporter() {
        return (StatusReporter) this.statusProvider.get();
    }

    @Override
    public final ManagerBundle getManagerBundle() {
        // Builds a new ManagerBundle on each call from three module fields read directly rather
        // than through providers. Each field is cast and then passed to Objects.requireNonNull,
        // which throws NullPointerException with the given message when the field is null.
        ManagerConfig config = (ManagerConfig) this.adComponent.managerModule.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        HostService service = (HostService) this.hostModule.service;
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        StateTracker tracker = (StateTracker) this.stateModule.tracker;
        Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        // workflowProvider is passed through ProviderUtils.lazy instead of calling get() here, so
        // this method does not resolve the workflow itself.
        return new ManagerBundle(
                config,
                service,
                tracker,
                ProviderUtils.lazy(this.workflowProvider)
        );
    }

    @Override
    public final ResultHandler getResultHandler() {
        return (ResultHandler) this.resultProvider.get();
    }

    @Override
    public final OutcomeHandler getOutcomeHandler() {
        return (OutcomeHandler) this.outcomeProvider.get();
    }
}
