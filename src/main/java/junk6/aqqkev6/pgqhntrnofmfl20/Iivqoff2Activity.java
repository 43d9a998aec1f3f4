/*
 * Shows a fixed layout on creation after one static call whose int result is not used.
 */
package junk6.aqqkev6.pgqhntrnofmfl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iivqoff2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // indexFor ignores window, so this call changes nothing before setContentView.
        indexFor(3828920679779235159L);
        setContentView(R.layout.junk6_aqqkev6_pgqhntrnofmfl20_activity_iivqoff2);
    }

    /**
     * Returns the same int for any window value, including negative ones.
     */
    public static int indexFor(long window) {
        return 660962520;
    }
}
