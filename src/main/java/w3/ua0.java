package w3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Holds a fixed graph of id2 objects built once in the constructor, with three entry points: c
 * creates an sa0 bound to this instance, a resolves the object at the end of the A2 chain, and b
 * resolves the one at the end of the b1 chain. Every field is public, so other classes can read
 * any intermediate node directly.
 */
public final class ua0 extends gn0 {
  /**
   * Field initializers run before the constructor body, so c already refers to this instance when
   * the constructor hands it to dd2.a and when c() passes it to sa0.
   */
  public final ua0 c = this;
  /**
   * The context argument, kept as a field; the constructor also passes it straight into nodes such
   * as u, b1, m2 and the cl0, el0 and dl0 instances near the end.
   */
  public final zk0 a;
  /**
   * The appModule argument; the constructor reads its fields to build most nodes, and c() passes
   * it on to every sa0 it creates.
   */
  public final da0 b;
  /**
   * Fields d through Y0 are declared without final, while Z0 through n3 are final; the constructor
   * assigns each of them once. Because the graph is wired by passing field values into
   * constructors, assigning one of these public fields later would not change the nodes that
   * already received the earlier value.
   */
  public id2 d;
  public id2 e;
  public id2 f;
  public id2 g;
  public id2 h;
  public id2 i_4;
  public id2 j;
  public id2 k;
  public id2 l;
  public id2 m;
  public id2 n;
  public id2 o;
  public id2 p;
  public id2 q;
  public id2 r;
  public id2 s;
  public id2 t;
  public id2 u;
  public id2 v;
  public id2 w;
  public id2 x;
  public id2 y;
  public id2 z;
  public id2 A;
  public id2 B;
  public id2 C;
  public id2 D;
  public id2 E;
  public id2 F;
  public id2 G;
  public id2 H;
  public id2 I;
  public id2 J;
  public id2 K;
  public id2 L;
  public id2 M;
  public id2 N;
  public id2 O;
  public id2 P;
  public id2 Q;
  public id2 R;
  public id2 S;
  public id2 T;
  public id2 U;
  public id2 V;
  public id2 W;
  public id2 X;
  public id2 Y;
  public id2 Z;
  public id2 a0;
  public id2 b0;
  public id2 c0;
  public id2 d0;
  public id2 e0;
  public id2 f0;
  public id2 g0;
  public id2 h0;
  public id2 i0;
  public id2 j0;
  public id2 k0;
  public id2 l0;
  public id2 m0;
  public id2 n0;
  public id2 o0;
  public id2 p0;
  public id2 q0;
  public id2 r0;
  public id2 s0;
  public id2 t0;
  public id2 u0;
  public id2 v0;
  public id2 w0;
  public id2 x0;
  public id2 y0;
  public id2 z0;
  public id2 A0;
  public id2 B0;
  public id2 C0;
  public id2 D0;
  public id2 E0;
  public id2 F0;
  public id2 G0;
  public id2 H0;
  public id2 I0;
  public id2 J0;
  public id2 K0;
  public id2 L0;
  public id2 M0;
  public id2 N0;
  public id2 O0;
  public id2 P0;
  public id2 Q0;
  public id2 R0;
  public id2 S0;
  public id2 T0;
  public id2 U0;
  public id2 V0;
  public id2 W0;
  public id2 X0;
  public id2 Y0;
  /**
   * From Z0 on, the compiler itself checks that each field is assigned exactly once in the
   * constructor.
   */
  public final id2 Z0;
  public final id2 a1;
  public final id2 b1;
  public final id2 c1;
  public final id2 d1;
  public final id2 e1;
  public final id2 f1;
  public final id2 g1;
  public final id2 h1;
  public final id2 i1;
  public final id2 j1;
  public final id2 k1;
  public final id2 l1;
  public final id2 m1;
  public final id2 n1;
  public final id2 o1;
  public final id2 p1;
  public final id2 q1;
  public final id2 r1;
  public final id2 s1;
  public final id2 t1;
  public final id2 u1;
  public final id2 v1;
  public final id2 w1;
  public final id2 x1;
  public final id2 y1;
  public final id2 z1;
  public final id2 A1;
  public final id2 B1;
  public final id2 C1;
  public final id2 D1;
  public final id2 E1;
  public final id2 F1;
  public final id2 G1;
  public final id2 H1;
  public final id2 I1;
  public final id2 J1;
  public final id2 K1;
  public final id2 L1;
  public final id2 M1;
  public final id2 N1;
  public final id2 O1;
  public final id2 P1;
  public final id2 Q1;
  public final id2 R1;
  public final id2 S1;
  public final id2 T1;
  public final id2 U1;
  public final id2 V1;
  public final id2 W1;
  public final id2 X1;
  public final id2 Y1;
  public final id2 Z1;
  public final id2 a2;
  public final id2 b2;
  public final id2 c2;
  public final id2 d2;
  public final id2 e2;
  public final id2 f2;
  public final id2 g2;
  public final id2 h2;
  public final id2 i2;
  public final id2 j2;
  public final id2 k2;
  public final id2 l2;
  public final id2 m2;
  public final id2 n2;
  public final id2 o2;
  public final id2 p2;
  public final id2 q2;
  public final id2 r2;
  public final id2 s2;
  public final id2 t2;
  public final id2 u2;
  public final id2 v2;
  public final id2 w2;
  public final id2 x2;
  public final id2 y2;
  public final id2 z2;
  public final id2 A2;
  public final id2 B2;
  public final id2 C2;
  public final id2 D2;
  public final id2 E2;
  public final id2 F2;
  public final id2 G2;
  public final id2 H2;
  public final id2 I2;
  public final id2 J2;
  public final id2 K2;
  public final id2 L2;
  public final id2 M2;
  public final id2 N2;
  public final id2 O2;
  public final id2 P2;
  public final id2 Q2;
  public final id2 R2;
  public final id2 S2;
  public final id2 T2;
  public final id2 U2;
  public final id2 V2;
  public final id2 W2;
  public final id2 X2;
  public final id2 Y2;
  public final id2 Z2;
  public final id2 a3;
  public final id2 b3;
  public final id2 c3;
  public final id2 d3;
  public final id2 e3;
  public final id2 f3;
  public final id2 g3;
  public final id2 h3;
  public final id2 i3;
  public final id2 j3;
  public final id2 k3;
  public final id2 l3;
  public final id2 m3;
  public final id2 n3;

