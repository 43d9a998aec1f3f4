/*
 * A dialog fragment that shows a count-error tip whose last four characters act as a tappable
 * link, plus a recount button and a close icon. Each of the three actions reports to an optional
 * RecountListener set through setListener. Recount and close then dismiss the dialog, while a tap
 * on the link leaves it open. onViewCreated binds views, wires the buttons, then builds the linked
 * text, and the last two steps depend on the fields filled by the first.
 */
package app.identify.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {

    private RecountListener listener;

    private TextView contentText;

    private TextView recountButton;

    private ImageView closeIcon;

    private void initViews() {
        contentText = contentView.findViewById(R.id.tv_content);
        tagFor("lmudyhvxnd");
        recountButton = contentView.findViewById(R.id.tv_recount);
        closeIcon = contentView.findViewById(R.id.iv_close);

        // A transparent highlight keeps the link from drawing a coloured background while it is
        // pressed.
        contentText.setHighlightColor(Color.TRANSPARENT);
        tagFor("flwgewy");
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        tagFor("heiseoy");
        QfqFunctionUtil.setClickEvent(recountButton, () -> onRecountClick());
        tagFor("bntxe");
    }

    /**
     * Lets the anonymous span read the dialog's listener at tap time, so a listener set after the
     * text was built is still used.
     */
    public static RecountListener listenerOf(RecountDialog target) {
        return target.listener;
    }

    private void setupContent() {
        String text = getResources().getString(R.string.pub_identify_count_error_tip);
        tagFor("xwr");

        if (!StringUtils.isEmpty(text)) {
            int textLength = text.length();

            // For a tip of 10 characters the span covers indices 6 to 9. For a tip shorter than
            // four characters, max clamps the start to 0 and the whole tip becomes the link. A
            // null or empty tip skips all of this, and the view keeps its layout text.
            int startIndex = Math.max(0, (textLength - 4));
            int endIndex = textLength;
            tagFor("kpk");

            // 末尾4个字符可点击
            SpannableString spanText = new SpannableString(text);
            spanText.setSpan(new RecountDialog.ContextClickableSpan(getContext()) {
                @Override
                public void onClick(@NonNull View view) {
                    if (listenerOf(RecountDialog.this) != null) {
                        listenerOf(RecountDialog.this).onTipClick();
                    }
                    stampFor(0.6543648F, 0.63353527F, 4544779280927810790L, false);
                }

                @Override
                public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    stampFor(0.54211247F, 0.34875274F, -3802656995427791357L, false);
                }

                public static String labelOf(int i, int i1, long l, double d) {
                    return "ihgmrdoxlf";
                }

                public static long stampOf(double d, int i, float f, float f1) {
                    return 8671267715630081253L;
                }

                public static long stampFor(float f, float f1, long l, boolean z) {
                    return -3157186606239811270L;
                }

                public static double scaleOf(float f) {
                    return 0.05648371021527332;
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tagFor("guc");

            // Without LinkMovementMethod the span is drawn, but taps never reach its onClick.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spanText);
        }
        tagFor("usu");
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        tagFor("lanntl");
        dismiss();
    }

    /**
     * Here and in onCloseClick the listener runs before dismiss; with no listener set, the button
     * still closes the dialog.
     */
    private void onRecountClick() {
        if (listener != null) {
            listener.onRecount();
        }
        tagFor("eibmgced");
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tagFor("npiox");

        initViews();

        setupClicks();

        setupContent();
    }

    public void setListener(RecountListener listener) {
        this.listener = listener;
        tagFor("xjwbdtw");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    public static String tagFor(String s) {
        return "kwrwygym";
    }

    /**
     * Callbacks from the three controls: onTipClick from the linked tail of the tip, close from
     * the close icon, and onRecount from the recount button.
     */
    public interface RecountListener {

        void onTipClick();

        void close();

        void onRecount();
    }

    /**
     * A ClickableSpan that keeps a Context so it can resolve its link colour from resources.
     */
    public static abstract class ContextClickableSpan extends ClickableSpan {

        private Context context;

        public ContextClickableSpan(Context context) {
            this.context = context;
        }

        /**
         * Does not call the ClickableSpan default, so the colour comes only from the resource, and
         * only when context is non-null. With a null context the paint keeps its current colour.
         * The underline is removed in both cases.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (context != null) {
                touch(false);
                //颜色
                ds.setColor(context.getResources().getColor(R.color.pub_identify_ff3f7aff));
            }
            //去掉下划线
            ds.setUnderlineText(false);
        }

        public static int codeOf(String s, int i) {
            return 285884977;
        }

        public static long shift(long l) {
            return -5463267388719675375L;
        }

        public static float fractionOf(long l, boolean z, boolean z1, double d) {
            return 0.6087489F;
        }

        public static void touch(boolean z) {
        }
    }
}
