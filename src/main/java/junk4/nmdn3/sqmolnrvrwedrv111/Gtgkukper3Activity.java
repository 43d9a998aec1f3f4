/*
 * An Android screen that sets its layout and then calls isMarkerVisible. isMarkerVisible returns
 * false for every combination of its double, two flags and string, and computeZoom returns a fixed
 * double.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gtgkukper3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_gtgkukper3);
isMarkerVisible(0.5999750671854069,false,false,"vgmulio");
    }
public static boolean isMarkerVisible(double widthName,boolean refVideoTotal,boolean videoScore,String videoQuantity){return false;}
public static double computeZoom(boolean termResult,double regionBase){return 0.1987170585500294;}
}
