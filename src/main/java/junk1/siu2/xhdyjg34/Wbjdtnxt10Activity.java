/*
 * Calls margin, which returns a fixed float, and then inflates this activity's layout.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wbjdtnxt10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        margin();
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_wbjdtnxt10);
    }

    public static float margin(){
        return 0.8188918f;

    }

}
