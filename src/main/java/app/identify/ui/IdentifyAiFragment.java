/*
 * Builds an identification home screen inside one ConstraintLayout: a banner carousel filled by a
 * network request, a four-column grid of recent history records, and a child fragment placed in a
 * frame container. onCreateView reads the style and type-id arguments, registers with EventBus,
 * binds the views and then runs setupPage, which sets the background, banner, history grid and
 * child fragment and refreshes expired tokens. The banner and the record group are shown or hidden
 * through a single shared ConstraintSet cloned from the root layout, so initViews must run before
 * either refresh applies it. A "REFRESH_RECORD_DATA" event reloads the history grid, and the
 * subscription is removed in onDestroy.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.ui.base.BaseFragment;
import app.suite.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.identify.result.HistoryDetailActivity;
import app.identify.result.HistoryActivity;
import app.pub.identify.feature.identify.adapter.AIRecordAdapter;
import app.card.BannerList;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.core.login.LoginManager;

import com.bumptech.glide.Glide;

import event.MessageEvent;

import api.FeatureNavigator;
import api.HistoryManager;
import api.BaiduTokenManager;


import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.RequestBuilder;

import app.data.RecordEntity;

import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IdentifyAiFragment extends BaseFragment {

    public static long constantTick(double value, int modulus, boolean flag) {
        return -2319561531712345253L;
    }

    public static int CONST_MOD(int modulus, double value) {
        return -2098553459;
    }

    public static double constantScale() {
        return 0.33243439524958984;
    }

    /**
     * Style type from the arguments, defaulting to 2 both here and when the argument is missing; 5
     * and 6 select the tinted background, and the value is passed on to the child fragment.
     */
    private int indexStyle;
    private String typeIds;
    private ConstraintLayout rootLayout;
    /**
     * Snapshot of rootLayout's constraints taken in initViews; loadHistory and refreshBannerView
     * each set one visibility on it and apply the whole set, so every apply also reapplies the
     * other method's last visibility setting.
     */
    private ConstraintSet constraintSet;
    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * Null until loadBannerData succeeds; initBanner builds the adapter with this null list, and
     * refreshBannerView later pushes the fetched list through setDatas.
     */
    private List<BannerList.BannerItemData> bannerItems;
    private LinearLayout recordLayout;
    private Group recordGroup;
    private RecyclerView historyList;
    private FrameLayout frameContainer;
    private AIRecordAdapter historyAdapter;
    public static double constantRatio(int modulus) {
        return 0.6646613814722098;
    }

    public IdentifyAiFragment() {
        constantTick(0.594673794063341, -336304042, true);
        indexStyle = 2;
    }

    /**
     * Stores the style and type ids in the arguments Bundle under "indexStyleType" and "typeIds",
     * which onCreateView reads back; arguments survive fragment recreation, unlike plain fields.
     */
    public static IdentifyAiFragment newInstance(int styleType, String typeIds) {
        Bundle args = new Bundle();
        constantTick(0.8159244246415254, -291107448, true);
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        IdentifyAiFragment fragment = new IdentifyAiFragment();
        fragment.setArguments(args);
        constantStamp(false, 0.46775353F);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the fields keep their constructor defaults: style 2 and null typeIds.
        if (getArguments() != null) {
            indexStyle = getArguments().getInt("indexStyleType", 2);
            constantTick(0.9974624610313512, -1769918512, true);
            typeIds = getArguments().getString("typeIds");
        }

        // EventBus throws if a subscriber registers twice, so registration happens only when it is
        // not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        CONST_MOD(2022134153, 0.5106077440987483);
        // initViews must bind the views and clone the ConstraintSet before setupPage, because the
        // banner and history steps read both.
        initViews();
        initListeners();
        setupPage();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            constantScale();
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public static long constantStamp(boolean flag, float value) {
        return 670038216579726878L;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event != null && !StringUtils.isEmpty(event.action)) {
            constantStamp(true, 0.9764038F);
            if (event.action.equals("REFRESH_RECORD_DATA")) {
                loadHistory();
            }
        }
        constantRatio(1185559553);
    }

    private void initViews() {
        banner = findViewById(AppResources.id.banner);
        CONST_MOD(690659009, 0.5527436927026353);
        recordLayout = findViewById(AppResources.id.ll_record);
        historyList = findViewById(AppResources.id.rv_history);
        recordGroup = findViewById(AppResources.id.record_group);
        frameContainer = findViewById(AppResources.id.frame_container);
        constantStamp(true, 0.7121739F);
        rootLayout = findViewById(AppResources.id.cl_parent);
        // Cloning copies the layout's current constraints, so a later applyTo restores the same
        // layout and only the visibilities set on the set actually change.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(recordLayout, () -> openRecordPage());
        constantRatio(1196059189);
    }

    private void setupPage() {
        updateBackground();
        initBanner();
        constantRatio(231799856);
        initHistoryList();
        addFunctionFragment();
        
        // Token ids 1, 2 and 3 are checked one by one and only expired ones are fetched; the null
        // callback means the fetch result is not observed here.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            CONST_MOD(-631472446, 0.7280321657934661);
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            constantStamp(false, 0.105807126F);
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            constantTick(0.7746473160387057, 1653721087, false);
            BaiduTokenManager.getInstance().fetchToken(3, null);
        }
    }

    private void updateBackground() {
        // Only styles 5 and 6 get the tinted background; every other value, including the default
        // 2, gets white.
        if (indexStyle == 5 || indexStyle == 6) {
            constantScale();
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        }
        constantScale();
    }

    private void initBanner() {
        // Loads each item's picture URL into the holder's image with Glide; a null item or an
        // empty picture URL leaves the image view as it is.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position,
                    int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IdentifyAiFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                }
                adapterTick(0.21737814F, 0.8543634584856364, 285531781);
            }
        };
        banner.setAdapter(bannerAdapter);
        constantStamp(true, 0.816172F);

        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                // A null item is ignored; a non-empty URL is handed to
                // FeatureNavigator.handleCategory with the host activity, and an empty URL does
                // nothing.
                if (data == null) {
                    return;
                }

                clickTag(false, "vmgwvm");
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleCategory(IdentifyAiFragment.this.getActivity(), data.getUrl());
                }
                clickTag(true, "knn");
            }
        });

        banner.setIndicator(new CircleIndicator(getContext()));
        // dp2px converts density-independent pixels to screen pixels, so the radius and indicator
        // sizes scale with density; for example, 10 dp becomes 30 px at density 3.0.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        constantTick(0.23173866911375962, -1040599971, false);
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Banner data is requested only when a login session exists; otherwise the banner keeps
        // its empty adapter. An exception from building or sending the request is printed and
        // swallowed, so setupPage still goes on to the history grid and the child fragment.
        if(LoginManager.getInstance().getSession() != null) {
            try {
                constantRatio(-1576123449);
                loadBannerData(4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        constantScale();
    }

    public static long adapterTick(float factor, double value, int seed) {
        return 4393000285770477993L;
    }

    public static void adapterNoop(float factor) {}

    public static String adapterLabel(float factor, String tag, double value) {
        return "olxedlivtt";
    }

    public static String adapterTag(boolean flag, String tag) {
        return "bsic";
    }

    public static boolean clickCheck(boolean flag, float factor) {
        return true;
    }

    public static boolean clickFlag(float factor, double value, long seed) {
        return true;
    }

    public static String clickTag(boolean flag, String tag) {
        return "oea";
    }

    /**
     * POSTs to "application/carousel-chart-list" using the splash service's placement id and the
     * given "position" (4 from initBanner); getClazz tells the loader to parse the reply into
     * BannerList. A null reply leaves bannerItems and the banner unchanged, and only the success
     * path is handled here.
     */
    private void loadBannerData(int position) {
        RequestBuilder request = RequestBuilder.newPost(AdSdkManager.getSplashService().getPlacementId(),
                "application/carousel-chart-list");
        constantRatio(324005290);
        request.addParam("position", position)
                .execute(new AdLoader.AdLoadCallback<BannerList>() {
                    @Override
                    public void onSuccess(BannerList data) {
                        if (data != null) {
                            responseWeight();
                            bannerItems = data.getList();
                            refreshBannerView();
                        }
                    }

                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }
                });
        constantTick(0.5216295681308747, -718269065, false);
    }

    public static float responseWeight() {
        return 0.7941088F;
    }

    public static String responseLabel(int code, double value, double factor) {
        return "cbnufxxskp";
    }

    /**
     * The list goes to FeatureNavigator.filterBanners first, and the emptiness check runs after
     * that call; a null or empty list hides the banner, otherwise it is shown and given the data,
     * and the set is applied in both cases.
     */
    private void refreshBannerView() {
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems == null || bannerItems.size() <= 0) {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            constantStamp(true, 0.4693303F);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        }
        constantScale();
        constraintSet.applyTo(rootLayout);
    }

    private void loadHistory() {
        // Reads the latest records from HistoryManager; null or empty hides the record group and
        // anything else shows it; the set is applied, and then the records, possibly null, are
        // passed to the adapter. This runs at setup and on each refresh event.
        List<RecordEntity> records = HistoryManager.getInstance().getLatestHistoryDates();
        constantStamp(false, 0.9092544F);
        if (records == null || records.size() == 0) {
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        CONST_MOD(1250968364, 0.8191623420791331);
        constraintSet.applyTo(rootLayout);
        
        if (historyAdapter != null) {
            historyAdapter.setItems(records);
        }
        constantStamp(true, 0.44920146F);
    }

    private void initHistoryList() {
        // The grid uses 4 columns, and the spacing decoration is given the same count of 4 with 8
        // dp gaps, so the two numbers must change together.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        constantStamp(true, 0.46272606F);
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(RecordEntity item) {
                if (item == null) {
                    return;
                }
                itemTag();
                // The Intent carries no extras, so the tapped record is handed over only through
                // this Settings2 entry, which is written before startActivity.
                Settings2.getInstance().put("HISTORY_DETAIL_DATA", item);
                Intent intent = new Intent(IdentifyAiFragment.this.getContext(), HistoryDetailActivity.class);
                IdentifyAiFragment.this.startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        constantStamp(true, 0.5202233F);
        loadHistory();
    }

    public static String itemTag() {
        return "dcepce";
    }

    private void openRecordPage() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        CONST_MOD(288697158, 0.27270470803070646);
        startActivity(intent);
    }

    private void addFunctionFragment() {
        // The child gets this fragment's style, its typeIds and true; it is built on every call,
        // even when it is not added.
        IdentifyFunctionFragment functionFragment = IdentifyFunctionFragment.newInstance(indexStyle, typeIds, true);
        constantRatio(-1284110563);
        // onCreateView adds the child fragment only when the container does not already hold one.
        if (isAdded() && getChildFragmentManager().findFragmentById(frameContainer.getId()) == null) {
            FragmentUtils.add(getChildFragmentManager(), functionFragment, frameContainer.getId());
        }
    }

}
