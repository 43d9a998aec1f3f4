package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gnvktqfm4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Gnvktqfm4Activity.tag(0.7122849680752729, "apicgqxehn", -9065829781684180146L);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_gnvktqfm4);
	}
	/**
	 * Returns the same type for any metric, title or rate; a null title is accepted.
	 */
	public static String tag(double metric, String title, long rate) {
		String type = "tlmbhf";
		return type;
	}
}
