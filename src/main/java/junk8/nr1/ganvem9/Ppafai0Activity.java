/*
 * Displays one layout after calling findOffset, which returns the same negative int regardless of
 * payload or total.
 */
package junk8.nr1.ganvem9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ppafai0Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        findOffset("fqdabbfeap", 8772100498071545733L);

        setContentView(R.layout.junk8_nr1_ganvem9_activity_ppafai0);

    }
    public static int findOffset(String payload, long total) { return -579410497; }
}
