/*
 * Inflates a layout holding a text view and an AirPressureView2 arc, then feeds one reading string
 * to both. The whole string becomes the label, and the part before the first space, parsed as a
 * float, drives the arc.
 */
package app.gauge.airpressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;

public class AirPressureView extends RelativeLayout {

    private TextView valueView;
    private AirPressureView2 arcView;

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        valueView = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    public void setData(String data) {
        if (!StringUtils.isEmpty(data)) {
            if (valueView != null) {
                valueView.setText(data);
            }
            // Only strings containing a space reach the arc. For example "1013.2 hPa" shows that
            // text and sets the arc to 1013.2f, while "1013.2" alone changes only the label.
            if (data.contains(" ")) {
                String[] values = data.split(" ");
                if (values != null && values.length > 0) {
                    // A leading space makes the first token empty, as in " 1013 hPa", so the arc
                    // is skipped.
                    String value = values[0];
                    if (!StringUtils.isEmpty(value)) {
                        if (arcView != null) {
                            try {
                                // A non-numeric first token such as "abc hPa" is caught and
                                // logged, and the arc keeps its previous value.
                                arcView.setData(Float.parseFloat(value));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
}
