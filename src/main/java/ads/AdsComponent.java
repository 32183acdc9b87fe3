/*
 * Builds, in its constructor, a large set of id2-typed objects from the eleven constructor
 * arguments, the shared static b0_2.s value and objects built earlier in the same constructor, so
 * the order of statements follows what each object takes as input. Some results are gathered into
 * insertion-ordered maps keyed by ci1 constants or by fixed strings (wrapped in ed2 or fd2), into
 * gd2 objects built from two lists, and into one long ordered listener set made with an rn0
 * builder. The hs0 overrides at the end read moduleData or the context directly, call J() on
 * idProvider, adLoaderProvider or bootstrapHolder and cast the result, or build a new xa0 that
 * receives appModule and this component.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Component that wires the ad rendering, signal and listener providers.
 */
public final class AdsComponent extends hs0
{
    /**
     * Holds this very object; Java runs field initializers after the superclass constructor and
     * before the constructor body, so self is already set when the body passes it to dd2.a and
     * when b() later passes it to xa0.
     */
    public final AdsComponent self = this;
    /**
     * Read throughout the constructor for many of its fields (h, i_4, n, r, l0 and others are
     * passed into several objects each), and kept so that b() can pass it on to every xa0 it
     * creates.
     */
    public final da0 appModule;
    /**
     * Passed to vh0, kg0, jg0, th0, qh0, uh0, wh0 and rh0 in the constructor, and read again by E1
     * on each call.
     */
    public final ph0 context;
    /**
     * B1 reads its o field directly; the constructor also hands it to bootstrapHolder,
     * recursiveRenderer data and many small single-argument objects near the end.
     */
    public final zk0 moduleData;
    /**
     * The fields up to moduleListener are not final and so may be reassigned after construction;
     * the fields below them are final and each is set exactly once in the constructor.
     */
    public id2 contextHolder;
    public id2 holderFactory;
    public id2 idProvider;
    public id2 cacheProvider;
    public id2 sessionProvider;
    public id2 requestProvider;
    public id2 headerProvider;
    public id2 valueProvider;
    public id2 dateProvider;
    public id2 clientProvider;
    public id2 signalsProvider;
    public id2 rendererProvider;
    public id2 rendererMap;
    public id2 rendererFactory;
    public id2 adsProvider;
    public id2 rendererList;
    public id2 listProvider;
    public id2 listFactory;
    public id2 pageProvider;
    public id2 pageIdProvider;
    public id2 pageListProvider;
    public id2 consentProvider;
    public id2 consentSetProvider;
    public id2 sharedStateProvider;
    public id2 profileProvider;
    public id2 imageProvider;
    public id2 imageLoaderProvider;
    public id2 fileLoaderProvider;
    public id2 colorProvider;
    public id2 themeProvider;
    public id2 contentProvider;
    public id2 mediaList;
    public id2 mediaProvider;
    public id2 logProvider;
    public id2 logFormatter;
    public id2 logWriter;
    public id2 cookieProvider;
    public id2 renderInBrowserProvider;
    public id2 contentUrlProvider;
    public id2 contentVerticalProvider;
    public id2 measurementProvider;
    public id2 gestureProvider;
    public id2 testModeProvider;
    public id2 privacyProvider;
    public id2 topicsProvider;
    public id2 topicsApiProvider;
    public id2 settingsMap;
    public id2 logMap;
    public id2 cookieSettingsProvider;
    public id2 contextCacheProvider;
    public id2 settingsFactory;
    public id2 eventCollectorProvider;
    public id2 eventCollectorSource;
    public id2 appStateProvider;
    public id2 startupProvider;
    public id2 startupSource;
    public id2 eventProvider;
    public id2 sessionFactory;
    public id2 settingsSessionProvider;
    public id2 adsHelperProvider;
    public id2 adsLoaderProvider;
    public id2 storeProvider;
    public id2 storeSource;
    public id2 fileProvider;
    public id2 dataProvider;
    public id2 dataListProvider;
    public id2 adsTaskProvider;
    public id2 sessionListProvider;
    public id2 gatewayHolder;
    public id2 gatewayProvider;
    public id2 consentListProvider;
    public id2 networkHelper;
    public id2 renderProvider;
    public id2 renderListProvider;
    public id2 holderSet;
    public id2 holderSetListener;
    public id2 contextListener;
    public id2 logWriterListener;
    public id2 holderSetObserver;
    public id2 contextInfoProvider;
    public id2 contextInfoListener;
    public id2 appListener;
    public id2 dataListener;
    public id2 appStateListener;
    public id2 sessionStateListener;
    public id2 appEventListener;
    public id2 sharedListenerProvider;
    public id2 sharedListener;
    public id2 deviceListener;
    public id2 appChangeListener;
    public id2 adsListener;
    public id2 mediaEventListener;
    public id2 adsEventListener;
    public id2 browserListener;
    public id2 stateChangeListener;
    public id2 listenerRegistryProvider;
    public id2 trackingListener;
    public id2 lifecycleListener;
    public id2 listenerModuleProvider;
    public id2 moduleListener;
    /**
     * From here on every field is final, so each must be assigned on every path through the
     * constructor or the class does not compile.
     */
    public final id2 fieldProvider;
    public final id2 fieldAdapter;
    public final id2 fieldStore;
    public final id2 trackingEventListener;
    public final id2 adsServiceProvider;
    public final id2 locationProvider;
    public final id2 weatherProvider;
    public final id2 weatherAdapter;
    public final id2 weatherStore;
    public final id2 weatherListProvider;
    public final id2 weatherHelper;
    public final id2 listenerSet;
    public final id2 clipboardProvider;
    public final id2 clipboardAdapter;
    public final id2 clipboardStore;
    public final id2 bootstrapProvider;
    public final id2 bootstrapAdapter;
    public final id2 bootstrapStore;
    public final id2 bootstrapLoader;
    public final id2 bootstrapLoaderProvider;
    public final id2 bootstrapList;
    public final id2 bootstrapFactory;
    public final id2 bootstrapHolder;
    public final id2 contextDataProvider;
    public final id2 bootstrapListProvider;
    public final id2 bootstrapStoreProvider;
    /**
     * Set from dd2.a(self) before the request and renderer factories that take it are built.
     */
    public final id2 componentInstance;
    public final id2 primaryRequestFactory;
    public final id2 primaryRendererFactory;
    public final id2 secondaryRequestFactory;
    public final id2 secondaryRendererFactory;
    public final id2 thirdPartyRenderer;
    public final id2 rtbRequestFactory;
    public final id2 rtbListenerFactory;
    public final id2 rtbRewardedRenderer;
    public final id2 firstPartyDataProvider;
    public final id2 firstPartyConfigProvider;
    public final id2 firstPartyLoaderProvider;
    public final id2 firstPartyRenderer;
    public final id2 contextRendererData;
    public final id2 moduleRendererData;
    public final id2 recursiveRenderer;
    public final id2 rendererByName;
    public final id2 rendererByNameProvider;
    public final id2 rendererSelector;
    /**
     * Takes twelve inputs, among them rendererSelector, so the selector has to be assigned before
     * it.
     */
    public final id2 rendererPipeline;
    public final id2 dataStoreListener;
    public final id2 startupListenerProvider;
    public final id2 rendererListenerSet;
    public final id2 rendererListenerProvider;
    public final id2 optionalInstance;
    public final id2 networkInfo;
    public final id2 networkConfig;
    public final id2 bootstrapFactory2;
    public final id2 bootstrapStoreFactory;
    public final id2 networkLogWriter;
    public final id2 adsFactory;
    public final id2 adsAdapter2;
    public final id2 adsStoreProvider;
    public final id2 adsListProvider;
    public final id2 adsTypeProvider;
    public final id2 adsTypeAdapter;
    public final id2 adsTypeList;
    public final id2 sessionEventSource;
    public final id2 adsTypeFactory;
    public final id2 adsTypeProvider2;
    public final id2 adsTypeListProvider;
    public final id2 adsTypeStore;
    public final id2 adsTypeStoreSource;
    public final id2 adsTypeFactory3;
    public final id2 adsTypeSetProvider;
    public final id2 networkAdapterFactory;
    public final id2 adsTypeStoreProvider;
    public final id2 requestListFactory;
    public final id2 requestListHandler;
    public final id2 requestConfig;
    public final id2 requestParams;
    public final id2 adsTypeStore3;
    public final id2 requestBuilder;
    /**
     * Built last among the loader inputs because it takes fourteen of the objects above; J()
     * returns the value obtained from it.
     */
    public final id2 adLoaderProvider;
    public final id2 consentHook;
    public final id2 moduleHook;
    public final id2 dataStoreHook;
    public final id2 consentObserver;
    public final id2 moduleObserver;
    public final id2 auxiliaryStateProvider;
    public final id2 auxiliaryStateObserver;
    public final id2 contextObserver;
    public final id2 dataStoreObserver;
    public final id2 startupObserver;
    public final id2 consentWatcher;
    public final id2 moduleWatcher;
    public final id2 moduleMonitor;
    public final id2 dataStoreWatcher;
    public final id2 startupWatcher;
    public final id2 consentMonitor;
    public final id2 moduleTracker;
    public final id2 moduleReporter;
    public final id2 moduleNotifier;
    public final id2 dataStoreMonitor;
    public final id2 clipboardObserver;
    public final id2 startupMonitor;
    public final id2 sessionMonitor;
    public final id2 consentTracker;
    public final id2 moduleReceiver;
    public final id2 moduleRecorder;
    public final id2 bootstrapObserver;
    public final id2 consentReceiver;
    public final id2 moduleSink;
    public final id2 consentReceiverSet;
    public final id2 consentReceiverSetProvider;
    public final id2 moduleHandler;
    public final id2 moduleConsumer;
    public final id2 moduleCallback;
    public final id2 moduleSubscriber;
    public final id2 moduleSubscriberSet;
    public final id2 moduleSubscriberSetProvider;
    public final id2 moduleRelay;
    public final id2 moduleForwarder;

