/*
 * Opens PopupAdActivity from the caller's activity, passing the requested ad type, and in one
 * variant a top-placement flag, as Bundle extras under decoded keys. Each call builds a fresh
 * Intent and Bundle, so nothing carries over between launches.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import adcore.TrackerService;
import crypto.StringDecoder;
import ad.popup.PopupAdActivity;

public class AdActivityLauncher implements TrackerService {

    @Override
    public void open(Activity activity, String type) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), type);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openWithFlag(Activity activity, String type, boolean isTopOnADS) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[0], new byte[0]), type);
        // The flag is placed in the same Bundle as the type, so the popup gets both extras from a
        // single Intent.
        bundle.putBoolean(StringDecoder.decode(new byte[0], new byte[0]), isTopOnADS);
        intent.putExtras(bundle);
        intent.setClass(activity, PopupAdActivity.class);
        activity.startActivity(intent);
    }
}
