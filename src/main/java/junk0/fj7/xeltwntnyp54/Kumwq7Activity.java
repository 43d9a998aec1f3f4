/*
 * Activity that sets its layout. computeDistance, computeRouteKey and pickZoomLevel each return
 * one fixed value and ignore their arguments, so the distance does not vary with the coordinates
 * passed.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kumwq7Activity extends Activity {
    public static double computeDistance(long lng, String lng_a) {
        return 0.7279266782888318;
    }

    public static long computeRouteKey(boolean index, float flag, double radius, long size) {
        return 1519461156774554484L;
    }

    public static int pickZoomLevel() {
        return 593276420;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The distance is thrown away.
        computeDistance(-8643603352955413693L, "ifawhyne");
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_kumwq7);
    }

}
