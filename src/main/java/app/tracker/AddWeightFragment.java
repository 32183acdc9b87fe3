/*
 * Records the user's weight for the current week in weightTable and, when the app's installer is
 * one of two allowed packages, loads a native ad into the activity's ad slot. The add button
 * parses the input as a whole number, inserts week, weight and a date-time string, then rebuilds
 * weights from dbHelper.queryWeights(). NativeAdListener reads and writes this fragment's public
 * ad fields when an ad arrives, so adContainer, shimmerLayout and adsLoadingText are assigned
 * before loadAd is called.
 */
package app.tracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talredor.pregnancytracker.MainActivity;
import com.talredor.pregnancytracker.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AddWeightFragment extends Fragment {
    public EditText weightInput;
    public ShimmerFrameLayout shimmerLayout;
    public TextView adsLoadingText;
    public AppDatabaseHelper dbHelper;
    public MaxNativeAdLoader adLoader;
    public MaxAd nativeAd;
    public ArrayList weights;
    public FrameLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_add_weight_fragment, null);

        weightInput = v.findViewById(R.id.weight_txt);
        // The ad container is looked up through getActivity(), not in v, so it lies outside this
        // fragment's own layout.
        adContainer = getActivity().findViewById(R.id.native_ad_layout);
        shimmerLayout = v.findViewById(R.id.shimmer_view_container);
        // The shimmer is the loading placeholder until NativeAdListener hides it on a loaded ad;
        // if no ad is requested or loading fails, it keeps shimmering.
        shimmerLayout.startShimmer();
        adsLoadingText = v.findViewById(R.id.ads_loading_txt);

        Context context = getActivity();
        List<String> allowedInstallers = Arrays.asList("com.android.vending", "com.google.android.feedback");

        // ads are only loaded for installs from the Play Store
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getInstallerPackageName can return null, for example for a sideloaded install, and then
        // no ad is requested.
        boolean installedFromPlayStore = installer != null && allowedInstallers.contains(installer);
        if (installedFromPlayStore) {
            adLoader = new MaxNativeAdLoader(getString(R.string.native5), getActivity());
            adLoader.setNativeAdListener(new NativeAdListener(this));
            adLoader.loadAd();
        }

        weights = new ArrayList();
        dbHelper = new AppDatabaseHelper(getActivity());

        ImageView addBtn = v.findViewById(R.id.add_weight);
        addBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String weightText = weightInput.getText().toString();
                // Empty input is ignored without a message; any other text goes to the parse
                // below.
                if (!weightText.matches("")) {
                    try {
                        // Only whole numbers pass: "72" stores 72, while "72.5" or " 72" throws
                        // NumberFormatException, shows a toast and leaves both the field and the
                        // table untouched.
                        int weightValue = Integer.parseInt(weightText);

                        String formattedDate = DateFormat.getDateTimeInstance().format(Calendar.getInstance().getTime());
                        // The field is cleared only after a successful parse.
                        weightInput.setText(null);

                        int currentWeek = MainActivity.currentWeek;

                        SQLiteDatabase db = dbHelper.getWritableDatabase();

                        ContentValues cv = new ContentValues();
                        cv.put("week", currentWeek);
                        cv.put("weight", weightValue);
                        cv.put("date", formattedDate);

                        db.insert("weightTable", null, cv);
                        // queryWeights rows are read by position as id, week, weight, date.
                        Cursor cursor = dbHelper.queryWeights();

                        // When the query yields no rows, weights keeps its previous contents.
                        if (cursor.getCount() != 0) {
                            weights.clear();
                            if (cursor.moveToFirst()) {
                                do {
                                    int id = cursor.getInt(0);
                                    int week = cursor.getInt(1);
                                    int weight = cursor.getInt(2);
                                    String dateValue = cursor.getString(3);

                                    WeightRecord data = new WeightRecord(id, week, weight, dateValue);
                                    weights.add(data);

                                } while (cursor.moveToNext());
                            }
                        }
                        cursor.close();

                    } catch(NumberFormatException e) {
                        Toast.makeText(getActivity(), "Add a valid number!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        return v;
    }
}
