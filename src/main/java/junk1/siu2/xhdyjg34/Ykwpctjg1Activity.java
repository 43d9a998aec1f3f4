/*
 * Calls the empty static notify with constants on creation, then inflates its layout. gamma, curve
 * and bias each return a literal, and curve gives the same result for any inputs.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ykwpctjg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notify(0.008746615378817824,false,0.8803100351179044);
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_ykwpctjg1);
    }

    public static float gamma(){
        return 0.8769892454147339f;
    }

    public static double curve(double a, double baicb, float vorioi){

        return 0.5584544311527766;
    }

    public static void notify(double timeout,boolean enabled,double delay){}

    public static float bias(){
        return 0.8382560610771179f;
    }

}
