/*
 * Calls eh, which takes no input and returns one fixed int, then inflates the layout for this
 * activity.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mkyxv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eh();
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_mkyxv6);
    }

    public static int eh(){
        return 2100448075;
    }
}
