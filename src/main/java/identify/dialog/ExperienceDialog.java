/*
 * Shows a tip dialog with one button whose click records an analytics event and then closes the
 * dialog. The base class supplies the layout through getLayoutResId and the inflated contentView;
 * onViewCreated looks up the button, attaches the click handler, then runs an empty extra-setup
 * step.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.BaseDialogFragment;
import com.obnevia.main.R;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 体验提示弹窗
 */
public class ExperienceDialog extends BaseDialogFragment {

    private TextView experienceButton; // 体验按钮

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must run first, since bindClicks attaches the handler to the field that
        // bindViews sets.
        bindViews();
        bindClicks();
        initExtra();
    }

    private void bindViews() {
        experienceButton = contentView.findViewById(R.id.tv_experience);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClick);
    }

    private void initExtra() {

    }

    private void onExperienceClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc","experienceBtn")
                .send();
        dismiss();
    }

}
