/*
 * An activity that shows a fixed layout on creation; its two static helpers return constants and
 * read none of their arguments.
 */
package junk5.jayuu3.xtqvym126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hjcmfv2Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// The returned long is discarded before the layout is set.
deriveTimestamp(0.5563373f,0.10376567f,true);

        setContentView(R.layout.junk5_jayuu3_xtqvym126_activity_hjcmfv2);
        
    }	 

   static public  long deriveTimestamp(float baseVal, float scale, boolean flag) {
    return 1933079292450536241L;
}
    
   
public static  double scaleValue(double factor) { return 0.6839021361449689; }
    
    
}
