/*
 * Inflates one layout on creation and then calls an empty layout preparation method; all three
 * static methods ignore their arguments and keep no state.
 */
package junk5.pivm1.firdhpts102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SeventhScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pivm1_firdhpts102_activity_qvnkvgxkl10);
        // Runs after setContentView but has no body, so the inflated views are untouched.
        prepareLayout();
    }

    public static void prepareLayout() {
    }

    public static void notifyListeners(double scale, int count) {
    }

    public static int computePriority(boolean first, String key, boolean second, boolean third) {
        return -1025588982;
    }

}
