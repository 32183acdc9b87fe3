/*
 * Searches a screen's view tree depth first, starting at the window's decor view, for a Button
 * whose text equals the label exactly; it returns null when none matches.
 */
package com.talredor.pregnancytracker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** Finds a button on a screen by its label, as a user does. */
final class Buttons {
    static Button find(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label);
    }

    private static Button find(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            // Children are tried in index order and the first match ends the search, so when
            // labels repeat, the earliest button in tree order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
