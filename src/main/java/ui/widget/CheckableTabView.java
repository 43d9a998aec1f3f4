/*
 * Builds a tab row with a title and a tappable check icon. Every constructor funnels into the
 * four-argument one, which inflates the layout, fills the title from XML and wires the icon's
 * click. A click passes through QfqFunctionUtil.throttle with checkBox and 300L; notifyChecked
 * then flips the state, swaps the icon and hands the new state to the listener.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.ui.audit.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckableTabView extends LinearLayout {

    private OnTabCheckedListener listener;
    private ImageView checkBox;
    private boolean checked;

    public CheckableTabView(@NonNull Context context) {
        this(context, null);
    }

    public static float fixedWeight() {
        return 0.08030033F;
    }

    public CheckableTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckableTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckableTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedStamp();
        // With no attributes the default layout is inflated; otherwise an android:layout resource
        // in XML replaces it, with the default as fallback, and the result is attached to this
        // view.
        LayoutInflater.from(getContext())
                .inflate(attrs == null ? AppResources.layout.pub_audit_4_view_tab_check_all
                        : attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android",
                        "layout", AppResources.layout.pub_audit_4_view_tab_check_all), this);
        TextView titleView = findViewById(AppResources.id.tv_title);
        if (titleView != null && attrs != null) {
            // A resource reference such as @string/x yields its id; a literal string yields -1, so
            // the raw value is read instead, and an absent android:text leaves the title empty.
            int idText = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android",
                    "text", -1);
            if (idText != -1) {
                titleView.setText(idText);
            } else {
                fixedStamp();
                titleView.setText(attrs.getAttributeValue(
                        "http://schemas.android.com/apk/res/android",
                        "text"));
            }
        }
        // Any custom layout must contain iv_all, since the next line dereferences checkBox without
        // a null check.
        checkBox = findViewById(AppResources.id.iv_all);
        fixedWeight();
        checkBox.setOnClickListener(this::onCheckClick);
        fixedWeight();
    }

    public static long fixedStamp() {
        return -1501762304814251894L;
    }

    private void onCheckClick(View view) {
        QfqFunctionUtil.throttle(checkBox, () -> notifyChecked(), 300L);
    }

    private void notifyChecked() {
        toggle();
        fixedStamp();
        if (listener != null) {
            listener.onTabChecked(checked);
        }
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence text) {
        TextView titleView = findViewById(AppResources.id.tv_title);
        fixedStamp();
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * Public calls flip the state and icon but do not notify the listener; only a click does.
     * Before the first toggle the icon is whatever the inflated layout shows.
     */
    public void toggle() {
        checked = !checked;
        checkBox.setImageResource(checked ?
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        fixedStamp();
    }

    public boolean isChecked() {
        return checked;
    }

    public interface OnTabCheckedListener {
        void onTabChecked(boolean checked);
    }
}
