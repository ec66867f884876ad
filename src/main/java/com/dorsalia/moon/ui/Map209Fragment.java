/*
 * Runs an AMap view that locates the device, stores the fix in the application's shared POI bean
 * and plots points of interest for the current city. initData configures the map, makes this
 * fragment its LocationSource and calls enableMyLocation. Through the LocationSource contract,
 * activate and deactivate start and stop an AMapLocationClient whose fixes arrive in
 * onLocationChanged. The first valid fix fills the bean, forwards the fix to the map, posts
 * LocationReadyEvent for MainYD1Fragment and centers the camera. While poiList is null, each valid
 * fix calls searchPoi, whose reply adds one titled marker per POI. Tapping a titled marker matches
 * it by name and opens TideDetailsActivity, in some cases only after a VIP or login check. A
 * RefreshPositionEvent runs enableMyLocation again.
 */
package com.dorsalia.moon.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.LocationPermissions;
import app.util.PermissionUtils;
import lib.app.core.util.VipUtils;

import app.util.DateUtils;
import lib.module.core.helper.AppHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.yuelianng.moon.R;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.databinding.FragmentMaptab2Binding;
import com.dorsalia.moon.entity.LocationReadyEvent;
import com.dorsalia.moon.entity.RefreshPositionEvent;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.NetManager;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.TideDto;
import com.dorsalia.moon.net.common.dto.TidewayDto;
import com.dorsalia.moon.net.common.dto.WeatherInfoDto;
import com.dorsalia.moon.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class Map209Fragment extends BaseFragment<FragmentMaptab2Binding> implements LocationSource, AMapLocationListener {

    /**
     * Taken from mapView in initData. The zoom, POI and enableMyLocation callbacks use it without
     * a null check; only moveToMyLocation checks it.
     */
    public AMap map;
    /**
     * Guards the one-time work in onLocationChanged. Nothing here resets it, so LocationReadyEvent
     * is posted at most once per fragment instance.
     */
    public boolean located;
    /**
     * Set in activate and cleared in deactivate; onLocationChanged ignores fixes while it is null.
     */
    public LocationSource.OnLocationChangedListener locationListener;
    /**
     * Built once by activate, and stopped, destroyed and nulled by deactivate, so the next
     * activate creates a fresh client.
     */
    public AMapLocationClient locationClient;
    /**
     * Stays null until a non-empty POI reply; while null, every valid fix starts another
     * searchPoi. The marker click handler matches titles against it.
     */
    public List<LookupPoiInfoDto.POIBeans> poiList;
    public boolean markerAdded; // 标记是否已添加过位置标记


    /**
     * Zooms only after a grant and only while below the map's maximum, e.g. at zoom 17 with a
     * maximum of 19 one step in is animated. At the maximum, the tap does nothing.
     */
    private void zoomIn(View view) {
        if (isPermiss()) {
            PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (map.getMaxZoomLevel() > map.getCameraPosition().zoom) {
                        map.animateCamera(CameraUpdateFactory.zoomIn());
                    }
                }

                @Override
                public void onDenied() {
                }
            });

        }
    }

    /**
     * Mirror of zoomIn: steps out only while the current zoom is above the map's minimum.
     */
    private void zoomOut(View view) {
        if (isPermiss()) {

            PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (map.getMinZoomLevel() < map.getCameraPosition().zoom) {
                        map.animateCamera(CameraUpdateFactory.zoomOut());
                    }
                }

                @Override
                public void onDenied() {
                }
            });

        }
    }

    public static Map209Fragment newInstance() {
        return new Map209Fragment();
    }

    /**
     * 查询当前城市的POI信息
     */
    public final void searchPoi() {
        //查询对应城市数据
        if (TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getCity())) {
            // Without a stored city no request is sent; the next valid fix tries again, because
            // poiList is still null.
            return;
        }
        // Each "市" is removed from the stored city name before it is used as the search key.
        NetManager.poiSearch(MyApplication.getInstance().getPoiBean().getCity().replace("市", ""), new NetManager.ICallBacks() {
            @Override
            public void callback(MoonInfoDto dto) {
            }

            @Override
            public void callbackPoi(LookupPoiInfoDto dto) {
                try {
                    // The reply is moved to the UI thread before markers are added. If the
                    // fragment is detached, requireActivity throws and the catch prints it.
                    requireActivity().runOnUiThread(() -> {
                        if (dto != null) {
                            // A null or empty reply leaves poiList null, so a later fix repeats
                            // the search.
                            if (dto.poi != null && dto.poi.size() > 0) {
                                poiList = dto.poi;
                                addPoiMarkers();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callbackTideDto(TideDto dto) {

            }

            @Override
            public void callbackTideWayDto(TidewayDto dto) {

            }

            @Override
            public void callbackWeather(WeatherInfoDto dto) {

            }
        });
    }

    /**
     * Adds one marker per POI, each titled with the POI name. Those titles are the only link the
     * marker click handler has back to poiList. The icon bitmap is decoded again for each marker.
     */
    public final synchronized void addPoiMarkers() {
        for (int i = 0; i < poiList.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(poiList.get(i).lat, poiList.get(i).lon));
            markerOptions.title(poiList.get(i).name);
            markerOptions.draggable(false);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cx_icons)));
            map.addMarker(markerOptions);
        }

        //回到当前定位位置并设置缩放级别
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude())));
        // Recenters on the stored location at zoom 10. moveToMyLocation uses 17, so the final zoom
        // depends on which of the two ran last.
        map.moveCamera(CameraUpdateFactory.zoomTo(10));

    }



    /**
     * 移动到定位
     */
    public void moveToMyLocation() {

        // Moves to the stored location only if latitude and longitude are both non-zero and not
        // Double.MIN_VALUE. Otherwise it enables my-location, which leads to activate and fresh
        // fixes.
        if (isPermiss()) {
            PermissionUtils.requestPermissionsFromFragment(this, PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {

                    if (map != null) {
                        if ((MyApplication.getInstance().getPoiBean().getLatitude() != 0 && MyApplication.getInstance().getPoiBean().getLongitude() != 0 &&
                                MyApplication.getInstance().getPoiBean().getLongitude() != Double.MIN_VALUE && MyApplication.getInstance().getPoiBean().getLatitude() != Double.MIN_VALUE)) {
                            // 添加标记，只添加一次
                            if (!markerAdded) {
                                // Anchor (0.5, 0.5) centers the icon on the coordinate. The marker
                                // has no title, so the marker click handler ignores it.
                                MarkerOptions markerOptions = new MarkerOptions()
                                        .anchor(0.5f, 0.5f)
                                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.position_imgs)))
                                        .position(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude()));

                                map.addMarker(markerOptions);
                                markerAdded = true;
                            }
                            //  移动到定位位置 并缩放到合适距离
                            map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(MyApplication.getInstance().getPoiBean().getLatitude(), MyApplication.getInstance().getPoiBean().getLongitude())));
                            // The camera moves and zooms to 17 on every call, even when the marker
                            // was already added.
                            map.moveCamera(CameraUpdateFactory.zoomTo(17));
                        } else {
                            //当前定位到的位置为0 开启定位刷新位置信息
                            map.setMyLocationEnabled(true);
                        }
                    }
                }

                @Override
                public void onDenied() {

                }
            });

        }
    }

    /**
     * Stores the map's listener first so onLocationChanged can forward to it. A client is built
     * only when none exists; if the constructor throws, locationClient stays null and a later
     * activate tries again.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(requireActivity());
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                // The listener is attached before startLocation so the first fix reaches
                // onLocationChanged.
                locationClient.setLocationListener(this);
                //设置为高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
                //开始定位
                locationClient.startLocation();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener first makes any late fix be dropped by onLocationChanged before
        // the client is stopped and destroyed.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_maptab2;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void initData() {
        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressLKSearchMoonActivity.startIntent(requireActivity());
            }
        });
        viewBinding.versionText.setText(AppHelper.getVersionName(requireActivity()));
        viewBinding.locateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //移动到定位
                moveToMyLocation();
            }
        });


        if (map == null) {
            map = viewBinding.mapView.getMap();
        }
        // Set before enableMyLocation runs, so turning on my-location uses this fragment's
        // activate and deactivate rather than the map's own source.
        map.setLocationSource(this);

        map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        map.setMyLocationType(1);
        map.showIndoorMap(true);// 设置是否显示室内地图。默认false
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 10 * 60 * 1000 = 600000 ms, a ten-minute interval.
        myLocationStyle.interval(10 * 60 * 1000);
        myLocationStyle.myLocationType(5);

        map.setMyLocationStyle(myLocationStyle);


        map.getUiSettings().setZoomControlsEnabled(false); // 设置缩放按钮
        map.getUiSettings().setIndoorSwitchEnabled(false);// 设置是否显示室内地图的楼层切换控件。默认false
        map.getUiSettings().setCompassEnabled(false);// 设置指南针
        // Only markers with a title, meaning the POI markers, are handled. Members, or cases where
        // CacheUtils.isNeedPay() is true, must be VIP or pass loginOrVip(5). Everyone else opens
        // the details directly. Each POI with a matching name is stored in the application and
        // starts TideDetailsActivity, so duplicate names start it more than once.
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    if (AppHelper.isMember() || CacheUtils.isNeedPay()){
                        // getActivity() is null when the fragment is detached, and then the tap
                        // does nothing on this branch.
                        BaseActivity requireActivity = (MainActivity) getActivity();
                        if (requireActivity != null) {
                            if (VipUtils.isVip()){
                                for (LookupPoiInfoDto.POIBeans beans : poiList) {
                                    if (beans.name.equals(marker.getTitle())) {
                                        MyApplication.getInstance().poiBeans = beans;
                                        TideDetailsActivity.startIntent(requireActivity());
                                    }
                                }
                            } else {
                                if (requireActivity.loginOrVip(5)) {
                                    for (LookupPoiInfoDto.POIBeans beans : poiList) {
                                        if (beans.name.equals(marker.getTitle())) {
                                            MyApplication.getInstance().poiBeans = beans;
                                            TideDetailsActivity.startIntent(requireActivity());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        for (LookupPoiInfoDto.POIBeans beans : poiList) {
                            if (beans.name.equals(marker.getTitle())) {
                                MyApplication.getInstance().poiBeans = beans;
                                TideDetailsActivity.startIntent(requireActivity());
                            }
                        }
                    }

                }

                // Returning false keeps the map's default marker handling after this listener
                // runs.
                return false;
            }
        });
        // Logo margins are converted from dp to pixels; the bottom margin is negative.
        map.getUiSettings().setLogoLeftMargin(SmartUtil.dp2px(25));
        map.getUiSettings().setLogoBottomMargin(SmartUtil.dp2px(-20));

        // Runs after setLocationSource so that enabling my-location goes through activate.
        enableMyLocation();

        viewBinding.zoomInButton.setOnClickListener(this::zoomIn);
        viewBinding.zoomOutButton.setOnClickListener(this::zoomOut);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with mapView.onCreate in onViewCreated and onSaveInstanceState below; these
        // forward fragment lifecycle calls to the map view.
        viewBinding.mapView.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix is used only with a zero error code and while a listener is attached.
        if (locationListener != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Zero or Double.MIN_VALUE coordinates are dropped before anything is stored, so
                // the shared bean keeps its previous position.
                if (aMapLocation.getLongitude() == 0 || aMapLocation.getLatitude() == 0 || aMapLocation.getLongitude() == Double.MIN_VALUE || aMapLocation.getLatitude() == Double.MIN_VALUE) {
                    return;

                }
                MyApplication.getInstance().getPoiBean().setLongitude(aMapLocation.getLongitude());
                MyApplication.getInstance().getPoiBean().setLatitude(aMapLocation.getLatitude());
                MyApplication.getInstance().getPoiBean().setAltitude(aMapLocation.getAltitude());
                // Address and city are overwritten only by non-empty values, so a fix without them
                // keeps the earlier ones.
                if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                    MyApplication.getInstance().getPoiBean().setAddress(aMapLocation.getAddress());
                }
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    MyApplication.getInstance().getPoiBean().setCity(aMapLocation.getCity());
                }

                // Adcode, accuracy and street name are stored only from the first valid fix, and
                // only that fix is forwarded to the map's listener. Coordinates and altitude are
                // updated on every valid fix.
                if (!located) {
                    MyApplication.getInstance().getPoiBean().setAdcode(aMapLocation.getAdCode());
                    MyApplication.getInstance().getPoiBean().setAccuracy(aMapLocation.getAccuracy());
                    MyApplication.getInstance().getPoiBean().setNewName(aMapLocation.getStreet());
                    locationListener.onLocationChanged(aMapLocation);
                    located = true;
                    // Posted after the bean is filled, so MainYD1Fragment's onLocationReady loads
                    // moon data with a usable location. moveToMyLocation then passes its
                    // coordinate check.
                    EventBus.getDefault().post(new LocationReadyEvent());
                    //移动到定位
                    moveToMyLocation();
                }

                if (poiList == null) {
                    searchPoi();
                }
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewBinding.mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.mapView.onCreate(savedInstanceState);
    }

    /**
     * 刷新地图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshPositionEvent event) {
        try {
            enableMyLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enableMyLocation() {
        // The channel meta-data value decides the path. For one specific channel only the
        // isPermiss2/grantIfHeld path is used.
        String channel = DateUtils.getMetaDataString("UMENG_CHANNEL");
        if (channel.equals("huawei")) {
            if (isPermiss2()) {

                PermissionUtils.grantIfHeld(this, PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        map.setMyLocationEnabled(true);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        } else {
            // The "only" preference defaults to false. The first call on other channels takes the
            // request path, and later calls take the grantIfHeld path.
            Boolean only = (Boolean) SharePreferenceUtils.get("only", false);
            if (!only) {
                if (isPermiss()) {
                    //需要定位
                    PermissionUtils.requestPermissionsFromFragment(this, PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            map.setMyLocationEnabled(true);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            } else {
                if (isPermiss2()) {
                    PermissionUtils.grantIfHeld(this, PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            map.setMyLocationEnabled(true);
                        }

                        @Override
                        public void onDenied() {
                        }
                    });

                }
            }
            // Written after every call on other channels, so once it is stored as true the
            // fragment-level request path is not used again.
            SharePreferenceUtils.put("only", true);
        }
    }
}
