/*
 * Builds a graph of id2 providers from a parent da0 and several modules, then hands out two
 * results: a() yields the aj1 held by L0 and b() yields the p5.a_2 held by S0. The constructor
 * assigns every final field in dependency order, since each provider is built from fields assigned
 * before it or from providers the parent exposes. Several groups are gathered into gd2 instances,
 * each taking two lists, one of single providers and one of collection providers. An rn0 builder
 * gathers P and 37 further providers into K0, which flows through M0 and R0 into S0, the end of
 * the chain.
 */
package w3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class ab0 extends e3.w_2 {
    /**
     * The parent component; the constructor reads its providers such as h, n, r and j0 straight
     * from the parameter rather than through this field.
     */
    public final da0 a;
    /**
     * Each provider field from here on is final and assigned once in the constructor; until its
     * line runs it is null, so moving an assignment below its first use would pass null into a
     * later provider.
     */
    public final id2 b;
    public final id2 c;
    public final id2 d;
    public final id2 e;
    public final id2 f;
    public final id2 g;
    public final id2 h;
    public final id2 i_4;
    public final id2 j;
    public final id2 k;
    public final id2 l;
    public final id2 m;
    public final id2 n;
    public final id2 o;
    public final id2 p;
    public final id2 q;
    public final id2 r;
    public final id2 s;
    public final id2 t;
    public final id2 u;
    public final id2 v;
    public final id2 w;
    public final id2 x;
    public final id2 y;
    public final id2 z;
    public final id2 A;
    public final id2 B;
    public final id2 C;
    public final id2 D;
    public final id2 E;
    public final id2 F;
    public final id2 G;
    public final id2 H;
    public final id2 I;
    public final id2 J;
    public final id2 K;
    public final id2 L;
    public final id2 M;
    public final id2 N;
    public final id2 O;
    public final id2 P;
    public final id2 Q;
    public final id2 R;
    public final id2 S;
    public final id2 T;
    public final id2 U;
    public final id2 V;
    public final id2 W;
    public final id2 X;
    public final id2 Y;
    public final id2 Z;
    public final id2 a0;
    public final id2 b0;
    public final id2 c0;
    public final id2 d0;
    public final id2 e0;
    public final id2 f0;
    public final id2 g0;
    public final id2 h0;
    public final id2 i0;
    public final id2 j0;
    public final id2 k0;
    public final id2 l0;
    public final id2 m0;
    public final id2 n0;
    public final id2 o0;
    public final id2 p0;
    public final id2 q0;
    public final id2 r0;
    public final id2 s0;
    public final id2 t0;
    public final id2 u0;
    public final id2 v0;
    public final id2 w0;
    public final id2 x0;
    public final id2 y0;
    public final id2 z0;
    public final id2 A0;
    public final id2 B0;
    public final id2 C0;
    public final id2 D0;
    public final id2 E0;
    public final id2 F0;
    public final id2 G0;
    public final id2 H0;
    public final id2 I0;
    public final id2 J0;
    public final id2 K0;
    public final id2 L0;
    public final id2 M0;
    public final id2 N0;
    public final id2 O0;
    public final id2 P0;
    public final id2 Q0;
    public final id2 R0;
    public final id2 S0;

    /**
     * requestModule feeds c, m and X; adModule feeds k, K, S and c0; listenerModule feeds v.
     * Everything else comes from the parent or from static providers.
     */
    public ab0(da0 parent, e3.f_2 requestModule, q52 queryModule, p52 listenerModule, ph0 adModule, qe1 extraModule, wd1 optionsModule) {
        this.a = parent;
        this.b = new hw0(parent.h);
        this.c = bd2.b(new e3.g_2(requestModule));
        this.d = bd2.b(du.h);
        // e combines parent.h, b, parent.i_4, c and d, which is why b, c and d are assigned just
        // before it.
        this.e = bd2.b(new et0(parent.h, this.b, parent.i_4, this.c, this.d));
        this.f = bd2.b(yi.i);
        this.g = bd2.b(b0_2.n);
        // The map pairs the ci1 keys SIGNALS and RENDERER with f and g in insertion order; ed2
        // wraps it as h, and i_4 then joins h with e.
        LinkedHashMap map = new LinkedHashMap<>(f5_2.k(2));
        map.put(ci1.SIGNALS, this.f);
        map.put(ci1.RENDERER, this.g);
        this.h = new ed2(map);
        this.i_4 = new jt0(this.e, this.h);
        // One nb0 instance is passed to most providers below, so they all share the same factory
        // object.
        nb0 sharedFactory = b0_2.s;
        this.j = bd2.b(new ag0(sharedFactory, this.i_4, 5));
        this.k = new vh0(adModule);
        this.l = bd2.b(new ib0(this.k, 7));
        this.m = bd2.b(new e3.h_2(requestModule));
        this.n = bd2.b(new bn0(parent.z, parent.j0, this.k, this.l, this.m));
        List noCollections = Collections.emptyList();
        ArrayList signalProviders = new ArrayList<>(2);
        signalProviders.add(py0.b);
        signalProviders.add(f5_2.i);
        // o joins two static providers with an empty collection list and feeds p together with n
        // and parent.r.
        this.o = new gd2(signalProviders, noCollections);
        this.p = bd2.b(new ld0(this.n, this.o, parent.r, 2));
        List noRendererCollections = Collections.emptyList();
        ArrayList rendererProviders = new ArrayList<>(1);
        rendererProviders.add(h6.b0_2.h);
        // q holds the single h6.b0_2.h provider; s joins it with r, and t then combines p, the
        // shared factory and s.
        this.q = new gd2(rendererProviders, noRendererCollections);
        this.r = bd2.b(new fj0(this.d, 2));
        this.s = bd2.b(new yo0(this.q, this.r, 1));
        this.t = bd2.b(new ah0(this.p, sharedFactory, this.s, 2));
        this.u = bd2.b(new zg0(parent.k0, parent.V, 2));
        this.v = new dn0(listenerModule, this.u, sharedFactory, 1);
        this.w = bd2.b(fl.i);
        this.x = new nz0(parent.h);
        this.y = new rz0(this.x, parent.q);
        this.z = new vz0(this.y, parent.l0);
        this.A = new b01(this.w, this.z);
        this.B = bd2.b(new vc0(this.A, sharedFactory, 7));
        // The two lists are filled interleaved: t and B go into the single list, j and v into the
        // collection list, so C receives [t, B] and [j, v].
        ArrayList individualProviders = new ArrayList<>(2);
        ArrayList collectionProviders = new ArrayList<>(2);
        collectionProviders.add(this.j);
        individualProviders.add(this.t);
        collectionProviders.add(this.v);
        individualProviders.add(this.B);
        this.C = new gd2(individualProviders, collectionProviders);
        // D wraps C and, with parent.n, forms E; E is read again by N, R0 and S0.
        this.D = new gi1(this.C);
        this.E = bd2.b(new fh0(sharedFactory, parent.n, this.D, 2));
        this.F = new xw0(parent.h);
        this.G = new fz0(parent.z0);
        this.H = new sy0(parent.h, sharedFactory, el.a, parent.y0, this.G, parent.A0, h6.b0_2.b, parent.H, 0);
        this.I = new kw0(parent.n, sharedFactory, f0_2.j, this.F, this.H);
        this.J = new e3.l_2(sharedFactory, this.I);
        this.K = bd2.b(new kg0(adModule, parent.h, 2));
        // L and M both derive from K: L wraps K alone, M combines K with L, and N combines E with
        // K.
        this.L = new gw0(this.K);
        this.M = bd2.b(new vc0(this.K, this.L, 6));
        this.N = bd2.b(new yg0(this.E, this.K, 2));
        this.O = new cc0(sharedFactory, 4);
        this.P = new vc0(this.O, parent.n, 9);
        this.Q = bd2.b(new mg0(parent.r, parent.j0, this.k, 0));
        // R is produced by a static helper over parent.r and Q; both S and U consume it, so it
        // must exist before either.
        this.R = androidx.activity.e_2.d(parent.r, this.Q, 1);
        this.S = new th0(adModule, this.R);
        this.T = bd2.b(new og0(parent.h, parent.j0, 5));
        this.U = new e81(parent.h, this.S, parent.y, this.R, this.T, this.k, this.n, parent.n0);
        this.V = new ud0(parent.p0, this.k, parent.h, parent.i0, 3);
        this.W = new yg0(parent.r, this.k, 4);
        this.X = bd2.b(new y2.x0_2(requestModule, 1));
        this.Y = new md0(sharedFactory, parent.h, this.X, 4);
        this.Z = new wl(sharedFactory, parent.u, parent.I, parent.q0, 3);
        this.a0 = new r20(this.K, sharedFactory, 4);
        this.b0 = new ni0(this.X, 2);
        this.c0 = new qh0(adModule);
        this.d0 = new pd0(this.c0, 4);
        this.e0 = new s90(parent.h, sharedFactory, 8);
        this.f0 = new e3.i_2(this.L, this.M, parent.h, 6);
        // g0 and w0 are made with dd2.b from null and then wrapped by h0 and x0 before entering
        // the set.
        this.g0 = dd2.b(null);
        this.h0 = new gc0(this.g0, 8);
        this.i0 = new af0(sharedFactory, this.k, parent.i_4, parent.j0, 2);
        this.j0 = new l90(sharedFactory, parent.h, 4);
        this.k0 = bd2.b(new e3.i_2(parent.W, parent.h, sharedFactory, 3));
        this.l0 = new vc0(this.k0, sharedFactory, 8);
        this.m0 = new ug0(sharedFactory, parent.h, parent.i_4, parent.Q, 1);
        this.n0 = new zf0(sharedFactory, parent.h, 4);
        this.o0 = new dt0(sharedFactory, 1);
        this.p0 = new ld0(parent.J, sharedFactory, parent.h, 3);
        this.q0 = new gc0(sharedFactory, 7);
        this.r0 = new pd0(parent.t0, 3);
        this.s0 = new og0(sharedFactory, parent.i0, 4);
        this.t0 = bd2.b(new rk0(parent.u, 2));
        this.u0 = new la1(sharedFactory, parent.n, this.m, parent.w, this.K, this.k, this.t0, parent.u, parent.D);
        this.v0 = new l90(sharedFactory, parent.h, 6);
        this.w0 = dd2.b(null);
        this.x0 = new xb0(this.w0, 4);
        this.y0 = new qg0(this.d, this.l, 6);
        this.z0 = new wl(sharedFactory, parent.K, this.k, this.m, 4);
        this.A0 = new zf0(sharedFactory, parent.R, 3);
        this.B0 = new qa1(sharedFactory, parent.n, this.m, this.K, this.k, parent.V, 0);
        this.C0 = new l90(sharedFactory, this.k, 5);
        this.D0 = new b81(parent.h, parent.i0, parent.n, sharedFactory);
        this.E0 = new ah0(sharedFactory, this.k, parent.g0, 4);
        this.F0 = new kb0(parent.h, 7);
        this.G0 = new df0(parent.h, sharedFactory, this.k, parent.i_4, 3);
        this.H0 = new gc0(sharedFactory, 6);
        this.I0 = new f11(parent.h);
        // I0 is not given to the builder itself; it reaches the set only as an input of J0.
        this.J0 = new nb1(parent.l0, parent.h, sharedFactory, parent.n, this.I0, this.k, 0);
        // The 37 matches the entries that follow: 30 go through c and 7 are appended straight to
        // the builder's b list, while P is passed separately through a.
        rn0 setBuilder = new rn0(37, 1);
        setBuilder.a(this.P);
        setBuilder.c(this.U);
        setBuilder.c(this.V);
        setBuilder.c(this.W);
        setBuilder.c(this.Y);
        setBuilder.c(this.Z);
        setBuilder.c(this.a0);
        setBuilder.c(this.b0);
        setBuilder.c(this.d0);
        setBuilder.c(this.e0);
        setBuilder.c(this.f0);
        setBuilder.c(this.h0);
        setBuilder.c(this.i0);
        setBuilder.c(this.j0);
        setBuilder.c(this.l0);
        setBuilder.c(this.m0);
        // parent.p0 and parent.s0 join the set directly from the parent, unlike the other entries,
        // which are built in this graph.
        setBuilder.c(parent.p0);
        setBuilder.c(this.n0);
        setBuilder.c(parent.s0);
        setBuilder.c(this.o0);
        setBuilder.c(this.p0);
        setBuilder.c(this.q0);
        setBuilder.c(this.r0);
        setBuilder.c(this.s0);
        setBuilder.c(this.u0);
        setBuilder.c(this.v0);
        setBuilder.c(this.x0);
        setBuilder.c(this.y0);
        setBuilder.c(this.z0);
        setBuilder.c(this.A0);
        setBuilder.c(this.B0);
        ((List) setBuilder.b).add(this.C0);
        ((List) setBuilder.b).add(this.D0);
        ((List) setBuilder.b).add(this.E0);
        ((List) setBuilder.b).add(this.F0);
        ((List) setBuilder.b).add(this.G0);
        ((List) setBuilder.b).add(this.H0);
        ((List) setBuilder.b).add(this.J0);
        // f() is called only after all 38 providers have been handed to the builder; M0 then joins
        // K0 with L0, parent.a0 and the shared factory.
        this.K0 = setBuilder.f();
        // L0 is built from parent.H with 10; it feeds M0 and is also what a() returns.
        this.L0 = i.d_2.d(parent.H, 10);
        this.M0 = new eb1(parent.h, sharedFactory, this.K0, this.L0, parent.a0);
        this.N0 = bd2.b(new ug0(parent.r, parent.n0, this.k, this.l, 0));
        // O0 wraps N0 with 2 and is the only collection entry of P0, whose single-provider list is
        // empty.
        this.O0 = i.d_2.d(this.N0, 2);
        List noIndividualProviders = Collections.emptyList();
        ArrayList listenerCollections = new ArrayList<>(1);
        listenerCollections.add(this.O0);
        this.P0 = new gd2(noIndividualProviders, listenerCollections);
        this.Q0 = bd2.b(new gc0(this.P0, 3));
        // R0 draws on twelve inputs, among them E, L, M, N, M0 and Q0, so all of them must be
        // assigned above.
        this.R0 = new mh0(this.E, parent.i_4, this.L, this.b, fl.h, this.M, this.N, parent.l0, this.d, this.M0, this.k, this.Q0);
        // S0 joins E, J and R0 and is the root that b() hands out.
        this.S0 = bd2.b(new e3.i_2(this.E, this.J, this.R0, 0));
    }

    @Override
    public final aj1 a() {
        // Casts whatever L0 supplies to aj1; a value of another type would raise
        // ClassCastException here.
        return (aj1) this.L0.J();
    }

    @Override
    public final p5.a_2 b() {
        // Casts the value supplied by S0 to p5.a_2, the same type S0's graph is built to produce.
        return (p5.a_2) this.S0.J();
    }
}
