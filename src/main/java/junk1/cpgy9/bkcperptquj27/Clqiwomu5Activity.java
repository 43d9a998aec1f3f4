/*
 * An Android screen that, when created, first runs the base activity setup, then calls its
 * constant status helper, then shows its own layout.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Clqiwomu5Activity extends Activity {
    public static int getStatusCode() { return -1162325034 ; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusCode();
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_clqiwomu5);
    }
}
