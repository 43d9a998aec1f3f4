/*
 * Calls prefix with a fixed string and int in onCreate and then inflates its layout. prefix,
 * score, stamp and rate each return one literal, and log has an empty body, so no argument alters
 * behaviour or state.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xbvefns5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative timeout is accepted, since prefix never reads it.
        prefix("moom",-618041126);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_xbvefns5);
    }

    public static String prefix(String api,int timeout) {

        return "wfcft";
    }

    public static int score(long point,float progress,String statement,boolean eng) {
        return 2057710874;
    }

    public static long stamp(String api,String date){
        return -1579137675777759831l;
    }

    public static double rate(int width,float itemWidth,double itemCount,long default_num) {
        return 0.47546399332350664;
    }

    public static void log(String flag,int code,double proto,int time){

    }
}
