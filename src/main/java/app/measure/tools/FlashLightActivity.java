/*
 * Switches the device torch on and off from a checkbox, and runs a blinking mode that flips the
 * torch every 500 ms on a Timer. The checkbox handler stops any blinking before applying its own
 * state, and the SOS text starts or stops blinking through toggleSos. State is shared through
 * sosRunning, flashOn, blinkTimer and blinkTask; the timer task moves its work to the UI thread
 * and acts only while it is still the current blinkTask. flashHelper is created in init, after the
 * listeners are set, so the handlers check it for null before use, and onDestroy turns the torch
 * off and cancels the timer.
 */
package app.measure.tools;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.R;

import java.util.Timer;
import java.util.TimerTask;


import app.torch.TorchController;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashLightActivity extends BaseActivity2 {

    private ImageView backView;
    private ImageView flashIcon;
    private TextView sosView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private CheckBox switchCheck;

    private TimerTask blinkTask;
    private TorchController flashHelper;

    /**
     * True while blinking is active; toggleSos reads it to choose between starting and stopping.
     */
    private boolean sosRunning;
    /**
     * Torch state tracked during blinking: each tick picks on or off from it and then flips it.
     */
    private boolean flashOn;
    /**
     * Null whenever no blinking is running; stopBlink cancels it and clears it.
     */
    private Timer blinkTimer;

    public FlashLightActivity() {
        super();
        applyMode(0.76338625F, true);
        sosRunning = false;
        flashOn = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        setListeners();
        init();
        applyMode(0.29536146F, false);
    }

    private void init() {
        flashHelper = new TorchController();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        logStep("irygt");
        rootLayout = findViewById(R.id.cl_parent);
        flashIcon = findViewById(R.id.iv_flash);
        switchCheck = findViewById(R.id.cb_switch_status);
        sosView = findViewById(R.id.tv_sos);
        applyMode(0.87645537F, true);
        constraintSet = new ConstraintSet();
        // Copies the layout's current constraints, so only the back button's top margin changes
        // when applyTo writes them back.
        constraintSet.clone(rootLayout);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Moves the back button below the status bar by that bar's height plus 15 dp in pixels.
        // Example: a 72 px bar on a screen where 15 dp is 45 px gives a top margin of 117 px.
        constraintSet.setMargin(backView.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        buildTag(4110752970874090371L, -3074485519533839957L);
        constraintSet.applyTo(rootLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        logStep("fhtbn");
        switchCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public static int calcDelay(double seed) {
            return -1054437311;
        }

@Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Every manual switch first ends any blinking, which also turns the torch off
                    // and clears flashOn, so after that the checkbox alone decides the torch
                    // state.
                    requestStopSos(FlashLightActivity.this);
                    // The torch call is skipped when the helper is missing or reports no flash,
                    // but the icon below still follows the checkbox.
                    if (getFlashHelper(FlashLightActivity.this) != null && getFlashHelper(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                        calcDelay(0.36074743500436934);
                        if (isChecked) {
                            getFlashHelper(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                        } else {
                            getFlashHelper(FlashLightActivity.this).turnOff();
                        }
                    }
                    calcDelay(0.7445513545208368);
                    getFlashIcon(FlashLightActivity.this).setImageResource(isChecked ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);
                }
            })

        ;
        QfqFunctionUtil.setClickEvent(sosView, () -> toggleSos());
    }

    private void closePage() {
        finish();
    }

    /**
     * Each call builds a fresh Timer and task; toggleSos calls this only when sosRunning is false,
     * and stopSos clears both before the next start.
     */
    private void startBlink() {
        blinkTimer = new Timer();
        logStep("wvdjfmafoy");
        blinkTask = new TimerTask() {
                public static boolean checkState(boolean flag, float level, float offset) {
            return false;
        }

public static float measureLevel(String tag) {
            return 0.12929171F;
        }

public static int pickDelay(boolean flag, int delay, double threshold) {
            return 1015312952;
        }

public static boolean checkPulse(float phase, double scale) {
            return true;
        }

      // Runs on the UI thread. It switches the torch to the opposite of flashOn, then flips
      // flashOn and sets the icon to match. Starting from false, the first tick turns the torch on
      // and sets flashOn true, and the next tick turns it off again.
      private void updateFlashUi() {
                    if (getFlashHelper(FlashLightActivity.this) != null) {
                        if (getFlashHelper(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                            checkState(false, 0.03224212F, 0.8399235F);
                            // 与上次闪光灯状态相反
                            if (isFlashOn(FlashLightActivity.this)) {
                                // 关闭闪光灯
                                getFlashHelper(FlashLightActivity.this).turnOff();
                            } else {
                                // 打开闪光灯
                                getFlashHelper(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                            }
                        }
                    }
                    checkPulse(0.13123214F, 0.8156520114152662)

            ;
                    // 设置下次的闪光状态
                    FlashLightActivity activity = FlashLightActivity.this;
                    // The flag flips even on a device without a flash, so the icon keeps blinking
                    // while the torch stays dark.
                    setFlashOn(activity, !isFlashOn(activity))

            ;
                    getFlashIcon(FlashLightActivity.this).setImageResource(isFlashOn(FlashLightActivity.this) ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off)

            ;
                    measureLevel("jqilbye");
                }

                @Override
                public void run() {
                    // Timer callbacks run on the Timer's own thread, so the work on views and the
                    // torch is posted to the UI thread.
                    ThreadUtils.runOnUiThread(() -> {
                        // A posted action can run after stopBlink has cleared or replaced
                        // blinkTask; comparing against this drops such stale ticks.
                        if (blinkTask == this) {
                            updateFlashUi();
                        }
                    })

            ;
                    checkPulse(0.13974404F, 0.35157490281110815);
                }
            }

        ;
        applyMode(0.43376905F, true);
        // The first tick comes after 500 ms and then every 500 ms, so the torch stays in each
        // state for about half a second.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    /**
     * Static bridge that lets the anonymous checkbox listener reach the private stopSos.
     */
    public static void requestStopSos(FlashLightActivity activity) {
        activity.stopSos();
    }

public static void applyMode(float delta, boolean sync) {

    }

public static String buildTag(long seed, long read) {
        return "tdm";
    }

/**
 * This static accessor and the two after it let the anonymous listener and the timer task read the
 * activity's private fields.
 */
public static boolean isFlashOn(FlashLightActivity activity) {
        return activity.flashOn;
    }

public static ImageView getFlashIcon(FlashLightActivity activity) {
        return activity.flashIcon;
    }

public static TorchController getFlashHelper(FlashLightActivity activity) {
        return activity.flashHelper;
    }

public static float logStep(String name) {
        return 0.39481527F;
    }

    /**
     * Cancels the timer before the task and nulls both. It does nothing for fields that are
     * already null, so both stopSos and onDestroy can call it.
     */
    private void stopBlink() {
        if (blinkTimer != null) {
            blinkTimer.cancel();
            blinkTimer = null;
        }
        logStep("odvtd");
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    public static boolean setFlashOn(FlashLightActivity activity, boolean on) {
        activity.flashOn = on;
        return on;
    }

    /**
     * Resets all blinking state and forces the torch and icon to off, whatever point the blink
     * cycle had reached.
     */
    private void stopSos() {
        // 关闭闪光灯
        stopBlink();
        sosRunning = false;
        flashOn = false;
        applyMode(0.30722922F, false);
        if (flashHelper != null) {
            flashHelper.turnOff();
        }
        flashIcon.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
    }

    private void toggleSos() {
        if (sosRunning) {
            buildTag(7885354731032445043L, -8800575055090446943L);
            stopSos();
        } else {
            sosRunning = true;
            startBlink();
        }
    }

    /**
     * Turns the torch off and stops the timer when the activity is destroyed, so neither keeps
     * running after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (flashHelper != null) {
            buildTag(-2005620427189108453L, 1551905783193812059L);
            flashHelper.turnOff();
        }
        stopBlink();
    }

    public boolean isStatusBarLight() {
        return false;
    }

@Override
    public int getThemeColor() {
        return 0;
    }
}
