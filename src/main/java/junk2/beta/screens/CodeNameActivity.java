/*
 * Looks up a name for a literal code before showing its layout; nameForCode returns one fixed
 * string whatever the code.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class CodeNameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameForCode(-3078343150897371402L);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_efbdb2);
	}
	public static String nameForCode(long code){
		return "oepxyitmc";
	}
}
