/*
 * Five static helpers each return a fixed value; onCreate calls findTopic once and then inflates
 * its layout.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xmxljp6Activity extends Activity {

    /**
     * Returns the same scale whether large is true or false.
     */
    public static float scaleHelpText(boolean large) { return 0.8489415f; }
    public static boolean isHelpVisible() { return true; }
    /**
     * Neither id nor name is consulted, so an unknown or null name gives the same result.
     */
    public static double findTopic(int id, String name) { return 0.814433222843639; }
    public static int countTopics() { return -2147143031; }
    public static boolean hasTutorial() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findTopic(1226351172, "ogsxkfaud");
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_xmxljp6);
    }

}
