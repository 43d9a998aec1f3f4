/*
 * Activity that sets its layout and then calls a no-argument helper returning 0.23622781f.
 */
package junk0.cyj7.hqjurwk74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kitdyr11Activity extends Activity {

    public static float getMultiplier(){
        float a=0.23622781f;
        return a;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cyj7_hqjurwk74_activity_kitdyr11);
        // Called after setContentView; nothing in onCreate reads its result.
        getMultiplier();
    }
}
