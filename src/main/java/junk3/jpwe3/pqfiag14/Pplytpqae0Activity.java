/*
 * Calls applyNamingPattern, an empty method, before showing its layout. isNameUnique reports true
 * for any id and index and namingThreshold returns one fixed float, so names are never compared.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pplytpqae0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNamingPattern("aeidctijna");
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_pplytpqae0);
    }

    public static float namingThreshold() {
        return 0.113791466f;
    }

    public static boolean isNameUnique(long id, int index) {
        return true;
    }

    public static void applyNamingPattern(String label) {
    }
}
