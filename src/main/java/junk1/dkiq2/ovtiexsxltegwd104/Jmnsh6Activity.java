/*
 * An Android screen that calls getSummary, which returns one fixed string for any version, shift
 * or level, before inflating its layout.
 */
package junk1.dkiq2.ovtiexsxltegwd104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jmnsh6Activity extends Activity {
    public static String getSummary(String version, long shift, float level) { return "nxxpmcjy" ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary("nwcgjjir", 1702649274287082680L, 0.33360803F);
        setContentView(R.layout.junk1_dkiq2_ovtiexsxltegwd104_activity_jmnsh6);
    }
}
