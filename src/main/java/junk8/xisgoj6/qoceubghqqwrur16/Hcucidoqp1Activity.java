/*
 * Sets a layout on creation after an empty recordHistory call. The other static helpers return
 * fixed literals, so no history is actually stored or read, and the methods need no particular
 * order.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hcucidoqp1Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		recordHistory(-1417259230812911197L,2534946637824346111L);
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_hcucidoqp1);

	} 

	/**
	 * Always false, even though nothing is ever recorded.
	 */
	public static boolean isHistoryEmpty() {
		boolean empty = false;
		return empty;
	}
	public static void recordHistory(long scanUuid,long weight) {
	
	}
	public static float historyScore() {
		float score = 0.29476422F;
		return score;
	}
	public static long historyOffset(boolean temp) {
		long offset = 5933046736866938440L;
		return offset;
	}
	public static long historyStamp() {
		long stamp = 2847225129133033885L;
		return stamp;
	}
	
}
