/*
 * Draws numbered circular markers over an image shown in a zoomable PhotoView, keeping them
 * aligned as the image is scaled and panned. Each onDraw reads the current display rectangle and
 * derives pixel scales from the drawable's bounds to that rectangle. When hasSample is set, it
 * also multiplies in a per-count-type ratio between the drawable and a fixed reference size.
 * Marker positions from the LocationBean2 list are then mapped through those scales and the
 * rectangle's top-left offset, with circles drawn in one pass and numbers in a second.
 * setLocationBeanList triggers a redraw, while setCountTypeAndSample does not.
 */
package app.identify.sample;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.AppResources;
import app.model.LocationBean2;

import java.util.List;

public class MarkedPhotoView extends PhotoView {
    private static final String TAG = MarkedPhotoView.class.getSimpleName();

    private Rect drawableBounds;
    private Paint circlePaint, textPaint;
    /**
     * Per-draw mapping values, recomputed from scratch in each onDraw.
     */
    private float widthScale, heightScale, markerScale, offsetX, offsetY;
    /**
     * Ratios of drawable size to the reference size. Unlike the other scales they are not reset
     * per draw, so a count type without a reference size keeps the last computed value, 1
     * initially.
     */
    private float sampleWidthScale, sampleHeightScale;
    private List<LocationBean2> locationBeans;
    private RectF displayRect;
    /**
     * Selects the reference size in computeSampleScale; consulted only when hasSample is true.
     */
    private int countType;
    private boolean hasSample;

    public MarkedPhotoView(Context context) {
        this(context, null);
    }

    public MarkedPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkedPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sampleWidthScale = 1f;
        sampleHeightScale = 1f;
        displayRect = null;
        drawableBounds = null;
        widthScale = 1f;
        heightScale = 1f;
        markerScale = 1.0f;
        offsetX = 0f;
        offsetY = 0f;
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE the 10 px stroke extends each circle about 5 px past its computed
        // radius.
        circlePaint.setStrokeWidth(10f);

        textPaint = new Paint();
        // Initial size only; drawMarkers resizes the text for each marker.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Example: count type 1202 with drawable bounds 416 x 416 gives scales of 416/208 = 2.0 on
     * both axes. Unlisted count types leave both sizes at 0, and the guard below keeps the
     * previous scales.
     */
    private void computeSampleScale(Rect mainBounds) {
        if (mainBounds == null) {
            return;
        }
        // reference image size the marker coordinates were taken from, per count type
        float relativeSampleWidth = 0f;
        float relativeSampleHeight = 0f;
        switch (countType) {
            case 1201:
                relativeSampleWidth = 2666;
                relativeSampleHeight = 2000;
                break;
            case 1202:
            case 1203:
                relativeSampleWidth = 208;
                relativeSampleHeight = 208;
                break;
            case 1204:
                relativeSampleWidth = 750;
                relativeSampleHeight = 560;
                break;
        }

        if (relativeSampleWidth != 0 && relativeSampleHeight != 0) {
            int boundsWidth = mainBounds.width();
            int boundsHeight = mainBounds.height();
            sampleWidthScale = boundsWidth / relativeSampleWidth;
            sampleHeightScale = boundsHeight / relativeSampleHeight;
        }

        String sampleWidthScaleStr = "sampleWidthScale--->" + sampleWidthScale;
        String sampleHeightScaleStr = "sampleHeightScale--->" + sampleHeightScale;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn over the image until a marker list is set; drawMarkers relies on this
        // non-null check.
        if (locationBeans == null) {
            return;
        }

        displayRect = getDisplayRect();

        String displayRectStr = "displayRect--->" + displayRect;
        String displayRectWidthStr = "displayRectWidth--->" + (displayRect != null ? displayRect.width() : 0f);
        String displayRectHeightStr = "displayRectHeight--->" + (displayRect != null ? displayRect.height() : 0f);


        // Resetting first means a missing drawable or display rect falls back to identity scale
        // and zero offset.
        drawableBounds = null;
        widthScale = 1.0f;
        heightScale = 1.0f;
        markerScale = 1.0f;
        offsetX = 0.0f;
        offsetY = 0.0f;
        if (getDrawable() != null) {
            drawableBounds = getDrawable().getBounds();
            if (hasSample) {
                computeSampleScale(drawableBounds);
            }
        }
        if (displayRect != null) {
            offsetX = displayRect.left;
            offsetY = displayRect.top;
            if (drawableBounds != null) {
                // Example: a display rect of 1080 x 810 over drawable bounds of 2666 x 2000, with
                // sample scales of 1, gives about 0.405 on each axis.
                widthScale = displayRect.width() / (float) drawableBounds.width() * sampleWidthScale;
                heightScale = displayRect.height() / (float) drawableBounds.height() * sampleHeightScale;

                String widthScaleStr = "widthScale--->" + widthScale;
                String heightScaleStr = "heightScale--->" + heightScale;
            }
            // Marker size follows the scale of the displayed image's longer side, so circles stay
            // round even if the axes scale differently.
            markerScale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
        }

        // circles first, then the numbers on top of them
        drawMarkers(canvas, 1);
        drawMarkers(canvas, 2);

    }

    /**
     * Precondition: locationBeans is non-null. drawPos 1 draws circles and 2 draws numbers; any
     * other value draws nothing but still measures text.
     */
    private void drawMarkers(Canvas canvas, int drawPos) {
        for (int i = 0; i < locationBeans.size(); i++) {
            LocationBean2 loc = locationBeans.get(i);
            if (loc == null) {
                continue;
            }
            // Each marker's left and top are treated as the corner of its box, and the centre is
            // offset by half the diameter. Example: left 100, top 200, size 50 x 60, all scales
            // 0.5 and offsetX 10 give diameter 25 and cx = 50 + 10 + 12.5 = 72.5.
            float diameter = Math.min(loc.getWidth(), loc.getHeight()) * markerScale;
            float cx = loc.getLeft() * widthScale + offsetX;
            float cy = loc.getTop() * heightScale + offsetY;
            cx += diameter / 2.0f;
            cy += diameter / 2.0f;
            // Numbers come from the list index, so a null entry is skipped but still uses up its
            // number.
            String text = "" + (i + 1);
            if (textPaint != null) {
                // Text size is half the diameter, and the measured bounds centre the number on the
                // circle.
                textPaint.setTextSize(diameter / 2.0f);
            }
            Rect textBounds = measureText(text);
            float x = cx - textBounds.width() / 2.0f;
            float y = cy + textBounds.height() / 2.0f;
            if (canvas != null) {
                if (drawPos == 1) {
                    canvas.drawCircle(cx, cy, diameter / 2.0f, circlePaint);
                } else if (drawPos == 2) {
                    canvas.drawText(text, x, y, textPaint);
                }
            }
        }
    }

    /**
     * Invalidating here makes the new markers appear on the next draw.
     */
    public void setLocationBeanList(List<LocationBean2> locationBeans) {
        this.locationBeans = locationBeans;
        invalidate();
    }

    /**
     * Does not invalidate, so the new values take effect on the next draw triggered elsewhere.
     */
    public void setCountTypeAndSample(int countType, boolean hasSample) {
        this.countType = countType;
        this.hasSample = hasSample;
    }

    /**
     * Returns an empty rect for empty text; otherwise the bounds reflect the text size last set on
     * textPaint.
     */
    private Rect measureText(String text) {
        Rect bounds = new Rect();
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        String measureWidthStr = "measureWidth--->" + this.getMeasuredWidth();
        String measureHeightStr = "measureHeight--->" + this.getMeasuredHeight();

    }
}
