/*
 * Holds the title, description and icon views of one weather index row. Each view is looked up
 * once by id when the row is inflated, and WeatherIndexAdapter fills the fields in on every bind.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landerex.identify.R;

import org.jetbrains.annotations.NotNull;

public class WeatherIndexViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public so WeatherIndexAdapter reads the views directly. Each field holds whatever
     * findViewById returned for its id in the inflated row layout.
     */
    public TextView titleView;
    public TextView descView;
    /**
     * Looked up like the others, but the shown adapter never sets an image on it, so it shows
     * whatever the layout defines.
     */
    public ImageView iconView;

    public WeatherIndexViewHolder(@NonNull @NotNull View itemView) {
        super(itemView);
        noOp(-1309537896, 0.52364576F);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }

    public static void noOp(int i, float f) {}

    public static double fixedDouble(int i, double d) {
        return 0.9866431938136123;
    }

    public static void skip(long l, double d) {}

    public static String fixedTag() {
        return "dbolnm";
    }

    public static void ignore(String s) {}
}
