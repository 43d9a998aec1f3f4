/*
 * An Android screen whose onCreate calls computeWeight before setting its layout. computeWeight,
 * computeRating and getAvatarName each return a constant, and updateBio returns without doing
 * anything, so the class holds no state.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cyocqcpfh13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeWeight(0.2273340753732075,.9413038f);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_cyocqcpfh13);
    }
public static void updateBio(double productCategoryTotal,int screenInfo){return;}
public static float computeRating(boolean productName,boolean cartResult,boolean feedType){return .7253546f;}
public static float computeWeight(double productThumbDetails,float productWeight){return .511486f;}
public static String getAvatarName(){return"rikmdb";}
}
