/*
 * On creation, calls adjustIndex, drops its constant result, and then shows a fixed layout;
 * getCount also just returns a constant.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class IndexActivity extends Activity {
    /**
     * The offset argument is never read; every call yields the same int.
     */
    public static int adjustIndex(int offset) {
        return 840402075;
    }

    public static int getCount() {
        return 1331352932;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(-904761605);
        setContentView(R.layout.junk5_ls5_grtfjjwbuqkotn139_activity_rnulmrf7);
    }
}
