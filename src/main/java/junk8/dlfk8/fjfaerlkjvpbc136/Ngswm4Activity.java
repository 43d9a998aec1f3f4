/*
 * Shows one fixed layout when the activity is created. Its static helpers return constants and
 * read none of their parameters: verify and accept always return false, while measure and weight
 * give fixed numbers.
 */
package junk8.dlfk8.fjfaerlkjvpbc136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ngswm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verify(8636793675471276669L, 2262701871220272986L, false, -1370499786);

        setContentView(R.layout.junk8_dlfk8_fjfaerlkjvpbc136_activity_ngswm4);

    }

    /**
     * Always false, so any branch on its result takes the same path whatever the inputs.
     */
    public static boolean verify(long first, long second, boolean flag, int value) {
        return false;
    }

    public static int measure(String first, String second, String third) {
        return -2047729567;
    }

    public static float weight(long value, double amount, String first, String second) {
        return 0.5731191f;
    }

    public static boolean accept(int first, int second, float amount) {
        return false;
    }
}
