/*
 * Creates the activity and sets its layout after a call to isAccepted whose boolean result is not
 * used.
 */
package junk3.focpf4.eicwonk49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ljqeuqbxt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.38032484f, 4048215284259989479L, false, -1986877404);
        setContentView(R.layout.junk3_focpf4_eicwonk49_activity_ljqeuqbxt3);
    }

    /**
     * Returns true for any ratio, stamp, flag or count; none of the four arguments is read.
     */
    public static boolean isAccepted(float ratio, long stamp, boolean flag, int count) {
        return true;
    }
}
