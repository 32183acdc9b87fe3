package app.tracker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.talredor.pregnancytracker.MainActivity;
import com.talredor.pregnancytracker.R;

import util.ImageTinter;

public class RateAppTouchListener implements View.OnTouchListener {

    public final MainActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;

    public RateAppTouchListener(MainActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ImageTinter.tint(activity, R.color.yellow, firstIcon);
        ImageTinter.tint(activity, R.color.yellow, secondIcon);
        ImageTinter.tint(activity, R.color.yellow, thirdIcon);
        ImageTinter.tint(activity, R.color.yellow, fourthIcon);
        fifthIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.yellow)));

        // A new Thread is built on every touch event, but only the one for ACTION_DOWN is started.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The sleep delays the store launch by 500 ms after the tint. An interrupt
                    // during the sleep skips the launch and prints the stack trace.
                    Thread.sleep(500);
                    // The package name comes from the running app, so the link follows whatever ID
                    // the app is installed under.
                    Uri uri = Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        activity.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        // The web-link fallback carries none of the task flags set above.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            thread.start();
        }
        // Every touch event tints the stars, but only the press starts the thread, so a tap opens
        // the store once; false lets the view handle the event too.
        return false;
    }
}
