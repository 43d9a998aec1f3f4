/*
 * Image tab of the file scan: createLoader describes a MediaStore image query sorted newest first,
 * and handleCursor turns the resulting cursor into date header rows followed by that day's images,
 * shown in a four-column grid where non-image rows span the full width. handleCursor also sets
 * groupCount so the inherited selection totals and check-all tab line up. Tapping an image parks
 * the list and totals in DataManager and opens ImagePreviewActivity; on return the totals are read
 * back. Deletion removes each selected image from MediaStore by its path and drops it from the
 * adapter.
 */
package app.audit.filescan.manager.ui.scan.tabs;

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

import app.core.feature.audit.AppResources;
import app.audit.filescan.manager.bean.ImageItem;

import app.media.review.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import store.DataManager;


import app.utils.DateUtils2;

import vch.qqf.common.utils.QfqStringUtil;

@SuppressWarnings("rawtypes")
public class ImageScanFragment extends BaseScanFragment {
    private ImageScanAdapter adapter;

    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        ImageScanFragment fragment = new ImageScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public String[] getPermissions() {
        // Android 13 (TIRAMISU) and above use the image-only media permission; earlier versions
        // ask for the read and write storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[] {
                    android.Manifest.permission.READ_MEDIA_IMAGES
            };
        }
        return new String[] {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public String getPermissionRationale() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public CursorLoader createLoader() {
        // handleCursor reads all of these except MIME_TYPE; there is no selection, so every
        // external image is returned.
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE
        };
        // Newest first keeps same-day rows together, which the header grouping in handleCursor
        // relies on.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, sortOrder);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 (an image) takes one of four columns; any other type, such as a
                // header or the empty message, takes all four.
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }
        });
        return layoutManager;
    }

    @SuppressLint("Range")
    @Override
    public void handleCursor(Cursor data) {
        List<ImageItem> list = new ArrayList<>();
        if (data != null) {
            int count = 0;
            // A cursor not at position -1 has been read already, for example a redelivered result;
            // it is skipped, leaving the current list untouched.
            if (data.getPosition() != -1) {
                return;
            }

            String lastDate = null;
            while (data.moveToNext()) {
                long fileSize = data.getLong(data.getColumnIndex(MediaStore.MediaColumns.SIZE));
                // Zero-byte entries are dropped and never reach the list or the totals.
                if (fileSize == 0) {
                    continue;
            }

                long timestamp = data.getLong(data.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED));
                // DATE_MODIFIED is in seconds while Date takes milliseconds, hence the multiply by
                // 1000.
                Date date = new Date(timestamp * 1000);
                String formattedDate = DateUtils2.formatDate(date, "yyyy-MM-dd");

                // A header is added whenever the day string changes, e.g. rows from days A, A, B
                // give header A, two images, header B, one image, and count 2.
                if (!formattedDate.equals(lastDate)) {
                    count++;
                    ImageItem headerItem = new ImageItem().groupTitle(formattedDate);
                    list.add(headerItem);
                    lastDate = formattedDate;
                }

                String fileName = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                String title = "图片：" + fileName;
                // The extension is stripped for the title, e.g. "photo.jpg" becomes "photo"; a
                // name without a dot stays whole and an empty name skips the strip.
                if (!QfqStringUtil.isStringEmpty(fileName)) {
                    int lastDotIndex = fileName.lastIndexOf(".");
                    if (lastDotIndex != -1) {
                        fileName = fileName.substring(0, lastDotIndex);
                    }
                }
                String path = data.getString(data.getColumnIndex(MediaStore.MediaColumns.DATA));
                ImageItem item = new ImageItem();
                item.title = fileName;
                item.id = data.getString(data.getColumnIndex(MediaStore.MediaColumns._ID));
                // The same path feeds the thumbnail and is the key deleteSelected matches against
                // the DATA column.
                item.imagePath = path;
                item.filePath = path;
                item.fileSize = fileSize;
                list.add(item);
            }

            // With no images a single message row is shown instead and groupCount stays 0.
            if (list.isEmpty()) {
                ImageItem emptyItem = new ImageItem().noData("当前手机无图片文件");
                list.add(emptyItem);
            }
            groupCount = count;
            // 提交数据到适配器
            getAdapter().setList(list);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Selection may have changed inside the preview, so the totals are taken from DataManager,
        // filled by onItemClick before launch, and the grid, button and check-all tab are
        // refreshed.
        if (requestCode == requestCodeDetail && getAdapter() != null) {
            selectedCount = DataManager.getInstance().getSelectedCount();
            selectedSize = DataManager.getInstance().getSelectedSize();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAll();
        }
    }

    @Override
    public void deleteSelected() {
        List<ImageItem> selects = adapter.getSelectedItems();
        for (ImageItem select : selects) {
            // Only image rows (type 0) are deleted from MediaStore; any other selected row is just
            // dropped from the adapter and from groupCount.
            if (select.getItemType() == 0) {
                getActivity().getContentResolver().delete(
                        getContentUri(),
                        MediaStore.Images.Media.DATA + "=?",
                        new String[]{select.filePath}
                );
            } else {
                groupCount--;
            }
            getAdapter().remove(select);
        }
    }

    @Override
    public ImageScanAdapter getAdapter() {
        // Created lazily so every caller shares one instance; checkbox changes go to the inherited
        // onItemChecked and taps to onItemClick.
        if (adapter == null) {
            adapter = new ImageScanAdapter();
            adapter.setListener(this::onItemChecked);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object data = getAdapter().getItem(position);
        ImageItem item = (ImageItem) data;

        //  分组不需要点击事件
        if (item.isIgnoreType()) {
            return;
        }

        // The adapter's full list and current totals are handed to the DataManager singleton, and
        // the tapped adapter position travels as the "pos" extra; onActivityResult reads the
        // totals back under requestCodeDetail.
        DataManager.getInstance().setItems((ArrayList)adapter.getData(), selectedSize, selectedCount);
        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position);
        startActivityForResult(intent, requestCodeDetail);
    }
}
