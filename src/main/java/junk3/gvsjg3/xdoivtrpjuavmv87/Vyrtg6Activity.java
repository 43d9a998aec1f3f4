/*
 * Creates the activity and sets its layout after calling isAllowed and ignoring its result; each
 * static method returns a literal without consulting its parameters.
 */
package junk3.gvsjg3.xdoivtrpjuavmv87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vyrtg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, "uedjqlala", "uwqdfrkrfq");
        setContentView(R.layout.junk3_gvsjg3_xdoivtrpjuavmv87_activity_vyrtg6);
    }

    /**
     * Returns true for every flag and string pair, so this check refuses nothing.
     */
    public static boolean isAllowed(boolean flag, String first, String second) {
        return true;
    }

    public static float computeMargin(String text, boolean flag, boolean flag1, float ratio) {
        return 0.030595005f;
    }

    /**
     * level is not used; the result is the same positive int for any input.
     */
    public static int computeLevel(boolean flag, int level) {
        return 1492900997;
    }

    public static String buildHeader() {
        return "qbwy";
    }


}
