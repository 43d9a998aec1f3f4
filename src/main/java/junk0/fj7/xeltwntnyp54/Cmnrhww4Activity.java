/*
 * Activity that inflates its layout; showPhoto does nothing and computeImageSize returns one fixed
 * long for any input.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cmnrhww4Activity extends Activity {
    public static long computeImageSize(float text, float len) {
        return 1515165652319676562L;
    }

    public static void showPhoto(long len) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call does nothing and runs before the layout call.
        showPhoto(6996204551607617113L);
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_cmnrhww4);
    }

}
