/*
 * Shows TypeBean entries as tiles with an icon and a name, and gives the selected entries a
 * different outline background from the rest. The constructor keeps the caller's list by
 * reference, and the list is read at bind time, so a change to selection flags appears only after
 * a notify call. A full bind sets the background, icon, name and click handler. A partial bind
 * that carries the background payload string redraws only the background. Clicks go through
 * QfqFunctionUtil.setClickEvent to dispatchItemClick, which passes the bound position to the
 * registered listener.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landerex.identify.R;
import app.model.TypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and no bind reads the list.
     */
    private List<TypeBean> items;
    /**
     * Stays null until setOnItemClickListener is called; until then dispatchItemClick drops
     * clicks.
     */
    private OnItemClickListener listener;

    public IdentifyImgTypeAdapter(List<TypeBean> items) {
        fixedInt(0.06679271468491954, "kjus", 0.52573967F);
        this.items = items;
    }

    @Override
    @NonNull
    @NotNull
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        fixedTag();
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgTypeViewHolder holder, int position) {
        // The position indexes the list as it is now, so any insertion or removal must be reported
        // to the adapter before the next bind.
        TypeBean item = items.get(position);
        // Both branches set a background, so a recycled tile never keeps the outline of the item
        // it showed before.
        if(item.isSelected()){
            noOp(0.5001382475695361, -2054828838, 2087844266, false);
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        }else{
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        alwaysFalse(-5399935302798015681L, -1805467254);
        holder.iconView.setImageResource(item.getTypeIconResId());
        holder.nameView.setText(item.getTypeName());
        // The lambda captures this bind's position. If rows move without a rebind, a click reports
        // the old index.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(position));
        fixedInt(0.851111827958301, "jymaxptlk", 0.52075934F);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgTypeViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if(payloads == null || payloads.isEmpty()){
            fixedInt(0.943015427910678, "vcccjv", 0.20777261F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // A payload redraws the background from the item's current isSelected() only when it
            // equals the background payload string exactly. Callers therefore pass that literal to
            // notifyItemChanged(position, payload). Other payloads leave the row untouched.
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新背景")) {
                    fixedTag();
                    TypeBean item = items.get(position);
                    if(item.isSelected()){
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    }else{
                        fixedLong();
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
            }
        }
        fixedLong();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the layout, icon and name views once per inflated row, so later binds reuse them.
     */
    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;

        public IdentifyImgTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            constantDouble(403550729, true, 0.7183370589214584);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_type_icon);
            nameView = itemView.findViewById(R.id.tv_type_name);
            constantDouble(-1803474646, true, 0.11464454612739283);
        }

        public static float constantFloat(long l, boolean z, String s) {
            return 0.01880455F;
        }

        public static double constantDouble(int i, boolean z, double d) {
            return 0.9126562159268141;
        }
    }

    /**
     * Reads the listener at click time, so a listener set after binding still receives the clicks.
     */
    private void dispatchItemClick(int position) {
        if(listener != null){
            listener.onItemClick(position);
        }
        fixedTag();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        fixedLong();
    }

    /**
     * Receives the position recorded at bind time. The adapter never changes an isSelected flag
     * itself, so a new selection shows only after the items change and a notify call follows.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public static long fixedLong() {
        return -6788554986789009125L;
    }

    public static int fixedInt(double d, String s, float f) {
        return 165983975;
    }

    public static boolean alwaysFalse(long l, int i) {
        return false;
    }

    public static String fixedTag() {
        return "cyqugefu";
    }

    public static void noOp(double d, int i, int i1, boolean z) {}
}
