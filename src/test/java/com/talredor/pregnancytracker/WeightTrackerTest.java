/*
 * Robolectric test that drives the weight tracker screen through the user's steps: typing and
 * adding weights, paging to the list, and editing or deleting rows from each row's popup menu.
 * After each step it reads the saved rows straight from the database through AppDatabaseHelper and
 * checks them.
 */
package com.talredor.pregnancytracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.tracker.AppDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class WeightTrackerTest {

    /**
     * Column index 2 of each row is read as the weight. The row order comes from queryWeights, and
     * the assertions expect the newest entry first.
     */
    private static List<Integer> storedWeights(weightTracker activity) {
        List<Integer> weights = new ArrayList<>();
        // Try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = new AppDatabaseHelper(activity).queryWeights()) {
            while (cursor.moveToNext()) {
                weights.add(cursor.getInt(2));
            }
        }
        return weights;
    }

    private static void add(weightTracker activity, String weight) {
        ((EditText) activity.findViewById(R.id.weight_txt)).setText(weight);
        activity.findViewById(R.id.add_weight).performClick();
    }

    /**
     * Clicks the options view inside the child row and returns the popup Robolectric recorded
     * last, so each call needs a new click first.
     */
    private static PopupMenu openRowMenu(RecyclerView list, int position) {
        list.getChildAt(position).findViewById(R.id.textViewOptions).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void weightsAreSavedValidatedListedEditedAndDeleted() {
        // Static state is read when the screen builds its rows, so it must be set before setup; it
        // is why the first row's week reads "12".
        MainActivity.currentWeek = 12;
        weightTracker activity = Robolectric.buildActivity(weightTracker.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals("Add Weight", pager.getAdapter().getPageTitle(0));
        assertEquals("Weight list", pager.getAdapter().getPageTitle(1));

        // The empty entry and "62.5" must be rejected: only 60 and 61 end up stored, and the
        // decimal triggers the toast.
        add(activity, "60");
        add(activity, "");
        add(activity, "62.5");
        assertEquals("Add a valid number!", ShadowToast.getTextOfLatestToast());
        add(activity, "61");
        assertEquals(List.of(61, 60), storedWeights(activity));

        pager.setCurrentItem(1);
        // Running the queued main-thread work lays out the list page so its child views exist.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.weight_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("12", ((TextView) first.findViewById(R.id.week_num)).getText().toString());
        assertEquals("61", ((TextView) first.findViewById(R.id.weight_num)).getText().toString());

        PopupMenu menu = openRowMenu(list, 1);
        // Calls the menu's listener directly with the edit item instead of tapping it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu1));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Confirming without changing the text must leave the stored weights as they were.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(List.of(61, 60), storedWeights(activity));

        menu = openRowMenu(list, 1);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu1));
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("65");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(61, 65), storedWeights(activity));

        // Row 0 holds 61, so deleting it leaves only the edited 65.
        menu = openRowMenu(list, 0);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu2));
        assertEquals(List.of(65), storedWeights(activity));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
