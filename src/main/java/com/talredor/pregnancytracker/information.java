/*
 * Shows the weekly information screen. It reads the stored week count from MySharedPref and sets
 * the static MainActivity.currentWeek to that count plus one. That value decides where the
 * horizontal week list starts, since the list is parsed from the weeksInfo.json asset, and it also
 * picks the pair of advice strings shown at the top. The bottom navigation and the back button
 * move to MainActivity or setting and finish this activity. Native ads are requested into two
 * placeholders only when the installer package is on an allowed list. The options menu offers a
 * store rating link and the settings screen.
 */
package com.talredor.pregnancytracker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tracker.InformationNativeAdListener;
import app.tracker.WeekAdvice;

/**
 * The fields are public and are filled in onCreate, so they stay null until it has run.
 */
public class information extends AppCompatActivity {

    /**
     * Holds the asset entries from the current week onward, in file order. The adapter is given
     * this same list instance.
     */
    public List< WeekAdvice > weeks;

    public TextView weekAdviceText,babyAdviceText;
    public RecyclerView weekListView;
    /**
     * Stays null when the installer check fails. When it passes, the field is assigned twice, so
     * afterwards it refers to the second loader.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd ad ;
    public TextView adsLoadingText;
    /**
     * The placeholder animation is started in onCreate whether or not any ad is requested.
     */
    public ShimmerFrameLayout shimmerContainer;

