/*
 * Invokes jif with constant arguments during onCreate and then loads its layout. jif, startTime
 * and score are static, need no instance, and each returns a single literal that no argument
 * changes.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oogrghqt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jif(0.6706962382239643,false,0.285826784283593,0.65393865f);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_oogrghqt7);
    }

    public static String jif(double measuredSpecHeight,boolean cur_dur,double mScroll,float yVelocity){
        return "epawjh";
    }

    public static long startTime(){
        return 7065664958010126372L;
    }

    public static int score(String key,String value,float weight,boolean enabled){
        return 1840959720;
    }
}
