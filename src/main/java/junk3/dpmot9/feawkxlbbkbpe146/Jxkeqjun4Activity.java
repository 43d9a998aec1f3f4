/*
 * Creates the activity and sets its layout, calling a static helper beforehand and discarding the
 * string it returns.
 */
package junk3.dpmot9.feawkxlbbkbpe146;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jxkeqjun4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk3_dpmot9_feawkxlbbkbpe146_activity_jxkeqjun4);
    }

    /**
     * Returns one literal string on every call; no state is read.
     */
    public static String loadTitle() {
        return "byuytqfhkk";
    }


}
