/*
 * Builds a fixed graph of providers once, in the constructor, and exposes each node as a final
 * field. Four stage providers are keyed by RequestStage in a ProviderMap, and that map feeds a
 * StageRunnerFactory. The runner becomes the only collection entry of a ProviderSet, which a
 * StageSetFactory wraps. A ResultFactory built from the set factory, the default provider and the
 * scheduled executor provider forms resultProvider. The steps must run in this order because later
 * nodes take earlier ones.
 */
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class ServiceGraph {
    public final AppModule appModule;
    public final ClockSource clock;

    public final Provider signalsProvider;
    public final Provider signalFactory;
    public final Provider gmsSignalsProvider;
    public final Provider buildUrlProvider;
    public final Provider httpProvider;
    public final Provider preProcessProvider;
    public final Provider signalMap;
    public final Provider signalSetProvider;
    public final Provider signalSet;
    public final Provider signalSetFactory;
    public final Provider resultProvider;

    public ServiceGraph(AppModule appModule, ClockSource clock) {
        this.appModule = appModule;
        this.clock = clock;
        Provider contextProvider = appModule.contextProvider;
        Provider signals = ProviderUtils.cached(new ContextSignalFactory(contextProvider, 4));
        this.signalsProvider = signals;
        // Unlike the other factories, this one is not passed through ProviderUtils.cached, and it
        // is handed to the stage runner below.
        this.signalFactory = new ClockSignalFactory(clock, 4);
        Provider gmsSignals = ProviderUtils.cached(GmsSignalsStage.instance);
        this.gmsSignalsProvider = gmsSignals;
        Provider buildUrl = ProviderUtils.cached(BuildUrlStage.instance);
        this.buildUrlProvider = buildUrl;
        Provider http = ProviderUtils.cached(HttpStage.instance);
        this.httpProvider = http;
        Provider preProcess = ProviderUtils.cached(stages.PreProcessStage.instance);
        this.preProcessProvider = preProcess;

        int mapMarker = ProviderMap.marker;
        // LinkedHashMap keeps insertion order, so the map holds GMS_SIGNALS, BUILD_URL, HTTP and
        // PRE_PROCESS in that order. Its capacity is derived from the four expected entries.
        LinkedHashMap linkedHashMap = new LinkedHashMap(Capacities.forExpectedSize(4));
        RequestStage gmsSignalsKey = RequestStage.GMS_SIGNALS;
        // Each key and provider is checked before insertion, so a null fails during construction
        // with a NullPointerException naming the missing argument.
        Objects.requireNonNull(gmsSignalsKey, "key");
        Objects.requireNonNull(gmsSignals, "provider");
        linkedHashMap.put(gmsSignalsKey, gmsSignals);

        RequestStage buildUrlKey = RequestStage.BUILD_URL;
        Objects.requireNonNull(buildUrlKey, "key");
        Objects.requireNonNull(buildUrl, "provider");
        linkedHashMap.put(buildUrlKey, buildUrl);

        RequestStage httpKey = RequestStage.HTTP;
        Objects.requireNonNull(httpKey, "key");
        Objects.requireNonNull(http, "provider");
        linkedHashMap.put(httpKey, http);

        RequestStage preProcessKey = RequestStage.PRE_PROCESS;
        Objects.requireNonNull(preProcessKey, "key");
        Objects.requireNonNull(preProcess, "provider");
        linkedHashMap.put(preProcessKey, preProcess);

        Provider stageMap = new ProviderMap(linkedHashMap);
        this.signalMap = stageMap;

        Provider executorProvider = appModule.executorProvider;
        StaticProvider defaultProvider = SessionHelper.defaultProvider;
        Provider stageRunner = ProviderUtils.cached(new StageRunnerFactory(this.signalFactory, executorProvider, defaultProvider, stageMap, 1));
        this.signalSetProvider = stageRunner;

        int setMarker = ProviderSet.marker;
        // The set is built with no individual providers and one collection provider, the stage
        // runner.
        List individualProviders = Collections.emptyList();
        List collectionProviders = new ArrayList(1);
        collectionProviders.add(stageRunner);

        Provider stageSet = new ProviderSet(individualProviders, collectionProviders);
        this.signalSet = stageSet;

        Provider stageSetFactory = new StageSetFactory(this.signalSet);
        this.signalSetFactory = stageSetFactory;

        this.resultProvider = ProviderUtils.cached(new ResultFactory(defaultProvider, appModule.scheduledExecutorProvider, stageSetFactory, 2));
    }
}
