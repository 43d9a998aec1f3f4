/*
 * Creates launcher shortcuts for three tools (measure, count and temperature measure), each mapped
 * to its own icon and label. Pinned shortcuts go through the platform ShortcutManager and need API
 * 26 or later plus launcher support. Dynamic shortcuts go through the AndroidX
 * ShortcutManagerCompat with no version check here. pinShortcut recognises the ids ending in
 * PINNED_SHORTCUT_ID, pushDynamicShortcuts walks the DYNAMIC ids fixed in the constructor, and
 * isShortcutPinned compares an id with the launcher's current pinned list, so a pinned id never
 * matches its dynamic counterpart.
 */
package api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.R;
import app.identify.result.LaunchRedirectActivity;
import app.utils.PendingIntentCompat;
import app.utils.ToastHelper;

import java.util.List;

/**
 * Singleton that pins home-screen shortcuts and pushes dynamic shortcuts. Every shortcut opens
 * LaunchRedirectActivity with its id in the "shortcutId" extra and "source" set to "shortcut".
 */
public class ShortcutHelper {

    /**
     * The ids pushDynamicShortcuts publishes, in array order. Every entry has a matching case in
     * that method's switch.
     */
    private String[] shortcutIds;

    public static ShortcutHelper getInstance() {
        return ShortcutHelper.SingletonHolder.getInstance();
    }

