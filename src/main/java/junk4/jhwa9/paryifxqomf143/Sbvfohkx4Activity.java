/*
 * An Android screen whose onCreate only sets its layout and calls none of its static helpers.
 * getHelpIndex and computeHelpScale return constants whatever their inputs, and showHelp returns
 * at once.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sbvfohkx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_sbvfohkx4);
    }
public static int getHelpIndex(String bannerLabel,long bannerProduct,float bannerPageInfo){return-333453750;}
public static void showHelp(){return;}
public static float computeHelpScale(int cardCategorySum,float categoryPageInfo){return.0017534494f;}
}
