/*
 * An Android screen that inflates its layout and then calls getGroup; each static helper gives
 * back a constant.
 */
package junk5.hal6.duqdtw7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Odkcqvpub1Activity extends Activity {

    public static String getGroup(long stamp, long offset) {

        return "con";
    }

    /**
     * Returns false for any code and limit.
     */
    public static boolean isReady(int code, int limit) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hal6_duqdtw7_activity_odkcqvpub1);
        // Both longs are ignored, and the short string result is not kept.
        getGroup(-7773105132240998954L, -8500722893436079730L);
    }
}
