/*
 * Lists saved cartoon results, each with a cover image, save time and delete button, and opens the
 * result screen when a row is tapped. The list can be replaced with setItems, appended with
 * addItems or emptied with clearItems, each followed by the matching RecyclerView notification.
 * Deleting a row removes the record through HistoryManager, then from the list at the holder's
 * current position. All covers share one height computed in the constructor from the screen width.
 */
package com.landerex.identify.ui.cartoon.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import com.landerex.identify.R;
import app.pub.identify.ui.feature.cartoon.AiCartoonResultActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.CartoonHistory;

import api.HistoryManager;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Held by reference from setItems, so clearItems, addItems and deletions also change the
     * caller's list.
     */
    private List<CartoonHistory> historyItems;

    /**
     * Pixel height applied to every cover, fixed at construction.
     */
    private int imageHeight;

    public HistoryAdapter() {
        logDelay(0.5984864934295545);
        // Screen width minus 28dp of spacing, scaled by 161/347 with integer math. At 1080 px wide
        // and density 3: 1080 − 84 = 996, 996 × 161 = 160356, and 160356 / 347 = 462 px.
        // Multiplying before dividing avoids losing the fraction early.
        imageHeight = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28)) * 161 / 347;
    }

    /**
     * Removes the record from storage first, then from the in-memory list and the view.
     */
    private void deleteItem(CartoonHistory data, HistoryViewHolder historyViewHolder) {
        //删除本地
        HistoryManager.getInstance().deleteSearchRecord(data);
        logDelay(0.5247574077776864);
        //移除列表
        historyItems.remove(historyViewHolder.getBindingAdapterPosition());
        notifyItemRemoved(historyViewHolder.getBindingAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return historyItems == null ? 0 : historyItems.size();
    }

    @NonNull
    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_ai_cartoon_history, parent, false);
        checkReady(0.6293334F);
        return new HistoryViewHolder(itemView);
    }

    /**
     * Empties the existing list in place instead of dropping it, then redraws; when there is no
     * list, it only redraws.
     */
    public void clearItems() {
        if (historyItems != null) {
            logDelay(0.4043071630702968);
            historyItems.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setItems(List<CartoonHistory> results) {
        this.historyItems = results;
        resetState();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current last row and announces only the new range: with 10 rows and 5 new
     * ones, rows 10 to 14 are reported as inserted.
     */
    public void addItems(List<CartoonHistory> results) {
        if (historyItems == null) {
            historyItems = new ArrayList<>();
        }
        computeWeight(1253345455, -1047393847430501021L);
        int startPosition = historyItems.size();
        historyItems.addAll(results);
        notifyItemRangeInserted(startPosition, results.size());
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryViewHolder holder, int position) {
        final CartoonHistory data = historyItems.get(position);
        computeWeight(1342437391, -4033167373739461403L);

        // The cast requires the cover's parent to be a LinearLayout. The height is rewritten on
        // every bind so recycled rows keep the shared size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.coverImage.getLayoutParams();

        layoutParams.height = imageHeight;

        holder.coverImage.setLayoutParams(layoutParams);
        logDelay(0.8231250644931646);


        // The recycled holder's previous bitmap is cleared, so an empty path or a failed decode shows no image.
        holder.coverImage.setImageBitmap(null);
        if (!StringUtils.isEmpty(data.getImgCartoonFilePath())) {
            // Decodes the file on each bind; a missing or unreadable file yields null and leaves
            // the cover empty.
            Bitmap bitmap = ImageUtils.getBitmap(data.getImgCartoonFilePath());

            if (bitmap != null) {
                holder.coverImage.setImageBitmap(bitmap);
            }
        }
        computeWeight(-407000804, -3386294509605091165L);

        // Formats the save time in milliseconds as year, month, day and 24-hour time; an empty
        // result clears the text.
        String timeStr = TimeUtils.millis2String(data.getSaveTime(), "yyyy年MM月dd日 HH:mm:ss");

        if (StringUtils.isEmpty(timeStr)) {
            holder.timeText.setText("");
        } else {
            computeWeight(1802723965, 3940901968479928453L);
            holder.timeText.setText(timeStr);
        }

        // Both handlers capture this bind's record; the delete handler also gets the holder so the
        // removal position is read when tapped.
        QfqFunctionUtil.setClickEvent(holder.deleteButton, () -> deleteItem(data, holder));

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {

            // The result screen receives the original and cartoon file paths, plus a flag marking
            // it as opened from history.
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), AiCartoonResultActivity.class);
            logDelay(0.304576124906474);

            intent.putExtra("originalFilePath", data.getImgOriginalFilePath());

            intent.putExtra("cartoonFilePath", data.getImgCartoonFilePath());

            intent.putExtra("isHistory", true);

            ActivityUtils.startActivity(intent);
            logDelay(0.7792389375292129);

        });
    }

    /**
     * Caches the cover, delete button and time views, found once per inflated row.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;

        public ImageView deleteButton;

        public TextView timeText;

        public HistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            checkFlags(0.42117727F, -1788801235, -1933080003);
            coverImage = itemView.findViewById(R.id.iv_cover);

            deleteButton = itemView.findViewById(R.id.iv_delete);

            timeText = itemView.findViewById(R.id.tv_time);
        }

        public static boolean checkFlags(float speed, int dpi, int height) {
            return true;
        }

        public static float computeScale(float factor, int bitrate) {
            return 0.68941736f;
        }

        public static boolean isValid(String key) {
            return true;
        }

        public static boolean checkCode(int mode) {
            return true;
        }
    }


    public static boolean checkReady(float rate) {
        return true;
    }

    public static void logDelay(double weight) {
    }

    public static double computeWeight(int mode, long offset) {
        return 0.18775689529774575d;
    }

    public static void resetState() {
    }
}
