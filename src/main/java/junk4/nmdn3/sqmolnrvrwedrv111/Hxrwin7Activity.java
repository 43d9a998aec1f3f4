/*
 * An Android screen whose onCreate only sets its layout and calls none of its three static
 * helpers. Each helper returns a constant: isGalleryEmpty is always true, and the other two ignore
 * their double or long arguments.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hxrwin7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_hxrwin7);
    }
public static long getImageTimestamp(double shareDuration,double videoTotal){return 3305156662241296552L;}
public static double computeThumbScale(long midAvgToken,double midAvgKey){return 0.3864262605172689;}
public static boolean isGalleryEmpty(){return true;}
}
