package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.core.feature.audit.AppResources;

/**
 * Confirm dialog of the file-scan screens. The subclass names the layout and fills its text in
 * onBindView: contentText (tv_content) or messageText (tv_message), whichever the layout has.
 * tv_confirm and tv_cancel close the dialog, then call onConfirm or onCancel.
 */
public abstract class DeleteConfirmDialog extends Dialog {
    public TextView contentText;
    public TextView messageText;

    public DeleteConfirmDialog(Activity activity) {
        super(activity);
    }

    public abstract void onBindView();

    public abstract int getLayoutId();

    public abstract void onConfirm();

    public abstract void onCancel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        contentText = findViewById(AppResources.id.tv_content);
        messageText = findViewById(AppResources.id.tv_message);
        onBindView();
        View confirm = findViewById(AppResources.id.tv_confirm);
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        View cancel = findViewById(AppResources.id.tv_cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
    }
}
