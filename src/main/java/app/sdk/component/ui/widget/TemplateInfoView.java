package app.sdk.component.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdk.component.ui.widget.item.ValueItem;

/**
 * Lists a JSON object's entries as "key: value" rows (AppInfoActivity's config panels); a tap on a
 * row hands its ValueItem to the value listener.
 */
public class TemplateInfoView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(ValueItem item);
    }

    private float textSize = 14.0F;
    private OnValueClickListener valueClickListener;

    public TemplateInfoView(Context context) {
        this(context, null);
    }

    public TemplateInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.valueClickListener = listener;
    }

    public void setInfo(String json) {
        try {
            setData(new JSONObject(json));
        } catch (JSONException e) {
            removeAllViews();
            addRow(new ValueItem("", json));
        }
    }

    public void setData(JSONObject data) {
        removeAllViews();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            addRow(new ValueItem(key, String.valueOf(data.opt(key))));
        }
    }

    private void addRow(ValueItem item) {
        TextView row = new TextView(getContext());
        row.setTextSize(textSize);
        row.setText(item.getLeftText().isEmpty() ? item.getRightText() : item.getLeftText() + ": " + item.getRightText());
        row.setOnClickListener(v -> {
            if (valueClickListener != null) {
                valueClickListener.onValueClick(item);
            }
        });
        addView(row);
    }
}
