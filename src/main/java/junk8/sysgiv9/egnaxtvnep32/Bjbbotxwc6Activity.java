/*
 * An Android activity that calls tokenId with fixed arguments before inflating its layout; both
 * helpers return constants.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bjbbotxwc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        tokenId(false, "tmlmkylsy", 990603661, true);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_bjbbotxwc6);
}

    /**
     * Returns the same long whether refresh or cached is set, and for any name or index.
     */
    public static long tokenId(boolean refresh, String name, int index, boolean cached) {
        return 7154072039917496940l;
    }

    public static String codeName(double value, long id) {
        return "kvcxoa";
    }

}
