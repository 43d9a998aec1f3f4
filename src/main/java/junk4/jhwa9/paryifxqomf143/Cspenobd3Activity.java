/*
 * An Android screen that calls getOffset once in onCreate and then sets its layout. Each static
 * helper ignores its arguments and returns a fixed value, except applyTheme, which returns
 * nothing, so no helper depends on another or on stored state.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cspenobd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getOffset(true,899517137310477037L,0.6337646634069445,7610704126224966639L);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_cspenobd3);
    }
public static boolean isEnabled(float netTotal){return true;}
public static int getLimit(boolean userType,int pageOffset){return-729078981;}
/**
 * Returns the same negative int for any inputs, whether supplierType is true or false.
 */
public static int getOffset(boolean supplierType,long categoryProduct,double categoryResult,long categorySum){return-624124347;}
public static void applyTheme(float supplierTotal,String supplierQuantity){return;}
public static double scaleValue(double categoryPageSize,long pageTotal,float pageDetails,long categoryCount){return 0.9766458578518281;}
}
