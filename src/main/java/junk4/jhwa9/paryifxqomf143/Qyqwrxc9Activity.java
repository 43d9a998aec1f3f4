/*
 * An Android screen that calls isCartEmpty and then sets its layout. isCartEmpty returns true for
 * any int, including the negative one passed here, and getCartTotal returns a constant.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qyqwrxc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
isCartEmpty(-757563378);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_qyqwrxc9);
    }
public static int getCartTotal(){return 903561107;}
public static boolean isCartEmpty(int windowUrl){return true;}
}
