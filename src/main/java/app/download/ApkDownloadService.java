/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom
 * notification, and then opens the system installer for the file. onStartCommand builds the
 * notification and starts DownloadTask. DownloadTask runs doDownload on a background thread, and
 * doDownload calls chooseStorage and prepareFile to pick and create the target file before
 * streaming into it. onPostExecute, back on the main thread, turns the result code into a final
 * notification state and stops the service. All stages change the same Notification object and
 * re-post it under id 0, so each update replaces the previous one.
 */
package app.download;

import app.user.ApiUrls;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.core.AppResources;

import app.common2.ResourceUtils2;
import app.common2.StorageUtil;

public class ApkDownloadService extends Service {
    private String appName;
    private String appUrl;
    private File downloadDir;
    /**
     * Result codes returned by doDownload and matched in onPostExecute; any other value would
     * leave the notification and service untouched.
     */
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_NO_SPACE = -1;
    private static final int RESULT_OK = 1;
    /**
     * Declared as float so the divisions in formatSize keep their fraction instead of truncating.
     */
    private static final float MB_BYTES = 1024 * 1024;
    private static final float GB_BYTES = 1024 * 1024 * 1024;
    private static final float KB_BYTES = 1024;
    /**
     * Set by prepareFile during chooseStorage, so it stays null until the size check has passed;
     * getApkFile reads it afterwards.
     */
    private File apkFile;
    private NotificationManager notificationManager;
    private Notification notification;
    private PendingIntent pendingIntent;
    /**
     * These fields are filled in onStartCommand and later reused by the background download loop
     * and onPostExecute, which edit the same notification in place.
     */
    private Intent launchIntent;

    /**
     * Example: 524288 of 1048576 gives "512.0KB/1.0MB (50.0%)".
     */
    public static String formatProgress(long downloadProgress, long totalProgress) {
        StringBuffer progressBuffer = new StringBuffer();
        return progressBuffer.append(formatSize(downloadProgress))
                .append("/")
                .append(formatSize(totalProgress))
                .append(" ")
                .append(formatPercent(downloadProgress, totalProgress))
                .toString();
    }

    /**
     * Picks the unit by range and rounds to one decimal, e.g. 1536 gives 1536/1024 = 1.5, so
     * "1.5KB". Negative sizes and sizes of 1 GB or more fall through and yield an empty string.
     */
    public static String formatSize(long downloadSize) {
        if (downloadSize >= 0 && downloadSize < KB_BYTES) {
            return Math.round(downloadSize * 10) / 10.0 + "B";
        }
        if (downloadSize >= KB_BYTES && downloadSize < MB_BYTES) {
            return Math.round(downloadSize / KB_BYTES * 10) / 10.0 + "KB";
        }
        if (downloadSize >= MB_BYTES && downloadSize < GB_BYTES) {
            return Math.round(downloadSize / MB_BYTES * 10) / 10.0 + "MB";
        }
        return "";
    }

    /**
     * A zero total skips the division and reports "(0.0%)"; otherwise 1 of 3 gives 33.333…,
     * formatted as "(33.3%)".
     */
    public static String formatPercent(long downloadProgress, long totalProgress) {
        String percentText = "0.0";
        if(totalProgress!=0){
            DecimalFormat percentFormat=new DecimalFormat("0.0");
            percentText =percentFormat.format((double)downloadProgress/totalProgress*100);
        }
        return "(" + percentText + "%)";
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName = getResources().getString(AppResources.string.app_name);
            // A null intent or missing extra is not checked here; a resulting exception is caught
            // below and no download starts.
            appUrl = intent.getStringExtra("appurl");
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int apkIcon = ResourceUtils2.getMipmapId(getApplicationContext(),
                    "ic_launcher");
            Bitmap apkBitmap = ResourceUtils2.getNotificationLargeIcon(getApplication(),
                    "ic_launcher");
            RemoteViews contentView = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            contentView.setImageViewBitmap(AppResources.id.imageIv, apkBitmap);
            NotificationCompat.Builder notificationBuilder = createNotificationBuilder(ApkDownloadService.this, notificationManager);
            // The custom RemoteViews layout replaces the standard notification body, so the app
            // name and progress text are set on that layout by id.
            notificationBuilder.setSmallIcon(apkIcon).setLargeIcon(apkBitmap).setContent(contentView).setDefaults(8);

            notification = notificationBuilder.build();
            notification.icon = apkIcon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();
            launchIntent = new Intent();
            launchIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            // On Android 12 and later a PendingIntent must declare its mutability, hence
            // FLAG_IMMUTABLE there.
            pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
            notification.contentIntent = pendingIntent;
            pendingIntent.cancel();
            notification.contentView = contentView;
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");
            // Id 0 is reused for every later update, so the progress and final states overwrite
            // this one notification.
            notificationManager.notify(0, notification);
            notificationBuilder.build();
            // The download runs off the main thread, so onStartCommand returns straight away.
            new DownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
            return Service.START_REDELIVER_INTENT;
        }
        // START_REDELIVER_INTENT makes the system restart the service with the same intent if its
        // process is killed, which begins the download again from an emptied file.
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Builds a silent builder; on Android O and later it first registers a channel and group that
     * both use the package name as id.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String channelId = context.getPackageName();
        String channelName = context.getString(app.core.AppResources.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            // Lights, vibration and sound are all turned off even though importance is high, so
            // progress updates do not alert the user.
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // Without a manager the channel is never created, and the builder still refers to that
            // channel id.
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                notificationChannel.setGroup(notificationChannelGroup.getId());
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        return builder.setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(new long[]{0})
                .setSound(null);
    }


