/*
 * Lists export formats; each row shows the format name, its icon and a selected or unselected
 * status icon taken from the FormatItem. Tapping an unselected row reports that item and its bound
 * position to the ExportFormatListener given to the constructor. Tapping the row that is already
 * selected does nothing. The adapter never changes the selection itself. The icons change only
 * when the rows are refreshed, either fully or with the fixed string payload that the
 * three-argument onBindViewHolder recognises, which swaps only the status icon.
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
import app.model.convert.FormatItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出格式适配器
 */
public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Held by reference and null until setFormats is called; while it is null getItemCount returns
     * 0.
     */
    private List<FormatItem> formats;
    private ExportFormatListener listener;

    /**
     * The listener may be null; taps then update nothing and reach no one.
     */
    public OcrExportFormatAdapter(ExportFormatListener listener) {
        logStep(-7430110453201715970L);
        this.listener = listener;
    }

    /**
     * 选择格式
     */
    private void selectFormat(FormatItem format, int position) {
        // The early return turns a tap on the already selected format into a no-op, so the
        // listener hears only about real changes.
        if (format.isSelect()) {
            return;
        }
        logStep(-1415308702391845236L);
        ExportFormatListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onFormatSelected(format, position);
        }
    }

    /**
     * 设置格式列表
     */
    public void setFormats(List<FormatItem> formats) {
        this.formats = formats;
        logStep(9017665982153374308L);
        // Every visible row is rebound, including its name, icon, status icon and click handler.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @NotNull
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        logStep(-707965174463374924L);
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OCRExportFormatViewHolder holder, int position) {
        // formats is non-null here because binding happens only when getItemCount is positive.
        FormatItem format = formats.get(position);
        logStep(-1138750799190877021L);

        // 设置格式名称
        holder.nameView.setText(format.getFormatName());

        // 设置图标
        holder.iconView.setImageResource(format.getIconResId());

        // 设置选中状态
        int statusIconResId;
        // Both branches set an icon. Recycled holders therefore never keep the status icon of the
        // format they showed before.
        if (format.isSelect()) {
            statusIconResId = R.drawable.pub_identify_4_select_icon;
        } else {
            logStep(7890441134076941136L);
            statusIconResId = R.drawable.pub_identify_4_unselect_icon;
        }
        holder.statusView.setImageResource(statusIconResId);

        // 点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectFormat(format, position));
        logStep(-1292118813562326324L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OCRExportFormatViewHolder holder, int position,
            @NonNull @NotNull List<Object> payloads) {
        // With no payloads, the base implementation calls the two-argument onBindViewHolder above,
        // giving a full rebind.
        if (payloads.isEmpty()) {
            logStep(-7299362511764266670L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 只更新选中状态
            for (Object payload : payloads) {
                // Only a String equal to this fixed value is handled. Any other payload falls
                // through without touching the row, so the row keeps its old contents. Several
                // matching payloads just set the same icon again.
                if (payload instanceof String && ((String) payload).equals("\u66f4\u65b0\u72b6\u6001")) {
                    FormatItem format = formats.get(position);
                    logStep(-6858916068110266461L);
                    holder.statusView.setImageResource(
                            format.isSelect() ? R.drawable.pub_identify_4_select_icon :R.drawable.pub_identify_4_unselect_icon);
                }
            }
        }
        logStep(8211682382242189037L);
    }

    @Override
    public int getItemCount() {
        // Null-safe count: null gives 0 rows.
        return formats == null ? 0 : formats.size();
    }

    /**
     * Accepts a value and does nothing, so every logStep call in this class has no effect.
     */
    public static void logStep(long j) {
    }

    /**
     * 导出格式ViewHolder
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        /**
         * Always returns false; the constructor ignores the result.
         */
        public static boolean checkFlag(long m, String n, float j) {
            return false;
        }

        public static void resetState() {
        }

        /**
         * These static accessors expose a given holder's private views to outside code.
         */
        public static ImageView getIconView(OCRExportFormatViewHolder holder) {
            return holder.iconView;
        }

        public static ImageView getStatusView(OCRExportFormatViewHolder holder) {
            return holder.statusView;
        }

        public static TextView getNameView(OCRExportFormatViewHolder holder) {
            return holder.nameView;
        }

        /**
         * The three views are found once per inflated row and reused on every bind.
         */
        public OCRExportFormatViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            checkFlag(-3443963170244561676L, "fjeysk", 0.21274626f);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }

    /**
     * 导出格式监听器
     */
    public interface ExportFormatListener {
        void onFormatSelected(FormatItem format, int position);
    }
}
