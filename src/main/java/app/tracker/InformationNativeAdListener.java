/*
 * Native ad callback tied to an information object. When an ad loads, it destroys the ad that
 * object held, stores the new ad there and makes the new ad view the container's only child.
 * Clicks and failed loads take no action, so after a failed load the loading text and the shimmer
 * stay as they were.
 */
package app.tracker;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.talredor.pregnancytracker.information;

public class InformationNativeAdListener extends MaxNativeAdListener {

    public final information info;
    public final FrameLayout adContainer;

    public InformationNativeAdListener(information info, FrameLayout adContainer) {
        this.info = info;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        if (info.ad != null) {
            info.nativeAdLoader.destroy(info.ad);
        }
        info.ad = ad;
        adContainer.removeAllViews();
        adContainer.addView(nativeAdView);
        info.adsLoadingText.setVisibility(View.GONE);

        info.shimmerContainer.hideShimmer();
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }
}
