/*
 * One screen: onCreate runs the base setup, calls scaleFactor with a fixed label and code, then
 * sets its layout resource.
 */
package junk9.dhfm4.aufthehp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iyabrb2Activity extends Activity {

    // Methods

    public static void applyScale(final float factor)
    {
    }

    public static float scaleFactor(String label, final int code)
    {
        // The label and code are not read, so every call gives this same factor.
        return 0.018891633F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final String label = "vdayjxif";
        final int code = 408864536;

        super.onCreate(savedInstanceState);
        scaleFactor(label, code);
        setContentView(R.layout.junk9_dhfm4_aufthehp83_activity_iyabrb2);
    }
}
