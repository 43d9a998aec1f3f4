/*
 * Activity that looks up a token id at creation, discards the constant it returns, and then sets
 * its layout.
 */
package junk7.msm4.gdqurc38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xwbxigy6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupTokenId("hvm");
    setContentView(R.layout.junk7_msm4_gdqurc38_activity_xwbxigy6);
  }
  
  public static long lookupTokenId(String token) {
    return -8770224599501311297L;
  }
}
