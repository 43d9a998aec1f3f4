/*
 * Shows one layout on creation after calling adjustAmount, which ignores amount, id and retries
 * and returns the same double every time; the call's result is not used.
 */
package junk4.otlcsa1.inrofgyud85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hectoo7Activity extends Activity {

    public static double adjustAmount(double amount, long id, int retries) {
        return 0.42342608211277544;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustAmount(0.5701822011259766, -2511751396236651171L, -1367303713);
        setContentView(R.layout.junk4_otlcsa1_inrofgyud85_activity_hectoo7);
    }
}
