/*
 * An activity that inflates a fixed layout on creation; both static helpers return constants and
 * read none of their arguments.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ptrwdit7Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The returned header string is discarded before the layout is set.
buildHeader( "gfubt", true , false,0.97438645f); 

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_ptrwdit7);
        
    }	

     
static public  String buildHeader(String protocol, boolean userRequested, boolean secure, float ratio) {
    return "sflsxgtlmp";
}
static public  float computeRate(float baseRate, long multiplier, double boost) {
    return 0.7310156F;
}
     

}
