package app.search.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.identify.AppResources;
import standin.server.StandInServer;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** Temperature: measure screen -> result screen with the stand-in backend's temperature, pressure and humidity. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        int port = server.start(0);
        System.setProperty("app.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(android.app.Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void measureShowsTemperaturePressureAndHumidity() throws Exception {
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(AppResources.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertNotNull("no result screen after the 1 s measurement", next);
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());

        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, next).setup().visible().get();
        for (int i = 0; i < 250 && text(result, AppResources.id.tv_area).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no city from index2", !text(result, AppResources.id.tv_area).isEmpty());
        // the pressure and humidity tabs show the backend's values
        result.findViewById(AppResources.id.rb_air_pressure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(result, AppResources.id.tv_air_pressure_value), text(result, AppResources.id.tv_air_pressure_value).matches(".*\\d+(\\.\\d)? ?hPa.*"));
        result.findViewById(AppResources.id.rb_humidity).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(result, AppResources.id.tv_humidity_value), text(result, AppResources.id.tv_humidity_value).matches(".*\\d+%.*"));
    }
}
