/*
 * An activity that inflates a fixed layout on creation after calling buildCaption; writeRecord and
 * updateOffset are empty, while the other helpers return constants.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tsbikslhy6Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The caption is not used, and buildCaption returns the same string for any flag, multiplier or
// score.
buildCaption(true,0.5564354712192455,957190619);

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_tsbikslhy6);
        
    }
	
     
public static  float computeCost(String category, String material, String region, double volume) {
    return 0.3703599F;
}
public static  void writeRecord(int x, String s, boolean fork, double prob) {}

public static void updateOffset(float amount) {}
public static  String getLabel() { return "lemsfv";}
public static String buildCaption(boolean premium, double multiplier, int score) {
    return "uttmuslpr";
}

     
}
