/*
 * Inflates one fixed layout on creation. Each static helper is stateless: the void ones are empty
 * and the others return a constant string or true for any input.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uexdtfr9Activity extends Activity {
    public static void releaseLock(long baseline) {
    }

    public static void adjustBounds(float amount, float threshold) {
    }

    public static String buildCaption(int levelCount, float row, float max, float count) {
        return "fnscjyeg";
    }

    public static boolean isInRange(float total, float visibility, double priority) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative level count is accepted as is, since the method reads none of its
        // arguments.
        buildCaption(-1716865558, 0.030542493f, 0.49950147f, 0.9756102f);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_uexdtfr9);
    }
}
