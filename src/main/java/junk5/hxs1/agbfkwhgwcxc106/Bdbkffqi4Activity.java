/*
 * An Android screen that calls getHeader and then sets its layout; both static helpers return
 * fixed values and read no input.
 */
package junk5.hxs1.agbfkwhgwcxc106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bdbkffqi4Activity extends Activity {

    /**
     * All four parameters are ignored, and the result is one negative int.
     */
    public static int getCountValue(int code, String text, String domain, long stamp) {

        return -1405901392;
    }

    public static String getHeader() {

        return "nwjsmhsunb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getHeader();
        setContentView(R.layout.junk5_hxs1_agbfkwhgwcxc106_activity_bdbkffqi4);
    }
}
