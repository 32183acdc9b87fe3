/*
 * Builds the weight tracker screen by putting two fragment pages in a ViewPager and tying a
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

import app.tracker.AddWeightFragment;
import app.tracker.WeightListFragment;
import app.tracker.WeightPagerAdapter;

/**
 * Weight tracker screen: the "Add Weight" and "Weight list" tabs.
 */
public class weightTracker extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_tracker);
        List<Fragment> pages = Arrays.asList(new AddWeightFragment(), new WeightListFragment());
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new WeightPagerAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tabs);
        // This is called after setAdapter so the tabs are built from the adapter's page titles,
        // which keeps the tabs and the pages in step.
        tabs.setupWithViewPager(viewPager);
    }
}
