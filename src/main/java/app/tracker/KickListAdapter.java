/*
 * RecyclerView adapter that shows kick-count records from a shared list, one inflated kick_list
 * row per record, with week, duration, quantity and date as text. Each bound row's options view
 * gets a KickMenuClickListener, which deletes records from the database and from this same list in
 * place.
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

public class KickListAdapter extends RecyclerView.Adapter {
    /**
     * Null until KickMenuClickListener assigns a new helper just before a delete.
     */
    public AppDatabaseHelper dbHelper;
    /**
     * Replaced with the parent's context whenever a row view is created.
     */
    public Context context;
    public List<KickRecord> records;

    public KickListAdapter(Context context, List<KickRecord> records){
        this.context = context;
        this.records = records;
    }



    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KickViewHolder holder = (KickViewHolder) viewHolder;
        // String.valueOf turns the int fields into text, so TextView.setText(int), which expects a
        // string resource ID, is never called.
        holder.weekText.setText(String.valueOf(records.get(position).week));
        holder.durationText.setText(String.valueOf(records.get(position).duration));
        holder.quantityText.setText(String.valueOf(records.get(position).quantity));
        holder.dateText.setText(String.valueOf(records.get(position).date));
        // The new listener holds this bind-time position, so rows must be rebound after a removal
        // for their positions to stay correct.
        holder.optionsView.setOnClickListener(new KickMenuClickListener(this, holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.kick_list, parent, false);
        return new KickViewHolder(view);
    }

    public class KickViewHolder extends RecyclerView.ViewHolder{
        public TextView dateText, quantityText, durationText, weekText, optionsView;

        public KickViewHolder(View itemView){
            super(itemView);

            weekText = itemView.findViewById(R.id.week_num);
            durationText = itemView.findViewById(R.id.duration_num);
            quantityText = itemView.findViewById(R.id.quantity_num);
            dateText = itemView.findViewById(R.id.date_num);
            optionsView = itemView.findViewById(R.id.textViewOptions);
        }
    }

}
