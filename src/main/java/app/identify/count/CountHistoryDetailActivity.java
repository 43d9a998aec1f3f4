/*
 * Shows one stored counting result: the record comes from the Settings2 store under
 * "COUNT_OBJECT_HISTORY_DETAIL_DATA", its image and marked boxes go into a MarkedPhotoView, and
 * the box count plus a unit label fill the text views. setupView binds the views, wires the clicks
 * and then runs init, in that order because init and the listeners use the bound views. Deleting
 * updates the record on an IO thread. On success it shows a toast and posts a DeleteEvent so other
 * listeners can react, and the screen closes either way.
 */
package app.identify.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.identify.AppResources;
import app.identify.sample.MarkedPhotoView;
import app.model.LocationBean2;

import java.util.ArrayList;
import java.util.List;

import app.data.CartoonItem;
import app.data.LocationBean;

import history.DeleteEvent;


import api.HistoryManager;

import app.torch.Settings2;


import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;

public class CountHistoryDetailActivity extends BaseActivity2 {
    /**
     * Record being shown; it stays null if the store holds no CartoonItem, and then init closes
     * the activity.
     */
    private CartoonItem historyData;
    private MarkedPhotoView resultView;
    /**
     * Box rectangles handed to resultView; built only when the image loads and the record has
     * related items, otherwise null.
     */
    private List<LocationBean2> locationBeans;
    private TextView totalCountText;
    private TextView unitText;
    private LinearLayout deleteLayout;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Lays content behind the status bar and uses dark status bar icons; the light-status-bar
        // flag exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        bindViews();

        setClickListeners();

        init();
    }

    private void init() {
        // The value must be put into the store before this screen starts; anything that is not a
        // CartoonItem is ignored.
        Object data = Settings2.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (data instanceof CartoonItem) {
            historyData = (CartoonItem) data;
        }
        if (historyData == null) {
            finish();
            return;
        }
        if (null != resultView) {
            // Progress is passed as the count type, and an order of 1 turns on the view's sample
            // flag.
            resultView.setCountTypeAndSample(historyData.getProgress(), historyData.getOrder() == 1);
        }

        if (!StringUtils.isEmpty(historyData.getName())) {
            // The name string is read as an image file path. If it is empty or the file yields no
            // bitmap, no image or boxes are set, but the count still shows.
            Bitmap bitmap = ImageUtils.getBitmap(historyData.getName());
            if (null != bitmap && resultView != null) {
                resultView.setImageBitmap(bitmap);

                if (null != historyData && null != historyData.getRelatedItems()) {
                    locationBeans = new ArrayList<>();
                    // Each related item becomes a LocationBean2 with the same left, top, width and
                    // height, so the view gets its own box objects.
                    for (LocationBean locationBean : historyData.getRelatedItems()) {
                        LocationBean2 copy = new LocationBean2();
                        copy.setLeft(locationBean.getLeft());
                        copy.setTop(locationBean.getTop());
                        copy.setHeight(locationBean.getHeight());
                        copy.setWidth(locationBean.getWidth());
                        locationBeans.add(copy);
                    }
                }

                resultView.setLocationBeanList(locationBeans);
            }

        }

        // The count is the number of related items, e.g. three boxes show "3"; a null list shows
        // "0".
        int total = 0;
        if (historyData != null) {
            if (null != historyData.getRelatedItems()) {
                total = historyData.getRelatedItems().size();
            }

            String unit = null;
            // Progress 1201 or 1202 picks the root unit string, and 1203 or 1204 the other unit
            // string; any other value leaves the unit text from the layout.
            switch (historyData.getProgress()) {
                case 1201:
                case 1202:
                    unit = getString(AppResources.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(AppResources.string.pub_identify_a_unit);
                    break;
            }

            if (!StringUtils.isEmpty(unit)) {
                unitText.setText(unit);
            }
        }

        totalCountText.setText(total + "");
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        deleteLayout = findViewById(AppResources.id.ll_delete);
        resultView = findViewById(AppResources.id.iv_result);
        totalCountText = findViewById(AppResources.id.tv_total_count);
        unitText = findViewById(AppResources.id.tv_unit);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton,  this::onBackClick);
        QfqFunctionUtil.setClickEvent(deleteLayout, this::deleteRecord);
    }

    private void deleteRecord() {
        if (null != historyData) {
            // The type is changed on the in-memory record before the background update, so it
            // stays changed even if the update fails.
            historyData.setType(1);

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    if (HistoryManager.getInstance().getCountHistoryDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountHistoryDao().update(historyData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (null != result && result) {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_delete_success));
                        DeleteEvent event = new DeleteEvent();
                        event.setPath(historyData.getPath());
                        event.setItemId(historyData.getId());
                        // The event carries the record's path and id so receivers can find the
                        // entry; the action is fixed at 2.
                        event.setAction(2);
                        EventBus.getDefault().post(event);
                    }

                    finish();
                }
            });
        }

    }

    private void onBackClick() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

}
