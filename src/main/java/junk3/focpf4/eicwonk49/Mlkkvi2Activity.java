/*
 * Creates the activity and sets its layout after calling isMatch, whose result is dropped; the
 * other static methods return a constant or do nothing.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mlkkvi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatch(1911122607, "jtakrc");
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_mlkkvi2);
    }

    public static int computeSize(boolean flag) {
        return 699296933;
    }

    /**
     * Returns false for every code and text, so no input counts as a match.
     */
    public static boolean isMatch(int code, String text) {
        return false;
    }

    /**
     * Has an empty body: calling it records or changes nothing.
     */
    public static void logEvent(String name, float value, String tag, int level) {
    }


}
