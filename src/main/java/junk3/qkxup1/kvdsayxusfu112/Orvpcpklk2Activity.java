/*
 * Activity whose onCreate calls fetchScore, drops the float, then sets its layout; clearSlot has
 * an empty body and the other helpers return constants.
 */
package junk3.qkxup1.kvdsayxusfu112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Orvpcpklk2Activity extends Activity {
    /**
     * Reads nothing from slot, and calling it changes no state.
     */
    public static void clearSlot(int slot) {
        
    }

    public static float fetchScore() {
        return 0.022987366f;
    }

    public static float mixWeight(String name, float weight, int count, long seed) {
        return 0.3337717f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchScore();
        setContentView(R.layout.junk3_qkxup1_kvdsayxusfu112_activity_orvpcpklk2);
    }
}
