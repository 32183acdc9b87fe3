/*
 * Reads five baby fields from the "MySharedPref" preferences and puts each into its own TextView
 * when the screen is created; nothing is written back.
 */
package com.talredor.pregnancytracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the baby details that SaveBabyInfoListener stored in "MySharedPref".
 */
public class babyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby);
        // Any key that was never saved shows as empty text, and the key names, "Blenght" included,
        // must match what the saving code writes.
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        ((TextView) findViewById(R.id.baby_name)).setText(prefs.getString("Bname", ""));
        ((TextView) findViewById(R.id.baby_gender)).setText(prefs.getString("Bgender", ""));
        ((TextView) findViewById(R.id.baby_date)).setText(prefs.getString("Bdate", ""));
        ((TextView) findViewById(R.id.baby_weight)).setText(prefs.getString("Bweight", ""));
        ((TextView) findViewById(R.id.baby_length)).setText(prefs.getString("Blenght", ""));
    }
}
