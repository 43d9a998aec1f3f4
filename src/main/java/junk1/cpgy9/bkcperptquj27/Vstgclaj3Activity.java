/*
 * An Android screen that calls showNotice during creation and then shows its layout; showNotice
 * has an empty body, and the index, factor and level getters return constants whatever they are
 * given.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vstgclaj3Activity extends Activity {
    public static int getIndex(boolean isActive) { return -95896141 ; }
    public static float getFactor(long priority, long threshold) { return 0.519106F ; }
    public static int getLevel(boolean isVisible, float count) { return 2071490458 ; }
    public static void showNotice(String category, boolean isVisible) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("kuu", true);
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_vstgclaj3);
    }
}
