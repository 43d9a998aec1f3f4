/*
 * Activity that passes fixed min and max values to applyBounds, whose body is empty, during
 * onCreate and then sets its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gvpxyur10Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyBounds(false, 0.8730487F, 0.89546674F);
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_gvpxyur10);
    }
    public static void applyBounds(boolean flag, float min, float max) { }
}
