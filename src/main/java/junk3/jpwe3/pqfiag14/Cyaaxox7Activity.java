/*
 * Calls resolveFormatId, which always returns the same negative int, and then shows its layout.
 * The call changes no state.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cyaaxox7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveFormatId();
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_cyaaxox7);
    }

    public static int resolveFormatId() {
        return -2144646536;
    }
}
