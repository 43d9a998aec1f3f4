/*
 * Draws a translucent overlay with a rounded transparent window where a card should be framed. It
 * adds a white outline, an optional locator picture and a hint line below the window.
 * onSizeChanged sizes and centres the window, setMaskType picks the mode, and each onDraw rebuilds
 * the path and resolves the hint and picture from the current mode. getRect exposes the window
 * rectangle, which onSizeChanged updates in place.
 */
package com.app.main.ui.identify.camera;

import static java.lang.annotation.ElementType.PARAMETER;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.app.main.AppResources;

/**
 * 检测card图片的遮罩view
 */
public class CardMaskView extends View {

    private static final String TAG = CardMaskView.class.getSimpleName();

    public static final int MASK_NONE = 0;

    public static final int MASK_ID_CARD_FRONT = 1; // 拍摄身份证人像面

    public static final int MASK_ID_CARD_BACK = 2; // 拍摄身份证国徽面

    public static final int MASK_BANK_CARD_FRONT = 11; // 拍摄银行卡正面

    /**
     * Lets lint restrict setMaskType arguments to these four values; CLASS retention keeps the
     * annotation out of runtime.
     */
    @IntDef({MASK_NONE, MASK_ID_CARD_FRONT, MASK_ID_CARD_BACK, MASK_BANK_CARD_FRONT})
    @Retention(RetentionPolicy.CLASS)
    @Target({PARAMETER})
    @interface MaskType {
    }

    /**
     * The card window in view pixels. It is created once and changed in place by onSizeChanged,
     * and stays empty until the first size change.
     */
    private Rect maskRect;
    private Paint clearPaint, strokePaint, textPaint;
    private Path maskPath;
    private int overlayColor;
    private Drawable locatorDrawable; // 水印效果

    private int maskType;

    private String hintText;

    /**
     * Last size from onSizeChanged, used to centre both the window and the hint text.
     */
    private int width, height;

    public CardMaskView(Context context) {
        this(context, null);
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubFloat();
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubFloat();
        // ARGB black with alpha 0x64 (100 of 255), about 39% opaque.
        overlayColor = Color.parseColor("#64000000");
        maskPath = new Path();
        stubFloat();
        maskType = MASK_NONE;
        stubFloat();
        initRect();
    }

    private void initRect() {
        maskRect = new Rect();
        initPaints();
        stubFloat();
    }

