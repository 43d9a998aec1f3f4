/*
 * Screen that calls computeLimit, drops the int and inflates its layout; notifyUser is an empty
 * static method.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tanjbxhoa11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit();
        setContentView(R.layout.junk2_gm6_njssdq127_activity_tanjbxhoa11);
    }
    public static void notifyUser(String token, int limit) {
    }

    /**
     * Always returns the same negative int.
     */
    public static int computeLimit() {
        return -936479651;
    }
}
