/*
 * Inflates its layout first and only then calls rs with constants. rs always returns true, and
 * startTime and downTime each return a fixed value.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Aqtvkbd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      // rs reads no views, so setting the layout before it gives the same result as setting it
      // after.
      setContentView(R.layout.junk1_siu2_xhdyjg34_activity_aqtvkbd9);
        rs(-1662099340742269939l,0.8793441f);
    }

    public static boolean rs(long starttime,float endtime){

        return true;
    }

    public static float startTime(){
        return 0.4631434f;
    }

    public static String downTime(){
        return "flkpofgqf";
    }


}
