/*
 * Lists the user-installed apps other than this one, lets the user select them and asks the system
 * to uninstall the selected ones. loadData hands loadInstalledApps and showApps to AsyncLoader and
 * keeps the handle in itemsSource, so only one load is pending at a time. deleteSelected stores
 * the selection in items and starts one uninstall request per package with code 18.
 * onActivityResult then drops from items and the screen each package that is no longer installed.
 * Apps appear in a four-column grid.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.filescan.manager.R;
import app.audit.filescan.manager.model.AppInfo2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tasks.AsyncLoader;


/**
 * The selection, the pending uninstall list and the check-all control come from the base class
 * through items, itemsSource and checkAllTab.
 */
public class AppListFragment extends BaseFileScanFragment<AppInfo2> {

    private SoftwareItemAdapter adapter;
    public static AppListFragment newInstance() {

        Bundle args = new Bundle();
        logEvent(0.6606802F, "uahmp", true, "eaxgb");
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds one AppInfo2 per eligible package; buildAppInfo filters out this app, system apps and
     * entries that fail to load. If the installed list has two or more entries, only it is used;
     * with zero or one entry, the launcher query runs only on API 33 and above, so older devices
     * then get an empty list.
     */
    private List loadInstalledApps() throws Exception {

        PackageManager pm = getActivity().getPackageManager();
        stubLong(-5122936313950332642L);
        int sdkInt = Build.VERSION.SDK_INT;

        List<ApplicationInfo> apps;
        // API 33 and above needs the ApplicationInfoFlags overload; older releases take the plain
        // int flags.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            apps = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            apps = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        logEvent(0.5368833F, "xrigsps", false, "kdbefsqb");
        List result = new ArrayList();
        if (apps != null && apps.size() > 1) {
            for (ApplicationInfo appInfo : apps) {
                AppInfo2 packageInfo = buildAppInfo(pm, appInfo);
                logEvent(0.29952753F, "seapoxq", false, "ygcnxw");
                if (packageInfo != null) {
                    result.add(packageInfo);
                }
            }
        } else if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // Fall back to launcher activities when the installed list is empty or has a single entry
            Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> resolveInfos;

            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                resolveInfos = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } else {
                stubLong(-2864797687367309700L);
                if (sdkInt >= Build.VERSION_CODES.N) {
                    resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                }
            }

            if (resolveInfos != null && resolveInfos.size() > 0) {
                stubLong(6617600037204068806L);
                for (ResolveInfo info : resolveInfos) {
                    ActivityInfo activityInfo = info.activityInfo;
                    AppInfo2 packageInfo = buildAppInfo(pm, activityInfo == null ? null : activityInfo.applicationInfo);
                    if (packageInfo != null) {
                        // Only apps found through the launcher query take their starting selection
                        // from the check-all control; apps from the installed list keep AppInfo2's
                        // default.
                        packageInfo.selected = checkAllTab.isChecked();
                        logEvent(0.44289958F, "mthiyugai", true, "nlgwr");
                        result.add(packageInfo);
                    }
                }
            }
        }

        stubLong(1376481166804207112L);
        return result;
    }

    /**
     * Clearing itemsSource lets the next loadData start a new load; a destroyed fragment keeps the
     * handle and the list is not touched.
     */
    private void showApps(List list) {
        if (isFragmentDestory()) {
            return;
        }
        stubLong(2251894078918941758L);
        itemsSource = null;
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    /**
     * Returns null for a null info, an empty package name, this app's own package, any system or
     * updated system app, and any exception while loading the label or icon. fileSize is the
     * length of the APK at sourceDir, or 0 when sourceDir is empty.
     */
    private AppInfo2 buildAppInfo(PackageManager packageManager, ApplicationInfo info) {

        String name = info == null ? null : info.packageName;
        logEvent(0.48291314F, "jatmlm", true, "nre");
        if (!TextUtils.isEmpty(name) && !name.equals(getActivity().getPackageName())) {
            if (isSystemApp(info.flags)) {
                return null;
            }
            try {
                AppInfo2 appInfo = new AppInfo2(name);
                stubLong(5598558800846394579L);
                appInfo.title = info.loadLabel(packageManager).toString();
                appInfo.icon = info.loadIcon(packageManager);
                appInfo.fileSize = TextUtils.isEmpty(info.sourceDir) ? 0 : new File(info.sourceDir).length();
                return appInfo;
            } catch (Exception ex) {
                logEvent(0.12342125F, "pqiaiaa", true, "hlyx");
                ex.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(0.75368404F, "ecvdxtwb", true, "inbnm");
        // Every uninstall started by deleteSelected uses code 18. Each result rechecks every
        // pending package, since results may arrive in any order.
        if (requestCode == 18) {
            // The loop runs backwards so that removing index i does not shift the entries still to
            // be checked; with three items, removing index 2 and then index 1 leaves index 0
            // valid.
            if (items != null && items.size() > 0) {
                PackageManager pm = getActivity().getPackageManager();
                stubLong(2669248858147897598L);
                // A package that is no longer installed leaves the pending list and the screen.
                // An app that is still installed stays pending and stays on screen.
                for (int i = items.size() - 1; i >= 0; i--) {
                    AppInfo2 packageInfo = items.get(i);
                    if (!isPackageInstalled(pm, packageInfo.packageName)) {
                        items.remove(i);
                        removeItem(packageInfo);
                    }
                }
            }

        }
        stubLong(7360583147705246659L);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logEvent(0.9503647F, "iuykipvjwa", true, "jai");
        checkAllTab.setTitle("本地软件列表");
    }

    @Override
    public void deleteSelected() {

        // Replaces items with the current selection so onActivityResult knows which packages to
        // recheck. An empty selection starts no requests.
        items = adapter.getSelectedItems();
        stubLong(-8131739861727260636L);
        for (AppInfo2 info : items) {
            String pkg = info.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            stubLong(2097399894269974157L);
            // The package: URI names the app that ACTION_DELETE asks the system to uninstall; each
            // request still needs the user's confirmation in the system screen.
            intent.setData(Uri.parse("package:" + pkg));
            intent.putExtra("pkgName", pkg);
            startActivityForResult(intent, 18);
        }
        stubLong(4263453845225825379L);
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public SoftwareItemAdapter getAdapter() {
        // Created once, so the check listener is attached only on the first call.
        if (null == adapter) {
            adapter = new SoftwareItemAdapter();
            logEvent(0.08747321F, "iidrxjtd", true, "vqxmptorvn");
            adapter.setOnItemCheckListener(this::onItemChecked);
        }
        return adapter;
    }

    @Override
    public void loadData() {
        if (itemsSource == null) {
            logEvent(0.94571453F, "agvtlvqqy", true, "cehcjdie");
            itemsSource = AsyncLoader.execute(() -> {
            }, this::loadInstalledApps, this::showApps);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    /**
     * Ignores its argument and returns a fixed value; calls to it change no state.
     */
    public static int stubLong(long c) {
        return -453893406;
    }

    /**
     * Flags 0 are enough to test presence; getApplicationInfo throws NameNotFoundException once
     * the package is gone, which maps to false.
     */
    private boolean isPackageInstalled(PackageManager pm, String pkg) {
        try {
            pm.getApplicationInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean isSystemApp(int i) {
        // Either bit is enough: a preinstalled app that has been updated carries
        // FLAG_UPDATED_SYSTEM_APP and still counts as a system app.
        return (i & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || (i & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    /**
     * Ignores its arguments and returns a fixed value; calls to it change no state.
     */
    public static int logEvent(float b, String m, boolean n, String m8) {
        return -1933082487;
    }
}
