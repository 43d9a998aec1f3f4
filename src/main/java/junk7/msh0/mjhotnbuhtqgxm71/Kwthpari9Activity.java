/*
 * Shows one layout on creation after an edit-count lookup whose result is dropped; the static edit
 * helpers return fixed numbers or do nothing.
 */
package junk7.msh0.mjhotnbuhtqgxm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kwthpari9Activity extends Activity {

    public static float editScore(long first, long second, int count, float scale) {
        return 0.16751963F;
    }

    public static int editCount(long stamp) {
        return 2132918590;
    }

    /**
     * Empty body, as is the reset below, so no edit state is kept.
     */
    public static void recordEdit(String first, String second) {

    }

    public static void resetEdit() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editCount(4287941782514767008L);
        setContentView(R.layout.junk7_msh0_mjhotnbuhtqgxm71_activity_kwthpari9);
    }
}
