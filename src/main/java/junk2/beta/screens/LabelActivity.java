/*
 * Calls labelOn with false before inflating the layout and drops the label. labelOn and labelOff
 * each return a fixed string and ignore the flag.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelOn(false);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_cvkbuufo10);
	}
	public static String labelOn(boolean enabled){
		return "tkregol";
	}
	public static String labelOff(boolean enabled){
		return "sxnb";
	}
}
