/*
 * Creates the activity and shows its layout; nothing else runs during creation.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yhbuyrbhf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_yhbuyrbhf4);
    }

    /**
     * Returns true regardless of flag.
     */
    public static boolean isActive(boolean flag) {
        return true;
    }


}
