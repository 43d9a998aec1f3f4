/*
 * An Android screen that calls getBuildNumber before setting its layout. Both static helpers
 * ignore their arguments: getBuildNumber returns the same int for any mix of flags, long and
 * double, and computeVersionScore returns a fixed double.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Txkrsoc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getBuildNumber(true,7826821010971919756L,false,0.7594045360865681);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_txkrsoc5);
    }
public static double computeVersionScore(int resultTotal){return 0.06057638568798984;}
public static int getBuildNumber(boolean productDetails,long buttonName,boolean productCurrency,double productThumbDetails){return 1336266917;}
}
