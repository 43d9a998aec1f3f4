/*
 * Base screen for previewing a list of media items, with a horizontal thumbnail strip holding the
 * ones the user has checked. setupView filters the items list, records each kept item's position
 * in tmpIndex and builds the strip. After that, toggleSelection, the delete button and thumbnail
 * clicks all work on items, filePaths and currentIndex, which must stay in step with each other.
 * Subclasses assign items before calling setupView and respond through onItemSelectionChanged,
 * onItemRemoved, getContentUri and getConfirmMessage. Deletion goes through a confirm dialog,
 * removes the content-provider rows by file path and then clamps currentIndex.
 */
package app.media.review;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity2;
import app.cleaner.feature.audit.R;
import app.audit.filescan.manager.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;


import dialog.DeleteConfirmDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文件预览界面的基类
 */
public abstract class BasePreviewActivity extends BaseActivity2 {
    /**
     * Paths of the kept items, index-aligned with items; deleteSelectedItems removes from both
     * lists at the same index.
     */
    public ArrayList<String> filePaths;
    public ArrayList<ImageItem> items;
    /**
     * Index into items of the item on screen; its start value comes from the intent extra "pos",
     * counted before filtering.
     */
    public int currentIndex = 0;

    public RecyclerView recyclerView;
    public TextView chooseButton;

    private TextView deleteButton;

    /**
     * Holds only the checked items, in the order they were checked, so its count is the number
     * that a delete removes.
     */
    private ThumbnailAdapter adapter;
    private DeleteConfirmDialog deleteDialog;
    private Drawable selectedIcon;
    private Drawable unselectedIcon;

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Subclasses must assign items before this runs; with nothing to show, the screen closes
        // at once.
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }

        filePaths = new ArrayList<>();
        // init recyclerView
        ArrayList<ImageItem> showItems = new ArrayList<>();
        currentIndex = getIntent().getIntExtra("pos", 0);

        int i = 0;
        // show items only, ignore other type
        for (int j = 0, len = items.size(); j < len; j++) {
            String log = "i:" + j + " j:" + i;

            // i only moves on for kept items, so after items.remove(i) the next pass reads the
            // element that slid into slot i. For example, [image, other, image] with pos 2 keeps
            // two items with tmpIndex 0 and 1 and moves currentIndex to 1.
            ImageItem item = items.get(i);
            if (item.isIgnoreType()) {
                items.remove(i);
                // Only dropped items before the shown one shift it; if the shown item itself is
                // dropped, the index stays and lands on the next kept item.
                if (currentIndex > i) {
                    currentIndex--;
                }

                continue;
            }

            filePaths.add(item.filePath);
            // tmpIndex is the item's index in the filtered list; thumbnail clicks use it to set
            // currentIndex.
            item.tmpIndex = i++;

            // Only items that are already checked start in the thumbnail strip.
            if (item.selected) showItems.add(item);
        }
        setupRecyclerView(showItems);

        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(v -> toggleSelection());

        deleteButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(deleteButton, this::showDeleteConfirm);

        // page back click event
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::exitPreview);
    }

    public int getHeaderHeight() { return 0;}

    /**
     * 切换图选中及勾选图项
     */
    private void toggleSelection() {
        // Guards against an empty list or an index left out of range.
        if (items == null || items.size() <= 0 || items.size() <= currentIndex || currentIndex < 0) return;
        ImageItem item = items.get(currentIndex);

        item.selected = !item.selected;
        if (item.selected) {
            adapter.appendItem(item);
            // New items go to the end of the strip, so it scrolls there to show the newly checked
            // one.
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.deselectItem(item);
        }

        // The strip is hidden when it empties and shown again on the first check.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        updateSelectionUi(item.selected);
        onItemSelectionChanged(item);
    }

    public abstract void onItemSelectionChanged(ImageItem item);

    /**
     * Clears the strip, then walks items backwards so that removals don't shift indexes still to
     * visit. currentCount starts at the number of checked items and drops with each deletion, so
     * at an unchecked item it equals the checked items below it, which is how far its tmpIndex
     * must move. For example, [A checked, B, C checked, D] gives D 3-2=1, removes C, gives B 1-1=0
     * and removes A.
     */
    public void deleteSelectedItems() {
        int currentCount = adapter.getItemCount();

        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);

        List<Integer> deleteIds = new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            ImageItem item = items.get(i);
            if (!item.selected) {
                item.tmpIndex = item.tmpIndex - currentCount;
                continue;
            }
            item.selected = false;
            deleteIds.add(i);

            // If the shown image or one before it is deleted, the view steps back one. The value
            // is clamped after the loop.
            if (currentIndex >= i) currentIndex--;

            items.remove(item);
            filePaths.remove(i);
            // Deletes the media-store row whose _data column matches the file path, in the table
            // the subclass names.
            getContentResolver().delete(getContentUri(), "_data=?", new String[]{item.filePath});

            currentCount--;
            onItemSelectionChanged(item);
            onItemRemoved(i, item);
        }

        // Clamps into range; when nothing is left the result is not a valid index, so callers
        // check the list size first.
        if (currentIndex < 0) currentIndex = 0;
        else if (currentIndex >= items.size()) currentIndex = items.size() - 1;

        // The strip is now empty and nothing is checked, so the button shows the unchecked icon.
        updateSelectionUi(false);
    }

    public abstract void onItemRemoved(int index, ImageItem item);

    public abstract Uri getContentUri();

    /**
     * 删除选中项
     */
    private void showDeleteConfirm() {
        // With nothing checked, there is nothing to delete.
        if (adapter.getItemCount() <= 0) return;
        // The dialog is built once and reused; its message is read from getConfirmMessage whenever
        // it binds.
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog(selfRef.get()) {
                @Override
                public void onCancel() {
                }

                @Override
                public void onBindView() {
                    messageText.setText(getConfirmMessage());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm() {
                    // Calls the overridable deleteSelectedItems, so subclass follow-up runs too.
                    deleteSelectedItems();
                }
            };
            // Only the dialog's own buttons close it.
            deleteDialog.setCancelable(false);
        }

        deleteDialog.show();
    }

    private void setupRecyclerView(ArrayList<ImageItem> items) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ThumbnailAdapter(items);
        adapter.setItemClickListener(this::onAdapterItemClick);
        recyclerView.setAdapter(adapter);
        // Stays hidden until the first item is checked.
        if (items.size() == 0) recyclerView.setVisibility(View.GONE);
    }


    /**
     * 显示移除确认窗的消息提示
     */
    public abstract String getConfirmMessage();

    public void updateSelectionUi(boolean selected) {
        // Each icon loads lazily, once; setCompoundDrawables needs bounds, hence setBounds with
        // the minimum size.
        if (selected && selectedIcon == null) {
            selectedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }

        if (!selected && unselectedIcon == null) {
            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }

        chooseButton.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);
        // The label shows checked count over total, e.g. "删除 (2/5)" for two checked out of five.
        setTextById(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));
    }

    /**
     * Marks the item in the strip if it is there and syncs the check button; subclasses also show
     * the item's content.
     */
    public void showItemAt(int index) {
        ImageItem item = items.get(index);

        adapter.focusItem(item);
        updateSelectionUi(item.selected);
    }

    public void onAdapterItemClick(ImageItem item, int position) {
        // Relies on tmpIndex matching the item's current index in items, which setupView and
        // deleteSelectedItems keep up to date.
        currentIndex = item.tmpIndex;
        updateSelectionUi(item.selected);
    }

    private void exitPreview() {
        onBackPressed();
    }
}
