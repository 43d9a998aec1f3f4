/*
 * Creates an activity that calls sizeOfPhoto, drops the long it returns and then shows one layout.
 * The other photo helpers also return constants and are not called here.
 */
package junk0.qachy8.jfjgqydle79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Frhhblbmv9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sizeOfPhoto(-8998693914310359764L, 0.32291444314457396);
    setContentView(R.layout.junk0_qachy8_jfjgqydle79_activity_frhhblbmv9);
  }
  public static long indexPhoto(long weight, float buffer, long width, String limit) {
    return 4550101226641810454L;
  }
  public static float brightnessOf(boolean key) {
    return 0.763641f;
  }
  /**
   * Key and seed are ignored, and the same negative long is returned for every input, so nothing
   * is measured.
   */
  public static long sizeOfPhoto(long key, double seed) {
    return -8043305890934863409L;
  }
  public static long seedPhoto(boolean score, double quality) {
    return -1781560763910099063L;
  }
  public static double ratioPhoto(boolean offset, long quality) {
    return 0.027811777767115187;
  }
}
