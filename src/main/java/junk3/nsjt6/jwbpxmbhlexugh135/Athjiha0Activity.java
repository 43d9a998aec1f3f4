/*
 * Inflates one fixed layout on creation and then calls readCaption, which returns the same string
 * for any inputs. That string is discarded.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Athjiha0Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_athjiha0);
		
				readCaption(0.8883451534695617, 0.068805516f, -8296852404360758810L, 0.27907652f);	}

	public static String readCaption(double bias, float size, long offset, float main) {

		return "ggtrlgppg";
	}

}
