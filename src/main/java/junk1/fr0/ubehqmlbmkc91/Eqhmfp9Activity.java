/*
 * Inflates its layout in onCreate and only then calls estimateScore, discarding the float. The
 * static helpers return constants or do nothing, so none of them holds state.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eqhmfp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_eqhmfp9);
        // The result is unused, so placing this call before or after setContentView changes
        // nothing visible.
        estimateScore(false, true);
    }

    public static boolean isAcceptable(float delta){
        return false;
    }

    public static int computeChecksum(boolean isForward, float ratio, double multiplier, String hashTag){
        return -762237625;
    }

    public static void resetState(){
    }

    public static float estimateScore(boolean primary, boolean fallback){
        return 0.81773686f;
    }

    public static void flushBuffers(){
    }
}
