/*
 * Calls notifyListeners with a fixed total and then inflates the layout; notifyListeners has an
 * empty body, so the call changes nothing.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iwuqvs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyListeners(1510411116);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_iwuqvs0);
    }

    public static void notifyListeners(int total) {
    }
}
