/*
 * Creates an AdWebView by building an AdWebViewImpl, wrapping it in AdWebViewWrapper and
 * installing a web view client and a chrome client on the wrapper. Construction runs with
 * StrictMode allowing disk reads and writes and with a thread traffic stats tag set. Finally
 * blocks undo both settings whether creation succeeds or fails.
 */
package ads;

import android.content.Context;
import android.net.TrafficStats;
import android.os.StrictMode;

import host.HostContext;
import host.HostNotifier;
import host.HostServices;

public final class WebViewFactory {
    public static final AdWebView createWebView(Context context, WebViewLayout layout, String name, boolean enabled, boolean clientEnabled, ClickSignals clickSignals, MetricsReporter metricsReporter, VersionInfo versionInfo, FlagRecorder flagRecorder, HostNotifier hostNotifier, HostContext hostContext, EventTracker eventTracker, AdSlot adSlot, AdPlacement adPlacement, ActivityRecorder activityRecorder) throws WebViewCreationException {
        Flags.initialize(context);
        try {
            // The current policy is kept so the finally block below can restore it.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // The new policy is built from the current one, so only the disk permissions
                // change.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                try {
                    TrafficStats.setThreadStatsTag(264);
                    int staticMarker = AdWebViewImpl.marker;
                    AdWebViewImpl webViewImpl = new AdWebViewImpl(new WebViewContext(context), layout, name, enabled, clickSignals, metricsReporter, versionInfo, hostNotifier, hostContext, eventTracker, adSlot, adPlacement);
                    AdWebView webView = new AdWebViewWrapper(webViewImpl);
                    webView.setWebViewClient(HostServices.instance.clientFactory.createWebViewClient(webView, eventTracker, clientEnabled, activityRecorder));
                    webView.setWebChromeClient(new AdWebChromeClient(webView));

                    return webView;
                } finally {
                    TrafficStats.clearThreadStatsTag();
                }
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            // Every Throwable, Errors included, is rethrown as WebViewCreationException, so
            // callers handle a single checked type.
            throw new WebViewCreationException(th);
        }
    }

}
