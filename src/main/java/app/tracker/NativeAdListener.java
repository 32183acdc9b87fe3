/*
 * Receives native ad callbacks for one AddWeightFragment and puts each loaded ad view into that
 * fragment's ad container in place of the loading placeholder. It writes fragment.nativeAd and
 * reads the fragment's loader and views, so those fields must be set before the load starts.
 */
package app.tracker;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdListener extends MaxNativeAdListener {
    public final AddWeightFragment fragment;

    public NativeAdListener(AddWeightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Clean up any pre-existing native ad to prevent memory leaks.
        if (fragment.nativeAd != null) {
            // The earlier ad is destroyed through the same loader before the field is overwritten,
            // since after that its reference is lost.
            fragment.adLoader.destroy(fragment.nativeAd);
        }

        // Save ad for cleanup.
        fragment.nativeAd = ad;

        // Add ad view to view.
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(nativeAdView);

        fragment.adsLoadingText.setVisibility(View.GONE);

        fragment.shimmerLayout.hideShimmer();
    }

    /**
     * Failures and clicks are ignored, so after a failed load the shimmer and the loading text
     * stay as they are.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
