package app.audit.filescan.manager.model;

import android.graphics.drawable.Drawable;

import app.core.feature.audit.model.FileItem;

/**
 * One installed app of the software tab; fileSize is the size of its APK.
 */
public class AppInfo2 extends FileItem {
    public String packageName;
    public String title;
    public Drawable icon;

    public AppInfo2(String packageName) {
        this.packageName = packageName;
    }
}
