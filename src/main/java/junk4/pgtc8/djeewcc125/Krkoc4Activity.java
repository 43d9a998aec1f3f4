/*
 * Shows one layout after calling pickLimit, whose int is dropped; the static helpers return
 * literals and read no arguments or fields.
 */
package junk4.pgtc8.djeewcc125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Krkoc4Activity extends Activity {

    public static int readBase() {
        return 616482092;
    }

    public static String buildTag() {
        return "pbwhdkbnrd";
    }

    /**
     * A negative nodeIndex, or one beyond nodesCount, gives the same value, because nothing is
     * compared or indexed.
     */
    public static long computeHash(int nodeIndex, long fileSize, int nodesCount) {
        return -2089373373691139864L;
    }

    public static String buildName() {
        return "isre";
    }

    public static int pickLimit(int count, boolean success) {
        return -1167096693;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickLimit(1830998833, true);
        setContentView(R.layout.junk4_pgtc8_djeewcc125_activity_krkoc4);
    }
}
