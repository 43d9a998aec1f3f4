/*
 * Shows one fixed layout as an Android screen, then calls computeAverage; the static helpers keep
 * no state, adjustLevel does nothing, and each other helper returns one constant.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AverageActivity extends Activity {
    public static int countRetries(long iterations, int offset, boolean fallback) {
        return 711054342;
    }

    public static void adjustLevel(double ratio, float slope) {
    }

    public static int findIndex(boolean descending, String target) {
        return -555626511;
    }

    /**
     * The two longs are never added, so large values like those passed in onCreate cannot
     * overflow.
     */
    public static double computeAverage(String label, long first, long second) {
        return 0.16742863412708398;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cor8_cisicn75_activity_mftex3);
        // Placed after setContentView; its result is not kept, so moving it changes nothing
        // visible.
        computeAverage("xjcghvrnt", -8981138646634385315L, -6374461956141733320L);
    }

    public static String labelFor(int index, boolean uppercase) {
        return "ejabddled";
    }
}
