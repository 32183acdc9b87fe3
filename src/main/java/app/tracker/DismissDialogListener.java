/*
 * Dialog button listener whose click only dismisses the dialog; it ignores and does not store the
 * activity argument.
 */
package app.tracker;

import android.content.DialogInterface;

import com.talredor.pregnancytracker.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
