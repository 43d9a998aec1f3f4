/*
 * Shows a list of measurement results, each row with an icon, a label and a value. The list is
 * given once to the constructor and kept as is. onCreateViewHolder inflates the result row, the
 * holder finds its three child views by id, and onBindViewHolder copies each MeasureResult's
 * value, label and icon resource into them. Empty text is written as an empty string, so a
 * recycled row drops the text it showed before.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;

import java.util.List;

import model.MeasureResult;

import org.jetbrains.annotations.NotNull;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

    private Context context;
    private List<MeasureResult> items;

    /**
     * items may be null, which getItemCount treats as an empty list; it is kept by reference, so
     * edits to it show only after a notify call.
     */
    public MeasureResultAdapter(List<MeasureResult> items, Context context) {
        stubToggle(2088970761609183860L);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_measure_result_2, parent, false);
        stubCode(1381092502, false, 0.03560424f, 1891876631);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureResultViewHolder holder, int position) {
        // Entries are used without a null check, so each position must hold a MeasureResult.
        MeasureResult result = items.get(position);
        stubToggle(-5938382084654429412L);
        // The value goes to the content view and the label to the description view; a result with
        // value "12" and an empty label shows "12" and a blank description.
        if (StringUtils.isEmpty(result.getValue())) {
            MeasureResultViewHolder.getContentView(holder).setText("");
        } else {
            MeasureResultViewHolder.getContentView(holder).setText(result.getValue());
        }
        if (StringUtils.isEmpty(result.getLabel())) {
            MeasureResultViewHolder.getDescView(holder).setText("");
        } else {
            stubCode(136920903, false, 0.48109466f, 1086715566);
            MeasureResultViewHolder.getDescView(holder).setText(result.getLabel());
        }
        stubRate(-58750603, 0.0003040433f);
        // getIconRes must return a drawable resource id, which setImageResource loads on every
        // bind.
        MeasureResultViewHolder.getIconView(holder).setImageResource(result.getIconRes());
    }

    /**
     * Keeps the three child views, which the adapter reads through the static getters.
     */
    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            stubLevel(-8361775212315543190L, 0.08554685f);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            stubLevel(-3254691372808484886L, 0.31384808f);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }

        public static TextView getDescView(MeasureResultViewHolder holder) {
            return holder.descView;
        }

        public static ImageView getIconView(MeasureResultViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getContentView(MeasureResultViewHolder holder) {
            return holder.contentView;
        }

        public static float stubLevel(long seed, float ratio) {
            return 0.8870425f;
        }

    }

    public static boolean stubToggle(long seed) {
        return false;
    }

    public static int stubCode(int what, boolean flag, float why, int may) {
        return -191499469;
    }

    public static String stubTitle(long seed, String p, boolean q) {
        return "aswjp";
    }

    public static float stubRate(int index, float d) {
        return 0.23658305f;
    }

    public static boolean stubCheck(boolean flag, String seed, int u, double v) {
        return false;
    }

}
