/*
 * Binds IndexBean entries to rows with a title and a description, using the separate
 * WeatherIndexViewHolder. Data comes only through setItems, which replaces the list reference and
 * redraws every row. There is no click handling, and the holder's icon view is never set here.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import app.model.IndexBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherIndexViewHolder> {

    /**
     * Null until setItems is called; getItemCount returns zero meanwhile.
     */
    private List<IndexBean> indexItems;

    @NonNull
    @Override
    @NotNull
    public WeatherIndexViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        fixedInt(0.34049904F, 0.9976064F, -8449837269004109885L, false);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull WeatherIndexViewHolder holder, int position) {
        IndexBean item = indexItems.get(position);
        fixedInt(0.33989966F, 0.6415017F, -1843836150158296881L, true);
        // A null entry skips the bind, so a recycled row keeps the text of whatever item it showed
        // before.
        if (item != null) {
            String title = item.getTitle();
            // A null or empty title or description becomes "", which clears text left over in a
            // recycled row.
            if(StringUtils.isEmpty(title)){
                holder.titleView.setText("");
            }else{
                noOp();
                holder.titleView.setText(item.getTitle());
            }
            String desc = item.getDesc();
            if(StringUtils.isEmpty(desc)){
                fixedInt(0.39892232F, 0.14430535F, 4729840732995787342L, true);
                holder.descView.setText("");
            }else{
                holder.descView.setText(item.getDesc());
            }
        }
    }

    @Override
    public int getItemCount() {
        return indexItems == null ? 0 : indexItems.size();
    }

    /**
     * Stores the list by reference and calls notifyDataSetChanged; passing null empties the view.
     */
    public void setItems(List<IndexBean> indexItems) {
        this.indexItems = indexItems;
        fixedInt(0.50641817F, 0.18233722F, 1814486206348059993L, true);
        notifyDataSetChanged();
    }

    public static int fixedInt(float f, float f1, long l, boolean z) {
        return -886796370;
    }

    public static void noOp() {}
}
