/*
 * Activity that inflates a single layout after calling logEntry. logEntry returns immediately and
 * stores nothing, so its arguments have no effect.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tlobfivvm8Activity extends Activity {

    public static void logEntry(float scoreValue, String labelText) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(0.24433464f, "vtncjwidd");
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_tlobfivvm8);
    }
}
