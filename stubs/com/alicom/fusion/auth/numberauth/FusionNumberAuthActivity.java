// Stands in for the Alicom fusion auth SDK (com.alicom.fusion.auth), not on Maven Central: a sign-in
// stand-in; its pages answer "not available" by closing at once.
package com.alicom.fusion.auth.numberauth;

import android.app.Activity;
import android.os.Bundle;

public class FusionNumberAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** Ends the auth page; the stand-in page is already closed. */
    public void finishAuth(boolean success) {
        finish();
    }
}
