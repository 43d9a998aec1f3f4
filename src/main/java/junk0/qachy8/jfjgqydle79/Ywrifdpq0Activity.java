/*
 * Creates an activity that calls nextAlarmTime with fixed values, drops the long it returns and
 * shows one layout.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ywrifdpq0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    nextAlarmTime(false, 0.83733654f, 0.5337157f, 123917144);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_ywrifdpq0);
  }
  public static float snoozeMinutes(String key, long category, boolean rate) {
    return 0.71958494f;
  }
  /**
   * Computes no time; all four arguments are ignored and the same long is returned.
   */
  public static long nextAlarmTime(boolean key, float timeout, float width, int priority) {
    return 999179024589329444L;
  }
  public static int alarmVolume(float stamp, long locale, long category) {
    return 368302044;
  }
}
