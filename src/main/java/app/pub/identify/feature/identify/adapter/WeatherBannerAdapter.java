/*
 * Fills each page of a banner with a weather index entry's title and description plus a fixed
 * icon. Every page, whatever its data, reports a tap through the same listener with no arguments.
 * The data list goes straight to the banner library's base adapter.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import app.pub.identify.R;
import app.model.IndexBean;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天气banner
 */
public class WeatherBannerAdapter extends BannerAdapter<IndexBean, WeatherIndexViewHolder> {

    /**
     * banner点击监听
     */
    private BannerClickListener listener;

    /**
     * The list is handed to the banner library's base adapter, which supplies each page's
     * IndexBean to onBindView.
     */
    public WeatherBannerAdapter(List<IndexBean> items) {
        super(items);
    }

    /**
     * 处理banner点击
     */
    private void notifyBannerClicked() {
        if (listener != null) {
            listener.onBannerClick();
        }
    }

    @Override
    public WeatherIndexViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Inflating with the parent and false makes the parent create the layout params, so they
        // exist here to be changed.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Both sizes are forced to MATCH_PARENT so each page fills the whole banner whatever the
        // item layout declares.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new WeatherIndexViewHolder(view);
    }

    @Override
    public void onBindView(WeatherIndexViewHolder holder, IndexBean data, int position, int size) {
        // A null entry leaves the title and description as they were, but the icon and click
        // handler are still set.
        if (data != null) {
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }
        // The icon is set only when the holder found an icon view, always to the same drawable.
        if (holder.iconView != null) {
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // the taps.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyBannerClicked());
    }

    /**
     * 设置banner点击监听
     *
     * @param listener
     */
    public void setOnBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * banner点击监听
     */
    public interface BannerClickListener {

        /**
         * banner点击
         */
        void onBannerClick();
    }
}
