/*
 * Calls parseKey, which ignores its string and returns a fixed long, then shows a fixed layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class KeyActivity extends Activity {
    public static long parseKey(String key) {
        return -5345929766437239227L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key string passed here has no effect on the result.
        parseKey("tbktr");
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_smfabedta6);
    }
}
