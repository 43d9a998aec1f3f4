package app.search.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.core.identify.AppResources;
import standin.server.StandInServer;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** Temperature: measure screen -> result screen with the stand-in backend's temperature, pressure and humidity; change city. */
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

    @Test
    public void changeCityOffersHotCitiesAndFuzzySearch() throws Exception {
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class).setup().visible().get();
        waitFor(() -> !text(result, AppResources.id.tv_area).isEmpty());
        result.findViewById(AppResources.id.tv_change).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(5000, pick.requestCode);
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, pick.intent).setup().visible().get();
        RecyclerView hot = search.findViewById(AppResources.id.rv_hot_city);
        waitFor(() -> hot.getAdapter().getItemCount() > 1);
        assertEquals("own location + the 16 hot cities", 17, hot.getAdapter().getItemCount());

        ((TextView) search.findViewById(AppResources.id.et_search)).setText("尔滨");
        search.findViewById(AppResources.id.iv_search_icon).performClick();
        RecyclerView found = search.findViewById(AppResources.id.rv_search_result);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        found.measure(1080, 1920);
        found.layout(0, 0, 1080, 1920);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(5001, shadowOf(search).getResultCode());
        assertEquals(3, shadowOf(search).getResultIntent().getIntExtra("type", -1));

        shadowOf(result).receiveResult(pick.intent, 5001, shadowOf(search).getResultIntent());
        waitFor(() -> text(result, AppResources.id.tv_area).equals("哈尔滨"));
        assertEquals("哈尔滨", text(result, AppResources.id.tv_area));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
