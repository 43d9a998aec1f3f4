/*
 * Only sets its layout on creation. clearOverlay and applyOverlay have empty bodies, so calling
 * either, in any order or with any arguments, changes nothing.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nculkkun9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_nculkkun9);
    }

    public static void clearOverlay() {
    }

    public static void applyOverlay(double position, String name, int value) {
    }
}