    /**
     * Every statement can only use fields already assigned above it: a field read before its own
     * assignment is still null at that point, so moving a line above the ones that build its
     * inputs passes null into a constructor. signalModule is used only for eventCollectorSource
     * and sessionHolder only for adsTypeList.
     */
    public AdsComponent(da0 appModule, q52 dataStore, p52 signalModule, w0_2 sessionHolder,
                        p52 consentModule, zk0 moduleData, ph0 context, xd0 settingsModule, xf1 extraModule, qe1 appStateModule, wd1 listenerModule)
    {
        // Stored before anything else because B1, E1 and b() read these three fields after
        // construction.
        this.appModule = appModule;
        this.context = context;
        this.moduleData = moduleData;

        // The single vh0 built from the context; it is kept as contextHolder and also passed
        // straight into holderFactory, cacheProvider, sessionProvider and requestProvider, so all
        // of them share this one instance.
        vh0 contextFactory = new vh0(context);
        this.contextHolder = contextFactory;
        // The value from f5_2.k(2) is used as the initial capacity of both maps that receive
        // exactly two entries (rendererProviders and logProviders); later maps use f5_2.k(9),
        // f5_2.k(4) and f5_2.k(1) matching their nine, four and one entries.
        int twoEntryCapacity = f5_2.k(2);
        // Its trailing 2 is the only difference from other pd0 objects built later with 4 and 3;
        // this instance also becomes the sole entry of holderSet.
        this.holderFactory = new pd0(contextFactory, 2);

        // D1 calls J() on this field; it is also passed to clipboardProvider,
        // firstPartyDataProvider, rendererPipeline, adsAdapter2 and requestBuilder.
        this.idProvider = bd2.b(new ni0(appModule.H, 4));
        this.cacheProvider = bd2.b(new ib0(contextFactory, 7));

        // Needs cacheProvider and holderFactory, which is why both are assigned above;
        // listProvider, eventProvider and networkHelper build on it later.
        this.sessionProvider = bd2.b(new bn0(appModule.z, appModule.j0, contextFactory, this.cacheProvider, this.holderFactory));

        // Read once from the static field and passed to dozens of constructors below, so all of
        // them receive the same reference.
        nb0 shared = b0_2.s;
        // Unlike most objects here it is not passed through bd2.b; its only later consumer is
        // adLoaderProvider.
        this.requestProvider = new rw0(appModule.V, appModule.h, appModule.i_4, contextFactory, shared, this.holderFactory, this.idProvider, this.sessionProvider);

        this.headerProvider = new hw0(appModule.h);

        this.valueProvider = new gc0(contextFactory, 5);

        this.dateProvider = bd2.b(du.h);

        // headerProvider, valueProvider and dateProvider are built first because this constructor
        // takes all three; the result feeds rendererFactory, startupProvider and
        // firstPartyLoaderProvider.
        this.clientProvider = bd2.b(new et0(appModule.h, this.headerProvider, appModule.i_4, this.valueProvider, this.dateProvider));

        this.signalsProvider = bd2.b(yi.i);
        this.rendererProvider = bd2.b(b0_2.n);

        int mapFactoryDefault = ed2.b;
        // Insertion order is SIGNALS then RENDERER; each requireNonNull throws
        // NullPointerException with the message "provider" if the value is null, so a null never
        // reaches the map and construction stops there.
        LinkedHashMap rendererProviders = new LinkedHashMap<>(twoEntryCapacity);
        Objects.requireNonNull(this.signalsProvider, "provider");
        rendererProviders.put(ci1.SIGNALS, this.signalsProvider);
        Objects.requireNonNull(this.rendererProvider, "provider");
        rendererProviders.put(ci1.RENDERER, this.rendererProvider);
        // The same ed2 instance is stored as rendererMap and handed to jt0 on the next statement.
        ed2 rendererMapFactory = new ed2(rendererProviders);
        this.rendererMap = rendererMapFactory;

        jt0 rendererFactoryInstance = new jt0(this.clientProvider, rendererMapFactory);
        this.rendererFactory = rendererFactoryInstance;

        // Later placed in the second list of themeSet.
        this.adsProvider = bd2.b(new ag0(shared, rendererFactoryInstance, 5));

        int setFactoryDefault = gd2.c;
        // gd2 takes two lists; here the first holds the static values py0.b and f5_2.i in that
        // order and the second is the immutable empty list.
        ArrayList rendererEntries = new ArrayList<>(2);
        List rendererCollections = Collections.emptyList();
        rendererEntries.add(py0.b);
        rendererEntries.add(f5_2.i);
        gd2 rendererSet = new gd2(rendererEntries, rendererCollections);
        this.rendererList = rendererSet;

        // Combines sessionProvider with the two-entry rendererSet built just above.
        this.listProvider = bd2.b(new ld0(this.sessionProvider, rendererSet, appModule.r, 2));

        ArrayList listEntries = new ArrayList<>(1);
        List listCollections = Collections.emptyList();
        // Single-entry first list holding the static h6.b0_2.h, with an empty second list.
        listEntries.add(h6.b0_2.h);
        this.listFactory = new gd2(listEntries, listCollections);

        // A three-step chain: pageProvider from dateProvider, pageIdProvider from listFactory and
        // pageProvider, then pageListProvider from listProvider and pageIdProvider, so these three
        // statements must stay in this order.
        this.pageProvider = bd2.b(new fj0(this.dateProvider, 2));

        this.pageIdProvider = bd2.b(new yo0(this.listFactory, this.pageProvider, 1));

        this.pageListProvider = bd2.b(new ah0(this.listProvider, shared, this.pageIdProvider, 2));

        // consentModule is always paired with this consentProvider and shared from here on, in
        // consentSetProvider, adsHelperProvider, adsTypeFactory and the consent hooks and
        // observers at the end.
        this.consentProvider = bd2.b(new zg0(appModule.k0, appModule.V, 2));

        this.consentSetProvider = new dn0(consentModule, this.consentProvider, shared, 1);

        this.sharedStateProvider = bd2.b(fl.i);

        // Each step takes the previous local: profile gives image, image gives the image loader,
        // which with sharedStateProvider gives fileLoader, and fileLoader gives colorProvider.
        nz0 profile = new nz0(appModule.h);
        this.profileProvider = profile;

        rz0 image = new rz0(profile, appModule.q);
        this.imageProvider = image;

        this.imageLoaderProvider = new vz0(image, appModule.l0);

        b01 fileLoader = new b01(this.sharedStateProvider, this.imageLoaderProvider);
        this.fileLoaderProvider = fileLoader;

        this.colorProvider = bd2.b(new vc0(fileLoader, shared, 7));

        // The adds alternate between the two lists, so the result is entries [pageListProvider,
        // colorProvider] and collections [adsProvider, consentSetProvider]; position inside each
        // list follows add order, not the line order across both lists.
        ArrayList themeEntries = new ArrayList<>(2);
        ArrayList themeCollections = new ArrayList<>(2);
        themeCollections.add(this.adsProvider);
        themeEntries.add(this.pageListProvider);
        themeCollections.add(this.consentSetProvider);
        themeEntries.add(this.colorProvider);
        gd2 themeSet = new gd2(themeEntries, themeCollections);
        this.themeProvider = themeSet;

        // themeSet reaches mediaList only through this gi1.
        this.contentProvider = new gi1(themeSet);

        // mediaList is one of the most shared objects: bootstrapStore, both g51 renderer
        // factories, the rtb renderer, rendererPipeline, requestListHandler, requestBuilder and
        // adLoaderProvider all receive it.
        this.mediaList = bd2.b(new fh0(shared, appModule.n, this.contentProvider, 2));

        this.mediaProvider = new jb0(appModule.u0, 1);

        this.logProvider = new cc0(appModule.R, 0);

        // String keys, so any lookup must use exactly "setAppMeasurementNPA" or
        // "setInspectorServerData"; LinkedHashMap keeps them in this order.
        LinkedHashMap logProviders = new LinkedHashMap<>(twoEntryCapacity);
        Objects.requireNonNull(this.mediaProvider, "provider");
        logProviders.put("setAppMeasurementNPA", this.mediaProvider);
        Objects.requireNonNull(this.logProvider, "provider");
        logProviders.put("setInspectorServerData", this.logProvider);
        this.logFormatter = new ed2(logProviders);

        // logWriter is passed to cookieProvider, fileProvider, dataProvider, dataListProvider,
        // several listeners, the request factories, firstPartyLoaderProvider and networkLogWriter,
        // so it must exist before all of them.
        this.logWriter = bd2.b(new kg0(context, appModule.h, 2));

        this.cookieProvider = new kb0(this.logWriter, 2);

        this.renderInBrowserProvider = new ic0(appModule.t0, 0);

        // Built through the static i.d_2.d with a trailing 1 rather than a constructor;
        // clipboardStore is built the same way with 2.
        this.contentUrlProvider = i.d_2.d(appModule.l0, 1);

        this.contentVerticalProvider = new kb0(appModule.l0, 1);

        this.measurementProvider = new gc0(appModule.h, 0);

        this.gestureProvider = new xb0(appModule.R, 0);

        this.testModeProvider = new xb0(appModule.R, 1);

        // Obtained through hd2.a instead of bd2.b.
        this.privacyProvider = hd2.a(b0_2.k);

        f11 topics = new f11(appModule.h);
        this.topicsProvider = topics;

        this.topicsApiProvider = new ac0(topics, 0);

        // Nine puts follow, one per setting key, matching the f5_2.k(9) capacity: setCookie,
        // setRenderInBrowser, the two opted-out settings, setAppMeasurementConsentConfig,
        // setInspectorGesture, setTestMode, setPrivacyPreservingApiConsent and
        // invokeGetTopicsApiWithRecordObservation.
        int nineEntryCapacity = f5_2.k(9);
        LinkedHashMap settingProviders = new LinkedHashMap<>(nineEntryCapacity);
        Objects.requireNonNull(this.cookieProvider, "provider");
        settingProviders.put("setCookie", this.cookieProvider);
        Objects.requireNonNull(this.renderInBrowserProvider, "provider");
        settingProviders.put("setRenderInBrowser", this.renderInBrowserProvider);
        Objects.requireNonNull(this.contentUrlProvider, "provider");
        settingProviders.put("contentUrlOptedOutSetting", this.contentUrlProvider);
        Objects.requireNonNull(this.contentVerticalProvider, "provider");
        settingProviders.put("contentVerticalOptedOutSetting", this.contentVerticalProvider);
        Objects.requireNonNull(this.measurementProvider, "provider");
        settingProviders.put("setAppMeasurementConsentConfig", this.measurementProvider);
        Objects.requireNonNull(this.gestureProvider, "provider");
        settingProviders.put("setInspectorGesture", this.gestureProvider);
        Objects.requireNonNull(this.testModeProvider, "provider");
        settingProviders.put("setTestMode", this.testModeProvider);
        Objects.requireNonNull(this.privacyProvider, "provider");
        settingProviders.put("setPrivacyPreservingApiConsent", this.privacyProvider);
        Objects.requireNonNull(this.topicsApiProvider, "provider");
        settingProviders.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiProvider);
        this.settingsMap = new ed2(settingProviders);

