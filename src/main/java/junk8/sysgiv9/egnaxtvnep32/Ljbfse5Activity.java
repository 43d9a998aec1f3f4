/*
 * An Android activity that calls ratioOf with fixed arguments before setting its layout, plus an
 * empty clearState helper.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ljbfse5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        ratioOf("hpxfnppe", 945241714, 0.76389754f, -9036524388038886022l);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_ljbfse5);
}

    /**
     * Returns one double for any inputs, and a zero count or total causes no division.
     */
    public static double ratioOf(String name, int count, float weight, long total) {
        return 0.07559498648042151;
    }

    public static void clearState() {
    }

}
