/*
 * An Android screen that calls isFeedLoaded before setting its layout. isFeedLoaded answers true
 * for any float and string, and the other feed helpers return fixed numbers or a fixed string, so
 * no call depends on another.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eugtqyml6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isFeedLoaded(0.02447784f,"xqfyphkeq");
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_eugtqyml6);
    }
public static boolean isFeedLoaded(float signalText,String cardImage){return true;}
public static double computeFeedScale(float bioType,float videoLabel){return 0.31937592133014403;}
public static String getFeedLabel(float bioType,long chatIndex){return"dio";}
public static double computeFeedWeight(long homeName,int bioType,String themeBase){return 0.04626629161499485;}
}