        // Joins the two-entry log map and the nine-entry settings map into one object, which
        // adLoaderProvider receives.
        this.logMap = new rb0(this.logFormatter, this.settingsMap);

        this.cookieSettingsProvider = new e41(appModule.v0, appModule.t, appModule.a0, appModule.o);

        this.contextCacheProvider = bd2.b(new jg0(context, this.cacheProvider, 1));

        // Needs cookieSettingsProvider and contextCacheProvider from the two statements above;
        // bootstrapStoreProvider, recursiveRenderer, rendererSelector and rendererPipeline take
        // the result.
        this.settingsFactory = bd2.b(new on0(settingsModule, appModule.r, this.cookieSettingsProvider, this.contextCacheProvider, appModule.Z));

        this.eventCollectorProvider = bd2.b(new og0(appModule.h, appModule.j0, 5));

        // The only place signalModule is used.
        this.eventCollectorSource = new m90(signalModule, this.eventCollectorProvider, 5);

        // appStateModule enters here via dd2.b and is consumed by startupProvider and
        // appStateListener.
        this.appStateProvider = dd2.b(appStateModule);

        // startupProvider is reused by startupSource, startupListenerProvider, adsTypeProvider and
        // the startup observer, watcher and monitor near the end.
        this.startupProvider = bd2.b(new k90(this.clientProvider, this.appStateProvider, 4));

