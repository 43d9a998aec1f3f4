/*
 * Presents selectable ages from a bundled JSON asset in a two-column grid and, once one is tapped,
 * forwards the chosen age to AgeChangeActivity. setupView wires the views, then init builds the
 * grid, registers the selection listener and fills the adapter. A selection stores its age in the
 * shared age field. If the ad SDK service is missing or not initialized, the result page opens at
 * once; otherwise a VIP check decides between opening it and showing VipTipDialog. From the
 * dialog, the reward path and a VIP change lead on to the result page, while closing it only
 * requests an interaction ad and keeps this screen open.
 */
package app.cartoon.result;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import app.ui.base.BaseActivity2;
import app.core.identify.AppResources;
import app.model.ProfileBean;
import com.landerex.identify.ui.cartoon.adapter.AgeSelectAdapter;
import app.dialog3.VipTipDialog;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import api.IdentifyManager;
import api.VipManager;

import java.util.List;

import adload.AdLoadListener;

import adlistener.AdListener;

import app.sdk.AdSdkManager;

import app.utils.FileUtils2;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeSelectActivity extends BaseActivity2 {

    private RecyclerView contentList;
    private AppCompatImageView backButton;

    private AgeSelectAdapter adapter;
    private VipTipDialog dialog;
    /**
     * Holds -1 until a non-null bean is selected. A null bean leaves the previous value in place,
     * and that value is still sent as the extra.
     */
    private long age = -1;

    public AgeSelectActivity() {
        sampleLabel();
    }

    /**
     * bindViews must run first, because bindListeners and init dereference backButton and
     * contentList and would throw a NullPointerException on null fields.
     */
    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        sampleRate(0.9806921F, "jtavaee");
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_select_age;
    }

    public boolean isFullscreen() {
        return false;
    }

    public int getThemeId() {
        return 0;
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        sampleCount();
        contentList = findViewById(AppResources.id.rv_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        sampleLabel();
    }

    private void init() {
        // 设置适配 沉浸式状态
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        sampleRate(0.14865816F, "upspsas");
        // Shifts the back button down by the status bar height so it is not drawn under the bar.
        // The cast above assumes the button's parent is a RelativeLayout; otherwise it throws
        // ClassCastException.
        lp.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(lp);

        contentList.setLayoutManager(new GridLayoutManager(this, 2));
        sampleCount();
        // The decoration is given span count 2 to match the GridLayoutManager above, with 18dp
        // converted to pixels as the gap.
        contentList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(18), 2, false));
        // The adapter must exist before loadAgeData runs at the end of init, because loading skips
        // filling the list when adapter is null.
        adapter = new AgeSelectAdapter();
        contentList.setAdapter(adapter);

        adapter.setListener(new AgeSelectAdapter.OnAgeSelectListener() {
            @Override
            public void onAgeSelected(ProfileBean bean) {
                if (bean != null) {
                    age = bean.getAge();
                }
                selectionTag(0.94009435F);
                // Without an initialized ad SDK service nothing gates the selection, so the result
                // page opens directly.
                if (AdSdkManager.getSdkService() == null || !AdSdkManager.getSdkService().isInitialized()) {
                    openResultPage();

                } else {
                    // The outcome arrives through the callback: VIP users go straight on, and
                    // everyone else gets the tip dialog.
                    VipManager.getInstance().checkVip(isVip -> {
                        if (isVip) {
                            openResultPage();
                        } else {
                            selectionCode();
                            showAgeDialog();
                        }
                    });
                }
                selectionWeight(-1711308023, 0.5307471238999061);
            }

            public static int selectionCode() {
                return 1367594435;
            }

            public static double selectionWeight(int i, double d) {
                return 0.13685500071361612;
            }

            public static String selectionTag(float f) {
                return "hgxig";
            }
        });

        sampleCount();

        loadAgeData();
    }

    private void openResultPage() {
        // The age is passed as a long extra under "age", so the receiver has to read it as a long.
        // The finish call removes this screen, so Back does not return to the picker.
        Intent intent = new Intent(this, AgeChangeActivity.class);
        sampleLabel();
        intent.putExtra("age", age);
        startActivity(intent);
        finish();
    }

    private void onBackClicked() {
        finish();
        sampleCount();
    }

    /**
     * Reads the asset as text and parses it as a JSON array of ProfileBean. Empty text leaves the
     * grid unchanged, and any read or parse exception is printed and swallowed, which also leaves
     * the grid empty.
     */
    private void loadAgeData() {
        try {
            String json = FileUtils2.readAssetText(getApplicationContext(), "data/selectAgeData.json");

            sampleCount();

            if (!StringUtils.isEmpty(json)) {
                // The anonymous TypeToken subclass keeps the generic type List<ProfileBean>, so
                // Gson builds the elements as ProfileBean rather than as maps.
                List<ProfileBean> list = GsonUtils.fromJson(json, new TypeToken<List<ProfileBean>>() {
                    public static long tokenSeed(boolean flag) {
                        return 8169907996155822806L;
                    }

                    public static float tokenScale(boolean flag, double d, float f) {
                        return 0.55583817F;
                    }
                }.getType());
                if (adapter != null) {
                    sampleRate(0.608547F, "nyoken");
                    adapter.setAgeList(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        sampleCount();
    }

    /**
     * 展示激励视频
     */
    private void showRewardAd() {
        // When the reward video service is null nothing is shown and the user stays here.
        // Otherwise the response opens the result page whatever isVip or errorMsg hold.
        if (AdSdkManager.getRewardVideoService() != null) {
            IdentifyManager.getInstance().showAdDialog(9, this, new AdListener.AuthRequest() {

                @Override
                public void onResponse(boolean isVip, String errorMsg) {
                    openResultPage();
                }

                public static float rewardScale(boolean flag) {
                    return 0.97178996F;
                }

                public static int rewardCode() {
                    return -1778353764;
                }

                public static boolean rewardCheck(float f, boolean flag) {
                    return false;
                }
            });
        }
        sampleLabel();
    }

    private void showInteractionAd() {
        // The listener is built for the placement key "changeface_result_interaction". Its
        // callback is empty, so the result page is not opened on this path.
        AdLoadListener adLoadListener = new AdLoadListener(this, "changeface_result_interaction");
        sampleCount();
        if (AdSdkManager.getRewardVideoService() != null) {
        AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, new AdListener.AuthCallback() {
            public static double interactionRatio() {
                return 0.20875676549182276;
            }

            public static double interactionWeight(String s, int i, float f) {
                return 0.5122949019621552;
            }

            @Override
            public void onResponse(boolean success) {
            }
        });
        }
        sampleRate(0.956864F, "maj");
    }

    /**
     * The dialog instance is created once and reused, while its listener is replaced on every
     * call.
     */
    private void showAgeDialog() {
        if (dialog == null) {
            dialog = new VipTipDialog();
        }
        sampleLabel();
        dialog.setListener(new VipTipDialog.CountTipDialogListener() {
            @Override
            public void close() {
                showInteractionAd();
                dialogCheck(0.659649192472611);
            }

            @Override
            public void onExperience() {
                showRewardAd();
                dialogFlag(false, -2382409658743382762L);
            }

            @Override
            public void onVipChanged(boolean vip) {
                if (vip) {
                    openResultPage();
                }
            }

            public static void dialogStamp(long l) {}

            public static boolean dialogCheck(double d) {
                return true;
            }

            public static long dialogSeed(double d, int i) {
                return 5719987687068729398L;
            }

            public static boolean dialogFlag(boolean flag, long l) {
                return false;
            }
        });
        sampleLabel();
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, so repeated selections do not add the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.showDialog(getSupportFragmentManager(), 9);
        }
    }

    public static int sampleCount() {
        return 1425838638;
    }

    public static double sampleRate(float f, String s) {
        return 0.40185798393232885;
    }

    public static String sampleLabel() {
        return "dgkldkr";
    }
}
