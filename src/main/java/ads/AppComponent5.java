/*
 * Builds the object graph behind RequestSession and the registry accessors. The constructor turns
 * appModule, appModuleConfig, a FragmentModule and a ServiceLocator into Provider fields, each
 * built only from fields assigned above it. The overridden accessors return objects by calling
 * get() on one field and casting. Providers are grouped into two-list ProviderSetFactory sets that
 * feed registry providers; for example requestSignalSet feeds listenerProvider, then
 * cacheSourceProvider, cacheListenerProvider, themeList, themeAdapter and themeProviderAlt, which
 * backs themeRegistry(). requestSession() assembles its result itself, reading clock,
 * appModuleConfig, serviceLocator and many of these providers on every call.
 */
package ads;

import android.content.Context;

import common.AccountStateFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * Every field is final and is set once in the constructor; the methods below only read them.
 */
public final class AppComponent5 extends BaseRequestComponent {
    public final AppModule appModule;
    public final AdsComponent appModuleConfig;
    /**
     * Created here rather than passed in, and shared by requestFactoryProvider,
     * crashReporterProvider and bridgeProvider, so all three receive this same SetFactory
     * instance.
     */
    public final SetFactory sessionStore;
    /**
     * Own MapFactory instance, used only by modelProvider.
     */
    public final MapFactory modelCache;
    /**
     * Supplies SchedulerFactory, the image, file and locale factories, and the info, executor,
     * requestId and configuration() values that requestSession() reads directly from it.
     */
    public final FragmentModule clock;
    public final ServiceLocator serviceLocator;
    /**
     * Own SessionHelper instance, consumed only by sensorStoreProvider; SessionHelper.SCOPE, read
     * statically in the constructor, is a separate value.
     */
    public final SessionHelper eventBus;
    /**
     * Own ServiceFactory instance, consumed only by sensorList; ServiceFactory.KEY is read
     * statically for jobProvider instead.
     */
    public final ServiceFactory lifecycle;
    public final Provider schedulerProvider;
    public final Provider repositoryProvider;
    public final Provider requestFactoryProvider;
    public final Provider sourceProvider;
    public final Provider retryPolicyProvider;
    public final Provider authProvider;
    public final Provider tokenProvider;
    public final Provider jobProvider;
    public final Provider accountProvider;
    public final Provider loaderProvider;
    public final Provider createDataStore;
    public final Provider persistenceProvider;
    public final Provider modelProvider;
    public final Provider requestSignalSet;
    public final Provider listenerProvider;
    public final Provider dataSourceProvider;
    public final Provider profileProvider;
    public final Provider imageLoaderFactory;
    public final Provider fileLoaderFactory;
    public final Provider colorProvider;
    public final Provider themeProvider;
    public final Provider contentProvider;
    public final Provider mediaProvider;
    public final Provider logFormatter;
    public final Provider viewModelProvider;
    public final Provider viewModelStoreProvider;
    public final Provider searchProvider;
    public final Provider searchStoreProvider;
    public final Provider cartProvider;
    public final Provider orderProvider;
    public final Provider checkoutProvider;
    public final Provider paymentProvider;
    public final Provider paymentGatewayProvider;
    public final Provider gatewaySetBuilder;
    public final Provider gatewayHolderProvider;
    public final Provider gatewayAdapter;
    public final Provider cartAdapter;
    public final Provider notificationProvider;
    public final Provider pushProvider;
    public final Provider pushAdapter;
    public final Provider pushList;
    public final Provider pushRegistryProvider;
    public final Provider localeProvider;
    public final Provider analyticsProvider;
    public final Provider reportProvider;
    public final Provider trackerFactory;
    public final Provider trackerProvider;
    public final Provider trackerHolderProvider;
    public final Provider trackerAdapter;
    public final Provider trackingList;
    public final Provider trackingProvider;
    public final Provider sharingProvider;
    public final Provider billingProvider;
    public final Provider billingClientProvider;
    public final Provider billingAdapter;
    public final Provider billingFlowAdapter;
    public final Provider billingList;
    public final Provider billingStoreProvider;
    public final Provider adsProvider;
    public final Provider adsAdapter;
    public final Provider adsList;
    public final Provider adsHolderProvider;
    public final Provider adsDataProvider;
    public final Provider crashList;
    public final Provider crashProvider;
    public final Provider crashReporterProvider;
    public final Provider permissionProvider;
    public final Provider permissionAdapter;
    public final Provider permissionFlowAdapter;
    public final Provider permissionList;
    public final Provider permissionRegistryProvider;
    public final Provider providerRegistryProvider;
    public final Provider bridgeProvider;
    public final Provider jobSourceProvider;
    public final Provider accountStateProvider;
    public final Provider relayProvider;
    public final Provider jobList;
    public final Provider jobRegistryProvider;
    public final Provider collectionList;
    public final Provider collectionRegistryProvider;
    public final Provider mergeProvider;
    public final Provider monitorProvider;
    public final Provider aggregateList;
    public final Provider aggregateRegistryProvider;
    public final Provider keyedSourceProvider;
    public final Provider keyedPaymentProvider;
    public final Provider scopedProvider;
    public final Provider themeSourceProvider;
    public final Provider themeTokenProvider;
    public final Provider keyedList;
    public final Provider joinProvider;
    public final Provider keyedNotificationProvider;
    public final Provider keyedExtraList;
    public final Provider keyedRegistryProvider;
    public final Provider cacheSourceProvider;
    public final Provider cacheListenerProvider;
    public final Provider networkProvider;
    public final Provider themeList;
    public final Provider themeAdapter;
    public final Provider themeProviderAlt;
    public final Provider layoutList;
    public final Provider layoutProvider;
    public final Provider layoutSet;
    public final Provider cacheRegistryProvider;
    public final Provider stateProvider;
    public final Provider sensorProvider;
    public final Provider sensorSet;
    public final Provider sensorAdapter;
    public final Provider sensorList;
    public final Provider sensorStoreProvider;
    public final Provider mapSourceProvider;
    public final Provider mapList;
    public final Provider mapProvider;
    public final Provider serviceStateProvider;
    public final Provider overlayProvider;

