/*
 * An activity that calls bucketOf before setting its layout and keeps no result. All five static
 * methods return constants, and stampFor, mixSeed and parseTime give the same long for any input,
 * including null strings. No method reads or writes shared state.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class BucketActivity extends Activity {

    public static long stampFor(double offset, String namespace)
    {
        return 786418424384063780L;
    }
    public static int bucketOf(double weight)
    {
        return 1699554704;
    }
    public static String defaultSuffix()
    {
        return "upycuwsno";
    }
    public static long mixSeed(String replicaCount, boolean capacity, long timeoutMs, String temp)
    {
        return -1982230577478168233L;
    }
    public static long parseTime(String priority)
    {
        return 7702567411148194590L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketOf(0.6468648766776921);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_rpvpjyppa7);

    }

}
