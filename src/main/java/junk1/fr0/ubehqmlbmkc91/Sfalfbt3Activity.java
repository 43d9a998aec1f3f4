/*
 * Calls warmUp, whose body is empty, before inflating the layout. The other helpers return a
 * constant caption, tag, rate or support flag, and none of these depends on inputs or shared
 * state.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sfalfbt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_sfalfbt3);
    }

    public static String selectCaption(boolean shortForm){
        return "wwxurd";
    }

    public static String composeTag(double score, long ticks, float factor, String seed){
        return "rrtkqwyqxw";
    }

    public static void warmUp(){
    }

    public static float sampleRate(){
        return 0.96056044f;
    }

    /**
     * Treats every version number as supported, including zero and negative ones.
     */
    public static boolean isSupported(int version){
        return true;
    }
}
