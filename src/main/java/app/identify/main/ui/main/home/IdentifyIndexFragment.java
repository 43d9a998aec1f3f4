/*
 * Builds a home screen of feature cards. onCreateView binds the views, wires the VIP entry and
 * fills four grids plus an image carousel. onResume runs the one-time popup tasks on the first
 * resume. Taps on any grid card end in FeatureNavigator.openFeature with an int category, and taps
 * on a carousel item pass its URL to handleCategory. The carousel starts with no data and is
 * filled only when a login session exists and the carousel-chart-list request succeeds;
 * updateBannerView then shows or hides it through contentSet. Both ConstraintSets are cloned in
 * bindViews, so bindViews must run before setupViews and before any banner update.
 */
package app.identify.main.ui.main.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.ui.base.BaseFragment;
import app.identify.main.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import member.vip.page.VipMemberActivity;
import com.app.main.feature.main.home.card.IndexToolAdapter;
import com.app.main.feature.main.home.card.IndexCountAdapter;
import com.app.main.feature.main.home.card.IndexTopAdapter;
import app.card.CardItem;
import app.card.BannerList;

import java.util.ArrayList;
import java.util.List;

import app.core.login.LoginManager;

import com.bumptech.glide.Glide;

import api.FeatureNavigator;
import api.AppWidgetTipManager;
import api.BaiduTokenManager;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.RequestBuilder;

