/*
 * Shows one layout on creation, first calling a name-saving helper that stores nothing and returns
 * the same fixed string for any name, stamp or flag.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qqfuolr7Activity extends Activity {

    public static String saveName(String name, long stamp, boolean flag) {
        return "agfsxb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveName("mgepqr", 6457800944697092052L, true);
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_qqfuolr7);
    }
}
