/*
 * Activity that only sets its layout on creation; its single static helper has an empty body and
 * is not called here.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Viibyvoda8Activity extends Activity {

    public static void resetState(long x,boolean y,boolean z,float a){}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_viibyvoda8);
    }
}
