/*
 * Inflates the layout first and then calls isActive, which returns false every time. scoreText
 * returns one fixed float for any text, null included.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mhcujc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_mhcujc9);
        isActive();

    }

    public static boolean isActive() {
        return false;
    }

    public static float scoreText(String text) {
        return 0.17871267f;
    }
}
