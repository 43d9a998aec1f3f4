/*
 * Inflates its layout first and then calls combineScore, ignoring the int. The two helpers return
 * literals and share no state.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rjtcq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_rjtcq6);
        // combineScore only returns a literal, so running it after setContentView leaves the
        // inflated views unchanged.
        combineScore(0.7140744f, -6043116579834469061l, 0.21419251f, 0.36959928f);
    }

    /**
     * The summary is fixed text that compact, width, version and footer do not change.
     */
    public static String renderSummary(boolean compact, float width, long version, String footer){
        return "sikpl";
    }

    public static int combineScore(float value, long offset, float limit, float threshold){
        return 978094164;
    }
}
