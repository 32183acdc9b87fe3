/*
 * Client for the client telemetry service. It keeps the r_2 logging options given at construction
 * and gives the base class the service interface name and start action. It turns a service IBinder
 * into a q3.a_2. t builds the extra Bundle from the options and adds an api entry only when the
 * options' field b is set.
 */
package q3;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import n3.i_2;

import o3.f_2;
import o3.r_2;

public final class d_2 extends f_2 {

    public final r_2 A;

    public d_2(Context context, Looper looper, o3.c_2 clientSettings,
                                         r_2 telemetryLoggingOptions, n3.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);

        this.A = telemetryLoggingOptions;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields a null interface instead of a wrapper.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // If the binder lives in this process and is already a q3.a_2, that object is used
        // directly. Otherwise a new proxy wraps the remote binder.
        if (queryLocalInterface instanceof q3.a_2) {
            return (q3.a_2) queryLocalInterface;
        }
        return new q3.a_2(iBinder);
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int f() {
        return 203400000;
    }

    @Override
    public final l3.d_2[] r() {
        return z3.d_2.b;
    }

    @Override
    public final Bundle t() {
        r_2 telemetryLoggingOptions = A;
        // Throws NullPointerException if the client was built with null options.
        Objects.requireNonNull(telemetryLoggingOptions);
        Bundle bundle = new Bundle();
        String str = telemetryLoggingOptions.b;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean y() {
        return true;
    }
}
