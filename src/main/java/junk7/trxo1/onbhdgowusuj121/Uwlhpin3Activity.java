/*
 * Shows a fixed layout on creation after passing a note to an empty logging method. The other four
 * static helpers return constants and read none of their parameters.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uwlhpin3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logNote("hketfnv");
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_uwlhpin3);
    }

    /**
     * The body is empty, so the note string is never read or written anywhere.
     */
    public static void logNote(String note) {
    }

    public static int countRetries(boolean flag, double delay, String label, float factor) {
        return -796899641;
    }

    public static double scoreMatch(boolean flag, String text) {
        return 0.9176749620418077;
    }

    public static String makeToken(String text, float factor) {
        return "tbwsgwdfnp";
    }

    public static double averageLoad(int first, float low, float high, int second) {
        return 0.5528014120120903;
    }

}
