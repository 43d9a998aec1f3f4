/*
 * Shows one fixed layout when created, calling record just before setContentView. None of the
 * helpers reads its arguments or keeps state: record has an empty body, isAllowed is always false,
 * and the others return constants.
 */
package junk8.dvvg5.teerclflaopykf17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gmmii0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        record("yfvhjb", "hhu");
        setContentView(R.layout.junk8_dvvg5_teerclflaopykf17_activity_gmmii0);

    }

    public static float gauge(double amount, boolean flag, int count) {
        return 0.42833316f;
    }

    public static void record(String first, String second) {
    }

    public static String title(double amount, String text) {
        return "orxhhmkikt";
    }

    public static boolean isAllowed(double first, float amount, int count, double second) {
        return false;
    }
}