  /**
   * Builds every node in dependency order: each constructor call reads fields that earlier lines
   * have set, so moving a line above the assignment of a field it reads would pass null instead of
   * the node. For example, k needs j, which is set just before it, and j needs h and the
   * eventSource wrapper.
   */
  public ua0(
      da0 appModule,
      q52 configModule,
      p52 primaryModule,
      w0_2 sessionHelper,
      p52 secondaryModule,
      zk0 context,
      ph0 handlerFactory,
      xd0 registry,
      n51 rendererModule,
      xf1 setValueBuilderFactory,
      qe1 eventSource,
      wd1 auEmptyProvider) {
    this.b = appModule;
    this.a = context;

    // d feeds both e just below and the e81 node stored in a0, so it must be built before either.
    this.d = bd2.b(new og0(appModule.h, appModule.j0, 5));
    this.e = new m90(primaryModule, this.d, 5);
    this.f = new hw0(appModule.h);
    this.g = bd2.b(du.h);
    this.h = bd2.b(new et0(appModule.h, this.f, appModule.i_4, q52.d, this.g));
    // The chained assignment stores the dd2.b result in i_4 and also keeps it, cast to cd2, for
    // the k90 node built next; the cast throws ClassCastException if that result is not a cd2. m0
    // later reads i_4 as well.
    cd2 eventSourceProvider = (cd2) (this.i_4 = dd2.b(eventSource));
    this.j = bd2.b(new k90(this.h, eventSourceProvider, 4));
    // sharedProvider is one object passed as an argument to dozens of nodes below, so every node
    // that takes it receives the same instance.
    nb0 sharedProvider = b0_2.s;
    // This value is the initial capacity of both two-entry LinkedHashMaps, signalsByType and
    // inspectorSource, so it is computed once and reused.
    int twoEntries = f5_2.k(2);
    this.k = bd2.b(new l90(this.j, sharedProvider, 2));
    // bridgeFactory, stored as l, is built around handlerFactory and passed into many later nodes,
    // including n, v, the e81 node and several members of mergedRenderers.
    vh0 bridgeFactory = new vh0(handlerFactory);
    this.l = bridgeFactory;
    this.m = bd2.b(new ib0(bridgeFactory, 7));
    // constantProvider is reused as a plain argument to n, z0, E0, G0 and c1, and is also the sole
    // element of the debugFlags list.
    nb0 constantProvider = yi.h;
    this.n = bd2.b(new bn0(appModule.z, appModule.j0, bridgeFactory, this.m, constantProvider));
    this.o = bd2.b(new r20(this.n, appModule.z, 2));
    this.p = bd2.b(new fj0(this.g, 2));
    this.q = bd2.b(new e3.i_2(this.p, appModule.o, appModule.j0, 4));
    this.r = bd2.b(new ot0(this.o, sharedProvider, this.q, 0));
    this.s = bd2.b(new zg0(appModule.k0, appModule.V, 2));
    this.t = new jd0(secondaryModule, this.s, sharedProvider);
    this.u = new fl0(context, 0);
    this.v = bd2.b(new ot0(appModule.R, bridgeFactory, this.m, 1));
    this.w = new yg0(this.v, sharedProvider, 1);
    this.x = bd2.b(yi.i);
    this.y = bd2.b(b0_2.n);
    int mapFactoryInit = ed2.b;
    // The map is keyed by the two ci1 constants SIGNALS and RENDERER, and LinkedHashMap keeps that
    // insertion order for the ed2 built from it. requireNonNull rejects a null x or y with a
    // NullPointerException whose message is "provider" before anything is stored.
    LinkedHashMap signalsByType = new LinkedHashMap<>(twoEntries);
    Objects.requireNonNull(this.x, "provider");
    signalsByType.put(ci1.SIGNALS, this.x);
    Objects.requireNonNull(this.y, "provider");
    signalsByType.put(ci1.RENDERER, this.y);
    ed2 rendererRegistry = new ed2(signalsByType);
    this.z = rendererRegistry;
    jt0 adRequestFactory = new jt0(this.h, rendererRegistry);
    this.A = adRequestFactory;
    this.B = bd2.b(new ag0(sharedProvider, adRequestFactory, 5));
    int setFactoryInit = gd2.c;
    // gd2 is given two lists here and below: single items and collections. This one has the two
    // constants py0.b and f5_2.i as items and no collections.
    ArrayList dispatchers = new ArrayList<>(2);
    List noDispatcherCollections = Collections.emptyList();
    dispatchers.add(py0.b);
    dispatchers.add(f5_2.i);
    gd2 dispatcherList = new gd2(dispatchers, noDispatcherCollections);
    this.C = dispatcherList;
    this.D = bd2.b(new ld0(this.n, dispatcherList, appModule.r, 2));
    ArrayList bannerEntries = new ArrayList<>(1);
    List noBannerCollections = Collections.emptyList();
    bannerEntries.add(h6.b0_2.h);
    gd2 bannerList = new gd2(bannerEntries, noBannerCollections);
    this.E = bannerList;
    this.F = bd2.b(new yo0(bannerList, this.p, 1));
    this.G = bd2.b(new ah0(this.D, sharedProvider, this.F, 2));
    this.H = new dn0(secondaryModule, this.s, sharedProvider, 1);
    this.I = bd2.b(fl.i);
    nz0 networkInfo = new nz0(appModule.h);
    this.J = networkInfo;
    rz0 deviceInfo = new rz0(networkInfo, appModule.q);
    this.K = deviceInfo;
    vz0 formatTracker = new vz0(deviceInfo, appModule.l0);
    this.L = formatTracker;
    b01 bridgeRouter = new b01(this.I, formatTracker);
    this.M = bridgeRouter;
    this.N = bd2.b(new vc0(bridgeRouter, sharedProvider, 7));
    // Items and collections interleave in the source, but each list keeps its own order: loaders
    // ends up as G then N, and loaderCollections as B then H. chainBuilder wraps the resulting gd2
    // and feeds Q.
    ArrayList loaders = new ArrayList<>(2);
    ArrayList loaderCollections = new ArrayList<>(2);
    loaderCollections.add(this.B);
    loaders.add(this.G);
    loaderCollections.add(this.H);
    loaders.add(this.N);
    gd2 loaderChain = new gd2(loaders, loaderCollections);
    this.O = loaderChain;
    gi1 chainBuilder = new gi1(loaderChain);
    this.P = chainBuilder;
    // Q is read by many later nodes, including U, the mh0 state node, A1, C1, J1, S1, v2, z2 and
    // A2, so it must stay ahead of all of them.
    this.Q = bd2.b(new fh0(sharedProvider, appModule.n, chainBuilder, 2));
    this.R = bd2.b(new kg0(handlerFactory, appModule.h, 2));
    // cookieManager, stored as S, is built around R and then passed with R into T, and later into
    // l0 and the mh0 node.
    gw0 cookieManager = new gw0(this.R);
    this.S = cookieManager;
    this.T = bd2.b(new vc0(this.R, cookieManager, 6));
    this.U = bd2.b(new yg0(this.Q, this.R, 2));
    cc0 consentHelper = new cc0(sharedProvider, 4);
    this.V = consentHelper;
    this.W = new vc0(consentHelper, appModule.n, 9);
    this.X = bd2.b(new mg0(appModule.r, appModule.j0, this.l, 0));
    // Y combines appModule.r with X and is shared by the th0 tag node, a0, and the
    // configModule-based nodes T1, g2, D2, J2, O2 and U2.
    this.Y = androidx.activity.e_2.d(appModule.r, this.X, 1);
    th0 tagProvider = new th0(handlerFactory, this.Y);
    this.Z = tagProvider;
    this.a0 =
        new e81(
            appModule.h,
            tagProvider,
            appModule.y,
            this.Y,
            this.d,
            this.l,
            this.n,
            appModule.n0);
    this.b0 = new ud0(appModule.p0, this.l, appModule.h, appModule.i0, 3);
    this.c0 = new yg0(appModule.r, this.l, 4);
    ArrayList debugEntries = new ArrayList<>(1);
    List noDebugCollections = Collections.emptyList();
    debugEntries.add(constantProvider);
    gd2 debugFlags = new gd2(debugEntries, noDebugCollections);
    this.d0 = debugFlags;
    this.e0 = new md0(sharedProvider, appModule.h, debugFlags, 4);
    this.f0 = new wl(sharedProvider, appModule.u, appModule.I, appModule.q0, 3);
    this.g0 = new r20(this.R, sharedProvider, 4);
    this.h0 = new ni0(debugFlags, 2);
    qh0 renderDelegate = new qh0(handlerFactory);
    this.i0 = renderDelegate;
    this.j0 = new pd0(renderDelegate, 4);
    this.k0 = new s90(appModule.h, sharedProvider, 8);
    this.l0 = new e3.i_2(this.S, this.T, appModule.h, 6);
    this.m0 = new gc0(this.i_4, 8);
    this.n0 = new af0(sharedProvider, this.l, appModule.i_4, appModule.j0, 2);
    this.o0 = new l90(sharedProvider, appModule.h, 4);
    this.p0 = bd2.b(new e3.i_2(appModule.W, appModule.h, sharedProvider, 3));
    this.q0 = new vc0(this.p0, sharedProvider, 8);
    this.r0 = new ug0(sharedProvider, appModule.h, appModule.i_4, appModule.Q, 1);
    this.s0 = new zf0(sharedProvider, appModule.h, 4);
    this.t0 = new dt0(sharedProvider, 1);
    this.u0 = new ld0(appModule.J, sharedProvider, appModule.h, 3);
    this.v0 = new gc0(sharedProvider, 7);
    this.w0 = new pd0(appModule.t0, 3);
    this.x0 = new og0(sharedProvider, appModule.i0, 4);
    this.y0 = bd2.b(new rk0(appModule.u, 2));
    this.z0 =
        new la1(
            sharedProvider,
            appModule.n,
            constantProvider,
            appModule.w,
            this.R,
            this.l,
            this.y0,
            appModule.u,
            appModule.D);
    this.A0 = new l90(sharedProvider, appModule.h, 6);
    cd2 alarmProvider = (cd2) (this.B0 = dd2.b(auEmptyProvider));
    this.C0 = new xb0(alarmProvider, 4);
    this.D0 = new qg0(this.g, this.m, 6);
    this.E0 = new wl(sharedProvider, appModule.K, this.l, constantProvider, 4);
    this.F0 = new zf0(sharedProvider, appModule.R, 3);
    this.G0 =
        new qa1(sharedProvider, appModule.n, constantProvider, this.R, this.l, appModule.V, 0);
    this.H0 = new l90(sharedProvider, this.l, 5);
    this.I0 = new b81(appModule.h, appModule.i0, appModule.n, sharedProvider);
    this.J0 = new ah0(sharedProvider, this.l, appModule.g0, 4);
    this.K0 = new kb0(appModule.h, 7);
    this.L0 = new df0(appModule.h, sharedProvider, this.l, appModule.i_4, 3);
    this.M0 = new gc0(sharedProvider, 6);
    f11 webSettingsProvider = new f11(appModule.h);
    this.N0 = webSettingsProvider;
    this.O0 =
        new nb1(
            appModule.l0,
            appModule.h,
            sharedProvider,
            appModule.n,
            webSettingsProvider,
            this.l,
            0);

    // The two constructor numbers match the calls that follow: one call to a, for W, and
    // thirty-seven calls to c. Those cover every node from a0 to O0 except d0, i0, p0, y0, B0 and
    // N0, which get in only through the nodes built on them, plus appModule.p0 and appModule.s0.
    rn0 mergedRenderers = new rn0(37, 1);
    mergedRenderers.a(this.W);
    mergedRenderers.c(this.a0);
    mergedRenderers.c(this.b0);
    mergedRenderers.c(this.c0);
    mergedRenderers.c(this.e0);
    mergedRenderers.c(this.f0);
    mergedRenderers.c(this.g0);
    mergedRenderers.c(this.h0);
    mergedRenderers.c(this.j0);
    mergedRenderers.c(this.k0);
    mergedRenderers.c(this.l0);
    mergedRenderers.c(this.m0);
    mergedRenderers.c(this.n0);
    mergedRenderers.c(this.o0);
    mergedRenderers.c(this.q0);
    mergedRenderers.c(this.r0);
    mergedRenderers.c(appModule.p0);
    mergedRenderers.c(this.s0);
    mergedRenderers.c(appModule.s0);
    mergedRenderers.c(this.t0);
    mergedRenderers.c(this.u0);
    mergedRenderers.c(this.v0);
    mergedRenderers.c(this.w0);
    mergedRenderers.c(this.x0);
    mergedRenderers.c(this.z0);
    mergedRenderers.c(this.A0);
    mergedRenderers.c(this.C0);
    mergedRenderers.c(this.D0);
    mergedRenderers.c(this.E0);
    mergedRenderers.c(this.F0);
    mergedRenderers.c(this.G0);
    mergedRenderers.c(this.H0);
    mergedRenderers.c(this.I0);
    mergedRenderers.c(this.J0);
    mergedRenderers.c(this.K0);
    mergedRenderers.c(this.L0);
    mergedRenderers.c(this.M0);
    mergedRenderers.c(this.O0);
    // P0 travels a long way: R0 takes it, the mh0 node stored as W0 takes R0, loaderStore takes
    // that node, Y0 and then Z0 wrap loaderStore, and Z0 joins the a1 set on which b1, and thus
    // b(), is built. W0 also goes straight into A2.
    this.P0 = mergedRenderers.f();
    this.Q0 = bd2.b(new ni0(appModule.H, 4));
    this.R0 = new eb1(appModule.h, sharedProvider, this.P0, this.Q0, appModule.a0);
    this.S0 = bd2.b(new ug0(appModule.r, appModule.n0, this.l, this.m, 0));
    // The alert set has no single items and one collection, T0, built from S0; V0 wraps it and is
    // the last argument of the mh0 node. S0 is reused again by V2.
    this.T0 = i.d_2.d(this.S0, 2);
    List noAlertEntries = Collections.emptyList();
    ArrayList alertCollections = new ArrayList<>(1);
    alertCollections.add(this.T0);
    gd2 taskProvider = new gd2(noAlertEntries, alertCollections);
    this.U0 = taskProvider;
    this.V0 = bd2.b(new gc0(taskProvider, 3));
    mh0 stateProvider =
        new mh0(
            this.Q,
            appModule.i_4,
            this.S,
            this.f,
            fl.h,
            this.T,
            this.U,
            appModule.l0,
            this.g,
            this.R0,
            this.l,
            this.V0);
    this.W0 = stateProvider;
    zz0 loaderStore = new zz0(appModule.h, stateProvider, this.I, this.K, appModule.l0);
    this.X0 = loaderStore;
    this.Y0 = bd2.b(new pg0(loaderStore, appModule.l0, 3));
    this.Z0 = bd2.b(new k90(this.Y0, sharedProvider, 6));
    // zoneEntries receives five items in the order e, k, r, w, Z0, and zoneCollections two, t then
    // u, matching the capacities given. Because Z0 depends on loaderStore, this set can only be
    // built after the whole mh0 chain.
    ArrayList zoneEntries = new ArrayList<>(5);
    ArrayList zoneCollections = new ArrayList<>(2);
    zoneEntries.add(this.e);
    zoneEntries.add(this.k);
    zoneEntries.add(this.r);
    zoneCollections.add(this.t);
    zoneCollections.add(this.u);
    zoneEntries.add(this.w);
    zoneEntries.add(this.Z0);
    this.a1 = new gd2(zoneEntries, zoneCollections);
    this.b1 = bd2.b(new m90(context, this.a1, 2));
    this.c1 =
        new rw0(
            appModule.V,
            appModule.h,
            appModule.i_4,
            this.l,
            sharedProvider,
            constantProvider,
            this.Q0,
            this.n);
    this.d1 = new jb0(appModule.u0, 1);
    this.e1 = new cc0(appModule.R, 0);
    // A second map sized by the same two-entry capacity, keyed by the strings setAppMeasurementNPA
    // and setInspectorServerData. f1 and the nine-entry p1 below are then combined into q1, which
    // A2 consumes.
    LinkedHashMap inspectorSource = new LinkedHashMap<>(twoEntries);
    inspectorSource.put("setAppMeasurementNPA", this.d1);
    inspectorSource.put("setInspectorServerData", this.e1);
    this.f1 = new ed2(inspectorSource);
    this.g1 = new kb0(this.R, 2);
    this.h1 = new ic0(appModule.t0, 0);
    this.i1 = i.d_2.d(appModule.l0, 1);
    this.j1 = new kb0(appModule.l0, 1);
    this.k1 = new gc0(appModule.h, 0);
    this.l1 = new xb0(appModule.R, 0);
    this.m1 = new xb0(appModule.R, 1);
    this.n1 = hd2.a(b0_2.k);
    this.o1 = new ac0(this.N0, 0);
    int nineEntries = f5_2.k(9);
    // Nine string keys, each bound to one node built just above, with the capacity taken from
    // f5_2.k(9) to match that count.
    LinkedHashMap rendererMap = new LinkedHashMap<>(nineEntries);
    rendererMap.put("setCookie", this.g1);
    rendererMap.put("setRenderInBrowser", this.h1);
    rendererMap.put("contentUrlOptedOutSetting", this.i1);
    rendererMap.put("contentVerticalOptedOutSetting", this.j1);
    rendererMap.put("setAppMeasurementConsentConfig", this.k1);
    rendererMap.put("setInspectorGesture", this.l1);
    rendererMap.put("setTestMode", this.m1);
    rendererMap.put("setPrivacyPreservingApiConsent", this.n1);
    rendererMap.put("invokeGetTopicsApiWithRecordObservation", this.o1);
    this.p1 = new ed2(rendererMap);
    this.q1 = new rb0(this.f1, this.p1);
    this.r1 = new e41(appModule.v0, appModule.t, appModule.a0, appModule.o);
    this.s1 = bd2.b(new jg0(handlerFactory, this.m, 1));
    // t1 draws on registry, r1 and s1, and is then shared by w1, the O1 renderer, R1 and S1.
    this.t1 = bd2.b(new on0(registry, appModule.r, this.r1, this.s1, appModule.Z));
    this.u1 = new uh0(handlerFactory);
    this.v1 = bd2.b(du.i);
    this.w1 =
        bd2.b(
            new ss0(
                this.t1,
                appModule.i_4,
                this.Z,
                appModule.y,
                this.R,
                this.u1,
                this.v1,
                appModule.r,
                appModule.W,
                1));
    // x1 wraps this instance itself through the c field, so y1, B1, G1, I1 and K1 can reach it.
    // This works inside the constructor because c was set by its initializer before the body ran.
    this.x1 = dd2.a(this.c);
    this.y1 = new a31(this.R, this.x1);
    this.z1 = new a51(this.y0, appModule.u);
    this.A1 = new ki0(this.Q, appModule.m0, this.y1, this.z1, 1);
    this.B1 = new af0(this.R, appModule.i_4, this.x1, sharedProvider, 1);
    this.C1 = new g51(this.Q, appModule.m0, appModule.x0, this.B1);
    this.D1 = bd2.b(new wl(appModule.h, appModule.n, appModule.w0, this.Q0, 0));
    this.E1 = new ib0(appModule.G0, 3);
    this.F1 =
        bd2.b(
            new ss0(
                du.c,
                this.R,
                appModule.W,
                this.D1,
                appModule.i_4,
                appModule.X,
                this.h,
                this.E1,
                appModule.b0,
                0));
    this.G1 =
        new v21(
            this.R,
            appModule.i_4,
            this.l,
            appModule.p,
            this.x1,
            this.F1,
            b0_2.i,
            appModule.b0);
    this.H1 = new o51(rendererModule);
    this.I1 = new u51(this.x1);
    this.J1 = new ud0(this.Q, appModule.m0, this.H1, this.I1, 2);
    this.K1 = new df0(this.R, appModule.p, this.x1, appModule.t0, 1);
    this.L1 = new wh0(handlerFactory);
    this.M1 = new p51(rendererModule);
    this.N1 = new jl0(context);
    this.O1 = new y31(appModule.V, this.L1, this.M1, this.N1, this.t1, this.s1);
    int sixEntries = f5_2.k(6);
    // The six renderer names map to A1, C1, G1, J1, K1 and O1. Only A1 and C1 get the explicit
    // null check, which throws NullPointerException with the message "provider". P1 is wrapped
    // into Q1, which R1, S1 and A2 use.
    LinkedHashMap renderersMap = new LinkedHashMap<>(sixEntries);
    Objects.requireNonNull(this.A1, "provider");
    renderersMap.put("RtbRendererInterstitial", this.A1);
    Objects.requireNonNull(this.C1, "provider");
    renderersMap.put("ThirdPartyRenderer", this.C1);
    renderersMap.put("FirstPartyRenderer", this.G1);
    renderersMap.put("CustomRenderer", this.J1);
    renderersMap.put("CustomTabsRenderer", this.K1);
    renderersMap.put("RecursiveRenderer", this.O1);
    this.P1 = new ed2(renderersMap);
    this.Q1 = bd2.b(new gc0(this.P1, 1));
    this.R1 = new q31(sharedProvider, appModule.n, this.Q1, this.t1, this.w1);
    this.S1 =
        new i41(
            appModule.h,
            this.Q,
            this.t1,
            this.b1,
            this.w1,
            appModule.Z,
            this.Q1,
            sharedProvider,
            appModule.n,
            this.s1,
            this.Q0,
            this.R1);
    this.T1 = new lg0(configModule, this.Y, 0);
    this.U1 = bd2.b(new og0(this.j, sharedProvider, 2));
    ArrayList scriptEntries = new ArrayList<>(2);
    List noScriptCollections = Collections.emptyList();
    scriptEntries.add(this.T1);
    scriptEntries.add(this.U1);
    this.V1 = new gd2(scriptEntries, noScriptCollections);
    this.W1 = bd2.b(new rk0(this.V1, 0));
    // X1 is built by dd2.b from a null argument and handed to A2 together with its thirteen other
    // inputs.
    this.X1 = dd2.b(null);
    this.Y1 = new zw0(appModule.h);
    this.Z1 = new fz0(appModule.z0);
    this.a2 =
        new sy0(
            appModule.h,
            sharedProvider,
            el.a,
            appModule.y0,
            this.Z1,
            appModule.A0,
            h6.b0_2.b,
            appModule.H,
            0);
    this.b2 =
        new lx0(sharedProvider, this.Y1, this.a2, appModule.H, appModule.h, appModule.i_4);
    this.c2 = new iw0(this.R);
    this.d2 = new ew0(f0_2.j, sharedProvider, this.c2, this.a2);
    this.e2 =
        new nw0(appModule.h, this.l, this.d2, sharedProvider, appModule.n, this.I, this.Q0);
    int oneEntry = f5_2.k(1);
    // Unlike the other string-keyed maps, this single-entry map goes into fd2 rather than ed2; f2
    // then feeds s2 together with r2.
    LinkedHashMap networkMap = new LinkedHashMap<>(oneEntry);
    networkMap.put("Network", this.e2);
    this.f2 = new fd2(networkMap);
    this.g2 = new yg0(configModule, this.Y);
    this.h2 = bd2.b(new qg0(this.j, sharedProvider, 4));
    this.i2 =
        bd2.b(
            new dh0(
                appModule.h,
                this.l,
                appModule.i_4,
                appModule.l0,
                appModule.I,
                appModule.H));
    // sessionHelper is used only here, through j2, which joins the chainEntries list below.
    this.j2 = bd2.b(new ig0(sessionHelper, this.i2, 1));
    this.k2 = bd2.b(new fh0(this.o, sharedProvider, this.q, 1));
    this.l2 = new z10(secondaryModule, this.s, sharedProvider);
    this.m2 = new bl0(context, 1);
    this.n2 = new r20(this.v, sharedProvider, 3);
    this.o2 = new bx0(appModule.h, appModule.J);
    this.p2 = bd2.b(new zg0(this.o2, sharedProvider, 3));
    // chainEntries holds six items, g2, h2, j2, k2, n2 and p2, and chainCollections holds two, l2
    // and m2. The resulting q2 is wrapped by r2, which both s2 and z2 use.
    ArrayList chainEntries = new ArrayList<>(6);
    ArrayList chainCollections = new ArrayList<>(2);
    chainEntries.add(this.g2);
    chainEntries.add(this.h2);
    chainEntries.add(this.j2);
    chainEntries.add(this.k2);
    chainCollections.add(this.l2);
    chainCollections.add(this.m2);
    chainEntries.add(this.n2);
    chainEntries.add(this.p2);
    this.q2 = new gd2(chainEntries, chainCollections);
    this.r2 = new uj0(this.q2);
    this.s2 = new dx0(this.f2, sharedProvider, this.r2);
    this.t2 = new gy0(appModule.h, appModule.n);
    this.u2 = new ux0(f0_2.j, sharedProvider, this.t2);
    this.v2 = new yx0(sharedProvider, this.u2, this.Q);
    this.w2 = new ey0(appModule.h, appModule.n);
    this.x2 =
        new zy0(
            appModule.h,
            appModule.B0,
            appModule.C0,
            h6.b0_2.b,
            this.Z1,
            sharedProvider,
            el.a);
    this.y2 = new px0(f0_2.j, sharedProvider, this.w2, this.x2);
    this.z2 =
        new by0(
            this.r2,
            this.y2,
            this.Q,
            this.l,
            appModule.i_4,
            appModule.H,
            this.Q0,
            appModule.h,
            sharedProvider);
    // A2 collects fourteen inputs built above, including the renderer chain in S1, the state node
    // W0 and the network chain in s2, so it has to come after all of them; a() reads it.
    this.A2 =
        bd2.b(
            new hg0(
                this.c1,
                this.l,
                this.Q,
                this.q1,
                this.S1,
                this.W1,
                this.X1,
                this.b2,
                this.W0,
                sharedProvider,
                this.s2,
                this.s1,
                this.v2,
                this.z2));
    // From here to the end, nodes feed only each other within this constructor, as G2 feeds H2, e3
    // feeds f3 and k3 feeds l3; other code reaches them through their public fields.
    this.B2 = new kd0(secondaryModule, this.s, sharedProvider);
    this.C2 = new al0(context, 0);
    this.D2 = new ig0(configModule, this.Y, 0);
    this.E2 = new jh0(secondaryModule, this.s, sharedProvider);
    this.F2 = new e90(context, 2);
    this.G2 = bd2.b(du.f);
    this.H2 = new kb0(this.G2, 5);
    this.I2 = new rh0(handlerFactory);
    this.J2 = new jg0(configModule, this.Y, 0);
    this.K2 = bd2.b(new vc0(this.j, sharedProvider, 5));
    this.L2 = new e3.i_2(secondaryModule, this.s, sharedProvider);
    this.M2 = new gl0(context, 0);
    this.N2 = new al0(context, 1);
    this.O2 = new re0(configModule, this.Y, 1);
    this.P2 = bd2.b(new k90(this.j, sharedProvider, 3));
    this.Q2 = new md0(secondaryModule, this.s, sharedProvider);
    this.R2 = new el0(context, 0);
    this.S2 = new fl0(context, 1);
    this.T2 = new dl0(context, 1);
    this.U2 = bd2.b(new kg0(configModule, this.Y, 0));
    this.V2 = bd2.b(new ic0(this.S0, 1));
    this.W2 = bd2.b(new pg0(this.j, sharedProvider, 2));
    this.X2 = bd2.b(new mg0(this.o, sharedProvider, this.q, 2));
    this.Y2 = new qe0(secondaryModule, this.s, sharedProvider, 1);
    this.Z2 = new i90(context, 1);
    this.a3 = new bl0(context, 0);
    this.b3 = bd2.b(new l90(this.Y0, sharedProvider, 3));
    this.c3 = new ld0(secondaryModule, this.s, sharedProvider);
    this.d3 = new cl0(context, 1);
    // Like the alert set, this gd2 has no single items and two collections, c3 then d3; f3 wraps
    // it.
    List noGroupEntries = Collections.emptyList();
    ArrayList groupCollections = new ArrayList<>(2);
    groupCollections.add(this.c3);
    groupCollections.add(this.d3);
    this.e3 = new gd2(noGroupEntries, groupCollections);
    this.f3 = bd2.b(new kb0(this.e3, 4));
    this.g3 = new cl0(context, 0);
    this.h3 = new ll0(context);
    this.i3 = new dt0(context, 3);
    this.j3 = new ib0(context, 11);
    // One collection, j3, and no single items; l3 wraps the result.
    List noRelayEntries = Collections.emptyList();
    ArrayList relayCollections = new ArrayList<>(1);
    relayCollections.add(this.j3);
    this.k3 = new gd2(noRelayEntries, relayCollections);
    this.l3 = bd2.b(new kb0(this.k3, 3));
    this.m3 = new el0(context, 1);
    this.n3 = new dl0(context, 0);
  }

  /**
   * Each call returns a new sa0 bound to the same appModule and to this instance; only the two
   * module arguments differ from call to call.
   */
  @Override
  public final wm0 c(wf1 fragmentModule, ym0 setValueBuilderModule) {
    return new sa0(b, c, fragmentModule, setValueBuilderModule);
  }

  /**
   * Resolves A2 by calling J on it and casts the result to gg0; a result of any other type throws
   * ClassCastException.
   */
  @Override
  public final gg0 a() {
    return (gg0) A2.J();
  }

  /**
   * Same pattern for b1, the m90 node built from context and the a1 set, with the result cast to
   * ci0.
   */
  @Override
  public final ci0 b() {
    return (ci0) b1.J();
  }
}
