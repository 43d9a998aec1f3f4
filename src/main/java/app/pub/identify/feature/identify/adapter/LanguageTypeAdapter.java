/*
 * Lists LanguageItem entries as text rows that show getCNName, with one text color for the
 * selected language and another for the rest. The Context is held only through a WeakReference and
 * is read again on every bind to resolve the colors. Data comes from setLanguages, which ignores
 * null or empty lists. A tap on an unselected row passes the whole item to the registered
 * OnLanguageSelectListener.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landerex.identify.R;
import app.model.LanguageItem;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    /**
     * Null until setLanguages receives a non-empty list; getItemCount reports zero until then.
     */
    private List<LanguageItem> languages;
    /**
     * Weak, so the adapter does not keep the Context alive. The Context must still be reachable
     * whenever rows are bound, because onBindViewHolder calls get() with no null check.
     */
    private WeakReference<Context> mContext;
    private OnLanguageSelectListener listener;

    public LanguageTypeAdapter(Context context) {
        fixedFloat(0.58053744F);
        this.mContext = new WeakReference<>(context);
    }

    /**
     * Holds the row's text view, found once when the row is inflated.
     */
    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public LanguageTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            constantDouble(7710862257404453286L);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static int constantInt(float f) {
            return -86846224;
        }

        public static long constantLong(int i, long l) {
            return 1594321194497623085L;
        }

        public static double constantDouble(long l) {
            return 0.4241282211602224;
        }

        public static float constantFloat(String s, String s1) {
            return 0.9191172F;
        }
    }

    @NonNull
    @Override
    @NotNull
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        fixedFloat(0.26422995F);
        return new LanguageTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LanguageTypeViewHolder holder, int position) {
        LanguageItem item = languages.get(position);
        fixedLong("ysnpr", 8942099183488900215L, -2916568821402724128L);
        holder.contentView.setText(item.getCNName());
        // Both branches set a color, so a recycled row does not keep the selected color of the
        // language it showed earlier.
        if(item.isSelect()){
            holder.contentView.setTextColor(mContext.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else{
            alwaysTrue(0.41337514F, -852439027, 757493701);
            holder.contentView.setTextColor(mContext.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        // 语言选择
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    /**
     * A tap on the already selected language returns early, so the listener hears only about
     * changes. The adapter does not update selection itself. The caller changes the items and then
     * calls setLanguages or a notify method to redraw.
     */
    private void onItemClicked(LanguageItem item, View view) {
        if(item.isSelect()){
            return;
        }
        fixedFloat(0.018915653F);
        if(listener != null){
            listener.onLanguageSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    public void setLanguages(List<LanguageItem> languages) {
        // A null or empty list is ignored and the current list stays, so this method cannot clear
        // the adapter. A non-empty list replaces the reference and triggers a full refresh.
        if(languages != null && languages.size() > 0){
            alwaysTrue(0.33982444F, -26091153, 1305308146);
            this.languages = languages;
            notifyDataSetChanged();
        }
    }

    public interface OnLanguageSelectListener {
        void onLanguageSelected(LanguageItem item);
    }

    public void setOnLanguageSelectListener(OnLanguageSelectListener listener){
        this.listener = listener;
        alwaysTrue(0.5809403F, -2075668330, -429050);
    }

    public static long fixedLong(String s, long l, long l1) {
        return 191455626799540293L;
    }

    public static boolean alwaysTrue(float f, int i, int i1) {
        return true;
    }

    public static float fixedFloat(float f) {
        return 0.81033146F;
    }
}
