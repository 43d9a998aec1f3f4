/*
 * Calls buildPreviewName with literal arguments, then shows its layout. The method returns the
 * same string for any index, threshold, type and factor, so the call changes nothing.
 */
package junk3.jpwe3.pqfiag14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Igfkd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPreviewName(274490673, 0.8939635820076135, "rbitgyfg", 0.6596388f);
        setContentView(R.layout.junk3_jpwe3_pqfiag14_activity_igfkd6);
    }

    public static String buildPreviewName(int index, double threshold, String type, float factor) {
        return "oojswhafe";
    }
}
