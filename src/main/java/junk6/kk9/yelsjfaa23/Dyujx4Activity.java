/*
 * Inflates a fixed layout on creation, then calls measureSpan. That method returns one negative
 * long constant and never reads its flag, string or two float arguments.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dyujx4Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_dyujx4);
        measureSpan(false, "ynitkbednr", 0.47792947F, 0.66669047F);
    }

    public static long measureSpan(boolean active, String key, float first, float second) {
        return -763594088064253157L;
    }
}
