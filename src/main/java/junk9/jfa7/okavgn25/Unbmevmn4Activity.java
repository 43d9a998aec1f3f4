/*
 * Shows its layout on creation and offers one static check that answers false for any ratio, value
 * or amount.
 */
package junk9.jfa7.okavgn25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Unbmevmn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jfa7_okavgn25_activity_unbmevmn4);
    }

    public static boolean isDetailVisible(double ratio,
                                          float value, long amount) {
        return false;
    }
}
