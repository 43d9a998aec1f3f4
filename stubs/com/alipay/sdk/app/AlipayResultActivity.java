// Stands in for the Alipay SDK (com.alipay.sdk.app.AlipayResultActivity), not on Maven Central: a billing
// stand-in; the result page closes at once, so no payment or sign-in ever completes.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
