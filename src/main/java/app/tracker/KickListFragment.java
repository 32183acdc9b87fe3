/*
 * Shows every saved kick session in a vertical RecyclerView, highest _ID first. loadKicks reads
 * the kickCounter table into kicks and installs a fresh KickListAdapter on each call. It runs when
 * the view is built and again on every onResume, so sessions saved on the other page appear once
 * this page resumes.
 */
package app.tracker;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talredor.pregnancytracker.R;

import java.util.ArrayList;

public class KickListFragment extends Fragment implements Refreshable {

    public RecyclerView recyclerView;
    public AppDatabaseHelper dbHelper;
    public ArrayList kicks;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_kick_list, null);
        recyclerView = v.findViewById(R.id.kick_recyclerView);

        dbHelper = new AppDatabaseHelper(getActivity());
        kicks = new ArrayList();

        // onResume follows onCreateView in the fragment lifecycle, so the list is loaded a second
        // time right after the view is built.
        loadKicks();

        return v;
    }

    @Override
    public void refresh() {

    }

    /**
     * Closes the old helper, builds a new one and a new list and reloads, so the rows reflect the
     * table each time onResume runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        dbHelper.close();
        dbHelper = new AppDatabaseHelper(getActivity());
        kicks = new ArrayList();

        loadKicks();
    }

    /**
     * Columns are read by position (id, week, date, count, duration), matching AddKicksFragment;
     * on an empty table kicks stays empty and the list shows no rows.
     */
    public void loadKicks() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM kickCounter ORDER BY _ID DESC", null);

        if(cursor.getCount() != 0){
            kicks.clear();
            if(cursor.moveToFirst()){
                do{
                    int id = cursor.getInt(0);
                    int week = cursor.getInt(1);
                    String date = cursor.getString(2);
                    int kickValue = cursor.getInt(3);
                    String duration = cursor.getString(4);

                    KickRecord data = new KickRecord(id, week, date, kickValue, duration);
                    kicks.add(data);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();

        // A new adapter and layout manager are set on every call, so the whole list is redrawn
        // from kicks.
        KickListAdapter adapter = new KickListAdapter(getActivity(), kicks);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }
}
