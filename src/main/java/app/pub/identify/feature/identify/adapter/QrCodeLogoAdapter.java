/*
 * Shows IconSelectItem logos as round tiles, with one circle background behind the selected logo
 * and another behind the others. The list, the Context and the listener all come from the
 * constructor, and the Context loads the background drawables on each bind. A full bind sets the
 * image, background and click handler. A partial bind that carries the background payload string
 * swaps only the background, so a selection change redraws without reloading images. A tap on an
 * unselected logo reports its bound position to OnLogoSelectListener, and the adapter itself never
 * changes a selection flag.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landerex.identify.R;
import app.model.IconSelectItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<IconSelectItem> logos;
    /**
     * Held for the adapter's lifetime and used for Resources.getDrawable in both bind methods.
     */
    private Context context;
    private OnLogoSelectListener listener;

    public QrCodeLogoAdapter(List<IconSelectItem> logos, Context context, OnLogoSelectListener listener) {
        noOp(6430060103639439819L, -8126269689858658505L);
        this.logos = logos;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    @NotNull
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        fixedInt("pjdixmip", "jexd", 0.5622011F, 0.24327272F);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull QrCodeLogoViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list falls back to the superclass, which makes RecyclerView run the
        // two-argument onBindViewHolder as a full bind.
        if(payloads.isEmpty()){
            fixedInt("fqwihtjhm", "thd", 0.24174029F, 0.73322314F);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each String payload equal to the background payload string redraws the background
            // from the item's current isSelect(). Other strings and non-String payloads are
            // skipped. A null entry in logos keeps its old background.
            for(int i=0;i<payloads.size();i++) {
                if (payloads.get(i) instanceof String) {
                    fixedLabel(-8904035231032513948L, 0.7280264606563566, 0.9757170541522997, 0.6675750006226301);
                    if (payloads.get(i).equals("更新背景")) {
                        IconSelectItem item = logos.get(position);
                        if (item != null) {
                            if (item.isSelect()) {
                                fixedLabel(1968586764371872399L, 0.5192218178407301, 0.022325864050038335, 0.34219582893821976);
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
        fixedLabel(-2855835500329376484L, 0.23390020802622502, 0.37884047034473045, 0.8180966289680847);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull QrCodeLogoViewHolder holder, int position) {
        // Position indexes the constructor's list directly, so any change to that list must be
        // reported to the adapter before rows rebind.
        IconSelectItem item = logos.get(position);
        fixedTag(-5534907076533032949L);
        // A null entry skips the whole bind, so a recycled tile keeps the image, background and
        // click handler of the item it showed before.
        if(item != null){
            holder.logoView.setImageResource(item.getIconResId());

            if(item.isSelect()){
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            }else{
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The position is captured at bind time. A partial bind does not replace this handler,
            // so the handler keeps the index from the last full bind.
            holder.itemView.setOnClickListener(v -> onLogoClicked(item, position, v));
        }
        fixedInt("epwrypna", "kosqcmy", 0.38205642F, 0.68549514F);
    }

    /**
     * A tap on the logo that is already selected returns early, so onLogoSelected fires only for a
     * change; the view argument is not read.
     */
    private void onLogoClicked(IconSelectItem item, int position, View view) {
        if(item.isSelect()){
            return;
        }
        noOp(2594658988161052276L, 1481134921014064031L);
        if(listener != null){
            listener.onLogoSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return logos == null ? 0 : logos.size();
    }

    /**
     * Holds the single logo image view, found once per inflated tile.
     */
    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            idle();
            logoView = itemView.findViewById(R.id.iv_logo);
        }

        public static double constantDouble(long l, float f, boolean z) {
            return 0.5574866264318897;
        }

        public static double constantScale(String s) {
            return 0.26960440859783597;
        }

        public static void idle() {}

        public static boolean alwaysTrue(float f, long l) {
            return true;
        }

        public static long constantLong(double d, float f) {
            return 8836036535206241187L;
        }
    }

    /**
     * Receives the list index. To show the change, the receiver updates isSelect on the items and
     * notifies the adapter; a background payload routes this through the cheaper partial bind.
     */
    public interface OnLogoSelectListener {
        void onLogoSelected(int position);
    }

    public static String fixedTag(long l) {
        return "rvmtgbqcsj";
    }

    public static String fixedLabel(long l, double d, double d1, double d2) {
        return "opewvyfh";
    }

    public static int fixedInt(String s, String s1, float f, float f1) {
        return -1540812963;
    }

    public static void noOp(long l, long l1) {}
}
