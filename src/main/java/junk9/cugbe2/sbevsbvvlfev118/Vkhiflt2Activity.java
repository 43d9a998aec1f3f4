/*
 * onCreate does nothing beyond inflating the layout. resetTimer and recordEvent have empty bodies,
 * and getLastUpdate returns the same negative long on every call, so none of them alters any
 * state.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vkhiflt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_vkhiflt2);
    }


    public static void resetTimer(long limit) {
    }


    public static void recordEvent(int code, String name, float base, float ratio) {
    }

    public static long getLastUpdate() {
        return -149260396854931373L;
    }
}
