/*
 * Creates the activity and sets its layout after calling isExpired and discarding its answer.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Swqmvrsg12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired();
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_swqmvrsg12);
    }

    /**
     * Returns false on every call; no time or state is consulted.
     */
    public static boolean isExpired() {
        return false;
    }


}