        this.startupSource = bd2.b(new l90(this.startupProvider, shared, 2));

        this.eventProvider = bd2.b(new r20(this.sessionProvider, appModule.z, 2));

        // eventProvider and sessionFactory appear together again in sessionEventSource and
        // sessionMonitor.
        this.sessionFactory = bd2.b(new e3.i_2(this.pageProvider, appModule.o, appModule.j0, 4));

        this.settingsSessionProvider = bd2.b(new ot0(this.eventProvider, shared, this.sessionFactory, 0));

        this.adsHelperProvider = new jd0(consentModule, this.consentProvider, shared);

        this.adsLoaderProvider = new fl0(moduleData, 0);

        this.storeProvider = bd2.b(new ot0(appModule.R, this.contextHolder, this.cacheProvider, 1));

        this.storeSource = new yg0(this.storeProvider, shared, 1);

        gw0 file = new gw0(this.logWriter);
        this.fileProvider = file;

        this.dataProvider = bd2.b(new vc0(this.logWriter, file, 6));

        this.dataListProvider = bd2.b(new yg0(this.mediaList, this.logWriter, 2));

        cc0 adsTask = new cc0(shared, 4);
        this.adsTaskProvider = adsTask;

        this.sessionListProvider = new vc0(adsTask, appModule.n, 9);

        // gatewayHolder is only reached through gateway, built by the static
        // androidx.activity.e_2.d; gateway then feeds consentListProvider, networkHelper and every
        // object built from dataStore.
        this.gatewayHolder = bd2.b(new mg0(appModule.r, appModule.j0, this.contextHolder, 0));

        id2 gateway = androidx.activity.e_2.d(appModule.r, this.gatewayHolder, 1);
        this.gatewayProvider = gateway;

        this.consentListProvider = new th0(context, gateway);

        this.networkHelper = new e81(appModule.h, this.consentListProvider, appModule.y, gateway, this.eventCollectorProvider, this.contextHolder, this.sessionProvider, appModule.n0);

        this.renderProvider = new ud0(appModule.p0, this.contextHolder, appModule.h, appModule.i0, 3);

