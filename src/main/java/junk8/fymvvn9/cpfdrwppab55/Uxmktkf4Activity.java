/*
 * Displays one layout after calling hashBucket. The static helpers keep no state and return fixed
 * values regardless of input, while applyFlag has an empty body.
 */
package junk8.fymvvn9.cpfdrwppab55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uxmktkf4Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        hashBucket(0.11610663485703143);

        setContentView(R.layout.junk8_fymvvn9_cpfdrwppab55_activity_uxmktkf4);

    }
    public static int hashBucket(double factor) { return 1666375446; }

    public static long totalBytes() { return -5257637834318943477L; }

    /**
     * Returns true for any scale, offset and count.
     */
    public static boolean isReady(float scale, double offset, long count) { return true; }

    public static int pickSlot(float offset, String text, int limit) { return -1193090894; }

    public static void applyFlag(String name, boolean enabled) {}
}
