/*
 * An Android screen that calls getTimelineIndex before setting its layout. Each timeline helper
 * ignores its inputs and returns a constant: isTimelineOpen is true for any two doubles and long,
 * and the index, span and scale methods return fixed numbers.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lnbfwpem5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getTimelineIndex(0.38065052f,415025667,5871643251391237536L);
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_lnbfwpem5);
    }
public static int getTimelineIndex(float shareVal,int bioQuantity,long videoDuration){return 1665948832;}
public static double computeTimelineSpan(long productThumbTitle,int feedQuantity){return 0.05215752044700728;}
public static boolean isTimelineOpen(double videoOffset,double reviewLabel,long homeName){return true;}
public static double getTimelineScale(float signalBase){return 0.6915054397932346;}
}
