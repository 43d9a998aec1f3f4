/*
 * Reads a level through readLevel, ignores it, and then inflates the layout. hasPending always
 * reports false and purgeEntries does nothing.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xkqukkt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is discarded, so the layout does not depend on it.
        readLevel();
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_xkqukkt7);
    }

    public static float readLevel(){
        return 0.5470813f;
    }

    public static boolean hasPending(){
        return false;
    }

    public static void purgeEntries(){
    }
}
