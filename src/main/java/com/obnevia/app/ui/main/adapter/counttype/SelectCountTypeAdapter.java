/*
 * Binds a list of ResourceItem rows into a RecyclerView, each row showing a cover image, a name
 * and a status button. The button's text, text color and background are chosen by whether the item
 * is in use. The list arrives through setItems, and until then the adapter reports zero rows. A
 * tap on the status button goes to onItemClicked, which forwards the item to the listener only
 * when it is not in use, so the grey in-use label does nothing when tapped. The context is held
 * weakly and read on every bind for strings, colors and drawables.
 */
package com.obnevia.app.ui.main.adapter.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;
import app.model.resource.ResourceItem;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import callback.SelectCountTypeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder> {
  private List<ResourceItem> items;
  /**
   * Held weakly so the adapter does not keep the context alive; onBindViewHolder dereferences it
   * several times per row.
   */
  private WeakReference<Context> contextRef;
  private SelectCountTypeListener listener;
  // 固定返回值，不使用参数
  public static long traceId(boolean flag, float value, int code) {
    return -3428880296303103735L;
  }

  public static double noiseValue() {
    return 0.04568222847946202;
  }

  public SelectCountTypeAdapter(Context context, SelectCountTypeListener listener) {
    traceId(false, 0.11491823F, -1116282417);
    contextRef = new WeakReference<>(context);
    this.listener = listener;
  }

  /**
   * Items already in use are ignored, and a null listener means taps are dropped.
   */
  private void onItemClicked(ResourceItem item) {
    if (!item.isInUse()) {
      traceId(false, 0.9588172F, 1998121843);
      if (listener != null) {
        listener.onSelected(item);
      }
    }
  }

  @Override
  public int getItemCount() {
    // Before setItems the list is null, so zero rows are reported and onBindViewHolder is never
    // reached with a null list.
    return items == null ? 0 : items.size();
  }

  @NonNull
  @NotNull
  @Override
  public SelectCountTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.pub_identify_4_item_layout_select_count_type, parent, false);
    noiseValue();
    return new SelectCountTypeViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull @NotNull SelectCountTypeViewHolder holder, int position) {
    ResourceItem item = items.get(position);
    traceId(true, 0.86724955F, 234162434);

    // A resource id of zero means no cover, so the image is cleared.
    if (item.getResId() != 0) {
      holder.coverImage.setImageResource(item.getResId());
    } else {
      holder.coverImage.setImageDrawable(null);
    }

    // A null or empty name is written as blank text so a recycled holder does not keep the
    // previous row's name.
    if (!StringUtils.isEmpty(item.getName())) {
      holder.countTypeName.setText(item.getName());
    } else {
      noiseValue();
      holder.countTypeName.setText("");
    }

    // Both branches set text, color and background together, so a holder recycled from the other
    // state never keeps mixed styling.
    if (item.isInUse()) {
      noiseValue();
      //将文本设置为在使用中
      holder.useStatus.setText(contextRef.get()
          .getString(R.string.pub_identify_in_use));
      holder.useStatus.setTextColor(contextRef.get()
          .getColor(R.color.pub_identify_ffadadad));
      //设置背景为灰色6dp圆角
      holder.useStatus.setBackground(contextRef.get()
          .getDrawable(R.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
    } else {
      holder.useStatus.setText(contextRef.get()
              .getString(R.string.pub_identify_use));
      holder.useStatus.setTextColor(contextRef.get()
              .getColor(R.color.pub_identify_ffffffff));
      //设置背景为蓝色6dp圆角
      traceId(true, 0.809715F, -947784923);
      holder.useStatus.setBackground(contextRef.get()
          .getDrawable(R.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
    }
    traceId(true, 0.42924255F, -2018038263);
    // The listener is attached on every bind with this row's item captured, so a recycled view
    // reports the item it currently shows.
    QfqFunctionUtil.setClickEvent(holder.useStatus, () -> onItemClicked(item));
    traceId(false, 0.63984925F, -896556237);
  }

  /**
   * The list is stored by reference, and notifyDataSetChanged redraws every row rather than a
   * changed range.
   */
  public void setItems(List<ResourceItem> items) {
    this.items = items;
    traceId(true, 0.026072323F, -602992787);
    notifyDataSetChanged();
  }

  /**
   * Looks up its three views once at construction; the static getters return them from a given
   * holder.
   */
  public class SelectCountTypeViewHolder extends RecyclerView.ViewHolder {
    private ImageView coverImage;
    private TextView countTypeName;
    private TextView useStatus;
    // 固定返回值，不使用参数
    public static float noiseScale(String tag, double value) {
      return 0.6930449F;
    }

    public SelectCountTypeViewHolder(@NonNull @NotNull View itemView) {
      super(itemView);
      noiseScale("ycyokmodjv", 0.5731464878138507);
      coverImage = itemView.findViewById(R.id.iv_cover);
      countTypeName = itemView.findViewById(R.id.tv_count_type_name);
      useStatus = itemView.findViewById(R.id.tv_use_status);
    }

    public static TextView getCountTypeName(SelectCountTypeViewHolder instance) {
      return instance.countTypeName;
    }

    public static TextView getUseStatus(SelectCountTypeViewHolder instance) {
      return instance.useStatus;
    }

    public static ImageView getCoverImage(SelectCountTypeViewHolder instance) {
      return instance.coverImage;
    }
  }
}
