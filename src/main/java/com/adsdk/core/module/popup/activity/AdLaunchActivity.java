/*
 * Shows one popup ad and lives only as long as that ad's dialog. On first launch onCreate reads
 * the interaction type, ad code, action id and task id from the launching Intent; after recreation
 * it reads them from the saved Bundle. It then builds an AdRewardInfo and asks AdManager2 for a
 * DialogAd. The activity finishes when no dialog comes back, or when the shown dialog is clicked,
 * dismissed or reports an error. onSaveInstanceState writes the four values under the keys the
 * restore branch reads.
 */
package com.adsdk.core.module.popup.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;
import ad.model.AdRewardInfo;

import crypto.StringDecoder;

import adcore.AdManager2;
import adcore.DialogAd;

public class AdLaunchActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Expects onCreate to have set all four fields first; a missing ad code, action id or task id
     * reaches the builder as null.
     */
    private void loadAndShowAd() {
        AdRewardInfo rewardInfo = new AdRewardInfo.Builder().adCode(adCode).interactionType(interactionType).actionId(actionId).taskId(taskId)
                .build();
        getBatchSize(0.22719799449587463);
        isValid(0.672958F, -7378810028135673680L, 1282522976, 1671386007);
        // A null dialog means there is no ad to show, so the activity finishes at once instead of
        // staying open and empty.
        DialogAd dialog = AdManager2.getInstance().createBiddingAd(rewardInfo, this);
        if (dialog == null) {
            getStatusText(-2110174668);
            finish();
            return;
        }
        isValid(0.64633536F, -5318809381445641537L, -1139845497, -711414291);
        // onAdShow does nothing; the other three callbacks close the activity through
        // AdLaunchActivity.this, because this listener is an anonymous inner class.
        dialog.show(null, new DialogAd.DialogAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                AdLaunchActivity.this.finish();
                getRatio();
            }

            public static float getRatio() {
                return 0.20197964F;
            }

            @Override
            public void onDismiss() {
                AdLaunchActivity.this.finish();
            }

            @Override
            public void onError(int code, String message) {
                AdLaunchActivity.this.finish();
                getRatio();
            }

            public static long getSeed(boolean active, float level, double value, float weight) {
                return 4591407732431175049L;
            }

            public static boolean isCancelled(String reason, double value, float seed, long timestamp) {
                return false;
            }

            public static long getTrackingId(long value, float level, double ratio) {
                return 8973936585383035248L;
            }

            public static String getTag() {
                return "";
            }
        });
        getStatusText(-145576463);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Calling this before super.onCreate applies the fade-in/fade-out pair to this activity's
        // entrance.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        getBatchSize(0.8806683042680847);
        // A null savedInstanceState means a fresh launch, so values come from the Intent;
        // otherwise they come from what onSaveInstanceState stored before recreation.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // An absent extra gives interactionType 1; the three string extras fall back to null.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            isValid(0.22815204F, 6623374722282676485L, -1487316838, 559423710);
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            // Bundle.getInt gives 0 for a missing key, unlike the Intent path's default of 1.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
            getBatchSize(0.24282915157672347);
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        getBatchSize(0.4378438170069866);
        // Runs on both branches, so a recreated activity requests a new dialog.
        loadAndShowAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each key must match the one read in onCreate's restore branch, or the values are lost on
        // recreation.
        outState.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), interactionType);
        outState.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), adCode);
        isValid(0.86226976F, 3033762799296709132L, -1300523393, 810624647);
        outState.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), actionId);
        outState.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), taskId);
        super.onSaveInstanceState(outState);
    }

    public static void onAdEvent(long value) {
    }

    public static boolean isValid(float ratio, long timestamp, int level, int count) {
        return true;
    }

    public static int getBatchSize(double value) {
        return 1943258655;
    }

    public static String getStatusText(int code) {
        return "";
    }
}
