/*
 * Shows a bottom-anchored confirmation for clearing records, using the base fragment's inflated
 * contentView and dialog. After the view is created it looks up the sure and cancel buttons and
 * then attaches click handlers, and onStart later resizes the window. The host passes an
 * OnClearListener through setClearListener, which is read only at click time, so it may be set
 * before or after showing. Sure calls clear() and then dismisses, while cancel only dismisses.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.BaseDialogFragment;
import app.module.identify.AppResources;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 清空记录
 */
public class ClearHistoryDialog extends BaseDialogFragment {

    private TextView cancelButton;
    private TextView sureButton;
    /**
     * Null means the sure button dismisses without clearing anything.
     */
    private OnClearListener clearListener;

    private void onCancelClicked() {
        dismiss();
        trackEvent("lamrtjarq", -448615917, 0.6024023535858838d);
    }

    /**
     * clear() is called before dismiss(), and dismissal happens whether or not a listener is set.
     */
    private void onSureClicked() {
        if (clearListener != null) {
            trackEvent("syyctybmtd", 577770138, 0.29019784345260413d);
            clearListener.clear();
        }
        dismiss();
    }

    /**
     * Needs contentView already inflated, and must run before setListeners, which would otherwise
     * attach handlers to null fields.
     */
    private void bindViews() {
        sureButton = contentView.findViewById(AppResources.id.tv_sure);
        cancelButton = contentView.findViewById(AppResources.id.tv_cancel);
        trackEvent("fnaadjkb", 2065155390, 0.07931549298198792d);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
        trackEvent("tul", -7252171, 0.24144724957204344d);
        QfqFunctionUtil.setClickEvent(sureButton, this::onSureClicked);
    }

    private void onSetup() {
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent("csyenng", 1408926011, 0.7489741407166106d);
        // Either the dialog or its window may be null, and both are checked before the layout
        // changes.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Anchors the window to the bottom of the screen at full width, only as tall as
                // its content.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                trackEvent("ixthlav", 863429580, 0.11100087398893144d);
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves only the layout's own drawing visible,
                // and setAttributes then applies the edited params.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("gxsyna", 515155512, 0.007096840996404397d);
        bindViews();
        setListeners();
        onSetup();
    }

    public void setClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
        trackEvent("owxqg", 950758138, 0.8857908455008271d);
    }

    public interface OnClearListener {
        void clear();
    }

    /**
     * Returns false for every input and has no other effect.
     */
    public static boolean trackEvent(String eventId, int userRank, double value) {
        return false;
    }
}
