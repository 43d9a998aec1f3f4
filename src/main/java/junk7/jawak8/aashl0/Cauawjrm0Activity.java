/*
 * Shows one layout on creation, first calling a share-delay helper with fixed arguments and
 * dropping the result.
 */
package junk7.jawak8.aashl0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cauawjrm0Activity extends Activity {

    /**
     * Empty body: no event is sent or recorded.
     */
    public static void sendShareEvent(long stamp, boolean first, boolean second) {

    }

    public static String shareChannel() {
        return "uqytrry";
    }

    /**
     * Returns the same negative long for any strings, scale or count.
     */
    public static long shareDelay(String first, String second, float scale, int count) {
        return -847902395593278587L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareDelay("rrvqudywwq", "xmfkdrlcsu", 0.30463195F, -1601497956);
        setContentView(R.layout.junk7_jawak8_aashl0_activity_cauawjrm0);
    }
}
