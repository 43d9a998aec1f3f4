/*
 * Displays a fixed layout when created; computeHash and getWeight each return a constant whatever
 * their inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class HashActivity extends Activity {
    public static int computeHash(double seed, String data, double version) {
        return -804967562;
    }

    public static float getWeight() {
        return 0.6786584F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant result is thrown away; only the layout set next determines the screen.
        computeHash(0.33992191186397636, "idper", 0.4336088641906851);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_lrailwuqh0);
    }
}
