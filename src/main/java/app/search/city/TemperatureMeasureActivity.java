/*
 * Drives a temperature-measure screen with a camera preview, an animated scan line, a one-second
 * "detecting" dialog and a tip that guides the user through location permission and the GPS
 * setting. Every layout change in this class goes through one ConstraintSet cloned from the root
 * layout and reapplied in full, so visibility chosen in init or hideLocationTip persists while the
 * scan animation reapplies the set on each frame. Tapping the temperature text shows the loading
 * dialog, whose delayed timeout either plays a reward video or opens the result screen. The
 * lifecycle callbacks work in pairs: onResume starts the camera, the scan line and any pending
 * timeout, onPause stops the animation and the timeout, and onStop releases the camera.
 */
package app.search.city;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.base.BaseActivity2;
import com.app.main.ui.identify.camera.CameraView;
import app.core.identify.AppResources;
import app.ui.dialog.TextContentDialog;
import app.weather.dialog.LocationPermissionDialogFragment;

import java.util.List;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import ad.AdVideoEvents;
import adlistener.AdListener;

import api.IdentifyManager;
import api.PermissionSettingsHelper;

import org.jetbrains.annotations.NotNull;

import app.sdk.AdSdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Temperature measurement screen with a live-camera scan effect, a scanning
 * line animation, and a permission-gated location tip.
 */
public class TemperatureMeasureActivity extends BaseActivity2 {

    private static final String TAG = "TemperatureMeasure";

