/*
 * Tests the settings screen under Robolectric. Picking a period date with lbs and inch units is
 * checked against the saved preferences and the main screen's converted sizes. Feedback, share and
 * rate actions are run with and without handlers for their intents, and the checkbox is checked
 * for being saved on leaving, along with the navigation and the menu.
 */
package com.talredor.pregnancytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    private setting start() {
        return Robolectric.buildActivity(setting.class).setup().get();
    }

    @Test
    public void pickedDateAndLbsInchUnitsAreSavedAndShownOnTheMainScreen() throws Exception {
        setting activity = start();
        activity.findViewById(R.id.radio_lbs).performClick();
        activity.findViewById(R.id.radio_inch).performClick();
        LocalDate lmp = LocalDate.now().minusDays(150).withDayOfMonth(5);
        activity.findViewById(R.id.date_pickerImg).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so the month value is lowered by one, and the screen
        // stores it the same way.
        picker.updateDate(lmp.getYear(), lmp.getMonthValue() - 1, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's work finish before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, prefs().getInt("dayOfMonth", 0));
        assertEquals(lmp.getMonthValue() - 1, prefs().getInt("month", 0));
        assertEquals(lmp.getYear(), prefs().getInt("year", 0));
        // The shown and stored pregnantDay text uses the 1-based month: day 5 in March is stored
        // as month 2 but shown as 5/3/ followed by the year.
        String shown = "5/" + lmp.getMonthValue() + "/" + lmp.getYear();
        assertEquals(shown, prefs().getString("pregnantDay", ""));
        assertEquals(shown, ((TextView) activity.findViewById(R.id.changeDaTEtxt)).getText().toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JSONObject info;
        try (InputStream in = context.getAssets().open("weeksInfo.json")) {
            // Reads the entry for the static current week, which the main activity set on start,
            // so the check follows whatever week the picked date produced.
            info = new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("week").getJSONObject(MainActivity.currentWeek - 1);
        }
        DecimalFormat format = new DecimalFormat("0.00");
        // Kilograms become pounds by multiplying by 2.20462 and centimetres become inches by
        // dividing by 2.54, both with two decimals: 0.5 kg gives 1.10231, shown as "1.10 lbs", and
        // 10 cm gives 3.937, shown as "3.94 inch".
        assertEquals(format.format(info.getDouble("week_weight") * 2.20462) + " lbs", ((TextView) main.findViewById(R.id.weight)).getText().toString());
        assertEquals(format.format(info.getDouble("week_length") / 2.54) + " inch", ((TextView) main.findViewById(R.id.lenght)).getText().toString());
    }

    @Test
    public void feedbackShareAndRateUsStartTheirIntents() {
        setting activity = start();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.talredor.pregnancytracker"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser as the handler for the web store page, the one intent given a
        // handler here.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(web, browser);

        Buttons.find(activity, "Feedback").performClick();
        assertEquals("mailto:feedback@app.example", shadowOf(activity).getNextStartedActivity().getDataString());
        Buttons.find(activity, "Share").performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        // With checkActivities on, Robolectric throws for any intent no activity resolves.
        // Feedback is then expected to start nothing rather than fail, and both rate actions to
        // open the web page that the browser handles.
        shadowOf(activity.getApplication()).checkActivities(true);
        Buttons.find(activity, "Feedback").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Buttons.find(activity, "Rate us").performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.rateus_menu);
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void checkboxIsSavedOnLeavingAndNavigationMoves() {
        setting activity = start();
        activity.findViewById(R.id.checkboxstatuebar).performClick();
        activity.onBackPressed();
        // The checkbox state is written under "switch5" when back is pressed, and back returns to
        // the main screen.
        assertTrue(prefs().getBoolean("switch5", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = start();
        activity.findViewById(R.id.dashboard).performClick();
        assertEquals(information.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The settings menu item is expected to start the settings screen again, even from the
        // settings screen itself.
        shadowOf(activity).clickMenuItem(R.id.setting_menu);
        assertEquals(setting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
