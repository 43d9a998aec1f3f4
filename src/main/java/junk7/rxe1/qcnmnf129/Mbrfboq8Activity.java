/*
 * Activity that inflates one layout. weightFor, bucketIndex and hashStamp return constants
 * regardless of text, widths or timestamps, and resetWeight returns immediately.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mbrfboq8Activity extends Activity {

    public static float weightFor(String contentText, double durationSeconds, boolean inAttach) {
        return 0.3433928f;
    }

    public static void resetWeight(double widthDp) {
        return;
    }

    public static int bucketIndex(long widthPx) {
        return 1903507047;
    }

    public static long hashStamp(long creationTimestamp, String packageName, String versionName) {
        return 5545273527403438511L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bucketIndex gives the same int for any long, so this large negative width has no effect,
        // and nothing is kept from the call.
        bucketIndex(-1454944697250653571L);
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_mbrfboq8);
    }
}
