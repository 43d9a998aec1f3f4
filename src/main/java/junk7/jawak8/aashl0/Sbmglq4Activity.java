/*
 * Shows one layout on creation, first calling a message sender whose arguments go nowhere.
 */
package junk7.jawak8.aashl0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sbmglq4Activity extends Activity {

    /**
     * Empty body, so nothing is sent and no state changes; the retry helper below is likewise
     * empty.
     */
    public static void sendMessage(int count, float first, String text, float second) {

    }

    public static void sendRetry(int count) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage(32444853, 0.8881947F, "sswtt", 0.9766999F);
        setContentView(R.layout.junk7_jawak8_aashl0_activity_sbmglq4);
    }
}
