/*
 * An Android screen whose static helpers return fixed numbers or text, except applyConfig, which
 * has an empty body; onCreate calls getStamp before it inflates the layout.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Owcwark6Activity extends Activity {

    /**
     * No statements run, so any config passed in is neither checked nor kept.
     */
    public static void applyConfig(long stamp, String text, String domain, boolean enabled) {

    }

    public static long getStamp(double ratio, String text, long stamp) {
        return -5945854444230036880L;
    }

    public static int getMode(float scale, double ratio) {
        return 1808308667;
    }

    public static String getHost() {

        return "csnci";
    }

    public static String getPath() {

        return "fqsftm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The stamp argument is not read, so the same constant comes back on every call.
        getStamp(0.009631690207211996, "wmorwrdro", -2067304787749847252L);
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_owcwark6);
    }
}
