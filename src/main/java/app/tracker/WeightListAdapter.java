/*
 * Binds WeightRecord entries to rows showing week, weight and date, each with an options view that
 * opens an OptionsClickListener for that row. The weights list is shared with that listener, which
 * edits, deletes and refills it and then notifies this adapter. The dbHelper field is likewise
 * assigned by the listener.
 */
package app.tracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talredor.pregnancytracker.R;

import java.util.List;

public class WeightListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<WeightRecord> weights;
    public AppDatabaseHelper dbHelper;

    public WeightListAdapter(Context context, List<WeightRecord> weights) {
        this.context = context;
        this.weights = weights;
    }

    @Override
    public int getItemCount() {
        return weights.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns a WeightViewHolder.
        WeightViewHolder holder = (WeightViewHolder) viewHolder;
        holder.weekView.setText(String.valueOf(weights.get(position).week));
        holder.weightView.setText(String.valueOf(weights.get(position).weight));
        holder.dateView.setText(String.valueOf(weights.get(position).date));

        // Each bind attaches a new listener with that bind's position, so a rebind after a list
        // change updates the index the actions use.
        holder.optionsView.setOnClickListener(new OptionsClickListener(this, holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is replaced by the parent's context, which OptionsClickListener then uses for
        // its menu, dialog, toast and database helper.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.weight_list, parent, false);
        return new WeightViewHolder(view);
    }

    public class WeightViewHolder extends RecyclerView.ViewHolder {
        public TextView weekView;
        public TextView weightView;
        public TextView dateView;
        public TextView optionsView;

        public WeightViewHolder(View itemView) {
            super(itemView);
            weekView = itemView.findViewById(R.id.week_num);
            weightView = itemView.findViewById(R.id.weight_num);
            dateView = itemView.findViewById(R.id.date_num);
            optionsView = itemView.findViewById(R.id.textViewOptions);
        }
    }
}
