/*
 * Copies whichever of five optional values are set into an Android Bundle. The constructor stores
 * them, and the Consumer entry point casts its argument and hands it to the private accept. That
 * method writes each non-null value under its key, as a string or, for the timeout, as a long.
 */
package ads;

import android.os.Bundle;

public final class AnalyticsBundle implements Consumer {
    public final String instanceId;
    public final String appId;
    public final String sessionToken;
    public final String originId;
    public final Long timeoutMillis;

    public AnalyticsBundle(String instanceId, String appId, String sessionToken, String originId, Long timeoutMillis) {
        super();
        this.instanceId = instanceId;
        this.appId = appId;
        this.sessionToken = sessionToken;
        this.originId = originId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void accept(Object bundle) {
        // The cast throws ClassCastException for anything that is not a Bundle. A null argument
        // gets past the cast and only fails at the first write, so if every field is null it goes
        // through without error.
        accept((Bundle) bundle);
    }

    private final void accept(Bundle bundle) {
        String instanceId = this.instanceId;
        // A null field is skipped rather than written, so any value the bundle already holds under
        // that key is left as it was.
        if (instanceId != null) {
            bundle.putString("", instanceId);
        }
        // The same local is reused for each string field in turn; each write reads it just after
        // it is reassigned.
        instanceId = this.appId;
        if (instanceId != null) {
            bundle.putString("", instanceId);
        }
        instanceId = this.sessionToken;
        if (instanceId != null) {
            bundle.putString("", instanceId);
        }
        instanceId = this.originId;
        if (instanceId != null) {
            bundle.putString("apm_id_origin", instanceId);
        }
        Long timeoutMillis = this.timeoutMillis;
        // The boxed Long is unboxed in putLong, and this null check is what keeps that unboxing
        // from throwing.
        if (timeoutMillis != null) {
            bundle.putLong("sai_timeout", timeoutMillis);
        }
    }
}
