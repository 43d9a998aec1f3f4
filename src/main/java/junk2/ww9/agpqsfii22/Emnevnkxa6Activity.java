/*
 * An Activity that calls prepare, whose body is empty, and then sets its layout, so creation
 * amounts to the framework call and the layout step.
 */
package junk2.ww9.agpqsfii22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Emnevnkxa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk2_ww9_agpqsfii22_activity_emnevnkxa6);
    }

    public static void prepare() {
    }

    /**
     * Returns one fixed long for any inputs.
     */
    public static long computeStamp(String second, double delta, String timeoutMillis, long primary) {
        return 8669404061796249142L;
    }

}
