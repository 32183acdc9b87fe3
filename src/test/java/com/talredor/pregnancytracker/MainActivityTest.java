/*
 * Exercises the main screen under Robolectric. Most tests seed the period date the way settings
 * stores it, then check week, days left, due date, progress and baby size against the same
 * arithmetic redone with java.time and weeksInfo.json. Other tests cover the birth card dialog,
 * the rating stars, the back-press rating prompt, the menu, the navigation and the kick and weight
 * buttons.
 */
package com.talredor.pregnancytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Stores the period date the way the settings screen's date picker does. */
    private void storePeriod(LocalDate lmp) {
        // The month is stored zero-based, January as 0, as a DatePicker reports it; commit makes
        // the values readable as soon as the activity starts.
        context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).edit()
                .putInt("dayOfMonth", lmp.getDayOfMonth())
                .putInt("month", lmp.getMonthValue() - 1)
                .putInt("year", lmp.getYear())
                .commit();
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the "week" array entry for a 1-based week, so week 1 is index 0.
     */
    private JSONObject weekInfo(int week) throws Exception {
        try (InputStream in = context.getAssets().open("weeksInfo.json")) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("week").getJSONObject(week - 1);
        }
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down event and then an up event at the view's origin go through dispatchTouchEvent,
        // which reaches touch listeners that performClick would bypass.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The rating listeners open their page from a thread after half a second. */
    private static Intent nextStartedActivity(MainActivity activity) throws InterruptedException {
        // Polls up to 40 times with 50 ms sleeps, about two seconds in all, and returns null if no
        // intent appears.
        for (int i = 0; i < 40; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void showsWeekDaysDueDateAndBabySizeInKgAndCm() throws Exception {
        LocalDate today = LocalDate.now();
        // The period is moved to the 10th so that day + 7 stays inside the month, and the due
        // date, period plus nine months plus seven days, needs no month wrap.
        LocalDate lmp = today.minusDays(100).withDayOfMonth(10);
        storePeriod(lmp);
        LocalDate due = lmp.plusMonths(9).plusDays(7);
        int days = (int) ChronoUnit.DAYS.between(today, due);
        // The week is days done, 280 - days, in whole weeks plus one: with 100 days left, 180 / 7
        // = 25, which gives week 26. The progress bar holds the same 180.
        int week = (280 - days) / 7 + 1;

        MainActivity activity = start();

        assertEquals("10/" + lmp.getMonthValue() + "/" + lmp.getYear(), text(activity, R.id.period));
        assertEquals(String.valueOf(week), text(activity, R.id.weeks));
        assertEquals(String.valueOf(days), text(activity, R.id.daysleft));
        assertEquals("Due date: " + due.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)), text(activity, R.id.duedate));
        DecimalFormat format = new DecimalFormat("0.00");
        JSONObject info = weekInfo(week);
        // Sizes come from the week's JSON entry and are shown with exactly two decimals and a
        // unit, so 0.5 kg shows as "0.50 kg".
        assertEquals(format.format(info.getDouble("week_length")) + " cm", text(activity, R.id.lenght));
        assertEquals(format.format(info.getDouble("week_weight")) + " kg", text(activity, R.id.weight));
        assertEquals(280 - days, ((android.widget.ProgressBar) activity.findViewById(R.id.progress_pregnant)).getProgress());
        assertEquals(View.GONE, activity.findViewById(R.id.baby_birth).getVisibility());
        SharedPreferences prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // Days left is stored as a long and weeks as the completed count, week - 1, which is the
        // "weeks" value the information screen reads.
        assertEquals(days, prefs.getLong("days", -1));
        assertEquals(week - 1, prefs.getInt("weeks", -1));
    }

    /** A period date with a day that adding 7 days keeps in its month, due within ten days of today. */
    private LocalDate periodDueSoon() {
        LocalDate today = LocalDate.now();
        // The search starts 260 days back and steps further until the day of the month is 21 or
        // less, so day + 7 is at most 28 and inside any month, and the due date is within ten days
        // of today either way.
        for (int k = 260; ; k++) {
            LocalDate lmp = today.minusDays(k);
            if (lmp.getDayOfMonth() <= 21 && Math.abs(ChronoUnit.DAYS.between(today, lmp.plusMonths(9).plusDays(7))) <= 10) {
                return lmp;
            }
        }
    }

    @Test
    public void pastTheDueDateWeeksAndDaysKeepCounting() {
        // Nine months plus seven days is at most 276 + 7 = 283 days, so a period 288 or more days
        // back puts the due date at least five days in the past.
        LocalDate lmp = LocalDate.now().minusDays(288);
        while (lmp.getDayOfMonth() > 21) {
            lmp = lmp.minusDays(1);
        }
        storePeriod(lmp);
        int days = (int) ChronoUnit.DAYS.between(LocalDate.now(), lmp.plusMonths(9).plusDays(7));
        MainActivity activity = start();
        assertEquals(String.valueOf(days), text(activity, R.id.daysleft));
        // Days left is negative here and the same formula keeps counting: 5 days past gives (280 +
        // 5) / 7 + 1 = 41.
        assertEquals(String.valueOf((280 - days) / 7 + 1), text(activity, R.id.weeks));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.baby_birth).getVisibility());
    }

    @Test
    public void birthCardSavesBabyInfoAndOpensBabyScreen() {
        storePeriod(periodDueSoon());
        MainActivity activity = start();
        View card = activity.findViewById(R.id.baby_birth);
        assertEquals(View.VISIBLE, card.getVisibility());

        card.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view holds the fields by index, and children 1 to 4 take name, date, weight
        // and length. Child 0 is left alone, so the expected "Boy" is the default gender.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(1)).setText("Lina");
        ((EditText) fields.getChildAt(2)).setText("2027/1/5");
        ((EditText) fields.getChildAt(3)).setText("3.2");
        ((EditText) fields.getChildAt(4)).setText("50");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted to the main looper before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(babyActivity.class.getName(), intent.getComponent().getClassName());
        babyActivity baby = Robolectric.buildActivity(babyActivity.class, intent).setup().get();
        assertEquals("Lina", ((TextView) baby.findViewById(R.id.baby_name)).getText().toString());
        assertEquals("Boy", ((TextView) baby.findViewById(R.id.baby_gender)).getText().toString());
        assertEquals("2027/1/5", ((TextView) baby.findViewById(R.id.baby_date)).getText().toString());
        assertEquals("3.2", ((TextView) baby.findViewById(R.id.baby_weight)).getText().toString());
        assertEquals("50", ((TextView) baby.findViewById(R.id.baby_length)).getText().toString());
    }

    @Test
    public void ratingStarsOpenStoreOrMailAndCloseButtonHidesCard() throws Exception {
        MainActivity activity = start();
        ImageView star5 = activity.findViewById(R.id.stars5);
        ImageView star1 = activity.findViewById(R.id.star1);
        int yellow = ContextCompat.getColor(activity, R.color.yellow);
        int grey = ContextCompat.getColor(activity, R.color.grey_400);

        touch(star5);
        // Touching star 5 tints every star up to it yellow, star 1 included, and this high rating
        // opens the store page.
        assertEquals(yellow, star5.getImageTintList().getDefaultColor());
        assertEquals(yellow, star1.getImageTintList().getDefaultColor());
        assertEquals("market://details?id=com.talredor.pregnancytracker", nextStartedActivity(activity).getDataString());

        touch(star1);
        // Touching star 1 then greys the stars above it, and this low rating opens a mail intent
        // instead.
        assertEquals(grey, star5.getImageTintList().getDefaultColor());
        assertEquals(yellow, star1.getImageTintList().getDefaultColor());
        assertEquals("mailto:contact@mail.example", nextStartedActivity(activity).getDataString());

        ImageView star3 = activity.findViewById(R.id.star3);
        // Star 3 greys star 4 and opens a mail intent to a different address than star 1's.
        touch(star3);
        assertEquals(grey, ((ImageView) activity.findViewById(R.id.star4)).getImageTintList().getDefaultColor());
        assertEquals(yellow, star3.getImageTintList().getDefaultColor());
        assertEquals("mailto:feedback@app.example", nextStartedActivity(activity).getDataString());
        // Waiting past the half-second delay confirms that no further start is still pending from
        // the earlier touches.
        Thread.sleep(600);
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.closerating).performClick();
        assertFalse(activity.findViewById(R.id.ratingcontainer).isShown());
    }

    @Test
    public void seventhBackPressAsksForRatingAndHighRatingOpensStore() {
        // The first six launches are expected to finish on back, and the seventh shows the rating
        // dialog instead; the low-rating test reaches the same point by storing launch_count 6.
        for (int i = 0; i < 6; i++) {
            MainActivity activity = start();
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
        MainActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        // Setting five stars starts the store intent at once and stores has_rated true, before any
        // button is pressed.
        assertEquals("market://details?id=com.talredor.pregnancytracker", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("has_rated", false));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lowRatingClosesTheDialogWithoutStore() {
        // A stored 6 makes this single start the seventh launch, 6 + 1, so the first back press
        // shows the dialog.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("launch_count", 6).commit();
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2);
        // Two stars dismisses the dialog at once and starts nothing.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void optionsMenuOpensSettingsAndStore() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.setting_menu);
        assertEquals(setting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.rateus_menu);
        assertEquals("market://details?id=com.talredor.pregnancytracker", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bottomNavigationOpensInformationAndSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.dashboard).performClick();
        assertEquals(information.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the information screen also finishes this one; for settings, only the started
        // intent is checked.
        assertTrue(activity.isFinishing());

        activity = start();
        activity.findViewById(R.id.notifications).performClick();
        assertEquals(setting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void kickAndWeightButtonsOpenTheirScreensAfterTheAdFails() {
        MainActivity activity = start();
        Buttons.find(activity, "Kick counter").performClick();
        // The button first shows loadingDialog. Idling lets the ad attempt end, after which the
        // dialog is gone and the kick counter has started.
        assertTrue(activity.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(kickCounter.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Advancing the clock by 130 seconds confirms that no delayed second start follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Buttons.find(activity, "Weight tracker").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(weightTracker.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dueDateWrapsIntoNextMonthAndNextYear() {
        // The due date is the period plus nine months plus seven days, wrapping month and year: 28
        // Jan 2025 gives 28 Oct, then 4 Nov 2025.
        storePeriod(LocalDate.of(2025, 1, 28));
        assertEquals("Due date: 04 November 2025", text(start(), R.id.duedate));
        storePeriod(LocalDate.of(2025, 6, 10));
        assertEquals("Due date: 17 March 2026", text(start(), R.id.duedate));
        storePeriod(LocalDate.of(2026, 8, 28));
        assertEquals("Due date: 04 June 2027", text(start(), R.id.duedate));
        storePeriod(LocalDate.of(2024, 2, 26));
        assertEquals("Due date: 04 December 2024", text(start(), R.id.duedate));
    }
}
