package app.audit.filescan.manager.ui.scan.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.audit.filescan.manager.R;
import app.audit.filescan.manager.bean.ImageItem;
import app.audit.filescan.manager.model.AppInfo2;
import app.core.module.audit.ui.filescan.FileScanManagerFragment;
import app.media.review.BasePreviewActivity;
import start.StartApp;

/** FileScanManagerFragment's tabs: scan behind the permission gate, select, total, delete / uninstall. */
@RunWith(RobolectricTestRunner.class)
public class FileScanTabsTest {

    /** Hosts the file manager as a screen would. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            getSupportFragmentManager().beginTransaction()
                    .add(root.getId(), FileScanManagerFragment.newInstance(), "files").commitNow();
        }
    }

    /** The device's media tables (images, video, audio), one SQLite table each. */
    public static class MediaTables extends ContentProvider {
        static SQLiteDatabase db;
        static int queries;

        private static String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            queries = 0;
            for (String table : new String[]{"images", "video", "audio"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                        + " date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER)");
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queries++;
            return db.query(table(uri), projection, selection, args, null, null, order);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int deleted = db.delete(table(uri), selection, args);
            getContext().getContentResolver().notifyChange(uri, null);
            return deleted;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String file(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file.getPath();
    }

    private static void addMedia(String table, String path, long size) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", new File(path).getName());
        values.put("date_modified", 1714521600L);
        values.put("_size", size);
        values.put("duration", 95000L);
        MediaTables.db.insert(table, null, values);
    }

    private static long rows(String table, String path) {
        return android.database.DatabaseUtils.queryNumEntries(MediaTables.db, table, "_data=?", new String[]{path});
    }

    private static BaseFileScanFragment<?> openTab(Host host, int index) {
        Fragment files = host.getSupportFragmentManager().findFragmentByTag("files");
        TabLayout tabs = files.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(index).select();
        StartApp.waitUntil(() -> files.getChildFragmentManager().findFragmentByTag("f" + index) != null, 2000);
        BaseFileScanFragment<?> tab = (BaseFileScanFragment<?>) files.getChildFragmentManager().findFragmentByTag("f" + index);
        assertNotNull(tab);
        return tab;
    }

    private static int position(BaseFileScanFragment<?> tab, String path) {
        List<?> data = tab.getAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            if (path.equals(((app.core.feature.audit.model.FileItem) data.get(i)).filePath)) {
                return i;
            }
        }
        return -1;
    }

