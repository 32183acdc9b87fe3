/*
 * One class fills several callback roles, and the variant and fields set by the chosen constructor
 * decide which methods may be called. The Context constructor supplies a cache directory that is
 * created on first use; the reporter constructor handles result callbacks; the tracker constructor
 * detaches a named view; the EventInfo constructor forwards media events. The methods do not check
 * variant, so a call that does not match the constructor casts value or source to the wrong type.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public final class RequestTask implements CacheDirectorySupplier, ResultCallback, NativeViewDelegate, ListenerEvent {
    public final int variant;
    /**
     * Holds the state for the role the constructor chose: an EventInfo, an event name, a view
     * name, a cached directory or a NoisyAudioReceiver.
     */
    public Object value;
    public final Object source;

    public RequestTask(EventInfo eventInfo, Object obj, int i) {
        this.variant = i;
        this.value = eventInfo;
        this.source = obj;
    }

    public RequestTask(Context context) {
        this.variant = 0;
        this.source = context;
        this.value = null;
    }

    public RequestTask(NativeViewTracker tracker) {
        this.variant = 2;
        this.source = tracker;
        this.value = "_videoMediaView";
    }

    public RequestTask(AdEventReporter reporter, String str) {
        this.variant = 1;
        this.source = reporter;
        this.value = str;
    }

    /**
     * Keeps the application context rather than the given one. The receiver is given this task
     * together with the handler and the listener.
     */
    public RequestTask(Context context, Handler handler, NoisyAudioListener listener) {
        this.variant = 4;
        this.source = context.getApplicationContext();
        this.value = new NoisyAudioReceiver(this, handler, listener);
    }

    /**
     * Pings the tracking URLs resolved for the stored event name, passing the successful result
     * string to the URL builder.
     */
    @Override
    public final void onSuccess(Object obj) {
        AdEventReporter reporter = (AdEventReporter) this.source;
        String str = (String) obj;
        UrlPinger pinger = reporter.pinger;
        UrlListBuilder urlBuilder = reporter.urlBuilder;
        AdRequestContext requestContext = reporter.requestContext;
        AdResponse adResponse = reporter.adResponse;
        List trackingUrls = adResponse.trackingUrls;
        pinger.ping(urlBuilder.resolveEventUrls(requestContext, adResponse, false, (String) this.value, str, trackingUrls));
    }

    /**
     * Works the same as onSuccess, but passes no result string.
     */
    @Override
    public final void onFailure(Throwable th) {
        AdEventReporter reporter = (AdEventReporter) this.source;
        UrlPinger pinger = reporter.pinger;
        UrlListBuilder urlBuilder = reporter.urlBuilder;
        AdRequestContext requestContext = reporter.requestContext;
        AdResponse adResponse = reporter.adResponse;
        List trackingUrls = adResponse.trackingUrls;
        pinger.ping(urlBuilder.resolveEventUrls(requestContext, adResponse, false, (String) this.value, null, trackingUrls));
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            // Variant 5 ignores the listener; every other variant passes the stored EventInfo and
            // MediaEventData to it.
            case 5:
                PlaybackListener listener = (PlaybackListener) obj;
                return;
            default:
                PlaybackListener listener2 = (PlaybackListener) obj;
                EventInfo eventInfo = (EventInfo) this.value;
                MediaEventData data = (MediaEventData) this.source;
                listener2.onMediaEvent(eventInfo, data);
                int dataType = data.dataType;
                return;
        }
    }

    @Override
    public final File getCacheDirectory() {
        // Created on the first call under the context's cache directory and kept in value, so
        // later calls return the same File.
        if (((File) this.value) == null) {
            this.value = new File(((Context) this.source).getCacheDir(), "volley");
        }
        return (File) this.value;
    }

    @Override
    public final void detach() {
        NativeAdAssets assets = ((NativeViewTracker) this.source).assets;
        if (assets != null) {
            String name = (String) this.value;
            // Unregisters the view while holding the lock on assets, and does nothing when the
            // tracker has no assets.
            synchronized (assets) {
                assets.viewRegistry.unregister(name);
            }
        }
    }

    /**
     * These three delegate methods supply no click or view data and ignore touches.
     */
    @Override
    public final JSONObject getClickJson() {
        return null;
    }

    @Override
    public final JSONObject getViewJson() {
        return null;
    }

    @Override
    public final void onTouch(MotionEvent event) {
    }
}
