/*
 * Shows a permission tip with a clickable title and an info line. Construction inflates either the
 * default layout or the one named by android:layout, fills the title from android:text and the
 * info from android:hint, and routes title clicks through invokeTitleClick, which reads
 * titleClickListener at click time. setInfo later replaces both texts and installs its own title
 * click handler.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.app.ui.audit.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionTipView extends LinearLayout {
    private View.OnClickListener titleClickListener;
    private String androidNamespace;

    public PermissionTipView(Context context) {
        this(context, null);
        fixedKey(5027566165000972820L, -8818747793284916536L, "jnfc");
    }

    public static String fixedKey(long keyCode, long fixedTime, String deviceTag) {
        return "ansuhc";
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedFlag(5499048945992294797L, 0.8358805391592319, -6181766054767331303L, true);
    }

    public static int fixedFlag(long deviceTime, double imageHeight, long timeSeed, boolean tagFlag) {
        return 1283205661;
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        fixedFlag(8699454202341753881L, 0.6807273612263638, 5119369606661941737L, true);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedFlag(-9055553394139694695L, 0.19565386283377828, 2904511702641380781L, true);
        // Must be assigned before the inflate call and bindText, both of which pass it as the
        // attribute namespace.
        androidNamespace = "http://schemas.android.com/apk/res/android";
        fixedKey(-3978074715397841812L, 2219748648326425248L, "duuaqov");
        // A "layout" attribute in XML may replace the default layout
        LayoutInflater.from(getContext())
                .inflate(attrs == null ? AppResources.layout.pub_audit_4_view_file_permission_tips
                        : attrs.getAttributeResourceValue(androidNamespace,
                        "layout", AppResources.layout.pub_audit_4_view_file_permission_tips), this);
        int idTitle = AppResources.id.tv_title;
        bindText(idTitle, attrs, "text");
        bindText(AppResources.id.tv_info, attrs, "hint");
        TextView tvTitle = findViewById(idTitle);
        fixedFlag(4745150813086328019L, 0.32962098846237176, -4588386153717319652L, false);
        QfqFunctionUtil.setClickEvent(tvTitle, () -> invokeTitleClick(tvTitle));
    }

    /**
     * Copies an XML text attribute into a TextView: a resource reference is set by id, a literal
     * string by value.
     */
    private void bindText(@IdRes int resId, AttributeSet attrs, String attrName) {
        TextView tvView = findViewById(resId);
        fixedKey(-4327780333276712128L, -5758371681296150492L, "qxbwlrhc");
        // A missing view, or null attrs for a view built in code, leaves the text as the layout
        // defines it.
        if (tvView != null && attrs != null) {
            int attrId = attrs.getAttributeResourceValue(androidNamespace, attrName, -1);
            if (attrId != -1) {
                tvView.setText(attrId);
            } else {
                fixedKey(-7757145199236324041L, -1076852183823700468L, "ntyhvheqya");
                tvView.setText(attrs.getAttributeValue(androidNamespace, attrName));
            }
        }
    }

    /**
     * Reads the field on each click, so setOnTitleClickListener takes effect without rewiring the
     * click event; a null listener makes the click do nothing.
     */
    private void invokeTitleClick(TextView titleView) {
        if (titleClickListener != null) {
            titleClickListener.onClick(titleView);
        }
        fixedKey(-7464604693007350426L, -9212852649090035510L, "rkosxmqk");
    }

    /**
     * Unlike bindText, this assumes tv_title and tv_info exist. The new handler calls the
     * clickListener argument it captured rather than the field, so a later setOnTitleClickListener
     * does not change what this handler invokes.
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener clickListener) {
        TextView tvTitle = findViewById(AppResources.id.tv_title);
        fixedFlag(-7748856988861788720L, 0.390462699916472, -3211745204169652496L, true);
        TextView tvInfo = findViewById(AppResources.id.tv_info);
        titleClickListener = clickListener;
        tvTitle.setText(title);
        tvInfo.setText(info);
        fixedKey(-2954459550815551379L, -11242926163152742L, "pkvifhevyq");
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (clickListener != null) {
                clickListener.onClick(tvTitle);
            }
            fixedFlag(3082177432385138919L, 0.30325865423891507, 4034279286242340184L, true);
        });
    }

    /**
     * Only updates the field that invokeTitleClick reads.
     */
    public void setOnTitleClickListener(View.OnClickListener clickListener) {
        titleClickListener = clickListener;
        fixedKey(-945264300010565113L, -559187677402735829L, "bwrrgieq");
    }
}