    private CameraView cameraView;
    private ImageView closeButton;
    private TextView temperatureText;
    private LocationPermissionDialogFragment locationPermissionDialog;
    private ImageView scanView;
    private ConstraintLayout parentLayout;
    /**
     * Cloned from parentLayout in bindViews, this set holds the visibility and bias state for the
     * tip, the ad hint and the scan line, and each applyTo pushes all of it onto the layout, so a
     * view changed directly rather than through this set would be reset on the next animation
     * frame.
     */
    private ConstraintSet constraintSet;
    private TextView watchAdTip;
    private LinearLayout locationTipLayout;
    private TextContentDialog loadingDialog;
    private ImageView locationTipClose;
    private LocationManager locationManager;
    private ValueAnimator animator;
    /**
     * True from the moment the one-second timeout is posted until it fires; onResume reads it to
     * repost the timeout that onPause removed.
     */
    private boolean loadingPending;
    /**
     * A single instance so that removeCallbacks in onPause matches the exact Runnable that
     * showLoadingDialog and onResume posted.
     */
    private final Runnable loadingTimeoutRunnable = this::onLoadingTimeout;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Order matters: the views and constraintSet must exist before the listeners and init use
        // them; the interstitial loads only when the launching Intent sets the loadInterAd extra
        // to true.
        bindViews();
        setClickListeners();
        init();
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            showInterstitialAd();
        }
    }

    private void bindViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        closeButton = findViewById(AppResources.id.iv_close);
        temperatureText = findViewById(AppResources.id.tv_temprature_measure);
        scanView = findViewById(AppResources.id.iv_scan_view);
        parentLayout = findViewById(AppResources.id.cl_parent);
        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
        locationTipLayout = findViewById(AppResources.id.ll_location_tip);
        locationTipClose = findViewById(AppResources.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        // Snapshot of the inflated constraints; every later bias and visibility edit starts from
        // this state.
        constraintSet.clone(parentLayout);
    }

    private void init() {
        // Kept for later checks; isLocationEnabled and onLocationTipClick both tolerate it being
        // null.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 读取 GPS 与网络定位状态
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsState = "gps--->" + gpsEnabled;
        String networkState = "netWork--->" + networkEnabled;

        // The ad hint's visibility depends only on whether the ad SDK reports itself initialized
        // when the screen is set up.
        updateWatchAdTip();
        // Only the GPS provider counts, so with permission granted and network location on but GPS
        // off, the tip is still shown.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

    }

    private boolean isLocationEnabled() {
        // Null-safe GPS check, used once permission is known to be granted to choose between
        // hiding the tip and opening location settings.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);

        // Tapping the temperature text is what starts the measurement flow.
        QfqFunctionUtil.setClickEvent(temperatureText, this::measureTemperature);

        QfqFunctionUtil.setClickEvent(locationTipLayout, this::onLocationTipClick);
        QfqFunctionUtil.setClickEvent(locationTipClose, this::onLocationTipCloseClick);
    }

    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private void onCloseClick() {
        // Logged under the same event name as the measure tap and told apart only by the desc
        // parameter.
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    /**
     * Shows the ad for the "clickTab_interaction" placement when the ad SDK is ready.
     */
    private void showInterstitialAd() {
        // The SDK service must be non-null and initialized and the reward-video service must be
        // non-null; otherwise nothing loads and no callback runs.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            if (AdSdkManager.getRewardVideoService() != null) {
                AdLoadListener adLoadListener = new AdLoadListener(this);
                adLoadListener.setAdCode("clickTab_interaction");
                // Inside this anonymous callback, this refers to the callback object rather than
                // the activity, so the helpers receive the AuthCallback itself.
                AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, new AdListener.AuthCallback() {
                    @Override
                    public void onResponse(boolean success) {
                    }

                    @Override
                    public void onAdShow() {
                        AdInteractionHelper.handleShow(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdInteractionHelper.handleClick(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        AdInteractionHelper.handleError(this, code, msg);
                    }
                });
            }
        }
    }

    private void updateWatchAdTip() {
        // Visibility is recorded in the shared set and applied at once, so later applyTo calls
        // keep it.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            // 显示看广告提示
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            // 隐藏提示
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    private void measureTemperature() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();

        // The result screen is reached only after the dialog's delayed timeout, never directly
        // from this tap.
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        // Created once and reused; the isAdded check stops a second tap from showing it twice, and
        // the destroyed-manager check stops a show after teardown.
        if (loadingDialog == null) {
            loadingDialog = new TextContentDialog(getResources().getString(AppResources.string.pub_identify_detecting_temperature));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        // 延迟1秒关闭 loading 弹窗
        if (handler == null) {
            handler = new Handler();
        }
        // Set before posting so onPause and onResume can cancel and repost; for example, tap at 0
        // s, leave at 0.5 s and return later, and the dialog closes one full second after the
        // return.
        loadingPending = true;
        handler.postDelayed(loadingTimeoutRunnable, 1000);
    }

    // 延迟后的回调，关闭 loading 并决定是否走激励视频
    private void onLoadingTimeout() {
        // Cleared first so a later onResume does not repost a timeout that has already run.
        loadingPending = false;
        dismissLoadingAndProceed();
    }

    // 关闭 loading，并尝试展示激励视频；否则直接跳转结果页
    private void dismissLoadingAndProceed() {
        // Guarded by isAdded so a dialog that is not attached is not dismissed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        // The same readiness test as updateWatchAdTip: an initialized SDK routes through the
        // reward video, otherwise the result opens straight away.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            showRewardVideoAd();
        } else {
            openResultActivity();
        }
    }

    private void showRewardVideoAd() {
        // onResponse opens the result screen whatever the success flag; as with the interstitial,
        // this inside the callback is the AuthRequest object, not the activity.
        IdentifyManager.getInstance().showAdDialog(11,
                this, new AdListener.AuthRequest() {
                    @Override
                    public void onResponse(boolean success, String adCode) {
                        // 回调后跳转结果页
                        openResultActivity();

                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        AdVideoEvents.handleVideoShow(this, adCode);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdVideoEvents.handleRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdVideoEvents.handleVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdVideoEvents.handleBarClick(this);
                    }
                });
    }

    private void openResultActivity() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing takes this screen off the back stack, so Back from the result does not return
        // here, and onDestroy then releases the animator.
        finish();
    }

    private void startScanAnimation() {
        // 扫描线移动动画
        // 如果需要停止动画，可以调用 animator.setRepeatCount(0) 或者直接停止
        if (animator == null) {
            // Built once and reused across resumes; the bias runs linearly from 0.3 to 0.6, so
            // halfway through the 2400 ms cycle (1200 ms) it is 0.45, and then it restarts at 0.3.
            animator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(2400);

        // Cleared before adding so repeated onResume calls do not stack listeners that would each
        // reapply the set on every frame.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float bias = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // 只修改 scanView 的 vertical bias
                    constraintSet.setVerticalBias(scanView.getId(), bias);
                    // Applying the whole set also reapplies the stored visibility of the tip and
                    // the ad hint on every frame.
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        animator.start();
    }

    private void pauseScanAnimation() {
        // Only a running animator is paused; on the next resume startScanAnimation reconfigures it
        // and calls start again.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Started on each resume and released in onStop, so the preview runs only while the screen
        // is visible.
        if (cameraView != null) {
            cameraView.startCamera();
        }
        startScanAnimation();
        // Reposts the full one-second wait that onPause cancelled, so a pending measurement still
        // completes after the user comes back.
        if (loadingPending && handler != null) {
            handler.postDelayed(loadingTimeoutRunnable, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanAnimation();
        if (handler != null) {
            // Stops the screen from navigating away while paused; loadingPending stays true, so
            // onResume reposts the timeout.
            handler.removeCallbacks(loadingTimeoutRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            // Cancelling and dropping the listeners stops further frames from applying constraints
            // to the torn-down layout.
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
    }

    private void showLocationPermissionTip() {
        // Built once; the isAdded and destroyed-manager checks prevent a duplicate or late show.
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialogFragment();
            locationPermissionDialog
                    .setResultListener(new LocationPermissionDialogFragment.ResultListener() {
                        @Override
                        public void onResult(boolean isGranted) {
                        }
                    });
        }
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void onLocationTipClick() {
        // init sets locationManager, so null here means init has not run, and the tap is ignored.
        if (locationManager == null) {
            return;
        }
        // A tap acts only while the condition that showed the tip in init still holds.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestLocationPermission();
        }
    }

    // 请求位置权限
    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 权限已授予，检查定位服务
            if (isLocationEnabled()) {
                // 定位服务开启，隐藏引导
                hideLocationTip();
            } else {
                // 定位服务未开启，引导开启
                openLocationSettings();
            }
            return;
        }

        // 权限未授予，请求权限
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                        // 权限授予后检查定位服务
                        if (isLocationEnabled()) {
                            // 定位服务开启，隐藏引导
                            hideLocationTip();
                        } else {
                            // 定位服务未开启，引导开启
                            openLocationSettings();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                         @NonNull @NotNull List<String> permissionsDenied) {
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            // 权限被永久拒绝
                            PermissionSettingsHelper.getInstance().requestPermission(TemperatureMeasureActivity.this, 5000);
                        }
                    }
                })
                .request();
    }

    // 引导用户打开定位服务设置
    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 is matched in onActivityResult to recheck GPS when the user returns.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000 is the code given to PermissionSettingsHelper; on return, a granted permission
        // leads to the same hide-or-open-settings choice as onGranted, and a permission that is
        // still denied leaves the tip visible.
        if (requestCode == 5000) {
            // 从设置页面返回，检查权限状态
            boolean permissionGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionGranted) {
                if (isLocationEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            // If GPS is still off after returning from location settings, the tip stays, and the
            // user can tap it again.
            if (isLocationEnabled()) {
                // 定位服务开启，隐藏引导
                hideLocationTip();
            }
        }
    }

    private void hideLocationTip() {
        // Hidden through constraintSet rather than on the view directly, so later applyTo calls
        // from the scan animation keep the tip hidden.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

}
