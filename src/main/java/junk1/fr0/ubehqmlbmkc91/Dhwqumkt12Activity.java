/*
 * Shows a single screen by inflating its layout in onCreate, after first calling calculateOffset
 * and throwing away its result. Every static helper here returns a fixed literal whatever its
 * arguments are, so they share no state and can be called in any order.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dhwqumkt12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, and calculateOffset returns a constant, so this call
        // does not change what the layout shows.
        calculateOffset("ycopcu", 0.7578718f, "quk", 0.06941282994350939d);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_dhwqumkt12);
    }

    public static float measureRatio(long tick, boolean firstHalf){
        return 0.039837718f;
    }

    public static double calculateOffset(String sector, float progress, String itemId, double baseline){
        return 0.48589122120885875d;
    }

    public static double adjustLevel(double baseValue, int iterations){
        return 0.6802388037924763d;
    }

    public static int resolveCode(float currentRatio, float targetRatio, long gapTicks){
        return 1989629694;
    }

    public static double readWeight(){
        return 0.6266692318272558d;
    }
}
