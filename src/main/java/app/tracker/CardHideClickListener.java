/*
 * Click listener that hides the given card with INVISIBLE, so the card keeps its layout space; it
 * does not keep the activity argument.
 */
package app.tracker;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.talredor.pregnancytracker.MainActivity;

public class CardHideClickListener implements View.OnClickListener {

    public final CardView cardView;

    public CardHideClickListener(MainActivity activity, CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View view) {
        cardView.setVisibility(View.INVISIBLE);
    }
}
