/*
 * Measures an object's height from the phone's tilt while the camera preview runs. Accelerometer
 * and magnetometer readings become a pitch angle, and each confirm press after the first arms one
 * capture that the next sensor event records. Ground mode takes two aims (base, top); the other
 * mode takes three (ground, base, top) and subtracts the base height. The horizontal distance
 * comes from the stored body height and the first angle, and heights come from the later angles.
 * The result opens MeasureResultActivity and the aim state is reset, while the mode, height and
 * help dialogs all read the same step flags.
 */
package app.pub.identify.ui.identify.result.measure;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import app.core.identify.R;
import com.app.main.ui.identify.camera.CameraView;
import app.identify.core.module.widget.measure.MeasureStepView;
import app.pub.identify.module.identify.ui.measure.MeasureHelpDialog;
import app.pub.identify.module.identify.ui.measure.SwitchModeDialog;
import app.pub.identify.module.identify.ui.measure.BodyHeightDialog;
import app.dialog3.CommonAdTipDialog;
import app.dialog3.VipTipDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import ad.AdVideoEvents;
import adlistener.AdListener;

import api.IdentifyManager;
import api.VipManager;

import app.sdk.AdSdkManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量高度
 */
public class MeasureHeightActivity extends BaseActivity2 {
    /**
     * 父布局
     */
    private ConstraintLayout parentLayout;
    /**
     * 相机
     */
    private CameraView cameraView;
    /**
     * 顶部
     */
    private RelativeLayout topLayout;
    /**
     * 返回
     */
    private ImageView backIcon;
    /**
     * 测量模式
     */
    private LinearLayout switchModeLayout;


    /**
     * 设置身高
     */
    private LinearLayout bodyHeightLayout;
    /**
     * 身高
     */
    private TextView heightText;
    /**
     * 确定
     */
    private ImageView confirmIcon;
    /**
     * 瞄准图标
     */
    private ImageView aimIcon;


    /**
     * 当前瞄准部位
     */
    private TextView partText;

    /**
     * 布局约束
     */
    private ConstraintSet constraintSet;

    /**
     * 传感器接口
     */
    private SensorManager sensorManager;
    /**
     * 重力
     */
    private float[] gravity;
    /**
     * 地磁场
     */
    private float[] geomagnetic;

    /**
     * 下角
     */
    private float bottomAngle;
    /**
     * 上角
     */
    private float topAngle;
    /**
     * 中间角
     */
    private float middleAngle;

    /**
     * 是否在地面上操作，标识第二步是        【点击底部】还是【点击地面】
     * 如果值是  true，那么第二步是         【点击底部】，第三步是【点击顶部】
     * 如果值是  false，那么第二步是         【点击地面】，第三步是【点击底部】，第四步是【点击顶部】
     */
    private boolean groundMode = true;

    /**
     * 是否已经瞄准
     */
    private boolean hasAimed;
    /**
     * Set by the second aim in non-ground mode, once the object's base angle is stored in
     * middleAngle; in ground mode it stays false, so hasAimed alone marks progress there.
     */
    private boolean middleAimed;

    /**
     * 测量前提示
     */
    private MeasureHelpDialog measureHelpDialog;
    /**
     * 填写身高
     */
    private BodyHeightDialog bodyHeightDialog;
    /**
     * 会员提示dialog
     */
    private VipTipDialog vipTipDialog;
    /**
     * 退出提示
     */
    private CommonAdTipDialog adTipDialog;

    /**
     * 身高
     */
    private int bodyHeight = 160;

    /**
     * 切换模式
     */
    private SwitchModeDialog switchModeDialog;
    /**
     * true ====>等待开始  fale===>等待瞄准
     */
    private boolean measureReady = true;
    /**
     * 是否已通过激励广告解锁
     */
    private boolean adUnlocked = false;

    /**
     * 模式文字描述
     */
    private TextView measureModeText;
    /**
     * 线布局
     */
    private Group lineGroup;

    /**
     * 步骤view
     */
    private MeasureStepView stepView;

    /**
     * 传感器监听
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each sensor type keeps only its latest values array; updateAngle needs both, so
            // events from one type alone return early.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic = event.values;
            }
            // Recomputed on every event from either sensor, so a pending aim is recorded by
            // whichever reading arrives first once both arrays exist.
            updateAngle();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * 从结果页返回后，需要刷新步骤
     */
    private boolean returnedFromResult = false;

