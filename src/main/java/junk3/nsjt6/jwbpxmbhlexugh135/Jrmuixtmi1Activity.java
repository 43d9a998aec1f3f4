/*
 * Inflates one fixed layout when the activity is created, first calling checkFlag, which answers
 * true for any hash. The boolean is ignored, so the layout is set unconditionally.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jrmuixtmi1Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				checkFlag(87099211294289082L);		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_jrmuixtmi1);

	}

	public static float measureLevel() {

		return 0.38537723f;
	}

	public static boolean checkFlag(long hash) {

		return true;
	}

}
