/*
 * An Android screen that calls getItemCount and then sets its layout. Its five static helpers
 * share no state and each returns a fixed value. getSortOrder gives the same string for either
 * flag, and computeOffset ignores all three of its inputs.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oifqjsd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getItemCount();
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_oifqjsd10);
    }
public static String getSortOrder(boolean categoryTotal){return"mrrnhd";}
public static long getItemCount(){return 8582073502152096303L;}
public static int getMaxItems(){return 509997101;}
public static double getPageSize(){return 0.14573190750178766;}
public static double computeOffset(long netProduct,int categoryText,double catalogOffset){return 0.8832661093799156;}
}
