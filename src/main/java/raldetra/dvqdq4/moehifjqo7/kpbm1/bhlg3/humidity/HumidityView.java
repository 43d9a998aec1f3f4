/*
 * Compound view that inflates its children from a layout resource into itself and shows one
 * humidity reading twice: as formatted text and as the fill level of a WaveProgressView. Both
 * child references are looked up once during construction. setHumidityData is the only method here
 * that updates them.
 */
package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;

public class HumidityView extends RelativeLayout {
    private WaveProgressView waveView;
    private TextView valueText;

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews(context);
    }

    private void initViews(Context context) {
        //加载 xml xml指定了 所有的子布局
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_humidity_view, this, true);

        // The inflate call above attaches the layout to this view, so findViewById reaches the
        // inflated children directly.
        waveView = findViewById(AppResources.id.drop_view);
        valueText = findViewById(AppResources.id.tv_humidity_value);

    }

    /**
     * Expects a value like "45%" or "45.5%". The text gets the raw string formatted into a resource template,
     * and the wave gets the number before the first "%" truncated to an integer, here 45.
     */
    public void setHumidityData(String humidityValue) {

        if (valueText != null) {

            // A null or empty value leaves the previous text unchanged.
            if (!StringUtils.isEmpty(humidityValue)) {
                String humidityValueStr = String.format(getResources().getString(AppResources.string.pub_identify_humidity_percent), humidityValue);
                valueText.setText(humidityValueStr);
            }
        }

        // The text updates even without a percent sign, but the wave only moves when one is
        // present. A value like "45" changes the text and leaves the fill where it was.
        if (!StringUtils.isEmpty(humidityValue) && humidityValue.contains("%")) {
            if (getContext() != null) {
                int symbolIndex = humidityValue.indexOf("%");
                if (symbolIndex != -1) {
                    String value = humidityValue.substring(0, symbolIndex);

                    // A bare "%" leaves an empty prefix and is skipped.
                    if (!StringUtils.isEmpty(value)) {
                        // A prefix that is not a number, such as "n/a%", makes parseFloat throw
                        // NumberFormatException out of this method, after the text has already
                        // been set.
                        int percent = (int) Float.parseFloat(value);
                        waveView.setPercent(percent);
                    }
                }


            }
        }
    }


}
