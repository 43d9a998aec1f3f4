/*
 * Activity whose onCreate calls pickTimestamp with fixed arguments, ignores the result, and then
 * sets its layout.
 */
package junk6.flaxt4.lqcvuvnpabtq66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ootyu4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        pickTimestamp(false, 1460642909, 0.4517622F);
        setContentView(R.layout.junk6_flaxt4_lqcvuvnpabtq66_activity_ootyu4);
    }
    /**
     * Returns one fixed long whatever the flag, index or scale.
     */
    public static long pickTimestamp(boolean flag, int idx, float scale) { return 7116584563691996762L; }
}
