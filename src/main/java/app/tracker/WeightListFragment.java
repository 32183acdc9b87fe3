/*
 * Builds a vertical list of weight entries. onCreateView inflates the layout and creates an empty
 * list and a database helper. loadRecords then reads every weight row through queryWeights, makes
 * a WeightRecord from each and installs a new WeightListAdapter over the list.
 */
package app.tracker;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talredor.pregnancytracker.R;

import java.util.ArrayList;

/**
 * Lists saved weight entries, newest first, reloading them from the database in onResume().
 */
public class WeightListFragment extends Fragment implements Refreshable {
    public RecyclerView recyclerView;
    public AppDatabaseHelper dbHelper;
    public ArrayList<WeightRecord> records;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight_list_fragment, null);

        recyclerView = view.findViewById(R.id.weight_recyclerView);
        records = new ArrayList<>();
        dbHelper = new AppDatabaseHelper(getActivity());

        loadRecords();
        return view;
    }

    @Override
    public void onResume() {
        // Relies on onCreateView having run first, which sets dbHelper and recyclerView before the
        // fragment resumes.
        super.onResume();
        // A fresh helper and list mean each resume reloads everything from the database; the old
        // helper is closed first.
        dbHelper.close();
        dbHelper = new AppDatabaseHelper(getActivity());
        records = new ArrayList<>();
        loadRecords();
    }

    public void loadRecords() {
        Cursor cursor = dbHelper.queryWeights();

        // On an empty table the list is left untouched, which after onCreateView or onResume is
        // always a fresh empty list.
        if (cursor.getCount() != 0) {
            records.clear();

            if (cursor.moveToFirst()) {
                do {
                    // Columns are read by index, relying on the order ID, week, weight, date that
                    // SELECT * returns. A schema change that reorders the columns would break this
                    // mapping.
                    int id = cursor.getInt(0);
                    int week = cursor.getInt(1);
                    int weight = cursor.getInt(2);
                    String date = cursor.getString(3);
                    WeightRecord record = new WeightRecord(id, week, weight, date);
                    records.add(record);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        // A new adapter and layout manager are installed on every load instead of updating the old
        // adapter.
        recyclerView.removeAllViews();
        WeightListAdapter adapter = new WeightListAdapter(getActivity(), records);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Does nothing; reloads come only from onCreateView and onResume().
     */
    @Override
    public void refresh() {
    }
}
