/*
 * Screen that calls buildLabel with literal arguments, drops the result and inflates its layout.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lpjcexgnx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(802812997, 0.104599470136846d, 5463861539235405788L, 2374274987418080479L);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_lpjcexgnx5);
    }
    /**
     * Always yields the same string because none of the four arguments is read.
     */
    public static String buildLabel(int seed, double ratio, long stamp, long base) {
        return "drgaoxvrfk";
    }
}
