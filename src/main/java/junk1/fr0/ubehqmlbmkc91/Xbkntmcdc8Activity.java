/*
 * onCreate only inflates the layout and calls no helper. The helpers either do nothing or return
 * fixed doubles regardless of their arguments.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xbkntmcdc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_xbkntmcdc8);
    }

    public static void logTiming(long elapsedMs){
    }

    /**
     * rawValue is not parsed; any string, empty or null, yields the same double.
     */
    public static double parseAmount(String rawValue){
        return 0.6147592191600806d;
    }

    public static double scoreCandidate(float threshold, boolean inverted, int iterations, boolean fallback){
        return 0.6333857639540632d;
    }
}
