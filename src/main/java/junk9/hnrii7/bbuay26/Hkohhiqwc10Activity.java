/*
 * One screen: onCreate runs the base setup, calls sampleRate, which always returns the same
 * number, then inflates its layout; notifyUser has an empty body.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hkohhiqwc10Activity extends Activity {

    // Methods

    static public double sampleRate()
    {
        return 0.5962170692524913;
    }

    static public void notifyUser(String title, String message)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_hkohhiqwc10);
    }
}
