/*
 * Displays one layout after calling checkEnabled, which returns true for any flag and limit,
 * including the false flag onCreate passes.
 */
package junk8.mito6.xcvpcdtpwwt4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ckupnovp3Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        checkEnabled(false, 0.17719203F);

        setContentView(R.layout.junk8_mito6_xcvpcdtpwwt4_activity_ckupnovp3);

    }
    public static boolean checkEnabled(boolean flag, float limit) { return true; }
}
