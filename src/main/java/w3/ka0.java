/*
 * Wires a large graph of id2 providers in one constructor and exposes four entry points over it.
 * Each field is built from module fields, constructor arguments and fields assigned earlier, so
 * the statement order is a dependency order: moving an assignment below one of its readers hands
 * that reader a null. Along the way, providers are grouped into ed2 and fd2 maps keyed by ci1
 * constants or strings, and into gd2 sets built from two lists. Of the built providers, L2 backs
 * c() and g1 backs d(), while a() and b() create a new ia0 or na0 per call from the app module d
 * and this instance.
 */
package w3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Overrides te0's a, b, c and d; all other state lives in the public fields below, which the
 * constructor fills in order.
 */
public final class ka0 extends te0 {
   /**
    * Field initializers run before the constructor body, so this reference is already set when C1
    * wraps it and whenever a() or b() passes it on.
    */
   public final ka0 e = this;
   /**
    * App module; its fields (h, n, i_4, j0, l0, r and many more) feed most providers below, and
    * a() and b() hand it to each new ia0 or na0.
    */
   public final da0 d;
   public final zk0 a;
   public final ph0 b;
   public final rn0 c;
   /**
    * Fields f through a1 are not final but are still assigned only in the constructor; from b1
    * onward they are final, so the compiler requires each to be assigned exactly once there.
    */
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
   public id2 Z0;
   public id2 a1;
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
   public final id2 o3;
   public final id2 p3;
   public final id2 q3;
   public final id2 r3;
   public final id2 s3;
   public final id2 t3;
   public final id2 u3;
   public final id2 v3;
   public final id2 w3_3;
   public final id2 x3;
   public final id2 y3;
   public final id2 z3;
   public final id2 A3;
   public final id2 B3;
   public final id2 C3;

