/*
 * Sets the layout first and only then calls isReady, which returns true and whose result is
 * ignored.
 */
package junk3.dpmot9.feawkxlbbkbpe146;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qdhvxhyq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dpmot9_feawkxlbbkbpe146_activity_qdhvxhyq2);
        isReady();
    }

    /**
     * Fixed at true; nothing is checked.
     */
    public static boolean isReady() {
        return true;
    }


}
