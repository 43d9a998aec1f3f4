/*
 * Shows a dialog with a close button and a bind button, and each click first sends a statistics
 * event. Binding goes through the auth service from AdSdkManager. On success its result callback
 * reports to the DismissCallback and dismisses; on failure it leaves the dialog open and shows a
 * toast. Closing calls close() on the callback and dismisses. The callback is set through
 * setListener and may be absent, so every use checks it for null.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import app.sdk.AdCallbacks2;
import app.sdk.AdSdkManager;

import app.utils.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝弹窗
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView bindButton;
    /**
     * Optional receiver of close and success events. If setListener was never called, the dialog
     * still dismisses but reports nothing.
     */
    private DismissCallback listener;

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before the listeners are attached, because setClickListeners
        // passes closeButton and bindButton to QfqFunctionUtil.
        initViews();
        setClickListeners();
        initData();
    }

    private void initViews() {
        // contentView is inherited from BaseDialogFragment and holds the layout from
        // getLayoutResId, so both ids must exist in that layout.
        closeButton = contentView.findViewById(R.id.iv_close);
        bindButton = contentView.findViewById(R.id.tv_bind);
    }

    private void initData() {
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(bindButton, this::onBindClicked);
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn").send();
        if (listener != null) listener.close();
        dismiss();
    }

    private void onBindClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn").send();
        requestAlipayBind();
    }

    private void requestAlipayBind() {
        // With no auth service, a bind click only sends the statistics event: no toast and no
        // dismissal.
        if (AdSdkManager.getAuthService() != null) {
            AdSdkManager.getAuthService().loginByType(getActivity(), 2, new AdCallbacks2.BannerAdListener() {
                @Override
                public void onResult(boolean success, String message) {
                    // On success the listener is told before dismiss() closes the dialog.
                    if (success) {
                        getLogTag();
                        // 绑定成功
                        if (listener != null) listener.onSuccess();
                        dismiss();
                    } else {
                        // On failure the dialog stays open so the user can try again. A non-empty
                        // message from the service is shown as it is; otherwise a fixed fallback
                        // text is shown.
                        getLogTag();
                        // 显示具体错误信息
                        if (!StringUtils.isEmpty(message)) {
                            ToastHelper.show(message);
                        } else {
                            ToastHelper.show("绑定支付宝失败，请稍后重试");
                        }
                    }
                }
            });
        }
    }

    public void setListener(DismissCallback listener) {
        this.listener = listener;
    }

    public interface DismissCallback {
        void close();
        void onSuccess();
    }
}
