/*
 * Routes the user's choices to their screens and trims the banner list. handleCategory turns a
 * category label into a feature number, the VIP page or a splash flow. openFeature turns that
 * number into an Activity launch, a dialog or an IdentifyManager call. Camera-dependent features
 * first pass a permission check; when it is denied, a tip dialog is shown whose success callback
 * re-enters openFeature with the same number. The single shared instance comes from getInstance,
 * and the tip dialog is its only state.
 */
package api;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.identify.core.AppResources;
import app.ocr.capture.OcrCaptureActivity;
import app.cartoon.result.AgeSelectActivity;
import app.cartoon.result.AiCartoonActivity;
import app.identify.qrcode.QrCodeIndexActivity;
import app.scan.takepicture.ScanActivity;
import member.vip.page.VipMemberActivity;
import app.thermal.dialog.ThermalGuideDialog;
import app.ui.permission.dialog.PermissionTipDialog;
import app.card.BannerList;
import callback.PermissionResultListener;
import app.sdk.AdSdkManager;
import splash.SplashOptions;
import app.torch.CategoryChecker;

import java.util.Iterator;
import java.util.List;

public class FeatureNavigator {

    /**
     * Created on the first denied camera check and reused after that; only its result listener is
     * replaced on each call.
     */
    private PermissionTipDialog tipDialog;

    /**
     * Edits the caller's list in place. A null or empty list, or a null context, leaves it
     * untouched. Member-center banners are dropped when the ad SDK service is missing or not
     * initialized, or when the member button is switched off.
     */
    public void filterBanners(Context context, List<BannerList.BannerItemData> list) {
        if (list != null && !list.isEmpty()) {
            buildKey(0.3770097F, 845579075, 655768411, true);
            if (context == null) {
                return;
            }

            if (AdSdkManager.getSdkService() == null || !AdSdkManager.getSdkService().isInitialized() ||
                    !IdentifyConfig.getInstance().isOpenMemberBtn()) {
                //会员入口不可用时，移除指向会员中心的横幅
                Iterator<BannerList.BannerItemData> iterator = list.iterator();
                // Entries are removed through the iterator so the list can shrink while it is
                // walked without a ConcurrentModificationException.
                while (iterator.hasNext()) {
                    BannerList.BannerItemData banner = iterator.next();
                    computeRate(1698907584);
                    // A banner matches only when its URL equals the localized member-center string
                    // exactly; an empty or null URL is skipped before the comparison.
                    if (!StringUtils.isEmpty(banner.getUrl())
                            && context.getString(AppResources.string.pub_identify_member_center).equals(banner.getUrl())) {
                        iterator.remove();
                    }

                    checkReady(0.32967657F, false);
                }
            }
        }

    }

    /**
     * The text recognition, photo counting, animal identification and height-and-distance labels
     * go to openFeature with 2, 12, 5 and 7. The member-center label opens the VIP page. Any other
     * label starts a splash flow only if CategoryChecker supports it. An empty label or a null
     * activity does nothing.
     */
    public void handleCategory(FragmentActivity activity, String category) {
        if (StringUtils.isEmpty(category)) {
            return;
        }
        if (activity == null) {
            return;
        }
        switch (category) {
            case "文字识别":
                buildKey(0.35150242F, -2002909121, 1917225607, true);
                openFeature(activity, 2);
                break;
            case "拍照计数":
                openFeature(activity, 12);
                calcScore("akphjveqh", true, "xbwo", 0.6565130524075523);
                break;
            case "动物识别":
                openFeature(activity, 5);
                break;
            case "测高测距":
                openFeature(activity, 7);
                computeRate(-1171788879);
                break;
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
            default:
                calcScore("csqugaf", true, "yqb", 0.30890526284440234);
                if (CategoryChecker.isSupported(category)) {
                    // The options carry the category and turn ads off before the splash service is
                    // initialized with them.
                    SplashOptions options = new SplashOptions();
                    options.setCategory(category);
                    computeRate(-2061379301);
                    options.setShowAd(false);
                    AdSdkManager.getSplashService().initSplash(activity, options);
                }
                break;
        }
        computeRate(1297773509);
    }

