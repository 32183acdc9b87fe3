/*
 * Runs kick counter sessions under Robolectric: counting taps, saving and resetting sessions,
 * listing saved rows and deleting one through its popup menu. Rows are counted straight from the
 * kickCounter table, so the database and the list can be checked against each other.
 */
package com.talredor.pregnancytracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.tracker.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class KickCounterTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int kickRows(kickCounter activity) {
        // try-with-resources closes the cursor, and the count covers every row in the table.
        try (Cursor cursor = new AppDatabaseHelper(activity).getReadableDatabase().rawQuery("SELECT * FROM kickCounter", null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void kicksAreCountedSavedListedAndDeleted() {
        // The static current week is set before the start so that saved rows carry week 20.
        MainActivity.currentWeek = 20;
        kickCounter activity = Robolectric.buildActivity(kickCounter.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("Add kicks", pager.getAdapter().getPageTitle(0));
        assertEquals("Kick list", pager.getAdapter().getPageTitle(1));

        View kick = activity.findViewById(R.id.kick_btn);
        for (int i = 0; i < 3; i++) {
            kick.performClick();
        }
        assertEquals("3", text(activity.getWindow().getDecorView(), R.id.kickCounter));
        assertEquals(activity.getString(R.string.kickText_1), text(activity.getWindow().getDecorView(), R.id.kick_warning));
        // Pressing start with three kicks clears the counter to 0, and the list later shows this
        // session stored with quantity 3.
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.kickCounter));

        kick.performClick();
        kick.performClick();
        // Reset clears the two kicks without storing them, so after the next start only one row
        // exists.
        activity.findViewById(R.id.btn_reset).performClick();
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.kickCounter));
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(1, kickRows(activity));
        for (int i = 0; i < 10; i++) {
            kick.performClick();
        }
        assertEquals(activity.getString(R.string.kick_session_10), text(activity.getWindow().getDecorView(), R.id.kick_warning));
        // Ten kicks bring the kick_session_10 message, and the following start stores a second row
        // and shows kick_complete.
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(activity.getString(R.string.kick_complete), text(activity.getWindow().getDecorView(), R.id.kick_warning));
        assertEquals(2, kickRows(activity));

        pager.setCurrentItem(1);
        // Idling the main looper lets the list page build its views before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.kick_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows come newest first: row 0 is the ten-kick session, expected with a 00:00 duration,
        // and row 1 is the three-kick session.
        View row = list.getChildAt(0);
        assertEquals("20", text(row, R.id.week_num));
        assertEquals("10", text(row, R.id.quantity_num));
        assertEquals("00:00", text(row, R.id.duration_num));
        assertEquals("3", text(list.getChildAt(1), R.id.quantity_num));

        row.findViewById(R.id.textViewOptions).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Picking menu2 from the row's popup is expected to delete that row from both the table
        // and the adapter.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu2));
        assertEquals(1, kickRows(activity));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