   /**
    * Several parameters share a type: taskExecutorModule and authStateModule are both xd0, and
    * synchronousConnectionManagerModule and execCatchingModule are both p52, so swapping
    * same-typed arguments at a call site compiles but wires the wrong module.
    */
   public ka0(
      final da0 appModule,
      final xd0 taskExecutorModule,
      final rn0 setFactory,
      final q52 scope,
      final p52 synchronousConnectionManagerModule,
      final w0_2 configModule,
      final p52 execCatchingModule,
      final zk0 rpcContextModule,
      final ph0 eventBusModule,
      final xd0 authStateModule,
      final n51 timestampModule,
      final gf0 emitterModule,
      final xf1 clearcutModule,
      final qe1 randomGeneratorModule,
      final wd1 thirdPartySdkLogger
   ) {
      this.d = appModule;
      this.a = rpcContextModule;
      this.b = eventBusModule;
      this.c = setFactory;
      // f must come first because g, reading it through m90, is created on the very next line and
      // would otherwise capture null.
      this.f = bd2.b(new og0(appModule.h, appModule.j0, 5));
      this.g = new m90(synchronousConnectionManagerModule, this.f, 5);
      this.h = new hw0(appModule.h);
      // i_4 is built from du.h and read by j, r, I0 and later by b1, so it has to be assigned near
      // the top.
      this.i_4 = bd2.b(du.h);
      this.j = bd2.b(new et0(appModule.h, this.h, appModule.i_4, i52.d, this.i_4));
      // k wraps the random generator module and is cast to cd2 when passed to k90; if dd2.b ever
      // returned another type, that cast would throw ClassCastException here.
      this.k = dd2.b(randomGeneratorModule);
      this.l = bd2.b(new k90(this.j, (cd2) this.k, 4));
      // sharedProvider (b0_2.s) is the most reused dependency in this constructor and is passed to
      // dozens of the constructors below.
      final nb0 sharedProvider = b0_2.s;
      // The result of f5_2.k(2) serves as the initial capacity of componentMap and
      // firstHandlerMap, each of which receives exactly two entries; the other maps call f5_2.k
      // with their own entry counts of 9, 7 and 1.
      final int smallMapCapacity = f5_2.k(2);
      this.m = bd2.b(new l90(this.l, sharedProvider, 2));
      // n wraps the event bus module and is the second most shared input; several constructors
      // receive it cast to vh0, so it must stay a vh0 or those casts fail.
      this.n = new vh0(eventBusModule);
      this.o = bd2.b(new ib0((vh0) this.n, 7));
      // sharedFactory (f0_2.f) is passed directly to constructors such as p, E0, J0, L0 and h1,
      // and is also the only element of the fourth gd2 set, b0.
      final w90 sharedFactory = f0_2.f;
      this.p = bd2.b(new bn0(appModule.z, appModule.j0, (vh0) this.n, this.o, sharedFactory));
      this.q = bd2.b(new r20(this.p, appModule.z, 2));
      this.r = bd2.b(new fj0(this.i_4, 2));
      this.s = bd2.b(new e3.i_2(this.r, appModule.o, appModule.j0, 4));
      this.t = bd2.b(new ot0(this.q, sharedProvider, this.s, 0));
      this.u = bd2.b(new zg0(appModule.k0, appModule.V, 2));
      this.v = new jd0(execCatchingModule, this.u, sharedProvider);
      this.w = new fl0(rpcContextModule, 0);
      this.x = bd2.b(new ot0(appModule.R, (vh0) this.n, this.o, 1));
      this.y = new yg0(this.x, sharedProvider, 1);
      this.z = bd2.b(yi.i);
      this.A = bd2.b(b0_2.n);
      final int mapFactoryConstant = ed2.b;
      // Providers keyed by component type.
      final LinkedHashMap componentMap = new LinkedHashMap<>(smallMapCapacity);
      // Each provider is null-checked before insertion, so a null z or A fails here with a
      // NullPointerException carrying the message "provider" instead of failing later inside ed2.
      final id2 signalsProvider = this.z;
      Objects.requireNonNull(signalsProvider, "provider");
      componentMap.put(ci1.SIGNALS, signalsProvider);
      final id2 rendererProvider = this.A;
      Objects.requireNonNull(rendererProvider, "provider");
      componentMap.put(ci1.RENDERER, rendererProvider);
      // The map keeps insertion order, SIGNALS first and RENDERER second; C receives B cast back
      // to ed2.
      this.B = new ed2(componentMap);
      this.C = new jt0(this.j, (ed2) this.B);
      this.D = bd2.b(new ag0(sharedProvider, (jt0) this.C, 5));
      final int setFactoryConstant = gd2.c;
      // gd2 takes two lists; here the first holds py0.b and f5_2.i, and the second is the
      // immutable empty list, so nothing can be added to it afterwards.
      final ArrayList firstElements = new ArrayList<>(2);
      final List firstCollections = Collections.emptyList();
      firstElements.add(py0.b);
      firstElements.add(f5_2.i);
      this.E = new gd2(firstElements, firstCollections);
      this.F = bd2.b(new ld0(this.p, (gd2) this.E, appModule.r, 2));
      final ArrayList secondElements = new ArrayList<>(1);
      final List secondCollections = Collections.emptyList();
      secondElements.add(h6.b0_2.h);
      this.G = new gd2(secondElements, secondCollections);
      this.H = bd2.b(new yo0((gd2) this.G, this.r, 1));
      this.I = bd2.b(new ah0(this.F, sharedProvider, this.H, 2));
      this.J = new dn0(execCatchingModule, this.u, sharedProvider, 1);
      this.K = bd2.b(fl.i);
      this.L = new nz0(appModule.h);
      this.M = new rz0((nz0) this.L, appModule.q);
      this.N = new vz0((rz0) this.M, appModule.l0);
      this.O = new b01(this.K, (vz0) this.N);
      this.P = bd2.b(new vc0((b01) this.O, sharedProvider, 7));
      // The adds alternate between the two lists, but each list keeps its own order: thirdElements
      // ends as [I, P] and thirdCollections as [D, J].
      final ArrayList thirdElements = new ArrayList<>(2);
      final ArrayList thirdCollections = new ArrayList<>(2);
      thirdCollections.add(this.D);
      thirdElements.add(this.I);
      thirdCollections.add(this.J);
      thirdElements.add(this.P);
      this.Q = new gd2(thirdElements, thirdCollections);
      this.R = new gi1((gd2) this.Q);
      // S is built from the third set through R and is later read by W, b1, F1, V1, Y1, c2, G2, K2
      // and L2, so it must precede all of them.
      this.S = bd2.b(new fh0(sharedProvider, appModule.n, (gi1) this.R, 2));
      // T joins the event bus module with appModule.h and is read by U, V, W, c0, l0, E0, L0, D1,
      // I1, J1, K1, U1, Y1 and m2.
      this.T = bd2.b(new kg0(eventBusModule, appModule.h, 2));
      this.U = new gw0(this.T);
      this.V = bd2.b(new vc0(this.T, (gw0) this.U, 6));
      this.W = bd2.b(new yg0(this.S, this.T, 2));
      this.X = new cc0(sharedProvider, 4);
      this.Y = new vc0((cc0) this.X, appModule.n, 9);
      this.Z = new yd0(taskExecutorModule);
      this.a0 = new ln0(appModule.m0, sharedProvider, appModule.h, this.n, (yd0) this.Z, 1);
      final ArrayList fourthElements = new ArrayList<>(1);
      final List fourthCollections = Collections.emptyList();
      fourthElements.add(sharedFactory);
      // b0 and the local sharedFactorySet are the same gd2 instance; c0, j0 and m0 use the local
      // so they need no cast.
      final gd2 sharedFactorySet = new gd2(fourthElements, fourthCollections);
      this.b0 = sharedFactorySet;
      this.c0 = new j91(sharedProvider, this.Z, this.T, sharedFactorySet);
      this.d0 = bd2.b(new mg0(appModule.r, appModule.j0, this.n, 0));
      // e0 is built from appModule.r and d0, and is then shared by f0, g0 and every scope-based
      // provider further down (d2, q2, O2, S2, W2, d3).
      this.e0 = androidx.activity.e_2.d(appModule.r, this.d0, 1);
      this.f0 = new th0(eventBusModule, this.e0);
      this.g0 = new e81(appModule.h, (th0) this.f0, appModule.y, this.e0, this.f, this.n, this.p, appModule.n0);
      this.h0 = new ud0(appModule.p0, this.n, appModule.h, appModule.i0, 3);
      this.i0 = new yg0(appModule.r, this.n, 4);
      this.j0 = new md0(sharedProvider, appModule.h, sharedFactorySet, 4);
      this.k0 = new wl(sharedProvider, appModule.u, appModule.I, appModule.q0, 3);
      this.l0 = new r20(this.T, sharedProvider, 4);
      this.m0 = new ni0(sharedFactorySet, 2);
      this.n0 = new qh0(eventBusModule);
      this.o0 = new pd0((qh0) this.n0, 4);
      this.p0 = new s90(appModule.h, sharedProvider, 8);
      // The same class is built several times in this constructor with different arguments and
      // trailing integers (e3.i_2 with 3, 4 and 6 here and elsewhere); copy the integer exactly
      // when adding or moving one.
      this.q0 = new e3.i_2(this.U, this.V, appModule.h, 6);
      this.r0 = new gc0(this.k, 8);
      this.s0 = new af0(sharedProvider, this.n, appModule.i_4, appModule.j0, 2);
      this.t0 = new l90(sharedProvider, appModule.h, 4);
      this.u0 = bd2.b(new e3.i_2(appModule.W, appModule.h, sharedProvider, 3));
      this.v0 = new vc0(this.u0, sharedProvider, 8);
      this.w0 = new ug0(sharedProvider, appModule.h, appModule.i_4, appModule.Q, 1);
      this.x0 = new zf0(sharedProvider, appModule.h, 4);
      this.y0 = new dt0(sharedProvider, 1);
      this.z0 = new ld0(appModule.J, sharedProvider, appModule.h, 3);
      this.A0 = new gc0(sharedProvider, 7);
      this.B0 = new pd0(appModule.t0, 3);
      this.C0 = new og0(sharedProvider, appModule.i0, 4);
      this.D0 = bd2.b(new rk0(appModule.u, 2));
      this.E0 = new la1(sharedProvider, appModule.n, sharedFactory, appModule.w, this.T, this.n, this.D0, appModule.u, appModule.D);
      this.F0 = new l90(sharedProvider, appModule.h, 6);
      this.G0 = dd2.b(thirdPartySdkLogger);
      this.H0 = new xb0((cd2) this.G0, 4);
      this.I0 = new qg0(this.i_4, this.o, 6);
      this.J0 = new wl(sharedProvider, appModule.K, this.n, sharedFactory, 4);
      this.K0 = new zf0(sharedProvider, appModule.R, 3);
      this.L0 = new qa1(sharedProvider, appModule.n, sharedFactory, this.T, this.n, appModule.V, 0);
      this.M0 = new l90(sharedProvider, this.n, 5);
      this.N0 = new b81(appModule.h, appModule.i0, appModule.n, sharedProvider);
      this.O0 = new ah0(sharedProvider, this.n, appModule.g0, 4);
      this.P0 = new kb0(appModule.h, 7);
      this.Q0 = new df0(appModule.h, sharedProvider, this.n, appModule.i_4, 3);
      this.R0 = new gc0(sharedProvider, 6);
      this.S0 = new f11(appModule.h);
      this.T0 = new nb1(appModule.l0, appModule.h, sharedProvider, appModule.n, (f11) this.S0, this.n, 0);
      // The builder's arguments 39 and 1 match the calls that follow: 39 calls to c and one call
      // to a for Y.
      final rn0 setBuilder = new rn0(39, 1);
      setBuilder.a(this.Y);
      setBuilder.c(this.a0);
      setBuilder.c(this.c0);
      setBuilder.c(this.g0);
      setBuilder.c(this.h0);
      setBuilder.c(this.i0);
      setBuilder.c(this.j0);
      setBuilder.c(this.k0);
      setBuilder.c(this.l0);
      setBuilder.c(this.m0);
      setBuilder.c(this.o0);
      setBuilder.c(this.p0);
      setBuilder.c(this.q0);
      setBuilder.c(this.r0);
      setBuilder.c(this.s0);
      setBuilder.c(this.t0);
      setBuilder.c(this.v0);
      setBuilder.c(this.w0);
      // appModule.p0 and appModule.s0 join the set directly from the module, between providers
      // built here.
      setBuilder.c(appModule.p0);
      setBuilder.c(this.x0);
      setBuilder.c(appModule.s0);
      setBuilder.c(this.y0);
      setBuilder.c(this.z0);
      setBuilder.c(this.A0);
      setBuilder.c(this.B0);
      setBuilder.c(this.C0);
      setBuilder.c(this.E0);
      setBuilder.c(this.F0);
      setBuilder.c(this.H0);
      setBuilder.c(this.I0);
      setBuilder.c(this.J0);
      setBuilder.c(this.K0);
      setBuilder.c(this.L0);
      setBuilder.c(this.M0);
      setBuilder.c(this.N0);
      setBuilder.c(this.O0);
      setBuilder.c(this.P0);
      setBuilder.c(this.Q0);
      setBuilder.c(this.R0);
      setBuilder.c(this.T0);
      // U0 is the finished set from the builder; it feeds W0, which in turn is an input to b1.
      this.U0 = setBuilder.f();
      this.V0 = bd2.b(new ni0(appModule.H, 4));
      this.W0 = new eb1(appModule.h, sharedProvider, this.U0, this.V0, appModule.a0);
      this.X0 = bd2.b(new ug0(appModule.r, appModule.n0, this.n, this.o, 0));
      this.Y0 = i.d_2.d(this.X0, 2);
      // Unlike the earlier sets, the first list here is immutable and empty, and the second holds
      // Y0 alone.
      final List fifthElements = Collections.emptyList();
      final ArrayList fifthCollections = new ArrayList<>(1);
      fifthCollections.add(this.Y0);
      this.Z0 = new gd2(fifthElements, fifthCollections);
      this.a1 = bd2.b(new gc0((gd2) this.Z0, 3));
      // mh0 takes twelve inputs, including fl.h directly and both appModule.i_4 and this.i_4,
      // which are distinct fields; many share the id2 type, so argument order must match its
      // constructor exactly.
      this.b1 = new mh0(
         this.S, appModule.i_4, this.U, this.h, fl.h, this.V, this.W, appModule.l0, this.i_4, this.W0, this.n, this.a1
      );
      // c1 feeds d1, and d1 feeds e1; e1 then joins the sixth set, and d1 is read again by h3.
      this.c1 = new zz0(appModule.h, this.b1, this.K, this.M, appModule.l0);
      this.d1 = bd2.b(new pg0(this.c1, appModule.l0, 3));
      this.e1 = bd2.b(new k90(this.d1, sharedProvider, 6));
      // The sixth set ends as elements [g, m, t, y, e1] and second list [v, w], matching the
      // initial capacities 5 and 2; it becomes g1, the provider behind d().
      final ArrayList sixthElements = new ArrayList<>(5);
      final ArrayList sixthCollections = new ArrayList<>(2);
      sixthElements.add(this.g);
      sixthElements.add(this.m);
      sixthElements.add(this.t);
      sixthCollections.add(this.v);
      sixthCollections.add(this.w);
      sixthElements.add(this.y);
      sixthElements.add(this.e1);
      this.f1 = new gd2(sixthElements, sixthCollections);
      // g1 is also an input to L1 and c2, so d() and the renderer chain share the same provider.
      this.g1 = bd2.b(new m90(rpcContextModule, this.f1, 2));
      this.h1 = new rw0(appModule.V, appModule.h, appModule.i_4, this.n, sharedProvider, sharedFactory, this.V0, this.p);
      this.i1 = new jb0(appModule.u0, 1);
      this.j1 = new cc0(appModule.R, 0);
      // Handlers keyed by action name.
      final LinkedHashMap firstHandlerMap = new LinkedHashMap<>(smallMapCapacity);
      // Keys are action names; putting a duplicate key would replace the earlier provider while
      // keeping its original position in the map.
      firstHandlerMap.put("setAppMeasurementNPA", this.i1);
      firstHandlerMap.put("setInspectorServerData", this.j1);
      this.k1 = new ed2(firstHandlerMap);
      this.l1 = new kb0(this.T, 2);
      this.m1 = new ic0(appModule.t0, 0);
      this.n1 = i.d_2.d(appModule.l0, 1);
      this.o1 = new kb0(appModule.l0, 1);
      this.p1 = new gc0(appModule.h, 0);
      this.q1 = new xb0(appModule.R, 0);
      this.r1 = new xb0(appModule.R, 1);
      this.s1 = hd2.a(b0_2.k);
      this.t1 = new ac0(this.S0, 0);
      // This map receives nine entries, matching f5_2.k(9); keys are action names, as in
      // firstHandlerMap.
      final LinkedHashMap secondHandlerMap = new LinkedHashMap<>(f5_2.k(9));
      secondHandlerMap.put("setCookie", this.l1);
      secondHandlerMap.put("setRenderInBrowser", this.m1);
      secondHandlerMap.put("contentUrlOptedOutSetting", this.n1);
      secondHandlerMap.put("contentVerticalOptedOutSetting", this.o1);
      secondHandlerMap.put("setAppMeasurementConsentConfig", this.p1);
      secondHandlerMap.put("setInspectorGesture", this.q1);
      secondHandlerMap.put("setTestMode", this.r1);
      secondHandlerMap.put("setPrivacyPreservingApiConsent", this.s1);
      secondHandlerMap.put("invokeGetTopicsApiWithRecordObservation", this.t1);
      this.u1 = new ed2(secondHandlerMap);
      // v1 joins the two handler maps, k1 before u1, and reaches c() as the fourth input of L2.
      this.v1 = new rb0(this.k1, this.u1);
      this.w1 = new e41(appModule.v0, appModule.t, appModule.a0, appModule.o);
      this.x1 = bd2.b(new jg0(eventBusModule, this.o, 1));
      // y1 is the only provider built from authStateModule; B1, T1, b2 and c2 all read it.
      this.y1 = bd2.b(new on0(authStateModule, appModule.r, this.w1, this.x1, appModule.Z));
      this.z1 = new uh0(eventBusModule);
      this.A1 = bd2.b(du.i);
      this.B1 = bd2.b(new ss0(this.y1, appModule.i_4, this.f0, appModule.y, this.T, this.z1, this.A1, appModule.r, appModule.W, 1));
      // C1 wraps this instance so that D1, K1, L1, U1 and Y1 can reach the component; their
      // constructors run while this constructor is still running, and every field assigned later,
      // such as L2, is still null at that moment.
      this.C1 = dd2.a(this.e);
      this.D1 = new i21(this.T, this.C1);
      this.E1 = new a51(this.D0, appModule.u);
      this.F1 = new wl(this.S, appModule.m0, this.D1, this.E1, 1);
      this.G1 = bd2.b(new wl(appModule.h, appModule.n, appModule.w0, this.V0, 0));
      this.H1 = new hf0(emitterModule);
      this.I1 = bd2.b(new ss0(du.c, this.T, appModule.W, this.G1, appModule.i_4, appModule.X, this.j, this.H1, appModule.b0, 0));
      this.J1 = bd2.b(new fh0(this.T, appModule.i_4, this.n, 0));
      // K1 is shared by L1 and M1, and L1 is in turn an input to M1, so all three must be built in
      // this order.
      this.K1 = new c21(this.C1, this.T, appModule.p, this.I1, this.n, this.J1);
      this.L1 = new n21(this.C1, this.K1, this.g1, appModule.n, sharedProvider);
      this.M1 = new ld0(this.n, this.L1, this.K1, 1);
      this.N1 = new ve0(this.n);
      this.O1 = new wh0(eventBusModule);
      this.P1 = new p51(timestampModule);
      this.Q1 = new jl0(rpcContextModule);
      this.R1 = new tn0(setFactory);
      this.S1 = bd2.b(new el0(emitterModule, 2));
      // T1 takes ten inputs, including the timestamp, RPC context and set-factory wrappers P1, Q1
      // and R1.
      this.T1 = new w31(appModule.V, this.O1, this.P1, this.Q1, this.R1, this.H1, this.Z, this.S1, this.y1, this.x1);
      this.U1 = new md0(this.T, this.C1, appModule.p, 3);
      this.V1 = new g51(this.S, appModule.m0, appModule.x0, this.U1);
      this.W1 = new md0(this.N1, this.T1, this.V1, 1);
      this.X1 = new o51(timestampModule);
      this.Y1 = new id0(this.T, this.C1, this.S, appModule.m0, this.X1, 1);
      // Banner renderers keyed by renderer name.
      final LinkedHashMap rendererMap = new LinkedHashMap<>(f5_2.k(7));
      // T1 and V1 are map entries and also inputs to W1, which is stored under
      // RecursiveRendererSwitcher; likewise L1 is an entry and an input to M1.
      rendererMap.put("RtbRendererBanner", this.F1);
      rendererMap.put("FirstPartyRendererBanner", this.M1);
      rendererMap.put("RecursiveRendererSwitcher", this.W1);
      rendererMap.put("ThirdPartyRendererBanner", this.V1);
      rendererMap.put("FirstPartyDelayBannerRenderer", this.L1);
      rendererMap.put("CustomRenderer", this.Y1);
      rendererMap.put("RecursiveRendererBanner", this.T1);
      this.Z1 = new ed2(rendererMap);
      // a2 wraps the renderer map through gc0 and is read by both b2 and c2.
      this.a2 = bd2.b(new gc0(this.Z1, 1));
      this.b2 = new q31(sharedProvider, appModule.n, this.a2, this.y1, this.B1);
      // c2 takes twelve inputs, ending with b2, which itself reads a2, y1 and B1.
      this.c2 = new i41(
         appModule.h,
         this.S,
         this.y1,
         this.g1,
         this.B1,
         appModule.Z,
         this.a2,
         sharedProvider,
         appModule.n,
         this.x1,
         this.V0,
         this.b2
      );
      this.d2 = new lg0(scope, this.e0, 0);
      this.e2 = bd2.b(new og0(this.l, sharedProvider, 2));
      final List seventhElements = new ArrayList<>(2);
      final List seventhCollections = Collections.emptyList();
      seventhElements.add(this.d2);
      seventhElements.add(this.e2);
      // The seventh set holds [d2, e2] with an immutable empty second list and becomes g2 through
      // rk0.
      this.f2 = new gd2(seventhElements, seventhCollections);
      this.g2 = bd2.b(new rk0(this.f2, 0));
      this.h2 = dd2.b(null);
      this.i2 = new zw0(appModule.h);
      this.j2 = new fz0(appModule.z0);
      this.k2 = new sy0(appModule.h, sharedProvider, el.a, appModule.y0, this.j2, appModule.A0, h6.b0_2.b, appModule.H, 0);
      this.l2 = new lx0(sharedProvider, this.i2, this.k2, appModule.H, appModule.h, appModule.i_4);
      this.m2 = new iw0(this.T);
      this.n2 = new ew0(f0_2.j, sharedProvider, this.m2, this.k2);
      this.o2 = new nw0(appModule.h, this.n, this.n2, sharedProvider, appModule.n, this.K, this.V0);
      // This one-entry map is wrapped in fd2 rather than ed2, unlike the other maps in this
      // constructor.
      final LinkedHashMap networkMap = new LinkedHashMap<>(f5_2.k(1));
      networkMap.put("Network", this.o2);
      this.p2 = new fd2(networkMap);
      this.q2 = new yg0(scope, this.e0);
      this.r2 = bd2.b(new qg0(this.l, sharedProvider, 4));
      this.s2 = bd2.b(new dh0(appModule.h, this.n, appModule.i_4, appModule.l0, appModule.I, appModule.H));
      this.t2 = bd2.b(new ig0(configModule, this.s2, 1));
      this.u2 = bd2.b(new fh0(this.q, sharedProvider, this.s, 1));
      this.v2 = new z10(execCatchingModule, this.u, sharedProvider);
      this.w2 = new bl0(rpcContextModule, 1);
      this.x2 = new r20(this.x, sharedProvider, 3);
      this.y2 = new bx0(appModule.h, appModule.J);
      this.z2 = bd2.b(new zg0(this.y2, sharedProvider, 3));
      this.A2 = bd2.b(new db0(emitterModule, 1));
      final List eighthElements = new ArrayList<>(7);
      final List eighthCollections = new ArrayList<>(2);
      eighthElements.add(this.q2);
      eighthElements.add(this.r2);
      eighthElements.add(this.t2);
      eighthElements.add(this.u2);
      eighthCollections.add(this.v2);
      eighthCollections.add(this.w2);
      eighthElements.add(this.x2);
      eighthElements.add(this.z2);
      eighthElements.add(this.A2);
      // The eighth set ends as elements [q2, r2, t2, u2, x2, z2, A2] and second list [v2, w2],
      // matching the capacities 7 and 2; C2 wraps it for both D2 and K2.
      this.B2 = new gd2(eighthElements, eighthCollections);
      this.C2 = new uj0(this.B2);
      this.D2 = new dx0(this.p2, sharedProvider, this.C2);
      this.E2 = new gy0(appModule.h, appModule.n);
      this.F2 = new ux0(f0_2.j, sharedProvider, this.E2);
      this.G2 = new yx0(sharedProvider, this.F2, this.S);
      this.H2 = new ey0(appModule.h, appModule.n);
      // I2 and K2 read parts of the app module through static da0 accessors (D, E and C, G, F)
      // rather than through its fields.
      this.I2 = new zy0(appModule.h, da0.E(appModule), da0.D(appModule), h6.b0_2.h(), this.j2, sharedProvider, el.a);
      this.J2 = new px0(f0_2.j, sharedProvider, this.H2, this.I2);
      this.K2 = new by0(
         this.C2, this.J2, this.S, this.n, da0.C(appModule), da0.G(appModule), this.V0, da0.F(appModule), sharedProvider
      );
      // L2 is built from hg0's fourteen inputs and backs c(); every input must already be assigned
      // above, which is why this comes after K2.
      this.L2 = bd2.b(
         new hg0(
            this.h1,
            this.n,
            this.S,
            this.v1,
            this.c2,
            this.g2,
            this.h2,
            this.l2,
            this.b1,
            sharedProvider,
            this.D2,
            this.x1,
            this.G2,
            this.K2
         )
      );
      // The remaining fields repeat patterns seen above: execCatchingModule with u and
      // sharedProvider, rpcContextModule with a small class and an integer, and scope with e0.
      this.M2 = new kd0(execCatchingModule, this.u, sharedProvider);
      this.N2 = new al0(rpcContextModule, 0);
      this.O2 = new ig0(scope, this.e0, 0);
      this.P2 = new jh0(execCatchingModule, this.u, sharedProvider);
      this.Q2 = new e90(rpcContextModule, 2);
      this.R2 = new rh0(eventBusModule);
      this.S2 = new re0(scope, this.e0, 1);
      this.T2 = bd2.b(new k90(this.l, sharedProvider, 3));
      this.U2 = new md0(execCatchingModule, this.u, sharedProvider);
      this.V2 = new el0(rpcContextModule, 0);
      this.W2 = new jg0(scope, this.e0, 0);
      this.X2 = bd2.b(new vc0(this.l, sharedProvider, 5));
      this.Y2 = new e3.i_2(execCatchingModule, this.u, sharedProvider);
      this.Z2 = new gl0(rpcContextModule, 0);
      this.a3 = new al0(rpcContextModule, 1);
      this.b3 = new fl0(rpcContextModule, 1);
      this.c3 = new dl0(rpcContextModule, 1);
      this.d3 = bd2.b(new kg0(scope, this.e0, 0));
      this.e3 = bd2.b(new ic0(this.X0, 1));
      this.f3 = bd2.b(new pg0(this.l, sharedProvider, 2));
      this.g3 = bd2.b(new mg0(this.q, sharedProvider, this.s, 2));
      this.h3 = bd2.b(new l90(this.d1, sharedProvider, 3));
      this.i3 = new il0(rpcContextModule, 0);
      this.j3 = new ld0(execCatchingModule, this.u, sharedProvider);
      this.k3 = new cl0(rpcContextModule, 1);
      // gd2.a(0, 2) gives a builder whose second argument matches the two calls to a that follow,
      // just as rn0(39, 1) above matched 39 c calls and one a call.
      final rn0 pairSetBuilder = gd2.a(0, 2);
      pairSetBuilder.a(this.j3);
      pairSetBuilder.a(this.k3);
      this.l3 = pairSetBuilder.f();
      this.m3 = bd2.b(new kb0(this.l3, 4));
      this.n3 = new cl0(rpcContextModule, 0);
      this.o3 = new ll0(rpcContextModule);
      this.p3 = new dt0(rpcContextModule, 3);
      this.q3 = new sn0(setFactory);
      this.r3 = new qe0(execCatchingModule, this.u, sharedProvider, 1);
      this.s3 = new i90(rpcContextModule, 1);
      this.t3 = new bl0(rpcContextModule, 0);
      this.u3 = new kl0(rpcContextModule);
      this.v3 = new hl0(rpcContextModule, 0);
      this.w3_3 = new ag0(this.x, sharedProvider, 6);
      this.x3 = new un0(setFactory);
      this.y3 = new ib0(rpcContextModule, 11);
      // Same builder pattern with one element: gd2.a(0, 1) followed by a single call to a for y3,
      // finished into z3 for A3.
      final rn0 singleSetBuilder = gd2.a(0, 1);
      singleSetBuilder.a(this.y3);
      this.z3 = singleSetBuilder.f();
      this.A3 = bd2.b(new kb0(this.z3, 3));
      this.B3 = new el0(rpcContextModule, 1);
      this.C3 = new dl0(rpcContextModule, 0);
   }

   /**
    * Builds a new ia0 on every call, passing the app module, this component and both arguments;
    * nothing is cached, so two calls never return the same object.
    */
   @Override
   public final be0 a(final wf1 message, final ge0 request) {
      return new ia0(this.d, this.e, message, request);
   }

   /**
    * Works like a() but constructs na0, and it declares na0 itself as the return type.
    */
   @Override
   public final na0 b(final wf1 message, final v2.a_2 request) {
      return new na0(this.d, this.e, message, request);
   }

   /**
    * Takes the value from L2 through J() and casts it to gg0; a value of any other type throws
    * ClassCastException here.
    */
   @Override
   public final gg0 c() {
      return (gg0) this.L2.J();
   }

   /**
    * Takes the value from g1, which rests on the sixth set, through J() and casts it to ci0; a
    * value of another type throws ClassCastException.
    */
   @Override
   public final ci0 d() {
      return (ci0) this.g1.J();
   }
}