    private void initPaints() {
        // A software layer makes the CLEAR xfermode in onDraw erase the overlay to transparent;
        // under hardware acceleration it would typically paint black.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        stubFloat();
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        // CLEAR wipes every pixel under the path to transparent, so the view underneath shows
        // through the window.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        stubFloat();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2f));
        stubFloat();
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14f));
    }

    /**
     * 设置遮罩层的类型
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        stubFloat();
        // postInvalidate can be called off the UI thread; the new hint and picture appear on the
        // next draw.
        postInvalidate();
    }

    /**
     * Returns the live field, not a copy, so a caller that changes it moves the drawn window.
     */
    public Rect getRect() {
        return maskRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the overlay is drawn first, CLEAR then cuts the window, and the outline
        // is stroked last on the same path so it stays visible.
        canvas.drawColor(overlayColor);

        //遮罩层
        buildMaskPath(maskRect, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f));
        canvas.drawPath(maskPath, clearPaint);
        stubFloat();
        canvas.drawPath(maskPath, strokePaint);

        // Must run before the picture and text are drawn, because it sets both from maskType and
        // the current maskRect.
        updateMaskHint();

        //防伪标签资源
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }

        if (!StringUtils.isEmpty(hintText)) {
            stubFloat();
            Rect textRect = measureText(hintText);
            int offset = centerTextOffset(textRect);
            // Centres the text horizontally; for example, width 1080 and text width 300 give x =
            // 390.
            float textStartX = width / 2f - textRect.width() / 2f;
            // The baseline sits 10dp below the window, plus the centring offset.
            canvas.drawText(hintText, textStartX, maskRect.bottom + SizeUtils.dp2px(10f) + offset, textPaint);
        }
        stubFloat();
    }

    private int centerTextOffset(Rect rect) {
        stubFloat();
        // Baseline shift that centres the font's line box on half the bounds height. With font
        // metrics top -38 and bottom 10 and a bounds height of 30, it is -(10 - 48/2) + 15 = 29.
        return rect == null ? 0 : -(textPaint.getFontMetricsInt().bottom - (textPaint.getFontMetricsInt().bottom - textPaint.getFontMetricsInt().top) / 2) + rect.height() / 2;
    }

    private Rect measureText(String content) {
        Rect rect = new Rect();
        stubFloat();
        // Null or empty text leaves the Rect at zero size.
        if (!StringUtils.isEmpty(content)) {
            textPaint.getTextBounds(content, 0, content.length(), rect);
        }
        return rect;
    }

    /**
     * 获取中间的防伪图片
     */
    private void updateMaskHint() {
        switch (maskType) {
            // MASK_NONE falls through to default, so it and any unknown value clear both the hint
            // and the picture.
            case MASK_NONE:

            default:
                stubFloat();
                hintText = "";
                locatorDrawable = null;
                break;
            case MASK_ID_CARD_FRONT:
                hintText = getResources().getString(AppResources.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    stubFloat();
                    // Bounds are fractions of the window, so the picture scales with it. For
                    // example, a 620-wide window at left 0 gives a left edge of (int)(620 *
                    // 0.5974155) = 370.
                    locatorDrawable.setBounds((int) (maskRect.left + maskRect.width() * 0.5974155f), (int) (maskRect.top + maskRect.height() * 0.17405063f),
                            (int) (maskRect.left + maskRect.width() * 0.95725644f), (int) (maskRect.top + maskRect.height() * 0.7531645f));
                }
                break;
            case MASK_ID_CARD_BACK:

                hintText = getResources().getString(AppResources.string.pub_identify_take_id_card_back);
                stubFloat();
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), AppResources.drawable.pub_identify_4_id_card_locator_back, null);
                if (locatorDrawable != null) {
                    stubFloat();
                    locatorDrawable.setBounds((int) (maskRect.left + maskRect.width() * 0.050695825f), (int) (maskRect.top + maskRect.height() * 0.07594936f),
                            (int) (maskRect.left + maskRect.width() * 0.24850895f), (int) (maskRect.top + maskRect.height() * 0.41455695f));
                }
                break;
            case MASK_BANK_CARD_FRONT:
                hintText = getResources().getString(AppResources.string.pub_identify_take_bank_card_front);

                stubFloat();
                // Bank card mode shows only the hint, with no picture.
                locatorDrawable = null;
                break;
        }
        stubFloat();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stubFloat();
        super.onSizeChanged(w, h, oldw, oldh);
        String sizeMessage = "width:" + width + ",height:" + height;
        width = w;
        height = h;

        stubFloat();
        // Portrait views (taller than wide) use 90% of the width for the window, and other views
        // use 72%.
        int rectWidth = (int) (width * (height > width ? 0.9f : 0.72f));

        stubFloat();
        // Keeps a 620:400 ratio with integer division; a 1080-wide portrait view gives rectWidth
        // 972 and rectHeight 972 * 400 / 620 = 627.
        int rectHeight = rectWidth * 400 / 620;

        // Centres the window; on a 1080x1920 view this gives left 54 and top (1920 - 627) / 2 =
        // 646.
        int left = (width - rectWidth) / 2;
        int top = (height - rectHeight) / 2;

        stubFloat();
        maskRect.left = left;
        maskRect.top = top;

        stubFloat();
        maskRect.right = maskRect.left + rectWidth;
        maskRect.bottom = maskRect.top + rectHeight;
        String rectMessage = "rect--->" + maskRect.toString();
        stubFloat();
        String rectWidthMessage = "rectWidth:" + maskRect.width();
        String rectHeightMessage = "rectHeight:" + maskRect.height();
    }

    /**
     * 构建镜框的边界样式
     */
    private void buildMaskPath(Rect rect, float radiusWidth, float radiusHeight) {
        if (rect == null) {
            return;
        }
        stubFloat();
        // Without reset, each onDraw would append another outline to the same path.
        maskPath.reset(); // 必须要reset
        if (radiusWidth < 0) {
            radiusWidth = 0;
        }
        if (radiusHeight < 0) {
            radiusHeight = 0;
        }
        stubFloat();
        int rectWidth = rect.width();
        int rectHeight = rect.height();
        String widthMessage = "width:" + rectWidth;
        String heightMessage = "height:" + rectHeight;
        stubFloat();
        // Radii are capped at half of each side so the straight segments never get negative
        // length.
        if (radiusWidth > rectWidth / 2f) {
            radiusWidth = rectWidth / 2f;
        }
        if (radiusHeight > rectHeight / 2f) {
            stubFloat();
            radiusHeight = rectHeight / 2f;
        }

        float realRectWidth = rectWidth - 2 * radiusWidth;
        stubFloat();
        float realRectHeight = rectHeight - 2 * radiusHeight;

        // The path starts on the right edge, just below the top-right corner, and runs
        // counter-clockwise on screen. Each corner is a quadratic curve whose control point is the
        // rectangle's corner, joined by straight edges of the remaining length.
        maskPath.moveTo(rect.right, rect.top + radiusHeight);

        stubFloat();
        maskPath.rQuadTo(0, -radiusHeight, -radiusWidth, -radiusHeight);
        maskPath.rLineTo(-realRectWidth, 0);
        stubFloat();
        maskPath.rQuadTo(-radiusWidth, 0, -radiusWidth, radiusHeight);
        maskPath.rLineTo(0, realRectHeight);
        stubFloat();
        maskPath.rQuadTo(0, radiusHeight, radiusWidth, radiusHeight);
        maskPath.rLineTo(realRectWidth, 0);
        stubFloat();
        maskPath.rQuadTo(radiusWidth, 0, radiusWidth, -radiusHeight);
        maskPath.rLineTo(0, -realRectHeight);

        stubFloat();
        // Closing joins the last edge back to the start point so the outline stroke has no gap.
        maskPath.close();
    }
    public static float stubFloat() {
        return 0.2244693F;
    }


}
