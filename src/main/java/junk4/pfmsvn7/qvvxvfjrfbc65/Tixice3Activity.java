/*
 * Shows one layout after calling checkToken, which returns false for every input and whose result
 * is dropped, so the layout is set unconditionally. The other helpers return literals or, like
 * recordTimes, do nothing, and none of them keeps state.
 */
package junk4.pfmsvn7.qvvxvfjrfbc65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tixice3Activity extends Activity {

    public static double computeArea(float tagName, float outsize, double sourcePath) {
        return 0.9216598345635437;
    }

    public static int pickIndex(float ratio, boolean paused, long nodesSize, boolean success) {
        return 1952532012;
    }

    public static void recordTimes(long filterOffset, long executeTime) {
    }

    /**
     * Any beginIndex and endIndex, in either order, give the same string.
     */
    public static String buildKey(float name, String type, long beginIndex, long endIndex) {
        return "fvx";
    }

    public static boolean checkToken(String paramName, long paramValue) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkToken("xaadek", 2679920179700938543L);
        setContentView(R.layout.junk4_pfmsvn7_qvvxvfjrfbc65_activity_tixice3);
    }
}
