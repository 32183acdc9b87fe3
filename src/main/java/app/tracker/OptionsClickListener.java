/*
 * Opens the options menu of a weight list row, with one item that edits the row's weight and one
 * that deletes the row. Both act on the weightTable row whose ID is the id of adapter.weights at
 * the position captured when the row was bound, then notify the adapter. Each action assigns a new
 * AppDatabaseHelper to adapter.dbHelper, so that field is set here and not by the adapter.
 */
package app.tracker;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.talredor.pregnancytracker.R;

public class OptionsClickListener implements View.OnClickListener {
    public final WeightListAdapter adapter;
    public final WeightListAdapter.WeightViewHolder holder;
    /**
     * Captured at bind time; both actions assume adapter.weights still holds the same row at this
     * index.
     */
    public final int position;

    public OptionsClickListener(WeightListAdapter adapter, WeightListAdapter.WeightViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The menu is anchored on the row's options view.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.optionsView);
        popupMenu.inflate(R.menu.options_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu1:
                        final EditText input = new EditText(adapter.context);
                        AlertDialog dialog = new AlertDialog.Builder(adapter.context)
                                .setTitle("Update weight ")
                                .setMessage("Add new weight")
                                .setView(input)
                                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        int currentWeight;
                                        try {
                                            // Only whole numbers pass: "68" sets the weight to 68,
                                            // while empty input or "68.5" shows a toast and
                                            // returns before the database is opened.
                                            currentWeight = Integer.parseInt(String.valueOf(input.getText()));
                                        } catch (NumberFormatException e) {
                                            Toast.makeText(adapter.context, "Add a valid number!", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        adapter.dbHelper = new AppDatabaseHelper(adapter.context);
                                        // For example, with position 2 holding id 17 the update
                                        // uses the where clause "ID=17" and changes only the
                                        // weight column.
                                        int recordId = adapter.weights.get(position).id;
                                        SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
                                        ContentValues cv = new ContentValues();
                                        cv.put("weight", currentWeight);
                                        db.update("weightTable", cv, "ID=" + recordId, null);
                                        db.close();
                                        adapter.notifyItemRemoved(position);
                                        adapter.notifyItemRangeChanged(position, adapter.weights.size());
                                        adapter.notifyDataSetChanged();

                                        // The list is then rebuilt from queryWeights, read by
                                        // position as id, week, weight, date, so the shown value
                                        // comes from the table; if the query returns no rows the
                                        // list is left as it was.
                                        Cursor cursor = adapter.dbHelper.queryWeights();

                                        if (cursor.getCount() != 0) {
                                            adapter.weights.clear();
                                            if (cursor.moveToFirst()) {
                                                do {
                                                    int id = cursor.getInt(0);
                                                    int week = cursor.getInt(1);
                                                    int weight = cursor.getInt(2);
                                                    String date = cursor.getString(3);

                                                    WeightRecord data = new WeightRecord(id, week, weight, date);
                                                    adapter.weights.add(data);

                                                } while (cursor.moveToNext());
                                            }
                                            adapter.notifyItemRemoved(position);
                                            adapter.notifyItemRangeChanged(position, adapter.weights.size());
                                            adapter.notifyDataSetChanged();
                                        }
                                        cursor.close();
                                    }
                                })
                                .setNegativeButton("Cancel", null)
                                .create();
                        dialog.show();
                        break;
                    case R.id.menu2:
                        adapter.dbHelper = new AppDatabaseHelper(adapter.context);
                        // The table row is deleted by ID and then the list entry at the same
                        // index, keeping both in step; deleting position 2 of 5 leaves 4 entries,
                        // and notifyItemRangeChanged(2, 4) rebinds the later rows, which gives
                        // them listeners with their shifted positions.
                        int recordID = adapter.weights.get(position).id;
                        SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
                        db.execSQL("DELETE FROM weightTable WHERE ID= '" + recordID + "'");
                        db.close();
                        adapter.weights.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, adapter.weights.size());
                        adapter.notifyDataSetChanged();
                        break;
                }
                // Returning false tells PopupMenu the click was not consumed; the chosen action
                // has already run by then.
                return false;
            }
        });
        popupMenu.show();
    }
}