        this.renderListProvider = new yg0(appModule.r, this.contextHolder, 4);

        // holderSet has holderFactory as its only entry and is shared by holderSetListener and
        // holderSetObserver.
        ArrayList holderEntries = new ArrayList<>(1);
        List holderCollections = Collections.emptyList();
        holderEntries.add(this.holderFactory);
        this.holderSet = new gd2(holderEntries, holderCollections);

        this.holderSetListener = new md0(shared, appModule.h, this.holderSet, 4);

        this.contextListener = new wl(shared, appModule.u, appModule.I, appModule.q0, 3);

        this.logWriterListener = new r20(this.logWriter, shared, 4);

        this.holderSetObserver = new ni0(this.holderSet, 2);

        qh0 contextInfo = new qh0(context);
        this.contextInfoProvider = contextInfo;

        this.contextInfoListener = new pd0(contextInfo, 4);

        this.appListener = new s90(appModule.h, shared, 8);

        this.dataListener = new e3.i_2(this.fileProvider, this.dataProvider, appModule.h, 6);

        this.appStateListener = new gc0(this.appStateProvider, 8);

        this.sessionStateListener = new af0(shared, this.contextHolder, appModule.i_4, appModule.j0, 2);

        this.appEventListener = new l90(shared, appModule.h, 4);

        this.sharedListenerProvider = bd2.b(new e3.i_2(appModule.W, appModule.h, shared, 3));

        this.sharedListener = new vc0(this.sharedListenerProvider, shared, 8);

        this.deviceListener = new ug0(shared, appModule.h, appModule.i_4, appModule.Q, 1);

        this.appChangeListener = new zf0(shared, appModule.h, 4);

        this.adsListener = new dt0(shared, 1);

        this.mediaEventListener = new ld0(appModule.J, shared, appModule.h, 3);

        this.adsEventListener = new gc0(shared, 7);

        this.browserListener = new pd0(appModule.t0, 3);

        this.stateChangeListener = new og0(shared, appModule.i0, 4);

        this.listenerRegistryProvider = bd2.b(new rk0(appModule.u, 2));

        this.trackingListener = new la1(shared, appModule.n, this.holderFactory, appModule.w, this.logWriter, this.contextHolder, this.listenerRegistryProvider, appModule.u, appModule.D);

        this.lifecycleListener = new l90(shared, appModule.h, 6);

        // The cast throws ClassCastException if dd2.b returns something other than a cd2.
        cd2 listenerModuleInstance = (cd2) dd2.b(listenerModule);
        this.listenerModuleProvider = listenerModuleInstance;

        this.moduleListener = new xb0(listenerModuleInstance, 4);

        this.fieldProvider = new qg0(this.dateProvider, this.cacheProvider, 6);

        this.fieldAdapter = new wl(shared, appModule.K, this.contextHolder, this.holderFactory, 4);

        this.fieldStore = new zf0(shared, appModule.R, 3);

        this.trackingEventListener = new qa1(shared, appModule.n, this.holderFactory, this.logWriter, this.contextHolder, appModule.V, 0);

        this.adsServiceProvider = new l90(shared, this.contextHolder, 5);

        this.locationProvider = new b81(appModule.h, appModule.i0, appModule.n, shared);

        this.weatherProvider = new ah0(shared, this.contextHolder, appModule.g0, 4);

        this.weatherAdapter = new kb0(appModule.h, 7);

        this.weatherStore = new df0(appModule.h, shared, this.contextHolder, appModule.i_4, 3);

        this.weatherListProvider = new gc0(shared, 6);

        this.weatherHelper = new nb1(appModule.l0, appModule.h, shared, appModule.n, this.topicsProvider, this.contextHolder, 0);

        // The builder receives the first object through a(), the next twenty-nine through c(),
        // including the raw appModule.p0 and appModule.s0 values, and the last eight are appended
        // straight to its b field cast to List; the written order is the order each list sees them
        // in.
        rn0 listenerBuilder = new rn0(37, 1);
        listenerBuilder.a(this.sessionListProvider);
        listenerBuilder.c(this.networkHelper);
        listenerBuilder.c(this.renderProvider);
        listenerBuilder.c(this.renderListProvider);
        listenerBuilder.c(this.holderSetListener);
        listenerBuilder.c(this.contextListener);
        listenerBuilder.c(this.logWriterListener);
        listenerBuilder.c(this.holderSetObserver);
        listenerBuilder.c(this.contextInfoListener);
        listenerBuilder.c(this.appListener);
        listenerBuilder.c(this.dataListener);
        listenerBuilder.c(this.appStateListener);
        listenerBuilder.c(this.sessionStateListener);
        listenerBuilder.c(this.appEventListener);
        listenerBuilder.c(this.sharedListener);
        listenerBuilder.c(this.deviceListener);
        listenerBuilder.c(this.appModule.p0);
        listenerBuilder.c(this.appChangeListener);
        listenerBuilder.c(this.appModule.s0);
        listenerBuilder.c(this.adsListener);
        listenerBuilder.c(this.mediaEventListener);
        listenerBuilder.c(this.adsEventListener);
        listenerBuilder.c(this.browserListener);
        listenerBuilder.c(this.stateChangeListener);
        listenerBuilder.c(this.trackingListener);
        listenerBuilder.c(this.lifecycleListener);
        listenerBuilder.c(this.moduleListener);
        listenerBuilder.c(this.fieldProvider);
        listenerBuilder.c(this.fieldAdapter);
        listenerBuilder.c(this.fieldStore);
        ((List) listenerBuilder.b).add(this.trackingEventListener);
        ((List) listenerBuilder.b).add(this.adsServiceProvider);
        ((List) listenerBuilder.b).add(this.locationProvider);
        ((List) listenerBuilder.b).add(this.weatherProvider);
        ((List) listenerBuilder.b).add(this.weatherAdapter);
        ((List) listenerBuilder.b).add(this.weatherStore);
        ((List) listenerBuilder.b).add(this.weatherListProvider);
        ((List) listenerBuilder.b).add(this.weatherHelper);
        // The result of f() is handed only to clipboardProvider.
        this.listenerSet = listenerBuilder.f();

