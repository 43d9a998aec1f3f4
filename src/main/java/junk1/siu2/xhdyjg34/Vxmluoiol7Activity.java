/*
 * Invokes mix with fixed values in onCreate and then sets its layout. mix, scaleFactor, isLocked
 * and expiry each return a constant, and flush does nothing, so none of them keep or change state.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vxmluoiol7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mix(0.56379396f,0.10441328527252935,0.9116336f,"utlglsf");
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_vxmluoiol7);
    }

     public static long mix(float yawRate,double pitch,float roll,String motorId){
        return 8332913267578822861l;
    }

    public static float scaleFactor(){
        return 0.693286501634392f;
    }

    public static void flush(){
    }

    public static boolean isLocked(boolean enabled){
        return false;
    }

    public static long expiry(boolean enabled,long timeout){
        return -7862462417624093103l;
    }

}
