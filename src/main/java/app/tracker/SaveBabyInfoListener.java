/*
 * Dialog button listener that reads a baby's name, gender, birth date, weight and length from the
 * given inputs. It writes them as strings to the MySharedPref preferences and then starts
 * babyActivity. Values are stored as typed, so an empty field is saved as an empty string.
 */
package app.tracker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Spinner;

import com.talredor.pregnancytracker.MainActivity;
import com.talredor.pregnancytracker.babyActivity;

public class SaveBabyInfoListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final EditText nameInput;
    public final Spinner genderSpinner;
    public final EditText birthDateInput;
    public final EditText weightInput;
    public final EditText lengthInput;

    public SaveBabyInfoListener(MainActivity activity, EditText nameInput, Spinner genderSpinner, EditText birthDateInput, EditText weightInput, EditText lengthInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.genderSpinner = genderSpinner;
        this.birthDateInput = birthDateInput;
        this.weightInput = weightInput;
        this.lengthInput = lengthInput;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String b_name = nameInput.getText().toString();
        // Assumes the spinner has a selected item; with none, getSelectedItem returns null and
        // toString throws.
        String b_gender = genderSpinner.getSelectedItem().toString();
        String b_date = birthDateInput.getText().toString();
        String b_weight = weightInput.getText().toString();
        String b_length = lengthInput.getText().toString();

        SharedPreferences sharedPreferences = activity.getSharedPreferences("MySharedPref",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("Bname", b_name);
        myEdit.putString("Bgender", b_gender);
        myEdit.putString("Bdate", b_date);
        myEdit.putString("Bweight", b_weight);
        // The key is spelled Blenght, so any reader of the stored length must use this exact
        // spelling.
        myEdit.putString("Blenght", b_length);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // babyActivity, started next, already sees the new values.
        myEdit.apply();

        Intent intent = new Intent(activity.getApplicationContext(), babyActivity.class);
        activity.startActivity(intent);
    }
}
