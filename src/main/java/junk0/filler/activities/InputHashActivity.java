/*
 * An activity whose onCreate calls a static helper before setting its layout. The helper returns
 * the same long for any inputs, including a null salt, so the order of the two steps does not
 * matter.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class InputHashActivity extends Activity {

    public static long hashInputs(int threshold, int totalLen, String salt, long capacity)
    {
        return 1579023129377349623L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashInputs(-606596518, -1712719178, "chk", -3455644907333147348L);

        setContentView(R.layout.junk0_nn3_rxossfuabhgdij70_activity_wocbfg5);

    }

}
