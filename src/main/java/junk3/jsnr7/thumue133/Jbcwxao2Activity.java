/*
 * Calls computeRotationAngle with a literal count before showing its layout. The angle, scale and
 * seed helpers ignore their arguments and each returns one constant, so results are identical
 * across calls.
 */
package junk3.jsnr7.thumue133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jbcwxao2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRotationAngle(1069779729168163257L);
        setContentView(R.layout.junk3_jsnr7_thumue133_activity_jbcwxao2);
    }

    /**
     * Returns the same float for any count.
     */
    public static float computeRotationAngle(long count) {
        return 0.88557917f;
    }

    public static double computeRotationScale(String label, long count, float score, boolean active) {
        return 0.6154736004255932;
    }

    public static long computeRotationSeed(int index, String type, long id) {
        return -9182081408974282650L;
    }
}
