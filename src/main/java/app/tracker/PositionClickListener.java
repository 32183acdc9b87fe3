/*
 * Click handler bound to one row position of a WeekAdapter.
 */
package app.tracker;

import android.view.View;

import com.talredor.pregnancytracker.WeekAdapter;

import java.util.Objects;

public final class PositionClickListener implements View.OnClickListener {
    public final WeekAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        WeekAdvice week = adapter.weeks.get(position);
        // Throws NullPointerException when the adapter's listener is null.
        Objects.requireNonNull(adapter.listener);
    }

    public PositionClickListener(WeekAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
