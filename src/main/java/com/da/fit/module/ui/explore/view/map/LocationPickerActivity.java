/*
 * Lets the user pick a place on an AMap map and returns its province, city, district, coordinates,
 * address and name to the caller. Once location permission is granted, a single device fix sets
 * both the current and the goal coordinates. It then runs an empty-keyword POI search around the
 * goal, which fills placeList, preselects the first entry and animates the camera there. After
 * that, a map tap or a finished camera drag moves the goal and searches again, and typing runs a
 * keyword search. The canZoomChange and isFirstLoad flags decide whether a result may move the
 * camera and whether a camera stop starts a new search. Save reads the chosen entry from
 * placeList.
 */
package com.da.fit.module.ui.explore.view.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.da.fit.R;
import com.da.fit.common.utils.ToastUtil;
import com.da.fit.common.view.BaseEditText;
import com.da.fit.module.dialog.LoadingDialog;
import com.da.fit.module.ui.explore.adapter.map.PlaceListAdapter;
import com.da.fit.module.ui.explore.bean.PlaceBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The activity is its own listener for map taps and camera moves, which drive the re-searching,
 * and for the button clicks wired in initListener.
 */
public class LocationPickerActivity extends AppCompatActivity implements AMap.OnMapClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, Inputtips.InputtipsListener, View.OnClickListener {
    private MapView mapView;
    private AMap aMap;
    private Marker mCurrentMarker ;
    private LoadingDialog loadingDialog;
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient locationClient;
    private String selectedAddress;
    private BitmapDescriptor mCustomMarkerIcon;
    private ImageView backImg;
    private TextView saveTv;
    /**
     * Device fix from the last successful location callback; handlePoiResult treats 0.0 as "no fix
     * yet" when it computes distances and decides whether to sort.
     */
    private double currentLat = 0.00;
    private double currentLng = 0.00;
    /**
     * Centre of every nearby POI search and the point each result's goal distance is measured
     * from. The location fix, a map tap or the end of a camera drag sets it.
     */
    private double goalLat = 0.00;
    private double goalLng = 0.00;
    private String currentCity = "";
    private BaseEditText searchPlaceEt;
    private PlaceListAdapter placeListAdapter;
    private RecyclerView rvPlaceList;
    private TextView cancelSearchTv;
    private ImageView btnLocation;
    private LinearLayout llSearchList;
    private FrameLayout flMap;
    /**
     * True when a search comes from the location fix or from typing, and then the result may move
     * the camera. Map taps and camera stops set it false so that preselecting a result does not
     * animate the camera and start yet another search.
     */
    private Boolean canZoomChange = true ;
    /**
     * Set true just before a programmatic camera move so that the following onCameraChangeFinish
     * skips its search. That callback resets it to false. It also gates sorting when canZoomChange
     * is true.
     */
    private  Boolean isFirstLoad = true;    // 标记是否是第一次加载数据，这个变量记得每次回调方法内外都要做出修改


