/*
 * Activity that runs hashSession once and then inflates its own layout; each of its four static
 * helpers ignores its arguments and returns a fixed constant.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Awqtjdjip1Activity extends Activity {

    /**
     * Returns the same fixed string for every input, since none of the four parameters is read.
     */
    public static String formatLabel(int code, long value, boolean enabled, long extra) { return "ucusbxko"; }
    public static int readCount() { return 218088688; }
    public static long hashSession(int first, int second) { return 5625707166470005228L; }
    public static long scaleValue(int code, float factor, long value) { return -2212266576931391702L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashSession reads and writes no state, so this call leaves the activity exactly as it
        // was.
        hashSession(584324409, -814888829);
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_awqtjdjip1);
    }

}
