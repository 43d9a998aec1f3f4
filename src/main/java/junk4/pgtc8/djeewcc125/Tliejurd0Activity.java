/*
 * Inflates a single layout and then calls readPadding, discarding the int. Each helper ignores
 * every argument and returns a fixed literal, so no call affects another and the call order does
 * not matter.
 */
package junk4.pgtc8.djeewcc125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tliejurd0Activity extends Activity {

    public static long computeSpan(long size, int baseRatio) {
        return 6416315020273606682L;
    }

    public static String buildSignature(long id, double seed) {
        return "potmhnvu";
    }

    /**
     * A null pathArr or nodeOffset is accepted, and a NaN pathSize or filterRate changes nothing.
     */
    public static long readOrigin(String pathArr, float pathSize, String nodeOffset, double filterRate) {
        return 214425591870531871L;
    }

    public static long computeMargin(double reason, long message, boolean groupId, long timeline) {
        return -6467044182276500976L;
    }

    public static int readPadding(int ratio) {
        return -884178486;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pgtc8_djeewcc125_activity_tliejurd0);
        readPadding(-316787769);
    }
}
