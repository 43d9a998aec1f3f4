/*
 * Lets the user pick a city for weather, either their own located city, a city from a
 * server-supplied hot list or a city from a keyword search, and returns the choice to the caller
 * through an activity result. setupView reads the caller's extras, binds views, wires the
 * listeners and starts the hot-city request. Tapping the location entry with no known city checks
 * permission and GPS, asks for a single location fix and reverse-geocodes it into entry 0 of
 * hotCities. A ConstraintSet cloned once from the root layout swaps the hot-city panel and the
 * search-result panel. The shared LoadingDialog is shown before each request and dismissed in its
 * callbacks.
 */
package app.search.city;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.BaseActivity2;
import app.ui.dialog.LoadingDialog;
import app.weather.dialog.LocationPermissionDialogFragment;
import app.model.CityListBean;
import app.model.LocationBean;
import api.WeatherApi;
import app.core.identify.AppResources;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.pub.identify.feature.identify.adapter.HotCityAdapter;
import app.pub.identify.feature.identify.adapter.SearchCityAdapter;

import listener.CityClickListener;

import adload.AdLoadListener;

import adlistener.AdListener;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityActivity extends BaseActivity2 {

    private ConstraintLayout parentLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelView;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultView;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchAdapter;
    /**
     * Backing list for hotCityAdapter; after updateHotCities runs, index 0 always holds the type-1
     * location entry, followed by type-2 hot cities.
     */
    private List<LocationBean> hotCities;

    /**
     * Cloned from parentLayout in findViews; each panel switch sets both panels' visibility on it
     * and then calls applyTo.
     */
    private ConstraintSet constraintSet;

    /**
     * Seeded from the caller's extras and replaced by a reverse-geocoded locality; when non-empty,
     * tapping the location entry returns at once instead of locating again.
     */
    private String currentCityName;
    private String latitude;
    private String longitude;

    /**
     * Read from the intent extra of the same name, false when absent; when true, an interstitial
     * ad load starts after the views are set up.
     */
    private boolean loadInterAd;

    private LoadingDialog loadingDialog;

    private LocationPermissionDialogFragment permissionDialog;

    private LocationManager locationManager;
    /**
     * Kept in a field so the listener can unregister itself after its first fix and onDestroy can
     * unregister it if no fix ever came.
     */
    private LocationListener locationListener;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // Order matters: setListeners and init use the view fields that findViews assigns.
        findViews();
        setListeners();
        init();
        if (loadInterAd) {
            showInsertAd();
        }
    }

    private void findViews() {
        parentLayout = findViewById(AppResources.id.cl_parent);
        searchIcon = findViewById(AppResources.id.iv_search_icon);
        searchEdit = findViewById(AppResources.id.et_search);
        cancelView = findViewById(AppResources.id.tv_cancel);
        hotCityLayout = findViewById(AppResources.id.ll_hot_city);
        hotCityRecycler = findViewById(AppResources.id.rv_hot_city);
        searchResultLayout = findViewById(AppResources.id.rl_search_result);
        searchResultRecycler = findViewById(AppResources.id.rv_search_result);
        noResultView = findViewById(AppResources.id.tv_no_result);

        // Clones the constraints as inflated, so later applyTo calls only change what is set on
        // this set.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);

        QfqFunctionUtil.setClickEvent(searchIcon, this::onSearchClick);

        // Lets the keyboard's search action run the same search as the icon, hiding the keyboard
        // first so the results are not covered.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchEdit != null) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (!StringUtils.isEmpty(keyword)) {
                        KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                        searchCity(keyword);
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
                    }
                }
                // Consumes the search action even for an empty keyword, so only the hint toast
                // appears.
                return true;
            }
            // Other IME actions fall through to the default handling.
            return false;
        });
    }

    private void init() {
        // 初始化LocationManager
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // Three-column grid; the item decoration added below also gets 3 and a 10dp size.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new CityClickListener() {

            @Override
            public void onCityClick(LocationBean bean) {
                if (bean != null) {
                    // Type 1 is the location entry. With a city name already known it returns type
                    // 1, id -1 and the stored coordinates; otherwise it needs both the
                    // fine-location permission and an enabled GPS provider, or it shows the
                    // permission dialog.
                    if (bean.getType() == 1) {
                        // 定位城市
                        if (!StringUtils.isEmpty(currentCityName)) {
                            sendResult(1, -1, currentCityName, latitude, longitude);
                        } else {
                            // 判断是否打开了定位权限
                            if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION") || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                showPermissionDialog();
                            } else {
                                // Fetches the LocationManager again before locating; init already
                                // set it.
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoading();
                                startLocating();
                            }
                        }
                    } else if (bean.getType() == 2) {
                        // Type 2 is a hot city: the result carries its id and name with null
                        // coordinates.
                        sendResult(2, bean.getLocationId(), bean.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();
        searchAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClick(LocationBean item) {
                if (item != null) {
                    // Search results go back as type 3, again with null coordinates.
                    sendResult(3, item.getLocationId(), item.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Runs last so hotCityAdapter exists when updateHotCities hands it the list.
        loadHotCities();
    }

    /**
     * Runs only after the caller has checked the permission or the user has accepted the
     * permission dialog.
     */
    @SuppressLint("MissingPermission")
    private void startLocating() {
        // 选择可用的定位提供者，网络定位优先
        List<String> providers = locationManager.getProviders(true);
        String providerName = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            providerName = LocationManager.GPS_PROVIDER;
        }
        // This check runs after the GPS check, so when both providers are enabled the network
        // provider wins.
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            providerName = LocationManager.NETWORK_PROVIDER;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String latitude = "latitude--->" + location.getLatitude();
                    String longitude = "longitude--->" + location.getLongitude();

                    handleLocation(location);
                }
                // Unregisters after the first callback, so each startLocating yields one fix.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // 位置提供者状态发生更改
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                // 位置提供者可用
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // 位置提供者不可用
            }
        };
        // A zero minimum time and distance asks for updates as soon as the provider has one.
        locationManager.requestLocationUpdates(providerName, 0, 0, locationListener);
    }

    /**
     * Reverse-geocodes a fix into a locality and coordinates and writes them into the location
     * entry. It does not return a result; the user must tap the entry again, which now takes the
     * known-city path.
     */
    private void handleLocation(Location location) {
        if (location != null) {
            // Geocoder lookups can block on the network, so the lookup runs on ThreadUtils' IO
            // pool while onSuccess and onFail touch the UI.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // 获取Location信息
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    dismissLoading();
                    // An empty or null address list counts as a failure and shows the same toast
                    // as onFail.
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            String addressLog = "address--->" + address.toString();

                            // 更新界面
                            if (hotCities != null && hotCities.size() > 0) {
                                // Updates only when entry 0 is the type-1 location entry; if the
                                // hot list was never built, the dialog is dismissed and nothing
                                // changes.
                                LocationBean locationBean = hotCities.get(0);
                                if (locationBean != null && locationBean.getType() == 1) {
                                    // 更新定位信息
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        locationBean.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    // Address.getLatitude and getLongitude throw
                                    // IllegalStateException when the address has no coordinates;
                                    // the catch keeps any already-set name while skipping the
                                    // coordinates.
                                    try {
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        locationBean.setmLatitude(latitude);
                                        locationBean.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // 刷新界面
                                    if (hotCityAdapter != null) {
                                        // Rebinds only position 0 with a payload, leaving the
                                        // hot-city rows untouched.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }

                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoading();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                }
            });
        }

    }

    /**
     * Shows the dialog here; updateHotCities dismisses it on both success and error.
     */
    private void loadHotCities() {
        showLoading();
        WeatherApi.getInstance().loadHotTopicCities(new AdLoader.AdLoadCallback<CityListBean>() {
            @Override
            public Class<CityListBean> getClazz() {
                return CityListBean.class;
            }

            @Override
            public void onSuccess(CityListBean result) {
                updateHotCities(result);
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                updateHotCities(null);
            }
        });
    }

    /**
     * 热门城市列表加载回调
     */
    private void updateHotCities(CityListBean listBean) {
        // Rebuilds the list in place. Server cities are tagged type 2 with the hot-city row
        // layout, then a fresh type-1 entry is inserted at index 0. On error or an empty response
        // the list holds only that entry.
        if (hotCities == null) {
            hotCities = new ArrayList<>();
        }
        hotCities.clear();

        if (listBean != null && listBean.getResult() != null && listBean.getResult().size() > 0) {
            for (LocationBean bean : listBean.getResult()) {
                // The view type is a layout resource id, which the adapter can use to pick the row
                // layout.
                bean.setType(2);
                bean.setViewType(AppResources.layout.pub_identify_4_item_layout_hot_city);
                hotCities.add(bean);
            }
        }

        LocationBean myLocation = new LocationBean();
        myLocation.setType(1);
        myLocation.setCityName(currentCityName);
        myLocation.setViewType(AppResources.layout.pub_identify_4_item_layout_location);
        hotCities.add(0, myLocation);
        hotCityAdapter.setCities(hotCities);

        dismissLoading();
    }

    /**
     * Clears old results first so a stale list is not left behind while the request runs.
     */
    private void searchCity(String name) {
        showLoading();
        if (searchAdapter != null) {
            searchAdapter.clearCities();
        }
        WeatherApi.getInstance().searchLuckyDraw(name, new AdLoader.AdLoadCallback<CityListBean>() {
            @Override
            public Class<CityListBean> getClazz() {
                return CityListBean.class;
            }

            @Override
            public void onSuccess(CityListBean result) {
                // On any success, including an empty one, the hot-city panel is hidden and the
                // results panel shown.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
                // An empty or missing result list shows noResultView in place of the recycler.
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchAdapter.setCities(result.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }

                dismissLoading();
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                // On error the panels stay as they were and only the dialog closes.
                dismissLoading();
            }
        });
    }

    /**
     * Same empty-keyword rule as the keyboard search action.
     */
    private void onSearchClick() {
        String keyword = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(keyword);
    }

    /**
     * Cancel works in two steps: while results are visible it returns to the hot-city panel and
     * clears the query; otherwise it closes the screen.
     */
    private void onCancelClick() {
        // 判断是搜索列表，还是热门城市列表
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            // 清空搜索列表
            if (searchAdapter != null) {
                searchAdapter.clearCities();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    /**
     * The caller reads the choice from extras "type" (1 located, 2 hot, 3 search), "locationId",
     * "locationName", "latitude" and "longitude", under result code 5001. For example, tapping a
     * hot city with id 42 sends type 2, id 42 and null coordinates.
     */
    private void sendResult(int type, int locationId, String locationName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        setResult(5001, intent);
        finish();
    }

    /**
     * One dialog instance is reused; the isAdded check stops overlapping requests from showing it
     * twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void dismissLoading() {
        // Skipped once the fragment manager is destroyed, which lets late callbacks after the
        // activity closes do nothing here.
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener if a location request is still pending when the screen closes.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * 插屏广告
     */
    private void showInsertAd() {
        // Loads the ad only when the SDK service exists and is initialized and the reward-video
        // service exists; otherwise nothing happens.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            if (AdSdkManager.getRewardVideoService() != null) {
                AdLoadListener adLoadListener = new AdLoadListener(this);
                adLoadListener.setAdCode("clickTab_interaction");
                AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, new AdListener.AuthCallback() {
                    @Override
                    public void onResponse(boolean response) {

                    }
                });
            }
        }
    }

    /**
     * 提示用户开启定位权限
     */
    private void showPermissionDialog() {
        // The dialog and its listener are created once and reused on later taps.
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialogFragment();
            permissionDialog.setResultListener(new LocationPermissionDialogFragment.ResultListener() {

                @Override
                public void onResult(boolean open) {
                    // When the user confirms, locating starts straight away with the loading
                    // dialog showing.
                    if (open) {
                        showLoading();
                        startLocating();
                    }
                }
            });
        }

        // Same guards as showLoading: no show after the fragment manager is destroyed and no
        // second show while it is already added.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }
}
