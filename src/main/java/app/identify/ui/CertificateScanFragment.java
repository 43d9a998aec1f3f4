/*
 * Fragment with two tap targets that start a certificate scan. A tap stores a type code in
 * certificateType and asks IdentifyManager whether a scan is allowed for that type. If not, a
 * limit dialog is shown. If it is, the camera permission is checked, and a permission dialog is
 * shown when needed; once access is granted, CertificateScanActivity opens with the stored type.
 * Because openScanner reads the field, the type must be set before this chain runs. On creation, a
 * token of kind 1 is fetched if it has expired.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import api.BaiduTokenManager;
import api.IdentifyManager;
import app.ui.base.BaseFragment;
import com.app.identify.R;
import certificate.scan.CertificateScanActivity;
import app.dialog3.ReachedLimitDialog;
import app.ui.permission.dialog.CertificationPermissionDialog;
import callback.PermissionResultListener;

public class CertificateScanFragment extends BaseFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    private int certificateType;
    private ReachedLimitDialog reachedLimitDialog;
    private CertificationPermissionDialog permissionTipDialog;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        idCardLayout = findViewById(R.id.ll_id_card);
        bankCardLayout.setOnClickListener(this::onBankCardClick);
        idCardLayout.setOnClickListener(this::onIdCardClick);

        // The token is fetched only when expired, and the null callback means the result is not
        // waited for here.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
    }

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBankCardClick(View v) {
        // Set before the quota check, because openScanner reads this field later, possibly from
        // the permission dialog callback.
        certificateType = 101;
        checkLimit(101);
    }

    private void onIdCardClick(View v) {
        certificateType = 100;
        checkLimit(100);
    }

    private void checkLimit(int type) {
        // 1. 检查下一次扫描是否允许
        boolean isAllowed = IdentifyManager.getInstance().hasScanQuota(type);

        if (isAllowed) {
            // 2. 允许才跳转
            startScanOrRequest();
        } else {
            // 3. 不允许，弹窗提示
            if (reachedLimitDialog == null)
                reachedLimitDialog = new ReachedLimitDialog();

            // Skips showing when the child manager is destroyed or the dialog is already added, so
            // repeated taps do not add it twice.
            if (getChildFragmentManager().isDestroyed() || reachedLimitDialog.isAdded()) {
                return;
            }
            reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }

    // 2. 封装权限请求与跳转逻辑
    private void startScanOrRequest() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openScanner();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        // The dialog and its listener are built once and reused; the listener reads
        // certificateType when the result arrives, so the latest tap's type is used, and a denied
        // result does nothing.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CertificationPermissionDialog();
            permissionTipDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        openScanner();
                    }
                }
            });
        }
        // Also returns if the fragment is no longer attached.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionTipDialog.isAdded()) {
            return;
        }
        permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
    }

    private void openScanner() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        // Carries 101 for the bank card tap and 100 for the ID card tap.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
