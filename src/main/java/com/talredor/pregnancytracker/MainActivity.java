/*
 * Shows the home screen of a pregnancy tracker. It reads a stored last-period date, adds seven
 * days and nine months to get a due date, and counts the signed days from today to that date. That
 * count drives the week number, progress bar, days-left text, week-based size figures from a
 * bundled JSON asset, and the highlighted month and week rows. Opening the kick or weight screen
 * goes through an interstitial ad: the caller sets nextIntent, showInterstitialAd loads the ad
 * behind a blocking dialog, and this activity's own MaxAdListener callbacks start that intent. A
 * native ad fills a shimmer placeholder, and back presses feed a rating prompt kept in default
 * preferences.
 */
package com.talredor.pregnancytracker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tracker.CancelDialogListener;
import app.tracker.CardHideClickListener;
import app.tracker.DismissDialogListener;
import app.tracker.EmailTouchListenerOne;
import app.tracker.EmailTouchListenerThree;
import app.tracker.EmailTouchListenerTwo;
import app.tracker.MailTouchListener;
import app.tracker.RateAppTouchListener;
import app.tracker.SaveBabyInfoListener;

/**
 * The lint suppression covers the switch over R.id values in the bottom navigation listener. The
 * activity implements MaxAdListener itself, so every interstitial created in showInterstitialAd
 * reports back to the callbacks below.
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends AppCompatActivity implements MaxAdListener {

    public TextView dueDateText;
    public ImageView monthImage;
    public TextView weeksText;
    public TextView daysLeftText;
    public TextView lengthText;
    public TextView weightText;
    public TextView periodText;
    public TextView birthText;
    public ProgressBar pregnancyProgress;
    /**
     * Due date fields keep a one-based month (1 to 12) and are filled in onCreate; the birth
     * fields copy them and are the ones updatePregnancyDays and the due-date text read.
     */
    public int dueYear;
    public int dueMonth;
    public int dueDay;
    public int birthYear;
    public int birthMonth;
    public int birthDay;
    /**
     * lmpMonth is the stored zero-based month plus one, so a stored 2 becomes 3 for March.
     */
    public int lmpYear;
    public int lmpMonth;
    public int lmpDay;
    /**
     * Unit flags come from MySharedPref, defaulting to kg and cm; kg is tested before lbs and cm
     * before inch, so if both flags of a pair are true the metric unit is shown.
     */
    public boolean useKg;
    public boolean useLbs;
    public boolean useCm;
    public boolean useInch;
    /**
     * Set to 280 minus progressDays, which works out to daysPregnant as an int: 100 days to the
     * birth date gives progressDays 180 and daysLeft 100.
     */
    public int daysLeft;
    /**
     * Static, so the value survives across instances of this activity and holds whatever the
     * latest onCreate computed.
     */
    public static int currentWeek;
    public int progressDays;
    /**
     * Despite the name, holds the signed number of whole days from today to the computed birth
     * date: positive before it, zero on the day, negative after.
     */
    public long daysPregnant;
    /**
     * One month row gets the primary colour background in onCreate, picked by the range that
     * currentWeek falls in.
     */
    public LinearLayout firstMonthLayout;
    public LinearLayout secondMonthLayout;
    public LinearLayout thirdMonthLayout;
    public LinearLayout fourthMonthLayout;
    public LinearLayout fifthMonthLayout;
    public LinearLayout sixthMonthLayout;
    public LinearLayout seventhMonthLayout;
    public LinearLayout eighthMonthLayout;
    public LinearLayout ninthMonthLayout;

    /**
     * Week rows 1 to 40; onCreate puts the marker drawable on the row for currentWeek.
     */
    public LinearLayout week1Layout;
    public LinearLayout week2Layout;
    public LinearLayout week3Layout;
    public LinearLayout week4Layout;
    public LinearLayout week5Layout;
    public LinearLayout week6Layout;
    public LinearLayout week7Layout;
    public LinearLayout week8Layout;
    public LinearLayout week9Layout;

    public LinearLayout week10Layout;
    public LinearLayout week11Layout;
    public LinearLayout week12Layout;
    public LinearLayout week13Layout;
    public LinearLayout week14Layout;
    public LinearLayout week15Layout;
    public LinearLayout week16Layout;
    public LinearLayout week17Layout;
    public LinearLayout week18Layout;
    public LinearLayout week19Layout;

    public LinearLayout week20Layout;
    public LinearLayout week21Layout;
    public LinearLayout week22Layout;
    public LinearLayout week23Layout;
    public LinearLayout week24Layout;
    public LinearLayout week25Layout;
    public LinearLayout week26Layout;
    public LinearLayout week27Layout;
    public LinearLayout week28Layout;
    public LinearLayout week29Layout;

    public LinearLayout week30Layout;
    public LinearLayout week31Layout;
    public LinearLayout week32Layout;
    public LinearLayout week33Layout;
    public LinearLayout week34Layout;
    public LinearLayout week35Layout;
    public LinearLayout week36Layout;
    public LinearLayout week37Layout;
    public LinearLayout week38Layout;
    public LinearLayout week39Layout;

    public LinearLayout week40Layout;

    /**
     * Builds the baby-info dialog in code, stacking gender, name, birth date, weight and length
     * inputs vertically, and shows it at once.
     */
    public void babytraker(View v) {
        EditText nameInput = new EditText(MainActivity.this);
        nameInput.setHint(R.string._entre_baby_name);
        Spinner genderSpinner = new Spinner(MainActivity.this);
        // Options are in the order boy then girl, so spinner position 0 is boy.
        String[] genderOptions = new String[]{getResources().getString(R.string.boy), getResources().getString(R.string.girl)};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genderOptions);
        genderSpinner.setAdapter(adapter);
        // setTooltipText exists only from API 26, so older devices get the spinner without a
        // tooltip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            genderSpinner.setTooltipText(getString(R.string.select_gender));
        }
        EditText birthDateInput = new EditText(MainActivity.this);
        birthDateInput.setHint(R.string.add_birth_date);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 for display.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Prefilled as year/month/day without zero padding: 5 March 2024 gives "2024/3/5".
        String babyBirth = year + "/" + month + "/" + day;
        birthDateInput.setText(babyBirth);
        EditText weightInput = new EditText(MainActivity.this);
        weightInput.setHint(R.string.add_baby_weight);
        EditText lengthInput = new EditText(MainActivity.this);
        lengthInput.setHint(R.string.add_baby_lenght);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(genderSpinner);
        linearLayout.addView(nameInput);
        linearLayout.addView(birthDateInput);
        linearLayout.addView(weightInput);
        linearLayout.addView(lengthInput);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder.setTitle(R.string.entre_baby_info);
        alertDialogBuilder.setView(linearLayout);
        // The save listener is handed the five live input views; nothing is read from them here.
        alertDialogBuilder.setPositiveButton(R.string._save, new SaveBabyInfoListener(this, nameInput, genderSpinner, birthDateInput, weightInput, lengthInput));
        // A null listener means Cancel just closes the dialog.
        alertDialogBuilder.setNegativeButton(R.string._cancel, null);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * The loading text and shimmer stay visible until a native ad arrives; nativeAd holds the ad
     * now on screen so it can be destroyed on replacement or in onDestroy.
     */
    public TextView adsLoadingText;
    public ShimmerFrameLayout shimmerContainer;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;

    public void loadNativeAd() {
        // The frame is captured by the listener below, which swaps its contents each time an ad
        // loads.
        FrameLayout nativeAdLayout = findViewById(R.id.native_ad_layout);
        // The ad unit id comes from the native1 string resource.
        nativeAdLoader = new MaxNativeAdLoader(getString(R.string.native1), MainActivity.this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                // Clean up any native ad we currently have loaded
                if (nativeAd != null) {
                    // The old ad is released through the same loader that produced it before its
                    // reference is overwritten.
                    nativeAdLoader.destroy(nativeAd);
                }
                // Keep the new ad for later cleanup
                nativeAd = ad;
                // Clearing the frame first keeps at most one ad view inside it.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(nativeAdView);
                adsLoadingText.setVisibility(View.GONE);
                shimmerContainer.hideShimmer();
            }

            // A failed load does nothing, so the shimmer keeps running and the loading text stays
            // shown.
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });
        // Loading is asynchronous; the outcome arrives through the listener set above.
        nativeAdLoader.loadAd();
    }

    /**
     * interstitialAd is replaced on each showInterstitialAd call. retryAttempt counts consecutive
     * load failures and drives the backoff. nextIntent is the screen to open once the ad flow
     * ends; it is null while no navigation is pending.
     */
    public MaxInterstitialAd interstitialAd;
    public int retryAttempt;
    public Dialog loadingDialog;
    public Intent nextIntent;

    /**
     * Sets nextIntent before showInterstitialAd, as the ad callbacks need it to know which screen
     * to open.
     */
    public void goKick(View v) {
        nextIntent = new Intent(getApplicationContext(), kickCounter.class);
        showInterstitialAd(getString(R.string.inter1));
    }

    /**
     * Same flow as goKick, aimed at the weight screen and using the same ad unit.
     */
    public void goweight(View v) {
        nextIntent = new Intent(getApplicationContext(), weightTracker.class);
        showInterstitialAd(getString(R.string.inter1));
    }

    public void updatePregnancyDays() {
        try {
            // Formatting today and parsing it back drops the time of day, leaving today at
            // midnight, so the difference below counts whole days.
            Date now = Calendar.getInstance().getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            String formattedText = formatter.format(now);
            Date today = formatter.parse(formattedText);
            String lmpDateText = lmpMonth + "/" + lmpDay + "/" + lmpYear;
            Date lmpDate = formatter.parse(lmpDateText);
            String birthDateText = birthMonth + "/" + birthDay + "/" + birthYear;
            Date birthDate = formatter.parse(birthDateText);
            // Shown day first, while the parse above reads month first.
            birthText.setText(birthDay + "/" + birthMonth + "/" + birthYear);
            // The gap turns negative once the birth date has passed: seven days after it gives -7.
            // Rounding absorbs the hour that a daylight-saving change adds or removes.
            long diff = birthDate.getTime() - today.getTime();
            // Birth date 1 January 2024 with today 20 December 2023 gives 12.
            daysPregnant = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoadingDialog() {
        // Cancels only a dialog that is showing, so the repeated calls in onAdLoaded do nothing
        // once it is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /**
     * The loading dialog cannot be cancelled, so the user waits until the ad loads, fails or is
     * shown. nextIntent must be set before calling this, because the first outcome starts it.
     */
    public void showInterstitialAd(String adunit) {
        loadingDialog = new Dialog(MainActivity.this);
        // The transparent window background leaves only the loading layout visible.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.setCancelable(false);
        // Showing a dialog for an activity that is finishing can throw, so the dialog is skipped
        // then.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
        // A new interstitial is made on each call, and it reports to this activity through
        // setListener.
        interstitialAd = new MaxInterstitialAd(adunit, this);
        interstitialAd.setListener(this);
        interstitialAd.loadAd();
    }

    public CardView babyBirthCard;

    @Override
    public void onAdLoaded(MaxAd ad) {

        // Resetting the count makes the next failure start again at a 2-second delay.
        retryAttempt = 0;
        hideLoadingDialog();
        // On a background retry nextIntent is already null, so the loaded ad is kept but not
        // shown.
        if (interstitialAd != null && nextIntent != null) {
            interstitialAd.showAd();
            hideLoadingDialog();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        hideLoadingDialog();
        // Navigation goes ahead right away on failure, so the user is never held back by a missing
        // ad. The intent is then cleared, so a retry that fails again opens nothing.
        if (nextIntent != null) {
            startActivity(nextIntent);
        }
        nextIntent = null;
        // The counter grows before the delay is worked out, so the first failure waits 2 s, then
        // 4, 8, 16, 32, and from the sixth failure on 64.
        retryAttempt++;
        // Retry with exponential backoff, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

        // The retry reloads the same interstitial in the background. The screen has already opened,
        // so a retry that loads shows no ad and opens no screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reloads whatever interstitialAd the field holds when the timer fires; any result
                // comes back to these same callbacks.
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {

    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        // Fires when the user closes the ad, so navigation happens only after the ad is gone.
        startActivity(nextIntent);
        nextIntent = null;
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // If the ad cannot be displayed the user is still taken to the pending screen and the
        // blocking dialog is removed.
        startActivity(nextIntent);
        nextIntent = null;
        hideLoadingDialog();
    }

    /**
     * Kept so the rating listener and onDestroy can dismiss it.
     */
    public AlertDialog ratingDialog;

    @Override
    public void onBackPressed() {

        boolean shouldShowDialog = false;

        // Uses the default preferences, a separate store from the MySharedPref file read in
        // onCreate.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int launchCount = prefs.getInt("launch_count", 0);
        boolean hasRated = prefs.getBoolean("has_rated", false);
        // The counter grows on each back press that does not show the prompt. From a fresh
        // install, presses one to six raise it from 0 to 6 and leave normally; the seventh finds 6
        // and shows the dialog instead. Once has_rated is true every press counts and leaves.
        if (launchCount >= 6 && !hasRated) {
            shouldShowDialog = true;
        } else {
            launchCount++;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("launch_count", launchCount);
            editor.apply();
        }
        if (shouldShowDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.rating_msg));
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.rating_dialog, null);
            builder.setView(dialogView);
            RatingBar ratingBar = dialogView.findViewById(R.id.rating_bar);
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // has_rated is written for any rating, so even a low score stops the prompt
                    // from returning.
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("has_rated", true);
                    editor.apply();
                    if (rating >= 4) {
                        try {
                            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                            // The store opens in its own task and is kept out of this app's
                            // history.
                            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                            try {
                                startActivity(marketIntent);
                            } catch (ActivityNotFoundException e1) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                            }
                        } catch (Exception e) {

                            // Any other failure while opening the store is only logged, and the
                            // dialog stays open.
                            e.printStackTrace();
                        }
                    } else {
                        // Ratings below 4 just close the dialog.
                        ratingDialog.dismiss();
                    }
                }
            });
            // Both button labels are fixed strings; the listener classes are given this activity.
            builder.setPositiveButton("Submit", new DismissDialogListener(this));
            builder.setNegativeButton("Cancel", new CancelDialogListener(this));
            ratingDialog = builder.create();

            // A dialog shown for a finishing activity can throw, so it is skipped then.
            if (!isFinishing()) {
                ratingDialog.show();
            }

        } else {
            // Reached whenever the prompt is not due; the activity then takes its normal back
            // action.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        // The shimmer starts at once and runs until loadNativeAd's listener hides it.
        shimmerContainer.startShimmer();
        adsLoadingText = findViewById(R.id.ads_loading_txt);
        // Native ads are only loaded for installs from the Play Store
        List<String> allowedInstallers = Arrays.asList("com.android.vending", "com.google.android.feedback");
        // The installer name can be null, for example after a manual install, which leaves
        // installedFromPlayStore false.
        String installer = getPackageManager().getInstallerPackageName(getPackageName());
        boolean installedFromPlayStore = false;
        if (installer != null) {
            if (allowedInstallers.contains(installer)) {
                installedFromPlayStore = true;
            }
        }
        if (installedFromPlayStore) {
            loadNativeAd();
        }
        ImageView star5 = findViewById(R.id.stars5);
        ImageView star4 = findViewById(R.id.star4);
        ImageView star3 = findViewById(R.id.star3);
        ImageView star2 = findViewById(R.id.star2);
        ImageView star1 = findViewById(R.id.star1);
        // Each star gets its own listener class, and each is given all five stars.
        star5.setOnTouchListener(new RateAppTouchListener(this, star5, star4, star3, star2, star1));
        star4.setOnTouchListener(new EmailTouchListenerOne(this, star5, star4, star3, star2, star1));
        star3.setOnTouchListener(new EmailTouchListenerTwo(this, star5, star4, star3, star2, star1));
        star2.setOnTouchListener(new EmailTouchListenerThree(this, star5, star4, star3, star2, star1));
        star1.setOnTouchListener(new MailTouchListener(this, star5, star4, star3, star2, star1));
        ImageView closerating = findViewById(R.id.closerating);
        CardView ratingcontainer = findViewById(R.id.ratingcontainer);
        // The close icon's listener is handed the rating card.
        closerating.setOnClickListener(new CardHideClickListener(this, ratingcontainer));
        BottomNavigationView bottomNavigationView = findViewById(R.id.nav_view);
        // Selecting Home before the listener is attached keeps this call from firing the listener.
        bottomNavigationView.setSelectedItemId(R.id.home);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        return true;
                    case R.id.dashboard:
                        startActivity(new Intent(getApplicationContext(), information.class));
                        // Switching without animation and finishing this activity means Back does
                        // not return here from those screens.
                        overridePendingTransition(0, 0);
                        finish();
                        return true;
                    case R.id.notifications:
                        startActivity(new Intent(getApplicationContext(), setting.class));
                        overridePendingTransition(0, 0);
                        finish();
                        return true;
                }
                // Returning false for any other item leaves the selection unchanged.
                return false;
            }
        });
        pregnancyProgress = findViewById(R.id.progress_pregnant);

        // 280 days, i.e. 40 weeks of 7 days.
        pregnancyProgress.setMax(7 * 40);
        // Returning true consumes every touch on the bar, so it only displays progress.
        pregnancyProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        periodText = findViewById(R.id.period);
        birthText = findViewById(R.id.birth);
        daysLeftText = findViewById(R.id.daysleft);
        weeksText = findViewById(R.id.weeks);
        lengthText = findViewById(R.id.lenght);
        weightText = findViewById(R.id.weight);
        monthImage = findViewById(R.id.monthImg);
        babyBirthCard = findViewById(R.id.baby_birth);
        dueDateText = findViewById(R.id.duedate);
        // Keys dayOfMonth, month and year hold the last period; each defaults to 0 when nothing
        // has been saved.
        SharedPreferences preferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        int dayOfMonth = preferences.getInt("dayOfMonth", 0);
        int month = preferences.getInt("month", 0);
        int year = preferences.getInt("year", 0);
        lmpDay = dayOfMonth;
        lmpMonth = month + 1;
        lmpYear = year;
        // Shown as day/month/year: stored 25, 2, 2023 display as 25/3/2023.
        String lmp = lmpDay + "/" + lmpMonth + "/" + lmpYear;
        periodText.setText(lmp);
        updatePregnancyDays();
        // Due date: last period + 7 days + 9 months (month is zero-based here)
        if (lmpMonth == 1 || lmpMonth == 3 || lmpMonth == 5 || lmpMonth == 7 || lmpMonth == 8 || lmpMonth == 10 || lmpMonth == 12) {
            if (lmpDay + 7 <= 31) {
                dueDay = lmpDay + 7;
                if (month + 10 <= 12) {
                    dueMonth = month + 10;
                    dueYear = lmpYear;
                } else {
                    dueMonth = (month + 10) - 12;
                    dueYear = lmpYear + 1;
                }
            } else {
                // The day overflows into the next month, so the month shift becomes 11: 25 March
                // 2023 gives 32 - 31 = 1 and month 2 + 11 = 13, i.e. 1 January 2024.
                dueDay = (lmpDay + 7) - 31;
                if (month + 11 <= 12) {
                    dueMonth = month + 11;
                    dueYear = lmpYear;
                } else {
                    dueMonth = (month + 11) - 12;
                    dueYear = lmpYear + 1;
                }
            }
            birthDay = dueDay;
            birthMonth = dueMonth;
            birthYear = dueYear;
            updatePregnancyDays();
        }
        // Days past the end of February are counted against a 28- or 29-day month. The leap test
        // uses the period's year, lmpYear.
        if (lmpMonth == 2) {
            boolean isThisLeapYear = false;
            // Year.isLeap needs API 26; GregorianCalendar.isLeapYear gives the same answer for
            // Gregorian years on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isThisLeapYear = Year.isLeap(lmpYear);
            } else {
                isThisLeapYear = new GregorianCalendar().isLeapYear(lmpYear);
            }
            if (isThisLeapYear) {
                if (lmpDay + 7 <= 29) {
                    dueDay = lmpDay + 7;
                    if (month + 10 <= 12) {
                        dueMonth = month + 10;
                        dueYear = lmpYear;
                    } else {
                        dueMonth = (month + 10) - 12;
                        dueYear = lmpYear + 1;
                    }
                } else {
                    // 25 February 2024 (leap): 32 - 29 = 3, month 1 + 11 = 12, so 3 December 2024.
                    dueDay = (lmpDay + 7) - 29;
                    if (month + 11 <= 12) {
                        dueMonth = month + 11;
                        dueYear = lmpYear;
                    } else {
                        dueMonth = (month + 11) - 12;
                        dueYear = lmpYear + 1;
                    }
                }
                birthDay = dueDay;
                birthMonth = dueMonth;
                birthYear = dueYear;
                updatePregnancyDays();
            } else {
                if (lmpDay + 7 <= 28) {
                    dueDay = lmpDay + 7;
                    if (month + 10 <= 12) {
                        dueMonth = month + 10;
                        dueYear = lmpYear;
                    } else {
                        dueMonth = (month + 10) - 12;
                        dueYear = lmpYear + 1;
                    }
                } else {
                    // 25 February 2023: 32 - 28 = 4, giving 4 December 2023.
                    dueDay = (lmpDay + 7) - 28;
                    if (month + 11 <= 12) {
                        dueMonth = month + 11;
                        dueYear = lmpYear;
                    } else {
                        dueMonth = (month + 11) - 12;
                        dueYear = lmpYear + 1;
                    }
                }
            }
            birthDay = dueDay;
            birthMonth = dueMonth;
            birthYear = dueYear;
            updatePregnancyDays();
        }
        // For 30-day months: 28 April 2023 gives 35 - 30 = 5 and month 3 + 11 = 14, i.e. 5
        // February 2024.
        if (lmpMonth == 4 || lmpMonth == 6 || lmpMonth == 9 || lmpMonth == 11) {
            if (lmpDay + 7 <= 30) {
                dueDay = lmpDay + 7;
                if (month + 10 <= 12) {
                    dueMonth = month + 10;
                    dueYear = lmpYear;
                } else {
                    dueMonth = (month + 10) - 12;
                    dueYear = lmpYear + 1;
                }
            } else {
                dueDay = (lmpDay + 7) - 30;
                if (month + 11 <= 12) {
                    dueMonth = month + 11;
                    dueYear = lmpYear;
                } else {
                    dueMonth = (month + 11) - 12;
                    dueYear = lmpYear + 1;
                }
            }
            birthDay = dueDay;
            birthMonth = dueMonth;
            birthYear = dueYear;
            updatePregnancyDays();
        }
        // Recomputes daysPregnant from the final birth fields before everything below reads it.
        updatePregnancyDays();
        SharedPreferences savePeriod = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // 100 days to the birth date gives (280 - 100) / 7 = 25, plus 1 = week 26. After the date,
        // -14 days gives 294 / 7 + 1 = 43.
        currentWeek = (280 - (int) daysPregnant) / 7;
        currentWeek = currentWeek + 1;
        useLbs = savePeriod.getBoolean("weightUnitlbs", false);
        useKg = savePeriod.getBoolean("weightUnitKg", true);
        useCm = savePeriod.getBoolean("LenghtUnitCm", true);
        useInch = savePeriod.getBoolean("LenghtUnitInch", false);
        // Days elapsed out of 280: 100 days to go gives 180.
        progressDays = 280 - (int) daysPregnant;
        daysLeft = 280 - progressDays;
        if (progressDays <= 93.3) {
            getResources().getString(R.string.first);
        }
        if (progressDays > 93.3 && progressDays < 186.6) {
            getResources().getString(R.string.second);
        }
        if (progressDays > 186.6) {
            getResources().getString(R.string.third);
        }
        // ProgressBar clamps the value into 0 to 280, so dates past the birth date show a full
        // bar.
        pregnancyProgress.setProgress(progressDays);
        daysLeftText.setText("" + daysLeft);
        weeksText.setText("" + currentWeek);
        // The birth card appears only within 20 days of the computed birth date, on either side of
        // it.
        if (Math.abs(daysLeft) <= 20) {
            babyBirthCard.setVisibility(View.VISIBLE);
        }

        // Saves the day count and a week count that lacks the +1, so it is one less than
        // currentWeek.
        SharedPreferences.Editor editor = getSharedPreferences("MySharedPref", MODE_PRIVATE).edit();
        editor.putLong("days", daysPregnant);
        editor.putInt("weeks", (280 - (int) daysPregnant) / 7);
        editor.apply();
        try {
            int week = currentWeek;
            String json = null;
            try {
                // The buffer is sized from available() and filled with a single read, then decoded
                // as UTF-8.
                InputStream is = getAssets().open("weeksInfo.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // If the read failed, json is still null and this constructor throws, landing in the
            // outer catch, so the size texts keep their layout values.
            JSONObject obj = new JSONObject(json);
            JSONArray weekArray = obj.getJSONArray("week");
            // Starts at index week - 1 and matches entries by week_id. A currentWeek below 1 makes
            // the index negative; getJSONObject then throws and is caught below.
            for (int i = week - 1; i < weekArray.length(); i++) {
                JSONObject object = weekArray.getJSONObject(i);
                int weekno = object.getInt("week_id");
                String advice = object.getString("week_advice");
                if (weekno == week) {
                    Double length = object.getDouble("week_length");
                    Double weight = object.getDouble("week_weight");
                    // Always two decimals.
                    DecimalFormat formatter = new DecimalFormat("0.00");
                    if (useKg) {
                        weightText.setText(formatter.format(weight) + " " + getResources().getString(R.string.kg));
                    } else if (useLbs) {
                        // 0.30 kg shows as 0.66 lbs. If neither weight flag is true the weight
                        // text is left as it was.
                        weightText.setText(formatter.format(weight * 2.20462) + " " + getResources().getString(R.string.lbs));
                    }
                    if (useCm) {
                        lengthText.setText(formatter.format(length) + " " + getResources().getString(R.string.cm));
                    } else if (useInch) {
                        // 25.4 cm shows as 10.00 inch.
                        lengthText.setText(formatter.format(length / 2.54) + " " + getResources().getString(R.string.inch));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This equals progressDays, the days elapsed. With 180 days elapsed the image is m6, since
        // 180 falls in 180 to 209.
        int daystogo = 280 - daysLeft;
        if (daystogo == 0) {
            monthImage.setBackgroundResource(R.drawable.ic_0day);
        } else if (daystogo == 1) {
            monthImage.setBackgroundResource(R.drawable.ic_1day);
        } else if (daystogo == 2) {
            monthImage.setBackgroundResource(R.drawable.ic_2day);
        } else if (daystogo == 3) {
            monthImage.setBackgroundResource(R.drawable.ic_3day);
        } else if (daystogo == 4) {
            monthImage.setBackgroundResource(R.drawable.ic_4day);
        } else if (daystogo > 4 && daystogo < 30) {
            // Covers 5 to 29 days; each band below spans 30 days, and 270 or more uses m9.
            monthImage.setBackgroundResource(R.drawable.between_4_and_30_day);
        } else if (daystogo >= 30 && daystogo < 60) {
            monthImage.setBackgroundResource(R.drawable.m1);
        } else if (daystogo >= 60 && daystogo < 90) {
            monthImage.setBackgroundResource(R.drawable.m2);
        } else if (daystogo >= 90 && daystogo < 120) {
            monthImage.setBackgroundResource(R.drawable.m3);
        } else if (daystogo >= 120 && daystogo < 150) {
            monthImage.setBackgroundResource(R.drawable.m4);
        } else if (daystogo >= 150 && daystogo < 180) {
            monthImage.setBackgroundResource(R.drawable.m5);
        } else if (daystogo >= 180 && daystogo < 210) {
            monthImage.setBackgroundResource(R.drawable.m6);
        } else if (daystogo >= 210 && daystogo < 240) {
            monthImage.setBackgroundResource(R.drawable.m7);
        } else if (daystogo >= 240 && daystogo < 270) {
            monthImage.setBackgroundResource(R.drawable.m8);
        } else if (daystogo >= 270) {
            monthImage.setBackgroundResource(R.drawable.m9);
        }
        firstMonthLayout = findViewById(R.id.FirstMonth);
        secondMonthLayout = findViewById(R.id.SecondMonth);
        thirdMonthLayout = findViewById(R.id.ThirdMonth);
        fourthMonthLayout = findViewById(R.id.FourthMonth);
        fifthMonthLayout = findViewById(R.id.FifthMonth);
        sixthMonthLayout = findViewById(R.id.SexthMonth);
        seventhMonthLayout = findViewById(R.id.SeventhMonth);
        eighthMonthLayout = findViewById(R.id.EighthMonth);
        ninthMonthLayout = findViewById(R.id.ninthMonth);

        week1Layout = findViewById(R.id.week1);
        week2Layout = findViewById(R.id.week2);
        week3Layout = findViewById(R.id.week3);
        week4Layout = findViewById(R.id.week4);
        week5Layout = findViewById(R.id.week5);
        week6Layout = findViewById(R.id.week6);
        week7Layout = findViewById(R.id.week7);
        week8Layout = findViewById(R.id.week8);
        week9Layout = findViewById(R.id.week9);
        week10Layout = findViewById(R.id.week10);
        week11Layout = findViewById(R.id.week11);
        week12Layout = findViewById(R.id.week12);
        week13Layout = findViewById(R.id.week13);
        week14Layout = findViewById(R.id.week14);
        week15Layout = findViewById(R.id.week15);
        week16Layout = findViewById(R.id.week16);
        week17Layout = findViewById(R.id.week17);
        week18Layout = findViewById(R.id.week18);
        week19Layout = findViewById(R.id.week19);
        week20Layout = findViewById(R.id.week20);
        week21Layout = findViewById(R.id.week21);
        week22Layout = findViewById(R.id.week22);
        week23Layout = findViewById(R.id.week23);
        week24Layout = findViewById(R.id.week24);
        week25Layout = findViewById(R.id.week25);
        week26Layout = findViewById(R.id.week26);
        week27Layout = findViewById(R.id.week27);
        week28Layout = findViewById(R.id.week28);
        week29Layout = findViewById(R.id.week29);
        week30Layout = findViewById(R.id.week30);
        week31Layout = findViewById(R.id.week31);
        week32Layout = findViewById(R.id.week32);
        week33Layout = findViewById(R.id.week33);
        week34Layout = findViewById(R.id.week34);
        week35Layout = findViewById(R.id.week35);
        week36Layout = findViewById(R.id.week36);
        week37Layout = findViewById(R.id.week37);
        week38Layout = findViewById(R.id.week38);
        week39Layout = findViewById(R.id.week39);
        week40Layout = findViewById(R.id.week40);
        // The month bands by week are 1–4, 5–8, 9–13, 14–17, 18–22, 23–27, 28–31, 32–35 and 36–40;
        // a week outside 1 to 40 highlights no month.
        if (currentWeek >= 1 && currentWeek <= 4) {
            firstMonthLayout.setBackgroundResource(R.color.colorPrimary);
        } else if (currentWeek > 4 && currentWeek <= 8) {
            secondMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        if (currentWeek > 8 && currentWeek <= 13) {
            thirdMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        if (currentWeek > 13 && currentWeek <= 17) {
            fourthMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        if (currentWeek > 17 && currentWeek <= 22) {
            fifthMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        if (currentWeek > 22 && currentWeek <= 27) {
            sixthMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        if (currentWeek > 27 && currentWeek <= 31) {
            seventhMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        if (currentWeek > 31 && currentWeek <= 35) {
            eighthMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        if (currentWeek > 35 && currentWeek <= 40) {
            ninthMonthLayout.setBackgroundResource(R.color.colorPrimary);
        }
        // Exactly one week row gets the marker drawable.
        switch (currentWeek) {
            case 1:
                week1Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 2:
                week2Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 3:
                week3Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 4:
                week4Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 5:
                week5Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 6:
                week6Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 7:
                week7Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 8:
                week8Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 9:
                week9Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 10:
                week10Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 11:
                week11Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 12:
                week12Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 13:
                week13Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 14:
                week14Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 15:
                week15Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 16:
                week16Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 17:
                week17Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 18:
                week18Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 19:
                week19Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 20:
                week20Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 21:
                week21Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 22:
                week22Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 23:
                week23Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 24:
                week24Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 25:
                week25Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 26:
                week26Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 27:
                week27Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 28:
                week28Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 29:
                week29Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 30:
                week30Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 31:
                week31Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 32:
                week32Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 33:
                week33Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 34:
                week34Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 35:
                week35Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 36:
                week36Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 37:
                week37Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 38:
                week38Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 39:
                week39Layout.setBackgroundResource(R.drawable.marker);
                break;
            case 40:
                week40Layout.setBackgroundResource(R.drawable.marker);
                break;
            // Any week outside 1 to 40, such as 43 after the birth date, marks week 1.
            default:
                week1Layout.setBackgroundResource(R.drawable.marker);
        }
        try {
            // Built zero-padded and then parsed: 1, 1, 2024 becomes "01 01 2024", displayed as "01
            // January 2024" with the full English month name.
            String birthDate = String.format("%02d %02d %04d", birthDay, birthMonth, birthYear);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(birthDate));
            String formattedDate = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(calendar.getTime());
            dueDateText.setText(getString(R.string.birth_date) + " " + formattedDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the store page the same way as the rating dialog, trying the app scheme first and
        // falling back to the web page.
        if (id == R.id.rateus_menu) {
            try {
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e1) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        // Opens settings without finishing this activity, unlike the bottom navigation, so Back
        // returns here.
        if (id == R.id.setting_menu) {
            Intent intent = new Intent(this, setting.class);
            startActivity(intent);
        }
        // The superclass result is returned even when an item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.dismiss();
        }
        // The current native ad is destroyed through its loader before the loader itself is
        // destroyed.
        if (nativeAdLoader != null) {
            if (nativeAd != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            nativeAdLoader.destroy();
        }
        // Releases the latest interstitial; earlier ones replaced in showInterstitialAd are not
        // reached from here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
