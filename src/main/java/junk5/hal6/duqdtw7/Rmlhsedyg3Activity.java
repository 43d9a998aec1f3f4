/*
 * An Android screen that calls refreshAll before it inflates its layout; refreshAll, reset and
 * updateMode have empty bodies, and the two getters return constants.
 */
package junk5.hal6.duqdtw7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rmlhsedyg3Activity extends Activity {

    public static String getKind(boolean enabled) {

        return "amaeheipv";
    }public static void refreshAll(){

    }
    public static void reset(){

    }

    public static double getRate(boolean enabled) {

        return 0.8473280960491608;
    }
    public static void updateMode(boolean enabled, int code, int limit, boolean ready){


    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // With an empty body this runs nothing, so calling it before setContentView touches no
        // views.
        refreshAll();
        setContentView(R.layout.junk5_hal6_duqdtw7_activity_rmlhsedyg3);
    }
}
