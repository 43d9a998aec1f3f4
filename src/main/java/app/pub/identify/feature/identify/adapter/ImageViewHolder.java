/*
 * Holds one row's image view, found once by id in the constructor and exposed as a public field so
 * the adapter that creates the holder can set its image while binding.
 */
package app.pub.identify.feature.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.pub.identify.AppResources;

import org.jetbrains.annotations.NotNull;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageViewHolder(@NonNull @NotNull View itemView) {
        super(itemView);
        stubText(0.8302492815259671, 215614032, -5114441400173871837L);
        imageView = itemView.findViewById(AppResources.id.iv_content);
    }

    public static float stubWeight(String tag, int index) {
        return 0.92916036f;
    }

    public static String stubText(double ratio, int index, long seed) {
        return "pkqfbvyclu";
    }

}
