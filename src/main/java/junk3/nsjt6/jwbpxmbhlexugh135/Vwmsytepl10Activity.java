/*
 * Inflates one fixed layout on creation and then calls applyReset, whose body is empty.
 * measureWeight returns one double for any key and hash.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vwmsytepl10Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_vwmsytepl10);
		
				applyReset();	}

	public static void applyReset() {

	}

	public static double measureWeight(String key, long hash) {

		return 0.72785554954757860;
	}

}
