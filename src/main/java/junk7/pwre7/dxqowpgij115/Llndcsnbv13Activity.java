/*
 * Calls calculateCount with fixed arguments before inflating the layout; calculateCount returns
 * the same int for any input, so the stamp and text play no part.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Llndcsnbv13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateCount(-1108112020, 5224841676481756021L , "iwkwm" , 1357198109);
        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_llndcsnbv13);

    }

    public static int calculateCount(int first,long stamp,String text,int second) {
        return 1547371935;
    }
}
