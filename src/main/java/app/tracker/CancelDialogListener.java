/*
 * Dialog button listener that only dismisses its dialog; it does not keep the activity passed to
 * the constructor.
 */
package app.tracker;

import android.content.DialogInterface;

import com.talredor.pregnancytracker.MainActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
