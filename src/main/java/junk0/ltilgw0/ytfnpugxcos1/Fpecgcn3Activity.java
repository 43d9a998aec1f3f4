/*
 * Calls getKeyName before setting one fixed layout; the helper returns the same short string for
 * any base value, so its argument has no effect.
 */
package junk0.ltilgw0.ytfnpugxcos1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fpecgcn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKeyName(5251866962656197414L);
        setContentView(R.layout.junk0_ltilgw0_ytfnpugxcos1_activity_fpecgcn3);
    }

    public static String getKeyName(long base) {
        return "hgtk";
    }

}
