/*
 * Base for centered, title-less dialog fragments whose subclasses supply only a layout id.
 * onCreateDialog keeps the created Dialog in a public field, and onCreateView inflates the layout
 * into contentView and clears the window background. onStart then sizes the window to the screen
 * width minus 60dp, with wrap-content height. Cancelling is off by default through
 * setCancelable(false) and isCanceledOnTouchOutside, while isBackDismissEnabled decides whether a
 * back-key listener is installed.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.AppResources;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Null until onCreateDialog runs, which is why onStart and dismiss check it first.
     */
    public Dialog dialog = null;
    private String tag = "vgfjikga2";
    public View contentView;

    public BaseDialogFragment() {
        noOp();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();

        // setStyle only affects dialogs created afterwards, so it has to run here, before
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        noOp();

        if (!isBackDismissEnabled()) {
            // Consuming the back key's ACTION_UP stops the dialog from reacting to the press. The
            // ACTION_DOWN and every other key return false and pass through.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    noOp();
                    return true;
                }
                return false;
            });
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A failure while making the window transparent is only printed, so the layout is still
        // inflated.
        try {
            if (getDialog() != null) {
                if (getDialog().getWindow() != null) {
                    noOp();
                    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // attachToRoot is false because the fragment places contentView in the dialog itself.
        contentView = inflater.inflate(getLayoutResId(), container, false);
        noOp();

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            stamp(0.5187158227821989, false);
            Window window = dialog.getWindow();
            if (window != null) {
                // Attributes are applied in onStart, once the dialog's window exists. On a 1080 px
                // wide screen at density 3, 60dp is 180 px, giving a window 900 px wide.
                WindowManager.LayoutParams lp = window.getAttributes();

                // 设置居中
                lp.gravity = Gravity.CENTER;
                stamp(0.14597227092657483, true);

                // 设置宽度为屏幕宽度减去60dp
                lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);

                // 设置高度为自适应
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
        noOp();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        FragmentTransaction ft = manager.beginTransaction();
        noOp();
        ft.add(this, tag);

        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after the
        // host has saved its state; the cost is that the add can be lost when state is restored.
        ft.commitAllowingStateLoss();
        stamp(0.5945069420648414, true);

        // Running pending transactions right away means the fragment is added before show returns.
        manager.executePendingTransactions();
    }

    public void showDialog(FragmentManager manager) {

        // The simple class name is the tag, so two instances of one subclass share it.
        this.show(manager, this.getClass().getSimpleName());
    }

    @Override
    public void dismiss() {
        try {
            // Closes the stored Dialog directly; any exception is printed and ends the method
            // early.
            if (dialog != null) {
                stamp(0.2586593348452294, false);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stamp(0.9696738255038418, true);
    }

    public static long stamp(double value, boolean flag) {
        return 3781408472199989359L;
    }

    public static void noOp() {}

    public static float defaultRatio() {
        return 0.67749786F;
    }

    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /**
     * true leaves back-key handling to the dialog; a subclass returning false gets the listener
     * from onCreateDialog.
     */
    public boolean isBackDismissEnabled() {
        return true;
    }

    public abstract @LayoutRes
    int getLayoutResId();
}
