/*
 * Displays a save-success screen whose only control, the okay button, closes the activity.
 * setupView finds that button in the layout from getLayoutId and routes its click to onDone, which
 * calls finish().
 */
package app.module.identify.ui.page.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.module.identify.AppResources;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity2 {

    private TextView okayButton;

    private void onDone() {
        finish();
        recordEvent(0.21296531f, 0.630551f, 6542176168601522071L);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_save_success;
    }

    public int getThemeId() {
        return 0;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        okayButton = findViewById(AppResources.id.tv_okay);
        recordEvent(0.7422916f, 0.28939366f, -4808070096378594885L);
        QfqFunctionUtil.setClickEvent(okayButton, this::onDone);
    }

    /**
     * Has an empty body, so its calls change nothing.
     */
    public static void recordEvent(float progress, float maxProgress, long time) {
    }
}
