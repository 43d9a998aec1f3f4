/*
 * Calls computeOptionWeight before showing its layout. applyOptions is empty and the other helpers
 * return fixed values, so the option index, weight and summary do not depend on their inputs and
 * can be called in any order.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jeymmnyrv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOptionWeight(0.3486005239564386);
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_jeymmnyrv3);
    }

    public static void applyOptions(boolean enabled, int value, boolean flag) {
    }

    public static float computeOptionWeight(double value) {
        return 0.0911271f;
    }

    public static int findOptionIndex(int index, String type, String label) {
        return 372725325;
    }

    public static String buildOptionsSummary(long id, double ratio, boolean flag, long count) {
        return "vsbfc";
    }
}
