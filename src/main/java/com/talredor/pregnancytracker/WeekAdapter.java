/*
 * Binds a list of WeekAdvice items to rows that show only each item's week number. Each row is one
 * TextView inflated from week_item, and each gets a click handler built from this adapter and the
 * row's position. The list is read live, so a change to weeks needs a notify call before the rows
 * show it.
 */
package com.talredor.pregnancytracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.tracker.PositionClickListener;
import app.tracker.WeekAdvice;

/**
 * Horizontal list of week numbers; a click on a row runs PositionClickListener.
 */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.WeekViewHolder> {
    public final Context context;
    public List<WeekAdvice> weeks;
    public RecordListener listener;

    public interface RecordListener {
    }

    public WeekAdapter(Context context, List<WeekAdvice> weeks, RecordListener listener) {
        this.context = context;
        this.weeks = weeks;
        this.listener = listener;
    }

    @Override
    public WeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The week_item layout root must itself be a TextView, or this cast throws
        // ClassCastException.
        return new WeekViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.week_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WeekViewHolder holder, int position) {
        holder.weekText.setText(String.valueOf(weeks.get(position).week));
        // A new handler is made on every bind, so it holds the position this row has at bind time.
        holder.weekText.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return weeks.size();
    }

    public static class WeekViewHolder extends RecyclerView.ViewHolder {
        public final TextView weekText;

        public WeekViewHolder(TextView weekText) {
            super(weekText);
            this.weekText = weekText;
        }
    }
}
