/*
 * Stand-in for demo.PrintSettingsActivity from the Epson LW-Print sample app. This is not Epson's
 * code: it is a small replacement written from the app's use (Settings starts it for a result and
 * saves the extras). It shows the settings kept in the "lwprintsample" preferences (the app writes
 * its defaults there), and Save stores them back and returns RESULT_OK with the extras
 * ParameterKeyCopies, ParameterKeyTapeCut, ParameterKeyDensity (int) and ParameterKeyHalfCut,
 * ParameterKeyPrintSpeed (boolean).
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obdetro.aneesas.R;

public class PrintSettingsActivity extends Activity {

    private static final String PREFS = "lwprintsample";
    private static final String COPIES = "ParameterKeyCopies";
    private static final String TAPE_CUT = "ParameterKeyTapeCut";
    private static final String HALF_CUT = "ParameterKeyHalfCut";
    private static final String PRINT_SPEED = "ParameterKeyPrintSpeed";
    private static final String DENSITY = "ParameterKeyDensity";

    private EditText copiesEdit;
    private EditText tapeCutEdit;
    private EditText densityEdit;
    private CheckBox halfCutCheck;
    private CheckBox printSpeedCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_print_settings);
        setTitle("Print Settings");

        copiesEdit = findViewById(R.id.copiesEdit);
        tapeCutEdit = findViewById(R.id.tapeCutEdit);
        densityEdit = findViewById(R.id.densityEdit);
        halfCutCheck = findViewById(R.id.halfCutCheck);
        printSpeedCheck = findViewById(R.id.printSpeedCheck);

        // Defaults are the app's: 1 copy, tape cut 0, half cut on, normal speed, density 0.
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        copiesEdit.setText(String.valueOf(prefs.getInt(COPIES, 1)));
        tapeCutEdit.setText(String.valueOf(prefs.getInt(TAPE_CUT, 0)));
        halfCutCheck.setChecked(prefs.getBoolean(HALF_CUT, true));
        printSpeedCheck.setChecked(prefs.getBoolean(PRINT_SPEED, false));
        densityEdit.setText(String.valueOf(prefs.getInt(DENSITY, 0)));

        findViewById(R.id.printSettingsSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int copies = Math.max(1, readInt(copiesEdit, 1));
                int tapeCut = readInt(tapeCutEdit, 0);
                int density = readInt(densityEdit, 0);
                boolean halfCut = halfCutCheck.isChecked();
                boolean printSpeed = printSpeedCheck.isChecked();

                getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putInt(COPIES, copies)
                        .putInt(TAPE_CUT, tapeCut)
                        .putBoolean(HALF_CUT, halfCut)
                        .putBoolean(PRINT_SPEED, printSpeed)
                        .putInt(DENSITY, density)
                        .apply();

                Intent data = new Intent();
                data.putExtra(COPIES, copies);
                data.putExtra(TAPE_CUT, tapeCut);
                data.putExtra(HALF_CUT, halfCut);
                data.putExtra(PRINT_SPEED, printSpeed);
                data.putExtra(DENSITY, density);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private static int readInt(EditText field, int fallback) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
