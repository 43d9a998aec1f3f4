/*
 * Renders home entries, each a HomeItemBean, and reports the tapped entry's type number to an
 * OnTypeSelectedListener. Each item picks its own layout through getViewType, which
 * onCreateViewHolder inflates directly as a layout resource id. Each item also picks its own
 * column span through getSpan once the adapter is attached to a GridLayoutManager. The viewMode
 * fixed at construction selects which styling branch onBindViewHolder runs, and every mode then
 * shares the icon, title, description, new-label and click binding. Items arrive through setItems;
 * until then there are no rows.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import com.app.identify.R;
import app.model.HomeItemBean;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    private WeakReference<Fragment> fragmentRef;
    private List<HomeItemBean> items;
    private OnTypeSelectedListener listener;
    /**
     * Only modes 2, 3, 5 and 6 have styling branches; any other value gets just the shared
     * binding, and the constructor always overwrites this default.
     */
    private int viewMode = 1;

    public IdentifyTypeAdapter(Fragment fragment, int viewMode, OnTypeSelectedListener listener) {
        fragmentRef = new WeakReference<>(fragment);
        this.viewMode = viewMode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            // The returned value is a layout resource id that onCreateViewHolder inflates; with no
            // items the superclass default is returned.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Each item's getSpan value sets how many grid columns it covers; this
                            // lookup is installed only when the layout manager is a
                            // GridLayoutManager at attach time.
                            return items == null ? 0 : items.get(position).getSpan();                    // 设置每个pos的span
                        }
                    }
            );
        }
    }

    public void setItems(List<HomeItemBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    @NotNull
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // viewType is the item's layout id from getItemViewType, so different items may inflate
        // layouts that lack some of the views the holder looks up.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyTypeViewHolder holder, int position) {
        HomeItemBean item = items.get(position);
        if (viewMode == 3) {
            //设置文字颜色
            if (holder.titleView != null) {
                // Mode 3 forces white titles and uses the item's background drawable.
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (viewMode == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));

                if (holder.getConstraintSet() != null) {
                    // Type 7 gets a wider icon, with width derived from height at 349:199 instead
                    // of 236:208, and the ratio is applied to the layout at once.
                    if (item.getType() == 7) {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else if (viewMode == 5) {
            // In mode 5, types 11, 8 and 7 get white titles and every other type gets a dark one.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (holder.titleView != null)
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            } else {
                if (holder.titleView != null)
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
            }
            if (item.isImgBg()) {//如果是图片背景，直接设置图片背景
                // Image-background items draw bgResId into a separate image view and show the
                // title as an image whose width percent and aspect ratio come from the item; these
                // constraint edits take effect at the shared applyTo below.
                if (holder.getBgView() != null) {
                    holder.getBgView().setImageResource(item.getBgResId());
                }
                if (holder.getTitleImageView() != null) {
                    holder.getTitleImageView().setImageResource(item.getImgTitleResId());
                    if (holder.getConstraintSet() != null) {
                        holder.getConstraintSet().constrainPercentWidth(holder.getTitleImageView().getId(), item.getTitleWidthPercent());
                        holder.getConstraintSet().setDimensionRatio(holder.getTitleImageView().getId(), item.getTitleAspectRatio());
                    }
                }
            } else {//如果不是图片背景，还是获取背景图
                // A bgResId of 0 is skipped, which leaves the layout's current background in
                // place.
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        } else if (viewMode == 6) {
            if (holder.parentLayout != null && item.getBgResId() != 0) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        }

        //是否显示new标记
        if (item.getType() == 11) {
            // Visibility is set through the ConstraintSet rather than on the view, because the
            // later applyTo would reset it to the set's stored state. Both branches set it because
            // the set is reused across binds and would otherwise keep the last item's value.
            if (holder.getNewLabelView() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabelView().getId(), View.VISIBLE);
            }
        } else {
            if (holder.getNewLabelView() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabelView().getId(), View.GONE);
            }
        }
        // The set is non-null only when parentLayout exists; this call also commits any mode 5
        // title constraints.
        if (holder.getConstraintSet() != null)
            holder.getConstraintSet().applyTo(holder.parentLayout);

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(item);
        });
    }

    private void onItemClicked(HomeItemBean item) {
        // Only the type number is reported, and with no listener the tap is ignored.
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int typeId);
    }

    /**
     * Each view is looked up by id and is null when the inflated layout lacks it, which is why
     * binding checks every one.
     */
    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        private ImageView bgView;
        private ImageView titleImageView;
        public TextView titleView;
        public TextView descView;
        public ConstraintLayout parentLayout;
        private TextView newLabelView;

        public IdentifyTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            newLabelView = itemView.findViewById(R.id.tv_new_label);

            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView = itemView.findViewById(R.id.iv_title);
            if (parentLayout != null) {
                // The set is cloned once from the inflated layout, then edited and reapplied on
                // each bind, so edits carry over between items bound to this holder.
                mConstraintSet = new ConstraintSet();
                mConstraintSet.clone(parentLayout);
            }
        }

        public ImageView getBgView() {
            return bgView;
        }

        public TextView getNewLabelView() {
            return newLabelView;
        }

        public ImageView getTitleImageView() {
            return titleImageView;
        }

        private ConstraintSet mConstraintSet;

        public ConstraintSet getConstraintSet() {
            return mConstraintSet;
        }

    }

}
