/*
 * Builds a d_2 client. b casts its options argument to r_2, so any other type throws
 * ClassCastException, and it passes the remaining arguments straight through.
 */
package q3;

import android.content.Context;
import android.os.Looper;

import n3.i_2;

import o3.r_2;

public final class b_2 extends m3.a_2.a_3 {
    @Override
    public final m3.a_2.e_2 b(Context context, Looper looper, o3.c_2 clientSettings,
            Object obj, n3.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        r_2 telemetryLoggingOptions = (r_2) obj;
        return new d_2(context, looper, clientSettings, telemetryLoggingOptions, connectionCallbacks, connectionFailedListener);
    }
}
