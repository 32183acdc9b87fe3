/*
 * Edits the values kept in MySharedPref: the pregnancy start date, the weight and length units and
 * a checkbox state. onCreate wires up the navigation and an optional native ad, finds the views,
 * and then loads the stored values into the radio buttons and the checkbox. The date picker writes
 * the picked date and a formatted day/month/year string, then reloads the preferences so the text
 * shows it. The radio handlers set the four Boolean flags and save both keys of their group. The
 * checkbox is saved on back and in onDestroy. The feedback, rateus and share methods start outside
 * activities through intents.
 */
package com.talredor.pregnancytracker;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.tracker.SettingNativeAdListener;

/**
 * The four Boolean flags record the last radio click and are what the save methods write. The
 * boolean unit fields hold the values read back by loadPreferences.
 */
public class setting extends AppCompatActivity {


    /**
     * These start false, so a save reflects only the clicks made since this activity was created.
     */
    public Boolean lbsChecked = false;
    public Boolean kgChecked = false;
    public Boolean cmChecked = false;
    public Boolean inchChecked = false;


    public int selectedDay;
    public int selectedMonth;
    public int selectedYear;
    public ImageView datePickerImage;

    /**
     * Set from the calendar on each click of the picker icon and used as the dialog's starting
     * date.
     */
    public int defaultYear, defaultMonth, defaultDay;

    public boolean weightLbs;
    public boolean weightKg;
    public boolean lengthCm;
    public boolean lengthInch;

    public TextView  pregnantDayText;
    public RadioButton radioLbs;
    public RadioButton radioKg;

    public RadioButton radioCm, radioInch;

    public AppCompatCheckBox switchCheckBox;
    /**
     * Holds the value read in onCreate. The saved value comes from the checkbox itself, not from
     * this field.
     */
    public boolean switchState;

