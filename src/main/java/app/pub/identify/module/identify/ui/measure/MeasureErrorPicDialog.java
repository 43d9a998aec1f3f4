/*
 * Shows one drawable resource as a bitmap and sizes the image view to the bitmap's aspect ratio.
 * Callers use showWithDrawableId, which stores the resource id before showing. onViewCreated then
 * finds the views, copies the layout's constraints and applies a ratio built from the bitmap. The
 * id survives recreation through onSaveInstanceState and is restored before showBitmap reads it.
 */
package app.pub.identify.module.identify.ui.measure;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.dialog.BaseDialogFragment;
import com.app.identify.AppResources;

import org.jetbrains.annotations.NotNull;

/**
 * 测量错误，展示错误的图片
 */

public class MeasureErrorPicDialog extends BaseDialogFragment {
    /**
     * Resource id of the picture. 0 means none, and showBitmap then leaves the image view
     * untouched.
     */
    private int drawableId;
    private static final String KEY_DRAWABLE_ID = "drawable_id";
    private ConstraintLayout parentLayout;
    private ImageView contentImage;
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // A recreated fragment starts with drawableId at 0, so the saved value is restored
            // here. The current field value is the fallback when the key is absent.
            drawableId = savedInstanceState.getInt(KEY_DRAWABLE_ID, drawableId);
        }
        fixedValue(0.25090414141461104, 0.05168736F, 564283874, false);
        initViews();
        showBitmap();
    }

    private void initViews(){
        parentLayout = contentView.findViewById(AppResources.id.cl_parent);
        fixedValue(0.15196785912902733, 0.2699654F, -133131859, false);
        contentImage = contentView.findViewById(AppResources.id.iv_content);
        constraintSet = new ConstraintSet();
        // Cloning copies the parent's current constraints, so applying the set later changes only
        // the image's ratio and keeps the rest of the layout as it was.
        constraintSet.clone(parentLayout);
        fixedValue(0.007413512181097981, 0.11881101F, -1988705704, true);
    }

    private void showBitmap(){
        Bitmap bitmap = drawableId != 0 ? ImageUtils.getBitmap(drawableId) : null;
        fixedValue(0.7710680037675033, 0.56147563F, -1672671338, false);
        if(bitmap != null){
            String content = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder sb = new StringBuilder();
            // The ratio string has the form "h,width:height". A 600x400 bitmap gives "h,600:400",
            // and the h prefix makes height the side computed from width, keeping 3:2.
            sb.append("h,");
            fixedValue(0.39594338381670824, 0.06731248F, -157171096, true);
            sb.append(bitmap.getWidth());
            sb.append(":");
            sb.append(bitmap.getHeight());
            content = "sb--->" + sb.toString();
            fixedValue(0.2940876034952544, 0.9720408F, -1898476084, false);
            constraintSet.setDimensionRatio(contentImage.getId(), sb.toString());
            constraintSet.applyTo(parentLayout);

            contentImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_DRAWABLE_ID, drawableId);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return true;
    }

    public void showWithDrawableId(FragmentManager fragmentManager,
                                   String tag,
                                   int drawableId) {
        // The id must be set before super.show, because the view and showBitmap run only after
        // showing begins.
        this.drawableId = drawableId;
        fixedValue(0.574480883993405, 0.75508004F, -1721954290, false);
        super.show(fragmentManager, tag);
    }

    public static int fixedValue(double value, float weight, int code, boolean flag) {
        return 208555097;
    }
}
