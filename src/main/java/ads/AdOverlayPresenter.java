/*
 * Presents a loaded overlay ad and gates its response info behind configuration flags. The
 * immersive setting is read from AdConfig once, at construction, but the response-info flag is
 * read again on every getResponseInfo call. show stores the caller's callback in the shared
 * listener holder, then passes the unwrapped Activity, that callback and the immersive setting to
 * the ad.
 */
package ads;

import android.app.Activity;
import android.os.RemoteException;

public final class AdOverlayPresenter extends OverlayAdStub {
    public boolean immersive;
    public final OverlayAd ad;
    public final client.AdManagerClient adClient;
    public final OverlayListenerHolder listenerHolder;
    public final AdTracker tracker;

    public AdOverlayPresenter(OverlayAd ad, client.AdManagerClient adClient, OverlayListenerHolder listenerHolder, AdTracker tracker) {
        Flag immersiveFlag = Flags.IMMERSIVE_MODE;
        // Read only here, so later changes to this flag do not affect an existing presenter.
        this.immersive = (Boolean) client.AdConfig.INSTANCE.flags.get(immersiveFlag);
        this.ad = ad;
        this.adClient = adClient;
        this.listenerHolder = listenerHolder;
        this.tracker = tracker;
    }

    @Override
    public final client.AdResponseInfo getResponseInfo() {
        Flag responseInfoFlag = Flags.EXPOSE_RESPONSE_INFO;
        if (!(Boolean) client.AdConfig.INSTANCE.flags.get(responseInfoFlag)) {
            return null;
        }
        return this.ad.responseInfo;
    }

    @Override
    public final void show(dynamic.WrappedObject wrappedActivity, OverlayCallback callback) {
        try {
            // Stored before ad.show runs, so the holder already has this callback when the ad is
            // shown.
            this.listenerHolder.callback.set(callback);
            this.ad.show((Activity) dynamic.WrapperUtils.unwrap(wrappedActivity), callback, this.immersive);
        } catch (RemoteException e) {
            // A failed remote call is only logged, and the caller gets no exception.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
