/*
 * Activity that, when created, calls a static method returning a fixed string and then inflates
 * its layout resource.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Padding3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedString(false);
        setContentView(R.layout.junk0_wqki9_mbpvrtkkstpgc114_activity_awwxdf3);
    }

    /**
     * Same literal for both true and false.
     */
    public static String fixedString(boolean flag) {
        return "mnvctm";
    }
}
