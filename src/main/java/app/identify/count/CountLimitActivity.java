/*
 * Shows four feature entries in a two-column grid and routes each tap by the entry's type number.
 * setupView registers with the default EventBus, binds the views and the back button, then init
 * builds the adapter and fills the list; onDestroy unregisters. Taps on any entry other than type
 * 9 first go through a camera permission check. If PermissionUtils reports it granted, handleType
 * runs at once; otherwise a tip dialog is shown, and its result listener calls handleType on a
 * grant. The type numbers that handleType checks must match those given to the HomeItemBean
 * entries in init.
 */
package app.identify.count;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.pub.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.cartoon.result.AgeSelectActivity;
import app.scan.takepicture.ScanActivity;
import app.search.city.TemperatureMeasureActivity;
import app.ui.permission.dialog.PermissionTipDialog;
import app.pub.identify.feature.identify.adapter.LimitContentAdapter;
import app.model.HomeItemBean;

import org.greenrobot.eventbus.ThreadMode;

import event.MessageEvent;

import api.IdentifyManager;



import callback.PermissionResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Grid of feature entries. Any entry that opens another screen closes this one, and so does an
 * MessageEvent with action "CLOSE_COUNT_LIMIT_ACTIVITY".
 */
public class CountLimitActivity extends BaseActivity2 {


    private ImageView backButton;
    private RecyclerView recyclerView;
    private LimitContentAdapter adapter;
    /**
     * Kept across init calls and cleared before refilling, so running init again does not
     * duplicate entries.
     */
    private java.util.List<HomeItemBean> items;
    /**
     * Created once and reused; its result listener is replaced on every tip, so a grant always
     * acts on the most recently tapped type.
     */
    private PermissionTipDialog permissionTipDialog;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_limit;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff2f7ff);
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case setupView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views must be bound first, because bindListeners and init read backButton and
        // recyclerView.
        bindViews();

        bindListeners();

        init();
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The decoration gets the same column count of 2 as the layout manager, and a 15dp gap
        // converted to pixels.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 2, false));
        adapter = new LimitContentAdapter(this, new LimitContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeItemBean item) {
                // A null item is ignored, so nothing opens and the screen stays.
                if (item != null) {
                    // Face age change opens its screen without the camera permission check
                    if (item.getType() == 9) {
                        Intent intent = new Intent(CountLimitActivity.this, AgeSelectActivity.class);
                        CountLimitActivity.this.startActivity(intent);

                        finish();
                    } else {
                        // Non-age entries need the camera: either handle now or ask through the
                        // tip dialog.
                        if (PermissionUtils.isGranted("CAMERA")) {
                            handleType(item.getType());
                        } else {
                            showCameraPermissionTip(item.getType());
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        if (items == null) {
            items = new java.util.ArrayList<>();
        }
        items.clear();
        // The entries show in the order they are added. The first argument is the type that
        // onItemClick and handleType dispatch on: 5, 11, 9, 13.
        items.add(new HomeItemBean(5, getString(AppResources.string.pub_identify_animal_identify), AppResources.drawable.pub_identify_4_animal_icon_v5));
        items.add(new HomeItemBean(11, getString(AppResources.string.pub_identify_temperature_measurement), AppResources.drawable.pub_identify_4_temperature_measure_icon_v5));
        items.add(new HomeItemBean(9, getString(AppResources.string.pub_identify_face_age_change), AppResources.drawable.pub_identify_4_face_age_change_icon_v5));
        items.add(new HomeItemBean(13, getString(AppResources.string.pub_identify_take_photos_brought_a_red_envelope), AppResources.drawable.pub_identify_4_red_envelop_icon_v5));
        adapter.setItems(items);
    }

    /**
     * Types 11 and 13 open their screen and finish this one. Type 5 hands off to IdentifyManager
     * and leaves this screen open. Any other type, including 9, does nothing here.
     */
    private void handleType(int type) {
        if (type == 11) {
            Intent intent = new Intent(this, TemperatureMeasureActivity.class);
            startActivity(intent);

            finish();
        } else if (type == 5) {
            IdentifyManager.getInstance().startIdentifyIfValid(this, type, null);
        } else if (type == 13) {
            startActivity(new Intent(this, ScanActivity.class));

            finish();
        }
    }

    private void showCameraPermissionTip(int type) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
        }
        // The listener captures type, so a grant runs handleType for the tapped entry; a denial
        // leaves the screen unchanged.
        permissionTipDialog.setResultListener(new PermissionResultListener() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    handleType(type);
                }
            }
        });
        // Showing a fragment that is already added throws an IllegalStateException, and a
        // destroyed manager cannot show one, so both cases skip the show.
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    private void onBackClick() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread; events that are null or have
     * an empty action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.action)) {
                if (event.action.equals("CLOSE_COUNT_LIMIT_ACTIVITY")) {
                    finish();
                }
            }
        }
    }
}
