/*
 * Calls nextSerial before setting a fixed layout in onCreate. The helpers keep no state and return
 * literals.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ctccltbrm1Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        nextSerial(-5957748274841429455L);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_ctccltbrm1);
    }

    /**
     * True for every combination of active and offset.
     */
    public static boolean shouldRetry(boolean active, int offset) {
        return true;
    }

    public static void logMetrics(double threshold, double factor, String key, double delta) {
    }

    /**
     * Returns the same long on each call and for any buffer.
     */
    public static long nextSerial(long buffer) {
        return 4587532840768213937L;
    }
}
