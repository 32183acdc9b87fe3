/*
 * Rating bar listener whose callback takes no action, so rating changes do nothing here; it does
 * not keep the activity argument.
 */
package app.tracker;

import android.widget.RatingBar;

import com.talredor.pregnancytracker.MainActivity;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public RatingChangeListener(MainActivity mainActivity) {
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    }
}
