/*
 * Shows a list of help lines, each drawn with a coloured run of characters and an icon at its end.
 * setItems supplies the strings and a highlightFirst flag, then redraws all rows. onBindViewHolder
 * appends " img" to each string, colours part of it and sets a DrawableSpan over those three
 * letters. If styling throws, the row falls back to the original string.
 */
package app.pub.identify.feature.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import span.DrawableSpan;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private Context context;
    private List<String> items;
    /**
     * When true, every row colours two characters; when false, the first row colours four and the
     * rest colour two.
     */
    private boolean highlightFirst;

    public MeasureHelpAdapter(Context context) {
        stubFlag(-1284801217780653037L, -412750089, "wsaxtvlh", true);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureHelpViewHolder holder, int position) {
        // The appended " img" gives the icon span three characters to cover; for example, "abc"
        // becomes "abc img" with the icon span over "img".
        String text = items.get(position) + " img";
        stubName();
        if (StringUtils.isEmpty(text)) {
            holder.contentView.setText("");
        } else {
            stubName();
            // Worked values: with highlightFirst false and position 0, len is 4 and characters 8
            // to 11 are coloured; in every other case len is 2 and only characters 8 and 9 are
            // coloured.
            int len = highlightFirst ? 2 : (position == 0) ? 4 : 2;
            try {
                stubFlag(-1385673777036379569L, 193621107, "fjedptnye", true);
                // Colour part of the text and replace the trailing "img" with an icon
                SpannableString spannableString = new SpannableString(text);
                // Colours indices 8 up to 8 + len, so with len 4 the text needs at least 12
                // characters; a shorter text makes setSpan throw and the row shows the plain text.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(AppResources.color.pub_identify_ffef2626)), 8, 8 + len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable drawable = context.getResources().getDrawable(AppResources.drawable.pub_identify_4_sure_icon);
                stubInt(0.9074457864257273, -3832395416136849659L, -2216116660882320277L, 0.8438968336198377);
                // The icon is sized to 16 by 16 dp, converted to pixels for the screen density,
                // before it goes into the span.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                // Covers the last three characters, which are the appended "img".
                spannableString.setSpan(new DrawableSpan(drawable), text.length() - 3, text.length(), 1);
                holder.contentView.setText(spannableString);
            } catch (Exception e) {
                // On failure the row shows the text without spans.
                e.printStackTrace();
                // The fallback reads the stored item, so the row shows neither colour nor the "
                // img" suffix; returning here ends the bind.
                holder.contentView.setText(items.get(position));
                return;
            }
            stubName();
        }
    }

    @NonNull
    @NotNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(itemView);
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public MeasureHelpViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            stubCode(-2241078774265176206L, -7308027109923652236L, 0.52805555f, 0.81902033f);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }

        public static int stubCode(long stubId, long stubLong2, float x, float y) {
            return -884225801;
        }
    }

    /**
     * Both values are stored before the redraw, so every row is bound with the new flag; the list
     * is kept as given, not copied.
     */
    public void setItems(List<String> items, boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        this.items = items;
        stubInt(0.4749918674664545, 5985020204740396582L, 4171333841912381134L, 0.621817321676476);
        notifyDataSetChanged();
    }

    public static boolean stubFlag(long stubId, int index, String tag, boolean def) {
        return false;
    }

    public static int stubInt(double ratio, long seed, long mask, double weight) {
        return -329478191;
    }

    public static String stubName() {
        return "csunc";
    }

}
