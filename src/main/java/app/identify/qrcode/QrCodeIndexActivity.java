/*
 * Hosts the code-creation screen: a back button and a CreateQrCodeFragment placed in fl_container.
 * setupView calls initViews, setListeners and init in that order, because init needs the
 * container's id. The activity registers itself with IdentifyManager before the fragment is looked
 * up or created.
 */
package app.identify.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.AppResources;
import app.identify.ui.CreateQrCodeFragment;

import api.IdentifyManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeIndexActivity extends BaseActivity2 {

    private FrameLayout container;

    private CreateQrCodeFragment createFragment;

    private ImageView backView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setListeners();
        init();
    }

    /**
     * 初始化UI
     */
    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        container = findViewById(AppResources.id.fl_container);
    }

    private void setListeners() {
        //返回
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    private void init() {
        IdentifyManager.getInstance().setActivity(this);
        // findFragmentById returns whatever currently sits in the container; when it is already a
        // CreateQrCodeFragment, that instance is kept in createFragment and nothing new is
        // created.
        if (getSupportFragmentManager().findFragmentById(container.getId()) instanceof CreateQrCodeFragment) {
            createFragment = (CreateQrCodeFragment) getSupportFragmentManager().findFragmentById(container.getId());
            return;
        }
        if (createFragment == null) {
            // A new fragment is built only when none was found in the container and createFragment
            // is still null.
            createFragment = CreateQrCodeFragment.newInstance(false);
        }

        // The fragment goes into fl_container. A fragment restored there with the page is
        // reused rather than added again.
        FragmentUtils.add(getSupportFragmentManager(), createFragment, container.getId());
    }

    private void onBackClick() {
        finish();
    }

}
