/*
 * Inflates its layout, then runs an export-readiness check; the three helpers return fixed values
 * without reading their inputs.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wysipsrr2Activity extends Activity {

    /**
     * False for every code and size.
     */
    public static boolean isExportReady(int code, long size) { return false; }
    /**
     * True even when enabled is false.
     */
    public static boolean confirmFormat(boolean enabled) { return true; }
    public static long estimateSize(float factor, double value) { return -73845036918048280L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_wysipsrr2);
        // Runs after setContentView; the check touches no view or field, so swapping these two
        // lines would change nothing visible.
        isExportReady(-1494809139, 4025943517886543703L);
    }

}
