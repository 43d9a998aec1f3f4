/*
 * Inflates one fixed layout on creation after calling tickCount, which returns the same negative
 * long on every call and keeps no counter.
 */
package junk8.dvvg5.teerclflaopykf17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Irfvuwc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickCount();

        setContentView(R.layout.junk8_dvvg5_teerclflaopykf17_activity_irfvuwc2);

    }

    public static long tickCount() {
        return -3114835693512785418L;
    }
}
