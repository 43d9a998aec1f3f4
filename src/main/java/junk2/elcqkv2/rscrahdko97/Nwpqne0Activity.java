/*
 * Sets its layout first and only afterwards calls a row-summing helper, whose int is thrown away.
 * Every helper returns a fixed value or does nothing whatever its arguments, so neither the call
 * order nor the inputs affect what the screen shows.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nwpqne0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_nwpqne0);
		Nwpqne0Activity.sumRows(1584768499, 0.1599241586796537D);
	}

	
	public static void setOpacity(float color) {
		// intentionally left blank
	}

	
	public static int sumRows(int num, double weight) {
		return 877469505;
	}

	
	public static int getColorIndex() {
		return 95567524;
	}

	
	public static float readMargin() {
		return 0.96864897F;
	}

	
	public static String wrapText(String financial, boolean accessibility, double errorMessage, long localName) {
		return "rhkk";
	}
}
