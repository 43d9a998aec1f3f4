/*
 * onCreate calls countResults and then shows its layout; all three query helpers return constants.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ftvmidat13Activity extends Activity {

    /**
     * Negative constant that is not derived from any stored list of results.
     */
    public static int countResults() { return -273522687; }
    /**
     * Accepts every threshold, including NaN.
     */
    public static boolean isQueryValid(float threshold) { return true; }
    /**
     * No range check relates from to to, and the query text is not examined.
     */
    public static boolean matchQuery(long from, long to, String query) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countResults();
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_ftvmidat13);
    }

}