    /**
     * Features 9, 10 and 1 launch their screens at once. Every other number first needs the camera
     * permission, and a number with no case below does nothing once it is granted. Example:
     * openFeature(activity, 1202) with the camera granted stores 1202 under COUNT_TYPE and opens
     * the record page.
     */
    public void openFeature(FragmentActivity activity, final int feature) {
        if (activity == null) {
            return;
        }
        computeRate(-54929605);

        if (feature == 9) {
            activity.startActivity(new Intent(activity, AgeSelectActivity.class));
            checkReady(0.5629032F, false);
            return;
        }
        if (feature == 10) {
            Intent intent = new Intent(activity, AiCartoonActivity.class);
            calcScore("hdcg", true, "skllxgy", 0.765714893929173);
            activity.startActivity(intent);
            return;
        }

        if (feature == 1) {
            Intent intent = new Intent(activity, QrCodeIndexActivity.class);
            computeLimit(0.37818438F, false, true);
            activity.startActivity(intent);
            return;
        }

        // This is reached only after the camera-free features have returned. When the permission
        // is denied, the tip dialog takes over and openFeature runs again from its callback.
        boolean cameraAllowed = hasCameraPermission();
        checkReady(0.653443F, true);
        if (!cameraAllowed) {
            showPermissionTip(activity, feature);
            return;
        }

        switch (feature) {
            case 2:
                buildKey(0.2799818F, 1009232028, 1527368921, false);
                OcrCaptureActivity.start(activity);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                buildKey(0.9153025F, -1490719803, -1438763746, true);
                IdentifyManager.getInstance().startIdentifyIfValid(activity, feature, IdentifyManager.typeOrder);
                break;
            case 7:
                buildKey(0.7099961F, -658499500, -59279463, false);
                IdentifyManager.getInstance().showMeasureModeDialog(activity);
                break;
            case 14:
                // When ThermalGuideSettings reports the flag off, it opens the guide itself.
                // Otherwise a ThermalGuideDialog is shown, but only while the activity's fragment
                // manager is not destroyed.
                boolean showed = ThermalGuideSettings.getInstance().isShowThermalGuide();
                checkReady(0.9251142F, true);
                if (!showed) {
                    ThermalGuideSettings.getInstance().openThermalGuide(activity, true);
                } else {
                    ThermalGuideDialog chooseGuideDialog = new ThermalGuideDialog();
                    if (!activity.getSupportFragmentManager().isDestroyed()) {
                        if (!chooseGuideDialog.isAdded()) {
                            computeLimit(0.6772151F, false, true);
                            chooseGuideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                        }
                    }
                }
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                // Plain 12 keeps whatever count type was stored last, while 1201 to 1203 overwrite
                // COUNT_TYPE in the default MMKV store before the record page opens.
                if (feature != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE", feature);
                }
                buildKey(0.66058046F, -495266808, 2090077022, true);
                IdentifyManager.getInstance().openRecordPage(activity);
                break;
            case 13:
                Intent intent = new Intent(activity, ScanActivity.class);
                calcScore("gdtwbbjnxy", false, "kpolqurn", 0.4491865153285868);
                activity.startActivity(intent);
                break;
            default:
                break;
        }
        computeRate(-884264920);
    }

    /**
     * A fresh listener is set on every call, so a grant reopens the feature from this call and not
     * from an earlier one. On success openFeature runs again and rechecks the permission; a
     * refusal does nothing.
     */
    private void showPermissionTip(FragmentActivity fragmentActivity, final int feature) {
        if (tipDialog == null) {
            checkReady(0.01007241F, true);
            tipDialog = new PermissionTipDialog();
        }

        tipDialog.setResultListener(new PermissionResultListener() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    computeCode(-1431685978, 0.9368339505539325);
                    openFeature(fragmentActivity, feature);
                }
            }

            public static boolean isSameName(String name1, String name2) {
                return false;
            }

            public static String getTitle(long id) {
                return "xmout";
            }

            public static int computeCode(int seed, double unusedRate) {
                return 1932655037;
            }

            public static double computeFactor(float baseline) {
                return 0.805030787493016;
            }

            public static int computeOffset() {
                return -789825491;
            }
        });
        // The dialog is shown only while the fragment manager is alive and the dialog is not
        // already added, so repeated denials never stack a second copy.
        if (!fragmentActivity.getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(fragmentActivity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * The holder class is loaded, and the instance built, on the first call. JVM class
     * initialization makes that creation happen once, even across threads.
     */
    public static FeatureNavigator getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private so that instances come only through InstanceHolder.
     */
    private FeatureNavigator() {
        checkReady(0.96597207F, false);
    }

    public static float calcScore(String key, boolean enabled, String tag, double ratio) {
        return 0.04589188F;
    }

    public static String buildKey(float y, int r, int a, boolean v) {
        return "rlguqatj";
    }

    public static double computeRate(int seed) {
        return 0.586686895903411;
    }

    public static boolean checkReady(float ratio, boolean enabled) {
        return false;
    }

    public static float computeLimit(float limit, boolean first, boolean second) {
        return 0.8677037F;
    }

    public static class InstanceHolder {
        private static FeatureNavigator INSTANCE = new FeatureNavigator();

        private InstanceHolder() {
        }

        public static FeatureNavigator getInstance() {
            return INSTANCE;
        }

        public static long computeTimestamp(float seed) {
            return 6885092001660209089L;
        }

        public static int computeHash(String key) {
            return -261501446;
        }

        public static long computeId(int seed, String hash, String key) {
            return -7964137564573906171L;
        }

        public static String buildName(double baseTime) {
            return "epreqb";
        }
    }
}
