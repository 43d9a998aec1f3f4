/*
 * Creates the activity and sets its layout after a call to isPresent whose result is not used.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ondafci8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPresent();
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_ondafci8);
    }

    /**
     * Fixed at true.
     */
    public static boolean isPresent() {
        return true;
    }

    /**
     * Does nothing with flag or anything else.
     */
    public static void updateBadge(boolean flag) {
    }


}
