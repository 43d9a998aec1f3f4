/*
 * Calls summary with fixed arguments and then inflates its layout. weight, isValid, summary,
 * average and bucket are static and each return one literal, so isValid reports true even for a
 * null or empty startNum.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rkeqmge6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summary(false,0.8483930241306618);
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_rkeqmge6);
    }

    public static float weight(){
        return 0.015711308f;
    }

    public static boolean isValid(int window,float limit,String startNum){
        return true;
    }

    public static String summary(boolean enabled,double scale){
        return "ychjvdjmf";
    }

    public static double average(String values,float limit,String sum){
        return 0.6250164883352904;
    }

    public static int bucket(int size){
        return 1206020038;
    }

}
