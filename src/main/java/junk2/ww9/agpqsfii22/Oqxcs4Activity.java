/*
 * An Activity that calls isOpen, which always returns false, before setting its layout; the result
 * is not used.
 */
package junk2.ww9.agpqsfii22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oqxcs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk2_ww9_agpqsfii22_activity_oqxcs4);
    }

    public static boolean isOpen() {
        return false;
    }

    /**
     * Returns the same string for any inputs.
     */
    public static String captionFor(boolean min, String enabled) {
        return "hbighktrur";
    }

}
