/*
 * Shows a fixed layout when the activity is created, after calling rsw with a constant. The three
 * static helpers each return a fixed literal whatever arguments they are given.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dqlgi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must call super.onCreate, and Android throws SuperNotCalledException
        // if they skip it.
        super.onCreate(savedInstanceState);
        rsw(2178070014366806171l);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_dqlgi2);
    }

    public static long tme_out(String key,boolean enabled){
        return 3181598450543245011l;
    }

    public static float startTime(String label,float start,int count,float end){
        return 0.38020688f;
    }

    public static boolean rsw(long hell){

        return true;
    }

}
