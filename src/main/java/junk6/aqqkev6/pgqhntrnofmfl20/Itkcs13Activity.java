/*
 * Shows a fixed layout on creation. Its static helpers return fixed values or do nothing, and
 * onCreate calls only spanFor, dropping its result.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Itkcs13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // spanFor reads neither argument, so the values passed here do not matter.
        spanFor(false, 0.8454902017581764);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_itkcs13);
    }

    /**
     * Returns false for every input, including a null previous string.
     */
    public static boolean isReady(float min, String previous, float raw, float step) {
        return false;
    }

    /**
     * Gives the same long for every key, so distinct keys never get distinct values.
     */
    public static long hashOf(String key) {
        return -6985454371117559347L;
    }

    public static long spanFor(boolean paused, double delay) {
        return -8326647713217357888L;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void flushQueue(long token, boolean urgent, long maxSpan) {
    }
}
