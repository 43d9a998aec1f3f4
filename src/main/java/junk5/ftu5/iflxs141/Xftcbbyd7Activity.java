/*
 * An Android screen that inflates its layout and then calls getFactor; each of its three static
 * helpers returns a fixed value and reads none of its arguments.
 */
package junk5.ftu5.iflxs141;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xftcbbyd7Activity extends Activity {

    public static double getFactor(long stamp, boolean enabled, double ratio, long offset) {

        return 0.08501571831196775;
    }

    public static long getBase() {

        return 6254858571133087020L;
    }

    public static boolean isActive(String text, int code) {

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ftu5_iflxs141_activity_xftcbbyd7);
        // The result is the same double for every input, and nothing stores it, so this call after
        // setContentView leaves the screen as it is.
        getFactor(-445983675148004761L, false, 0.2504830549821008, -8852058678665783755L);
    }
}
