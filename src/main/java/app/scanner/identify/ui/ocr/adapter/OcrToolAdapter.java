/*
 * Binds each OcrTool to a row showing its icon and name, and shows a "new" label only for tools
 * whose type is 5. Each holder clones its ConstraintLayout into a ConstraintSet once, when it is
 * created. Each bind sets the label's visibility in that set and applies the set back to the
 * layout, so every holder reuses its own set. A tap reports only the tool's type, not its
 * position, to the listener passed to the constructor. setTools replaces the list reference and
 * refreshes every row.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.identify.R;

import java.util.List;

import ocrtool.OcrTool;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR工具适配器
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {

    /**
     * Held by reference and null until setTools is called; while it is null there are no rows.
     */
    private List<OcrTool> tools;
    /**
     * May be null; taps then reach no listener.
     */
    private OcrToolListener listener;

    public OcrToolAdapter(OcrToolListener listener) {
        this.listener = listener;
        getSpacing();
    }
    /**
     * Returns the same constant every time; each call in this class discards the result.
     */
    public static double getSpacing() {
        return 0.3044157585858933d;
    }

    public static long getDelay(float f, float f2) {
        return 6142992927953041533L;
    }

    public static double computeOffset(float f, boolean z, java.lang.String str) {
        return 0.4378391280492341d;
    }

    /**
     * 选择工具
     */
    private void selectTool(OcrTool tool) {
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        OcrToolListener currentListener = listener;
        if (currentListener != null) {
            // Only the integer type is passed on, so the listener cannot tell apart two tools that
            // share a type.
            currentListener.onToolSelected(tool.getType());
        }
        computeOffset(0.5876374f, false, "ljpgebclo");
    }
    /**
     * Takes its arguments and does nothing.
     */
    public static void applyStyle(int i, int i2, boolean z) {
    }


    /**
     * 设置工具列表
     */
    public void setTools(List<OcrTool> tools) {
        this.tools = tools;
        computeOffset(0.64660954f, true, "ioortrb");
        // Rebinds all rows, which also re-applies each holder's ConstraintSet.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @NotNull
    public OCRToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        getSpacing();
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OCRToolViewHolder holder, int position) {
        // tools is non-null here because rows exist only when getItemCount is positive.
        OcrTool tool = tools.get(position);

        holder.iconView.setImageResource(tool.getIconResId());
        holder.nameView.setText(tool.getName());
        getSpacing();
        // Both branches set the visibility explicitly because the ConstraintSet lives as long as
        // the holder. Without that, a recycled holder that once showed a type 5 tool would keep
        // the label. INVISIBLE keeps the label's space in the layout.
        if (tool.getType() == 5) { // 类型5显示New标识
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            getSpacing();
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }
        // applyTo writes the set, including the visibility just chosen, onto the item layout.
        // Without it the change would stay only in the set.
        holder.constraintSet.applyTo(holder.itemLayout);
        computeOffset(0.30659902f, false, "mqsywihk");

        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectTool(tool));

    }
    /**
     * OCR工具ViewHolder
     */
    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root of the row; the ConstraintSet is cloned from it and later applied back to it.
         */
        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView; // 新标识
        /**
         * Snapshot of itemLayout's constraints taken in the constructor. Because applyTo writes
         * the whole set, the layout's other constraints return to how they were at clone time on
         * each bind.
         */
        private ConstraintSet constraintSet;

        /**
         * Returns a fixed string whatever the state of the holder.
         */
        public static String getTagName() {
            return "eqotvyfdg";
        }

        public static String formatLabel(java.lang.String str, float f, double d) {
            return "tvuvpe";
        }

        public static float scaleValue(float f) {
            return 0.6430132f;
        }
        public static double measureSpacing(java.lang.String str, long j) {
            return 0.9279658476659239d;
        }

        /**
         * itemLayout must be found before the clone below, since the set copies that layout's
         * constraints.
         */
        public OCRToolViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            applyMargin(0.9623471f, 0.48083234f);

            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            applyMargin(0.81447685f, 0.6534726f);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
            measureSpacing("hraku", 364184399148854109L);
        }

        /**
         * Takes two floats and does nothing; the constructor's calls have no effect.
         */
        public static void applyMargin(float f, float f2) {
        }

        /**
         * These static accessors expose a given holder's private views and constraint set to
         * outside code.
         */
        public static TextView getNameView(OCRToolViewHolder holder) {
            return holder.nameView;
        }

        public static ConstraintSet getConstraintSet(OCRToolViewHolder holder) {
            return holder.constraintSet;
        }

        public static TextView getNewLabelView(OCRToolViewHolder holder) {
            return holder.newLabelView;
        }

        public static ConstraintLayout getItemLayout(OCRToolViewHolder holder) {
            return holder.itemLayout;
        }

        public static ImageView getIconView(OCRToolViewHolder holder) {
            return holder.iconView;
        }


    }
    @Override
    public int getItemCount() {
        // The field is copied to a local so the null check and size() read the same list.
        List<OcrTool> list = tools;
        return list == null ? 0 : list.size();
    }

    /**
     * OCR工具监听器
     */
    public interface OcrToolListener {
        /**
         * Receives the type of the tapped tool, such as 5 for the tool that shows the new label.
         */
        void onToolSelected(int toolType);
    }
}
