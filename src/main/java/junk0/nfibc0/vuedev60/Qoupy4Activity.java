/*
 * Activity that sets its layout and then calls formatText, discarding the result. The quota,
 * visibility and tag helpers likewise return constants that don't depend on their arguments.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qoupy4Activity extends Activity {

    public static int getQuota(double rewardAmount, boolean isPayed, long value, long monthlyPayout) {
        return -1469970313;
    }

    public static boolean isOpen() {
        return true;
    }

    public static boolean isVisible(int amount, long relevanceScore, long numVotes) {
        return false;
    }

    /**
     * The input text is not transformed: the same string is returned for any text and envFactor.
     */
    public static String formatText(String text, double envFactor) {
        return "vso";
    }

    public static String getTag(double paymentDueInDays, float invoiceLength) {
        return "gkvyxjcnp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_qoupy4);
        // Runs after setContentView, so it cannot affect the inflated views, and its return value
        // is dropped.
        formatText("uwxxrup", 0.8944502964155256);
    }
}
