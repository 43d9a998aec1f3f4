/*
 * An Android activity that calls showMessage with fixed text before setting its layout.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tdbkbte8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        showMessage("lykc", "esotc", 0.47374594f);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_tdbkbte8);
}

    /**
     * Empty body: no message is shown and duration is not read.
     */
    public static void showMessage(String title, String message, float duration) {
    }

}
