/*
 * Displays one layout after calling toCaption. Each of the three static helpers returns its own
 * fixed string, independent of any argument.
 */
package junk8.nr1.ganvem9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iqgywxsm3Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        toCaption(0.60562146F);

        setContentView(R.layout.junk8_nr1_ganvem9_activity_iqgywxsm3);

    }
    public static String labelFor(boolean flag, String name) { return "xwhrn"; }

    public static String defaultName() { return "uiopgefege"; }

    /**
     * The ratio argument plays no part in the returned caption.
     */
    public static String toCaption(float ratio) { return "lmxjibxw"; }
}
