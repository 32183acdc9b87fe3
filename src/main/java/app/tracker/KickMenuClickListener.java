/*
 * Handles taps on a kick row's options view by showing the options menu. Choosing the item with id
 * menu2 deletes that record from the kickCounter table by ID and removes it from the adapter's
 * list.
 */
package app.tracker;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.PopupMenu;

import com.talredor.pregnancytracker.R;

public class KickMenuClickListener implements View.OnClickListener {

    public final KickListAdapter adapter;
    public final KickListAdapter.KickViewHolder holder;
    public final int position;

    public KickMenuClickListener(KickListAdapter adapter, KickListAdapter.KickViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.adapter.context, this.holder.optionsView);
        popup.inflate(R.menu.options_menu);

        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu2) {
                adapter.dbHelper = new AppDatabaseHelper(adapter.context);
                // The ID is read from the list at the stored position before that list entry is
                // removed.
                int kickId = adapter.records.get(position).id;
                SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
                db.execSQL("DELETE FROM kickCounter WHERE _ID= '" + kickId + "'");
                db.close();
                adapter.records.remove(position);
                adapter.notifyItemRemoved(position);
                // After the removal notices, the full data-set change rebinds every row, so each
                // row gets a listener with its new position.
                adapter.notifyItemRangeChanged(position, adapter.records.size());
                adapter.notifyDataSetChanged();
            }
            return false;
        });
        popup.show();
    }
}
