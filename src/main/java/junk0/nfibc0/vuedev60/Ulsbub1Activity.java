/*
 * Displays one layout after calling getFooter and discarding the string it returns.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ulsbub1Activity extends Activity {

    /**
     * Size, word count and text type don't shape the result. Negative values are accepted without
     * checks.
     */
    public static String getFooter(double size, int wordCount, int textType) {
        return "vrma";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter(0.8343901632560168, 1156946703, -1829955568);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_ulsbub1);
    }
}
