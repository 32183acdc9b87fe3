/*
 * Counts kicks in a timed session and saves each finished session as a row in the kickCounter
 * table. The kick area's listener raises kickCount, updates the bar, counter and warning text, and
 * starts the chronometer on the first tap. The button held in startButton acts only while a
 * session runs: it inserts week, date, count and chronometer text, reloads kicks from the table
 * and zeroes the session. The reset button zeroes the session without saving. kickCount and
 * timerRunning are the state these three listeners share, and the week is read from the static
 * MainActivity.currentWeek at save time.
 */
package app.tracker;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.talredor.pregnancytracker.MainActivity;
import com.talredor.pregnancytracker.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class AddKicksFragment extends Fragment {
    public Button startButton;
    public Button resetButton;
    public Chronometer kickTimer;
    public TextView kickCounterView;
    public LinearLayout warningContainer;
    public TextView kickWarningView;
    public ProgressBar progressBar;
    /**
     * Session state: kickCount is the taps since the session began and timerRunning says whether
     * the chronometer counts; a save or a reset returns them to 0 and false.
     */
    public int kickCount = 0;
    public Boolean timerRunning = false;

    public RelativeLayout kickButton;
    /**
     * Raw list of KickRecord objects, rebuilt from the whole table, highest _ID first, each time a
     * session is saved.
     */
    public ArrayList kicks;
    public AppDatabaseHelper dbHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_kicks, null);

        progressBar = v.findViewById(R.id.progress_bar);
        kickCounterView = v.findViewById(R.id.kickCounter);
        kickTimer = v.findViewById(R.id.kickTimer);
        warningContainer = v.findViewById(R.id.warning_container);
        kickWarningView = v.findViewById(R.id.kick_warning);
        kickButton = v.findViewById(R.id.kick_btn);
        startButton = v.findViewById(R.id.btn_start);
        resetButton = v.findViewById(R.id.btn_reset);

        progressBar.setProgress(0);
        // The maximum of ten matches the count at which the warning text switches; ProgressBar
        // clamps to its max, so past ten taps the bar simply stays full.
        progressBar.setMax(10);
        dbHelper = new AppDatabaseHelper(getActivity());
        kicks = new ArrayList();

        kickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kickCount++;
                progressBar.setProgress(kickCount);
                kickCounterView.setText(String.valueOf(kickCount));
                warningContainer.setVisibility(View.VISIBLE);

                // Below ten taps the kickText_1 string is shown, and from the tenth tap on
                // kick_session_10; for example the ninth tap still shows kickText_1 and the tenth
                // switches it.
                if(kickCount < 10) {
                    kickWarningView.setText(getString(R.string.kickText_1));
                } else if(kickCount>=10) {
                    kickWarningView.setText(getString(R.string.kick_session_10));
                }
                // Only the first tap of a session starts the chronometer, and rebasing it to
                // elapsedRealtime makes it read 00:00 at that tap, so the duration runs from the
                // first kick rather than from when the screen opened.
                if(!timerRunning) {
                    //set kick timer
                    kickTimer.setBase(SystemClock.elapsedRealtime());
                    kickTimer.start();
                    timerRunning = true;
                }
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(timerRunning) {
                    // The duration is kept as the chronometer's displayed text, such as "02:15",
                    // not as a number of milliseconds.
                    String timerValue = kickTimer.getText().toString();
                    if(kickCount != 0) {
                        // The date is a locale-dependent date-time string and is stored as text.
                        String formattedDate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());

                        int currentWeek = MainActivity.currentWeek;

                        SQLiteDatabase db = dbHelper.getWritableDatabase();

                        ContentValues cv = new ContentValues();
                        cv.put("_week", currentWeek);
                        cv.put("_date", formattedDate);
                        cv.put("_quantite", kickCount);
                        cv.put("_duration", timerValue);

                        db.insert("kickCounter", null, cv);

                        // Columns are read by position, so the table must keep the order id, week,
                        // date, count, duration.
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
                        } else {
                            Toast.makeText(getActivity(), "ADD your weight", Toast.LENGTH_LONG).show();
                        }

                        // A session saved with ten or more kicks shows the kick_complete text, and
                        // the warning container stays visible after the save.
                        if(kickCount>=10) {
                            warningContainer.setVisibility(View.VISIBLE);
                            kickWarningView.setText(getString(R.string.kick_complete));
                        }
                        // Once a running session is handled, the state is zeroed and the
                        // chronometer stopped and rebased to 00:00, so the next tap on the kick
                        // area begins a fresh session.
                        kickCount = 0;
                        progressBar.setProgress(kickCount);
                        kickCounterView.setText(String.valueOf(kickCount));

                        kickTimer.stop();
                        kickTimer.setBase(SystemClock.elapsedRealtime());

                        timerRunning = false;
                    }
                }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset discards the current session without writing anything and hides the
                // warning container.
                kickCount = 0;
                progressBar.setProgress(kickCount);

                kickTimer.setBase(SystemClock.elapsedRealtime());
                kickCounterView.setText(String.valueOf(kickCount));
                warningContainer.setVisibility(View.INVISIBLE);
                // The chronometer is stopped only if it was running; the setBase call above
                // already makes it read 00:00 in both cases.
                if(timerRunning) {
                    kickTimer.stop();
                    timerRunning = false;
                }
            }
        });
        return v;
    }
}
