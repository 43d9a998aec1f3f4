/*
 * An Android screen that inflates its layout and then calls isAllowed; both helpers return
 * constants.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qnhdptf8Activity extends Activity {

    public static int getLevel(long stamp, double ratio) {

        return 1667543852;
    }

    /**
     * Returns true for every code, including negative ones such as the value passed from onCreate.
     */
    public static boolean isAllowed(int code) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_qnhdptf8);
        isAllowed(-35826640);
    }
}
