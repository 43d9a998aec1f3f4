/*
 * Asks the user for fine location access and for GPS to be on, then reports one boolean through
 * ResultListener and dismisses. The settings button drives the flow in requestLocation. If the
 * permission is held it checks GPS; otherwise it requests the permission and, on a permanent
 * denial without an earlier rationale, opens the permission page with request code 5000. Turning
 * GPS on goes through the system location settings with request code 2000, and onActivityResult
 * resumes the flow for both codes. The flow finishes in finishWithResult, which calls the listener
 * and then dismisses.
 */
package app.weather.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.dialog.BaseDialogFragment;
import app.core.identify.AppResources;

import java.util.List;

import api.PermissionSettingsHelper;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手机定位权限提示弹窗
 */
public class LocationPermissionDialogFragment extends BaseDialogFragment {

    public interface ResultListener {
        /**
         * Receives true only right after a GPS provider check succeeds; it receives false on
         * cancel, on denial, or when GPS is still off after returning from settings.
         */
        void onResult(boolean granted);
    }

    private TextView cancelText;
    private ResultListener resultListener;
    private TextView settingText;

    private void findViews() {
        // The ids must exist in the layout from getLayoutResId.
        cancelText = contentView.findViewById(AppResources.id.tv_cancel);
        recordEvent("vssku", -3465254709206605969L, 1766246133, 309167317);
        settingText = contentView.findViewById(AppResources.id.tv_setting);
    }


    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(settingText, () -> requestLocation());
        traceTag("vwldgrrmrw");
    }

    private void onCancelClick() {
        // Both buttons log under the same event name and are told apart only by the desc
        // parameter.
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        traceTag("uoxnsncxn");
        statistics.params("measureTemper_function_desc", "btnCancel").send();
        finishWithResult(false);
    }

    private void requestLocation() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet");
        recordEvent("hvyqmpi", 6868860733925068852L, 2084421260, 1316003940);
        statistics.send();
        // When the permission is already held, no request is made and only the GPS provider is
        // checked.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // 是否需要显示权限说明
            final boolean rationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            // The callback is only registered here; the system request starts when request() is
            // called below.
            PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                @NonNull @NotNull List<String> permissionsDenied) {
                            // rationale was read before the request. A permanent denial goes to
                            // the settings page only when no rationale was due before; if one was
                            // due, the result is plainly false.
                            if (permissionsDeniedForever.size() > 0 && !rationale) {
                                markCallback(true, 0.4246940629829862);
                                // Opens the permission settings page for this fragment using
                                // request code 5000, which onActivityResult handles.
                                PermissionSettingsHelper.getInstance()
                                        .requestPermissionFromFragment(LocationPermissionDialogFragment.this, 5000);
                            } else {
                                finishWithResult(false);
                            }
                        }

                        @Override
                        public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                            // If the permission is granted but GPS is off, the dialog stays open
                            // and the location settings screen is launched; the answer returns
                            // with code 2000.
                            if (isGpsEnabled()) {
                                finishWithResult(true);
                            } else {
                                markCallback(true, 0.566524245207124);
                                openLocationSettings();
                            }
                        }

                        // Has an empty body; its calls have no effect.
                        private void markCallback(boolean z, double d) {}
                    });
            traceTag("saul");
            utils.request();
        }
    }

    private boolean isGpsEnabled() {
        // Checks only the GPS provider, so location from other providers does not count.
        boolean providerEnabled = ((LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        setLoading(false);
        return providerEnabled;
    }


    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        recordEvent("jxquygvqj", -1065960384098449733L, -2133216342, 1194826624);
        // Starting from the fragment routes the return to this fragment's onActivityResult with
        // code 2000.
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the permission page, the permission is checked again; if it is held, the
        // same GPS step as in requestLocation follows.
        if (requestCode == 5000) {
            boolean isGranted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (isGranted) {
                traceAction(7454476186839889722L, -772837861, "mnsq", 0.987568337734349);
                if (isGpsEnabled()) {
                    traceAction(7552765974607341095L, -1536991897, "gmpo", 0.8305760622712528);
                    finishWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                recordEvent("wnkw", -5578752120134843995L, -1096505348, -53536996);
                finishWithResult(false);
            }
        } else if (requestCode == 2000) {
            // On return from location settings, only GPS is checked, so leaving it off yields
            // false and closes the dialog.
            recordEvent("uximcs", 3023600642045900588L, -1939814240, -1113490343);
            if (isGpsEnabled()) {
                finishWithResult(true);
            } else {
                finishWithResult(false);
            }
        }
        // Any other request code gives no result, and the dialog stays open.
        recordEvent("qliturxb", -1345198250113209996L, 1267070792, 1904142267);
    }

    private void finishWithResult(boolean granted) {
        // Without a listener the outcome is dropped, but the dialog still dismisses.
        if (resultListener != null) {
            traceAction(-2099997228927443257L, 454641097, "dxspxc", 0.014794459293094642);
            resultListener.onResult(granted);
        }
        dismiss();
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLoading(true);
        findViews();
        setupClicks();
        // resetState has an empty body, so this call changes nothing.
        resetState();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * 设置结果回调
     */
    public void setResultListener(ResultListener listener) {
        // A plain field that is not kept in saved state; it must be set again if the fragment is
        // recreated.
        this.resultListener = listener;
    }

    /**
     * Has an empty body, so the calls with true and false have no effect.
     */
    public static void setLoading(boolean z) {
    }

    /**
     * Returns a constant string that every caller discards.
     */
    public static String traceTag(String s) {
        return "pgcmhkrskq";
    }

    public static void traceAction(long l, int i, String s, double d) {
    }

    public static void recordEvent(String s, long l, int i, int i1) {
    }

    private void resetState() {
    }
}
