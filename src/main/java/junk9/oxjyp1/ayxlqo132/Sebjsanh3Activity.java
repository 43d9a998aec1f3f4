/*
 * Shows one layout on creation. The download getters return constants, and setDownloadSpeed stores
 * nothing, so getters are unaffected by prior setter calls.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sebjsanh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDownloadName(842572045590644265L, 1774366979);
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_sebjsanh3);
    }

    /**
     * Keeps no value, so a later getDownloadRetries still returns its fixed number.
     */
    public static void setDownloadSpeed(int count,
                                        float value) {
    }

    public static int getDownloadRetries() {
        return -184018169;
    }

    public static String getDownloadName(long amount, int count) {
        return "efrmjyo";
    }

    /**
     * Answers false for any ratio or value.
     */
    public static boolean isDownloadPaused(double ratio,
                                           float value) {
        return false;
    }
}
