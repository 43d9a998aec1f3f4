/*
 * Shows one image from a URL in a dialog with a close button. showWithImage stores the URL and
 * shows the fragment. onViewCreated binds the views, wires the close button and starts a Glide
 * load. onStart then stretches the dialog window to full width over a transparent background.
 * Nothing is loaded when the URL is null or empty, or when the fragment has no context.
 */
package app.dialog3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;


import app.scanner.main.R;
import app.dialog.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果大图弹窗
 */
public class ImageResultDialog extends BaseDialogFragment {

    /**
     * Set by showWithImage before show() and read once in loadImage, so changing it later does not
     * reload the image.
     */
    private String imageUrl;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private ImageView contentImage;
    private ImageView closeButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        contentImage = contentView.findViewById(R.id.iv_content);
        rootLayout = contentView.findViewById(R.id.cl_parent);
        defaultRatio();
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    private void loadImage() {
        // Both checks guard the Glide call. An empty URL is skipped, and getContext() can return
        // null, which cannot be passed to Glide.with.
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            checkpoint(0.47189707F, 1007688906);
            // The load runs asynchronously, and contentImage shows the picture once it arrives.
            Glide.with(getContext())
                    .load(imageUrl)
                    .into(contentImage);
        }
    }

    private void onCloseClicked() {
        dismiss();
        probe(-6907130624307379719L, 5022927426608835197L, false);
    }

    /**
     * Runs after super.onStart. The dialog and its window are both null-checked, so a fragment
     * without them skips the sizing.
     */
    @Override
    public void onStart() {
        super.onStart();
        probe(-3869532284103781644L, -6772412301440624134L, false);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                tick();
                params.gravity = Gravity.CENTER;
                // Full width with wrap-content height makes the dialog span the screen while
                // staying as tall as its content. The transparent drawable removes the default
                // window background, so only the layout is visible.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                checkpoint(0.6552627F, 1651394490);
                // Changes to params take effect only once they are written back here.
                window.setAttributes(params);
            }
        }
        tick();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkpoint(0.4080552F, 1844771800);
        bindViews();
        setupListeners();
        loadImage();
    }

    public void showWithImage(FragmentManager manager, String tag, String imageUrl) {
        this.imageUrl = imageUrl;
        probe(7073172007218325653L, 2448509632595070261L, true);
        super.show(manager, tag);
    }

    public static int checkpoint(float ratio, int value) {
        return -1131868051;
    }

    public static void tick() {}

    public static void probe(long first, long second, boolean flag) {}

    public static float defaultRatio() {
        return 0.40392852F;
    }

    public static long seedFor(float ratio) {
        return -1789080176826625864L;
    }

}
