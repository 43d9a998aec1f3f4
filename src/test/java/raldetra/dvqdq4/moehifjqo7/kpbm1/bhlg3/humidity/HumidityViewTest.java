package raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.humidity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.core.identify.AppResources;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** The humidity gauge takes the backend's value with decimals: text as given, wave filled to the whole percent. */
@RunWith(RobolectricTestRunner.class)
public class HumidityViewTest {

    @Test
    public void decimalHumidityFillsTheWave() {
        HumidityView view = new HumidityView(RuntimeEnvironment.getApplication());
        view.setHumidityData("45.5%");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView text = view.findViewById(AppResources.id.tv_humidity_value);
        assertTrue(text.getText().toString(), text.getText().toString().contains("45.5%"));
        WaveProgressView wave = view.findViewById(AppResources.id.drop_view);
        assertEquals(45, (int) ReflectionHelpers.getField(wave, "percent"));
    }
}
