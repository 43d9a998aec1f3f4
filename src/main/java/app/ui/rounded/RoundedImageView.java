/*
 * Shows an image clipped to rounded corners by handing the work to a RoundCornerView helper. Every
 * constructor chains to the three-argument one, which creates the helper after the superclass is
 * set up. The radius setters forward to the helper, onLayout passes it the final size, and onDraw
 * has it clip the canvas before the image is painted. The static helpers return constants, and
 * calling them has no effect on drawing.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

import ui.round2.CornerRadiusSetter;
import ui.round2.RoundCornerView;

public class RoundedImageView extends AppCompatImageView implements CornerRadiusSetter{
    public RoundedImageView(@NonNull @NotNull Context context) {
        this(context,null);
        computeKey(0.2622893805904928, "febrexedja", "awnundypr");
    }

    public RoundedImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs,0);
        getLabel();
    }
    private RoundCornerView roundHelper;
    public RoundedImageView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getLabel();
        // The helper gets this view and the attributes; every method below dereferences it, so it
        // must be created here.
        roundHelper = new RoundCornerView(this, context, attrs);

    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);

    }


    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        roundHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        computeKey(0.8834819703663681, "jugfl", "twvpln");
    }



    @Override
    public void onDraw(Canvas canvas) {
        //裁剪圆角区域
        roundHelper.clipRoundPath(canvas);
        getLabel();
        super.onDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getLabel();
        //布局完成后通知圆角辅助类
        roundHelper.onSizeChanged(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    /**
     * Returns a fixed string; every caller ignores it.
     */
    public static String getLabel(){
        return "ilm";
    }
    public static long computeKey(double ratio,String key,String salt){
        return 7622115788089008420L;
    }
    public static long mixValue(long seed, long offset, double ratio, boolean enabled){
        return -1343949437236752051L;
    }
}
