/*
 * An Android screen whose onCreate calls buildTitle and then shows its layout. Every static method
 * here ignores its arguments and returns a constant, so none of them depends on another or on any
 * state.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Adtgcude8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// buildTitle has no side effects, so this call does not change the layout set on the next line.
buildTitle(8398160753140638881L,7242639826956283018L);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_adtgcude8);
    }
public static float computeRatio(String humbSuffix,boolean segmentIndex, String tagName){return .9011975f;}
public static String buildLabel(long titlePrefix,boolean segmentOffset){return"jlylogjvk";}
public static String buildTitle(long windowProduct,long titleStart){return"qeollgnrv";}
}
