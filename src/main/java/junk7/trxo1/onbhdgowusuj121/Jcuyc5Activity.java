/*
 * Sets a fixed layout on creation, then calls a helper whose result is dropped. The helper returns
 * one constant long whatever timestamp or flag it gets.
 */
package junk7.trxo1.onbhdgowusuj121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jcuyc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_trxo1_onbhdgowusuj121_activity_jcuyc5);
        mixTimestamp(7982630042436399974L, true);
    }

    public static long mixTimestamp(long timestamp, boolean flag) {
        return -1860301951484834173L;
    }

}