    private static View row(BaseFileScanFragment<?> tab, int position) {
        RecyclerView.ViewHolder holder = tab.recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void confirmDelete(BaseFileScanFragment<?> tab) {
        tab.getView().findViewById(R.id.btn_optimize).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @Test
    public void mediaTabsScanTotalSelectionFromPreviewAndDeleteSelected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaTables.class, MediaStore.AUTHORITY);
        String[] tables = {"images", "video", null, "audio"};
        for (int index : new int[]{0, 1, 3}) {
            addMedia(tables[index], file(tables[index] + "-keep", 1000), 1000);
            addMedia(tables[index], file(tables[index] + "-big", 2500), 2500);
            addMedia(tables[index], file(tables[index] + "-empty", 0), 0);
        }
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        for (int index : new int[]{0, 1, 3}) {
            BaseFileScanFragment<?> tab = openTab(host, index);
            String keep = file(tables[index] + "-keep", 1000);
            String big = file(tables[index] + "-big", 2500);
            StartApp.waitUntil(() -> position(tab, big) >= 0, 2000);
            assertTrue(tables[index], position(tab, keep) >= 0);
            assertEquals(tables[index], -1, position(tab, file(tables[index] + "-empty", 0)));

            row(tab, position(tab, big)).performClick();
            if (index != 3) {
                // image / video: a tap opens the preview, the item is chosen there and comes back under the tab's code
                ShadowActivity shadowHost = shadowOf(host);
                Intent previewIntent = shadowHost.getNextStartedActivity();
                Class<? extends BasePreviewActivity> previewClass = index == 0
                        ? app.media.review.ImagePreviewActivity.class : app.media.review.MediaPreviewActivity.class;
                assertEquals(previewClass.getName(), previewIntent.getComponent().getClassName());
                BasePreviewActivity preview = Robolectric.buildActivity(previewClass, previewIntent).setup().get();
                preview.findViewById(R.id.tv_choose).performClick();
                preview.finish();
                shadowHost.receiveResult(previewIntent, Activity.RESULT_OK, null);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(tables[index], 1, tab.selectedCount);
            assertEquals(tables[index], 2500, tab.selectedSize);
            assertTrue(((TextView) tab.getView().findViewById(R.id.btn_optimize)).getText().toString()
                    .contains(android.text.format.Formatter.formatFileSize(app, 2500)));

            confirmDelete(tab);
            assertEquals(tables[index], 0, rows(tables[index], big));
            assertEquals(tables[index], 1, rows(tables[index], keep));
            assertEquals(tables[index], -1, position(tab, big));
        }
    }

    @Test
    public void appTabListsInstalledAppsAndUninstallsSelected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.sourceDir = file("notes.apk", 4096);
        PackageInfo system = new PackageInfo();
        system.packageName = "com.example.system";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(notes);
        shadowOf(app.getPackageManager()).installPackage(system);
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        BaseFileScanFragment<?> tab = openTab(host, 2);
        StartApp.waitUntil(() -> !tab.getAdapter().getData().isEmpty(), 2000);
        List<?> apps = tab.getAdapter().getData();
        assertEquals(1, apps.size());
        AppInfo2 listed = (AppInfo2) apps.get(0);
        assertEquals("com.example.notes", listed.packageName);
        assertEquals(4096, listed.fileSize);

        row(tab, 0).performClick();
        assertEquals(4096, tab.selectedSize);
        confirmDelete(tab);
        Intent uninstall = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.notes", uninstall.getDataString());

        shadowOf(app.getPackageManager()).deletePackage("com.example.notes");
        shadowOf(host).receiveResult(uninstall, Activity.RESULT_OK, null);
        assertTrue(tab.getAdapter().getData().isEmpty());
        assertEquals(0, tab.selectedCount);
    }

    @Test
    public void appTabKeepsAnAppWhoseUninstallWasCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        shadowOf(app.getPackageManager()).installPackage(notes);
        Host host = Robolectric.buildActivity(Host.class).setup().get();

        BaseFileScanFragment<?> tab = openTab(host, 2);
        StartApp.waitUntil(() -> !tab.getAdapter().getData().isEmpty(), 2000);
        row(tab, 0).performClick();
        confirmDelete(tab);
        Intent uninstall = shadowOf(host).getNextStartedActivity();
        // the user cancels the uninstall: the app (which has no launcher activity) is still installed
        shadowOf(host).receiveResult(uninstall, Activity.RESULT_CANCELED, null);
        assertEquals(1, tab.getAdapter().getData().size());
    }

    @Test
    public void mediaTabGrantedOutsideTheGateShowsTheListOnRefresh() throws Exception {
        Robolectric.setupContentProvider(MediaTables.class, MediaStore.AUTHORITY);
        addMedia("images", file("a.jpg", 1000), 1000);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        BaseFileScanFragment<?> tab = openTab(host, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.recyclerView.getVisibility());

        // access granted in the system settings, then the user pulls to refresh
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tab.initPermissionState();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab.recyclerView.getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.view_permission_tip).getVisibility());
    }

    @Test
    public void mediaTabsWithoutPermissionShowTheGateAndDoNotScan() throws Exception {
        Robolectric.setupContentProvider(MediaTables.class, MediaStore.AUTHORITY);
        addMedia("images", file("a.jpg", 1000), 1000);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        for (int index : new int[]{0, 1, 3}) {
            BaseFileScanFragment<?> tab = openTab(host, index);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.view_permission_tip).getVisibility());
            assertEquals(View.GONE, tab.recyclerView.getVisibility());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(tab.getAdapter().getData().isEmpty());
        }
        assertEquals(0, MediaTables.queries);
    }
}
