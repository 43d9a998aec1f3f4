/*
 * Calls merge with constant arguments on creation, then loads its layout; merge returns the same
 * long for any offset, path, flag or double, including a null path.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rmkatcfn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        merge(2038075081594670473l,"tsonwy",true,0.5108226693819252);
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_rmkatcfn5);
    }

    public static long merge(long Offset,String Path,boolean stop,double MORE){
          return 14118562220826306l;
    }

}
