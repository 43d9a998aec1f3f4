/*
 * Screen that calls an empty static method and then inflates its layout.
 */
package junk2.gm6.njssdq127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ltdyyoxsh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyUpdate(-171695610, -2614561142319052294L);
        setContentView(R.layout.junk2_gm6_njssdq127_activity_ltdyyoxsh0);
    }
    /**
     * Has no body, so calling it changes nothing and cannot throw.
     */
    public static void applyUpdate(int input, long token) {
    }
}
