/*
 * Activity that inflates its layout and then calls loadTitle, one of three helpers that return
 * constants.
 */
package junk1.qvwgb1.undbeiqbjgq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ckris3Activity extends Activity {

    /**
     * Builds no title from resources, so every call yields the same literal.
     */
    public static String loadTitle() {
        return "gchudi";
    }
    /**
     * Width, text and height are ignored, so zero or negative dimensions give the same integer.
     */
    public static int measureLayout(double width, String text, double height) { return 38636882; }
    public static double computeOffset(double base, float factor) { return 0.37515549332062637; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qvwgb1_undbeiqbjgq96_activity_ckris3);
        // Called after the layout is set, yet it writes nothing to any view.
        loadTitle();
    }

}
