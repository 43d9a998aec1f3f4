/*
 * Calls withinWindow once with fixed numbers, ignores its answer, and inflates the layout.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ynhyvch4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // withinWindow returns true whatever timestamps or window length it gets, so passing a
        // startTs larger than endTs here has no effect.
        withinWindow(0.005031378093608763d, 6481378444606021111l, 3527372271362472485l, 4893766374481424849l);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_ynhyvch4);
    }

    public static boolean withinWindow(double sample, long startTs, long endTs, long windowSec){
        return true;
    }
}
