/*
 * Client telemetry API wrapper. A static block builds one shared API descriptor from a b_2 builder
 * and a new client key, and every instance uses that descriptor.
 */
package q3;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import g.v_2;

import n3.k_2;

import o3.p_2;
import o3.q;
import o3.r_2;

public final class c_2 extends m3.c_2<r_2> implements q {
    public static final m3.a_2<r_2> i;

    static {

        m3.a_2.f_2<q3.d_2> clientKey = new m3.a_2.f_2<>();
        b_2 clientBuilder = new b_2();

        i = new m3.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public c_2(Context context, r_2 telemetryLoggingOptions) {
        super(context, i, telemetryLoggingOptions, m3.c_2.a_2.b);
    }

    @Override // o3.q
    public final Task<Void> c(final p_2 telemetryData) {
        k_2.a_2 builder = new k_2.a_2();
        // c sends a call carrying the feature array z3.d_2.a and the telemetry data wrapped in a
        // v_2, passing it to the inherited b with the argument 2.
        builder.c = new l3.d_2[] {z3.d_2.a};
        builder.b = false;
        builder.a = new v_2(telemetryData);
        return b(2, builder.a());
    }
}
