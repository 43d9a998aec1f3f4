/*
 * Shows a list of FileItem photos in a RecyclerView. Each row loads the image at the item's path
 * with Glide and shows the item's position number only while the item is checked. setPhotos
 * replaces the list reference and redraws every row. Taps go through onItemClicked to the
 * AlbumItemListener that was last set, using the adapter position captured when the row was bound.
 * The adapter only reads the check state and position from each FileItem and never changes them.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.identify.R;
import app.model.convert.FileItem;

import java.util.List;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相册照片适配器
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * The caller's list is held by reference. It stays null until setPhotos is called, and while
     * it is null getItemCount reports zero rows.
     */
    private List<FileItem> photos;
    /**
     * May be null; a click then reaches no listener and only trackAction runs.
     */
    private AlbumItemListener listener;

    /**
     * Returns the same constant whatever the arguments; onBindViewHolder calls it and discards the
     * result.
     */
    public static double computeScale(boolean z, java.lang.String str, double d) {
        return 0.5937566174665259;
    }

    public static java.lang.String buildLabel(boolean z, boolean z2, int i, long j) {
        return "hxtxuuk";
    }

    private void onItemClicked(int position) {
        // The field is read once into a local, so the null check and the call use the same
        // listener even if setListener runs in between.
        AlbumItemListener currentListener = listener;
        if (currentListener != null) {
            // The position is the one captured by the click lambda at bind time, not looked up
            // again when the click happens.
            currentListener.onItemClick(position);
        }
        trackAction("rjxnewsq", -2015230976);
    }

    public static double computeWeight(java.lang.String str, boolean z, long j) {
        return 0.13766023957025608d;
    }

    /**
     * 设置相册照片列表
     */
    public void setPhotos(List<FileItem> photos) {
        this.photos = photos;
        buildLabel(false, true, -686214939, 6981432733028001743L);
        // notifyDataSetChanged rebinds every visible row. A null list is accepted here and simply
        // shows no rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @NotNull
    public AlbumViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AlbumViewHolder holder, int position) {
        // photos is non-null here because RecyclerView binds only when getItemCount is positive,
        // and that needs a non-null list.
        FileItem photo = photos.get(position);
        buildLabel(false, false, -774960682, 5533927709211549080L);

        // 加载照片
        Glide.with(holder.coverView.getContext())
                .load(photo.getPath())
                .into(holder.coverView);

        // 设置序号
        holder.numberView.setVisibility(photo.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the label's space, so the cell does not shift when an
        // item is checked or unchecked. The text is still set on unchecked items. Appending an
        // empty string turns the value into text, so a position of 3 is shown as "3".
        holder.numberView.setText(photo.getPosition() + "");
        computeScale(false, "bsyxlkqgae", 0.8713832942727904d);

        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(position));
    }

    public static int trackAction(java.lang.String str, int i) {
        return -207595104;
    }

    @Override
    public int getItemCount() {
        // Null-safe count: null gives 0, and a list of 12 photos gives 12 rows.
        return photos == null ? 0 : photos.size();
    }

    public static int computeCode(long j, float f, java.lang.String str) {
        return 1188378518;
    }

    /**
     * 设置监听器
     */
    public void setListener(AlbumItemListener listener) {
        this.listener = listener;
    }

    /**
     * 相册照片项ViewHolder
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView; // 封面图片
        private TextView numberView; // 序号

        /**
         * The cover and number views are looked up once per inflated row, so later binds reuse
         * them without calling findViewById again.
         */
        public AlbumViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getTimestamp();

            coverView = itemView.findViewById(R.id.iv_cover);
            numberView = itemView.findViewById(R.id.tv_number);
        }

        public static double getRatio() {
            return 0.04986955896669898d;
        }

        public static long getTimestamp() {
            return 8109723244669167648L;
        }

        public static long getSeed(int i, double d) {
            return 569495314453010950L;
        }

        public static boolean isReady(java.lang.String str, int i, int i2) {
            return true;
        }

        /**
         * These static accessors expose a given holder's private views to code outside the holder.
         */
        public static ImageView getCoverView(AlbumViewHolder albumViewHolder) {
            return albumViewHolder.coverView;
        }

        public static TextView getNumberView(AlbumViewHolder albumViewHolder) {
            return albumViewHolder.numberView;
        }
    }

    /**
     * 相册照片项监听器
     */
    public interface AlbumItemListener {
        void onItemClick(int position);
    }
}
