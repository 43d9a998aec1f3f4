/*
 * Calls rankNote once, then inflates its layout; both note helpers return constants.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qbtraths7Activity extends Activity {

    /**
     * Id, title, timestamp and weight leave the rank unchanged.
     */
    public static double rankNote(long id, String title, long timestamp, float weight) { return 0.06386548325437702; }
    /**
     * Weight and bonus are not added, so the score does not depend on tag or title.
     */
    public static float scoreNote(String title, float weight, float bonus, String tag) { return 0.13523626f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankNote(6037325825133432580L, "deaodwslsv", 3223176215248129023L, 0.7080732f);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_qbtraths7);
    }

}
