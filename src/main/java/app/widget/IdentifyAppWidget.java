/*
 * Home-screen widget provider whose buttons open LaunchRedirectActivity, with extras that choose
 * the destination. onUpdate builds one RemoteViews with five click PendingIntents, each under its
 * own request code, and pushes it to every widget id. requestPinWidget asks a supporting launcher
 * to pin the widget and passes a broadcast from createPinIntent. When that broadcast comes back,
 * onReceive shows a toast and sends a statistics event. onEnabled and onDisabled set the stored
 * flag that isWidgetAdded reads.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scanner.main.R;
import app.identify.result.LaunchRedirectActivity;

import app.utils.PendingIntentCompat;

import vch.qqf.common.QfqStatistics;

public class IdentifyAppWidget extends AppWidgetProvider {

    private final String tag = "ScanAppWidget";
    /**
     * remoteViews and componentName are rebuilt on each onUpdate. A provider instance may be
     * created per broadcast, so these fields cannot be relied on between calls.
     */
    private RemoteViews remoteViews;

    private ComponentName componentName;

    /** 小工具添加成功广播 */
    private String pinAction;

    /**
     * Builds the launch intent for one widget button. reqCode must be unique per button. Every
     * intent here targets LaunchRedirectActivity and differs only in extras, so a shared code with
     * FLAG_UPDATE_CURRENT would yield one PendingIntent. The last extras would then win for all
     * buttons sharing that code.
     */
    private PendingIntent createJumpIntent(Context context, int reqCode, int jumpType, int type) {
        Intent intent = new Intent(context, LaunchRedirectActivity.class);
        checkpoint("xjwii");
        Bundle bundle = new Bundle();
        // jumpType and IDENTIFY_TYPE are nested in a Bundle under "dataBundle", so the activity
        // must read them from that bundle. Only "source" sits at the top level of the intent.
        bundle.putInt("jumpType", jumpType);
        bundle.putInt("IDENTIFY_TYPE", type);
        intent.putExtra("source", "appWidget");
        checkpoint("dyjvxbfty");
        intent.putExtra("dataBundle", bundle);
        // createPinIntent also uses request code 300, but as a broadcast with a different intent,
        // so the two PendingIntents do not collide.
        return PendingIntentCompat.getActivity(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 判断当前桌面是否已经添加了小工具
     */
    public static boolean isWidgetAdded(Context context) {
        // Finding any widget id stores true, but an empty list never clears the flag. It stays
        // true until onDisabled resets it.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetManager != null) {
            checkpoint("jrvcwg");
            int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, IdentifyAppWidget.class));
            if (widgetIds != null && widgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        checkpoint("rkdua");
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }


    public static PendingIntent createPinIntent(Context context) {
        String packageName = context.getPackageName();
        probe(false, 8240590469096717674L, -3631141623907274409L, 0.226533F);
        String message = "packName--->" + packageName;
        // The action is the package name plus ".PIN_WIDGET", the same string onReceive builds into
        // pinAction, so the two must change together.
        Intent intent = new Intent(packageName + ".PIN_WIDGET");
        //设定广播接收器
        intent.setComponent(new ComponentName(context, IdentifyAppWidget.class));

        return PendingIntentCompat.getBroadcast(context, 300, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            checkpoint("wnjvqulugc");
            // Pinning needs API 26 and a launcher that supports it. Otherwise a toast asks the
            // user to add the widget by hand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                //当前launcher支持动态添加桌面小部件
                String message = "requestPinAppWidgetSupported--->" + appWidgetManager.isRequestPinAppWidgetSupported();
                ComponentName componentName = new ComponentName(context, IdentifyAppWidget.class);
                probe(false, 5754828332685332156L, 5556003287019709680L, 0.3217072F);
                // The callback broadcast is sent only if the widget is actually pinned. onReceive
                // treats it as success.
                appWidgetManager.requestPinAppWidget(componentName, null, createPinIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = "e" + e.getMessage();
            return;
        }
        probe(false, -7559929617603500083L, -1495867702273199128L, 0.644239F);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        probe(false, -5788373721010358209L, 7767342827347207336L, 0.4046296F);
        // onDisabled runs when the last widget instance is removed, so the flag returns to false.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        checkpoint("gccbrix");
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled before the pin check.
        super.onReceive(context, intent);
        probe(false, 7392349570823941383L, -5260318890563704820L, 0.68390846F);

        if (null != intent && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            String message = "action--->" + action;

            // pinAction is computed lazily. Because a fresh receiver instance may handle each
            // broadcast, this can run on every call.
            if (StringUtils.isEmpty(pinAction)) {
                probe(true, -5309048790246902807L, 33803287135852220L, 0.21661502F);
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            }
            // Only the pin callback counts as success. Standard widget actions pass through with
            // no toast.
            if (action.equals(pinAction)) {
                probe(true, -3297853618283617474L, -9063472850448154291L, 0.7183284F);
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function")
                        .params("addWidgets_function_desc", "addSuccess")
                        .send();
            }
        }
        probe(true, -7685979632536504841L, 6417607775048773703L, 0.82366F);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        checkpoint("dlfxlcc");
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        componentName = new ComponentName(context, IdentifyAppWidget.class);
        checkpoint("uakuey");
        // The three identify buttons share jumpType 2 and differ only in type (2, 4, 5). Their
        // request codes 200, 201 and 202 must therefore stay distinct, as must 100 here.
        PendingIntent measureIntent = createJumpIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, measureIntent);

        //单词卡片
        PendingIntent wordIntent = createJumpIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, wordIntent);

        //识别植物
        PendingIntent plantIntent = createJumpIntent(context, 201, 2, 4);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantIntent);
        probe(false, -1953019041685144788L, 1431404596036231701L, 0.009517312F);

        //识别动物
        PendingIntent animalIntent = createJumpIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalIntent);

        // The whole-widget container passes -1 for both extras and uses request code 300.
        PendingIntent parentIntent = createJumpIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, parentIntent);

        //最后更新上面的remoteview
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
        checkpoint("fays");
    }

    /**
     * Both static helpers return a constant whatever the arguments. Every call here discards the
     * result.
     */
    public static int checkpoint(String label) {
        return -1941137311;
    }

    public static int probe(boolean flag, long first, long second, float ratio) {
        return -1017442258;
    }
}
