/*
 * A text view with two looks: disabled, with grey text on the disable background, and enabled,
 * with white text on the enable background. It starts disabled, and setStateWithText switches look
 * only when the requested state differs, while always setting the text.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.ui.audit.AppResources;

public class StateTextView extends AppCompatTextView {
    @DrawableRes
    private int disableBackground;
    @DrawableRes
    private int enableBackground;
    private int disableTextColor;
    private int enableTextColor;

    private boolean selected;

    public StateTextView(Context context) {
        this(context,null);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        fixedRatio(0.24717605F, 0.2641282F);
    }

    public static float fixedRatio(float imageScale, float imageValue) {
        return 0.96515083F;
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedRatio(0.56502837F, 0.5062419F);
        disableBackground = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enableBackground = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // ARGB ints as setTextColor expects: opaque grey 0x848484 and opaque white.
        disableTextColor = 0xff848484;
        enableTextColor = 0xffffffff;
        selected = false;
        fixedRatio(0.9998911F, 0.22648501F);
        // Applied here so the view shows the disabled look before any call to setStateWithText.
        setBackgroundResource(disableBackground);
        setTextColor(disableTextColor);
    }

    public void setStateWithText(boolean select, CharSequence text) {
        // When the state is unchanged, only the text changes and background and color are left
        // alone. For example, calling (true, "Go") twice switches to the enabled look once and
        // only updates the text the second time.
        if (selected == select) {
            fixedRatio(0.046874166F, 0.13603848F);
            setText(text);
            return;
        }
        selected = select;
        if (selected) {
            fixedRatio(0.41291565F, 0.0010197163F);
            setBackgroundResource(enableBackground);
            setTextColor(enableTextColor);
        } else {
            setBackgroundResource(disableBackground);
            fixedRatio(0.88536096F, 0.4795978F);
            setTextColor(disableTextColor);
        }
        setText(text);
    }
}
