/*
 * An activity that inflates a fixed layout on creation; recordEvent and trackDuration have empty
 * bodies, and countRetries returns a constant.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dteeykpn1Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The count is discarded and nothing is retried.
countRetries();

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_dteeykpn1);
        
    }	

         
public static  void recordEvent(boolean positive, double rate, long start, long end) {
}

public static void trackDuration(long id, long nodeSize, long x) {
}

public static int countRetries() {
    return 802518451;
}      

}
