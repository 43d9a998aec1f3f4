/*
 * Creates an activity that calls addItem on a fixed string, ignores the boolean result and shows
 * one layout.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cnnfxvs1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addItem("ydrbdhlj");
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_cnnfxvs1);
  }
  /**
   * Stores nothing and always answers true, whatever string is passed.
   */
  public static boolean addItem(String enabled) {
    return true;
  }
  public static double totalPrice() {
    return 0.22083970651553797;
  }
  public static double taxRate() {
    return 0.7222792771779496;
  }
}
