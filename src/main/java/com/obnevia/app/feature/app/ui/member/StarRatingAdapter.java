/*
 * Shows a fixed number of identical star views in a RecyclerView. The count passed to the
 * constructor is returned as the item count. Each item is the star layout inflated as is, so
 * binding sets nothing.
 */
package com.obnevia.app.feature.app.ui.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.AppResources;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 * @Description: 星级评分展示
 * </pre>
 */
public class StarRatingAdapter extends RecyclerView.Adapter<StarRatingAdapter.StarViewHolder> {

    /**
     * Set only by the constructor; nothing changes it afterwards, so the number of stars stays
     * fixed for the adapter's lifetime.
     */
    private int starCount;
    public class StarViewHolder extends RecyclerView.ViewHolder {
        /**
         * 构造方法
         *
         * @param itemView 项目视图
         */
        public StarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 构造方法
     *
     * @param starCount 星级
     */
    public StarRatingAdapter(int starCount) {
        this.starCount = starCount;
    }

    @Override
    public int getItemCount() {
        return starCount;
    }

    @NonNull @NotNull @Override public StarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the view itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(view);
    }

    /**
     * Every star is the same inflated layout, so there is no per-position data to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull StarViewHolder holder, int position) {

    }
}
