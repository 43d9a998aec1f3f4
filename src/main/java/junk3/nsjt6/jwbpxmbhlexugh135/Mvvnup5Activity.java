/*
 * Inflates one fixed layout on creation. isReady is called first, but it always returns true and
 * its result is not checked.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mvvnup5Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				isReady();		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_mvvnup5);

	}

	public static float measureGain(float main) {

		return 0.15852809f;
	}

	public static boolean isReady() {

		return true;
	}

}
