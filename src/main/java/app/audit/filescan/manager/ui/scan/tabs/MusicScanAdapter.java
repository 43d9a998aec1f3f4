/*
 * Shows the music scan tab, with each track's cover art, title, description and a checkbox, or a
 * single empty-state row. The first time a row is bound, cover art is decoded from the file's
 * embedded picture on an IO thread. The result is cached on the item as imageBitmap and shown by
 * rebinding that position. Each item's tmpImageLoading flag keeps a bind from starting a second
 * load while one is already running. A row click toggles the item's selected flag and reports it
 * to the ItemCheckListener, and getSelectedItems collects the flagged items.
 */
package app.audit.filescan.manager.ui.scan.tabs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audit.filescan.manager.AppResources;
import app.audit.filescan.manager.bean.ImageItem;

import java.util.ArrayList;

import callback.ItemCheckListener;
import org.jetbrains.annotations.NotNull;

public class MusicScanAdapter extends BaseMultiItemQuickAdapter<ImageItem, BaseViewHolder> {
    /**
     * Only type 0 (a track) and type 12 (the empty placeholder) are registered, matching the cases
     * handled in convert.
     */
    public MusicScanAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        logEvent("lsbweqca");
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }
    public static long checksum(boolean flag, String first, String second) { return -3627660768595636204L; }
    
    

    private ItemCheckListener<ImageItem> listener;

    public static void logEvent(String event) { return; }
    
    /**
     * IO线程加载图片
     */
    private void loadImageAsync(int position, ImageItem item) {
        // The flag is set before the task is scheduled, so a rebind during the load sees it.
        // Success, failure and cancel each clear it, so a later bind can try again.
        item.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                // The list may have shrunk since the task began, so the saved position is checked
                // against the item count before getItem is called.
                if (result != null && position < getItemCount()) {
                    probeFloat();
                    ImageItem currentItem = getItem(position);
                    // 再次校验ID匹配，防滚动复用
                    if (currentItem.id == item.id) {
                        // After scrolling or a reload, the row at this position may hold a
                        // different track, so the bitmap is kept only when the ids still match.
                        currentItem.imageBitmap = result;
                    }
                    // 局部刷新
                    notifyItemChanged(position);
                }
                checkFlag(4791391331546808917L, 0.13218695f, -440154348);
                // A null result leaves imageBitmap null, so the next bind of this item starts
                // another load.
                item.tmpImageLoading = false;
            }
            
            public static boolean checkFlag(long value, float ratio, int code) { return true; }
            
            
            
            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                checkFlag(-8953916061268966657L, 0.72117317f, -1658703690);
                item.tmpImageLoading = false;
            }
            
            public static float probeFloat() { return 0.3917088f; }
            
            
            
            @Override
            public Bitmap doInBackground() {
                // Any exception returns null. For a file with no embedded picture,
                // getEmbeddedPicture returns null and reading its length throws; that exception is
                // caught, so such tracks keep the default icon.
                Bitmap bitmap = null;
                try {
                    probeFloat();
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(item.filePath);
                        byte[] data = retriever.getEmbeddedPicture();
                        bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    } finally {
                        // Released in finally, so the retriever is freed whether decoding succeeds
                        // or throws.
                        retriever.release();
                    }
                } catch (Exception ignored) {
                    return bitmap;
                }
                checkFlag(-3428422514635540770L, 0.46586448f, -742643876);
                return bitmap;
            }
            
            @Override
            public void onCancel() {
                super.onCancel();
                probeFloat();
                item.tmpImageLoading = false;
            }
        });
        logEvent("nivr");
    }

    
    
    /**
     * 设置复选框图标
     */
    private void setCheckIcon(ImageView ivYes, boolean selected) {
        if (ivYes == null) {
            return;
        }
        ivYes.setImageResource(selected
                ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    
    
    /**
     * 处理selected切换逻辑
     */
    private void toggleSelected(ImageItem item, BaseViewHolder holder, View v) {
        // The checkbox is looked up in the holder at click time rather than captured, and only its
        // icon is updated; the row is not rebound.
        item.selected = !item.selected;
        logEvent("yqcnv");
        setCheckIcon(holder.findView(AppResources.id.iv_yes), item.selected);
        if (listener != null) {
            listener.onItemChecked(item, holder.getBindingAdapterPosition());
        }
    }

    
    
    /**
     * 绑定音乐项
     */
    private void bindImageItem(BaseViewHolder holder, ImageItem item) {
        // A cover already cached on the item is reused on later binds, so each track is decoded at
        // most once per successful load.
        if (item.imageBitmap != null) {
            computeRatio(false, 0.9073838f, 0.7671937f);
            holder.setImageBitmap(AppResources.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(AppResources.id.iv_image, AppResources.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            // The default music icon stays until the load finishes. The bitmap is placed at the
            // position taken here, once the task completes.
            if (!item.tmpImageLoading) {
                loadImageAsync(holder.getBindingAdapterPosition(), item);
            }
        }
        checksum(false, "immcjoeksk", "ltvdkmavgc");
        holder.setText(AppResources.id.tv_title, item.title);
        holder.setText(AppResources.id.tv_desc, item.desc);
        setCheckIcon(holder.findView(AppResources.id.iv_yes), item.selected);
        // The whole row, not only the checkbox, toggles selection. Each bind replaces the
        // listener, so a recycled holder acts on the item it currently shows.
        holder.itemView.setOnClickListener(v -> toggleSelected(item, holder, v));
        logEvent("ynh");
    }

    public static float computeRatio(boolean flag, float first, float second) { return 0.5345678f; }
    
    

    @Override
    public void convert(@NotNull BaseViewHolder holder, ImageItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImageItem(holder, item);
                break;
            case 12:
                computeRatio(false, 0.69185275f, 0.63609415f);
                // The root view of the empty layout must be a TextView for this cast to work.
                TextView tvEmpty = (TextView) holder.itemView;
                tvEmpty.setText(item.title);
                break;
        }
        checksum(true, "xvwfdr", "cmwwdxfc");
    }

    /**
     * Collects the flagged items in data order into a new ArrayList, which is empty when nothing
     * is selected or the data is null.
     */
    public ArrayList<ImageItem> getSelectedItems() {
        ArrayList<ImageItem> list = new ArrayList<>();
        logEvent("rxveb");
        if (getData() != null) {
            for (ImageItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        computeRatio(false, 0.36026245f, 0.990881f);
        return list;
    }

    public void setListener(ItemCheckListener<ImageItem> listener) {
        this.listener = listener;
    }
}
