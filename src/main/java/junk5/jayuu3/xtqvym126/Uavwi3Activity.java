/*
 * An activity that inflates a fixed layout on creation; its static helpers return constants and
 * never read their parameters.
 */
package junk5.jayuu3.xtqvym126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uavwi3Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid always returns true and the result is dropped, so the arguments make no
        // difference.
        isValid(6646755017894165515L ,  9048382884945024925L,  false);
    setContentView(R.layout.junk5_jayuu3_xtqvym126_activity_uavwi3);
        
    }	 
    
    
        
    public static boolean isValid(long negation, long modifier, boolean toggle) {
        return true;
    }
    
    
public static  int mapCode(int input) {
    return -198633729;
}

public static  long computeOffset(float modifier, boolean flag, long base) {
    return 9181114412507052298L;
}
    
}
