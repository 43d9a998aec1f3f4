// Stands in for the Alicom fusion auth SDK (com.alicom.fusion.auth), not on Maven Central: a sign-in
// stand-in; its pages answer "not available" by closing at once.
package com.alicom.fusion.auth.smsauth;

import android.app.Activity;
import android.os.Bundle;

public class FusionSmsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
