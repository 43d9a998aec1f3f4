package app.search.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.idle;
import static start.StartApp.waitUntil;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.core.identify.AppResources;
import start.StartApp;
import cyrolor.rjlfaafrcb2.moehifjqo7.app.PushApplication; // the manifest's Application

/** Temperature: measure screen -> result screen with the backend's temperature, pressure, humidity and indices; change or locate the city. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    private static void tap(RecyclerView list, int position) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(android.app.Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void measureShowsTemperaturePressureAndHumidity() {
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(AppResources.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertNotNull("no result screen after the 1 s measurement", next);
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());

        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, next).setup().visible().get();
        waitUntil(() -> !text(result, AppResources.id.tv_area).isEmpty(), 5000);
        // an index on the banner opens the sheet with the backend's 4 indices, already at its first opening
        Banner<?, ?> banner = result.findViewById(AppResources.id.weather_index_banner);
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        idle();
        Fragment sheet = result.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog");
        assertEquals(4, ((RecyclerView) sheet.getView().findViewById(AppResources.id.rv_content)).getAdapter().getItemCount());
        // the pressure and humidity tabs show the backend's values
        result.findViewById(AppResources.id.rb_air_pressure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(result, AppResources.id.tv_air_pressure_value), text(result, AppResources.id.tv_air_pressure_value).matches(".*\\d+(\\.\\d)? ?hPa.*"));
        result.findViewById(AppResources.id.rb_humidity).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(result, AppResources.id.tv_humidity_value), text(result, AppResources.id.tv_humidity_value).matches(".*\\d+%.*"));
    }

    @Test
    public void measureLeftWithinASecondOpensTheResultAfterReturn() {
        ActivityController<TemperatureMeasureActivity> controller = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup();
        TemperatureMeasureActivity measure = controller.get();
        measure.findViewById(AppResources.id.tv_temprature_measure).performClick();
        // the user leaves the app before the 1 s measurement ends
        controller.pause().stop().saveInstanceState(new Bundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull(shadowOf(measure).getNextStartedActivity());

        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void changeCityOffersHotCitiesAndFuzzySearch() {
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class).setup().visible().get();
        waitUntil(() -> !text(result, AppResources.id.tv_area).isEmpty(), 5000);
        result.findViewById(AppResources.id.tv_change).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(5000, pick.requestCode);
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class, pick.intent).setup().visible().get();
        RecyclerView hot = search.findViewById(AppResources.id.rv_hot_city);
        waitUntil(() -> hot.getAdapter().getItemCount() > 1, 5000);
        assertEquals("own location + the 16 hot cities", 17, hot.getAdapter().getItemCount());

        ((TextView) search.findViewById(AppResources.id.et_search)).setText("尔滨");
        search.findViewById(AppResources.id.iv_search_icon).performClick();
        RecyclerView found = search.findViewById(AppResources.id.rv_search_result);
        waitUntil(() -> found.getAdapter().getItemCount() > 0, 5000);
        assertEquals(1, found.getAdapter().getItemCount());
        tap(found, 0);
        assertEquals(5001, shadowOf(search).getResultCode());
        assertEquals(3, shadowOf(search).getResultIntent().getIntExtra("type", -1));

        shadowOf(result).receiveResult(pick.intent, 5001, shadowOf(search).getResultIntent());
        waitUntil(() -> text(result, AppResources.id.tv_area).equals("哈尔滨"), 5000);
    }

    @Test
    public void grantedLocationInTheDialogStartsLocating() {
        SearchCityActivity search = Robolectric.buildActivity(SearchCityActivity.class).setup().visible().get();
        RecyclerView hot = search.findViewById(AppResources.id.rv_hot_city);
        waitUntil(() -> hot.getAdapter().getItemCount() > 1, 5000);
        tap(hot, 0);
        idle();
        Fragment tip = search.getSupportFragmentManager().findFragmentByTag("locationPermissionTip");
        // the user grants the location and turns GPS on: the screen asks GPS for a fix
        shadowOf(search.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = search.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tip.getView().findViewById(AppResources.id.tv_setting).performClick();
        idle();
        assertNotNull(search.getSupportFragmentManager().findFragmentByTag("loadingDialog"));
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }
}
