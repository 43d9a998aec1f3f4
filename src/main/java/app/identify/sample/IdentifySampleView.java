/*
 * Shows a sample image card that, when played, collapses into a smaller badge. It shrinks the
 * image width from 123dp to 67dp, slides the whole view right by diff, fades the try text out and
 * the description text in, and pulls the close icon's margins to zero, all together over 750 ms.
 * Taps on the close icon and on the view go to a SampleListener, which also hears when the
 * animation ends. animationPlayed blocks replays until reset() restores every animated property
 * and clears it, so playAnimation must be followed by reset before it can play again.
 */
package app.identify.sample;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.AppResources;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySampleView extends FrameLayout {

    private ImageView sampleImage;
    private ImageView closeImage;
    private TextView tryText;
    private TextView descText;
    private ImageView triangleImage;
    private LinearLayout imageLayout;

    /**
     * Horizontal translation in pixels computed by the last playAnimation call; stays 0 until then
     * and is exposed through getDiff.
     */
    private int diff;
    private SampleListener listener;
    /**
     * Set only when the animator set ends with its listener still attached; reset() clears it.
     */
    private boolean animationPlayed;

    /**
     * Drawable id last accepted by setSampleImg, starting at the default chosen in the
     * constructor.
     */
    private int resId;
    private AnimatorSet animatorSet;

    public IdentifySampleView(@NonNull Context context) {
        this(context, null);
    }

    public IdentifySampleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentifySampleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animationPlayed = false;
        resId = AppResources.drawable.pub_identify_4_sample_rebar;
        // Inflating with attachToRoot true makes this view the parent of the layout, so
        // findViewById in findViews can reach its children; it must run before init.
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_count_sample, this, true);
        init();
    }

    private void init() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        sampleImage = findViewById(AppResources.id.iv_sample);
        closeImage = findViewById(AppResources.id.iv_close);
        tryText = findViewById(AppResources.id.tv_try);
        descText = findViewById(AppResources.id.tv_desc);
        triangleImage = findViewById(AppResources.id.iv_triangle);
        imageLayout = findViewById(AppResources.id.ll_img);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeImage, () -> {
            onCloseClicked();
        });

        // The view itself is also registered, so a tap on it reports a sample click along with a
        // statistics event.
        QfqFunctionUtil.setClickEvent(this, () -> {
            onSampleClicked();
        });
    }

    private void onSampleClicked() {
        // The statistics event is sent on every sample click, even when no listener is set.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "clickPic")
                .send();
        if (listener != null) {
            listener.onSample();
        }
    }

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(SampleListener listener) {
        this.listener = listener;
    }

    /**
     * An id of 0 is ignored and leaves the previous image. resId is stored before
     * setImageResource, so it keeps the new id even if loading the image throws and the exception
     * is only printed.
     */
    public void setSampleImg(int resId) {
        if (resId == 0) {
            return;
        }
        try {
            this.resId = resId;
            sampleImage.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the view to its pre-animation state so that playAnimation can run again.
     */
    public void reset() {
        clearAnimation();
        // Listeners are removed before cancel because cancelling an AnimatorSet also delivers
        // onAnimationEnd, which would otherwise mark the animation played, hide the triangle and
        // notify the listener.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }

        tryText.setAlpha(1f);
        descText.setAlpha(0f);

        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        // 123dp matches startWidth in playAnimation, and the 20dp margins become the values the
        // next run shrinks from.
        imageParams.width = SizeUtils.dp2px(123);
        sampleImage.setLayoutParams(imageParams);

        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        closeParams.topMargin = SizeUtils.dp2px(20);
        closeParams.rightMargin = SizeUtils.dp2px(20);
        closeImage.setLayoutParams(closeParams);

        setTranslationX(0f);
        triangleImage.setVisibility(VISIBLE);
        animationPlayed = false;
    }

    public void playAnimation() {
        // Three guards in order: the view must be visible, no run may be in progress, and a
        // finished run blocks another until reset.
        if (getVisibility() != VISIBLE) {
            return;
        }

        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        if (animationPlayed) {
            return;
        }

        ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) imageLayout.getLayoutParams();
        // moveX sums the image row's horizontal margins and padding in pixels. For example, a 1080
        // px screen, moveX 40, 67dp = 201 px and 9dp = 27 px give diff = (int)(540 - 120.5) - 27 =
        // 392.
        int moveX = imageLayoutParams.leftMargin + imageLayoutParams.rightMargin + imageLayout.getPaddingLeft() + imageLayout.getPaddingRight();
        // horizontal shift that centres the shrunken image block on the screen
        diff = (int) (ScreenUtils.getScreenWidth() / 2.0f - (moveX + SizeUtils.dp2px(67)) / 2.0f) - SizeUtils.dp2px(9);

        float startWidth = 123;
        float endWidth = 67;

        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(this, "translationX", new float[] {0f, diff});
        ObjectAnimator tryTextAlpha = ObjectAnimator.ofFloat(tryText, "alpha", new float[] {1f, 0f});
        ObjectAnimator descTextAlpha = ObjectAnimator.ofFloat(descText, "alpha", new float[] {0f, 1f});
        // Widths are given in dp and converted here; each update writes the new width into the
        // image's layout params, which requests a new layout.
        ValueAnimator sampleImageAnim = ValueAnimator.ofInt(SizeUtils.dp2px(startWidth), SizeUtils.dp2px(endWidth));
        sampleImageAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                Integer width = (Integer) animation.getAnimatedValue();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    params.width = width;
                    sampleImage.setLayoutParams(params);
                }
            }
        });
        // Margins are read once before the run, so the update scales them from these starting
        // values down to zero as the animated factor falls from 1 to 0; a 60 px top margin is 30
        // px halfway.
        ConstraintLayout.LayoutParams closeParams = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
        int closeTopMargin = closeParams.topMargin;
        int closeRightMargin = closeParams.rightMargin;
        ValueAnimator closeAlphaAnim = ValueAnimator.ofFloat(1, 0f);
        closeAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                Float fraction = (Float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) closeImage.getLayoutParams();
                params.topMargin = (int) (closeTopMargin * fraction);
                params.rightMargin = (int) (closeRightMargin * fraction);
                closeImage.setLayoutParams(params);
            }
        });

        animatorSet = new AnimatorSet();
        // Duration and interpolator set on the set apply to every child, so all five animations
        // move in lockstep over 750 ms.
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryTextAlpha, descTextAlpha, sampleImageAnim, moveAnim, closeAlphaAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The triangle is hidden only once the run completes.
                animationPlayed = true;
                if (triangleImage != null) {
                    triangleImage.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        animatorSet.start();
    }

    public int getResId() {
        return resId;
    }

    /**
     * Returns the pixel shift from the most recent playAnimation, or 0 if it never ran.
     */
    public int getDiff() {
        return diff;
    }

    /**
     * Callbacks for the close tap, the sample tap and the end of the collapse animation; each
     * fires only while a listener is set.
     */
    public interface SampleListener {
        void close();

        void onSample();

        void onAnimationEnd();
    }
}