    /**
     * Starts an ACTION_SENDTO mailto intent. If no app can handle it, nothing opens.
     */
    public void feedback(View view){
        Intent sendEmail = new Intent(Intent.ACTION_SENDTO);
        // With ACTION_SENDTO, only apps that handle the mailto scheme can receive this intent.
        sendEmail.setData(Uri.parse("mailto:feedback@app.example"));

        try {
            startActivity(sendEmail);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Null unless the installer check passes. onDestroy checks it before releasing anything.
     */
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * onDestroy destroys it through the loader only when it is non-null.
     */
    public MaxAd ad ;
    public TextView adsLoadingText;
    public ShimmerFrameLayout shimmerContainer;
    /**
     * Needs pregnantDayText to be found first. The date text is empty when no date has been
     * picked. Kilograms and centimetres are the defaults when no unit is stored. The keys read
     * here must match the ones the save methods write.
     */
    public void loadPreferences(){
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        String pregnantDay = prefs.getString("pregnantDay", "");
        pregnantDayText.setText(pregnantDay);

        weightLbs = prefs.getBoolean("weightUnitlbs", false);
        weightKg = prefs.getBoolean("weightUnitKg", true);
        lengthCm = prefs.getBoolean("LenghtUnitCm", true);
        lengthInch = prefs.getBoolean("LenghtUnitInch", false);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public void saveSwitchState() {
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("switch5", switchCheckBox.isChecked());
        editor.apply();

    }

    /**
     * Writes both length keys together from the click flags.
     */
    public void saveLengthUnit() {
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("LenghtUnitInch", inchChecked);
        editor.putBoolean("LenghtUnitCm", cmChecked);
        editor.apply();
    }


    public void saveWeightUnit() {
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("weightUnitlbs", lbsChecked);
        editor.putBoolean("weightUnitKg", kgChecked);
        editor.apply();
    }

    /**
     * Saves the checkbox before finishing. MainActivity is started first, so back leads to it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        saveSwitchState();
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // Selected before the listener is attached, so no navigation runs.
        navView.setSelectedItemId(R.id.notifications);

        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.dashboard:
                        startActivity(new Intent(getApplicationContext(),information.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                    case R.id.home:
                        startActivity(new Intent(getApplicationContext(),MainActivity.class));
                        overridePendingTransition(0,0);
                        finish();
                        return true;
                    case R.id.notifications:
                        return true;
                }
                return false;

            }
        });


        shimmerContainer = findViewById(R.id.shimmer_view_container);
        shimmerContainer.startShimmer();

        adsLoadingText = findViewById(R.id.ads_loading_txt);

        // Uses the same installer rule as the information screen, with one ad slot.
        List<String> allowedInstallers = Arrays.asList("com.android.vending", "com.google.android.feedback");

        String installer = getPackageManager().getInstallerPackageName(getPackageName());

        boolean installedFromPlayStore = (installer != null && allowedInstallers.contains(installer));

        if(installedFromPlayStore){

            FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
            // Uses the native4 ad unit string, not the one used by the information screen.
            nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native4), this);
            nativeAdLoader.setNativeAdListener(new SettingNativeAdListener(this,nativeAdLayout));
            nativeAdLoader.loadAd();
        }


        pregnantDayText = findViewById(R.id.changeDaTEtxt);
        LinearLayout pregnantDayLayout = findViewById(R.id.changeDaTE);
        datePickerImage = findViewById(R.id.date_pickerImg);

        RadioGroup radioGrpWeightUnit = findViewById(R.id.radio_weight);
        radioLbs = findViewById(R.id.radio_lbs);
        radioKg = findViewById(R.id.radio_kg);
        switchCheckBox=findViewById(R.id.checkboxstatuebar);

        RadioGroup radioGrpLengthUnit = findViewById(R.id.radio_length);
        radioCm = findViewById(R.id.radio_cm);
        radioInch = findViewById(R.id.radio_inch);


        // Must run after the findViewById calls above, because it writes to pregnantDayText. The
        // unit values it loads are then pushed into the radio buttons.
        loadPreferences();

        radioKg.setChecked(weightKg);
        radioLbs.setChecked(weightLbs);

        radioCm.setChecked(lengthCm);
        radioInch.setChecked(lengthInch);

        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // Retrieve the value of the switch from Shared Preferences
        switchState = prefs.getBoolean("switch5", switchCheckBox.isChecked());
        // When switch5 has never been saved, the checkbox's state from the layout is used as the
        // fallback.
        switchCheckBox.setChecked(switchState);

        // The calendar is created once, so the dialog's start date and limits come from when the
        // screen opened, not from when the icon is clicked.
        Calendar calendar = Calendar.getInstance();
        datePickerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                defaultDay = calendar.get(Calendar.DAY_OF_MONTH);
                defaultMonth = calendar.get(Calendar.MONTH);
                defaultYear = calendar.get(Calendar.YEAR);

                // 280 days back from today
                long maxRangeMillis = 24192000000L;

                // A theme id of 0 lets the dialog use its default theme.
                DatePickerDialog dialog = new DatePickerDialog(setting.this,0, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // The date is stored twice. The separate ints keep the zero-based month
                        // that DatePicker reports. The string shifts the month to one-based. For
                        // example, day 5 with month index 2 stores month 2 and a string beginning
                        // 5/3/.
                        editor.putInt("dayOfMonth", dayOfMonth);
                        editor.putInt("month", month);
                        editor.putInt("year", year);
                        editor.apply();

                        selectedDay = dayOfMonth;
                        selectedMonth = month + 1;
                        selectedYear = year;
                        editor = prefs.edit();
                        editor.putString("pregnantDay", selectedDay + "/" + selectedMonth + "/" + selectedYear);
                        editor.apply();
                        // Reloading shows the new string in pregnantDayText and rereads the unit
                        // fields.
                        loadPreferences();
                    }
                },defaultYear,defaultMonth,defaultDay);
                dialog.show();
                // Limits the picker to the span from 280 days before the calendar's time up to
                // that time: 280 × 86,400,000 ms per day = 24,192,000,000 ms. The limits are
                // applied after show().
                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - maxRangeMillis);
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            }


        });

    }

    /**
     * The clicked view is cast to RadioButton and switched on its id. Each if guards only the one
     * statement after it, so the flag assignments that follow run on every click. Both weight keys
     * are saved afterwards.
     */
    public void onRadioButtonClicked(View view) {

        boolean checked = ((RadioButton) view).isChecked();


        switch (view.getId()) {
            case R.id.radio_lbs:
                if (checked)
                    radioLbs.setChecked(true);
                lbsChecked = true;
                kgChecked = false;
                saveWeightUnit();

                break;
            case R.id.radio_kg:
                if (checked)
                    kgChecked = true;
                lbsChecked = false;
                radioKg.setChecked(true);
                saveWeightUnit();

                break;
        }

    }

    /**
     * Follows the same pattern as the weight handler. Each if guards a single statement, and both
     * length keys are saved after the flags change.
     */
    public void onRadioLenghtClicked(View view) {

        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.radio_cm:
                if (checked)
                    cmChecked = true;
                inchChecked = false;
                radioCm.setChecked(true);
                saveLengthUnit();
                break;
            case R.id.radio_inch:
                if (checked)
                    radioInch.setChecked(true);
                inchChecked = true;
                cmChecked = false;
                saveLengthUnit();
                break;
        }

    }

    //Get the main menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Follows the same store-first flow as the menu item: if the market URI has no handler, the
     * web page is opened. Other failures are only printed.
     */
    public void rateus(View view)
    {
        try {
            Uri uri = Uri.parse("market://details?id="+ getPackageName());
            Intent goToMarket = new Intent( Intent.ACTION_VIEW, uri );

            goToMarket.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_DOCUMENT| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity( goToMarket );
            }
            catch (ActivityNotFoundException e)
            {
                startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName()) ));
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Shares a plain-text message with the store link for this package. If nothing can handle
     * ACTION_SEND, startActivity throws ActivityNotFoundException, which is not caught here.
     */
    public void share(View view){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Are you pregnant? Track your pregnancy , download this app now ! http://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(sendIntent);
    }

    @Override
    public void onDestroy() {
        // Saving here as well as on back keeps the checkbox state when leaving through the bottom
        // navigation, which calls finish.
        super.onDestroy();
        saveSwitchState();
        // The loaded ad, if any, is destroyed before its loader.
        if (nativeAdLoader != null) {
            if (ad != null) {
                nativeAdLoader.destroy(ad);
            }
            nativeAdLoader.destroy();
        }
    }

    //set the icon click listeners
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Uses the same market-then-web flow as rateus, with the package name taken from the
        // application context.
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
            // Starts setting even from this screen, and does not finish the current one.
            startActivity(new Intent(this, setting.class));
        }



        // The superclass result is returned for every item.
        return super.onOptionsItemSelected(item);
    }
}
