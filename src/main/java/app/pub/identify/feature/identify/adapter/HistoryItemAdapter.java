package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.identify.widget.RoundImageView;
import app.identify.count.CountHistoryDetailActivity;

import java.util.List;

import app.data.CartoonItem;

import org.jetbrains.annotations.NotNull;

import app.torch.Settings2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Adapter for history covers. Each item's name is read as an image file path.
 */
public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    private List<CartoonItem> items;

    public HistoryItemAdapter(Context context, List<CartoonItem> items) {
        this.context = context;
        // The list is kept as given, with no setter; callers must notify the adapter after
        // changing it.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryCoverItemViewHolder holder, int position) {
        CartoonItem item = items.get(position);
        // A null item binds nothing, not even a click handler.
        if (item != null) {
            try {
                if (StringUtils.isEmpty(item.getName())) {
                    // An empty name clears the cover so a recycled holder does not keep the
                    // previous image.
                    holder.getCoverView().setImageDrawable(null);
                } else {
                    Bitmap bitmap = ImageUtils.getBitmap(item.getName());
                    if (bitmap != null) {
                        holder.getCoverView().setImageBitmap(bitmap);
                    } else {
                        holder.getCoverView().setImageDrawable(null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        }
    }

    @NonNull
    @Override
    @NotNull
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(itemView);
    }

    private void onItemClicked(CartoonItem item) {
        //跳转详情
        Settings2.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is
        // not set here.
        context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public RoundImageView getCoverView() {
            return coverView;
        }
    }
}
