/*
 * An Android screen that inflates its layout first and then calls getBias, which returns a fixed
 * float for any input; open has an empty body and getDuration returns a constant long.
 */
package junk1.dkiq2.ovtiexsxltegwd104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ddamw3Activity extends Activity {
    public static void open() {
    }

    public static float getBias(float bias, int source, int escape) { return 0.28917927F ; }
    public static long getDuration(double weight, String category, boolean isVisible, long score) { return -5797371987283960495L ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dkiq2_ovtiexsxltegwd104_activity_ddamw3);
        getBias(0.04086882F, 433993303, -1721359908);
    }
}
