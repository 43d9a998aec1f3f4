/*
 * Sets up an activity that shows one layout, and its four static helpers return fixed values
 * without touching shared state. onCreate inflates the layout and then calls readWeight, whose
 * float is thrown away.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dislrguyr2Activity extends Activity {

    public static int computeCode(int base, long nodeCount, long offset) {
        return -523701185;
    }

    /**
     * The strings are never dereferenced, so a null inputText or replacement cannot throw here.
     */
    public static float measureRatio(String inputText, float startX, String toReplace, String replacement) {
        return 0.48177916f;
    }

    public static float readWeight() {
        return 0.024262607f;
    }

    public static int lookupLevel(String paramName, double paramValue) {
        return -522178117;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_dislrguyr2);
        readWeight();
    }
}
