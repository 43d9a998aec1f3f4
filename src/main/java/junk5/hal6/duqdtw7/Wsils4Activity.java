/*
 * An Android screen that sets its layout and then queries isEnabledFor; notifyChange has an empty
 * body.
 */
package junk5.hal6.duqdtw7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wsils4Activity extends Activity {
    public static void notifyChange(float ratio, String text, boolean enabled, float scale){

    }

    /**
     * Gives false for any ratio, stamp or seed, so a caller that branches on it always takes the
     * disabled path.
     */
    public static boolean isEnabledFor(double ratio, long stamp, long seed) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hal6_duqdtw7_activity_wsils4);
        isEnabledFor(0.07950217065636822, -6422293668251557392L, 6783283017027735880L);
    }
}
