/*
 * Builds the kick counter screen by putting two fragment pages in a ViewPager and tying a
 * TabLayout to it, so swiping and tab taps both change the page.
 */
package com.talredor.pregnancytracker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import app.tracker.AddKicksFragment;
import app.tracker.KickListFragment;
import app.tracker.KickPagerAdapter;

/**
 * Kick counter screen: the "Add kicks" and "Kick list" tabs.
 */
public class kickCounter extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kick_counter);
        List<Fragment> pages = Arrays.asList(new AddKicksFragment(), new KickListFragment());
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new KickPagerAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tabs);
        // This is called after setAdapter so the tabs are built from the adapter's page titles,
        // which keeps the tabs and the pages in step.
        tabs.setupWithViewPager(viewPager);
    }
}
