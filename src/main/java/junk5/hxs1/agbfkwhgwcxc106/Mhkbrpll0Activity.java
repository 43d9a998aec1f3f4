/*
 * An Android screen that calls getNote before it sets its layout; its five static helpers return
 * fixed ints, strings, longs and doubles whatever they are passed.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mhkbrpll0Activity extends Activity {

    public static int getRetries(long stamp, int code, double ratio) {

        return 529377031;
    }

    public static String getNote(long stamp) {

        return "xnfylm";
    }

    /**
     * The three strings are never read, so null or empty text gives the same seed.
     */
    public static long getSeedValue(String text, String domain, String text2) {

        return -4473071885136363909L;
    }

    public static double getWeightValue(double ratio, long stamp, double scale) {

        return 0.768456614604296;
    }

    /**
     * Returns the same negative long for every combination of arguments.
     */
    public static long getWindow(double ratio, int code, double scale, int code2) {

        return -192192107657684501L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The stamp does not change the note string that comes back, and that string is not
        // stored.
        getNote(-4873084337931466651L);
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_mhkbrpll0);
    }
}
