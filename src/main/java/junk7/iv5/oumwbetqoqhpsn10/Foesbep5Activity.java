/*
 * Shows one layout on creation, first calling a static label builder whose result is dropped.
 */
package junk7.iv5.oumwbetqoqhpsn10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Foesbep5Activity extends Activity {

    /**
     * Ignores all four arguments and returns the same fixed string for any input.
     */
    public static String buildLabel(long first, int second, long third, int fourth) {
        return "idj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(2232592619225024387L, -459526765, -6068819979056098119L, -284804809);
        setContentView(R.layout.junk7_iv5_oumwbetqoqhpsn10_activity_foesbep5);
    }
}
