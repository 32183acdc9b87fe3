/*
 * Touch handler that, on a press, opens an email compose screen after half a second, and on every
 * touch event tints four icons grey and the fifth yellow.
 */
package app.tracker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.talredor.pregnancytracker.MainActivity;
import com.talredor.pregnancytracker.R;

import util.ImageTinter;

public class MailTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final ImageView firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon;

    public MailTouchListener(MainActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The 500 ms wait runs on its own thread so it does not block the UI thread; a Thread is
        // built on every event but started only for ACTION_DOWN.
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(500);
                    Intent mail = new Intent(Intent.ACTION_SENDTO);
                    mail.setData(Uri.parse("mailto:contact@mail.example"));
                    try {
                        // When ActivityNotFoundException is caught, the press ends with only the
                        // tint change.
                        activity.startActivity(mail);
                    } catch (ActivityNotFoundException ex) {
                        // no mail app available
                    }
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        };
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            t.start();
        }
        // The tinting is not tied to ACTION_DOWN, so it repeats on move and up events too, with
        // R.color.grey_400 for four icons and R.color.yellow for the fifth.
        ImageTinter.tint(activity, R.color.grey_400, firstIcon);
        ImageTinter.tint(activity, R.color.grey_400, secondIcon);
        ImageTinter.tint(activity, R.color.grey_400, thirdIcon);
        ImageTinter.tint(activity, R.color.grey_400, fourthIcon);
        ImageTinter.tint(activity, R.color.yellow, fifthIcon);
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
