/*
 * Drives the information screen under Robolectric and seeds the stored week count before each
 * start. The tests check that the advice and the week list follow that count, that home returns to
 * the main screen, and that a native ad is requested only for store installs, with each newly
 * loaded ad replacing the one before it.
 */
package com.talredor.pregnancytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.tracker.InformationNativeAdListener;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * commit writes synchronously, so the stored count is already in place when setup runs
     * onCreate.
     */
    private information start(int storedWeeks) {
        context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit().putInt("weeks", storedWeeks).commit();
        return Robolectric.buildActivity(information.class).setup().get();
    }

    @Test
    public void showsAdviceForTheCurrentWeekAndWeeksFromIt() {
        // A stored 12 means twelve weeks done, so the screen shows week 13 advice and the list
        // holds 40 - 12 = 28 rows, the first of them "13".
        information activity = start(12);
        assertEquals(activity.getString(R.string.week13_advices), ((TextView) activity.findViewById(R.id.weekAdvice)).getText().toString());
        assertEquals(activity.getString(R.string.baby_advices13), ((TextView) activity.findViewById(R.id.weekAdvice_baby)).getText().toString());
        RecyclerView weeks = activity.findViewById(R.id.weeklist);
        assertEquals(28, weeks.getAdapter().getItemCount());
        TextView first = (TextView) weeks.getChildAt(0);
        assertEquals("13", first.getText().toString());
        assertTrue(first.performClick());

        // Home starts the main screen and finishes this one.
        activity.findViewById(R.id.home).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With 4 stored, the baby advice is week 5's, the same plus-one step.
        activity = start(4);
        assertEquals(activity.getString(R.string.baby_advices5), ((TextView) activity.findViewById(R.id.weekAdvice_baby)).getText().toString());
    }

    @Test
    public void weekPastFortyShowsWeekOneAdviceAndNoWeeks() {
        // A count past 40 is expected to fall back to week 1 advice and an empty list, rather than
        // a negative row count.
        information activity = start(45);
        assertEquals(activity.getString(R.string.week1_advices), ((TextView) activity.findViewById(R.id.weekAdvice)).getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.weeklist)).getAdapter().getItemCount());
    }

    @Test
    public void nativeAdIsAskedForOnlyOnStoreInstallsAndShownWhenLoaded() {
        // With no installer package set, the loader stays null; once the installer is set to the
        // store's package name, a loader exists.
        assertNull(start(3).nativeAdLoader);

        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        information activity = start(3);
        assertTrue(activity.nativeAdLoader != null);
        List<MaxAd> destroyed = new ArrayList<>();
        // A loader subclass records each ad passed to destroy, so the test can see which ads the
        // listener releases.
        activity.nativeAdLoader = new MaxNativeAdLoader("native2", activity) {
            @Override
            public void destroy(MaxAd ad) {
                destroyed.add(ad);
            }
        };
        FrameLayout frame = activity.findViewById(R.id.native_ad_layout1);
        InformationNativeAdListener listener = new InformationNativeAdListener(activity, frame);
        MaxAd older = new MaxAd() { };
        // After two loads in a row, the first ad is expected to be destroyed and only the second
        // view left in the frame, with the loading text and the shimmer hidden.
        listener.onNativeAdLoaded(new MaxNativeAdView(activity), older);
        MaxNativeAdView view = new MaxNativeAdView(activity);
        listener.onNativeAdLoaded(view, new MaxAd() { });

        assertEquals(List.of(older), destroyed);
        assertEquals(1, frame.getChildCount());
        assertSame(view, frame.getChildAt(0));
        assertEquals(View.GONE, activity.findViewById(R.id.ads_loading_txt).getVisibility());
        assertFalse(activity.shimmerContainer.isShimmerVisible());
    }
}
