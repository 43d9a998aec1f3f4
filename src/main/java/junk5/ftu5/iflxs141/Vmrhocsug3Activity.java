/*
 * An Android screen that calls resetState and then sets its layout; getMaxCount returns a
 * constant.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vmrhocsug3Activity extends Activity {

    public static int getMaxCount(String text, String domain, int code) {

        return -1343693704;
    }
    /**
     * The body is empty, so no state is reset whatever values are passed.
     */
    public static void resetState(float ratio, double scale, int code){


    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        resetState(0.59593636f, 0.7291755150857739, 164961740);
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_vmrhocsug3);
    }
}