    /**
     * Inner class so it can reach the service's fields; doInBackground runs on a worker thread and
     * onPostExecute on the main thread.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {
        @Override
        public Integer doInBackground(Void... params) {
            return doDownload(appUrl);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            if (result == RESULT_OK) {
                // Sets the file to mode 644 so that it is readable by other apps, such as the
                // installer when it is given a plain file URI; a failure is only logged.
                String command = "chmod 644 " + getApkFile().getPath();
                try {
                    Runtime.getRuntime().exec(command);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = getApplicationContext().getPackageName()
                            + ".component.fileprovider";
                    uri = FileProvider.getUriForFile(getApplicationContext(), authority, getApkFile());
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(getApkFile());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The tap action now opens the installer instead of the launch intent set earlier.
                pendingIntent = PendingIntent.getActivity(ApkDownloadService.this, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = getAppName() + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);

                // The installer is also opened directly; FLAG_ACTIVITY_NEW_TASK is needed because
                // a service has no activity task of its own.
                startActivity(intent);
                stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                notification.tickerText = getAppName() + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == RESULT_FAILED) {
                notification.tickerText = getAppName() + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            }
        }
    }

    /**
     * Returns RESULT_OK, RESULT_NO_SPACE or RESULT_FAILED; any exception along the way becomes
     * RESULT_FAILED.
     */
    private int doDownload(String apkUrl) {
        int result;
        URL url;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            url = new URL(ApiUrls.route(apkUrl));
            urlConnection = (HttpURLConnection) url.openConnection();
            int responseCode = -1;
            responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // getContentLength returns -1 when the server sends no length, which the checks
                // below treat as an unknown size.
                long fileSize = urlConnection.getContentLength();
                // This also creates the empty target file, so apkFile is set only past this point.
                if (!chooseStorage(fileSize)) {
                    return RESULT_NO_SPACE;
                }
                inputStream = urlConnection.getInputStream();
                if (inputStream != null) {
                    // append=false truncates any data left in the file.
                    fileOutputStream = new FileOutputStream(getApkFile(), false);
                    byte[] buffer = new byte[1024 * 4];
                    int bufferLength = 0;
                    long downloadedSize = 0;
                    int nextNotifyPercent = 0;
                    while ((bufferLength = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, bufferLength);
                        downloadedSize += bufferLength;
                        // Refresh the notification in steps of about five percent
                        if (nextNotifyPercent == 0 || (int) (downloadedSize * 100 / fileSize) >= nextNotifyPercent) {
                            nextNotifyPercent += 5;
                            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, formatProgress(downloadedSize, fileSize));
                            notificationManager.notify(0, notification);
                        }
                    }
                    fileOutputStream.flush();
                    // With an unknown length any complete stream counts as success; with a known
                    // length the byte counts must match exactly, so a short read fails.
                    if (fileSize < 0 || fileSize == downloadedSize) {
                        result = RESULT_OK;
                    } else {
                        result = RESULT_FAILED;
                    }
                } else {
                    result = RESULT_FAILED;
                }

            } else {
                result = RESULT_FAILED;
            }

        } catch (Exception e) {
            e.printStackTrace();
            result = RESULT_FAILED;
        } finally {
            // Closes in reverse order of opening; each is null-checked because an early failure
            // may leave later ones unopened.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * External storage uses a "daren" folder under the app's downloads directory; internal storage
     * uses the app's files directory. Either way the file is named after the app.
     */
    private void prepareFile(boolean isExternalFile) {
        if (isExternalFile) {
            downloadDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            downloadDir = getFilesDir();
        }
        apkFile = new File(downloadDir.getPath(), appName + ".apk");

        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // An old file is deleted and recreated so each download starts from an empty file;
            // creation errors are only logged.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prefers external storage, falls back to internal, and returns false only when neither has
     * strictly more free space than required.
     */
    private boolean chooseStorage(long fileSize) {
        long oneMB = 1024 * 1024;
        // One extra MB of margin is required, e.g. a 10 MB APK needs more than 11 MB free; an
        // unknown size (-1) needs just under 1 MB.
        long fileNeedSize = fileSize + oneMB;
        if (StorageUtil.isExternalStorageMounted()) {
            // Equal free space counts as too little here, matching the strict check on the
            // internal side.
            if (StorageUtil.getExternalAvailableBytes(this.getApplicationContext()) <= fileNeedSize) {
                if (StorageUtil.getDataAvailableBytes() > fileNeedSize) {
                    prepareFile(false);
                } else {
                    return false;
                }
            } else {
                prepareFile(true);
            }
        } else {
            if (StorageUtil.getDataAvailableBytes() > fileNeedSize) {
                prepareFile(false);
            } else {
                return false;
            }
        }
        return true;
    }

    private File getApkFile() {
        return apkFile;
    }

    private String getAppName() {
        return appName;
    }
}
