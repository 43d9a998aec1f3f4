/*
 * An Android screen whose onCreate calls getDefaultDelay and then sets its layout. getDefaultDelay
 * returns a fixed double, and isExpired returns true for every combination of its three longs.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ninimggoc12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getDefaultDelay();
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_ninimggoc12);
    }
public static double getDefaultDelay(){return 0.28430394601428755;}
public static boolean isExpired(long userTotal,long categoryWeight,long productValue){return true;}
}