    public AppComponent5(AppModule appModule, AdsComponent appModuleConfig, FragmentModule clock,
            ServiceLocator serviceLocator) {
        this.appModule = appModule;
        this.appModuleConfig = appModuleConfig;
        this.sessionStore = new SetFactory();
        this.modelCache = new MapFactory();
        this.clock = clock;
        this.serviceLocator = serviceLocator;
        this.eventBus = new SessionHelper();
        this.lifecycle = new ServiceFactory();
        // Assigned before the other providers because the repository, retry policy, media, search,
        // cart, order, push, analytics and sensor factories below all take it. Every line in this
        // constructor may only read fields assigned above it, so a moved line must stay below
        // everything it reads.
        this.schedulerProvider = new SchedulerFactory(clock);
        // Most providers are wrapped in ProviderUtils.cached, while some, such as
        // persistenceProvider and modelProvider, are stored bare. Adding or removing the wrapper
        // changes what every later consumer of that field receives.
        this.repositoryProvider = ProviderUtils.cached(new RepositoryFactory(appModuleConfig.contextProvider, this.schedulerProvider, appModule.repositorySourceProvider, 0));
        this.requestFactoryProvider = ProviderUtils.cached(new RequestFactory(this.sessionStore, this.repositoryProvider, 2));
        this.sourceProvider = ProviderUtils.cached(new ProviderFactory(appModule.factorySourceProvider, 1));
        this.retryPolicyProvider = ProviderUtils.cached(new RetryPolicyFactory(this.schedulerProvider, 0));
        this.authProvider = ProviderUtils.cached(new AuthFactory(appModule.authSourceProvider, this.retryPolicyProvider, appModuleConfig.authConfigProvider, 1));
        this.tokenProvider = ProviderUtils.cached(new TokenFactory(appModule.applicationProvider, this.authProvider, 1));
        // A static constant passed to JobFactory; it is not taken from the lifecycle instance
        // created above.
        ServiceKey serviceKey = ServiceFactory.KEY;
        this.jobProvider = ProviderUtils.cached(new JobFactory(this.authProvider, this.sourceProvider, serviceKey, 0));
        // accountProvider is a hub: the loader, notification, accountState, state and serviceState
        // providers are all built on it, so it has to stay above them.
        this.accountProvider = ProviderUtils.cached(new AccountFactory(this.sourceProvider, this.tokenProvider, appModule.timeSourceProvider, this.jobProvider, appModule.accountSourceProvider, 0));
        // Read once and passed to every factory below that takes an EventScope, so all of them
        // share the same SessionHelper.SCOPE value.
        EventScope scope = SessionHelper.SCOPE;
        this.loaderProvider = ProviderUtils.cached(new LoaderFactory(this.accountProvider, scope, this.retryPolicyProvider, 0));
        // createDataStore feeds persistenceProvider, viewModelProvider and pushProvider, and is
        // stored bare, without ProviderUtils.cached.
        this.createDataStore = new DataStoreFactory(serviceLocator);
        this.persistenceProvider = new PersistenceFactory(this.createDataStore);
        this.modelProvider = new RequestFactory(this.modelCache, this.persistenceProvider, 3);
        int i = ProviderSetFactory.sizeHint;
        // ProviderSetFactory takes two lists. Each list's initial capacity equals the number of
        // adds it receives, here 2 and 3. The add calls interleave the two lists, but only which
        // list a provider joins and its order within that list reach the constructor.
        ArrayList arrayList = new ArrayList(2);
        ArrayList arrayList2 = new ArrayList(3);
        arrayList2.add(appModuleConfig.primaryRequestSignals);
        arrayList2.add(appModuleConfig.secondaryRequestSignals);
        arrayList.add(this.requestFactoryProvider);
        arrayList2.add(this.loaderProvider);
        arrayList.add(this.modelProvider);
        // Groups requestFactoryProvider and modelProvider in the first list with the two request
        // signal providers and loaderProvider in the second; listenerProvider, and through it the
        // cache and theme chain, reads from this set.
        this.requestSignalSet = new ProviderSetFactory(arrayList, arrayList2);
        this.listenerProvider = ProviderUtils.cached(new ListenerFactory(this.requestSignalSet, 2));
        // One shared dataSourceProvider backs the profile, payment, paymentGateway, billing,
        // adsData, jobSource and keyedSource providers, and requestSession() also reads it
        // directly.
        this.dataSourceProvider = ProviderUtils.cached(MapFactory.PROVIDER);
        this.profileProvider = ProviderUtils.cached(new ProfileFactory(this.dataSourceProvider, appModule.timeSourceProvider, 1));
        // Both loader factories are stored bare. The image loader is shared by the viewModel, cart
        // and order factories, while the file loader goes only to mediaProvider.
        this.imageLoaderFactory = new ImageLoaderFactory(clock);
        this.fileLoaderFactory = new FileLoaderFactory(clock);
        this.colorProvider = ProviderUtils.cached(new ColorFactory(appModule.applicationProvider, 6));
        this.themeProvider = ProviderUtils.cached(DefaultProviders.THEME);
        // Needs colorProvider and themeProvider assigned above it; in turn it feeds mediaProvider
        // and serviceStateProvider.
        this.contentProvider = ProviderUtils.cached(new ContentFactory(appModule.applicationProvider, appModule.contentSourceProvider, this.colorProvider, this.themeProvider, scope, appModule.contentConfigProvider, appModule.executorProvider, 0));
        this.mediaProvider = ProviderUtils.cached(new MediaFactory(appModule.mediaSourceProvider, appModule.mediaConfigProvider, this.schedulerProvider, this.fileLoaderFactory, this.contentProvider, appModuleConfig.configProvider, 1));
        this.logFormatter = new LogFormatterFactory(serviceLocator, 1);
        // ViewModelFactory takes fifteen positional arguments, and the fields of this class among
        // them are all plain Provider, so swapping two still compiles but feeds the wrong inputs.
        // viewModelProvider later feeds viewModelStore, cartAdapter, billingFlowAdapter,
        // permissionProvider and keyedPaymentProvider.
        this.viewModelProvider = ProviderUtils.cached(new ViewModelFactory(appModule.applicationProvider, scope, appModule.timeSourceProvider, appModule.executorProvider, this.imageLoaderFactory, this.schedulerProvider, appModuleConfig.viewModelStateProvider, this.mediaProvider, this.logFormatter, this.createDataStore, appModule.viewModelSourceProvider, appModuleConfig.viewModelOptionsProvider, appModule.viewModelConfigProvider, appModuleConfig.configProvider, appModuleConfig.viewModelExtrasProvider));
        this.viewModelStoreProvider = new ViewModelStoreFactory(this.viewModelProvider, scope, 0);
        this.searchProvider = ProviderUtils.cached(new SearchFactory(this.schedulerProvider, appModule.searchSourceProvider, 0));
        this.searchStoreProvider = new SearchStoreFactory(this.searchProvider, scope, 3);
        this.cartProvider = ProviderUtils.cached(new CartFactory(appModule.applicationProvider, appModule.cartSourceProvider, appModule.cartConfigProvider, this.imageLoaderFactory, this.schedulerProvider, appModule.mediaSourceProvider));
        this.orderProvider = ProviderUtils.cached(new OrderFactory(appModule.applicationProvider, appModule.cartSourceProvider, this.imageLoaderFactory, this.schedulerProvider, appModule.mediaSourceProvider, appModule.orderSourceProvider, appModuleConfig.orderConfigProvider, 0));
        // Combines cartProvider and orderProvider; the sharing, merge and keyedNotification
        // providers below take the same cart, scope and order trio.
        this.checkoutProvider = ProviderUtils.cached(new CheckoutFactory(this.cartProvider, scope, this.orderProvider));
        this.paymentProvider = ProviderUtils.cached(new PaymentFactory(this.dataSourceProvider, appModule.timeSourceProvider, 2));
        this.paymentGatewayProvider = ProviderUtils.cached(new PaymentGatewayFactory(this.dataSourceProvider, appModule.timeSourceProvider, 0));
        // Single-entry set: paymentGatewayProvider goes in the first list and gatewaySignals in
        // the second.
        ArrayList arrayList3 = new ArrayList(1);
        ArrayList arrayList4 = new ArrayList(1);
        arrayList4.add(appModuleConfig.gatewaySignals);
        arrayList3.add(this.paymentGatewayProvider);
        this.gatewaySetBuilder = new ProviderSetFactory(arrayList3, arrayList4);
        // SearchStoreFactory is built four times in this constructor, with trailing ints 3, 4, 1
        // and 2 and unrelated inputs. Treat the int as part of what gets built, as ProviderSwitch
        // does with its kind.
        this.gatewayHolderProvider = ProviderUtils.cached(new SearchStoreFactory(this.gatewaySetBuilder, this.schedulerProvider, 4));
        // gatewayAdapter and cartAdapter are both GatewayAdapterFactory instances. They differ by
        // ints 0 and 1, and by wrapping gatewayHolderProvider versus viewModelProvider.
        this.gatewayAdapter = new GatewayAdapterFactory(this.gatewayHolderProvider, scope, 0);
        this.cartAdapter = new GatewayAdapterFactory(this.viewModelProvider, scope, 1);
        this.notificationProvider = ProviderUtils.cached(new NotificationFactory(this.accountProvider, scope, this.retryPolicyProvider, 0));
        this.pushProvider = ProviderUtils.cached(new PushFactory(appModule.applicationProvider, this.createDataStore, this.schedulerProvider, appModule.authSourceProvider, appModuleConfig.pushConfigProvider, 0));
        this.pushAdapter = new PushAdapterFactory(serviceLocator, this.pushProvider, 2);
        // Push group: seven entries in the first list and three in the second, matching the
        // capacities. It gathers the checkout, payment, gateway, cart and push adapters and the
        // notification provider into pushList.
        ArrayList arrayList5 = new ArrayList(7);
        ArrayList arrayList6 = new ArrayList(3);
        arrayList5.add(appModuleConfig.pushSignal);
        arrayList5.add(appModuleConfig.pushExtraSignal);
        arrayList6.add(appModuleConfig.pushSignals);
        arrayList6.add(appModuleConfig.pushExtraSignals);
        arrayList5.add(this.checkoutProvider);
        arrayList5.add(this.paymentProvider);
        arrayList5.add(this.gatewayAdapter);
        arrayList5.add(this.cartAdapter);
        arrayList6.add(this.notificationProvider);
        arrayList5.add(this.pushAdapter);
        this.pushList = new ProviderSetFactory(arrayList5, arrayList6);
        // Must precede analyticsProvider, which is built on it. Analytics in turn feeds the
        // report, monitor, scoped and sensor providers and the signal list in requestSession().
        this.pushRegistryProvider = ProviderUtils.cached(new PushRegistryFactory(this.pushList, 0));
        this.localeProvider = new LocaleFactory(clock);
        this.analyticsProvider = ProviderUtils.cached(new AnalyticsFactory(this.pushRegistryProvider, this.schedulerProvider, appModule.executorProvider, scope, this.localeProvider));
        this.reportProvider = new ReportFactory(serviceLocator, this.analyticsProvider, 2);
        // trackerFactory and trackerProvider are bare and both take serviceLocator.
        // trackerHolderProvider combines them and is read again directly in requestSession() for
        // the signal list.
        this.trackerFactory = new TrackerFactory(serviceLocator, appModule.applicationProvider, appModuleConfig.trackerConfigProvider);
        this.trackerProvider = new TrackerSourceFactory(serviceLocator);
        this.trackerHolderProvider = ProviderUtils.cached(new TrackerHolderFactory(this.trackerFactory, appModule.applicationProvider, appModule.trackerSourceProvider, this.trackerProvider, appModuleConfig.pushConfigProvider));
        this.trackerAdapter = new TrackerAdapterFactory(serviceLocator, this.trackerHolderProvider, scope, 0);
        // Tracking group: six and three entries. trackingList becomes trackingProvider, which is
        // read by trackingRegistry(), providerRegistryProvider, layoutList, serviceState, overlay
        // and registryBundle().
        ArrayList arrayList7 = new ArrayList(6);
        ArrayList arrayList8 = new ArrayList(3);
        arrayList7.add(appModuleConfig.trackingSignal);
        arrayList8.add(appModuleConfig.trackingSignals);
        arrayList8.add(appModuleConfig.trackingExtraSignals);
        arrayList7.add(appModuleConfig.trackingExtraSignal);
        arrayList7.add(this.profileProvider);
        arrayList7.add(this.viewModelStoreProvider);
        arrayList7.add(this.searchStoreProvider);
        arrayList8.add(this.reportProvider);
        arrayList7.add(this.trackerAdapter);
        this.trackingList = new ProviderSetFactory(arrayList7, arrayList8);
        this.trackingProvider = ProviderUtils.cached(new ColorFactory(this.trackingList, 2));
        this.sharingProvider = ProviderUtils.cached(new SharingFactory(this.cartProvider, scope, this.orderProvider, 0));
        // billingProvider and adsDataProvider both come from androidx.activity.e_2.d with the same
        // data source and time source, but with ints 2 and 3. themeProviderAlt uses the same call
        // with other inputs.
        this.billingProvider = androidx.activity.e_2.d(this.dataSourceProvider, appModule.timeSourceProvider, 2);
        this.billingClientProvider = ProviderUtils.cached(new BillingClientFactory(appModule.billingSourceProvider, appModuleConfig.trackerConfigProvider, 1));
        this.billingAdapter = ProviderUtils.cached(new BillingAdapterFactory(this.billingClientProvider, scope, 0));
        this.billingFlowAdapter = new BillingFlowFactory(this.viewModelProvider, scope, 0);
        // Billing group: five and three entries. RetryPolicyFactory with int 1 turns it into
        // billingStoreProvider, while retryPolicyProvider uses the same class with int 0 over
        // schedulerProvider alone.
        ArrayList arrayList9 = new ArrayList(5);
        ArrayList arrayList10 = new ArrayList(3);
        arrayList9.add(appModuleConfig.billingSignal);
        arrayList9.add(appModuleConfig.billingExtraSignal);
        arrayList10.add(appModuleConfig.billingSignals);
        arrayList10.add(appModuleConfig.billingExtraSignals);
        arrayList9.add(this.sharingProvider);
        arrayList9.add(this.billingProvider);
        arrayList10.add(this.billingAdapter);
        arrayList9.add(this.billingFlowAdapter);
        this.billingList = new ProviderSetFactory(arrayList9, arrayList10);
        this.billingStoreProvider = ProviderUtils.cached(new RetryPolicyFactory(this.billingList, 1));
        // Ads chain: adsProvider feeds adsAdapter, which with adsSignals forms adsList.
        // ProviderSwitch kind 2 then casts adsList back to ProviderSetFactory and wraps its set in
        // an EventSet.
        this.adsProvider = ProviderUtils.cached(new PaymentFactory(this.schedulerProvider, appModule.mediaConfigProvider, 3));
        this.adsAdapter = new ProfileFactory(this.adsProvider, scope, 0);
        ArrayList arrayList11 = new ArrayList(1);
        ArrayList arrayList12 = new ArrayList(1);
        arrayList12.add(appModuleConfig.adsSignals);
        arrayList11.add(this.adsAdapter);
        this.adsList = new ProviderSetFactory(arrayList11, arrayList12);
        this.adsHolderProvider = ProviderUtils.cached(new ProviderSwitch(this.adsList, 2));
        this.adsDataProvider = androidx.activity.e_2.d(this.dataSourceProvider, appModule.timeSourceProvider, 3);
        // Crash group: adsDataProvider plus crashSignals, consumed by CrashFactory. crashProvider
        // is read by serviceState, overlay and registryBundle().
        ArrayList arrayList13 = new ArrayList(1);
        ArrayList arrayList14 = new ArrayList(1);
        arrayList14.add(appModuleConfig.crashSignals);
        arrayList13.add(this.adsDataProvider);
        this.crashList = new ProviderSetFactory(arrayList13, arrayList14);
        this.crashProvider = ProviderUtils.cached(new CrashFactory(this.crashList, 1));
        // Reuses sessionStore and repositoryProvider, the same inputs as requestFactoryProvider,
        // but through PushAdapterFactory with int 1.
        this.crashReporterProvider = ProviderUtils.cached(new PushAdapterFactory(this.sessionStore, this.repositoryProvider, 1));
        this.permissionProvider = new SearchStoreFactory(this.viewModelProvider, scope, 1);
        this.permissionAdapter = new ViewModelStoreFactory(serviceLocator, this.pushProvider);
        this.permissionFlowAdapter = new PermissionFlowFactory(serviceLocator, appModuleConfig.contextProvider, appModule.authSourceProvider, this.schedulerProvider, appModuleConfig.trackerConfigProvider);
        // Permission group: eight and four entries, the largest set here. AggregateFactory with
        // int 4 turns it into permissionRegistryProvider, which requestSession(), overlay and
        // registryBundle() read.
        ArrayList arrayList15 = new ArrayList(8);
        ArrayList arrayList16 = new ArrayList(4);
        arrayList15.add(appModuleConfig.permissionSignal);
        arrayList16.add(appModuleConfig.permissionSignals);
        arrayList15.add(appModuleConfig.permissionDeviceSignal);
        arrayList15.add(appModuleConfig.permissionNetworkSignal);
        arrayList16.add(appModuleConfig.permissionDeviceSignals);
        arrayList16.add(appModuleConfig.permissionNetworkSignals);
        arrayList16.add(appModuleConfig.permissionStorageSignals);
        arrayList15.add(appModuleConfig.permissionStorageSignal);
        arrayList15.add(this.crashReporterProvider);
        arrayList15.add(this.permissionProvider);
        arrayList15.add(this.permissionAdapter);
        arrayList15.add(this.permissionFlowAdapter);
        this.permissionList = new ProviderSetFactory(arrayList15, arrayList16);
        this.permissionRegistryProvider = ProviderUtils.cached(new AggregateFactory(this.permissionList, 4));
        this.providerRegistryProvider = ProviderUtils.cached(new ProviderFactory(this.trackingProvider, 2));
        // Depends on providerRegistryProvider, so the tracking chain must already be built;
        // bridgeProvider then joins jobList together with the jobSource and relay providers.
        this.bridgeProvider = new BridgeFactory(this.sessionStore, this.providerRegistryProvider, 1);
        this.jobSourceProvider = ProviderUtils.cached(new SearchStoreFactory(this.dataSourceProvider, appModule.timeSourceProvider, 2));
        this.accountStateProvider = ProviderUtils.cached(new AccountStateFactory(this.accountProvider, scope, this.retryPolicyProvider, 1));
        this.relayProvider = new RelayFactory(serviceLocator, this.pushProvider, 2);
        // Job group: bridge, jobSource and relay go in the first list, jobSignals and accountState
        // in the second. The jobRegistryProvider built from it feeds jobRegistry(),
        // themeProviderAlt, serviceState and overlay.
        ArrayList arrayList17 = new ArrayList(3);
        ArrayList arrayList18 = new ArrayList(2);
        arrayList18.add(appModuleConfig.jobSignals);
        arrayList17.add(this.bridgeProvider);
        arrayList17.add(this.jobSourceProvider);
        arrayList18.add(this.accountStateProvider);
        arrayList17.add(this.relayProvider);
        this.jobList = new ProviderSetFactory(arrayList17, arrayList18);
        this.jobRegistryProvider = ProviderUtils.cached(new ProviderFactory(this.jobList, 3));
        ArrayList arrayList19 = new ArrayList(1);
        arrayList19.add(appModuleConfig.collectionSignals);
        // The first list is Collections.emptyList(), which is immutable; only collectionSignals
        // fills the second.
        this.collectionList = new ProviderSetFactory(Collections.emptyList(), arrayList19);
        this.collectionRegistryProvider = ProviderUtils.cached(new CollectionFactory(this.collectionList));
        // Aggregate group: mergeProvider and monitorProvider, one per list, then AggregateFactory
        // with int 5.
        this.mergeProvider = ProviderUtils.cached(new MergeFactory(this.cartProvider, scope, this.orderProvider, 1));
        this.monitorProvider = new MonitorFactory(serviceLocator, this.analyticsProvider, 3);
        ArrayList arrayList20 = new ArrayList(1);
        ArrayList arrayList21 = new ArrayList(1);
        arrayList20.add(this.mergeProvider);
        arrayList21.add(this.monitorProvider);
        this.aggregateList = new ProviderSetFactory(arrayList20, arrayList21);
        this.aggregateRegistryProvider = ProviderUtils.cached(new AggregateFactory(this.aggregateList, 5));
        // Keyed group: three first-list and two second-list entries. The themeSourceProvider built
        // here is also read by networkProvider and requestSession().
        this.keyedSourceProvider = ProviderUtils.cached(new ViewModelStoreFactory(this.dataSourceProvider, appModule.timeSourceProvider, 1));
        this.keyedPaymentProvider = new PaymentFactory(this.viewModelProvider, scope, 1);
        this.scopedProvider = new ScopedFactory(serviceLocator, this.analyticsProvider, 0);
        this.themeSourceProvider = ProviderUtils.cached(new BillingClientFactory(appModule.applicationProvider, appModuleConfig.configProvider, 5));
        this.themeTokenProvider = new TokenFactory(serviceLocator, this.themeSourceProvider);
        ArrayList arrayList22 = new ArrayList(3);
        ArrayList arrayList23 = new ArrayList(2);
        arrayList23.add(appModuleConfig.keyedSignals);
        arrayList22.add(this.keyedSourceProvider);
        arrayList22.add(this.keyedPaymentProvider);
        arrayList23.add(this.scopedProvider);
        arrayList22.add(this.themeTokenProvider);
        this.keyedList = new ProviderSetFactory(arrayList22, arrayList23);
        // keyedRegistryProvider joins two sets: keyedList through JoinFactory, and keyedExtraList,
        // whose second list is empty.
        this.joinProvider = new JoinFactory(this.keyedList);
        this.keyedNotificationProvider = ProviderUtils.cached(new NotificationFactory(this.cartProvider, scope, this.orderProvider, 1));
        ArrayList arrayList24 = new ArrayList(1);
        arrayList24.add(this.keyedNotificationProvider);
        this.keyedExtraList = new ProviderSetFactory(arrayList24, Collections.emptyList());
        this.keyedRegistryProvider = ProviderUtils.cached(new KeyedFactory(this.joinProvider, this.keyedExtraList, scope, appModule.executorProvider, 0));
        // Theme chain: listenerProvider passes through CacheFactory and ListenerFactory into
        // themeList with networkProvider, then AggregateFactory with int 6, then
        // androidx.activity.e_2.d with jobRegistryProvider to give themeProviderAlt.
        this.cacheSourceProvider = ProviderUtils.cached(new CacheFactory(this.listenerProvider, 3));
        this.cacheListenerProvider = new ListenerFactory(this.cacheSourceProvider, 4);
        this.networkProvider = new NetworkFactory(serviceLocator, this.themeSourceProvider, 1);
        ArrayList arrayList25 = new ArrayList(1);
        ArrayList arrayList26 = new ArrayList(1);
        arrayList26.add(this.cacheListenerProvider);
        arrayList25.add(this.networkProvider);
        this.themeList = new ProviderSetFactory(arrayList25, arrayList26);
        this.themeAdapter = ProviderUtils.cached(new AggregateFactory(this.themeList, 6));
        this.themeProviderAlt = androidx.activity.e_2.d(this.jobRegistryProvider, this.themeAdapter, 4);
        // Cached and built from trackingProvider and schedulerProvider; the single-entry layoutSet
        // it feeds becomes cacheRegistryProvider.
        this.layoutList = ProviderUtils.cached(new ViewModelStoreFactory(this.trackingProvider, this.schedulerProvider, 2));
        this.layoutProvider = new LayoutFactory(serviceLocator, this.layoutList, 2);
        ArrayList arrayList27 = new ArrayList(1);
        arrayList27.add(this.layoutProvider);
        this.layoutSet = new ProviderSetFactory(arrayList27, Collections.emptyList());
        this.cacheRegistryProvider = ProviderUtils.cached(new CacheFactory(this.layoutSet, 2));
        // The sensor set has only second-list entries: sensorSignals, stateProvider and
        // sensorProvider. sensorAdapter wraps it with the context and the scheduler.
        this.stateProvider = ProviderUtils.cached(new StateFactory(this.accountProvider, scope, this.retryPolicyProvider, 0));
        this.sensorProvider = new BridgeFactory(serviceLocator, this.analyticsProvider, 3);
        ArrayList arrayList28 = new ArrayList(3);
        arrayList28.add(appModuleConfig.sensorSignals);
        arrayList28.add(this.stateProvider);
        arrayList28.add(this.sensorProvider);
        this.sensorSet = new ProviderSetFactory(Collections.emptyList(), arrayList28);
        this.sensorAdapter = ProviderUtils.cached(new JobFactory(appModuleConfig.contextProvider, this.sensorSet, this.schedulerProvider, 2));
        // Takes the lifecycle field created in this constructor. sensorStoreProvider then combines
        // eventBus, the context and sensorList, so both instances stay tied to this component.
        this.sensorList = ProviderUtils.cached(new SensorFactory(this.lifecycle, appModuleConfig.contextProvider, appModule.authSourceProvider, this.schedulerProvider, appModule.sensorSourceProvider));
        this.sensorStoreProvider = ProviderUtils.cached(new SharingFactory(this.eventBus, appModuleConfig.contextProvider, this.sensorList));
        // Map group: mapSourceProvider and mapSignals, turned by ColorFactory with int 3 into
        // mapProvider, whose only consumer is serviceStateProvider.
        this.mapSourceProvider = new ScopedFactory(serviceLocator, appModule.timeSourceProvider, 1);
        ArrayList arrayList29 = new ArrayList(1);
        ArrayList arrayList30 = new ArrayList(1);
        arrayList30.add(appModuleConfig.mapSignals);
        arrayList29.add(this.mapSourceProvider);
        this.mapList = new ProviderSetFactory(arrayList29, arrayList30);
        this.mapProvider = ProviderUtils.cached(new ColorFactory(this.mapList, 3));
        // ServiceStateFactory takes nineteen positional providers spanning nearly every group
        // above, so it must come after all of them. It mixes fields of this class with appModule
        // and appModuleConfig providers.
        this.serviceStateProvider = ProviderUtils.cached(new ServiceStateFactory(this.billingStoreProvider, this.trackingProvider, appModuleConfig.deviceRegistryProvider, this.jobRegistryProvider, appModuleConfig.configRegistryProvider, appModule.timeSourceProvider, this.sensorAdapter, this.accountProvider, this.sensorStoreProvider, this.sensorList, appModule.viewModelSourceProvider, this.mapProvider, appModule.mediaSourceProvider, appModule.mediaConfigProvider, appModule.cartConfigProvider, appModule.orderSourceProvider, this.crashProvider, this.contentProvider, this.themeProvider));
        // Receives the same eleven registry providers, in the same order, that registryBundle()
        // reads one by one.
        this.overlayProvider = ProviderUtils.cached(new OverlayFactory(this.billingStoreProvider, this.crashProvider, this.pushRegistryProvider, this.trackingProvider, this.permissionRegistryProvider, this.keyedRegistryProvider, appModuleConfig.configRegistryProvider, this.collectionRegistryProvider, this.jobRegistryProvider, this.cacheRegistryProvider, this.aggregateRegistryProvider));
    }

