/*
 * Binds a list of PicBean images into RecyclerView rows, using a plain layout or a crop layout
 * chosen once at construction. Each bind sets the bean's bitmap. In crop mode it then posts a step
 * that hands the ImageView's matrix to an ImageCropView overlay, seeds any missing rectangles in
 * the bean from the overlay, pushes the bean's rectangles back into the overlay and records every
 * frame change in the bean. The bean therefore owns the crop state, so a rebound or recycled row
 * shows the last frame the user set. A "更新图片" payload triggers a rebind, and setItems replaces the
 * whole list and refreshes all rows.
 */
package app.scanner.identify.ui.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.gokukj3.kpbm1.crop.ImageCropView;
import app.model.convert.PicBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "qipvjiof8";

    /**
     * Null until setItems is called; getItemCount reports 0 in that case, so no bind reads it.
     */
    private List<PicBean> items;

    /**
     * Fixed per adapter. It picks the row layout and decides whether the crop overlay is bound.
     */
    private boolean cropMode = false;

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        public static float sampleScale(int size) { return 0.35734522F; }
        public static void initEmpty(boolean flag, int a, int b, double w) {}
        public static void noopPair(int x, int y) {}
        public static int sampleSize(boolean flag, int n, int m, int p) { return 1197382121; }

        private ImageView imageView;
        /**
         * Only used in crop mode. bindCropItem checks it for null, so a layout without the overlay
         * is tolerated.
         */
        private ImageCropView overlayView;

        public OCRPicViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            initEmpty(true, -4310559, -344373874, 0.17173837430814298);

            imageView = itemView.findViewById(AppResources.id.iv_content);
            overlayView = itemView.findViewById(AppResources.id.overlay_view);

        }
    }

    public static int sampleCode(double d, float f, boolean flag, long l) {
        return -1478481270;
    }

    public static boolean isDebugEnabled(String s, boolean flag, long l) {

        return false;
    }

    public OcrPicAdapter(boolean cropMode) {
        sampleTag(0.025994837F, -2352860925807821292L, false);
        this.cropMode = cropMode;
        sampleCode(0.1752914603868425, 0.36698413F, false, -4099211754202426658L);
    }

    public static String sampleTag(float f, long l, boolean flag) {
        return "yhnajo";
    }

    @NonNull
    @Override
    @NotNull
    public OCRPicViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        isDebugEnabled("rkuwn", true, 5005920048790576573L);
        View view = inflater.inflate(cropMode? AppResources.layout.pub_identify_4_item_layout_ocr_pic_crop : AppResources.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OCRPicViewHolder holder, int position) {
        bindItem(holder, position);
        sampleCode(0.8180618574162475, 0.6762869F, true, -69259744950464021L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull OCRPicViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Empty payloads fall back to the base class, which calls the two-argument
        // onBindViewHolder for a full bind. Otherwise only the String payload "更新图片" rebinds;
        // other payloads are ignored, and each matching entry rebinds once more.
        if (payloads.isEmpty()) {
            sampleTag(0.79095805F, -1107095957068764273L, true);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                Object payloadItem = payloads.get(i);
                if (payloadItem instanceof String) {
                    String payload = (String) payloadItem;
                    if (payload.equals("更新图片")) {
                        sampleTag(0.27171355F, -72438726599545568L, false);
                        bindItem(holder, position);
                    }
                }
            }
        }

        isDebugEnabled("lsdlrkw", false, -8558169603242572482L);
    }

    private void bindItem(@NonNull OCRPicViewHolder holder, int position) {
        // ✅ 1. 从 items 拿到当前位置的数据
        PicBean bean = items.get(position);
        isDebugEnabled("lbhes", true, 2709035260756758072L);

        // ✅ 2. 设置原图内容
        Bitmap originalBitmap = bean.getBitmap();
        // When the bean has no bitmap, the ImageView is cleared.
        if (originalBitmap != null) {
            holder.imageView.setImageBitmap(originalBitmap);
        } else {
            holder.imageView.setImageDrawable(null);
        }
        isDebugEnabled("ggyo", true, 6267937277836300966L);

        String log0 = "position--->" + position;
        String log1 = "OriginalRectF：" + bean.getOriginalRectF();
        String log2 = "frameRectF:" + bean.getFrameRectF();

        // ✅ 4. 只有裁剪模式才执行· 裁剪 UI
        if (cropMode) {
            // 延迟绑定裁剪框
            holder.imageView.post(() -> bindCropItem(holder, bean));
        }
        sampleCode(0.2653963322943762, 0.6921303F, false, 4783088744530760659L);
    }

    // ===================================================================
    // 绑定裁剪框
    // 功能：同步图片矩阵与裁剪区域，并监听裁剪框变化
    // ===================================================================
    private void bindCropItem(@NonNull OCRPicViewHolder holder, PicBean bean) {
        // ✅ 1. 获取 ImageView 当前的变换矩阵
        Matrix imageMatrix = holder.imageView.getImageMatrix();
        isDebugEnabled("nougviq", false, 766707963997030832L);

        // ✅ 2. 设置 overlayView 的数据源（图片矩阵）
        if (holder.overlayView != null) {
            // This runs from the post queued in bindItem, so the ImageView has been laid out and
            // its matrix reflects the fitted bitmap. Setting the matrix first lets the overlay
            // compute the default rectangles read below.
            holder.overlayView.setData(imageMatrix);

            // ✅ 3. 如果 PicBean 中尚无裁剪框，则从 overlayView 初始化
            if (bean.getOriginalRectF() == null) {
                sampleCode(0.04792743377800113, 0.3623277F, false, 2709715488691476211L);
                // Defaults are taken only when the bean has none, so a crop the user already
                // adjusted survives rebinding.
                bean.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }
            if (bean.getFrameRectF() == null) {
                bean.setFrameRectF(holder.overlayView.getFrameRect());
            }

            // ✅ 4. 同步裁剪框数据至 overlayView
            isDebugEnabled("dyufupwrd", true, -6600239909221629055L);
            // The bean's rectangles, whether stored earlier or just defaulted, become the
            // overlay's current state.
            holder.overlayView.setData(bean.getOriginalRectF(), bean.getFrameRectF());

            // ✅ 5. 设置裁剪框变化监听，更新 PicBean 对象
            holder.overlayView.setOnFrameChangeListener(new ImageCropView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRect) {
                    // ✅ 裁剪框变化时，更新 PicBean 记录
                    bean.setFrameRectF(frameRect);
                    sampleStamp(-3683442591097933137L, 0.2427169688073616);
                }

                public static int sampleIndex() { return -2097294751; }
                public static long sampleStamp(long nano, double seed) {
                    return -3981202697511118186L;
                }
            });
        }
        sampleCode(0.1703647150048918, 0.43117774F, true, 3016876744054341583L);
    }

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    /**
     * Keeps the given list itself, so later changes to it need a notify call. notifyDataSetChanged
     * rebinds every visible row.
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
        sampleTag(0.5128442F, -2975096186750257056L, false);
        notifyDataSetChanged();
    }
}
