/*
 * Shows the user's scan history as date groups in a list and keeps that list in step with
 * deletions. setupView finds the views and wires the back button. It then loads the groups from
 * HistoryManager on an IO thread and hands them to HistoryAdapter, or shows the no-record tip when
 * there are none. The loaded list is kept in a field. Deletion events from EventBus arrive on the
 * main thread; each removes the matching record, and any group left empty, before the adapter is
 * refreshed. The activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package app.identify.result;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseActivity2;
import app.main.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.LinearEdgeDecoration;
import app.pub.identify.feature.identify.adapter.HistoryAdapter;

import app.data.RecordEntity;

import model.HistoryGroup;
import model.WithdrawInfoLoader;

import api.IdentifyManager;
import api.HistoryManager;



import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HistoryActivity extends BaseActivity2 {

    private TextView noScanTipView;
    private ImageView backButton;
    private List<HistoryGroup> historyList;
    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        //设置状态栏图标深色

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    //如果 API level 是大于等于 23(Android 6.0) 时
            // LAYOUT_FULLSCREEN lets the content draw behind the status bar. Both flags are passed
            // in one call because setSystemUiVisibility replaces any flags set before.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        // Order matters: initViews must run first so that backButton exists for bindClicks and the
        // adapter exists when the loaded history arrives.
        initViews();
        bindClicks();
        init();
    }

    private void init() {
        loadHistory();
    }

    private void closePage() {
        finish();
    }

    private void initViews(){
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        noScanTipView = findViewById(R.id.tv_no_scan_record);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(this);
        // The 25dp spacing is converted to pixels for the current screen density before it is
        // given to the decoration.
        recyclerView.addItemDecoration(new LinearEdgeDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void bindClicks(){
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void loadHistory(){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryGroup>>() {
            @Override
            public List<HistoryGroup> doInBackground() throws Throwable {
                // 耗时操作放在后台线程执行
                return HistoryManager.getInstance().getHistoryGroups();
            }
            @Override
            public void onSuccess(List<HistoryGroup> result) {
                // 更新界面（回到主线程）
                if (result != null && result.size() > 0) {
                    noScanTipView.setVisibility(View.GONE);
                    // The list is kept so that deleteHistoryMessageEvent can later edit this same
                    // list and pass it back to the adapter.
                    historyList = result;
                    if(adapter != null){
                        adapter.setHistories(historyList);
                    }
                } else {
                    // A null or empty result leaves the adapter as it was and only shows the
                    // no-record tip.
                    noScanTipView.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * A deletion is handled only when type is 1, code is non-empty and recordId is set; code is
     * matched against each group's createDate. Example: a group holding records 7 and 9, with
     * event recordId 9, keeps only 7; if it held only 9, the group itself is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(WithdrawInfoLoader event){
        if (event != null && !StringUtils.isEmpty(event.getCode()) && event.getRecordId() != null && event.getType() == 1) {
            if(historyList != null){
                // Iterator.remove is used at both levels so that removing entries while iterating
                // does not throw ConcurrentModificationException.
                Iterator<HistoryGroup> iterator = historyList.iterator();
                while (iterator.hasNext()) {
                    HistoryGroup group = iterator.next();
                    if (group != null && !StringUtils.isEmpty(group.getCreateDate()) && group.getCreateDate().equals(event.getCode())) {
                        List<RecordEntity> records = group.getItems();
                        if(records != null){
                            Iterator<RecordEntity> recordIterator = records.iterator();
                            while (recordIterator.hasNext()) {
                                RecordEntity record = recordIterator.next();
                                // longValue() compares the numbers themselves; == on two Long
                                // objects would compare references and miss equal ids outside the
                                // small cached range.
                                if (record != null && record.getRecordId() != null && record.getRecordId().longValue() == event.getRecordId().longValue()) {
                                    recordIterator.remove();
                                }
                            }
                            if(records.size() <= 0){
                                iterator.remove();
                            }
                        }
                    }
                }
                // The tip reappears once the last group is gone. It is not hidden here, because a
                // removal can never make the list non-empty.
                if(adapter != null){
                    adapter.setHistories(historyList);
                    if(historyList.size() <= 0){
                        noScanTipView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public int getThemeType() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps EventBus from throwing when the same subscriber would be
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyManager.getInstance().busyState.setValue(true);
        // Unregistering stops the bus from holding on to the destroyed activity and delivering
        // events to it.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