    /**
     * Starts MainActivity and finishes before the default back handling runs, so back leads to the
     * main screen rather than to whatever lies below in the task.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // The item is selected before the listener is attached, so this call does not run the
        // navigation code below.
        navView.setSelectedItemId(R.id.dashboard);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                // Dashboard is this screen, so it only reports the item as handled. The other two
                // open their screen with no transition animation and finish this one. Any other id
                // returns false, so that item is not shown as selected.
                switch (menuItem.getItemId()) {

                    case R.id.dashboard:
                        return true;
                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                    case R.id.notifications:
                        startActivity(new Intent(getApplicationContext(),setting.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                }
                return false;
            }
        });


        weekAdviceText = findViewById(R.id.weekAdvice);
        babyAdviceText = findViewById(R.id.weekAdvice_baby);

        weekListView = findViewById(R.id.weeklist);
        weeks = new ArrayList<>();


        // A missing weeks key reads as 0, which makes currentWeek 1.
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        int weekCount = prefs.getInt("weeks", 0);

        // The list loop and the advice switch both read this shared static value. For example, a
        // stored count of 11 gives week 12, so the list starts at array index 11.
        MainActivity.currentWeek= weekCount+1;




        JSONObject obj = null;
        try {
            String json = null;
            try {
                // The whole asset is read into a buffer sized by available() and decoded as UTF-8.
                // An IOException is only printed, which leaves json null.
                InputStream is = getAssets().open("weeksInfo.json");

                int size = is.available();

                byte[] buffer = new byte[size];

                is.read(buffer);

                is.close();

                json = new String(buffer, "UTF-8");


            } catch (IOException ex) {
                ex.printStackTrace();

            }

            // If json is null this constructor throws. The outer catch prints the error, so the
            // list stays empty but the screen still opens.
            obj = new JSONObject(json);



            // Expects a top-level week array whose objects have week_id and week_advice. A missing
            // key throws inside the loop, so only the entries added before it are kept.
            JSONArray weekArray = obj.getJSONArray("week");


            // Start the list at the current week
            for(int i= MainActivity.currentWeek -1 ;i<weekArray.length();i++ )
            {

                // Array indexes start at zero while weeks start at one, which is why the loop
                // begins at currentWeek - 1. If that start is at or past the array length, nothing
                // is added.
                JSONObject object = weekArray.getJSONObject(i);

                int week_id = object.getInt("week_id");

                String week_advice = object.getString("week_advice");

                WeekAdvice week = new WeekAdvice(week_id,week_advice);
                weeks.add(week);

            }
        }

        catch (Exception e) {
            e.printStackTrace();

        }

        // The adapter gets the same list and a WeekItemListener bound to this activity. The layout
        // manager scrolls horizontally and is not reversed.
        WeekAdapter adapter = new WeekAdapter(this, weeks, new WeekItemListener(this));
        weekListView.setAdapter(adapter);
        weekListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Chooses the advice strings by the one-based week, with one week string and one baby
        // string set per case. Any value outside 1 to 40 falls back to the week 1 strings. For
        // example, a stored count of 40 gives week 41, which shows the week 1 advice.
        switch(MainActivity.currentWeek)
        {

            case 1:

                weekAdviceText.setText(R.string.week1_advices);
                babyAdviceText.setText(R.string.baby_advices1);
                break;
            case 2:
                babyAdviceText.setText(R.string.baby_advices2);

                weekAdviceText.setText(R.string.week2_advices);
                break;
            case 3:
                babyAdviceText.setText(R.string.baby_advices3);

                weekAdviceText.setText(R.string.week3_advices);
                break;
            case 4:
                babyAdviceText.setText(R.string.baby_advices4);

                weekAdviceText.setText(R.string.week4_advices);
                break;
            case 5:
                babyAdviceText.setText(R.string.baby_advices5);

                weekAdviceText.setText(R.string.week5_advices);
                break;
            case 6:
                babyAdviceText.setText(R.string.baby_advices6);

                weekAdviceText.setText(R.string.week6_advices);
                break;
            case 7:
                babyAdviceText.setText(R.string.baby_advices7);

                weekAdviceText.setText(R.string.week7_advices);
                break;
            case 8:
                babyAdviceText.setText(R.string.baby_advices8);

                weekAdviceText.setText(R.string.week8_advices);
                break;
            case 9:
                babyAdviceText.setText(R.string.baby_advices9);

                weekAdviceText.setText(R.string.week9_advices);
                break;
            case 10:
                babyAdviceText.setText(R.string.baby_advices10);

                weekAdviceText.setText(R.string.week10_advices);
                break;
            case 11:
                babyAdviceText.setText(R.string.baby_advices11);

                weekAdviceText.setText(R.string.week11_advices);
                break;
            case 12:
                babyAdviceText.setText(R.string.baby_advices12);

                weekAdviceText.setText(R.string.week12_advices);
                break;
            case 13:
                babyAdviceText.setText(R.string.baby_advices13);

                weekAdviceText.setText(R.string.week13_advices);
                break;
            case 14:
                babyAdviceText.setText(R.string.baby_advices14);

                weekAdviceText.setText(R.string.week14_advices);
                break;
            case 15:
                babyAdviceText.setText(R.string.baby_advices15);

                weekAdviceText.setText(R.string.week15_advices);
                break;
            case 16:
                babyAdviceText.setText(R.string.baby_advices16);

                weekAdviceText.setText(R.string.week16_advices);
                break;
            case 17:
                babyAdviceText.setText(R.string.baby_advices17);

                weekAdviceText.setText(R.string.week17_advices);
                break;
            case 18:
                babyAdviceText.setText(R.string.baby_advices18);

                weekAdviceText.setText(R.string.week18_advices);
                break;
            case 19:
                babyAdviceText.setText(R.string.baby_advices19);

                weekAdviceText.setText(R.string.week19_advices);
                break;
            case 20:
                babyAdviceText.setText(R.string.baby_advices20);

                weekAdviceText.setText(R.string.week20_advices);
                break;
            case 21:
                babyAdviceText.setText(R.string.baby_advices21);

                weekAdviceText.setText(R.string.week21_advices);
                break;
            case 22:
                babyAdviceText.setText(R.string.baby_advices22);

                weekAdviceText.setText(R.string.week22_advices);
                break;
            case 23:
                babyAdviceText.setText(R.string.baby_advices23);

                weekAdviceText.setText(R.string.week23_advices);
                break;
            case 24:
                babyAdviceText.setText(R.string.baby_advices24);

                weekAdviceText.setText(R.string.week24_advices);
                break;
            case 25:
                babyAdviceText.setText(R.string.baby_advices25);

                weekAdviceText.setText(R.string.week25_advices);
                break;
            case 26:
                babyAdviceText.setText(R.string.baby_advices26);

                weekAdviceText.setText(R.string.week26_advices);
                break;
            case 27:
                babyAdviceText.setText(R.string.baby_advices27);

                weekAdviceText.setText(R.string.week27_advices);
                break;
            case 28:
                babyAdviceText.setText(R.string.baby_advices28);

                weekAdviceText.setText(R.string.week28_advices);
                break;

            case 29:
                babyAdviceText.setText(R.string.baby_advices29);

                weekAdviceText.setText(R.string.week29_advices);
                break;
            case 30:
                babyAdviceText.setText(R.string.baby_advices30);

                weekAdviceText.setText(R.string.week30_advices);
                break;
            case 31:
                babyAdviceText.setText(R.string.baby_advices31);

                weekAdviceText.setText(R.string.week31_advices);
                break;
            case 32:
                babyAdviceText.setText(R.string.baby_advices32);

                weekAdviceText.setText(R.string.week32_advices);
                break;
            case 33:
                babyAdviceText.setText(R.string.baby_advices33);

                weekAdviceText.setText(R.string.week33_advices);
                break;
            case 34:
                babyAdviceText.setText(R.string.baby_advices34);

                weekAdviceText.setText(R.string.week34_advices);
                break;
            case 35:
                babyAdviceText.setText(R.string.baby_advices35);

                weekAdviceText.setText(R.string.week35_advices);
                break;
            case 36:
                babyAdviceText.setText(R.string.baby_advices36);

                weekAdviceText.setText(R.string.week36_advices);
                break;
            case 37:
                babyAdviceText.setText(R.string.baby_advices37);

                weekAdviceText.setText(R.string.week37_advices);
                break;
            case 38:
                babyAdviceText.setText(R.string.baby_advices38);

                weekAdviceText.setText(R.string.week38_advices);
                break;
            case 39:
                babyAdviceText.setText(R.string.baby_advices39);

                weekAdviceText.setText(R.string.week39_advices);
                break;
            case 40:
                babyAdviceText.setText(R.string.baby_advices40);

                weekAdviceText.setText(R.string.week40_advices);
                break;

            default:

                babyAdviceText.setText(R.string.baby_advices1);
                weekAdviceText.setText(R.string.week1_advices);
                break;
        }



        // The shimmer is started here, before the installer check, so it runs even when no ad is
        // requested.
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        shimmerContainer.startShimmer();

        adsLoadingText = findViewById(R.id.ads_loading_txt);

        // Ads are requested only when the installer package name is non-null and appears in this
        // list. Other installs leave both ad slots without a loader.
        List<String> allowedInstallers = Arrays.asList("com.android.vending", "com.google.android.feedback");

        String installer = getPackageManager().getInstallerPackageName(getPackageName());

        boolean installedFromPlayStore = (installer != null && allowedInstallers.contains(installer));

        if(installedFromPlayStore) {

            FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
            // Each slot gets its own loader, with a listener bound to that slot's FrameLayout.
            // Both slots use the native2 ad unit string.
            nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native2), this);
            nativeAdLoader.setNativeAdListener(new InformationNativeAdListener(this,nativeAdLayout));
            nativeAdLoader.loadAd();

            FrameLayout nativeAdLayout1 = findViewById(R.id.native_ad_layout1);
            // Assigning to the same field means only this second loader stays reachable through
            // nativeAdLoader.
            nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native2), this);
            nativeAdLoader.setNativeAdListener(new InformationNativeAdListener(this,nativeAdLayout1));
            nativeAdLoader.loadAd();
        }


    }







    //Get the main menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        return true;

    }



    //set the icon click listeners
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Tries the store app through a market URI first. If no activity handles it, the web store
        // page is opened instead. The flags keep the store screen out of history and open it as
        // its own document task. Any other failure, including a missing handler for the fallback,
        // is only printed.
        if( id == R.id.rateus_menu ) {

            try {
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }

            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }



        //Display the settings
        if( id == R.id.setting_menu ) {
            // Opens settings without finishing this activity, unlike the bottom navigation.
            startActivity(new Intent(this, setting.class));
        }



        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }
}
