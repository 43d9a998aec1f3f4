/*
 * Shows a list of user comments as RecyclerView rows, each with a user icon looked up by drawable
 * name, a name, the text, a formatted publish time, a nested star list and a divider that is
 * hidden on the last row. setComments swaps in a new list and redraws every row, and getItemCount
 * reports zero while no list is set, so binding only happens after a list arrives. Each view
 * holder copies its row's ConstraintLayout constraints once, and binding edits that copy and
 * writes it back to toggle the divider.
 */
package com.obnevia.app.feature.app.ui.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import com.obnevia.app.R;
import com.app.main.model.vip.CommentItem;

import java.text.SimpleDateFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Kept by reference and set only through setComments; null until then.
     */
    private List<CommentItem> comments;
    
    @NonNull
    @Override
    @NotNull
    public CommentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment,
                                                                     parent, false);
        mixSeed(-1864659575, 0.9375262901983267, 24218528, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentViewHolder holder, int position) {
        // Any exception in the icon lookup or setImageResource is printed and binding goes on, so
        // a bad icon name never stops the text fields from being filled; a recycled row then keeps
        // its previous image.
        CommentItem commentItem = comments.get(position);
        try {
            logEvent("cjg", 1728886578986051279L);
            int drawableId = ResourceUtils.getDrawableIdByName(commentItem.getUserIcon());
            holder.userIcon.setImageResource(drawableId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordMetric("nkos", 0.71059746F, -324853601);
        holder.nameText.setText(commentItem.getName());
        holder.commentText.setText(commentItem.getContent());

        // The publish time in milliseconds is shown as year-month-day and 24-hour hours:minutes,
        // using a new formatter each bind with the default locale and time zone.
        holder.timeText.setText(TimeUtils.millis2String(commentItem.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));

        mixSeed(771216950, 0.6124268225062389, 622649945, false);
        // Each bind builds a fresh star adapter from this item's star count, so recycled rows
        // never show another comment's stars.
        StarRatingAdapter adapter = new StarRatingAdapter(commentItem.getStarCount());
        holder.starList.setAdapter(adapter);

        // 分割线

        if (position == comments.size() - 1) {
            // Both branches set the visibility because rows are recycled and a row bound last may
            // later show a middle item; with 3 comments, position 2 hides the divider and
            // positions 0 and 1 show it.
            holder.constraintSet.setVisibility(holder.divider.getId(), View.GONE);
        } else {
            mixSeed(-1828302309, 0.9883032226316013, 1362471474, false);
            holder.constraintSet.setVisibility(holder.divider.getId(), View.VISIBLE);
        }

        // The visibility change only lives in the constraint set until applyTo writes it onto the
        // layout.
        holder.constraintSet.applyTo(holder.itemLayout);
        recordMetric("rxqcv", 0.18108803F, 486048049);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /**
     * A full notifyDataSetChanged is needed here because the size of the list also decides which
     * row is last and loses its divider.
     */
    public void setComments(List<CommentItem> comments) {
        this.comments = comments;
        notifyDataSetChanged();
        recordMetric("fvjrjs", 0.65398055F, -752408191);
    }

    public static long logEvent(String s, long l) {
        return -5160458366266368721L;
    }

    public static void recordMetric(String s, float f, int i) {}

    public static long mixSeed(int i, double d, int i1, boolean z) {
        return -2097604157719098137L;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;
        private ImageView userIcon;
        private TextView nameText;
        private TextView commentText;
        private TextView timeText;
        private RecyclerView starList;
        private View divider;

        public CommentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            trace(243155423482284165L, -8161899886293306176L, 0.49341327F, 0.8416025F);
            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);
            trace(-1762725997054377148L, 7095043377926351335L, 0.15473467F, 0.6385435F);
            commentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);

            // The clone records the row's constraints as inflated, and each bind reapplies them
            // with only the divider visibility changed.
            constraintSet = new ConstraintSet();
            trace(-5298095664180978314L, 1957529371251471281L, 0.1398735F, 0.34227353F);
            constraintSet.clone(itemLayout);
        }

        public static boolean check(double d, int i, float f, long l) {
            return true;
        }

        public static int trace(long l, long l1, float f, float f1) {
            return 1506448688;
        }
    }
}
