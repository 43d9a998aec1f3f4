/*
 * Shows one fixed layout and then calls getMaxItems, whose constant negative result reaches
 * neither the layout nor any field.
 */
package junk0.jlh2.xdeglyien84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xbmngoca0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jlh2_xdeglyien84_activity_xbmngoca0);
        getMaxItems();
    }

    public static int getMaxItems() {
        return -1751874480;
    }

}
