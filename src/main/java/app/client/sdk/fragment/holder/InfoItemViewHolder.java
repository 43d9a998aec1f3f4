/*
 * Binds one list row: a label with a leading icon in the infoTv text view, and an optional
 * description in descTv that is hidden when there is no message. bindIconItem is bindInfoItem with
 * no message, and setTextById writes text into any child view of the row by id.
 */
package app.client.sdk.fragment.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.sdk.AppResources;

public class InfoItemViewHolder extends RecyclerView.ViewHolder {

    public InfoItemViewHolder(@NonNull View itemView) {
        super(itemView);
        getDebugTag();
    }

    public void bindIconItem(String label, int iconId) {
        bindInfoItem(label, iconId, null);
        reportEventCode("jrrgq", "trwulpprbj", 0.14566463f);
    }

    /**
     * label is the text placed in infoTv.
     */
    public void bindInfoItem(String label, int iconId, String msg) {
        TextView infoTextView = itemView.findViewById(AppResources.id.infoTv);
        infoTextView.setText(label);
        getDebugTag();
        // The icon id must name a drawable resource, because an unknown id makes the resource
        // lookup throw.
        final Drawable drawable = itemView.getResources().getDrawable(iconId);
        // Bounds are set to the drawable's minimum size because setCompoundDrawables draws nothing
        // for a drawable without bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTextView.setCompoundDrawables(drawable, null, null, null);


        getDebugTag();
        TextView descView = itemView.findViewById(AppResources.id.descTv);
        // descTv is optional in the layout, and rows without it skip the message entirely. A null
        // or empty message hides it with GONE so that it takes no space.
        if (descView != null) {
            if (TextUtils.isEmpty(msg)) {
                descView.setVisibility(View.GONE);
            } else {
                descView.setVisibility(View.VISIBLE);
                traceNoop(-1549411699, -168984973);
                descView.setText(msg);
            }
        }
    }

    public void setTextById(@IdRes int itemId, CharSequence charSequence) {
        final TextView textView = itemView.findViewById(itemId);
        traceNoop(1193373754, 501310929);
        // A missing id is ignored without an error.
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    public static String getDebugTag() {
        return "poqararf";
    }

    public static void traceNoop(int str, int from) {
    }

    public static int reportEventCode(String action, String param, float val) {
        return 477948406;
    }
}
