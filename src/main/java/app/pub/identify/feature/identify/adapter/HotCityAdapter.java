/*
 * Lists cities for picking, with the first row doubling as the current-location entry, and reports
 * a tapped city to a CityClickListener. Each LocationBean picks its own row layout:
 * getItemViewType returns the bean's view type, and onCreateViewHolder inflates that value as a
 * layout resource. Full binds set the name and, on the first row, toggle the location icon through
 * a ConstraintSet cloned from the row. Partial binds that carry the location-update payload string
 * redo only that name and icon.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;
import app.model.LocationBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import listener.CityClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    /**
     * May stay null, and onCityClick then ignores taps.
     */
    private CityClickListener listener;
    private List<LocationBean> cities;

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView locationIcon;
        /**
         * Copied from parentLayout when the holder is built, so visibility edits go to this copy
         * and take effect only once applyTo writes it back to the layout.
         */
        public ConstraintSet constraints;
        public ConstraintLayout parentLayout;

        public HotCityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            stubScale(0.759012f, 0.5274628527605897, 0.5562567958189846, 256335759);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            nameView = itemView.findViewById(AppResources.id.tv_name);
            locationIcon = itemView.findViewById(AppResources.id.iv_location_icon);
            constraints = new ConstraintSet();
            constraints.clone(parentLayout);
            stubEnabled("sjsyu", 0.7474537398766868);
        }

        public static double stubRatio(long seed) {
            return 0.8668938655181995;
        }

        public static float stubScale(float s, double t, double z, int k) {
            return 0.37969345f;
        }

        public static boolean stubEnabled(String tag, double weight) {
            return true;
        }

    }

    private void onCityClick(LocationBean city) {
        if (listener != null) {
            listener.onCityClick(city);
        }
        stubResult(false, -676111222, -8714840665315609237L);
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (cities != null) {
            stubResult(true, 162087718, 54048473183198296L);
            // This value comes back as viewType in onCreateViewHolder and is inflated there as a
            // layout id, so each bean's view type must name a row layout.
            return cities.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NotNull
    @Override
    public HotCityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // viewType here is the layout resource id the bean gave in getItemViewType.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        stubTag();
        return new HotCityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HotCityViewHolder holder, int position) {
        LocationBean cityInfoBean = cities.get(position);
        stubTag();
        // For a non-null bean the row also gets a click callback that forwards this bean to
        // onCityClick.
        if (cityInfoBean != null) {
            // Only position 0 handles the location icon: with no city name yet it shows the
            // placeholder "定位" and the icon, otherwise the city name with the icon gone.
            if (position == 0) {
                if (StringUtils.isEmpty(cityInfoBean.getCityName())) {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    stubVoid(0.7797750453572587, 1174488251);
                    holder.nameView.setText("定位");
                } else {
                    holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameView.setText(cityInfoBean.getCityName());
                }
                stubTag();
                // Without applyTo the visibility change stays in the ConstraintSet and the icon on
                // screen does not change.
                holder.constraints.applyTo(holder.parentLayout);
            } else {
                // Rows after the first show the location name, and an empty one is cleared to ""
                // so a recycled row drops its old text.
                if (StringUtils.isEmpty(cityInfoBean.getLocationName())) {
                    holder.nameView.setText("");
                } else {
                    holder.nameView.setText(cityInfoBean.getLocationName());
                }
            }
            // 点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onCityClick(cityInfoBean));
        }
        stubVoid(0.9391499490238684, 232211739);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HotCityViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list means a full rebind; the base adapter's version of this method
        // forwards to the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            stubResult(false, -346429901, 2304543991875880901L);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        for (Object payload : payloads) {
            stubResult(true, -784816672, 5866346297626202435L);
            if (payload instanceof String) {
                String data = (String) payload;
                // Only the exact location-update string triggers work; any other payload, string
                // or not, leaves the row unchanged.
                if (!StringUtils.isEmpty(data) && data.equals("更新定位信息")) {
                    stubVoid(0.0927453032448563, -211039449);
                    LocationBean cityInfoBean = cities.get(position);
                    if (cityInfoBean != null) {
                        // The location row is picked here by the bean's type being 1, not by
                        // position 0 as in the full bind; beans of other types ignore the update.
                        if (cityInfoBean.getType() == 1) {
                            if (StringUtils.isEmpty(cityInfoBean.getCityName())) {
                                holder.nameView.setText("定位");
                                stubVoid(0.6836017637686206, 916557908);
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                holder.nameView.setText(cityInfoBean.getCityName());
                                holder.constraints.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            stubVoid(0.8408301442515329, 238172610);
                            holder.constraints.applyTo(holder.parentLayout);
                        }
                    }
                }
            }
            stubTag();
        }
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
        stubResult(true, 1758118978, 7687481126436432115L);
    }

    /**
     * Keeps the caller's list itself and redraws every row, whereas notifying with the
     * location-update payload refreshes only the name and icon.
     */
    public void setCities(List<LocationBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
        stubVoid(0.22470256228198515, 383551449);
    }

    public static void stubVoid(double t, int us) {

    }

    public static String stubTag() {
        return "hqceykmf";
    }

    public static int stubResult(boolean seed, int i, long l) {
        return -1989028073;
    }

}
