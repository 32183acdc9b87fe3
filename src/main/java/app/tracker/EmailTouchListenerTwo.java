/*
 * Touch listener for five star icons. On every touch event it tints the first two icons grey and
 * the last three yellow. On a press it opens an email draft to the feedback address half a second
 * later, from a new thread. If no app handles the mailto intent, it swallows the
 * ActivityNotFoundException and nothing opens; an interrupt during the wait skips the launch.
 */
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

public class EmailTouchListenerTwo implements View.OnTouchListener {

    public final MainActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;

    public EmailTouchListenerTwo(MainActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ImageTinter.tint(activity, R.color.grey_400, firstIcon);
        ImageTinter.tint(activity, R.color.grey_400, secondIcon);
        ImageTinter.tint(activity, R.color.yellow, thirdIcon);
        ImageTinter.tint(activity, R.color.yellow, fourthIcon);
        // The fifth icon gets the same yellow as the third and fourth, set directly as a
        // single-colour tint list instead of through ImageTinter.
        fifthIcon.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.yellow)));

        // A fresh Thread object is made on each touch event, including moves and the release, but
        // only the ACTION_DOWN one is started.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    // A mailto URI on ACTION_SENDTO limits the handling apps to email clients.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:feedback@app.example"));
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            thread.start();
        }
        // Only the press starts the thread, so a tap opens mail once; false leaves the event to
        // the view.
        return false;
    }
}