        this.clipboardProvider = new eb1(appModule.h, shared, this.listenerSet, this.idProvider, appModule.a0);

        // clipboardAdapter also feeds clipboardObserver at the end, besides clipboardStore.
        this.clipboardAdapter = bd2.b(new ug0(appModule.r, appModule.n0, this.contextHolder, this.cacheProvider, 0));

        this.clipboardStore = i.d_2.d(this.clipboardAdapter, 2);

        // The reverse of rendererSet: an empty first list and clipboardStore as the only member of
        // the second list.
        List bootstrapEntries = Collections.emptyList();
        ArrayList bootstrapCollections = new ArrayList<>(1);
        bootstrapCollections.add(this.clipboardStore);
        this.bootstrapProvider = new gd2(bootstrapEntries, bootstrapCollections);

        this.bootstrapAdapter = bd2.b(new gc0(this.bootstrapProvider, 3));

        // Takes twelve inputs, including the static fl.h and bootstrapAdapter, so everything from
        // mediaList to bootstrapAdapter must be assigned first; adLoaderProvider receives this
        // same instance directly.
        this.bootstrapStore = new mh0(this.mediaList, appModule.i_4, this.fileProvider,
                this.headerProvider, fl.h, this.dataProvider, this.dataListProvider,
                appModule.l0, this.dateProvider, this.clipboardProvider, this.contextHolder,
                this.bootstrapAdapter);

        // Chain continues: bootstrapLoader gives bootstrapLoaderProvider, which gives
        // bootstrapList and later bootstrapObserver.
        this.bootstrapLoader = new zz0(appModule.h, this.bootstrapStore, this.sharedStateProvider, this.imageProvider, appModule.l0);

        this.bootstrapLoaderProvider = bd2.b(new pg0(this.bootstrapLoader, appModule.l0, 3));

        this.bootstrapList = bd2.b(new k90(this.bootstrapLoaderProvider, shared, 6));

        // Final contents: entries [eventCollectorSource, startupSource, settingsSessionProvider,
        // storeSource, bootstrapList], five as the capacity says, and collections
        // [adsHelperProvider, adsLoaderProvider].
        ArrayList bootstrapFactoryEntries = new ArrayList<>(5);
        ArrayList bootstrapFactoryCollections = new ArrayList<>(2);
        bootstrapFactoryEntries.add(this.eventCollectorSource);
        bootstrapFactoryEntries.add(this.startupSource);
        bootstrapFactoryEntries.add(this.settingsSessionProvider);
        bootstrapFactoryCollections.add(this.adsHelperProvider);
        bootstrapFactoryCollections.add(this.adsLoaderProvider);
        bootstrapFactoryEntries.add(this.storeSource);
        bootstrapFactoryEntries.add(this.bootstrapList);
        this.bootstrapFactory = new gd2(bootstrapFactoryEntries, bootstrapFactoryCollections);

        // a() calls J() on this field and casts the result to ci0; rendererPipeline also receives
        // it.
        this.bootstrapHolder = bd2.b(new m90(moduleData, this.bootstrapFactory, 2));

        this.contextDataProvider = new uh0(context);

        this.bootstrapListProvider = bd2.b(du.i);

        this.bootstrapStoreProvider = bd2.b(new ss0(this.settingsFactory, appModule.i_4, this.consentListProvider, appModule.y, this.logWriter, this.contextDataProvider, this.bootstrapListProvider, appModule.r, appModule.W, 1));

        // Fields assigned below this line are still null here, so a factory that reads this
        // component's fields during the constructor would find them unset.
        this.componentInstance = dd2.a(self);
        // The primary and secondary pairs differ in the request type (jh0 versus ah0, trailing 2
        // versus 3) and in appModule.v versus appModule.x0; thirdPartyRenderer then joins the two
        // renderers with contextHolder.
        this.primaryRequestFactory = new jh0(this.logWriter, appModule.p, this.componentInstance, 2);
        this.primaryRendererFactory = new g51(this.mediaList, appModule.m0, appModule.v, this.primaryRequestFactory);
        this.secondaryRequestFactory = new ah0(this.logWriter, appModule.p, this.componentInstance, 3);
        this.secondaryRendererFactory = new g51(this.mediaList, appModule.m0, appModule.x0, this.secondaryRequestFactory);
        this.thirdPartyRenderer = new e3.i_2(this.primaryRendererFactory, this.secondaryRendererFactory, this.contextHolder, 2);
        // The rewarded rtb renderer combines mediaList with a request factory holding this
        // component and a listener factory built on listenerRegistryProvider.
        this.rtbRequestFactory = new n41(this.logWriter, this.componentInstance);
        this.rtbListenerFactory = new a51(this.listenerRegistryProvider, appModule.u);
        this.rtbRewardedRenderer = new np0(this.mediaList, appModule.m0, this.rtbRequestFactory, this.rtbListenerFactory, 2);
        this.firstPartyDataProvider = bd2.b(new wl(appModule.h, appModule.n, appModule.w0, this.idProvider, 0));
        this.firstPartyConfigProvider = new ib0(appModule.G0, 3);
        // The static du.c, the first-party data and config objects and clientProvider all go into
        // this loader, which firstPartyRenderer then takes.
        this.firstPartyLoaderProvider = bd2.b(new ss0(du.c, this.logWriter, appModule.W, this.firstPartyDataProvider, appModule.i_4, appModule.X, this.clientProvider, this.firstPartyConfigProvider, appModule.b0, 0));
        this.firstPartyRenderer = new sy0(this.logWriter, appModule.i_4, this.contextHolder, appModule.p, this.componentInstance, this.firstPartyLoaderProvider, b0_2.i, appModule.b0, 1);
        this.contextRendererData = new wh0(context);
        this.moduleRendererData = new jl0(moduleData);
        // Joins the context-based and moduleData-based wrappers with contextDataProvider,
        // settingsFactory and contextCacheProvider.
        this.recursiveRenderer = new a41(appModule.V, this.contextRendererData, this.moduleRendererData, this.contextDataProvider, this.settingsFactory, this.contextCacheProvider);

