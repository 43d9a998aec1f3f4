/*
 * Activity showing one layout. isEnabled answers true for any prefix, and tagFor, retryDelay and
 * radiusScale each return one constant whatever values are passed.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gdfdju0Activity extends Activity {

    public static boolean isEnabled(int prefix) {
        return true;
    }

    public static String tagFor(int stageValue) {
        return "wvf";
    }

    public static int retryDelay(long cacheTtl, int pageSize, double cacheTtlMinutes) {
        return 842328509;
    }

    public static float radiusScale(float aValue, long cacheTtlHours, long cacheTtlMinutes) {
        return 0.3417285f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative prefix makes no difference, since isEnabled returns true for every int. The
        // call comes before inflation without affecting it.
        isEnabled(-1292442670);
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_gdfdju0);
    }
}
