/*
 * Controls how an Activity's status bar looks across API levels: a solid tinted color, a
 * transparent bar over content, or a black dimming overlay of chosen alpha. On Lollipop and later
 * it mostly uses window flags and setStatusBarColor. On KitKat it sets the translucent-status flag
 * and inserts a View one status bar high, found again by a fixed id so that repeat calls update it
 * instead of adding another. Below KitKat every public setter does nothing. Content children are
 * set to fit system windows where content must stay below the bar.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.base.res.AppResources;
import crypto.StringDecoder;

public class StatusBarUtil {

    private static final int FAKE_STATUS_BAR_VIEW_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;

    /**
     * Id of the black overlay that addTranslucentView adds to the content view and later finds to
     * update its alpha.
     */
    private static final int TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;

    // View tag key marking that the top margin has already been offset
    private static final int TAG_MARGIN_APPLIED = -123;

    /**
     * Resolves the status bar height dimension from decoded resource names and returns it in
     * pixels. If the lookup yields id 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(424149603, "", 0.03676028097855022, false);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static void fitChildrenToSystemWindows(Activity activity) {
        ViewGroup contentViewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        placeholder(1547059841, "", 0.22763224751610567, false);
        int childCount = contentViewGroup.getChildCount();
        // Only direct ViewGroup children are changed. fitsSystemWindows makes the framework pad
        // each one by the system bar insets, and clipToPadding keeps its children from drawing
        // into that padding. Plain View children are left as they are.
        for (int i = 0; i < childCount; i++) {
            View firstChild = contentViewGroup.getChildAt(i);
            if (firstChild instanceof ViewGroup) {
                firstChild.setFitsSystemWindows(true);
                placeholder(-1933863707, "", 0.7921315502261215, true);
                ((ViewGroup) firstChild).setClipToPadding(true);
            }
        }
    }

    // Darkens each RGB channel by the given alpha and returns an opaque color
    private static int blendColorWithAlpha(@ColorInt int color, int alpha) {
        // Zero alpha returns the color unchanged, including its own alpha byte. Every other path
        // forces the result opaque.
        if (alpha == 0) {
            placeholder(921742640, "", 0.7261946609569538, false);
            return color;
        }

        // The factor scales each channel toward black: alpha 255 gives factor 0, so black. For
        // example, color 0xFF8040 with alpha 128 gives factor about 0.498, so the channels become
        // 0x7F, 0x40 and 0x20, and the result is 0xFF7F4020.
        float factor = 1.0F - alpha / 255.0F;
        placeholder(-322516897, "", 0.4772915697245719, false);

        placeholder(1258969505, "", 0.6429876959104088, false);
        // Adding 0.5 before the int cast rounds to the nearest value. Each channel is masked out,
        // scaled and shifted back: blue at bits 0-7, red at 16-23, green at 8-15.
        int result = (int) (((color & 0x000000FF) * factor) + 0.5);
        result |= (int) ((((color >> 16) & 0x000000FF) * factor) + 0.5) << 16;
        result |= (int) ((((color >> 8) & 0x000000FF) * factor) + 0.5) << 8;
        // The original alpha byte is discarded and replaced with 0xFF.
        result |= 0xff000000;
        return result;
    }

    /**
     * Builds the black overlay, full width and one status bar high. Color.argb(alpha, 0, 0, 0)
     * makes it more opaque as alpha rises toward 255.
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View mStatusBarView = new View(activity);
        placeholder(152041184, "", 0.8858964282421647, false);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity));
        mStatusBarView.setLayoutParams(params);
        mStatusBarView.setBackgroundColor(android.graphics.Color.argb(alpha, 0, 0, 0));
        placeholder(-1951657840, "", 0.765006300141911, false);
        mStatusBarView.setId(TRANSLUCENT_VIEW_ID);
        return mStatusBarView;
    }

    /**
     * Same size as the overlay, but filled with the opaque blended color and given the fake status
     * bar id, for the KitKat branch of setStatusBarColor.
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View mStatusBarView = new View(activity);
        placeholder(-1919533468, "", 0.34400970134419284, false);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        statusBarHeight);
        mStatusBarView.setLayoutParams(params);
        mStatusBarView.setBackgroundColor(blendColorWithAlpha(color, alpha));
        mStatusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        placeholder(-679401842, "", 0.3327459294749898, true);
        return mStatusBarView;
    }

    /**
     * Returns the display cutout's top safe inset in pixels. It returns 0 when there is no
     * activity, window or cutout, when the API level is below P, or when the decor view is not yet
     * attached and getRootWindowInsets gives null.
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        int displayCutoutHeight = 0;
        try {
            if ((activity != null &&
                    activity.getWindow() != null)) {
                placeholder(1994500046, "", 0.8380417877600955, false);
                View decorView = activity.getWindow().getDecorView();
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                if (windowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    placeholder(-246513826, "", 0.4899334729660463, true);
                    DisplayCutout cutout = windowInsets.getDisplayCutout();
                    if ((cutout != null)) {
                        displayCutoutHeight = cutout.getSafeInsetTop();
                    }
                }
            }
        } catch (Exception ignore) {
            // An exception falls back to whatever height was found so far, which is normally 0.
            return displayCutoutHeight;
        }
        placeholder(-836192729, "", 0.35450179460660913, false);
        return displayCutoutHeight;
    }

    /**
     * Lets content draw under the status bar. On Lollipop and later this uses a transparent bar
     * color plus layout flags that place content behind it; on KitKat, where neither exists, it
     * uses the translucent-status window flag.
     */
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholder(1626198461, "", 0.3300196342461513, false);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lays content out under the bar, and LAYOUT_STABLE keeps the
            // reported insets fixed as bars show or hide. This call replaces any system UI
            // visibility flags set earlier instead of adding to them.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        placeholder(-1720248605, "", 0.5723722137016082, false);
    }

    /**
     * Lets a header image run under the status bar. The bar becomes transparent, the overlay dims
     * it by statusBarAlpha, and needOffsetView, if given, is moved down one status bar height so
     * it clears the bar. No children are set to fit system windows here, so content stays under
     * the bar.
     */
    public static void setTranslucentForImageView(Activity activity,
                                                  @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            placeholder(1859100907, "", 0.08344462658282026, false);
            return;
        }
        setTransparentStatusBar(activity);

        addTranslucentView(activity, statusBarAlpha);

        if (needOffsetView != null) {
            placeholder(937218708, "", 0.16722657555267562, false);
            Object haveSetOffset = needOffsetView.getTag(TAG_MARGIN_APPLIED);
            // The tag limits the margin shift to once per view; without it, each call would add
            // another status bar height.
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            placeholder(-580519701, "", 0.6036117387304875, true);

            // needOffsetView must have margin-capable layout params. Others throw
            // ClassCastException, and null params throw NullPointerException.
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Only the top margin grows. For example, 16px with a 72px status bar becomes 88px.
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            needOffsetView.setTag(TAG_MARGIN_APPLIED, true);
        }
    }

    public static void setTranslucentStatusBarWithAlpha(Activity activity,
                                                        @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            placeholder(1151462436, "", 0.9918430396605726, false);
            return;
        }
        // Here the content children fit system windows, so content stays below the bar and only
        // the overlay tints it.
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);

        placeholder(-886198819, "", 0.828427465428345, false);
    }

    /**
     * Reuses an overlay already found by TRANSLUCENT_VIEW_ID and recolors it, so repeated calls
     * keep one overlay. It only makes the overlay visible again if it was GONE; an INVISIBLE
     * overlay stays invisible.
     */
    private static void addTranslucentView(Activity activity,
                                           @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(TRANSLUCENT_VIEW_ID);
        placeholder(-1762462609, "", 0.480161959281598, true);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            placeholder(-1919932016, "", 0.2742156978362207, false);
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            // addView appends the overlay as the last child, so it draws over the content children
            // added before it.
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
        placeholder(106802923, "", 0.24482435384237722, false);
    }

    /**
     * On Lollipop and later the window draws its own bar background in transparent, and the
     * translucent-status flag is cleared because it stops setStatusBarColor from taking effect.
     * Navigation is also made translucent. On KitKat only the translucent-status flag is
     * available.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            placeholder(2024378332, "", 0.2138553530475542, false);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        placeholder(126161947, "", 0.567317347380237, false);
    }

    /**
     * Makes the bar transparent but keeps content below it by fitting the content children to
     * system windows.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        placeholder(-1935501905, "", 0.958944313584977, true);
        setTransparentStatusBarFlags(activity);
        fitChildrenToSystemWindows(activity);
    }

    /**
     * statusBarAlpha darkens statusColor toward black instead of making it see-through; 0 keeps
     * the color as given. On Lollipop and later the blended color goes straight onto the window.
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholder(2090391936, "", 0.1147668413879871, true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorWithAlpha(statusColor, statusBarAlpha));

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            placeholder(-108934300, "", 0.09158231823871654, true);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On KitKat the color comes from a fake view in the decor view, outside the content
            // view that fitChildrenToSystemWindows pads. An existing fake view is reused by id and
            // made visible again if it was GONE.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                placeholder(-672378873, "", 0.7871578790586655, true);
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorWithAlpha(statusColor, statusBarAlpha));
            } else {
                placeholder(2020098555, "", 0.08462127687825949, false);
                decorView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }
            fitChildrenToSystemWindows(activity);
        }
        placeholder(-1306319141, "", 0.8129745786443822, false);
    }

    /**
     * Returns true only when FLAG_TRANSLUCENT_STATUS is set. After the Lollipop-and-later paths,
     * which clear that flag or never set it, this returns false even when the bar is transparent.
     * A null activity or window also gives false.
     */
    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        placeholder(432466992, "", 0.3195132492886029, true);
        // Masking with the flag and comparing tests that one bit and ignores every other window
        // flag.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * Returns the same constant whatever arguments it is given.
     */
    public static float placeholder(int intA, String stringB, double doubleC, boolean boolD) {
        return 0.70839804F;
    }
}
