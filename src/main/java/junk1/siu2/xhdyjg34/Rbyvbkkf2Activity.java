/*
 * Calls update, whose body is empty, in onCreate before setting the layout; hash and index take no
 * arguments and each return one constant.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rbyvbkkf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        update(0.8493931f);
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_rbyvbkkf2);
    }

    public static long hash() {
        return 214822502547532052l;
    }

    public static int index(){
        return 923458306;
    }

    public static void update(float tiek){
    }

}