        int fourEntryCapacity = f5_2.k(4);
        // Four string keys in insertion order, matching f5_2.k(4); selecting a renderer by name
        // works only with these exact spellings, such as "RtbRendererRewarded".
        LinkedHashMap renderersByName = new LinkedHashMap<>(fourEntryCapacity);
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        renderersByName.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        Objects.requireNonNull(this.rtbRewardedRenderer, "provider");
        renderersByName.put("RtbRendererRewarded", this.rtbRewardedRenderer);
        renderersByName.put("FirstPartyRenderer", this.firstPartyRenderer);
        renderersByName.put("RecursiveRenderer", this.recursiveRenderer);
        this.rendererByName = new ed2(renderersByName);

        // Both rendererSelector and rendererPipeline receive this wrapped map, so it must be built
        // before them.
        this.rendererByNameProvider = bd2.b(new gc0(this.rendererByName, 1));

        this.rendererSelector = new q31(shared, appModule.n, this.rendererByNameProvider, this.settingsFactory, this.bootstrapStoreProvider);

        this.rendererPipeline = new i41(appModule.h, this.mediaList, this.settingsFactory, this.bootstrapHolder, this.bootstrapStoreProvider, appModule.Z, this.rendererByNameProvider, shared, appModule.n, this.contextCacheProvider, this.idProvider, this.rendererSelector);

        // First use of dataStore; it always travels with gatewayProvider in the objects built from
        // it.
        this.dataStoreListener = new lg0(dataStore, this.gatewayProvider, 0);

        this.startupListenerProvider = bd2.b(new og0(this.startupProvider, shared, 2));

        ArrayList rendererListenerEntries = new ArrayList<>(2);
        List rendererListenerCollections = Collections.emptyList();
        rendererListenerEntries.add(this.dataStoreListener);
        rendererListenerEntries.add(this.startupListenerProvider);
        // First list [dataStoreListener, startupListenerProvider], empty second list;
        // adLoaderProvider gets it through rendererListenerProvider.
        this.rendererListenerSet = new gd2(rendererListenerEntries, rendererListenerCollections);

        this.rendererListenerProvider = bd2.b(new rk0(this.rendererListenerSet, 0));

        // Built from a null argument and passed to adLoaderProvider.
        this.optionalInstance = dd2.b(null);

        this.networkInfo = new zw0(appModule.h);

        this.networkConfig = new fz0(appModule.z0);

        // Both static defaults are read once and reused by requestParams, so the two builders
        // share the same references.
        w90 defaultSetting = el.a;
        of defaultOption = h6.b0_2.b;
        // Same class as firstPartyRenderer but built from a different set of inputs, with trailing
        // 0 instead of 1.
        this.bootstrapFactory2 = new sy0(appModule.h,
                shared,
                defaultSetting,
                appModule.y0,
                this.networkConfig,
                appModule.A0,
                defaultOption,
                appModule.H,
                0);

        this.bootstrapStoreFactory = new lx0(shared,
                this.networkInfo,
                this.bootstrapFactory2,
                appModule.H,
                appModule.h,
                appModule.i_4);

        this.networkLogWriter = new iw0(this.logWriter);

        // requestDefaults is shared by adsFactory, requestListFactory and adsTypeStore3.
        u90 requestDefaults = f0_2.j;
        this.adsFactory = new ew0(requestDefaults, shared, this.networkLogWriter, this.bootstrapFactory2);

        this.adsAdapter2 = new nw0(appModule.h, this.contextHolder, this.adsFactory,
                shared, appModule.n, this.sharedStateProvider, this.idProvider);

        // One entry under the key "Network", held by an fd2, whereas the other keyed maps here use
        // ed2.
        int oneEntryCapacity = f5_2.k(1);
        LinkedHashMap adaptersByName = new LinkedHashMap<>(oneEntryCapacity);
        adaptersByName.put("Network", this.adsAdapter2);
        this.adsStoreProvider = new fd2(adaptersByName);

        this.adsListProvider = new yg0(dataStore, this.gatewayProvider);

        this.adsTypeProvider = bd2.b(new qg0(this.startupProvider, shared, 4));

        this.adsTypeAdapter = bd2.b(new dh0(appModule.h, this.contextHolder, appModule.i_4,
                appModule.l0, appModule.I, appModule.H));

        this.adsTypeList = bd2.b(new ig0(sessionHolder, this.adsTypeAdapter, 1));

        this.sessionEventSource = bd2.b(new fh0(this.eventProvider, shared, this.sessionFactory, 1));

        this.adsTypeFactory = new z10(consentModule, this.consentProvider, shared);

        this.adsTypeProvider2 = new bl0(moduleData, 1);

        this.adsTypeListProvider = new r20(this.storeProvider, shared, 3);

        this.adsTypeStore = new bx0(appModule.h, appModule.J);

        this.adsTypeStoreSource = bd2.b(new zg0(this.adsTypeStore, shared, 3));

        // Final contents: six entries [adsListProvider, adsTypeProvider, adsTypeList,
        // sessionEventSource, adsTypeListProvider, adsTypeStoreSource] and two collections
        // [adsTypeFactory, adsTypeProvider2], both matching their initial capacities.
        List adsTypeEntries = new ArrayList<>(6);
        List adsTypeCollections = new ArrayList<>(2);
        adsTypeEntries.add(this.adsListProvider);
        adsTypeEntries.add(this.adsTypeProvider);
        adsTypeEntries.add(this.adsTypeList);
        adsTypeEntries.add(this.sessionEventSource);
        adsTypeCollections.add(this.adsTypeFactory);
        adsTypeCollections.add(this.adsTypeProvider2);
        adsTypeEntries.add(this.adsTypeListProvider);
        adsTypeEntries.add(this.adsTypeStoreSource);
        this.adsTypeFactory3 = new gd2(adsTypeEntries, adsTypeCollections);

        // adsTypeSetProvider is shared by networkAdapterFactory and requestBuilder.
        this.adsTypeSetProvider = new uj0(this.adsTypeFactory3);

        this.networkAdapterFactory = new dx0(this.adsStoreProvider, shared, this.adsTypeSetProvider);

        this.adsTypeStoreProvider = new gy0(appModule.h, appModule.n);

        this.requestListFactory = new ux0(requestDefaults, shared, this.adsTypeStoreProvider);

        this.requestListHandler = new yx0(shared, this.requestListFactory, this.mediaList);