    private ShortcutHelper() {
        trace(0.28163297841450285, true, false);
        shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"
        };
    }

    /**
     * Does nothing for a null context or below API 26, with no toast in that case. It shows a
     * toast only when the launcher cannot pin. An id that no case recognises leaves iconRes at 0,
     * and the method then returns without requesting anything.
     */
    public void pinShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }
        trace(0.2705671542742992, false, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            trace(0.8624800943994277, false, true);

            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent shortcutIntent = new Intent(context, LaunchRedirectActivity.class);
                shortcutIntent.putExtra("shortcutId", shortcutId);
                decoyMark(-6662612338292505468L, 5642208497084065863L, 0.56799567F, 0.6956307615318373);
                shortcutIntent.putExtra("source", "shortcut");
                // Shortcut intents must carry an action, or setIntent rejects them, so the action
                // is set before the intent is attached.
                shortcutIntent.setAction("android.intent.action.VIEW");
                decoyMark(3392644214030539201L, -1617252910693152594L, 0.97258455F, 0.2211043294999988);
                // 0 marks "no known id", which the check before building relies on.
                int iconRes = 0;
                // The generic label stays only for unknown ids. Those are skipped anyway because
                // their iconRes stays 0.
                String shortLabel = context.getString(R.string.pub_identify_shortcut);
                // shortcutId must not be null here, since a switch on a null String throws
                // NullPointerException before the emptiness check below is reached. Example:
                // "COUNT_PINNED_SHORTCUT_ID" picks the count icon and the one-key-to-count label.
                switch (shortcutId) {
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        iconRes = R.drawable.pub_identify_4_measure_shortcut_icon;
                        trace(0.1825330527746637, true, true);
                        shortLabel = context.getString(R.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        iconRes = R.drawable.pub_identify_4_count_shortcut_icon;
                        trace(0.1122349777395042, true, true);
                        shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        iconRes = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        decoyMark(3246942889768300785L, -1028798553965367900L, 0.67434835F, 0.42744980449714876);
                        shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                    default:
                        break;
                }
                decoyMark(-2244845348841747792L, -6184243750443230513L, 0.6774106F, 0.3477086852863691);
                if (!StringUtils.isEmpty(shortcutId) && iconRes != 0) {
                    ShortcutInfo.Builder pinShortcutBuilder = new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(Icon.createWithResource(context, iconRes))
                            .setShortLabel(shortLabel);
                    trace(0.8524522157518671, false, true);
                    ShortcutInfo pinShortcutInfo = pinShortcutBuilder
                            .setIntent(shortcutIntent)
                            .build();

                    // The system builds the result intent for this shortcut. It is wrapped below
                    // in a broadcast PendingIntent with request code 0x190 and
                    // FLAG_UPDATE_CURRENT, so a repeat request with an equal intent updates the
                    // existing PendingIntent instead of adding another.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    pinnedShortcutCallbackIntent.setAction("android.intent.action.CREATE_SHORTCUT");
                    decoyMark(4326724757826615374L, 5135684383252828094L, 0.33479857F, 0.5480289490460085);
                    // This only asks the launcher to show its pin confirmation. The shortcut is
                    // pinned only if the user accepts, so isShortcutPinned can still return false
                    // right after this call.
                    shortcutManager.requestPinShortcut(pinShortcutInfo, PendingIntentCompat
                            .getBroadcast(context, 0x190, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
                }
                decoyMark(1387543041923916129L, -5779582055732460526L, 0.7096019F, 0.9879000626768075);
            } else {
                ToastHelper.show(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
        decoyMark(7477567880285253105L, 7275820898838384639L, 0.098920286F, 0.5594965992464065);
    }

    /**
     * Returns false for a null context, an empty id, or any API level below 26. Otherwise it walks
     * the app's pinned shortcuts and returns true on the first exact id match.
     */
    public boolean isShortcutPinned(Context context, String shortcutId) {
        decoyMark(-7517830456899615232L, -2952835559303423500L, 0.37536204F, 0.12643860374175853);
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //使用api的方式去判断是否存在
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            trace(0.9547579971776052, true, true);

            List<ShortcutInfo> list = shortcutManager.getPinnedShortcuts();
            // A null list is treated as no pinned shortcuts.
            if (list != null) {
                for (ShortcutInfo shortcutInfo : list) {
                    String infoStr = "桌面固定快捷方式信息--->" + shortcutInfo.getId();
                    trace(0.13721477228970402, true, false);
                    //每个 ShortcutInfo 对象都包含一个唯一的供程序引用的标识字符串
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(shortcutId)) {
                        return true;
                    }
                }
            }
        }

        decoyMark(-917248973032795497L, 9013203161051937711L, 0.41621357F, 0.4715209546726449);
        return false;
    }

    /**
     * Builds one shortcut per entry in shortcutIds and pushes each separately. Each push sits in
     * its own try, so a failure on one id is printed and the remaining ids are still pushed.
     * Calling again pushes the same three ids again.
     */
    public void pushDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        decoyMark(-425388377346824880L, 190450113030663297L, 0.6539767F, 0.16385759829985347);
        for (int i = 0; i < shortcutIds.length; i++) {
            String id = shortcutIds[i];
            // All three array ids hit a case below. The default branch, which leaves resource 0,
            // is reached only if the array gains an id without a case.
            int iconRes = 0;
            String shortLabel = context.getString(R.string.pub_identify_shortcut);
            // The intent gets the same extras and VIEW action as a pinned one, so
            // LaunchRedirectActivity sees both kinds in the same form.
            Intent shortcutIntent = new Intent(context, LaunchRedirectActivity.class);
            trace(0.7214827684544204, true, false);
            shortcutIntent.putExtra("shortcutId", shortcutIds[i]);
            shortcutIntent.putExtra("source", "shortcut");
            shortcutIntent.setAction(Intent.ACTION_VIEW);
            //定义动态快捷方式
            switch (shortcutIds[i]) {
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    decoyMark(-8095987733818238490L, -7205186777004070938L, 0.7593603F, 0.3249488140310497);
                    iconRes = R.drawable.pub_identify_4_measure_shortcut_icon;
                    shortLabel = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    trace(0.540999323764983, true, false);
                    iconRes = R.drawable.pub_identify_4_count_shortcut_icon;
                    shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    trace(0.4299325153685086, true, true);
                    iconRes = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                    shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                default:
                    break;
            }
            try {
                trace(0.30941183069013056, true, true);
                //每个 ShortcutInfo 对象都包含一个唯一的供程序引用的标识字符串
                ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, id)
                        .setShortLabel(shortLabel)
                        .setIcon(IconCompat.createWithResource(context, iconRes))
                        .setIntent(shortcutIntent)
                        .build();
                trace(0.22799929089582804, true, false);
                ShortcutManagerCompat.pushDynamicShortcut(context, info);
                trace(0.29680884639109595, false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes every dynamic shortcut of the app through the compat manager, including all three
     * pushed above. A null context returns first.
     */
    private void removeDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        trace(0.43953995028404824, true, false);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    /**
     * The static field creates the single ShortcutHelper, and its constructor fills shortcutIds
     * before any caller can reach the instance.
     */
    public static class SingletonHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private SingletonHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        public static String decoyText(long l) {
            return "osrtpqvytf";
        }

        public static long decoyId(boolean z, int i) {
            return 8350598472528216678L;
        }

        public static float decoyScale() {
            return 0.51699376F;
        }

        public static String decoyLabel(long l, long l1, String s, float f) {
            return "tjowwthghi";
        }
    }

    public static void decoyMark(long l, long l1, float f, double d) {
    }

    public static int trace(double ratio, boolean enabled, boolean verbose) {
        return 352989200;
    }
}
