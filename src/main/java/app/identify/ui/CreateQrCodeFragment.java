/*
 * Lets the user either scan a QR code or type text to turn into one, gating both actions behind a
 * membership check when the ad SDK service is present and initialized. A passing check, a VIP
 * change in the tip dialog, or any response from a reward video all resume the same action,
 * tracked by the boolean passed to showTipDialog or showRewardVideo. The scan path stores the host
 * activity in IdentifyManager, then starts the scanner or asks for camera permission through one
 * of two dialogs. The create path saves the trimmed text to Settings2, opens QrCodeCreateActivity
 * and clears the field.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import app.identify.qrcode.QrCodeCreateActivity;
import app.dialog3.VipTipDialog;
import app.ui.permission.dialog.CameraPermissionDialog;
import app.ui.permission.dialog.PermissionTipDialog;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import ad.AdVideoEvents;
import adlistener.AdListener;

import api.IdentifyManager;
import api.VipManager;

import app.sdk.AdSdkManager;

import app.torch.Settings2;

import callback.PermissionResultListener;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码创建/扫描页面
 */
public class CreateQrCodeFragment extends BaseFragment {

    private ImageView qrImage;
    private EditText contentInput;
    private TextView createButton;
    private LinearLayout scanLayout;
    private CameraPermissionDialog permissionTipDialog;
    private VipTipDialog tipDialog;
    private PermissionTipDialog cameraTipDialog;
    /**
     * Starts true but is overwritten in onCreate whenever arguments exist, and isFixContentTop
     * reports it to the base class.
     */
    private boolean fixContentTop = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getBoolean returns false for a missing key, so arguments without this key
            // turn the flag off; newInstance always writes it.
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle bundle) {
        //绑定View
        bindViews();
        //绑定点击事件
        bindClicks();
        initExtras();
    }

    @Override
    public void onDestroy() {
        // Clears the activity that startScanFlow hands to IdentifyManager, before the fragment
        // itself is torn down.
        IdentifyManager.getInstance().setActivity(null);
        super.onDestroy();
    }

    /**
     * Use this instead of the constructor so fixContentTop survives in the arguments bundle and is
     * read back in onCreate.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fixContentTop", fixContentTop);
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initExtras() {
        //do nothing
    }

    /**
     * Runs only when the dialog is closed, and does nothing if no reward video service exists; the
     * draw feed is requested under the "qrcode_interaction" tag, and click, error and show events
     * go to AdInteractionHelper with the callback itself.
     */
    private void loadAd() {
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener loadRequest = new AdLoadListener(getActivity(), "qrcode_interaction");
            AdSdkManager.getRewardVideoService().loadDrawFeed(loadRequest, new AdListener.AuthCallback() {
                @Override
                public void onResponse(boolean success) {

                }

                @Override
                public void onAdClicked() {
                    AdInteractionHelper.handleClick(this);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    AdInteractionHelper.handleError(this, errorCode, errorMessage);
                }

                @Override
                public void onAdShow() {
                    AdInteractionHelper.handleShow(this);
                }
            });
        }
    }

    private void bindViews() {
        qrImage = findViewById(R.id.iv_scan_qr_code);
        contentInput = findViewById(R.id.et_content);
        createButton = findViewById(R.id.tv_create_qr_code);
        scanLayout = findViewById(R.id.ll_scan_qr_code);
    }

    private void bindClicks() {
        // Both handlers are method references, so each tap calls the private method directly with
        // no view argument.
        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
        QfqFunctionUtil.setClickEvent(createButton, this::onCreateClick);
    }

    /**
     * Without an initialized SDK service there is no membership check and scanning starts at once.
     */
    private void onScanClick() {
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            //判断是否是VIP用户
            VipManager.getInstance().checkVip(this::onCameraResult);
        } else {
            startScanFlow();
        }
    }

    /**
     * Called back by checkVip; false opens the VIP tip dialog in camera mode, so later success
     * resumes scanning rather than creation.
     */
    private void onCameraResult(boolean enough) {
        if (enough) {
            startScanFlow();
        } else {
            showTipDialog(true);
        }
    }

    /**
     * 相机权限申请悬浮栏弹窗弹框
     */
    private void showCameraTip() {
        // Built once and reused; a grant from this dialog starts the scanner with false, matching
        // the initialized-SDK branch of startScanFlow.
        if (cameraTipDialog == null) {
            cameraTipDialog = new PermissionTipDialog();
            cameraTipDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        //打开二维码扫描页面
                        IdentifyManager.getInstance().startMlkitScan(getActivity(), false);
                    }
                }
            });
        }
        // DialogFragment.show commits a fragment transaction, which fails on a destroyed manager,
        // so the dialog is skipped instead.
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        // Prevents a second show while the same dialog instance is already attached, for example
        // after a double tap.
        if (!cameraTipDialog.isAdded()) {
            cameraTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * 显示二维码扫描相机权限弹窗
     */
    private void showQrCameraPermission() {
        // Used only when the SDK service is absent or not initialized; a grant here starts the
        // scanner with true, the other value from showCameraTip.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionDialog();
            permissionTipDialog.setResultListener(new PermissionResultListener() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        IdentifyManager.getInstance().startMlkitScan(getActivity(), true);
                    }
                }
            });
        }
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    private void onCreateClick() {
        // Null until bindViews runs in onCreateView.
        if (contentInput == null) {
            return;
        }
        // Whitespace counts as empty: "   " trims to "" and only shows the hint toast.
        if (StringUtils.isEmpty(contentInput.getText().toString().trim())) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
            return;
        }
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            VipManager.getInstance().checkVip(this::onContentCheck);
        } else {
            openQrResult();
        }
    }

    private void onContentCheck(boolean enough) {
        if (enough) {
            openQrResult();
        } else {
            showTipDialog(false);
        }
    }

    /**
     * The dialog object is reused but its listener is replaced on every call, so the captured
     * isCameraEvent always matches the latest request.
     */
    private void showTipDialog(boolean isCameraEvent) {
        if (tipDialog == null) {
            tipDialog = new VipTipDialog();
        }
        tipDialog.setListener(new VipTipDialog.CountTipDialogListener() {
            @Override
            public void onVipChanged(boolean isVip) {
                // Only a change to VIP resumes the action; losing VIP does nothing.
                if (isVip) {
                    if (isCameraEvent) {
                        startScanFlow();
                    } else {
                        openQrResult();
                    }
                }
            }

            @Override
            public void onExperience() {
                // The reward video's response later resumes scanning or creation through
                // showRewardVideo.
                if (isCameraEvent) {
                    showRewardVideo(true);
                } else {
                    showRewardVideo(false);
                }
            }

            @Override
            public void close() {
                // Closing the dialog without continuing triggers loadAd.
                loadAd();
            }
        });
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!tipDialog.isAdded()) {
            tipDialog.showDialog(getChildFragmentManager(), 1);
        }
    }

    private void startScanFlow() {
        IdentifyManager.getInstance().setActivity(getActivity());
        // Permission state is read once before branching, so both SDK branches act on the same
        // snapshot.
        boolean isGranted = PermissionUtils.isGranted("CAMERA");
        // The SDK state picks both the scanner flag and the permission dialog: initialized gives
        // false with PermissionTipDialog, otherwise true with CameraPermissionDialog.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            //二维码扫描页面-调用扫码页面接口
            if (isGranted) {
                // Reads back the activity stored just above instead of calling getActivity again.
                IdentifyManager.getInstance().startMlkitScan(IdentifyManager.getInstance().getActivity(), false);
            } else {
                //弹窗申请页面
                showCameraTip();
            }
        } else {
            if (isGranted) {
                //打开二维码扫描页面
                IdentifyManager.getInstance().startMlkitScan(IdentifyManager.getInstance().getActivity(), true);
            } else {
                //弹出提示词弹窗
                showQrCameraPermission();
            }
        }
    }

    private void openQrResult() {
        // The intent below carries no extras, so the content reaches QrCodeCreateActivity only
        // through this setting; " hello " is stored as "hello".
        Settings2.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        Intent intent = new Intent(getContext(), QrCodeCreateActivity.class);
        startActivity(intent);
        // Cleared after the activity is started, so returning shows an empty field.
        contentInput.setText("");
    }

    /**
     * Event callbacks go to AdVideoEvents; the 1 passed to showAdDialog is forwarded unchanged.
     */
    private void showRewardVideo(boolean isCamera) {
        IdentifyManager.getInstance().showAdDialog(1, getActivity(), new AdListener.AuthRequest() {
            @Override
            public void onAdVideoBarClick() {
                AdVideoEvents.handleBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdVideoEvents.handleRewardVerify(this);
            }

            @Override
            public void onVideoShow(String adCode) {
                AdVideoEvents.handleVideoShow(this, adCode);
            }

            @Override
            public void onVideoSkip() {
                AdVideoEvents.handleVideoSkip(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // Resumes the action for every response, whatever the success flag or message.
                if (isCamera) {
                    startScanFlow();
                } else {
                    openQrResult();
                }
            }
        });
    }

    @Override
    public boolean isFixContentTop() {
        return fixContentTop;
    }
}