        this.requestConfig = new ey0(appModule.h, appModule.n);

        // Reuses defaultOption, networkConfig and defaultSetting from the bootstrapFactory2 setup.
        this.requestParams = new zy0(appModule.h, appModule.B0, appModule.C0, defaultOption, this.networkConfig, shared, defaultSetting);

        this.adsTypeStore3 = new px0(requestDefaults, shared, this.requestConfig, this.requestParams);

        this.requestBuilder = new by0(this.adsTypeSetProvider, this.adsTypeStore3, this.mediaList, this.contextHolder, appModule.i_4, appModule.H, this.idProvider, appModule.h, shared);

        // All fourteen inputs, from requestProvider to requestBuilder, are assigned above; J() on
        // this field yields the value J() returns.
        this.adLoaderProvider = bd2.b(new hg0(this.requestProvider, this.contextHolder,
                this.mediaList, this.logMap, this.rendererPipeline, this.rendererListenerProvider,
                this.optionalInstance, this.bootstrapStoreFactory, this.bootstrapStore, shared, this.networkAdapterFactory, this.contextCacheProvider, this.requestListHandler, this.requestBuilder));

        // The consent objects built from here to the end all take consentModule, consentProvider
        // and shared, while the module ones take moduleData with a trailing 0 or 1 that tells
        // apart two objects of the same class.
        this.consentHook = new kd0(consentModule, this.consentProvider, shared);

        this.moduleHook = new al0(moduleData, 0);
        this.dataStoreHook = new ig0(dataStore, this.gatewayProvider, 0);

        this.consentObserver = new jh0(consentModule, this.consentProvider, shared);

        this.moduleObserver = new e90(moduleData, 2);

        // auxiliaryStateProvider comes from the static du.f and is reached later only through
        // auxiliaryStateObserver.
        this.auxiliaryStateProvider = bd2.b(du.f);
        this.auxiliaryStateObserver = new rk0(this.auxiliaryStateProvider, 1);

        this.contextObserver = new rh0(context);

        this.dataStoreObserver = new jg0(dataStore, this.gatewayProvider, 0);

        this.startupObserver = bd2.b(new vc0(this.startupProvider, shared, 5));

        this.consentWatcher = new e3.i_2(consentModule, this.consentProvider, shared);

        this.moduleWatcher = new gl0(moduleData, 0);

        this.moduleMonitor = new al0(moduleData, 1);

        this.dataStoreWatcher = new re0(dataStore, this.gatewayProvider, 1);

        this.startupWatcher = bd2.b(new k90(this.startupProvider, shared, 3));

        this.consentMonitor = new md0(consentModule, this.consentProvider, shared);

        this.moduleTracker = new el0(moduleData, 0);

        this.moduleReporter = new fl0(moduleData, 1);

        this.moduleNotifier = new dl0(moduleData, 1);

        this.dataStoreMonitor = bd2.b(new kg0(dataStore, this.gatewayProvider, 0));

        this.clipboardObserver = bd2.b(new ic0(this.clipboardAdapter, 1));

        this.startupMonitor = bd2.b(new pg0(this.startupProvider, shared, 2));

        this.sessionMonitor = bd2.b(new mg0(this.eventProvider, shared, this.sessionFactory, 2));

        this.consentTracker = new qe0(consentModule, this.consentProvider, shared, 1);

        this.moduleReceiver = new i90(moduleData, 1);

        this.moduleRecorder = new bl0(moduleData, 0);

        this.bootstrapObserver = bd2.b(new l90(this.bootstrapLoaderProvider, shared, 3));

        this.consentReceiver = new ld0(consentModule, this.consentProvider, shared);

        this.moduleSink = new cl0(moduleData, 1);

        // Empty first list; the second list holds consentReceiver then moduleSink.
        List consentReceiverEntries = Collections.emptyList();
        List consentReceiverCollections = new ArrayList<>(2);
        consentReceiverCollections.add(this.consentReceiver);
        consentReceiverCollections.add(this.moduleSink);
        this.consentReceiverSet = new gd2(consentReceiverEntries, consentReceiverCollections);

        this.consentReceiverSetProvider = bd2.b(new kb0(this.consentReceiverSet, 4));

        this.moduleHandler = new cl0(moduleData, 0);

        this.moduleConsumer = new ll0(moduleData);

        this.moduleCallback = new dt0(moduleData, 3);

        this.moduleSubscriber = new ib0(moduleData, 11);

        // Empty first list; moduleSubscriber is the only member of the second list.
        List subscriberEntries = Collections.emptyList();
        List subscriberCollections = new ArrayList<>(1);
        subscriberCollections.add(this.moduleSubscriber);
        this.moduleSubscriberSet = new gd2(subscriberEntries, subscriberCollections);

        this.moduleSubscriberSetProvider = bd2.b(new kb0(this.moduleSubscriberSet, 3));

        this.moduleRelay = new el0(moduleData, 1);

        this.moduleForwarder = new dl0(moduleData, 0);
    }

    /**
     * Reads the field directly on each call without going through any provider.
     */
    @Override
    public final ke1 B1() {
        return moduleData.o;
    }

    /**
     * Calls J() on idProvider each time and casts to aj1; a non-null result of another type throws
     * ClassCastException, while null passes through.
     */
    @Override
    public final aj1 D1() {
        return (aj1) idProvider.J();
    }

    /**
     * Calls the static vh0.b with the stored context on each call rather than using the
     * contextHolder instance.
     */
    @Override
    public final bg1 E1() {
        return vh0.b(context);
    }

    /**
     * Casts whatever adLoaderProvider.J() returns to gg0.
     */
    @Override
    public final gg0 J() {
        return (gg0) adLoaderProvider.J();
    }

    /**
     * Casts whatever bootstrapHolder.J() returns to ci0.
     */
    @Override
    public final ci0 a() {
        return (ci0) bootstrapHolder.J();
    }

    /**
     * Creates a new xa0 on every call; each one shares this component's appModule and the
     * component itself but gets its own requestModule and requestOptions.
     */
    @Override
    public final es0 b(wf1 requestModule, fs0 requestOptions) {
        return new xa0(appModule, self, requestModule, requestOptions);
    }
}
