/*
 * Sets a fixed layout and then calls validateInput, whose result is discarded; the other static
 * helpers return constants or, for applyScale, do nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class InputValidationActivity extends Activity {
    public static boolean validateInput(boolean flag, String value, int limit, int offset) {
        return false;
    }

    public static String getToken() {
        return "jsgwvrlgpn";
    }

    public static void applyScale(float factor) {
    }

    public static double getRatio() {
        return 0.8035199804892177;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_cfcyxkdt2);
        // Runs after setContentView, but since it has no side effects the order does not matter.
        validateInput(false, "ebvain", 221447004, 1778226645);
    }
}
