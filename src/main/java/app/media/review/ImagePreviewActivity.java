/*
 * Full-screen image viewer built on the base preview screen. It pulls the item list from the
 * DataManager singleton and lets the user swipe between images in an ImageSwitcher. It also writes
 * check-state changes back to that singleton. Each image change loads the path into the switcher's
 * hidden view and flips to it. Swipes set slide animations first, while thumbnail clicks and
 * deletions reuse whichever pair was set last.
 */
package app.media.review;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import app.cleaner.feature.audit.R;
import app.audit.filescan.manager.bean.ImageItem;

import store.DataManager;


import vch.qqf.common.utils.QfqImageUtil;

/**
 * 图片文件预览界面
 */
public class ImagePreviewActivity extends BasePreviewActivity {
    private ImageSwitcher imageSwitcher;

    /**
     * Loaded once in setupView: the prev pair is for moving back to a lower index, the next pair
     * for moving forward.
     */
    private Animation prevInAnimation, prevOutAnimation,
            nextInAnimation, nextOutAnimation;

    /**
     * X of the last touch-down, compared with the release point to detect a swipe.
     */
    private float touchDownX;
    private float touchUpX;

    @Override
    public int getLayoutId() {
        return R.layout.pub_audit_4_file_scan_image_list_activity;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Items must be set before super.setupView, because the base class finishes on a null or
        // empty list and filters ignored types out of it.
        items = DataManager.getInstance().getItems();

        super.setupView(savedInstanceState);
        // 没有可显示的图片时界面已关闭
        if (items == null || items.isEmpty()) return;

        imageSwitcher = findViewById(R.id.is_switcher);
        // The factory supplies the views the switcher alternates between; each fills the frame and
        // fits its image inside.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                ImageView imageView = new ImageView(selfRef.get());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // area control
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                imageView.setLayoutParams(params);

                return imageView;
            }
        });

        prevInAnimation = AnimationUtils.loadAnimation(selfRef.get(), android.R.anim.slide_in_left);
        prevOutAnimation = AnimationUtils.loadAnimation(selfRef.get(), android.R.anim.slide_out_right);
        nextInAnimation = AnimationUtils.loadAnimation(selfRef.get(), R.anim.pub_audit_4_image_slide_in_right);
        nextOutAnimation = AnimationUtils.loadAnimation(selfRef.get(), R.anim.pub_audit_4_image_slide_out_left);

        imageSwitcher.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        // Consuming DOWN is needed to receive the later UP of the same gesture.
                        return true;

                    case MotionEvent.ACTION_UP:
                        touchUpX = event.getX();

                        // A move of more than 100 pixels to the right goes back. For example, down
                        // at 300 and up at 450 gives 150, so the previous image shows; a 60-pixel
                        // move falls through and returns false.
                        if (touchUpX - touchDownX > 100) {
                            // previous page
                            if (currentIndex <= 0) return true;
                            currentIndex--;

                            // Animations are set before showItemAt because showNext plays whatever
                            // pair is set.
                            imageSwitcher.setInAnimation(prevInAnimation);
                            imageSwitcher.setOutAnimation(prevOutAnimation);
                            showItemAt(currentIndex);

                            return true;

                        } else if (touchDownX - touchUpX > 100) {
                            // next page
                            if (currentIndex >= items.size() - 1) return true;
                            currentIndex++;

                            imageSwitcher.setInAnimation(nextInAnimation);
                            imageSwitcher.setOutAnimation(nextOutAnimation);
                            showItemAt(currentIndex);

                            return true;
                        }
                        // Small movements and other actions are left unconsumed.
                        break;
                }

                return false;
            }
        });

        // 打开初始有点击的图片
        showItemAt(currentIndex);
    }

    @Override
    public void showItemAt(int index) {
        // The base call updates the strip mark and the check button before the image changes.
        super.showItemAt(index);
        String path = items.get(index).imagePath;

        // Loads into the view not currently on screen, then showNext swaps it in with the current
        // animations.
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), path);
        imageSwitcher.showNext();
    }

    @Override
    public void deleteSelectedItems() {
        super.deleteSelectedItems();
        // After the base clamp, an empty list clears the image; otherwise the item now at
        // currentIndex is shown without moving the strip mark.
        if (items.size() == 0 || currentIndex < 0) imageSwitcher.setImageDrawable(null);
        else showImage(items.get(currentIndex).imagePath);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的照片吗";
    }

    @Override
    public void onItemSelectionChanged(ImageItem item) {
        // Copies the changed check state back into DataManager, where items came from.
        DataManager.getInstance().updateItem(item);
    }

    @Override
    public void onItemRemoved(int index, ImageItem item) {
    }

    @Override
    public Uri getContentUri() {
        // Deleted rows are matched in this table by their _data path.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onAdapterItemClick(ImageItem item, int position) {
        super.onAdapterItemClick(item, position);
        // The base call has already set currentIndex from tmpIndex; this only swaps the picture.
        showImage(item.imagePath);
    }

    private void showImage(String imagePath) {
        QfqImageUtil.load((ImageView) imageSwitcher.getNextView(), imagePath);
        imageSwitcher.showNext();
    }
}
