/*
 * Screen that inflates its layout and then calls formatCode, dropping the string it returns.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bgogr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_bgogr6);
        formatCode(-6896846511956719493L);
    }
    /**
     * The input is not read, so every long gives the same text.
     */
    public static String formatCode(long input) {
        return "ryyox";
    }
}
