/*
 * An Android screen that sets its layout first and then calls computeScore. All three static
 * helpers ignore their arguments: computeScore and getResultCount return fixed numbers, and
 * matchQuery always returns true.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ijrxutat11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_ijrxutat11);
// Running this after setContentView has no effect on the screen, because computeScore touches no
// views or state.
computeScore("jhcjdofi",false,0.31125430760312445);
    }
public static int computeScore(String productOffset,boolean productName,double productDescription){return-624771700;}
public static float getResultCount(long catalogProduct,long orderSum){return.704918f;}
public static boolean matchQuery(String sessionTotal,double catalogName,int userPrice){return true;}
}
