/*
 * One screen: onCreate runs the base setup, calls countRetries, then inflates its layout; both
 * helpers return constants.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vsfac7Activity extends Activity {

    // Methods

    static public String formatCode(final int background)
    {
        // background is not consulted; the local literal is returned as it is.
        final String name = "rtr";
        return name;
    }

    static public int countRetries()
    {
        return 893075010;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_vsfac7);
    }
}