    /**
     * 是否有震动的标志
     */
    private boolean vibrationPending;
    /**
     * 是否有在最后一步操作完成的标志
     */
    private boolean finalAimDone;

    /**
     * 初始化View
     */
    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backIcon = findViewById(R.id.iv_back);

        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmIcon = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);

        switchModeLayout = findViewById(R.id.ll_switch_mode);

        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);

        measureModeText = findViewById(R.id.tv_measure_mode);
        constraintSet = new ConstraintSet();
        // The set is cloned from the layout here, and every later margin or visibility change is
        // made on this copy and pushed with applyTo, so it must exist before init or resetMeasure
        // run.
        constraintSet.clone(parentLayout);
    }


    /**
     * 初始化控件及数据
     */
    private void init() {
        // Moves the top bar below the status bar by the status bar's height.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);
        // Stored height in centimetres, 160 when nothing was saved; the height dialog writes the
        // same key.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        // groundMode was already set by parseIntent, so the help, step list and mode label all
        // match the launch mode.
        showFirstHelp();
        // 加载模式数据
        stepView.loadSteps(groundMode);
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 切换模式
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClick);
        // 确定事件
        QfqFunctionUtil.setClickEvent(confirmIcon, this::onConfirmClick);
        // 返回事件
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackIconClick);
        // The height row opens the same dialog that closing the first-run help opens and that
        // result code 7002 reopens.
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onSetHeightClick);
    }

    /**
     * 首次进入时显示测量帮助
     */
    private void showFirstHelp() {
        // The flag is written false only after the dialog is shown; if the guard below returns
        // early it stays true and the help appears on the next launch.
        if (MMKV.defaultMMKV().decodeBool("FIRST_SHOW_MEASURE_HELP", true)) {
            if (measureHelpDialog == null) {
                measureHelpDialog = new MeasureHelpDialog();
            }
            // Closing the help chains into the body height dialog, so a first run asks for the
            // height right after the tips.
            measureHelpDialog.setCloseListener(new MeasureHelpDialog.CloseListener() {
                @Override
                public void close() {
                    showBodyHeightDialog();
                }
            });
            // Skips showing when the fragment manager is destroyed or this dialog is already
            // added, so the same fragment is never added twice; the other dialogs use the same
            // guard.
            if (getSupportFragmentManager().isDestroyed() || measureHelpDialog.isAdded()) {
                return;
            }
            measureHelpDialog.showHelp(getSupportFragmentManager(), "measureHelp", groundMode);
            MMKV.defaultMMKV().encode("FIRST_SHOW_MEASURE_HELP", false);
        }
    }

    private void showToast(CharSequence charSequence) {
        // Empty text shows no toast.
        if (StringUtils.isEmpty(charSequence)) {
            return;
        }
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(charSequence);
    }

    /**
     * 重置测量状态
     */
    private void resetMeasure() {
        // Clearing adUnlocked means the next round meets the VIP gate again on its first confirm
        // press.
        adUnlocked = false;
        bottomAngle = 0.f;
        topAngle = 0.f;
        middleAngle = 0.f;
        hasAimed = false;
        middleAimed = false;
        finalAimDone = false;
        // Back to waiting for the first press, with the crosshair shown and lines hidden; mode and
        // bodyHeight are kept.
        measureReady = true;
        // 显示准星
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        // 隐藏线
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 切换地面模式
     */
    private void switchGroundMode() {
        // Toggling changes the aim count between two and three, so all aim state is reset and the
        // step view reloaded, keeping angles from the old mode out of the new round.
        groundMode = !groundMode;
        String mode = groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false)
                .show(String.format(getString(R.string.pub_identify_measure_change_mode_success_tip), mode));
        resetMeasure();
        if (stepView != null) {
            stepView.loadSteps(groundMode);
        }
        measureModeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        // 获取功能名称
        String funcName = IdentifyManager.getInstance().getFunctionDisplayName(this, 7);
        if (!StringUtils.isEmpty(funcName)) {
            // state1 is sent for ground mode, state2 for the other mode.
            QfqStatistics.create("scan_use_function").params("use_function_category", funcName).params("measure_desc", groundMode ? "state1" : "state2").send();
        }
    }

    /**
     * 展示插屏广告
     */
    private void showInteractionAd() {
        // Uses placement ranging_result_interaction and runs when the VIP dialog closes; callbacks
        // are passed to AdInteractionHelper and onResponse does nothing.
        AdLoadListener commonRequest = new AdLoadListener(this, "ranging_result_interaction");
        AdSdkManager.getRewardVideoService().loadDrawFeed(commonRequest, new AdListener.AuthCallback() {
            @Override
            public void onAdClicked() {
                AdInteractionHelper.handleClick(this);
            }

            @Override
            public void onAdShow() {
                AdInteractionHelper.handleShow(this);
            }

            @Override
            public void onError(int code, String msg) {
                AdInteractionHelper.handleError(this, code, msg);
            }

            @Override
            public void onResponse(boolean isSuccess) {
            }
        });
    }

    /**
     * 注册传感器
     */
    private void registerSensors() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Both sensors feed one listener at the normal delay; registration happens in onResume and
        // removal in onPause, so readings arrive only while the screen is in front.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 注销传感器
     */
    private void unregisterSensors() {
        // Null when registerSensors has not run yet.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }


    /**
     * 计算俯仰角
     */
    private void updateAngle() {
        if (gravity == null || geomagnetic == null) {
            return;
        }
        float[] orientation = new float[3];
        float[] rotationMatrix = new float[9];

        // No inclination matrix is needed; orientation[1] is the pitch in radians. With the phone
        // flat and the camera facing the floor the pitch is near 0, and with the phone upright it
        // is near -90, so its absolute value is the angle from straight down.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
        SensorManager.getOrientation(rotationMatrix, orientation);
        orientation[1] = (float) Math.toDegrees(orientation[1]);
        // Pitch alone stays within ±90; when the camera points above horizontal, the angle is
        // extended past 90 so it is measured from straight down.
        if (rotationMatrix[8] < 0) {
            orientation[1] = 180f - Math.abs(orientation[1]);
        }
        // 记录瞄准角度
        if (vibrationPending) {
            recordAim(orientation[1]);
            vibrationPending = false;
        }
    }

    /**
     * 最后一步完成时显示结果，否则振动并等待下一次传感器数据记录角度
     */
    private void onAimReady() {
        // After the last aim, a press shows the result directly instead of arming another capture.
        if (finalAimDone) {
            showResult();
            return;
        }
        // A press while a capture is still waiting for sensor data is ignored, so a double tap
        // cannot record two aims from one reading.
        if (vibrationPending) {
            return;
        }
        try {
            // A short buzz confirms the press; if vibration throws, the error is only logged and
            // the capture is still armed.
            VibrateUtils.vibrate(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        vibrationPending = true;
    }

    private void advanceStep() {
        // The first press of a round only starts aiming: it hides the crosshair, shows the guide
        // lines and marks step 0, without taking an angle. Later presses go through onAimReady.
        if (measureReady) {
            measureReady = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            updatePartText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            onAimReady();
        }
    }

    /**
     * Labels the next target from the aim flags: ground mode goes bottom then top, and the other
     * mode goes ground, bottom, top.
     */
    private void updatePartText() {
        final String text;
        if (groundMode) {
            text = hasAimed ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            if (middleAimed) {
                text = getString(R.string.pub_identify_top);
            } else {
                text = hasAimed ? getString(R.string.pub_identify_bottom) : getString(R.string.pub_identify_ground);
            }
        }
        partText.setText(text);
    }

    private void onTopAimDone() {
        showResult();
    }

    private void recordAim(float angle) {
        // Rounded to two decimals before storing, so 59.996 becomes 60.00.
        BigDecimal bigDecimal = new BigDecimal((double) angle).setScale(2, RoundingMode.HALF_UP);
        float pitchAngle = bigDecimal.floatValue();
        // The first aim fills bottomAngle in both modes; in the other mode it is the ground point,
        // and it later sets the distance.
        if (!hasAimed) {
            bottomAngle = pitchAngle;
            hasAimed = true;
            reportMeasure(groundMode ? "place1" : "place2");
            showToast(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete) : getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else if (groundMode) {
            // Ground mode's second aim is the top, and showResult runs at once through
            // onTopAimDone, which resets the flags before the report, toast and step mark below.
            topAngle = pitchAngle;
            finalAimDone = true;
            onTopAimDone();
            reportMeasure("place3");
            showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
            if (stepView != null) {
                stepView.setFinishStep(2);
            }
        } else if (!middleAimed) {
            // In the other mode the second aim is the object's base, stored separately so its
            // height can be subtracted.
            middleAngle = pitchAngle;
            middleAimed = true;
            reportMeasure("place1");
            showToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
            if (stepView != null) {
                stepView.setFinishStep(2);
            }
        } else {
            topAngle = pitchAngle;
            finalAimDone = true;
            onTopAimDone();
            reportMeasure("place3");
            showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
            if (stepView != null) {
                stepView.setFinishStep(3);
            }
        }
        // After a final aim, showResult has already cleared the flags, so this shows the first
        // target again for the next round.
        updatePartText();
    }

    private void reportMeasure(String measureDesc) {
        String funcName = IdentifyManager.getInstance().getFunctionDisplayName(this, 7);
        // Nothing is sent when the function name or description is empty.
        if (!StringUtils.isEmpty(funcName) && !StringUtils.isEmpty(measureDesc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", funcName)
                    .params("measure_desc", measureDesc)
                    .send();
        }
    }

    /**
     * 显示结果
     */
    private void showResult() {
        // Absolute values turn a negative raw pitch into a usable angle; extended angles above 90
        // are already positive.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);
        String bottomAngleD = "bottomAngle--->" + bottomAngle;
        String topAngleD = "topAngle--->" + topAngle;
        String middleAngleD = "middleAngle--->" + middleAngle;
        String groundModelD = "groundMode--->" + groundMode;

        // bottomAngle always comes from the first aim, the floor point, so it yields the
        // horizontal distance in metres.
        float distance = computeDistance(bodyHeight, bottomAngle);
        // 不在地面上的高度
        float downHeight = 0;
        // Ground mode keeps downHeight at 0. Otherwise the base height is worked out like the top
        // and subtracted. Example with 160 cm and distance 2.77: a middle angle of 70 gives 1.60 -
        // 1.01 = 0.59, and a top of 120 gives 3.20, so the result is 3.20 - 0.59 = 2.61.
        if (!groundMode) {
            downHeight = computeHeight(distance, middleAngle);
        }
        // 结果高度
        float measureHeight = computeHeight(distance, topAngle);
        BigDecimal mH = new BigDecimal(measureHeight);
        BigDecimal dH = new BigDecimal(downHeight);
        measureHeight = mH.subtract(dH).setScale(2, RoundingMode.HALF_UP).floatValue();
        String measureH = "物体高度--->" + measureHeight;
        // 结果展示
        Intent measureResultIntent = new Intent(this, MeasureResultActivity.class);
        // Every extra is a string; the other values get unit suffixes, but the height has none.
        measureResultIntent.putExtra("measureHeight", measureHeight + "");
        measureResultIntent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        measureResultIntent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        measureResultIntent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        measureResultIntent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        // Request code 7001; onActivityResult answers result code 7002 from this screen by
        // reopening the height dialog.
        startActivityForResult(measureResultIntent, 7001);
        // The reset runs right after the result screen is launched, and returnedFromResult makes
        // onResume reload the step view when the user returns.
        resetMeasure();
        returnedFromResult = true;
    }

    /**
     * 计算距离
     */
    private float computeDistance(int bodyHeight, float angle) {
        // distance = tan(angle) × bodyHeight / 100, in metres. With 160 cm and 60°: 1.7321 × 160 =
        // 277.13, and / 100 gives 2.77. Near 90 the tangent grows without bound, and above 90 it
        // turns negative.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal heightCm = new BigDecimal(bodyHeight);
        BigDecimal multiply = tan.multiply(heightCm);
        // Dividing by TEN always terminates, so no MathContext is needed before rounding to two
        // decimals.
        float distance = multiply.divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).floatValue();
        String distanceD = "distance--->" + distance;
        return distance;
    }

    /**
     * 计算物体高度
     */
    private float computeHeight(float distance, float angle) {
        float H;
        // Above 90 the line of sight rises above the phone, otherwise it falls; 120 goes to
        // computeHeightAbove, while 80 or exactly 90 goes to computeHeightBelow.
        if (angle > 90) {
            H = computeHeightAbove(distance, angle);
        } else {
            // 将视线角度换成第一个三角形的锐角，用这个角度的三角函数代替
            H = computeHeightBelow(distance, angle);
        }
        return H;
    }

    private float computeHeightAbove(float distance, float angle) {
        // Rise above the phone is tan(angle - 90) × distance, added to bodyHeight in metres, which
        // serves as the phone's height. With 120° and 2.77 m: tan 30 = 0.5774, × 2.77 = 1.60, plus
        // 1.60 gives 3.20.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle - 90f)));
        BigDecimal distanceValue = new BigDecimal(distance);
        BigDecimal multiply = tan.multiply(distanceValue);
        float h1 = multiply.setScale(2, RoundingMode.HALF_UP).floatValue(); //保留两位小数
        String h1Degree = "h1--->" + h1;
        BigDecimal bH = new BigDecimal(bodyHeight);
        float H = bH.divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String height = "H--->" + H;
        return H;
    }

    private float computeHeightBelow(float distance, float angle) {
        // Drop below the phone is tan(90 - angle) × distance, subtracted from bodyHeight in
        // metres. With 80° and 2.77 m: tan 10 = 0.1763, × 2.77 = 0.49, so 1.60 - 0.49 = 1.11. At
        // exactly 90 the drop is 0 and the result is bodyHeight / 100.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(90f - angle)));
        BigDecimal distanceValue = new BigDecimal(distance);
        BigDecimal multiply = tan.multiply(distanceValue);
        float h1 = multiply.setScale(2, RoundingMode.HALF_UP).floatValue(); //保留两位小数
        String h1Degree = "h1--->" + h1;
        BigDecimal bH = new BigDecimal(bodyHeight);
        float H = bH.divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
        String height = "H--->" + H;
        return H;
    }


    private void onConfirmClick() {
        // The VIP gate applies only to the first press of a round and only when the ad SDK is
        // initialized; otherwise, or after a reward unlock, the press goes straight to
        // advanceStep.
        if (measureReady && !adUnlocked) {
            if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
                // Returns at once; the step advances later in onVipChecked, and only for a VIP.
                VipManager.getInstance().checkVip(this::onVipChecked);
                return;
            }
        }
        advanceStep();
    }

    private void onVipChecked(boolean isVip) {
        if (isVip) {
            advanceStep();
        } else {
            showVipDialog();
        }
    }

    /**
     * 会员提示dialog
     */
    private void showVipDialog() {
        // The dialog instance is reused, but its listener is set again on each call.
        if (vipTipDialog == null) {
            vipTipDialog = new VipTipDialog();
        }
        vipTipDialog.setListener(new VipTipDialog.CountTipDialogListener() {
            @Override
            public void onVipChanged(boolean success) {
            }

            @Override
            public void onExperience() {
                // The trial button plays a rewarded ad, while closing the dialog loads a feed ad
                // instead.
                showRewardAd();
            }

            @Override
            public void close() {
                showInteractionAd();
            }
        });
        if (getSupportFragmentManager().isDestroyed() || vipTipDialog.isAdded()) {
            return;
        }
        vipTipDialog.showDialog(getSupportFragmentManager(), 7);
    }

    /**
     * 展示奖励激励广告
     */
    private void showRewardAd() {
        // onResponse sets adUnlocked whatever isSuccess holds. The step is not advanced here, so
        // the user presses confirm again and passes the gate.
        IdentifyManager.getInstance().showAdDialog(7, this, new AdListener.AuthRequest() {
            @Override
            public void onResponse(boolean isSuccess, String errorMessage) {
                adUnlocked = true;
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoEvents.handleBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdVideoEvents.handleRewardVerify(this);
            }

            @Override
            public void onVideoShow(String adCode) {
            }

            @Override
            public void onVideoSkip() {
                AdVideoEvents.handleVideoSkip(this);
            }
        });
    }


    private void onSwitchModeClick() {
        // Once an aim is recorded, switching would discard it, so a dialog confirms before calling
        // switchGroundMode; before any aim the switch happens directly.
        if (hasAimed) {
            showSwitchModeDialog();
        } else {
            switchGroundMode();
        }
    }

    /**
     * 设置身高
     */
    private void onSetHeightClick() {
        String funcName = IdentifyManager.getInstance().getFunctionDisplayName(this, 7);
        if (!StringUtils.isEmpty(funcName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", funcName).params("measure_desc", "setheight").send();
        }
        showBodyHeightDialog();
    }


    private void showSwitchModeDialog() {
        if (switchModeDialog == null) {
            switchModeDialog = new SwitchModeDialog();
            // The listener is set only when the dialog is created, and it calls switchGroundMode,
            // which toggles and resets.
            switchModeDialog.setListener(this::switchGroundMode);
        }
        if (getSupportFragmentManager().isDestroyed() || switchModeDialog.isAdded()) {
            return;
        }
        switchModeDialog.showWithMode(getSupportFragmentManager(), "changeMode", groundMode);
    }

    private void showBodyHeightDialog() {
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setHeightListener(new BodyHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // The same height causes no save and no toast. A new value updates the label
                    // and MMKV; angles already taken stay, and the new height applies at
                    // showResult.
                    if (bodyHeight == height) {
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    //存入MMKV
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed() || bodyHeightDialog.isAdded()) {
            return;
        }
        bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // parseIntent runs before init so the launch mode is in place when steps and labels load;
        // without the needed sensors the activity finishes before any view is bound.
        parseIntent();
        if (!IdentifyManager.getInstance().hasRequiredSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * 处理启动参数
     */
    private void parseIntent() {
        if (getIntent() != null) {
            // Launch mode defaults to ground mode; only the appWidget source sends a statistics
            // event.
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut":
                        break;
                    case "appWidget":
                        //桌面小部件
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type"
                                        , getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                }
            }
        }
    }

    /**
     * 返回事件
     */
    private void onBackIconClick() {
        // 获取功能名称
        String funcName = IdentifyManager.getInstance().getFunctionDisplayName(this, 7);
        if (!StringUtils.isEmpty(funcName)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", funcName).params("measure_desc", "clickback3").send();
        }
        onBackAction();
    }

    private void onBackAction() {
        // Before any aim, back just closes the screen; after one, a dialog names the next pending
        // target.
        if (hasAimed) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void showExitDialog() {
        if (adTipDialog == null) {
            adTipDialog = new CommonAdTipDialog();
            adTipDialog.setListener(new CommonAdTipDialog.ButtonListener() {
                @Override
                public void close() {
                    // Only the close button exits, while confirm does nothing here.
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }

                @Override
                public void confirm() {
                }
            });
        }

        if (getSupportFragmentManager().isDestroyed() || adTipDialog.isAdded()) {
            return;
        }
        final String step;
        // Shown only when hasAimed is set, so in ground mode the remaining target is the top; in
        // the other mode it is the bottom until the middle aim is done.
        if (groundMode) {
            step = getString(R.string.pub_identify_top);
        } else {
            if (middleAimed){
                step = getString(R.string.pub_identify_top);
            }else {
                step = getString(R.string.pub_identify_bottom);
            }
        }
        String content = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), step);
        CharSequence spanContent = content;
        if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(step)) {
            // Only the first occurrence of the step word in the formatted text is coloured; if the
            // word is missing, the plain text is used.
            int start = content.indexOf(step);
            if (start != -1) {
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        getResources().getColor(R.color.pub_identify_fffc2912));
                spannableString.setSpan(colorSpan, start, start + step.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanContent = spannableString;
            }
        }

        adTipDialog.showWithTexts(getSupportFragmentManager(), "stepTip"
                , spanContent, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
    }

    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onPause() {
        // Sensors stop while paused, so no aim can be recorded in the background.
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onResume() {
        registerSensors();
        // Steps reload once after the result screen, since resetMeasure ran while that screen was
        // open.
        if (returnedFromResult) {
            returnedFromResult = false;
            if (stepView != null) {
                stepView.loadSteps(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            // The camera starts after super.onResume and is released in onStop rather than
            // onPause.
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7001) {
            if (resultCode == 7002) {
                showBodyHeightDialog();
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 800 brings the camera permission result; a grant starts the preview, and a
        // denial shows a toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.startCamera();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

}
