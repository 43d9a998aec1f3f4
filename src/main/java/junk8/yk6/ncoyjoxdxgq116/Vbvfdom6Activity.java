/*
 * Inflates one fixed layout on creation after calling a stateless helper that returns the same
 * negative int for any id and mode.
 */
package junk8.yk6.ncoyjoxdxgq116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vbvfdom6Activity extends Activity {
    public static int pickIndex(float id, boolean mode) {
        return -689667010;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.37342888f, false);
        setContentView(R.layout.junk8_yk6_ncoyjoxdxgq116_activity_vbvfdom6);
    }
}
