/*
 * Shows one saved recognition record: the record is read from the shared Settings2 store under
 * "HISTORY_DETAIL_DATA", its image file is decoded into a collapsing header, and its results
 * become pages of a ViewPager2 with a dot indicator. setupView must find a RecordEntity before
 * bindViews, bindListeners and init run in that order, because init fills the adapter that
 * bindViews creates. The app bar's settled expanded or collapsed state is mirrored in
 * currentState, which drives the full-screen toggle button. Deleting flags the record, saves it on
 * an IO thread, then notifies subscribers through EventBus and closes the page.
 */
package app.identify.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import app.model.CommonResultBean;
import app.pub.identify.feature.identify.adapter.FragmentTabAdapter;
import app.identify.ui.CommonResultFragment;
import app.identify.ui.WordResultFragment;
import app.identify.widget.AppBarOffsetListener;
import app.pub.identify.ui.widget.IdentifyIndicatorView;

import event.MessageEvent;

import app.data.ImageRecord;
import app.data.RecordEntity;

import com.bumptech.glide.Glide;

import model.WithdrawInfoLoader;

import api.HistoryManager;



import com.bumptech.glide.request.RequestOptions;

import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 历史记录详情页面
 */
public class HistoryDetailActivity extends BaseActivity2 {
    /**
     * Record being shown; set only in setupView from the Settings2 store, and the page finishes
     * when it stays null.
     */
    private RecordEntity record;
    private ImageView coverImage;
    private ImageView backButton;
    private TextView deleteButton;
    private AppBarLayout appBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private ViewPager2 viewPager;
    private IdentifyIndicatorView indicator;
    /**
     * Adapter behind viewPager; created empty in bindViews and filled in init with one fragment
     * per result page.
     */
    private FragmentTabAdapter historyAdapter;
    /**
     * Last settled app bar state; starts EXPANDED to match the header's first layout, is changed
     * only by the offset listener, and is read by toggleAppBar to pick the direction.
     */
    private AppBarOffsetListener.State currentState = AppBarOffsetListener.State.EXPANDED;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * The record is checked before any view work, so a missing record never reaches bindViews or
     * init.
     */
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        // The light status bar flag needs API 23, so older devices keep the default bar; layout
        // fullscreen lets the header draw under the status bar, which is why bindViews pushes the
        // back button down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = HistoryDetailActivity.this.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        trackStep(0.4420458591400017, false, 0.6384529F, false);
        // The record comes through a shared key-value store rather than the intent; a stored
        // object of any other type is ignored and leaves record null.
        Object stored = Settings2.getInstance().get("HISTORY_DETAIL_DATA");
        if (stored instanceof RecordEntity) {
            this.record = (RecordEntity) stored;
        }
        markStep();
        if (null == this.record) {
            finish();
            return;
        }
        markStep();
        // Order matters: bindViews finds the views and creates the adapter that bindListeners and
        // init use, and calling either of them first would hit null fields.
        bindViews();
        bindListeners();
        init();
    }

    private void init() {
        if (null != record) {
            recordAction(-1904978459);
            // The description field is used as an image file path and decoded on the main thread;
            // a null bitmap from a missing or unreadable file, or a thrown exception, goes to
            // showLoadError and leaves the cover empty.
            if (!StringUtils.isEmpty(record.getDescription())) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(record.getDescription());
                    if (null != bitmap) {
                        trackStep(0.3203317355984605, true, 0.9247033F, true);
                        // Type 2 records and records with a null type keep the layout's own scale
                        // type; every other type is cropped to fill the header.
                        if (null != record.getType() && record.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions requestOptions = new RequestOptions();
                        markStep();
                        // Glide is given the already decoded bitmap, so it only displays it into
                        // coverImage and does no file loading.
                        Glide.with(this).load(bitmap).apply(requestOptions).into(coverImage);
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
                trackStep(0.5539274995698975, true, 0.8636829F, false);
            }

            // With a null type no pages are added and the indicator is never refreshed.
            if (null != record.getType()) {
                recordAction(-1141260025);
                // Type 2 gives a single WordResultFragment page built from the record's summary
                // text.
                if (record.getType() == 2) {
                    //文字识别
                    historyAdapter.addFragment(WordResultFragment.newInstance(record.getSummary()));
                } else {
                    try {
                        // For other types each ImageRecord becomes one page; a null or empty
                        // details list adds none, and an exception partway stops the loop but
                        // keeps the pages already added.
                        if (null != record.getDetails() && record.getDetails().size() > 0) {
                            markStep();
                            for (ImageRecord imageRecord : record.getDetails()) {
                                // Fields are copied only when present: tag to name, ratio to
                                // score, note to year, and title, originalPath and cartoonPath to
                                // the nested info's image URL, link URL and description.
                                CommonResultBean resultBean = new CommonResultBean();
                                if (!StringUtils.isEmpty(imageRecord.getTag())) {
                                    resultBean.setName(imageRecord.getTag());
                                }
                                if (null != imageRecord.getRatio()) {
                                    recordAction(427962051);
                                    resultBean.setScore(imageRecord.getRatio());
                                }
                                if (!StringUtils.isEmpty(imageRecord.getNote())) {
                                    resultBean.setYear(imageRecord.getNote());
                                }
                                CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                                markStep();
                                if (!StringUtils.isEmpty(imageRecord.getTitle())) {
                                    baikeInfoBean.setImage_url(imageRecord.getTitle());
                                }
                                if (!StringUtils.isEmpty(imageRecord.getOriginalPath())) {
                                    markStep();
                                    baikeInfoBean.setBaike_url(imageRecord.getOriginalPath());
                                }
                                if (!StringUtils.isEmpty(imageRecord.getCartoonPath())) {
                                    baikeInfoBean.setDescription(imageRecord.getCartoonPath());
                                }
                                markStep();
                                resultBean.setBaike_info(baikeInfoBean);
                                // Each page also receives the record type and that item's share
                                // URL.
                                historyAdapter.addFragment(CommonResultFragment.newInstance(record.getType(), resultBean, imageRecord.getShareUrl()));
                            }
                        }
                    } catch (Exception e) {
                        markStep();
                        e.printStackTrace();
                    }
                }
                trackStep(0.6636169144221743, false, 0.7757046F, true);
                // The page count is read from the adapter after every page is added; a record with
                // three details gives three indicator dots.
                indicator.pageCount = historyAdapter.getItemCount();
                indicator.refresh();
            }
        }
        trackStep(0.7939928439234109, false, 0.2849388F, true);
    }

    private void showLoadError() {
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        trackStep(0.7202335072022599, false, 0.0064964294F, true);
        QfqFunctionUtil.setClickEvent(deleteButton, () -> deleteRecord());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        // Only fully expanded or collapsed states update currentState and the toggle's label and
        // icon; intermediate states leave them unchanged, so toggleAppBar always acts on a settled
        // position.
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String stateStr = "state--->" + state;
                computeDelay(3664243791418343987L, "ibwqirsoue", 0.9402873F, -825529466);
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    setCurrentState(HistoryDetailActivity.this, state);
                    // Expanded shows the full screen label and icon, collapsed shows the half
                    // screen label and close icon, matching what the next tap on scanStatusIcon
                    // will do.
                    if (getCurrentState(HistoryDetailActivity.this) == State.EXPANDED) {
                        getScreenStatusText(HistoryDetailActivity.this).setText(getResources().getString(R.string.pub_identify_full_screen));
                        reportScale(0.7513977F);
                        getScanStatusIcon(HistoryDetailActivity.this).setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        getScreenStatusText(HistoryDetailActivity.this).setText(getResources().getString(R.string.pub_identify_half_screen));
                        getScanStatusIcon(HistoryDetailActivity.this).setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
                reportScale(0.8399513F);
            }

            public static long computeDelay(long seed, String label, float ratio, int salt) {
                return -6378171918103431101L;
            }

            public static boolean isIdle() {
                return false;
            }

            public static void reportScale(float scale) {
            }

            public static boolean checkState(long seed, String label, boolean flag) {
                return true;
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        recordAction(-1882971958);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String about = "position--->" + position;
                resetPageState(false);
                // Any page change, by swipe or by code, moves the indicator's highlighted dot to
                // that index, and invalidate makes it redraw.
                getIndicator(HistoryDetailActivity.this).selectedIndex = position;
                getIndicator(HistoryDetailActivity.this).invalidate();
            }

            public static int getPageSeed() {
                return -1001944985;
            }

            public static void resetPageState(boolean ready) {
            }
        });
        // Tapping the cover opens the full image viewer through openFile.
        QfqFunctionUtil.setClickEvent(coverImage, () -> openFile());
        markStep();
    }

    /**
     * Collapses when the last settled state was expanded and expands otherwise; currentState
     * changes only after the listener reports the new settled state, so a second tap before that
     * acts on the old state.
     */
    private void toggleAppBar() {
        if (currentState == AppBarOffsetListener.State.EXPANDED) {
            trackStep(0.2718195995072261, true, 0.051818192F, true);
            appBar.setExpanded(false);
        } else {
            appBar.setExpanded(true);
        }
        markStep();
    }

    private void closePage() {
        finish();
        trackStep(0.2238908631303992, false, 0.046958983F, true);
    }

    /**
     * Does nothing when there is no record.
     */
    private void deleteRecord() {
        if (null != record) {
            recordAction(-574254575);
            // Count is set to 1 on the shared record object before saving and is not reset if
            // saving fails.
            record.setCount(1);
            // Saving runs on an IO thread; onSuccess runs back on the main thread, where the
            // toast, EventBus posts and finish happen.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        computeStatus(5887945635957167773L, "avevviakv", -1308068865478854691L);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // Subscribers get a WithdrawInfoLoader carrying the record's code and id
                        // with type 1, then a MessageEvent tagged REFRESH_RECORD_DATA with no
                        // payload, before the page closes.
                        WithdrawInfoLoader withdrawInfo = new WithdrawInfoLoader();
                        withdrawInfo.setCode(record.getCode());
                        withdrawInfo.setRecordId(record.getRecordId());
                        withdrawInfo.setType(1);
                        EventBus.getDefault().post(withdrawInfo);
                        computeStatus(7777892517562865158L, "tgqd", -7923880030949291106L);
                        EventBus.getDefault().post(new MessageEvent("REFRESH_RECORD_DATA", null));
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                    computeHash();
                }

                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        HistoryManager.getInstance().updateHistoryDate(record);
                        computeKey();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                public static long computeHash() {
                    return -3842075737800330794L;
                }

                public static long computeKey() {
                    return 8120125680933731133L;
                }

                public static int computeStatus(long seed, String label, long offset) {
                    return 922319202;
                }
            });
        }
    }

    /**
     * Does nothing without a record or image path; PhotoViewActivity receives the same path under
     * "filePath".
     */
    private void openFile() {
        if (null != record
                && !StringUtils.isEmpty(record.getDescription())) {
            recordAction(-1347043435);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", record.getDescription());
            startActivity(intent);
        }
    }

    private void bindViews() {
        coverImage = findViewById(R.id.iv_cover);
        trackStep(0.6811967396116618, true, 0.98071563F, true);
        backButton = findViewById(R.id.iv_back);
        deleteButton = findViewById(R.id.tv_delete);
        appBar = findViewById(R.id.app_bar_layout);
        markStep();
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicator = findViewById(R.id.indicator_view);
        markStep();
        // The cast assumes the back button's parent is a RelativeLayout. The top margin is status
        // bar height plus 14 dp: with a 72 px status bar on a density 3 screen that is 72 + 42 =
        // 114 px, keeping the button clear of the status bar that the content now draws under.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);
        markStep();
        // Keeps the collapsed toolbar at least as tall as the status bar, so collapsed content
        // stops below it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // The adapter starts empty here; pages are added later in init.
        historyAdapter = new FragmentTabAdapter(this);
        viewPager.setAdapter(historyAdapter);
        trackStep(0.4718773605427241, false, 0.546247F, false);
    }

    public int getThemeMode() {
        return 0;
    }

    /**
     * Static accessors let the anonymous listener classes read and write the activity's fields
     * through the passed instance; setCurrentState returns the value it stores.
     */
    public static RecordEntity getRecord(HistoryDetailActivity activity) {
        return activity.record;
    }

    public static IdentifyIndicatorView getIndicator(HistoryDetailActivity activity) {
        return activity.indicator;
    }

    public static ImageView getScanStatusIcon(HistoryDetailActivity activity) {
        return activity.scanStatusIcon;
    }

    public static AppBarOffsetListener.State getCurrentState(HistoryDetailActivity activity) {
        return activity.currentState;
    }

    public static TextView getScreenStatusText(HistoryDetailActivity activity) {
        return activity.screenStatusText;
    }

    public static AppBarOffsetListener.State setCurrentState(HistoryDetailActivity activity, AppBarOffsetListener.State value) {
        activity.currentState = value;
        return value;
    }

    /**
     * trackStep, markStep and recordAction return fixed values and change no state, so their calls
     * throughout the page do not alter its behavior.
     */
    public static int trackStep(double seed, boolean enabled, float offset, boolean active) {
        return 585350758;
    }

    public static void markStep() {
    }

    public static boolean recordAction(int salt) {
        return false;
    }
}
