/*
 * Sets a fixed layout on creation, then measures a spread whose constant result is ignored.
 * Neither helper reads its inputs, so a low value above high is not checked or rejected.
 */
package junk8.djogk4.hghum80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Krrogwbvt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_djogk4_hghum80_activity_krrogwbvt2);
        measureSpread("mjnyxsfwih", 0.22287890662172483, 0.9838682567345928);
    }

    public static double readOffset() {
        return 0.9469347136105885;
    }

    public static double measureSpread(String label, double low, double high) {
        return 0.4917131864291313;
    }

}
