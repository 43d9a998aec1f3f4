/*
 * Passes an int, a flag and a long to mixValues during onCreate, ignores the returned long, then
 * inflates the layout. All five static methods return fixed constants, so none reads its arguments
 * or shares state.
 */
package junk7.prq9.kiuemnx29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vywcxlh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValues(2130786474, false , -8302730430886031371L);
        setContentView(R.layout.junk7_prq9_kiuemnx29_activity_vywcxlh1);

    }

    public static float computeRatio(double first,int count,double second,float ratio) {
        return 0.5780299f;
    }

    public static String renderKey(int index,long stamp) {
        return "qgcben";
    }

    public static long getTimestampSeed() {
        return 673681326904336305L;
    }

    public static long mixValues(int code,boolean flag,long seed) {
        return -9047361957131450726L;
    }

    /**
     * A null or unparsable key still yields the same long, since the argument is never read.
     */
    public static long parseKeyLong(String key) {
        return -8722141469057475967L;
    }
}
