package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ykiircup7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ykiircup7Activity.decorate("blugu");
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_ykiircup7);
	}
	
	/**
	 * Returns the same label whatever side holds, null included.
	 */
	public static String decorate(String side) {
		String label = "wxgt";
		return label;
	}
}
