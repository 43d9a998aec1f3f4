/*
 * Shows a row of measurement steps with an arrow and a text block under the current step.
 * loadSteps picks one of two parallel string-resource sets, three or four steps, and builds each
 * step's text with its key phrase coloured. It fills a one-row grid and resets to the first step.
 * setFinishStep marks a step done and advances currentStep, and setCurrentStep shows that step's
 * text. Positioning then runs in two posted callbacks after layout: alignArrow centres the arrow
 * under the step's cell, then alignContent centres the text on the arrow, pinned to the view's
 * edges.
 */
package app.identify.core.module.widget.measure;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;
import com.app.identify.ui.identify.page.measure.MeasureStepAdapter;
import com.app.main.model.page.PopupContent;

import java.util.ArrayList;
import java.util.List;

public class MeasureStepView extends RelativeLayout {

    private static final String TAG = MeasureStepView.class.getSimpleName();
    private Context context;
    private LinearLayout parentLayout;
    private RecyclerView recyclerView;
    private ImageView arrowView;
    private TextView contentView;
    private List<PopupContent> steps;
    private MeasureStepAdapter stepAdapter;
    /**
     * Title and highlight arrays are read in pairs by the same index, so each pair must keep equal
     * length and order.
     */
    private int[] stepTitleIds;
    private int[] stepHighlightIds;
    /**
     * The alternate set inserts a ground step second, giving four steps instead of three.
     */
    private int[] altStepTitleIds;
    private int[] altStepHighlightIds;
    /**
     * Index into steps, where a value equal to steps.size() means every step is finished and the
     * arrow and text are hidden.
     */
    private int currentStep;


    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.stepTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        this.stepHighlightIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        this.altStepTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_the_ground, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        this.altStepHighlightIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_the_ground_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        this.currentStep = 0;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        recyclerView = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentView = findViewById(R.id.tv_step_content);
        stepAdapter = new MeasureStepAdapter(this.context);
        recyclerView.setAdapter(stepAdapter);
    }

    private void setData(List<PopupContent> data) {
        if (recyclerView != null && context != null) {
            // 列数等于步骤数
            recyclerView.setLayoutManager(new GridLayoutManager(context, data.size()));
            if (stepAdapter != null) {
                stepAdapter.setItems(data);
            }
        }
    }

    /**
     * Does nothing until loadSteps has created the list.
     */
    public void setCurrentStep() {
        if (steps == null) {
            return;
        }
        // 完成
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(INVISIBLE);
            contentView.setVisibility(INVISIBLE);
            return;
        }
        arrowView.setVisibility(VISIBLE);
        contentView.setVisibility(VISIBLE);
        contentView.setText(steps.get(currentStep).getContent());
        // 通过post方法，保证上面setText先执行完成，然后在执行alignArrow
        recyclerView.post(() -> alignArrow());
    }

    /**
     * The parameter shadows the field. currentStep always moves to index + 1, even when the index
     * is out of range, so finishing the last step hides the arrow and text.
     */
    public void setFinishStep(int currentStep) {
        if (steps != null && currentStep < steps.size()) {
            steps.get(currentStep).setFinish(true);
            if (stepAdapter != null) {
                stepAdapter.notifyDataSetChanged();
            }
        }
        this.currentStep = currentStep + 1;
        setCurrentStep();
    }

    // 箭头对齐当前步骤的中心
    private void alignArrow() {
        try {
            // Child index matches step index because the single-row grid lays out every item. If
            // layout has not run yet, the child is null and alignment is skipped.
            View stepView = recyclerView.getChildAt(currentStep);
            if (stepView == null) {
                return;
            }
            int childLeft = stepView.getLeft();
            int childTop = stepView.getTop();
            int childRight = stepView.getRight();
            int childBottom = stepView.getBottom();
            int arrowWidth = arrowView.getMeasuredWidth();
            // For example, a cell spanning 200 to 400 gives 300, and a 40-pixel arrow then gets a
            // left margin of 280.
            final int targetPosition = (int) (childLeft + ((childRight - childLeft) / 2F));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            layoutParams.leftMargin = (int) (targetPosition - (arrowWidth / 2F));
            arrowView.setLayoutParams(layoutParams);
            // Posted so that contentView's measured width reflects the new text before it is
            // centred.
            contentView.post(() -> alignContent(targetPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 文字以箭头为中心，空间不够时贴边
    private void alignContent(int targetPosition) {
        // Example with parent 1000 and text 400 (half 200): target 300 fits both sides, giving
        // margin 100. Target 150 lacks left room, giving 0. Target 900 has only 100 on the right,
        // so 900 - (400 - 100) = 600 puts the text's right edge at 1000.
        int tvContentWidth = contentView.getMeasuredWidth();
        final int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        // left
        final int leftSpace = targetPosition;
        // right
        final int rightSpace = parentMeasureWidth - targetPosition;
        int tvContentLeftMargin = 0;
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = targetPosition - halfTvWidth;
        } else {
            // 左边不够
            if (leftSpace <= halfTvWidth) {
                tvContentLeftMargin = 0;
            } else {
                // 右边不够
                if (targetPosition <= tvContentWidth - rightSpace) {
                    tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
                } else {
                    tvContentLeftMargin = targetPosition - (tvContentWidth - rightSpace);
                }
            }
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.leftMargin = tvContentLeftMargin;
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * true loads the three-step set and false the four-step set. The same list instance is cleared
     * and refilled, and the adapter is notified of the empty state before the new items are added.
     */
    public void loadSteps(boolean chest) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        steps.clear();
        if (stepAdapter != null) {
            stepAdapter.notifyDataSetChanged();
        }
        int[] _stepTitleIds = chest ? stepTitleIds : altStepTitleIds;
        if (_stepTitleIds != null) {
            this.setVisibility(View.VISIBLE);
            for (int i = 0; i < _stepTitleIds.length; i++) {
                // The chosen title and highlight arrays are indexed together, bounded by the title
                // array's length.
                CharSequence content = chest ? buildHighlightText(stepTitleIds[i], stepHighlightIds[i]) : buildHighlightText(altStepTitleIds[i], altStepHighlightIds[i]);
                PopupContent popupContent = new PopupContent(content);
                steps.add(popupContent);
            }
            setData(steps);
        } else {
            this.setVisibility(View.INVISIBLE);
        }
        // Each reload restarts at the first step and refreshes the arrow and text for it.
        currentStep = 0;
        setCurrentStep();
    }

    /**
     * Returns null when either string is empty or the key is not found in the title. Otherwise it
     * returns the full title with the key's first occurrence coloured. For example, key "chest" in
     * "Measure the chest" is coloured from 12 to 17.
     */
    private CharSequence buildHighlightText(int contentResId, int tagResId) {
        SpannableString highlightText = null;
        String allContent = (getContext() != null) ? getContext().getResources().getString(contentResId) : null;
        String targetStr = (getContext() != null) ? getContext().getResources().getString(tagResId) : null;
        if (!StringUtils.isEmpty(allContent) && !StringUtils.isEmpty(targetStr)) {
            int index = allContent.indexOf(targetStr);
            if (index == -1) {
            } else {
                highlightText = new SpannableString(allContent);
                highlightText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)), index, index + targetStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return highlightText;
    }
}