    /**
     * Each accessor calls get() on one provider and casts the result; a provider yielding another
     * type fails with ClassCastException at the call.
     */
    @Override
    public final BillingStore billingStore() {
        return (BillingStore) this.billingStoreProvider.get();
    }

    @Override
    public final PushRegistry pushRegistry() {
        return (PushRegistry) this.pushRegistryProvider.get();
    }

    @Override
    public final ListenerRegistry listenerRegistry() {
        return (ListenerRegistry) this.listenerProvider.get();
    }

    @Override
    public final TrackingRegistry trackingRegistry() {
        return (TrackingRegistry) this.trackingProvider.get();
    }

    @Override
    public final JobRegistry jobRegistry() {
        return (JobRegistry) this.jobRegistryProvider.get();
    }

    @Override
    public final CacheRegistry cacheRegistry() {
        return (CacheRegistry) this.cacheRegistryProvider.get();
    }

    /**
     * Reads themeProviderAlt, the end of the theme chain, not themeProvider, which holds
     * DefaultProviders.THEME.
     */
    @Override
    public final ThemeRegistry themeRegistry() {
        return (ThemeRegistry) this.themeProviderAlt.get();
    }

    /**
     * Builds a new RequestSession on every call in three stages. First a RequestContext from
     * clock, the registries and a listener set; then a SignalSet from analytics, tracker and theme
     * signals; then the session from both plus registries, executor, policy and feature config.
     * The get() calls run in this order, and any one that throws aborts the call.
     */
    @Override
    public final RequestSession requestSession() {
        AdInfo info = (AdInfo) this.clock.info;
        // clock.info must be non-null, as must clock.executor at each of its three reads; a null
        // throws NullPointerException with this message before RequestSession is built.
        Objects.requireNonNull(info, "Cannot return null from a non-@Nullable @Provides method");
        BackgroundExecutor background = (BackgroundExecutor) this.clock.executor;
        Objects.requireNonNull(background, "Cannot return null from a non-@Nullable @Provides method");
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.listenerProvider.get();
        PermissionRegistry permissionRegistry = (PermissionRegistry) this.permissionRegistryProvider.get();
        // Taken directly from appModuleConfig.settings, not through a provider.
        ConsentInfo consentInfo = this.appModuleConfig.settings.consentInfo;
        // clock.executor is read and checked again here for RequestMetadata rather than reusing
        // background.
        BackgroundExecutor executor = (BackgroundExecutor) this.clock.executor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        String requestId = (String) this.clock.requestId;
        AdValidator adValidator = (AdValidator) this.appModuleConfig.adValidatorProvider.get();
        RequestConfiguration configuration = this.clock.configuration();
        String versionName = (String) this.appModuleConfig.versionNameProvider.get();
        RequestMetadata metadata = new RequestMetadata(executor, requestId, adValidator, configuration, versionName);
        DataSource dataSource = (DataSource) this.dataSourceProvider.get();
        int i = ItemList.sizeHint;
        // Listener list: every settings listener, then a single VersionListener bound to
        // versionInfo and AdExecutors.DEFAULT, added after them.
        ItemListBuilder listenerBuilder = new ItemListBuilder(2);
        listenerBuilder.addAll(this.appModuleConfig.settings.listeners);
        VersionInfo versionInfo = (VersionInfo) this.appModuleConfig.versionInfoProvider.get();
        TaskExecutor taskExecutor = AdExecutors.DEFAULT;
        // AdExecutors.DEFAULT gets the same null check as a provided value before VersionListener
        // receives it.
        Objects.requireNonNull(taskExecutor, "Cannot return null from a non-@Nullable @Provides method");
        listenerBuilder.add(new VersionListener(versionInfo, taskExecutor));
        ItemList listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        RequestContext requestContext = new RequestContext(info, background, listenerRegistry, permissionRegistry, consentInfo, metadata, dataSource, listenerSet);
        Context context = (Context) this.appModuleConfig.contextProvider.get();
        // signalSource and adapterRegistry are read as plain fields off the locator, not through
        // providers.
        ServiceLocatorBase locator = this.serviceLocator;
        SignalSource signalSource = locator.signalSource;
        AdapterRegistry adapterRegistry = locator.adapterRegistry;
        // Signal list: the set the locator returns for the analytics source, then one entry each
        // from trackerHolderProvider and themeSourceProvider via ServiceLocatorBase.fromTracker
        // and fromTheme.
        ItemListBuilder signalBuilder = new ItemListBuilder(3);
        AnalyticsSource analytics = (AnalyticsSource) this.analyticsProvider.get();
        Set set = this.serviceLocator.listenersFor(analytics);
        // A null set from listenersFor throws here, before anything is added to the builder.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        signalBuilder.addAll(set);
        signalBuilder.add(ServiceLocatorBase.fromTracker((TrackerHolder) this.trackerHolderProvider.get()));
        signalBuilder.add(ServiceLocatorBase.fromTheme((ThemeSource) this.themeSourceProvider.get()));
        ItemList signals = signalBuilder.build();
        SignalSet signalSet = new SignalSet(signals);
        KeyedRegistry keyedRegistry = (KeyedRegistry) this.keyedRegistryProvider.get();
        DeviceRegistry deviceRegistry = (DeviceRegistry) this.appModuleConfig.deviceRegistryProvider.get();
        ProviderRegistry providerRegistry = (ProviderRegistry) this.providerRegistryProvider.get();
        // A third read of clock.executor, checked again, goes to the session itself.
        BackgroundExecutor sessionExecutor = (BackgroundExecutor) this.clock.executor;
        Objects.requireNonNull(sessionExecutor, "Cannot return null from a non-@Nullable @Provides method");
        PolicyStore policyStore = (PolicyStore) this.appModule.policyStoreProvider.get();
        FeatureConfig featureConfig = (FeatureConfig) this.appModuleConfig.featureConfigProvider.get();
        return new RequestSession(requestContext, context, signalSource, adapterRegistry, signalSet, keyedRegistry, deviceRegistry, providerRegistry, sessionExecutor, policyStore, featureConfig);
    }

    @Override
    public final ServiceState serviceState() {
        return (ServiceState) this.serviceStateProvider.get();
    }

    @Override
    public final Overlay overlay() {
        return (Overlay) this.overlayProvider.get();
    }

    @Override
    public final RegistryBundle registryBundle() {
        // Builds a new RegistryBundle on each call from eleven registries, while overlay() goes
        // through overlayProvider; both read the same providers in the same order.
        return new RegistryBundle((BillingStore) this.billingStoreProvider.get(), (CrashRegistry) this.crashProvider.get(), (PushRegistry) this.pushRegistryProvider.get(), (TrackingRegistry) this.trackingProvider.get(), (PermissionRegistry) this.permissionRegistryProvider.get(), (KeyedRegistry) this.keyedRegistryProvider.get(), (ConfigRegistry) this.appModuleConfig.configRegistryProvider.get(), (CollectionRegistry) this.collectionRegistryProvider.get(), (JobRegistry) this.jobRegistryProvider.get(), (CacheRegistry) this.cacheRegistryProvider.get(), (AggregateRegistry) this.aggregateRegistryProvider.get());
    }
}
