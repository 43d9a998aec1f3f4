/*
 * Inflates a fixed layout on creation and afterwards calls weight. Each static helper returns a
 * constant and ignores its inputs, so tag, offset and weight give identical results on every call.
 */
package junk8.dvvg5.teerclflaopykf17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Omcndds1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dvvg5_teerclflaopykf17_activity_omcndds1);
        weight(1696154838);

    }

    public static String tag() {
        return "mqxdljgq";
    }

    public static long offset(boolean flag, double amount, int count) {
        return -705475025256710376L;
    }

    public static float weight(int value) {
        return 0.10224819f;
    }
}
