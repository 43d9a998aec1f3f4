/*
 * Calls an empty static method and then inflates one layout as its content. The call spans three
 * lines but is an ordinary call with no arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PaddingScreen0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing
              (
            );
        setContentView(R.layout.junk6_yl1_ldfhiexciqdohi100_activity_ixbwpe0);
	}

    public static void doNothing(){
    }
}
