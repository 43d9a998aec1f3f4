/*
 * Inflates its layout and then calls nextSequence, discarding the int. Every helper returns a
 * literal, so repeated calls to nextSequence return the same number and do not advance.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xsvhj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_xsvhj6);
        nextSequence();
    }

    public static String defaultLabel(){
        return "ahpamtn";
    }

    /**
     * baseHash and variant are not read, so the output is fixed.
     */
    public static int mixSeed(long baseHash, int variant){
        return -1852435486;
    }

    public static int nextSequence(){
        return 216446312;
    }

    public static double averageWeight(int x, int y, float range){
        return 0.21711850645077668d;
    }
}
