/*
 * Native ad callback tied to a setting object that keeps at most one loaded ad on it. A newly
 * loaded ad destroys and replaces the previous one, and its view becomes the container's only
 * child. The loading text is then removed and the shimmer hidden. Clicks and failed loads are
 * ignored, leaving the loading state visible after a failure.
 */
package app.tracker;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.talredor.pregnancytracker.setting;

public class SettingNativeAdListener extends MaxNativeAdListener {

    public final setting settings;
    public final FrameLayout adContainer;

    public SettingNativeAdListener(setting settings, FrameLayout adContainer) {
        this.settings = settings;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        if (settings.ad != null) {
            settings.nativeAdLoader.destroy(settings.ad);
        }
        settings.ad = ad;
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
        settings.adsLoadingText.setVisibility(View.GONE);

        settings.shimmerContainer.hideShimmer();
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }


    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }
}
