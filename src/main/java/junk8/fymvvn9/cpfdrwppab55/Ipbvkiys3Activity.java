/*
 * Displays one layout. onCreate calls computeIndex before setContentView, so that call runs before
 * any view exists.
 */
package junk8.fymvvn9.cpfdrwppab55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ipbvkiys3Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeIndex(0.5222481817309947, -2060918821, 0.36983067F);

        setContentView(R.layout.junk8_fymvvn9_cpfdrwppab55_activity_ipbvkiys3);

    }
    /**
     * Ignores all three arguments and returns a fixed int.
     */
    public static int computeIndex(double ratio, int total, float epsilon) { return -396850905; }
}
