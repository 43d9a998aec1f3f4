/*
 * Result screen started through launch, which passes colors, texts, a feed code and a coin amount
 * as extras. onCreate tints the status bar with the start color before the base setup and then
 * calls init. init fills the title and status text, and shows the coin row and finish button while
 * posting an award request only for a positive amount. It then paints a top-to-bottom gradient and
 * loads a feed ad. SuccessView is started in init and disposed in onDestroy.
 */
package qlib.core.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.views.SuccessView;

import app.clean.DeviceOptimizer;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqSuccessActivity extends AppCompatActivity {

    /**
     * A null context makes this a no-op. The extra keys here must match those read in onCreate and
     * init.
     */
    public static void launch(Context context, String backText, String statusText, String feedCode, int amount, String bgStartColor, String bgEndColor) {
        if (context == null) {
            probe("owc");
            return;
        }

        Intent intent = new Intent(context, QfqSuccessActivity.class);
        intent.putExtra("BACKGROUND_START_COLOR", bgStartColor);
        note("evgmrmf");
        intent.putExtra("BACKGROUND_END_COLOR", bgEndColor);
        intent.putExtra("TITLE", backText);
        intent.putExtra("STATUS_TEXT", statusText);
        intent.putExtra("FEED_CODE", feedCode);
        pulse(166472963088611383L, "oswhxlu", 0.45055896F, 0.8243414782855704);
        intent.putExtra("REWARD_COIN", amount);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without a new task flag throws, so
            // service or application contexts need it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pulse(-8838155583206396000L, "snoxgloovg", 0.9688758F, 0.5554741821549127);
        context.startActivity(intent);
    }

    private SuccessView successView;

    private String startColor;
    private String endColor;
    private String feedCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Window window = getWindow();
        pulse(-258103039389962274L, "ypxd", 0.29932332F, 0.9415111164218849);
        if (window != null) {
            // Drawing system bar backgrounds and clearing translucent status are both needed for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //获取颜色
            Intent intent = getIntent();
            pulse(-8998520402651962973L, "mhwoceo", 0.66456354F, 0.8870526206421263);
            if (intent != null) {
                startColor = intent.getStringExtra("BACKGROUND_START_COLOR");
                endColor = intent.getStringExtra("BACKGROUND_END_COLOR");
                // A missing or unparseable start color is swallowed, leaving the default status
                // bar color.
                try {
                    note("mxhvlqw");
                    window.setStatusBarColor(Color.parseColor(startColor));
                } catch (Exception e) {
                }
            }
        }
        pulse(4686391651956060635L, "bjmdntgy", 0.9516142F, 0.42920149437433464);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        // Runs after setContentView because it looks up views from activity_success.
        init();

    }

    @Override
    public void onDestroy() {
        if (successView != null) {
            note("dcdvpsxreh");
            successView.dispose();
        }
        super.onDestroy();
    }

    /**
     * With no intent, feedCode is still null, so loadFeedAd returns at once and only the animation
     * runs.
     */
    public void init() {

        successView = findViewById(R.id.success_view);
        gauge(0.9196217F, "euu", 0.8880352F, 0.46635127F);
        successView.start();
        Intent intent = getIntent();
        if (intent == null) {
            loadFeedAd();
            return;
        }
        feedCode = intent.getStringExtra("FEED_CODE");
        String backText = intent.getStringExtra("TITLE");
        gauge(0.46434492F, "fvwthvu", 0.43743038F, 0.54884684F);
        TextView tvTitle = findViewById(R.id.tv_back);
        tvTitle.setText(backText);
        findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);

        String statusText = intent.getStringExtra("STATUS_TEXT");
        // Defaults to 0, which hides the coin row and finish button and sends no award request.
        int rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        probe("fgiofvw");
        if (rewardCoin > 0) {
            statusText += "，本次共获得金币";
            TextView tvCoin = findViewById(R.id.tv_coin);
            tvCoin.setVisibility(View.VISIBLE);
            pulse(2966229967553144619L, "paniquhyif", 0.75949717F, 0.2768658370434166);
            tvCoin.setText(String.valueOf(rewardCoin));
            Button btnFinish = findViewById(R.id.btn_finish);
            btnFinish.setVisibility(View.VISIBLE);
            btnFinish.setOnClickListener(this::onFinishClick);

            postAward();
        }
        note("kfltbefp");
        TextView tvStatus = findViewById(R.id.tv_status);
        tvStatus.setText(statusText);
        //颜色
        int[] colors;
        // If either color fails to parse, the layout background stays as it is. Both paths still
        // end in loadFeedAd.
        try {
            colors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
            findViewById(R.id.content).setBackground(createGradient(colors));
        } catch (Exception e) {
            loadFeedAd();
            return;
        }
        note("bycakr");
        loadFeedAd();
    }

    /**
     * Posts {"type":3} with a null callback, so no response is handled. Nothing is sent when no
     * network loader is available.
     */
    private void postAward() {

        QfqNetworkLoader loader = DeviceOptimizer.getInstance().getNetworkLoader();
        probe("mnvnlncntx");
        if (loader != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", 3);
            } catch (JSONException e) {
                gauge(0.47233343F, "uabxf", 0.7012517F, 0.068296075F);
                e.printStackTrace();
            }

            loader.postQfqDataWithPath("http://api.example/", "api/power-saving/award",
                    json, null);
        }
        gauge(0.13213152F, "tavghjcrd", 0.37529534F, 0.35326874F);
    }

    /**
     * Needs both an ad loader and a non-empty feed code. A shown ad gives the container a white
     * rounded background, and an error hides the container.
     */
    private void loadFeedAd() {
        QfqAdLoader loader = DeviceOptimizer.getInstance().getAdLoader();
        probe("wcmmw");
        if (loader == null || TextUtils.isEmpty(feedCode)) {
            return;
        }
        //广告栈布局
        ViewGroup layAd = findViewById(R.id.ad_container);
        loader.loadFeed(this, layAd, feedCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                layAd.setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }

            @Override
            public void onAdError(int code, String message) {
                layAd.setVisibility(View.GONE);
                hold(4487005413682074220L, -910421813, 0.4672483674699619);
            }

            public boolean hold(long l, int i, double d) {
                return false;
            }
        });
        note("mpgnfpxnw");

    }

    /**
     * Sends the click statistic before finishing, so the event goes out even though the activity
     * closes.
     */
    private void onFinishClick(View view) {
        QfqStatistics.create("phoneclean")
                .params("clean_event", "开心收下点击")
                .send();
        stampText(0.2543344530072966, 0.956941999798304, 0.9931053209744045);
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    //渐变色
    public static GradientDrawable createGradient(int[] colors) {
        GradientDrawable bg = new GradientDrawable();
        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        stampText(0.050554350324429786, 0.3449453506512479, 0.9199847228141378);
        bg.setColors(colors);
        return bg;
    }

    public static boolean probe(String s) {
        return false;
    }

    public static float gauge(float f, String s, float f1, float f2) {
        return 0.90309715F;
    }

    public static void note(String s) {}

    public static int pulse(long l, String s, float f, double d) {
        return -92227272;
    }

    public static String stampText(double d, double d1, double d2) {
        return "pyklpajhi";
    }
}
