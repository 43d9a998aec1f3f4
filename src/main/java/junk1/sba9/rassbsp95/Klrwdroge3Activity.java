/*
 * Calls ppm with a constant and then sets the activity layout. ppm has an empty body, and endTime,
 * startTime, label and downTime each return a fixed literal regardless of input.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Klrwdroge3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ppm(7656249283413956619l);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_klrwdroge3);
    }

    public static void ppm(long ppm_pp){
    }

    public static long endTime(){
        return 2291506884917427328l;
    }

    public static long startTime(){
        return -7060194003194629118L;
    }

    public static String label(boolean enabled,long timeout,float scale){
        return "xptsgo";
    }

    public static double downTime(boolean enabled,long timeout){
        return 0.20908265399592152;
    }
}
