/*
 * One screen: onCreate runs the base setup, inflates its layout, then passes four fixed values to
 * logEvent, which takes no action on them.
 */
package junk9.dhfm4.aufthehp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Viirkheyf1Activity extends Activity {

    // Methods

    public static void logEvent(int code, String label, long dt, double normalTime)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final int eventRef = -1362398542;
        final String key = "qor";
        final long time = -6157324424331022086L;
        final double someFloat = 0.6854816062801158;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dhfm4_aufthehp83_activity_viirkheyf1);
        // Runs after setContentView, so the layout is already in place when it is called.
        logEvent(eventRef, key, time, someFloat);
    }
}
