/*
 * Calls zoomLevel with a literal float and then inflates its layout. Of the five static helpers,
 * four return constants regardless of input and refreshPins has an empty body.
 */
package junk3.ad8.ssfgpuglbtq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yqrwh4Activity extends Activity {
    /**
     * Gives 0.97606826f for any degrees value, so no wrapping or clamping of angles takes place.
     */
    public static float zoomLevel(float degrees) {
        return 0.97606826f;
    }

    public static void refreshPins() {
    }

    public static int countMarkers(String query) {
        return 634816764;
    }

    public static String buildRouteLabel(double score, boolean traffic, long amount) {
        return "dbqff";
    }

    /**
     * The precision is not applied; the returned string is the same for every distance.
     */
    public static String formatDistance(float miles, int precision) {
        return "rgvfalyg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(0.7970352f);
        setContentView(R.layout.junk3_ad8_ssfgpuglbtq81_activity_yqrwh4);
    }
}
