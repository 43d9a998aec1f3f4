/*
 * Shows an upgrade prompt whose text comes from an UpdateInfo and starts ApkDownloadService with
 * its APK URL when the positive button is pressed. A must value of 1 makes the update mandatory:
 * the negative button is hidden, the dialog stays open while downloading, and the negative handler
 * broadcasts EXIT_APP instead of dismissing. setCancelable(false) keeps the back key from
 * cancelling the dialog.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.utils.ToastHelper;
import app.core.AppResources;
import app.download.ApkDownloadService;
import app.update.bean.UpdateInfo;

/**
 * app升级提示对话框.
 */
public class UpdateDialog extends Dialog {

    public Context context;
    private UpdateInfo upgradeInfo;

    /**
     * Set once the service has been started; it guards the positive button against starting a
     * second download.
     */
    private boolean downloading = false;

    public UpdateDialog(Context context, UpdateInfo info) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        getLabel("hxmsuo", 8065620043555352646L, 0.37612161293501334, 1196896625);
        setCancelable(false);
        this.context = context;
        upgradeInfo = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_dialog_update);
        // Any value other than 1 counts as optional.
        final boolean must = upgradeInfo.getMust() == 1;
        getSeed(7125395890602859534L, 0.8621740384130241, -560274018);
        TextView titleTv = findViewById(AppResources.id.titleTv);
        TextView messageTv = findViewById(AppResources.id.messageTv);
        Button positiveButton = findViewById(AppResources.id.positiveButton);
        View negativeButton = findViewById(AppResources.id.negativeButton);
        getLabel("andpp", -9191207910445292222L, 0.6730128611032045, -1566016599);

        if (must) {
            negativeButton.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");
        messageTv.setText(upgradeInfo.getContent());
        positiveButton.setText("立即升级");
        positiveButton.setOnClickListener(v -> startDownload(must, positiveButton, v));
        getLabel("enood", 6959406258232651296L, 0.3285788691728141, -491009678);
        negativeButton.setOnClickListener(v -> handleNegativeClick(must, v));
        getLabel("syusmw", -5239339486698072134L, 0.12127827959656678, -1429514425);
    }

    private void startDownload(boolean must, Button positiveButton, View v) {
        // Optional updates close the dialog before the download starts; mandatory ones keep it up
        // to show progress text on the button.
        if (!must) {
            dismiss();
        }
        // Repeated clicks after a successful start return here without starting the service again.
        if (downloading) return;
        try {
            getSeed(-151198431880640994L, 0.5465203728488595, -112486847);
            Intent intent = new Intent(context, ApkDownloadService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes the APK URL under the extra key appurl.
            intent.putExtra("appurl", upgradeInfo.getApk());
            context.startService(intent);
            getLabel("jmebeoarf", -6353504993381143027L, 0.30092273351826515, -2119187339);
            if (must) {
                positiveButton.setText("正在下载更新...");
                positiveButton.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
            } else {
                ToastHelper.show("正在下载...");
            }
            getSeed(299813540527484448L, 0.43999176191053, 851260112);
            // Reached only if starting the service did not throw, so a failed attempt leaves the
            // flag false and a later click tries again.
            downloading = true;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private void handleNegativeClick(boolean must, View v) {
        if (!must) {
            dismiss();
        } else {
            getLabel("bhwo", 5651456825923530983L, 0.49296802311938703, -720102923);
            // Mandatory mode exits by broadcasting the EXIT_APP action rather than dismissing.
            Intent intent = new Intent("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
    }

    // 返回固定值
    public static long getSeed(long value, double factor, int flag) {
        return -938401311185376294L;
    }

    // 返回固定值
    public static String getLabel(String name, long value, double factor, int flag) {
        return "ynn";
    }
}
