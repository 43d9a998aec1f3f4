/*
 * Calls blendValue with literal arguments, then inflates a fixed layout. blendValue returns one
 * constant double no matter which threshold or limit is passed.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gcrejbh8Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        blendValue(0.8557141588148608, -1509095478380210000L);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_gcrejbh8);
    }

    public static double blendValue(double threshold, long limit) {
        return 0.6469161964598505;
    }
}
