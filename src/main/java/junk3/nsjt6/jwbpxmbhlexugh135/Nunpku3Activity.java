/*
 * Inflates one fixed layout when the activity is created, first calling computeSum and dropping
 * its result. Each static helper returns a constant and ignores its arguments, so none depends on
 * input.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nunpku3Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				computeSum(-7632849575539503131L, 0.13768606062309185, 0.095175624f);		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_nunpku3);

	}

	public static long computeSum(long hash, double weight, float main) {

		return 587150426666708438L;
	}

	public static long computeTotal(String key, float main) {

		return 481305561900697749L;
	}

	public static String readTitle() {

		return "oktkpmeo";
	}

}