    /**
     * The adapter is built on this same list and it is mutated in place, so every change must be
     * followed by notifyDataSetChanged. confirmLocation reads the choose flags of its entries.
     */
    private ArrayList<PlaceBean> placeList = new ArrayList<PlaceBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_picker);
        // Created once and reused for every marker that updatePosition adds; it is recycled in
        // onDestroy.
        mCustomMarkerIcon =  BitmapDescriptorFactory.fromResource(R.mipmap.icon_locate);

        loadingDialog = new LoadingDialog(this) ;
        // Views must be bound before initRv and initSearchView use them.
        initViews();
        initRv();
        initSearchView();
        initRxPermissions();

        initMap(savedInstanceState);

    }



    private void initViews() {
        // 初始化视图
         backImg = findViewById(R.id.back_img);
         saveTv = findViewById(R.id.save_tv);
         mapView = findViewById(R.id.map);
         cancelSearchTv = findViewById(R.id.cancel_search_tv);
         rvPlaceList = findViewById(R.id.rv_place_list) ;
         llSearchList = findViewById(R.id.ll_search_list) ;
         flMap = findViewById(R.id.fl_map) ;
         btnLocation = findViewById(R.id.btn_location) ;
         searchPlaceEt = findViewById(R.id.et_search) ;
        initListener();
    }

    private void initRv(){
        rvPlaceList.setHasFixedSize(true);
        rvPlaceList.setNestedScrollingEnabled(true);
        rvPlaceList.setLayoutManager(new LinearLayoutManager(this));

        this.placeListAdapter = new PlaceListAdapter(placeList);
        rvPlaceList.setAdapter(placeListAdapter);
        placeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes placeList directly because the adapter shows that same
                // list.
                PlaceBean item = placeList.get(position);
                switchMapSize(true);
                // 移动到高德地图所选位置
                LatLng target = new LatLng( item.getLatitude(), item.getLongitude());
                // Suppresses the search on the camera stop that this animation causes; otherwise
                // that search would replace the list the user just picked from.
                isFirstLoad = true;
                moveToPosition(target);
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) searchPlaceEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchPlaceEt.getWindowToken(), 0);
                // 同步更新，将其他选中位置置否，再将此位置选中（已经被设置为选中位置） --> 处理item选中问题
                for (PlaceBean placeBean : placeList) {
                    placeBean.setChoose(false);
                }
                placeList.get(position).setChoose(true);
                // 更新placeList
                placeListAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initSearchView(){
        searchPlaceEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 输入框聚焦时，执行地图放小的操作
                // 未聚焦时，执行地图放大操作
                if(hasFocus) {
                    switchMapSize(false);
                } else{
                    switchMapSize(true);
                }
            }
        });

        searchPlaceEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击输入框时，执行地图放小的操作
                if(searchPlaceEt.isFocused()) {
                    switchMapSize(false);
                    // 显示键盘，定位到输入框
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchPlaceEt, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // 监听输入框变化，使用新的搜索API
        this.searchPlaceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
                // 搜索功能在输入字符前执行该函数
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                // 搜索功能在输入字符时执行该函数
                String keyword = s.toString().trim();
                // An empty or all-space keyword returns without searching or clearing, so deleting
                // the text leaves the last results in the list.
                if (keyword.isEmpty()) {
                    return;
                }
                // 使用新的搜索API
                canZoomChange = true;
                searchPlacesByKeywordV2(keyword);
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // 搜索功能在输入字符后执行该函数
            }

        });


    }

    private void initMap(Bundle bundle){

        // MapView needs its onCreate with the saved state before getMap. Its other lifecycle calls
        // are forwarded in onResume, onPause, onDestroy and onSaveInstanceState.
        mapView.onCreate(bundle);
        this.aMap = mapView.getMap();
        aMap.setOnMapClickListener(this);
        aMap.setOnCameraChangeListener(this);
        // The built-in zoom buttons are hidden; gestures still zoom.
        aMap.getUiSettings().setZoomControlsEnabled(false);




    }

    private void initListener() {
        //  设置点击监听器
        this.saveTv.setOnClickListener(this);
        this.backImg.setOnClickListener(this);
        this.btnLocation.setOnClickListener(this);
        this.cancelSearchTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. The location button repeats the permission request, and a grant
        // re-runs the device fix and the nearby search.
        int id = v.getId();
        if(id == R.id.back_img){
            finish();
        }else if (id == R.id.save_tv) {
            confirmLocation();
        }else if (id == R.id.btn_location){
            initRxPermissions();
        }
    }

    private void initRxPermissions(){
        RxPermissions rxPermissions = new RxPermissions(this);
        // Runs from onCreate and from the location button. On each grant the loading dialog is
        // shown; the search callback dismisses it, or the failure branch of the location listener
        // does.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        // 权限已授予，开始定位
                        if(granted){
                            try {
                                loadingDialog.show("初始化位置中..");
                                initLocation();
                            } catch (Exception e) {
                                // The accept override declares no checked exceptions, so setup
                                // failures are rethrown unchecked.
                                throw new RuntimeException(e);
                            }
                            try {
                                // A new geocoder is created and registered on each grant.
                                initGeocodeSearch();
                            } catch (AMapException e) {
                                throw new RuntimeException(e);
                            }
                        }else{
                            // 权限被拒绝，提示手动打开权限
                            ToastUtil.INSTANCE.showToast(LocationPickerActivity.this, "请手动打开定位权限");
                        }
                    }
                });
    }

    private void switchMapSize(boolean switchSize){
        // true makes the map larger (list weight 3, map 5); false gives the list 6 and the map 3.
        // Only the layout weights change, never the map camera.
        if(switchSize){
            // 将llList的权重为3
            LinearLayout.LayoutParams llListParams = (LinearLayout.LayoutParams) llSearchList.getLayoutParams();
            llListParams.weight = 3;
            llSearchList.setLayoutParams(llListParams);
            // 将地图所在flMap的权重设置为5
            LinearLayout.LayoutParams flMapParams = (LinearLayout.LayoutParams) flMap.getLayoutParams();
            flMapParams.weight = 5;
            flMap.setLayoutParams(flMapParams);
        }else{
            // 将llList的权重为6
            LinearLayout.LayoutParams llListParams = (LinearLayout.LayoutParams) llSearchList.getLayoutParams();
            llListParams.weight = 6;
            llSearchList.setLayoutParams(llListParams);
            // 将地图所在flMap的权重设置为3
            LinearLayout.LayoutParams flMapParams = (LinearLayout.LayoutParams) flMap.getLayoutParams();
            flMapParams.weight = 3;
            flMap.setLayoutParams(flMapParams);
        }
    }

    private void initLocation() {
        // 进入地图界面上来就是用户现在的定位，但是也可以更换搜索地址和拖动地图来变换到其他位置
        isFirstLoad = true;
        try {
            // The previous client is stopped and destroyed before it is replaced, so repeated
            // button presses do not leave several clients running.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Asks for one latest fix; the listener also stops location after the first success.
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);

        locationClient.setLocationListener(location -> {
            // 定位成功，记录当前位置并搜索周边
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Fields and views are touched, so the work is posted to the main thread.
                runOnUiThread(() -> {
                    currentLat = location.getLatitude();
                    currentLng = location.getLongitude();

                    // The goal starts at the device position, so the first search is centred on
                    // the user.
                    goalLat = location.getLatitude();
                    goalLng = location.getLongitude();

                    currentCity = location.getCity();

                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // 删除之前的位置点
                    if(mCurrentMarker != null){
                        mCurrentMarker.remove();
                        mCurrentMarker = null ;
                    }
                    // 定位到当前位置，停止定位
                    locationClient.stopLocation();
                    // 第一次进入地图界面，就使用这个方法显示用户当前所在的位置和周固定距离的位置点
                    canZoomChange = true;
                    // An empty keyword means a nearby search around the goal. Because
                    // canZoomChange is true, the nearest result is preselected and the camera
                    // animates to it.
                    searchPlacesByKeywordV2("");
                });
            } else {
                // On a failed fix only the dialog is closed; the goal keeps its previous value and
                // no search runs.
                runOnUiThread(() -> loadingDialog.dismiss());
            }
        });

        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void initGeocodeSearch() throws AMapException {
        // 初始化逆地址编码，将位置坐标转地址
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // 点击地图
        Log.d( "TAG" , "onMapClick") ;
        // The tapped point becomes the goal and gets the marker at once. canZoomChange false keeps
        // the camera where it is when the results arrive.
        goalLat = latLng.latitude;
        goalLng = latLng.longitude;
        updatePosition(latLng);

        canZoomChange = false;
        searchPlacesByKeywordV2("");
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // 移动地图
        Log.d( "TAG" , "onCameraChange") ;
        // The marker follows the camera target on every change step, including during the
        // animation started by moveToPosition.
        updatePosition(cameraPosition.target);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.d( "TAG" , "onCameraChangeFinish") ;
        // Trace: a fix sets isFirstLoad true, and the result animates the camera. The finish sees
        // true and skips the search, then resets it to false. A later user drag finishes with
        // false, so the goal moves to the new centre and a nearby search runs without moving the
        // camera.
        if(!isFirstLoad){
            // 镜头移动结束，更新目标位置
            goalLat = cameraPosition.target.latitude;
            goalLng = cameraPosition.target.longitude;

            // 地图准备就绪，地图镜头状态可搜索附近地址
            canZoomChange = false;
            searchPlacesByKeywordV2("");
        }
        // Reset after every camera stop, so only the first stop after a programmatic move is
        // suppressed.
        isFirstLoad = false;
    }

    private void updatePosition(LatLng latLng) {
        // 移动地图，标记样式跟随变化
        Log.d( "TAG" , "updatePosition") ;
        // 删除之前的位置点
        if(mCurrentMarker != null){
            mCurrentMarker.remove();
            mCurrentMarker = null ;
        }
        // 创建新的标记
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(mCustomMarkerIcon)
                .anchor(0.5f, 1f);
        // 添加新的位置点
        mCurrentMarker = aMap.addMarker(markerOptions);
    }

    private void moveToPosition(LatLng latLng) {
        // 输入框搜索，移动地图，使地图中心点移动到所选地址
        Log.d( "TAG" , "moveToPosition") ;
        // Zoom is fixed at 15. The animation fires onCameraChange and onCameraChangeFinish, which
        // is why callers set isFirstLoad first.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15)); // 平滑移动镜头
        // 更新标记位置
        updatePosition(latLng);
    }

    private void searchAddress(LatLng latLng) {
        // 根据坐标获取地址
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latLng.latitude, latLng.longitude),   // 查询目标经纬度
                50,                       // 搜索半径（单位：米）
                GeocodeSearch.AMAP                    // 使用高德地图
        );
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 坐标转地址
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 地址转坐标
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // 搜索提示
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void confirmLocation() {
        // 职责：从placeList中取有选中的PlaceBean，存放其中有用信息到intent中，返回该intent即可
        Boolean isChoose = false;
        PlaceBean placeBean = new PlaceBean();
        for( PlaceBean bean : placeList){
            if(bean.getChoose()){
                isChoose = true;
                placeBean = bean;
            }
        }

        // After a typed search nothing is preselected, so the user must tap an entry before
        // saving.
        if(!isChoose){
            Toast.makeText(this, "请先选择位置", Toast.LENGTH_SHORT).show();
            return;
        }

        // 创建一个Intent，并添加数据
        Intent returnIntent = new Intent();
        // These extra keys are what the calling screen reads back.
        returnIntent.putExtra("province", placeBean.getProvince());
        returnIntent.putExtra("city", placeBean.getCity());
        returnIntent.putExtra("district", placeBean.getDistrict());
        returnIntent.putExtra("latitude", placeBean.getLatitude());
        returnIntent.putExtra("longitude", placeBean.getLongitude());
        returnIntent.putExtra("address", placeBean.getAddress());
        returnIntent.putExtra("name", placeBean.getName());

        // 设置返回码和Intent
        setResult(101, returnIntent);
        finish(); // 结束当前Activity
    }

    /**
     * 使用PoiSearchV2 API进行关键词搜索
     * @param keyword 搜索关键词
     */
    private void searchPlacesByKeywordV2(String keyword) {
        // 清空之前的搜索结果
        clearPlaceList();
        // 创建查询条件
        PoiSearchV2.Query query = new PoiSearchV2.Query(keyword.trim(), "", "");
        // 设置每页的结果数量
        query.setPageSize(50);
        // 设置当前页码
        query.setPageNum(1);

        // 创建PoiSearch对象
        PoiSearchV2 poiSearch;
        try {
            // 使用上下文创建搜索对象
            poiSearch = new PoiSearchV2(this, query);

            // 设置搜索范围
            LatLonPoint latLonPoint = new LatLonPoint(goalLat, goalLng);
            // 搜索半径
            int radius = 0;
            poiSearch.setBound(new PoiSearchV2.SearchBound(latLonPoint, radius));
        } catch (AMapException e) {
            e.printStackTrace();
            Toast.makeText(this, "初始化搜索失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        // 设置监听器
        poiSearch.setOnPoiSearchListener(new PoiSearchV2.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResultV2 poiResult, int rCode) {
                // 回调必须在主线程执行
                runOnUiThread(() -> {
                    loadingDialog.dismiss(); // 关闭加载对话框

                    if (rCode == 1000 && poiResult != null) { // 成功
                        handlePoiResult(keyword, poiResult);
                    } else {
                        String errorMsg = "搜索失败，错误码：" + rCode;
                        if (rCode == 1001) {
                            errorMsg = "网络错误";
                        }
                        Toast.makeText(LocationPickerActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        clearPlaceList();
                    }
                });
            }

            @Override
            public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {
                // 单个POI详情查询结果回调
            }
        });

        // 执行异步搜索
        poiSearch.searchPOIAsyn();
    }

    /**
     * 搜索完成后填充/更新数据列表
     * @param keyword 搜索关键词
     * @param poiResult 搜索结果
     */
    private void handlePoiResult(String keyword, PoiResultV2 poiResult) {

        // 清空之前的结果
        clearPlaceList();
        // The list is cleared again so that only this result set is shown.
        List<PoiItemV2> results = poiResult.getPois();

        if (results != null && !results.isEmpty()) {
            // 遍历结果并添加到 placeList
            for (PoiItemV2 poiItem : results) {
                // Entries without coordinates are skipped because distances, markers and camera
                // moves all need them.
                if (poiItem == null || poiItem.getLatLonPoint() == null) {
                    continue; // 跳过无效结果
                }

                // 解析地址信息
                String province = (poiItem.getProvinceName() != null) ? poiItem.getProvinceName() : "未知省份";
                String city = (poiItem.getCityName() != null) ? poiItem.getCityName() : "未知城市";
                String district = (poiItem.getAdName() != null) ? poiItem.getAdName() : "未知区县";
                String placeName = (poiItem.getTitle() != null) ? poiItem.getTitle() : "未知地点";
                String address = (poiItem.getSnippet() != null) ? poiItem.getSnippet() : "未知地址";

                // 获取经纬度
                double latitude = poiItem.getLatLonPoint().getLatitude();
                double longitude = poiItem.getLatLonPoint().getLongitude();

                // 计算距离
                float placeBeanCurrentDistance = 0.0f;
                // calculateLineDistance returns metres, so 1500 m becomes 1.5 km. With no fix
                // (0.0) the distance stays 0.
                if(currentLat != 0.0 && currentLng != 0.0){
                    LatLng currentLatLng = new LatLng(currentLat, currentLng);
                    LatLng targetLatLng = new LatLng(latitude, longitude);
                    float currentDistance = AMapUtils.calculateLineDistance(currentLatLng, targetLatLng) / 1000.0f; // 转换为千米
                    placeBeanCurrentDistance = currentDistance;
                }

                float placeBeanGoalDistance = 0.0f;
                if(goalLat != 0.0 && goalLng != 0.0){
                    LatLng goalLatLng = new LatLng(goalLat, goalLng);
                    LatLng targetLatLng = new LatLng(latitude, longitude);
                    float goalDistance = AMapUtils.calculateLineDistance(goalLatLng, targetLatLng) / 1000.0f; // 转换为千米
                    placeBeanGoalDistance = goalDistance;
                }

                // 创建 PlaceBean 对象
                placeList.add(new PlaceBean(placeName, address, province, city, district,
                        latitude, longitude, false, placeBeanCurrentDistance, placeBeanGoalDistance));
            }

            // 排序
            // 若 canZoomChange==true && isFirstLoad == true：按照与 goal 地址水平距离升序排列
            // 若 canZoomChange==true && isFirstLoad == false：不排序
            // 若 canZoomChange==false：按照与 goal 地址水平距离升序排列
            if(canZoomChange){
                if(isFirstLoad && !(currentLat==0.0) && !(currentLng == 0.0)){
                    Collections.sort(placeList, (placeA, placeB) -> {
                        // 比较goalDistance的值
                        return Float.compare(placeA.getGoalDistance(), placeB.getGoalDistance());
                    });
                }
            }else{
                if(!(currentLat==0.0) && !(currentLng == 0.0)){
                    Collections.sort(placeList, (placeA, placeB) -> {
                        // 比较goalDistance的值
                        return Float.compare(placeA.getGoalDistance(), placeB.getGoalDistance());
                    });
                }
            }



            // Each new bean is created unchosen; this loop makes sure no entry carries a selection
            // into the preselect step.
            for(PlaceBean place : placeList){
                place.setChoose(false);
            }

            // 若不是输入框搜索，将选中第一个地址
            if(!placeList.isEmpty() && keyword.isEmpty()){
                placeList.get(0).setChoose(true);

                PlaceBean item = placeList.get(0);
                // 移动到高德地图所选位置
                LatLng target = new LatLng( item.getLatitude(), item.getLongitude());
                // Only fix- or typing-triggered searches move the camera. Tap- and drag-triggered
                // ones leave it put, which avoids a new camera stop and search loop.
                if(canZoomChange){
                    moveToPosition(target);
                }
            }
            // 更新adapter
            placeListAdapter.notifyDataSetChanged();

            // 更新ui
            rvPlaceList.setVisibility(View.VISIBLE);
        }else{
            // 搜索结果为空
            Toast.makeText(this, "未搜索到相关地点", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 清空places数据源
     */
    private void clearPlaceList() {
        // placeList is initialised at declaration, so this check passes; the adapter must already
        // exist, which initRv ensures in onCreate.
        if (placeList != null) {
            placeList.clear();
            placeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map, the location client and the marker icon are released here; the client may be
        // null if permission was never granted.
        mapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

        // 释放图标资源
        if (mCustomMarkerIcon != null) {
            mCustomMarkerIcon.recycle();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map saves its state into the bundle that onCreate later passes back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

}
