/*
 * Shows similar-image results as rows of a cover picture, a name and a similarity line, and
 * forwards taps to an OnSimilarItemClickListener. Covers load through Glide from the image URL in
 * the item's baike_info, and fall back to a default drawable. The similarity line joins a
 * localized label with the score shown as a percentage. Items come from setItems and the listener
 * from setListener, and both can be set after construction.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.identify.widget.RoundImageView;
import app.model.CommonResultBean;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarImageAdapter extends RecyclerView.Adapter<SimilarImageAdapter.IdentifyImgSimilarViewHolder> {
    private List<CommonResultBean> items;
    /**
     * Held weakly and used only to read the similarity label string.
     */
    private WeakReference<Context> contextRef;
    private OnSimilarItemClickListener listener;

    public SimilarImageAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    private void onItemClicked(CommonResultBean item) {
        // Row taps send the name and the baike_info description; they need both baike_info and a
        // listener, or nothing happens.
        if (item.getBaike_info() != null && listener != null) {
            listener.onItemDetailClicked(item.getName(), item.getBaike_info().getDescription());
        }
    }

    private void onImageClicked(CommonResultBean item) {
        if (item.getBaike_info() != null && listener != null) {
            // Cover taps send only the image URL, under the same conditions as row taps.
            listener.onImageUrlClicked(item.getBaike_info().getImage_url());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CommonResultBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    @NotNull
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(itemView);
    }

    public void setListener(OnSimilarItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgSimilarViewHolder holder, int position) {
        CommonResultBean item = items.get(position);
        RequestOptions options = new RequestOptions();
        // The same default drawable serves as the placeholder while a URL loads and as the image
        // itself when baike_info or its URL is missing.
        options.placeholder(R.drawable.pub_identify_4_img_default_cover_2);
        if (item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            Glide.with(holder.coverView.getContext()).applyDefaultRequestOptions(options).load(R.drawable.pub_identify_4_img_default_cover_2).into(holder.coverView);
        } else {
            Glide.with(holder.coverView.getContext()).applyDefaultRequestOptions(options).load(item.getBaike_info().getImage_url()).into(holder.coverView);
        }
        holder.nameView.setText(item.getName());
        String similarity = null;
        // If the context has been collected, the label is left out and only the percentage is
        // shown.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            similarity = context.getString(R.string.pub_identify_similarity);
        }
        String score = formatScore(item.getScore());
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(similarity)) {
            sb.append(similarity);
        }
        if (!StringUtils.isEmpty(score)) {
            sb.append(score);
        }
        holder.similarityView.setText(sb);

        // The cover has its own click handler, separate from the row's, so the two taps lead to
        // different listener calls.
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> onImageClicked(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }

    private String formatScore(double score) {
        // 转换为百分比
        DecimalFormat percentFormat = new DecimalFormat("0.##");
        // The score is a fraction scaled to percent, with at most two decimals and no trailing
        // zeros: for example, 0.8567 gives "85.67%" and 0.5 gives "50%".
        return percentFormat.format(score * 100) + "%";
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView coverView;
        public TextView nameView;
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            similarityView = itemView.findViewById(R.id.tv_similarity);
        }
    }

    public interface OnSimilarItemClickListener {
        void onItemDetailClicked(String title, String detail);

        void onImageUrlClicked(String imgUrl);
    }
}
