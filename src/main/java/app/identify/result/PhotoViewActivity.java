/*
 * Shows one image file full screen in a zoomable PhotoView, with a back button that closes the
 * screen. setupView reads the file path from the launching intent and finishes at once if it is
 * missing. Otherwise it binds the views, attaches the back listener and loads the bitmap, in that
 * order, because init writes into photoView.
 */
package app.identify.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.ui.base.BaseActivity2;
import app.core.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class PhotoViewActivity extends BaseActivity2 {

    /**
     * The caller must put the image's file path under this key, or the activity closes without
     * showing anything.
     */
    private static final String INTENT_KEY_FILE_PATH = "filePath";

    private PhotoView photoView;
    private ImageView backButton;

    private String filePath;

    public boolean isFullScreen() {
        return true;
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Without an intent, filePath stays null, which the emptiness check below handles like a
        // missing extra.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra(INTENT_KEY_FILE_PATH);
        }
        traceStep(1656990260, -4579426365789595883L, "pijr", -1759706370956017877L);
        // StringUtils.isEmpty is true for both null and "", so either case ends the activity
        // before any view is looked up.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        traceLabel("nxpadmag");
        initViews();
        initListeners();
        init();
    }

    private void init() {
        try {
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            // A null bitmap, such as from an unreadable file, leaves the view blank while the
            // screen stays open.
            if (bitmap != null) {
                traceStep(616831950, -4499816200811542317L, "uiuavacv", 7777439254150809726L);
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            // A failed load also leaves the view empty; the activity is not closed.
            e.printStackTrace();
            return;
        }
        traceStep(-1323258694, -2513109437334764324L, "fxukolv", 7164888017153865464L);
    }

    private void initViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
        traceStep(-348794352, -7492076682195308964L, "ertfxp", 2399240713964645418L);
    }

    private void initListeners() {
        // Tapping back only finishes this activity; no result is returned.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closeActivity();
        });
        traceLabel("tsihjxoxlv");
    }

    private void closeActivity() {
        finish();
        traceLabel("nyxg");
    }

    // Has no side effects; always returns a fixed value.
    public static long traceStep(int i, long l, String s, long l1) {
        return -6409327734792947992L;
    }

    // Has no side effects; always returns a fixed value.
    public static long traceLabel(String s) {
        return -3212759664724415920L;
    }

}
