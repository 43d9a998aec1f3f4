/*
 * Shows current weather readings for a place (temperature, air pressure and humidity in three
 * switchable fragments, plus a banner of weather index items) and lets the user pick another place
 * or go back to measuring. setupView binds views, wires listeners and then runs init, which adds
 * the fragments, shows a loading dialog and starts one of two paths. With fine-location permission
 * and GPS enabled, it takes a single location fix, reverse-geocodes it on an IO thread, then
 * fetches weather. Otherwise it fetches at once with the default coordinates held in fields. Each
 * fetch stores its response in weatherBean and redraws through updateWeatherUi, while the
 * search-city screen feeds new places back through onActivityResult.
 */
package app.search.city;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import app.ui.base.BaseActivity2;
import app.tools.main.R;
import app.ui.dialog.LoadingDialog;
import app.weather.dialog.WeatherIndexDialogFragment;
import app.pub.identify.feature.identify.adapter.WeatherBannerAdapter;
import app.identify.ui.HumidityFragment;
import app.identify.ui.TemperatureFragment;
import app.identify.ui.AirPressureFragment;
import app.model.IndexBean;
import app.model.WeatherBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import app.sdk.AdLoader;

import app.utils.ToastHelper;

import api.WeatherApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseActivity2 {
  private static final String TAG = "TemperatureResult";
  private LocationManager locationManager;
  private TextView areaView;
  private TextView changeCityView;
  private RadioGroup tabGroup;
  private LocationListener locationListener;
  private String currentLocationCityName;
  /**
   * Default coordinates used until a location fix or a picked place replaces them; they are kept
   * as strings because they go straight into the weather request and the search-city intent.
   */
  private String longitude = "113.32713";
  private String latitude = "22.99657";
  private FrameLayout container;
  private LoadingDialog loadingDialog;
  private boolean locationPending = false;
  private List<IndexBean> bannerItems;
  private List<IndexBean> dialogItems;
  private ImageView backView;
  private Banner banner;
  private TextView remeasureView;
  private WeatherIndexDialogFragment weatherIndexDialog;
  private WeatherBannerAdapter bannerAdapter;
  private RadioButton thermometerButton;
  private RadioButton airPressureButton;
  private RadioButton humidityButton;
  private TemperatureFragment temperatureFragment;
  private AirPressureFragment airPressureFragment;
  private HumidityFragment humidityFragment;
  private List<Fragment> fragments;
  //xx地区
  private String locationId;
  /**
   * Set after a place is picked by id, so the next located result (type 1) refetches even when its
   * city name matches the one already shown.
   */
  private boolean forceReload = false;
  /**
   * Last successful response; updateWeatherUi reads only this field, so it must be assigned before
   * that call.
   */
  private WeatherBean weatherBean;


  private void init() {
    locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

    // The adapter gets its real list later, when updateWeatherUi calls setDatas with bannerItems.
    banner.setAdapter(bannerAdapter = new WeatherBannerAdapter(bannerItems));

    bannerAdapter.setOnBannerClickListener(new WeatherBannerAdapter.BannerClickListener() {
      @Override
      public void onBannerClick() {

        showWeatherIndexDialog();
      }
    });

    QfqStatistics.create("measureTemper_function")
        .params("measureTemper_function_desc", "resultPge").send();

    if (temperatureFragment == null) {
      temperatureFragment = new TemperatureFragment();
    }

    if (airPressureFragment == null) {
      airPressureFragment = new AirPressureFragment();
    }

    if (humidityFragment == null) {
      humidityFragment = new HumidityFragment();
    }

    if (fragments == null) {
      fragments = new ArrayList<>();
    }
    // The list order fixes the tab indexes used in the tab listener: 0 temperature, 1 air
    // pressure, 2 humidity.
    fragments.clear();

    fragments.add(temperatureFragment);
    fragments.add(airPressureFragment);
    fragments.add(humidityFragment);
    // The last argument selects which fragment is shown after adding, so the temperature tab is
    // the visible one at start.
    FragmentUtils.add(getSupportFragmentManager(), fragments,
        container.getId(), 0);

    // The dialog stays up until fetchWeatherData's callback dismisses it, on success or on error.
    showLoading();
    // 注册定位监听
    if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      requestLocation();
      QfqStatistics.create("measureTemper_function")
          .params("measureTemper_function_desc", "location_permission_granted").send();
    }else {
      fetchWeatherData(null,null,null,latitude,longitude);
    }

  }

  /**
   * Reverse geocoding can block, so it runs on ThreadUtils' IO pool, and its callbacks update
   * views and start the fetch. A null location does nothing here.
   */
  private void geocodeLocation(Location location) {
    if (location != null) {

      ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
        @Override
        public List<Address> doInBackground() throws Throwable {
          Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
          return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        }

        @Override
        public void onSuccess(List<Address> addresses) {
          // Only the first address is used; the city label changes only when its locality is
          // non-empty.
          if (addresses != null && addresses.size() > 0) {
            Address address = addresses.get(0);
            if (address != null) {
              if (!StringUtils.isEmpty(address.getLocality())) {
                currentLocationCityName = address.getLocality();
                areaView.setText(address.getLocality());
              }

              // The address's own coordinates replace the fields, so the fetch and any later
              // search-city intent use them.
              latitude = String.valueOf(address.getLatitude());
              longitude = String.valueOf(address.getLongitude());
              String addressStr = "address--->" + address.toString();

              QfqStatistics.create("measureTemper_function")
                  .params("measureTemper_function_desc", "showDate_success").send();
            }
          }
          // The fetch runs whether or not an address came back, falling back to the coordinates
          // already stored.
          fetchWeatherData(null,null,null,latitude,longitude);
        }

        @Override
        public void onFail(Throwable t) {
          super.onFail(t);
          // A geocoder failure still fetches weather with the stored coordinates, so the loading
          // dialog is dismissed by the fetch callback.
          fetchWeatherData(null,null,null,latitude,longitude);
        }

      });
    }
  }

  private void bindViews() {
    backView = findViewById(R.id.iv_back);
    areaView = findViewById(R.id.tv_area);
    changeCityView = findViewById(R.id.tv_change);
    tabGroup = findViewById(R.id.rg_group);
    thermometerButton = findViewById(R.id.rb_thermometer);
    airPressureButton = findViewById(R.id.rb_air_pressure);
    humidityButton = findViewById(R.id.rb_humidity);
    container = findViewById(R.id.fl_container);
    banner = findViewById(R.id.weather_index_banner);
    remeasureView = findViewById(R.id.tv_remeasure);
  }

  private void setClickListeners() {
    QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
    QfqFunctionUtil.setClickEvent(changeCityView, this::onCityClick);
    QfqFunctionUtil.setClickEvent(areaView, this::onCityNameClick);
    tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button is drawn at 18 and every other radio child at 16, so the selected tab
        // stands out.
        if (group != null) {
          for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
              RadioButton button = (RadioButton) view;
              if (button.getId() == checkedId) {
                button.setTextSize(18);
              } else {
                button.setTextSize(16);
              }
            }
          }
        }

        int index = -1;
        if (checkedId == R.id.rb_thermometer) {
          index = 0;
        } else if (checkedId == R.id.rb_air_pressure) {
          index = 1;
        } else if (checkedId == R.id.rb_humidity) {
          index = 2;
        }
        // Unknown ids leave index at -1 and change nothing; the size check keeps showHide in range
        // if the list is not filled yet.
        if (index != -1) {
          if (fragments != null && index < fragments.size()) {
            // Shows the fragment at index and hides the rest of the list.
            FragmentUtils.showHide(index, fragments);
          }
        }
        QfqStatistics.create("measureTemper_function")
            .params("measureTemper_function_desc", "clickTab").send();
      }
    });

    QfqFunctionUtil.setClickEvent(remeasureView, this::remeasure);
  }

  private void openSearchCity() {
    QfqStatistics.create("measureTemper_function")
        .params("measureTemper_function_desc", "changeCity").send();
    Intent intent = new Intent(TemperatureResultActivity.this, SearchCityActivity.class);
    intent.putExtra("loadInterAd", true);
    intent.putExtra("currentLocationCityName", currentLocationCityName);
    intent.putExtra("latitude", latitude);
    intent.putExtra("longitude", longitude);
    // Request code 5000 is the one onActivityResult checks before reading the picked place.
    startActivityForResult(intent, 5000);
  }

  private void openMeasureActivity() {
    Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
    intent.putExtra("loadInterAd", true);
    startActivity(intent);
    // Finishing means the back and remeasure actions replace this screen with the measuring screen
    // instead of stacking it.
    finish();
  }

  private void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog();
    }
    // Skips showing when the fragment manager is destroyed or the dialog is already added, which
    // avoids a state exception and a double add.
    if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
      loadingDialog.show(getSupportFragmentManager(), "loading");
    }
  }

  private void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isAdded()) {
      loadingDialog.dismiss();
    }
  }

  private void showWeatherIndexDialog() {
    if (weatherIndexDialog == null) {
      weatherIndexDialog = new WeatherIndexDialogFragment();
    }
    // The same instance is reused, and the first up-to-seven index items from updateWeatherUi are
    // passed in each time it opens.
    if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
      weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", dialogItems);
    }
  }

  private void onBackClick() {
    QfqStatistics.create("measureTemper_function")
        .params("measureTemper_function_desc", "clickback").send();

    openMeasureActivity();
  }

  private void onCityClick() {
    openSearchCity();
  }

  private void onCityNameClick() {
    openSearchCity();
  }

  private void remeasure() {
    QfqStatistics.create("measureTemper_function")
        .params("measureTemper_function_desc", "remeasureTemper").send();
    openMeasureActivity();
  }

  @SuppressLint("MissingPermission")
  private void requestLocation() {
    // If neither provider is enabled, provider stays empty when updates are requested below.
    String provider = "";
    try {
      List<String> providers = locationManager.getProviders(true);// 得到可用的位置提供器
      if (providers.contains(LocationManager.GPS_PROVIDER)) {
        provider = LocationManager.GPS_PROVIDER;
      }
      // Network wins over GPS because it is checked second and overwrites the choice when both are
      // enabled.
      if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
        provider = LocationManager.NETWORK_PROVIDER;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    locationListener = new LocationListener() {
      @Override
      public void onLocationChanged(@NonNull Location location) {
        if (location != null) {
          String latitudeLog = "latitude--->" + location.getLatitude();
          String longitudeLog = "longitude--->" + location.getLongitude();
          geocodeLocation(location);
        }
        // Updates are removed after the first callback, which makes this a one-shot fix.
        locationManager.removeUpdates(locationListener);
      }

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {

      }

      @Override
      public void onProviderEnabled(@NonNull String provider) {

      }

      @Override
      public void onProviderDisabled(@NonNull String provider) {

      }
    };
    // Zero time and zero distance ask for the first available fix as soon as possible.
    locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_activity_temperature_result;
  }

  @Override
  public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

    bindViews();

    setClickListeners();

    init();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only result code 5001 with data counts as a picked place; type 1 carries coordinates, types
    // 2 and 3 carry a location id.
    if (requestCode == 5000 && resultCode == 5001 && data != null) {
      //更新地址的逻辑
      int type = data.getIntExtra("type", -1);
      int pickedLocationId = data.getIntExtra("locationId", -1);
      String locationName = data.getStringExtra("locationName");
      String pickedLatitude = data.getStringExtra("latitude");
      String pickedLongitude = data.getStringExtra("longitude");
      if (type == 1) {
        //定位的数据

        if (!StringUtils.isEmpty(pickedLatitude) && !StringUtils.isEmpty(pickedLongitude)) {
          latitude = pickedLatitude;
          longitude = pickedLongitude;
          // With no known city name, the picked name is adopted and weather is fetched. Otherwise
          // a fetch happens only when a non-empty name differs or forceReload is set.
          if (StringUtils.isEmpty(currentLocationCityName)) {
            currentLocationCityName = locationName;
            fetchWeatherData(null, null, null,
                latitude, longitude);
          } else {
            // 如果名字发生变化，就要重新请求数据，并且要显示
            if (!StringUtils.isEmpty(locationName)) {
              // Example: after a city is picked by id, forceReload is true, so returning to the
              // same located city name still refetches and then clears the flag.
              if (!currentLocationCityName.equals(locationName) || forceReload) {
                forceReload = false;
                fetchWeatherData(null, null, null, latitude,
                    longitude);
              }
            }
          }
        }

      } else if (type == 2 || type == 3) {
        // A missing id (-1) leaves everything unchanged.
        if (pickedLocationId == -1) {

        } else {
          if (StringUtils.isEmpty(locationId)) {
            locationId = pickedLocationId + "";
            forceReload = true;
          } else {
            String newLocationId = pickedLocationId + "";
            // Picking the id already shown returns without fetching; updateWeatherUi sets
            // locationId from each response, so the comparison uses the server's id.
            if (locationId.equals(newLocationId)) {
              return;
            } else {
              locationId = newLocationId;
            }
          }
          forceReload = true;
          // Fetching by id and name sends null coordinates, so the server resolves the place from
          // the id.
          fetchWeatherData(locationId, locationName, null, null,
              null);

        }
      }
    }
  }

  @Override
  public int getThemeColor() {
    return Color.BLACK;
  }

  @Override
  public void onDestroy() {
    // Removes the listener in case no fix arrived before the screen closed, so updates stop with
    // the activity.
    if (locationManager != null && locationListener != null) {
      locationManager.removeUpdates(locationListener);
    }
    super.onDestroy();
  }

  private void updateWeatherUi() {
    if (weatherBean != null) {
      // Keeps the server's id so a later pick of the same id in onActivityResult is skipped.
      locationId = weatherBean.getLocationId();
      if (weatherBean.getResult() != null) {
        // The city label falls back from the result's city to the bean's location name, then to
        // blank.
        if (!StringUtils.isEmpty(weatherBean.getResult().getCity())) {
          areaView.setText(weatherBean.getResult().getCity());
        } else {
          if (!StringUtils.isEmpty(weatherBean.getLocationName())) {
            areaView.setText(weatherBean.getLocationName());
          } else {
            areaView.setText("");
          }
        }
        // Each fragment is updated only once added, since a response can arrive before its view
        // exists.
        if (temperatureFragment != null && temperatureFragment.isAdded()) {
          temperatureFragment.
              setTemperature(weatherBean.getResult().getTemperature());

        }
        if (airPressureFragment != null && airPressureFragment.isAdded()) {
          airPressureFragment.setData(weatherBean.getResult().getAir_press());
        }
        if (humidityFragment != null && humidityFragment.isAdded()) {
          humidityFragment.setHumidityData(weatherBean.getResult().getHumidity());
        }
      }
      if (weatherBean.getWeatherFacts() != null) {
        if (weatherBean.getWeatherFacts().getData() != null &&
            weatherBean.getWeatherFacts().getData().getCondition() != null) {
          if (temperatureFragment != null && temperatureFragment.isAdded()) {
            temperatureFragment.
                setBodyFeeling(weatherBean.getWeatherFacts().getData().getCondition().getRealFeel());
          }
        } else {
          temperatureFragment.setBodyFeeling(null);
        }
      } else {
        temperatureFragment.setBodyFeeling(null);
      }
    }

    // Index entries are copied in the map's iteration order, each tagged with its map key; null
    // values are still added to the list.
    if (weatherBean != null && weatherBean.getResult() != null && weatherBean.getResult().getIndex() != null) {
      List<IndexBean> list = new ArrayList<>();
      for (Map.Entry<String, IndexBean> entry : weatherBean.getResult().getIndex().entrySet()) {
        IndexBean indexBean = entry.getValue();
        if (indexBean != null) {
          indexBean.setKey(entry.getKey());
        }
        list.add(indexBean);
      }
      if (bannerItems == null) {
        bannerItems = new ArrayList<>();
      }
      bannerItems.clear();
      if (dialogItems == null) {
        dialogItems = new ArrayList<>();
      }
      dialogItems.clear();
      // The first three entries go to the banner and the first seven to the dialog. For example,
      // ten entries give three banner items and seven dialog items, and the loop stops at the
      // eighth.
      for (int i = 0; i < list.size(); i++) {
        if (i < 3) {
          bannerItems.add(list.get(i));
        }
        if (i < 7) {
          dialogItems.add(list.get(i));
        } else {
          break;
        }
      }
      if (bannerAdapter != null) {
        bannerAdapter.setDatas(bannerItems);
        bannerAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Callers pass either a location id and name or a pair of coordinates and leave the rest null;
   * these parameters shadow the fields of the same name.
   */
  private void fetchWeatherData(String locationId, String cityName, String cityCode,
      String latitude, String longitude) {
    WeatherApi.getInstance().loadWeatherIndex(locationId, cityName, cityCode,
        latitude, longitude, new AdLoader.AdLoadCallback<WeatherBean>() {

          @Override
          public void onSuccess(WeatherBean weatherBean) {
            // A null response leaves the previous data on screen but still closes the loading
            // dialog.
            if (weatherBean != null) {
              TemperatureResultActivity.this.weatherBean = weatherBean;
              updateWeatherUi();
            }
            dismissLoading();
          }

          @Override
          public void onError(String msg) {
            // The dialog is closed before any toast, and an empty message shows nothing.
            dismissLoading();
            if (!StringUtils.isEmpty(msg)) {
              ToastHelper.show(msg);
            }
          }

          @Override
          public Class<WeatherBean> getClazz() {
            return WeatherBean.class;
          }
        });
  }
}
