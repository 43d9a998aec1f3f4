/*
 * Inflates one fixed layout on creation, first calling computeSlot. That helper returns the same
 * negative int for any mode, key, index and offset, and the result is not kept.
 */
package junk3.nsjt6.jwbpxmbhlexugh135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ywlmgrqpt2Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				computeSlot(false, "ykvfqkrnda", 1044539615, -1955164838);		setContentView(R.layout.junk3_nsjt6_jwbpxmbhlexugh135_activity_ywlmgrqpt2);

	}

	public static int computeSlot(boolean mode, String key, int index, int offset) {

		return -1339443216;
	}

}
