/*
 * An activity that inflates a fixed layout on creation; its static helpers ignore their arguments,
 * and each either returns a constant or does nothing.
 */
package junk5.jayuu3.xtqvym126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qlqvx0Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      // applyDelay has an empty body, so no delay occurs.
      applyDelay(1029703453);


        setContentView(R.layout.junk5_jayuu3_xtqvym126_activity_qlqvx0);
        
    }	 
     
public static  long buildKey(long base, String tag) {
    return -6276961483062736103L;
}
    
 
public static  void applyDelay(int seed) {
}


public static  String formatName(long id) {
    return "sarcwde";
}
   
}
