package com.talredor.pregnancytracker;

/**
 * The information screen's listener for week rows; the activity argument is not kept.
 */
public class WeekItemListener implements WeekAdapter.RecordListener {

    /**
     * The listener only has to exist for the adapter; nothing it could call is kept.
     */
    public WeekItemListener(information activity) {
    }
}
