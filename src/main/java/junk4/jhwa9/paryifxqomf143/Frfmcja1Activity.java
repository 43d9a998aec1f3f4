/*
 * An Android screen that calls getSessionId, which returns the same long for any flag and string,
 * and then sets its layout; nothing is stored.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Frfmcja1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
getSessionId(true,"wsfrtbqg");
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_frfmcja1);
    }
public static long getSessionId(boolean cardOffset,String cardCurrency){return-4567234534013246172L;}
}
