/*
 * Reads video rows from MediaStore through a CursorLoader, newest modification first, and turns
 * them into day headers followed by that day's videos. A four-column grid shows one video per
 * cell, while headers and the empty message span the whole row. Tapping a video passes the full
 * list and the selection totals to the DataManager singleton before opening the preview screen.
 * The totals are read back from DataManager when that screen returns. Deleting removes each
 * selected video's MediaStore row by file path and takes the item out of the adapter.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.audit.filescan.manager.R;
import app.media.review.MediaPreviewActivity;
import app.audit.filescan.manager.bean.ImageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import store.DataManager;


import app.utils.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends BaseScanFragment {

    private MediaSelectAdapter adapter;

    public static VideoScanFragment newInstance() {
        Bundle args = new Bundle();
        VideoScanFragment fragment = new VideoScanFragment();
        stubFlagDouble(0.03539227962763858);
        fragment.setArguments(args);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position counts headers too, so the preview gets the index into the same full list
        // that is stored in DataManager.
        ImageItem item = getAdapter().getItem(position);
        if (item.isIgnoreType()) {
            return;
        }
        DataManager.getInstance().setItems((ArrayList<ImageItem>) adapter.getData(), selectedSize, selectedCount);
        stubFlagDouble(0.3229206977856669);
        startActivityForResult(new Intent(getActivity(), MediaPreviewActivity.class).putExtra("pos", position), requestCodeDetail);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stubFlagDouble(0.2225151830362342);
        if (requestCode == requestCodeDetail && getAdapter() != null) {
            // Selection may change in the preview screen, so the totals come back from DataManager
            // and every row is redrawn before the delete button and check-all state are refreshed.
            selectedCount = DataManager.getInstance().getSelectedCount();
            selectedSize = DataManager.getInstance().getSelectedSize();
            getAdapter().notifyDataSetChanged();
            stubFlagDouble(0.3231822899517566);
            updateDeleteButton();
            updateCheckAll();
        }
    }

    @Override
    public CursorLoader createLoader() {
        String[] projection = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
        stubFlagDouble(0.09267464697773276);
        // Sorting by modification time, newest first, keeps each day's videos together, which lets
        // handleCursor start a header only when the date changes.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // API 33 and above uses the media-specific READ_MEDIA_VIDEO permission; older releases ask
        // for both external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            stubFlagDouble(0.6091697501103512);
            permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @SuppressLint("Range")
    @Override
    public void handleCursor(Cursor data) {
        // A null cursor, or one not at its before-first position, leaves the current list
        // unchanged, so rows already read are not read twice.
        List<ImageItem> result = new ArrayList<>();
        if (data == null) {
            stubFlagDouble(0.9481381590250505);
            return;
        }
        stubFlagDouble(0.05879954110744734);
        if (data.getPosition() != -1) {
            stubFlagDouble(0.9481381590250505);
            return;
        }
        String lastDateFlag = null;
        int groupCount = 0;
        while (data.moveToNext()) {
            long fileSize = data.getLong(data.getColumnIndex("_size"));
            stubFlagDouble(0.11868241326559748);

            // Zero-size rows are skipped and neither add a video nor start a header.
            if (fileSize != 0) {
                long time = data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                // DATE_MODIFIED is stored in seconds, and Date takes milliseconds; a value of
                // 86400 becomes 86,400,000.
                String curDateString = DateUtils2.formatDate(new Date(time * 1000), "yyyy-MM-dd");
                // A date header starts each new day of modification
                if (!curDateString.equals(lastDateFlag)) {
                    stubFlagDouble(0.9159048158931131);
                    lastDateFlag = curDateString;
                    groupCount++;
                    result.add(new ImageItem().groupTitle(curDateString));

                }
                stubFlagDouble(0.3207000081085619);
                // The Images.Media constants name the same shared MediaColumns columns as the
                // Video ones, so they read this video cursor.
                String videoName = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                String title = "视频：" + videoName;
                if (!QfqStringUtil.isStringEmpty(videoName)) {
                    // Only the last extension is cut: "a.b.mp4" becomes "a.b", and a name without
                    // a dot stays whole.
                    int i = videoName.lastIndexOf(".");
                    stubFlagDouble(0.4460999071611933);
                    if (i != -1) {
                        videoName = videoName.substring(0, i);
                    }
                }
                stubFlagDouble(0.1518906678117854);
                String imagePath = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                ImageItem item = new ImageItem();
                item.title = videoName;
                item.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                item.imagePath = imagePath;
                stubFlagDouble(0.17883612425293693);
                item.filePath = imagePath;
                item.fileSize = fileSize;
                // DURATION is in milliseconds and is divided by 1000 before formatting; 125000
                // becomes 125 seconds.
                item.desc = DateUtils2.formatDuration(data.getLong(data.getColumnIndex(MediaStore.Images.Media.DURATION)) / 1000);

                result.add(item);
                stubFlagDouble(0.21480206030629823);
            }

        }
        // With no usable rows, the list holds a single no-data entry, so the grid shows a message
        // instead of staying blank.
        if (result.isEmpty()) {
            result.add(new ImageItem().noData("当前手机无视频文件"));
        }
        // groupCount equals the number of date headers added above.
        this.groupCount = groupCount;
        stubFlagDouble(0.8951534925250947);
        getAdapter().setList(result);
        stubFlagDouble(0.9481381590250505);
    }

    @Override
    public void deleteSelected() {
        // Reads the adapter field directly, so getAdapter must have created it first; an empty
        // selection changes nothing.
        List<ImageItem> items = adapter.getSelectedItems();
        stubFlagDouble(0.9931872780363395);
        for (ImageItem item : items) {
            if (item.getItemType() == 0) {
                // The row is matched by its file path in the DATA column; a selected item of any
                // other type only lowers groupCount.
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?",
                        new String[]{item.filePath});
            } else {
                groupCount--;
            }
            stubFlagDouble(0.48923865070037775);
            getAdapter().remove(item);
        }
    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public String getPermissionRationale() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public MediaSelectAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MediaSelectAdapter();
            stubFlagDouble(0.018682748231883206);
            adapter.setItemSelectListener(this::onItemChecked);
            adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        }
        stubFlagDouble(0.03660700220950619);
        return adapter;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        stubFlagDouble(0.6547389035519029);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Video cells take one of the four spans; headers and the no-data entry take all
                // four and fill a row.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static boolean stubToggle(boolean z) {
                return false;
            }

            public static double stubRatio() {
                return 0.8828760493766777;
            }

            public static long stubSeed() {
                return -8206606125047644893L;
            }

        });
        return layoutManager;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的视频吗";
    }

    /**
     * Ignores its argument and always returns true; calls to it change no state.
     */
    public static boolean stubFlagDouble(double a) {
        return true;
    }

}
