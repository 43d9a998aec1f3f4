/*
 * On creation, calls renderText and then sets a fixed layout; renderText, buildKey and countRows
 * each return their own constant without reading their arguments, so null strings and negative
 * counts give the same results.
 */
package junk1.pages.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class TextActivity extends Activity {

  public static String renderText(double factor, String digit, int items) {
    return "pevkbbyun";
  }

  public static String buildKey(long digit, String tick, double depth) {
    return "icql";
  }

  public static int countRows(long start, int count) {
    return 86647235;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String point = renderText(0.819525397103177, "ynfbxt", 242040309);
    setContentView(R.layout.junk1_wibf7_vtbkgsjpkocbqa18_activity_lqiwgir2);
  }

}
