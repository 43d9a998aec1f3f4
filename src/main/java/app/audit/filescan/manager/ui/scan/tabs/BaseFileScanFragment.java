/*
 * Gates a scanned file list behind runtime permissions and, when a subclass asks for it, all-files
 * storage access, then lets the user select rows and delete them. initPermissionState runs on
 * create and on pull-to-refresh: with access present it calls loadData, otherwise it shows the tip
 * view and a rationale dialog, both of which lead to checkStorage. checkStorage,
 * requestPermissions and onActivityResult walk the user through the system and settings screens
 * until both checks pass, and then onPermissionGranted swaps the tip for the list. Selection
 * totals live in selectedCount and selectedSize, kept in step with the adapter and the delete
 * button.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseFragment;

import app.core.feature.audit.AppResources;
import app.core.feature.audit.model.FileItem;

import ui.widget.PermissionTipView;
import ui.widget.TipsOverlayView;
import ui.widget.CheckableTabView;
import ui.widget.StateTextView;

import java.util.List;

import data.DataHolder;


import dialog.DeleteConfirmDialog;

import app.utils.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileScanFragment<T extends FileItem> extends BaseFragment {
    /**
     * Filled from getPermissions() on every initPermissionState; null means no runtime permission
     * is needed, so hasAllPermissions returns true.
     */
    private String[] permissions;

    // 设置
    public final int requestCodeSettings = 16;
    // 所有文件
    public final int requestCodeAllFiles = 17;
    public final int requestCodeExtra = 18;
    // 点击详情
    public final int requestCodeDetail = 19;

    public DataHolder<List<T>> itemsSource;
    public java.util.List<T> items;



    private PermissionTipView permissionTipView;
    public RecyclerView recyclerView;
    private StateTextView deleteButton;
    public CheckableTabView checkAllTab;

    /**
     * Number of rows that can never be selected (group rows); updateCheckAll adds it to
     * selectedCount so a full selection can still equal getItemCount().
     */
    public int groupCount;
    /**
     * Running totals kept by selectAll, onItemChecked and removeItem; they are public, so
     * subclasses may overwrite them too.
     */
    public int selectedCount;
    public long selectedSize;

    private DeleteConfirmDialog deleteDialog;
    private DeleteConfirmDialog permissionDialog;

    // 是否获取存储权限
    private boolean permissionGranted = true;


    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();
    public abstract void deleteSelected();

    public abstract void loadData();

    public abstract String getDeleteMessage();

    public String getTipMessage() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * The default null makes hasAllPermissions true, so the fragment loads without asking for
     * anything.
     */
    public String[] getPermissions() {
        return null;
    }

    public String getPermissionRationale() {
        return null;
    }

    /**
     * When true, on Android 11 (R) and above isStorageReady also requires all-files access via
     * isExternalStorageManager.
     */
    public boolean needsAllFilesAccess() { return false; }

    public String getPermissionRequestText() { return "请前往开启管理文件存储权限"; }

    @Override
    public boolean isFixContentTop() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = findViewById(AppResources.id.view_permission_tip);
        checkAllTab = findViewById(AppResources.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(isChecked -> selectAll(isChecked));

        // The recycler view must be found before initPermissionState, which sets its visibility.
        initRecyclerView();
        deleteButton = findViewById(AppResources.id.btn_optimize);

        QfqFunctionUtil.setClickEvent(deleteButton, () -> showDeleteConfirm());
        setOnRefreshListener(() -> reloadAll());
        initPermissionState();
    }

    @Override
    public void onFragmentVisible(boolean firstOpen) {
        super.onFragmentVisible(firstOpen);
        // Only on first visibility, and only if an earlier check failed but both checks pass now,
        // the list is shown without any tap.
        if (firstOpen && !permissionGranted && hasAllPermissions() && isStorageReady()) {
            onPermissionGranted();
        }
    }

    /**
     * Pull-to-refresh re-runs the permission check, which reloads data when access is present,
     * then calls finishRefresh.
     */
    private void reloadAll() {
        initPermissionState();
        finishRefresh();
    }

    private boolean isStorageReady() {
        if (needsAllFilesAccess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }

    private boolean hasAllPermissions() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    private void requestPermissions() {
        // Per-permission key in the default MMKV store; the value 1 is written once the library
        // has invoked the rationale hook, meaning the system dialog was refused before.
        String rationaleKey = "rationale_" + permissions[0];
        boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);

        // A recorded refusal plus no rationale now means the system will not show its dialog
        // again, so the user is sent to a settings screen instead of asking.
        if (1 == MMKV.defaultMMKV().decodeInt(rationaleKey)
                && !shouldShowRequestPermissionRationale(permissions[0]))
        {
            Intent intent = null;
            // On one vendor's devices its own permission editor is tried first; each intent is
            // checked with resolveActivity and falls back to the app details page, then to the
            // general settings page.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }

            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (intent != null) {
                startActivityForResult(intent, requestCodeSettings);
            }
        } else {
            // The rationale hook stores the flag and asks again at once; both outcomes close the
            // overlay shown right after the request starts.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            TipsOverlayView.dismiss(getActivity());
                            BaseFileScanFragment.this.onPermissionGranted();
                        }

                        @Override
                        public void onDenied() {
                            TipsOverlayView.dismiss(getActivity());
                            ToastHelper.show(getPermissionRequestText());
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        MMKV.defaultMMKV().encode(rationaleKey, 1);
                        shouldRequest.again(true);
                    })
                    .request();

            TipsOverlayView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    public void initPermissionState() {
        permissions = getPermissions();

        // On a plain reload only data is loaded; after an earlier failure onPermissionGranted also
        // hides the tip and restores the list.
        if (hasAllPermissions() && isStorageReady()) {
            if (permissionGranted) {
                loadData();
            } else {
                onPermissionGranted();
            }
        } else {

            // The list is hidden behind the tip view; tapping the tip or confirming the dialog
            // both go to checkStorage.
            permissionGranted = false;
            permissionTipView.setInfo(getTipMessage(), getPermissionRequestText(), view -> onPermissionTipClick(view));
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        }
    }

    private void onPermissionTipClick(View view) {
        checkStorage();
    }

    /**
     * All-files access is asked for first; runtime permissions are requested only once storage is
     * ready, and onActivityResult carries the chain on from each settings screen.
     */
    private void checkStorage() {
        if (!isStorageReady()) {
            openAllFilesSettings();
        } else {
            requestPermissions();
        }
    }

    private void onPermissionGranted() {
        permissionGranted = true;
        // The dialog may never have been created if the first check passed, hence the null check.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showPermissionDialog() {
        // Built once and reused on later failures; made non-cancelable with an empty cancel hook.
        if (permissionDialog == null) {
            permissionDialog = new DeleteConfirmDialog(getActivity()) {
                @Override
                public void onBindView() {
                    contentText.setText(getPermissionRationale());
                }

                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onConfirm() {
                    checkStorage();
                }

                @Override
                public void onCancel() {

                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    private void showDeleteConfirm() {
        // With nothing selected the tap is ignored, so the dialog never opens for zero items.
        if (selectedCount <= 0) {
            return;
        }
        if (deleteDialog == null) {
            // Created lazily and reused; confirming calls the subclass's deleteSelected.
            deleteDialog = new DeleteConfirmDialog(getActivity()) {
                @Override
                public void onBindView() {
                    messageText.setText(getDeleteMessage());
                }

                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onCancel() {

                }
            };
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    /**
     * The result returns to onActivityResult under requestCodeAllFiles.
     */
    private void openAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, requestCodeAllFiles);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from all-files settings with access: finish, or go on to runtime permissions. Back
        // from app settings with permissions: finish, or go on to all-files access. Any other
        // return leaves the tip view as it is.
        if (requestCode == requestCodeAllFiles && isStorageReady()) {
            if (hasAllPermissions()) {
                onPermissionGranted();
            } else {
                requestPermissions();
            }
        } else if (requestCode == requestCodeSettings && hasAllPermissions()) {
            if (isStorageReady()) {
                onPermissionGranted();
            } else {
                openAllFilesSettings();
            }
        }
    }

    /**
     * Totals are rebuilt from zero rather than adjusted, and ignore-type rows are neither changed
     * nor counted; e.g. selecting all with files of 1, 2 and 3 MB gives selectedCount 3 and 6 MB,
     * while clearing leaves both at 0.
     */
    private void selectAll(boolean isSelectAll) {
        selectedCount = 0;
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            // 过滤类型数据
            if (item.isIgnoreType()) {
                continue;
            }

            if (item.selected != isSelectAll) {
                item.selected = isSelectAll;
            }
            if (isSelectAll) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
        }
        // One full refresh after the loop instead of one per row.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    public void initRecyclerView() {
        recyclerView = findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void updateCheckAll() {
        // The tab should be checked exactly when selected plus group rows equal all rows, e.g. 2
        // groups and 10 selected out of 12; toggle is called only when the tab's state differs.
        if (selectedCount + groupCount != getAdapter().getItemCount()) {
            if (checkAllTab.isChecked()) {
                checkAllTab.toggle();
                return;
            }
        } else if (selectedCount + groupCount == getAdapter().getItemCount()) {
            if (!checkAllTab.isChecked()) {
                checkAllTab.toggle();
                return;
            }
        }
    }

    public void onItemChecked(T item, int position) {
        // item.selected is read as the new state, so it decides the sign: checking a 2 MB file
        // adds 1 and 2 MB, unchecking subtracts them.
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        updateCheckAll();
    }

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            // Formatter.formatFileSize turns the byte total into human-readable units such as MB.
            deleteButton.setStateWithText(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            deleteButton.setStateWithText(false, "一键删除");
        }
    }

    public void removeItem(T item) {
        // The count drops by one and the size is subtracted whatever item.selected holds, so
        // callers pass selected items.
        getAdapter().remove(item);
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
    }
}
