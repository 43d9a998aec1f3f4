/*
 * Activity that sets its layout, then calls a fixed-float helper.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cakmoei4Activity extends Activity {

    public static float getRate(float x,long y){
        float a=0.41522175f;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_cakmoei4);
        // Runs after setContentView; getRate ignores both arguments, so the call order has no
        // visible effect.
        getRate(0.028649926f,7596471700884400503L);
    }
}
