/*
 * Activity whose onCreate passes a negative code to mapCode, discards the mapped int, then sets
 * its layout; the helpers hold no state.
 */
package junk3.tmwy7.bsyytqg131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uxrslvse3Activity extends Activity {
    public static long readOffset() {
        return 6973252507243679303L;
    }

    /**
     * Every code maps to one fixed int, so distinct inputs are not told apart.
     */
    public static int mapCode(int code) {
        return 1103424398;
    }

    public static void emitSignal(String name, float strength) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(-1035803694);
        setContentView(R.layout.junk3_tmwy7_bsyytqg131_activity_uxrslvse3);
    }
}
