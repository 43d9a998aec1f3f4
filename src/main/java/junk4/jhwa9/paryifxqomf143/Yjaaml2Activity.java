/*
 * An Android screen that calls computeInfoRatio and then sets its layout. computeInfoRatio and
 * getInfoCode return constants for any inputs, including the two negative ints passed here, and
 * showInfo returns without acting.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yjaaml2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeInfoRatio(-1511461277,-1372142151);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_yjaaml2);
    }
public static double computeInfoRatio(int windowResult,int bannerText){return 0.9641444383705724;}
public static void showInfo(int windowLabel){return;}
public static int getInfoCode(int textCategory,int bannerProduct,boolean pageProduct){return-1303176909;}
}
