/*
 * Inflates one fixed layout on creation, after calling a parameterless helper whose constant float
 * result is dropped.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fcmyemkfu3Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				measureRatio();		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_fcmyemkfu3);

	}

	public static float measureRatio() {

		return 0.060103416f;
	}

}
