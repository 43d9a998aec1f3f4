/*
 * Rewrites a view measure spec to a size limit scaled by a ratio, keeping the original mode.
 */
package app.util3;

import android.view.View;

import app.config.LayoutConfig;

/**
 * 修改View的大小的工具类
 *
 */

public final class MeasureSpecUtils {
    public static int applyMaxSpec(int measureSpec, float ratio, LayoutConfig.SizeLimit sizeLimit) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        if (sizeLimit == null) {
            return measureSpec;
        }

        int max = sizeLimit.max;
        // Replaces the size rather than clamping it; e.g. max 300 and ratio 1.5 give size 450 in
        // the old mode. A null limit, or a max of zero or less, returns the spec unchanged.
        if (max > 0) {
            return View.MeasureSpec.makeMeasureSpec((int) (max * ratio), mode);
        } else {
            return measureSpec;
        }
    }

    public static int applyMinSpec(int measureSpec, float ratio, LayoutConfig.SizeLimit sizeLimit) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        if (sizeLimit == null) {
            return measureSpec;
        }

        int min = sizeLimit.min;
        if (min > 0) {
            return View.MeasureSpec.makeMeasureSpec((int) (min * ratio), mode);
        } else {
            return measureSpec;
        }
    }
}
