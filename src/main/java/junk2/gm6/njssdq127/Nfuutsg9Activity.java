/*
 * Screen that passes literal values to an empty logEvent, then inflates its layout.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nfuutsg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("erjnjpry", 7099434079686924566L, -5276249544912831232L, 0.8625841f);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_nfuutsg9);
    }
    /**
     * Has no body, so nothing is recorded and the arguments are not read.
     */
    public static void logEvent(String header, long base, long token, float count) {
    }
}
