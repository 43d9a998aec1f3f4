/*
 * Activity that inflates one layout. isVisible always yields true and idSeed a fixed long, neither
 * takes arguments, and onCreate invokes idSeed just before setting the content view.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Skshiyfeg5Activity extends Activity {

    public static boolean isVisible() {
        return true;
    }

    public static long idSeed() {
        return 8304986693895698834L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idSeed();
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_skshiyfeg5);
    }
}
