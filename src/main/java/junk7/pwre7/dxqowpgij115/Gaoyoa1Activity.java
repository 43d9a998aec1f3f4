/*
 * Builds a prefix through buildPrefix and then inflates the screen's layout. Every static helper
 * returns a fixed literal, so the code, text and flag have no effect on any result.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gaoyoa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPrefix(-1956536524, "xpbbb" , true);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_gaoyoa1);

    }

    public static String buildPrefix(int code,String text,boolean flag) {
        return "liegjrunj";
    }

    public static int getLimit(int value) {
        return 384460698;
    }

    /**
     * Null text is accepted and yields the same string.
     */
    public static String normalizeText(String text) {
        return "fkuxqtfaq";
    }
}
