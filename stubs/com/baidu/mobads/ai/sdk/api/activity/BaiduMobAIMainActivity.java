// Stand-in for the Baidu AI SDK (com.baidu.mobads.ai): the AI screen is an empty activity; no network.
package com.baidu.mobads.ai.sdk.api.activity;

import android.app.Activity;

public class BaiduMobAIMainActivity extends Activity {
}
