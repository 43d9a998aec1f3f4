/*
 * An activity that inflates a fixed layout on creation; applyLimit and sendReport are empty, and
 * computeFactor returns a constant.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oyserb3Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// sendReport does nothing with its arguments, so no report is sent or stored.
sendReport( "fmkvvaws",-1799007534,"rtiaa", 0.8046342f);

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_oyserb3);
        
    }	     
     
public static void applyLimit(int id) {}
static public  double computeFactor(int base, int delta, boolean flag) {
    return 0.44437932684444337;
}   
public static void sendReport(String prefix, int amount, String region, float confidence) {}

}
