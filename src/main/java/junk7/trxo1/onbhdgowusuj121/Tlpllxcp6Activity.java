/*
 * Shows a fixed layout on creation after calling an encoder whose result is dropped. The encoder
 * returns the same short string for any long.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tlpllxcp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(-4686393337203630878L);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_tlpllxcp6);
    }

    public static String encodeLabel(long value) {
        return "osoti";
    }

}
