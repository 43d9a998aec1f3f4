/*
 * Shows city search results as a plain list of location names and passes a tapped LocationBean to
 * a CityClickListener. setCities hands in the result list and redraws, and clearCities empties
 * that same list in place. Each bound row forwards its bean to onCityClick through a click
 * callback.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;
import app.model.LocationBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    /**
     * Holds the caller's list by reference, so clearCities empties the caller's list as well.
     */
    private List<LocationBean> cities;
    private CityClickListener listener;

    /**
     * Without a listener the tap is dropped.
     */
    private void onCityClick(LocationBean cityInfo) {
        if (listener != null) {
            listener.onCityClick(cityInfo);
        }
        stubTick();
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
        stubTick();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SearchCityViewHolder holder, int position) {
        LocationBean cityInfoBean = cities.get(position);
        // A null entry gets neither text nor a click callback.
        if (cityInfoBean != null) {
            stubTick();
            // An empty or null location name is written as "" so a recycled row loses the previous
            // result's name.
            if (StringUtils.isEmpty(cityInfoBean.getLocationName())) {
                SearchCityViewHolder.getCityNameView(holder).setText("");
            } else {
                SearchCityViewHolder.getCityNameView(holder).setText(cityInfoBean.getLocationName());
            }
            stubTick();
            // 点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(cityInfoBean));
        }
        stubTick();
    }

    @NonNull
    @NotNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(view);
    }

    /**
     * Clears the list object given to setCities rather than swapping in a new one, then redraws so
     * zero rows show; if no list was ever set, nothing happens and no redraw is made.
     */
    public void clearCities() {
        if (cities != null) {
            stubTick();
            cities.clear();
            notifyDataSetChanged();
        }
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {

        private TextView cityNameView;

        public SearchCityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            SearchCityViewHolder.stubMark(true, 0.14758044f, "kvfyudc");
            cityNameView = itemView.findViewById(AppResources.id.tv_city_name);
        }

        public static TextView getCityNameView(SearchCityViewHolder holder) {
            return holder.cityNameView;
        }

        public static void stubPair(int index, boolean flag) {
        }

        public static void stubMark(boolean z, float ratio, String tag) {
        }

        public static void stubNote(float v, String tag) {
        }

    }

    /**
     * Stores the list and redraws every row, so the whole result set is replaced at once.
     */
    public void setCities(List<LocationBean> cities) {
        this.cities = cities;
        stubTick();
        notifyDataSetChanged();
    }

    public static long stubTick() {
        return 1242396815712070579L;
    }

}
