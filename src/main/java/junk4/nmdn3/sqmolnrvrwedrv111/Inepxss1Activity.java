/*
 * An Android screen that calls computeShareScore before setting its layout. computeShareScore
 * returns a fixed double for any float, flag and two ints, and getShareTarget returns the same
 * string for either flag.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Inepxss1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeShareScore(0.8984776f,false,-409661218,2079651278);
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_inepxss1);
    }
public static double computeShareScore(float productValue,boolean linkPrefix,int shareResult,int shareSpan){return 0.8253341766449228;}
public static String getShareTarget(boolean shareOffset){return"alseyvyfup";}
}
