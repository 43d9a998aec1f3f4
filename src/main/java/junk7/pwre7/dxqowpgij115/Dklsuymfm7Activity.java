/*
 * Hands fixed floats, a seed and a flag to deriveCode, drops the result, then inflates the layout.
 * The three static methods each return a constant and share no state.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dklsuymfm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveCode(0.54126143f , 1391726053147272741L , true , 0.46068734f);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_dklsuymfm7);

    }

    public static long deriveCode(float first,long seed,boolean flag,float second) {
        return 7160638883801705159L;
    }

    public static String getCaption() {
        return "oymcr";
    }

    public static long getOffsetValue() {
        return 166282715520982314L;
    }
}
