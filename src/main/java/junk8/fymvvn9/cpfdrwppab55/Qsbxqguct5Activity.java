/*
 * Displays one layout. onCreate calls lastTimestamp before setContentView, and each of the four
 * static helpers returns a fixed constant, with no state shared between them.
 */
package junk8.fymvvn9.cpfdrwppab55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qsbxqguct5Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Returns a fixed long, and nothing later in onCreate depends on it.
        lastTimestamp();

        setContentView(R.layout.junk8_fymvvn9_cpfdrwppab55_activity_qsbxqguct5);

    }
    public static int countItems(float threshold, String label) { return 770283475; }

    public static long lastTimestamp() { return -5155266121116243157L; }

    public static int selectColor(float alpha, boolean flag, double weight, String prefix) { return 352458512; }

    public static float readThreshold() { return 0.3585444F; }
}
