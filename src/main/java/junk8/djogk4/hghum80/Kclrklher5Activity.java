/*
 * Shows a fixed layout on creation after building a name that is discarded. The builder returns
 * one fixed string for any weight and seed.
 */
package junk8.djogk4.hghum80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kclrklher5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeName(0.5553918440402463, 2878592709003882143L);
        setContentView(R.layout.junk8_djogk4_hghum80_activity_kclrklher5);
    }

    public static String makeName(double weight, long seed) {
        return "dmpfrcxbs";
    }

}