import app.constants.AppConstants;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyIndexFragment extends BaseFragment {

    private ConstraintLayout parentLayout;
    /**
     * Snapshot of parentLayout's constraints, used only to switch the VIP entry's visibility;
     * applyTo writes every cloned constraint back, not just the visibility.
     */
    private ConstraintSet parentSet;
    /**
     * Snapshot of contentLayout's constraints, used to show or collapse the banner each time
     * carousel data arrives.
     */
    private ConstraintSet contentSet;
    /**
     * Per-instance flag that is not saved, so a newly created fragment runs startupTasks again on
     * its first resume.
     */
    private boolean hasLoaded = false;
    private ImageView vipEnterView;
    private ConstraintLayout contentLayout;
    private Banner banner;
    /**
     * Null until a carousel request succeeds. The adapter is built in setupBanner before that, so
     * later data reaches the carousel through banner.setDatas rather than through the adapter's
     * constructor list.
     */
    private List<BannerList.BannerItemData> bannerItems;
    private BannerAdapter bannerAdapter;
    private TextView titleView;
    private RecyclerView topList;
    private RecyclerView toolList;
    private RecyclerView countList;
    private RecyclerView effectsList;

    private final String logTag = IdentifyIndexFragment.class.getSimpleName();

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClicks();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before startupTasks runs. If the ad SDK is not ready on the first
        // resume, startupTasks returns early and later resumes do not retry, so this instance
        // never queues the popups.
        if (hasLoaded) {
            return;
        }
        hasLoaded = true;
        startupTasks();
    }

    private void startupTasks() {
        // With no SDK service, or one not yet initialized, neither popup is queued.
        if (AdSdkManager.getSdkService() == null || !AdSdkManager.getSdkService().isInitialized()) {
            return;
        }
        // Both flags are static fields on AppConstants, so they are shared across screens. When
        // both checks pass, the VIP task is enqueued before the widget tip.
        if (!AppConstants.sInitialized) {
            enqueuePopup(() -> onVipLoggedIn());
        }
        if (!AppConstants.isReady) {
            enqueuePopup(() -> showWidgetTip());
        }
    }

    private void showWidgetTip() {
        // The tip's completion callback goes through onWidgetTipDone to onPopupHandled. That is the
        // same step onVipLoggedIn ends with.
        AppWidgetTipManager.getInstance().showTip(
                getContext(), getChildFragmentManager(), () -> onWidgetTipDone());
    }

    private void bindViews() {
        vipEnterView = findViewById(AppResources.id.iv_vip_enter);
        contentLayout = findViewById(AppResources.id.cl_content);
        banner = findViewById(AppResources.id.banner);
        topList = findViewById(AppResources.id.rv_top);
        toolList = findViewById(AppResources.id.rv_tool);
        countList = findViewById(AppResources.id.rv_count);
        effectsList = findViewById(AppResources.id.rv_gameplay_effects);
        titleView = findViewById(AppResources.id.tv_title);
        parentLayout = findViewById(AppResources.id.cl_parent);

        // clone copies the constraints as they are right after inflation. A later applyTo
        // overwrites any layout changes made outside the set since then.
        parentSet = new ConstraintSet();
        parentSet.clone(parentLayout);
        contentSet = new ConstraintSet();
        contentSet.clone(contentLayout);
    }

    private void bindClicks() {
        // Tapping the entry only opens the VIP page. Unlike onVipLoggedIn, it does not call
        // onPopupHandled.
        QfqFunctionUtil.setClickEvent(vipEnterView, this::openVip);
    }

    private void setupViews() {
        // INVISIBLE rather than GONE keeps the entry's space, so views constrained to it keep
        // their positions whether or not the SDK is ready.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            parentSet.setVisibility(vipEnterView.getId(), View.VISIBLE);
        } else {
            parentSet.setVisibility(vipEnterView.getId(), View.INVISIBLE);
        }
        parentSet.applyTo(parentLayout);
        setupBanner();
        setupTopList();
        setupToolList();
        setupCountList();
        setupEffectsList();
        // Exceptions thrown while building or sending the request are printed and swallowed, so
        // the token checks below still run. Errors raised later inside the async callback are not
        // caught here.
        if (LoginManager.getInstance().getSession() != null) {
            try {
                loadCarouselChart(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each of the token kinds 1, 2 and 3 is checked on its own, and only expired ones are
        // refetched. The null argument means no result is observed on this screen.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, null);
        }
    }


    private void setupTopList() {
        // The span count given to GridSpacingDecoration matches the layout manager's 2 columns;
        // change both together or the spacing will not line up with the columns.
        topList.addItemDecoration(
                new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(this::onTopItemClick);
        topList.setAdapter(adapter);

        // Each top card pairs an integer id and a title with a Lottie JSON file and its image
        // folder under the same asset directory.
        List<CardItem> items = new ArrayList<>();
        items.add(new CardItem(
                7, getResources().getString(AppResources.string.pub_identify_measure),
                "lottie/index/index_ar_lottie/data.json",
                "lottie/index/index_ar_lottie/images"));
        items.add(new CardItem(
                2, getResources().getString(AppResources.string.pub_identify_word_identify),
                "lottie/index/index_ocr_lottie/data.json",
                "lottie/index/index_ocr_lottie/images"));
        adapter.setItems(items);
    }

    private void onWidgetTipDone() {
        onPopupHandled();
    }

    private void setupToolList() {
        toolList.addItemDecoration(
                new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(this::onToolItemClick);
        toolList.setAdapter(adapter);

        // Tool cards use the five-argument form, which adds a description. List order is display
        // order, so in 2 columns these six cards fill three rows, left to right.
        List<CardItem> items = new ArrayList<>();
        items.add(new CardItem(
                5,
                getString(AppResources.string.pub_identify_animal_identify),
                getString(AppResources.string.pub_identify_identify_animal_desc),
                "lottie/index/index_animal_lottie/data.json",
                "lottie/index/index_animal_lottie/images"));
        items.add(new CardItem(
                4,
                getString(AppResources.string.pub_identify_plant_identify),
                getString(AppResources.string.pub_identify_identify_plant_desc),
                "lottie/index/index_plant_lottie/data.json",
                "lottie/index/index_plant_lottie/images"));
        items.add(new CardItem(
                6,
                getString(AppResources.string.pub_identify_car_identify),
                getString(AppResources.string.pub_identify_identify_car_desc),
                "lottie/index/index_car_lottie/data.json",
                "lottie/index/index_car_lottie/images"));
        items.add(new CardItem(
                3,
                getString(AppResources.string.pub_identify_fruit_identify),
                getString(AppResources.string.pub_identify_identify_fruit_desc),
                "lottie/index/index_fruit_lottie/data.json",
                "lottie/index/index_fruit_lottie/images"));
        items.add(new CardItem(
                2,
                getString(AppResources.string.pub_identify_generate_file),
                getString(AppResources.string.pub_identify_generate_file_desc),
                "lottie/index/index_file_lottie/data.json",
                "lottie/index/index_file_lottie/images"));
        items.add(new CardItem(
                1,
                getString(AppResources.string.pub_identify_scan_qrcode),
                getString(AppResources.string.pub_identify_scan_qrcode_desc),
                "lottie/index/index_qr_code_lottie/data.json",
                "lottie/index/index_qr_code_lottie/images"));
        adapter.setItems(items);
    }


    private void setupCountList() {
        // 数数组件专属的 3 列 GridLayoutManager，与其它组件共享的 2 列不冲突：
        // 不同 RecyclerView 各自带 LayoutManager，独立参数。
        countList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countList.addItemDecoration(
                new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(this::onCountItemClick);
        countList.setAdapter(adapter);

        // Only the first count card is animated; the other two use static sample drawables. In the
        // 3-column grid all three fit in one row.
        List<CardItem> items = new ArrayList<>();
        items.add(new CardItem(
                1201,
                getString(AppResources.string.pub_identify_count_rebar),
                "lottie/index/index_rebar_lottie/data.json",
                "lottie/index/index_rebar_lottie/images"));
        items.add(new CardItem(
                1202,
                getString(AppResources.string.pub_identify_count_bamboo_stick),
                AppResources.drawable.pub_identify_4_count_bamboo_stick_sample));
        items.add(new CardItem(
                1203,
                getString(AppResources.string.pub_identify_count_legumes),
                AppResources.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(items);
    }

    private void onCountItemClick(int category) {
        openTool(category);
    }

    private void setupEffectsList() {
        effectsList.addItemDecoration(
                new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        effectsList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The effects grid reuses IndexToolAdapter, so its cards take the same five-argument form
        // with a description, laid out two per row.
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(this::onEffectClick);
        effectsList.setAdapter(adapter);

        List<CardItem> items = new ArrayList<>();
        items.add(new CardItem(
                10,
                getString(AppResources.string.pub_identify_cartoon_face),
                getString(AppResources.string.pub_identify_cartoon_header),
                "lottie/index/index_cartoon_lottie/data.json",
                "lottie/index/index_cartoon_lottie/images"));
        items.add(new CardItem(
                9,
                getString(AppResources.string.pub_identify_age_change),
                getString(AppResources.string.pub_identify_different_age_profile),
                "lottie/index/index_age_change_lottie/data.json",
                "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(items);
    }

    private void onEffectClick(int category) {
        openTool(category);
    }

    /**
     * Opens the VIP page and calls onPopupHandled at once, without waiting for that page to close.
     */
    private void onVipLoggedIn() {
        VipMemberActivity.start(getContext());
        onPopupHandled();
    }

    private void openVip() {
        VipMemberActivity.start(getContext());
    }

    /**
     * filterBanners receives the list before the size check, so the check sees whatever the
     * navigator leaves in it. An empty or null list sets the banner to GONE and collapses its
     * space. A list of, say, three items makes it VISIBLE and hands all three to the carousel.
     */
    private void updateBannerView() {
        FeatureNavigator nav = FeatureNavigator.getInstance();
        nav.filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            contentSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            contentSet.setVisibility(banner.getId(), View.GONE);
        }
        // Applied on both branches, so a banner that was shown by an earlier response collapses
        // again when a later response yields no items.
        contentSet.applyTo(contentLayout);
    }

    /**
     * POSTs to carousel-chart-list using the splash service's placement id, with the given
     * position as a parameter; setupViews passes 3. getClazz tells the loader which type to parse
     * the response into. Only onSuccess is handled, so on failure the banner keeps its previous
     * data and visibility.
     */
    private void loadCarouselChart(int position) {
        RequestBuilder.newPost(AdSdkManager.getSplashService().getPlacementId(),
                        "application/carousel-chart-list")
                .addParam("position", position)
                .execute(new AdLoader.AdLoadCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList data) {
                        // A null response is ignored, keeping the previous list. A non-null
                        // response replaces it even when its list is empty.
                        if (data != null) {
                            bannerItems = data.getList();
                            updateBannerView();
                        }
                    }
                });
    }

    private void onTopItemClick(int category) {
        openTool(category);
    }

    private void onToolItemClick(int category) {
        openTool(category);
    }

    /**
     * All four grids funnel here, so every card tap uses the same routing. The host activity is
     * looked up at tap time, not cached.
     */
    private void openTool(int category) {
        FeatureNavigator.getInstance().openFeature(getActivity(), category);
    }

    private void setupBanner() {
        // Items with a null or empty picture URL skip the Glide load, so the holder's image view
        // is left as it was.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IdentifyIndexFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        // Taps on a null item, or on one with an empty URL, do nothing; any other URL is routed by
        // FeatureNavigator.
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {

            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().handleCategory(IdentifyIndexFragment.this.getActivity(), data.getUrl());
                }
            }
        });
        //设置指示器
        banner.setIndicator(new CircleIndicator(getContext()));
        // Corners are rounded by 10dp. The selected indicator dot is 7dp wide and the others 6dp,
        // all 7dp tall, so the current page stands out only by width and colour.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads it.
     */
    public static IdentifyIndexFragment newInstance() {
        Bundle args = new Bundle();

        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
