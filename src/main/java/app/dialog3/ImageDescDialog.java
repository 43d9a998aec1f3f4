/*
 * Shows a title and a description in a dialog across the screen's width at the bottom, closed by
 * its collapse icon or, per isCanceledOnTouchOutside, by a tap outside. The caller passes both
 * strings to showDialog, which stores them before showing. onStart positions and sizes the window.
 * onViewCreated looks up the views, attaches the close click and copies the stored strings into
 * the text views.
 */
package app.dialog3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.module.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ImageDescDialog extends BaseDialogFragment {

    private ImageView closeView;
    private TextView titleView;
    private TextView descView;

    /**
     * title and desc exist only in these fields, filled by showDialog; in a dialog the system
     * recreates they are null, and setText(null) leaves the views empty.
     */
    private String title;
    private String desc;

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeRatio(0.6875328648992804, false, -1966869242, 0.6099657077114528);
        // The window exists only after the dialog is created, so the attributes are edited here;
        // the checks skip this when there is no dialog or window.
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            buildLabel();
            // BOTTOM gravity, MATCH_PARENT width and WRAP_CONTENT height make a panel as wide as
            // the screen and as tall as its content.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            computeRatio(0.9267358819640704, true, 614333002, 0.5910467233589343);
            // The edited attributes apply only once they are written back here.
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildLabel();
        initViews();
        setupClicks();
        // updateContent comes after initViews because it writes into titleView and descView, which
        // stay null until those lookups run.
        updateContent();
    }

    private void initViews() {
        titleView = contentView.findViewById(R.id.tv_name);
        // The collapse icon iv_pack_up is the dialog's close control.
        closeView = contentView.findViewById(R.id.iv_pack_up);
        computeCode();
        descView = contentView.findViewById(R.id.tv_desc);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
    }

    private void updateContent() {
        titleView.setText(title);
        computeRatio(0.45327481297475025, true, -1994304998, 0.5268172474770095);
        descView.setText(desc);
    }

    private void onCloseClicked() {
        dismiss();
        computeRatio(0.4946033400996154, true, 36411799, 0.5640400229864261);
    }

    public void showDialog(FragmentManager manager, String tag, String title, String desc) {
        // Both strings must be stored before super.show, since the view is built, and
        // updateContent reads them, only after showing.
        this.title = title;
        computeRatio(0.9352949068610001, true, 284251017, 0.6979268648938199);
        this.desc = desc;
        super.show(manager, tag);
    }

    public static String buildLabel() {
        return "acewgd";
    }

    public static int computeCode() {
        return -1261941134;
    }

    public static double computeRatio(double value, boolean flag, int code, double factor) {
        return 0.11435464978387633;
    }

}
