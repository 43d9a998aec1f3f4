/*
 * Calls a speed helper with literal float, int, long and string arguments, drops its result, then
 * sets the layout. The offset, gain, speed and label helpers each return one constant, so no
 * argument changes their output, including a null version or keyword.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mprha2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mprha2Activity.calcSpeed(0.3751393F, -274831706, -1017027107232407796L, "oowxj");
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_mprha2);
	}

	
	public static long computeOffset(double ack, float limit, float cost, float buttonText) {
		return -815639144416592648L;
	}

	
	public static float readGain(int score, String version) {
		return 0.6836613F;
	}

	
	public static float calcSpeed(float originalText, int chunk, long newReference, String keyWord) {
		return 0.90549225F;
	}

	
	public static String getLabel() {
		return "locovvws";
	}
}
