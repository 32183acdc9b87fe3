/*
 * Wraps an IBinder with the client telemetry service interface descriptor.
 */
package q3;

import android.os.IBinder;

public final class a_2 extends z3.a_2 {
  public a_2(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
  }
}
