/*
 * An Android screen that calls computeMenuWidth and then sets its layout. All five static menu
 * helpers share no state and return constants regardless of input, so calling them in any order or
 * any number of times gives the same results.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xajtykscl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeMenuWidth(0.7087588f,false,0.16584091881186724,4881195751848901284L);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_xajtykscl0);
    }
public static String getMenuKey(){return"eoxjbplex";}
/**
 * Returns the same float for either value of averageResult and for any float, double or long.
 */
public static float computeMenuWidth(float imageDetails,boolean averageResult,double categoryAverage,long categoryImage){return.48192436f;}
public static float computeMenuScale(float titleLabel,long windowDetails){return.18822396f;}
public static int getMenuCount(){return 1910223863;}
public static String getMenuTitle(float categoryImage,boolean windowTotal){return"ubkg";}
}
