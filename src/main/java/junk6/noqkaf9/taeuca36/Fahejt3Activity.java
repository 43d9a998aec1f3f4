/*
 * Android screen whose onCreate sets its layout and then calls formatLabel. Both static helpers
 * return a fixed value regardless of their arguments, and nothing they return is stored or shared.
 */
package junk6.noqkaf9.taeuca36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fahejt3Activity extends Activity {
    public static int computeIndex(int code, String flag, float size, boolean value) {
        return -238880601;
    }

    public static String formatLabel(String name, boolean value, float endDate) {
        return "obifq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_noqkaf9_taeuca36_activity_fahejt3);
        formatLabel("rnbninf", true, 0.695044f);
    }
}
