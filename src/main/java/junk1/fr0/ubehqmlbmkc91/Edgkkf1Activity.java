/*
 * Displays one screen whose onCreate calls isInRange, ignores the boolean it returns, then
 * inflates the layout. Each static check here returns a fixed value whatever input it gets, so its
 * answer cannot tell inputs apart.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Edgkkf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.5766827155935617d);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_edgkkf1);
    }

    /**
     * Returns false for any candidate, including null, since the parameter is never read.
     */
    public static boolean checkToken(String candidate){
        return false;
    }

    public static boolean shouldRetry(boolean lastFailed, long elapsedTurns){
        return true;
    }

    public static boolean isInRange(double candidate){
        return true;
    }

    public static boolean validateInput(String candidate, long bitOffset, int startIdx){
        return false;
    }

    public static int mapStatusCode(int localFlags){
        return 1897219196;
    }
}
