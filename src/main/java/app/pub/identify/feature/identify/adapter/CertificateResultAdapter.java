/*
 * Shows recognized certificate fields as label and value rows. setItems swaps in a new list and
 * redraws everything. Binding fills each row's two text views from one LabeledText. An empty label
 * shows blank, and an empty value shows the placeholder "未知" so a row never looks empty on the
 * value side.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import app.model.LabeledText;

import java.util.List;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * 内容数据
     */
    private List<LabeledText> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position) {
        LabeledText text = items.get(position);
        // A null entry is skipped, so the recycled holder's text views keep whatever they last
        // showed.
        if (text == null) {
            return;
        }
        if (!StringUtils.isEmpty(text.getDesc())) {
            holder.descText.setText(text.getDesc());
        } else {
            // Set explicitly rather than left alone so a recycled row does not carry over another
            // entry's label.
            holder.descText.setText("");
        }
        if (!StringUtils.isEmpty(text.getContent())) {
            holder.contentText.setText(text.getContent());
        } else {
            // An empty or null value is replaced by the fixed text "未知" instead of a blank.
            holder.contentText.setText("未知");
        }
    }

    /**
     * 设置成员
     *
     * @param items
     */
    public void setItems(List<LabeledText> items) {
        // A null list is ignored, so the adapter keeps its previous list and does not refresh.
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    /**
     * 证件ViewHolder
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {

        /**
         * 描述内容
         */
        private TextView descText;
        /**
         * 识别内容
         */
        private TextView contentText;

        public CertificateResultViewHolder(@NonNull View itemView) {
            super(itemView);
            descText = itemView.findViewById(R.id.tv_desc);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
