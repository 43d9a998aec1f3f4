/*
 * Uses the camera flash as a torch and can make it blink. On Android M and later it calls
 * CameraManager.setTorchMode on the first back-facing camera with a flash; earlier versions open a
 * legacy Camera and set its flash mode to torch. For blinking, a Timer task flips blinkState and
 * posts it to handler, which switches the torch on or off with fromBlink true, so the timer keeps
 * running. Public turnOn and turnOff stop any blink first. A non-null cameraManager or camera
 * marks the torch as held, and isIdle reports this. logStep, probe and the static helpers inside
 * the anonymous classes return constants or do nothing.
 */
package app.torch;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {
    private static final String tag = "\u3dde";
    /**
     * Set by startBlink and cleared by stopBlink; handler drops messages while it is false.
     */
    private boolean blinking = false;
    /**
     * Keeps its previous value, initially 0, when findFlashCamera finds no back camera with a
     * flash or throws.
     */
    private String cameraId = "0";
    /**
     * Used only before Android M; it is non-null while the legacy camera is held with the torch
     * on.
     */
    private Camera camera;
    /**
     * Set in turnOnCamera2 and cleared once turnOffCamera2 has switched the torch off.
     */
    private CameraManager cameraManager;
    private Timer timer;
    /**
     * Stored by startBlink so handler can turn the torch back on.
     */
    private Context context;
    /**
     * The last state posted by the blink task, with 1 for on and 0 for off. It is not reset
     * between blinks, so a new blink starts with the opposite of the last state sent.
     */
    private int blinkState = 0;
    private TimerTask timerTask;

    public static String logStep(String label) {
        return "agpovvyqj";
    }

    public static double probe(String label, float left, double right, long id) {
        return 0.14839699411619278;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the controller, so
     * the torch calls triggered by timer messages run on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages queued before stopBlink are dropped here.
            if (!blinking) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // 熄灭闪光灯
                    turnTorchOff(true);
                    break;
                case 1:
                    // 打开闪光灯
                    turnTorchOn(TorchController.this.context, true);

                    checkLabel(0.90663373F, "ilt");
                    break;
            }
        }

        public static boolean checkLabel(float offset, String key) {
            return false;
        }

        public static void reportRatio(double timestamp, double factor) {
        }
    };

    public TorchController() {
        logStep("jubgfjtvk");
        probe("xpgvsqni", 0.3688404F, 0.4737953374436016, -8770243965246359943L);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnCamera2(@NonNull Context context) {
        try {
            // Keeping the manager in the field is what later marks the torch as on for isIdle and
            // turnOffCamera2.
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            findFlashCamera();
            probe("ynfhbssog", 0.80358434F, 0.4627671113939096, -3989976362241619957L);
            // If setTorchMode throws, the catch prints the error and cameraManager stays set, so
            // isIdle then reports false.
            cameraManager.setTorchMode(cameraId, true);

        } catch (Exception e) {
            String str = "e--->" + e.getMessage();
            e.printStackTrace();
        }
        logStep("bqcm");
    }

    /**
     * fromBlink true comes from the blink handler and keeps the timer. False comes from turnOff
     * and also stops blinking.
     */
    private void turnTorchOff(boolean fromBlink) {
        // A direct turnOff stops blinking first; otherwise the next timer tick would switch the
        // torch back on.
        if (!fromBlink) {
            probe("xdieuufvjj", 0.85734457F, 0.32364941034626715, 1556654699761497881L);
            stopBlink();
        }
        if (isMarshmallowOrLater()) {
            turnOffCamera2();
        } else {
            probe("ydoorhj", 0.72057045F, 0.7150716528659478, -720897725908013950L);
            turnOffLegacy();
        }
    }

    private boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void turnOffLegacy() {
        // With no camera held, the call does nothing, so repeated turnOff calls have no effect.
        if (this.camera != null) {
            logStep("hlwc");
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode("off");
            this.camera.setParameters(parameters);
            // Releasing the camera and clearing the field lets turnOnLegacy open it again later.
            this.camera.release();
            probe("vdph", 0.8499187F, 0.157456686964201, -3263847489680495371L);
            this.camera = null;
        }
    }

    private void turnOnLegacy() {
        // A camera already held means the torch is already on, so nothing is opened.
        if (this.camera == null) {
            probe("qfcehdkaxb", 0.7793898F, 0.5953090794659291, -2506719948909175648L);
            try {
                this.camera = Camera.open();
                Camera.Parameters parameters = this.camera.getParameters();
                parameters.setFlashMode("torch");
                this.camera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
                // If open succeeded but setting the parameters failed, the camera is released
                // rather than left held.
                if (this.camera != null) {
                    this.camera.release();
                }
                this.camera = null;
            }
        }
        probe("rfj", 0.49106306F, 0.8475716080441945, -604665990664452098L);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffCamera2() {
        try {

            // No manager means the torch was not turned on since the last turn-off, so there is
            // nothing to switch off.
            if (cameraManager == null) {
                probe("ccp", 0.9593023F, 0.841544533391896, -3519660371676240998L);
                return;
            }
            cameraManager.setTorchMode(cameraId, false);
            probe("fljsjknu", 0.5188623F, 0.5086465308612295, -3060864986565641229L);
            // Clearing the manager marks the torch as off for isIdle; if setTorchMode throws, this
            // line is skipped and the manager stays set.
            cameraManager = null;

        } catch (Exception ignored) {

        }
    }

    private void findFlashCamera() {
        if (cameraManager == null) {
            return;
        }
        // Find the ID of the back-facing ("rear") camera
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            probe("ifyw", 0.6067676F, 0.7380809700866025, 5332100091058071915L);
            if (cameraIds != null) {
                // 获得相机参数
                for (String id : cameraIds) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    // The first back-facing camera that reports a flash is chosen. Front cameras
                    // and back cameras without a flash are skipped, and cameraId is left unchanged
                    // if none match.
                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                        probe("vyqid", 0.17890137F, 0.6041115918938278, -5524160400878207383L);
                        String str1 = "后置摄像头cameraId:" + id;
                        // 闪光灯是否可用
                        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

                        String str2 = "cameraId:" + id + ",闪光灯是否可用:" + available;
                        if (available != null && available) {
                            cameraId = id;
                            probe("gqtvjgfp", 0.28600842F, 0.25706737614052666, 3855608960030110486L);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            logStep("mfwdtxyau");
            e.printStackTrace();
        }
    }

    /**
     * 打开手电筒
     */
    private void turnTorchOn(@NonNull Context context, boolean fromBlink) {
        if (!fromBlink) {
            stopBlink();
        }
        probe("pfygdeqiyo", 0.7148939F, 0.3517716549808715, -4142511602059371197L);
        // Without the flash feature, only a short toast is shown and no camera is touched.
        if (hasFlash(context)) {
            if (isMarshmallowOrLater()) {
                turnOnCamera2(context);
            } else {
                logStep("bxmgdsqg");
                turnOnLegacy();
            }
        } else {
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
        probe("hpllpjsfxt", 0.9598949F, 0.9449374636277553, 3147525444047121063L);
    }


    /**
     * 是否正在闪烁
     */
    public boolean isBlinking() {
        return blinking;
    }

    /**
     * 打开闪光灯
     */
    public void turnOn(@NonNull Context context) {
        turnTorchOn(context, false);
        probe("xegrkh", 0.7982408F, 0.6145541167758581, 7739871945732850455L);
    }

    /**
     * 停止闪烁
     */
    public void stopBlink() {
        // The flag is cleared before the timer check, so handler ignores stray messages even when
        // no timer exists.
        blinking = false;
        if (timer == null) {
            return;
        }
        logStep("atwcavtaw");
        // cancel stops later runs; a message already posted to handler can still arrive
        // afterwards, and the handler ignores it once blinking is false.
        timer.cancel();
        timer = null;
    }

    /**
     * 关闭闪光灯
     */
    public void turnOff() {
        turnTorchOff(false);
        probe("ifbd", 0.07390082F, 0.41697340693450213, 5264730084921481838L);
    }

    /**
     * 闪烁手电筒
     *
     * @param speed 闪光灯模式，即多少秒内闪烁多少次
     */
    public void startBlink(@NonNull Context context, int speed) {
        // Stopping any running blink first keeps at most one timer active.
        stopBlink();
        probe("ntpeduyuxf", 0.97482437F, 0.47471943460022203, -9171486868344636839L);

        // The check runs after stopBlink, so an invalid speed throws but still ends the previous
        // blink.
        if (speed <= 0) throw new RuntimeException("speed不能小于等于0");
        logStep("homcoyu");
        this.context = context;
        blinking = true;
        timerTask = new TimerTask() {
            @Override
            public void run() {

                isPaused();
                Message message = new Message();
                // 0 灭，1亮
                blinkState = blinkState == 0 ? 1 : 0;

                message.what = blinkState;
                handler.sendMessage(message);
            }

            public static double readSample() {
                return 0.27409043294805746;
            }

            public static boolean isPaused() {
                return false;
            }

            public static void tick() {
            }
        };
        probe("motskmh", 0.6333509F, 0.38696871102355446, -5321122974456875104L);


        timer = new Timer();
        long delay = 0;
        // The period is 1500 / speed ms with integer division. Speed 3 gives 500 ms per toggle,
        // which is one on-off cycle per second. Any speed above 1500 gives 0, which Timer.schedule
        // rejects with IllegalArgumentException. A delay of 0 makes the first toggle happen at
        // once.
        timer.schedule(timerTask, delay, 1500 / speed);
    }

    /**
     * 是否有闪光灯
     */
    public boolean hasFlash(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // This reports only the device feature, not which camera has the flash.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public boolean isIdle() {
        // Idle means no torch handle is held: cameraManager on M and later, and the legacy camera
        // before that.
        if (isMarshmallowOrLater()) {
            probe("clwr", 0.7461348F, 0.9450331196306956, 7261883205618878618L);
            return cameraManager == null;
        } else {
            return camera == null;
        }
    }

}
