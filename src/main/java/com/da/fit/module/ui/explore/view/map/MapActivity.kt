/*
 * Lets the user pick a point on an AMap map and returns it to the caller. On create it hooks map
 * clicks and camera moves, starts a high-accuracy location fix, and asks for location permission,
 * starting another fix if permission is granted. Each fix, tap or camera change updates
 * selectedLatLng and starts a reverse-geocode that fills selectedAddress asynchronously; taps and
 * camera changes also redraw the single marker. onConfirmClick sends back the latitude, longitude
 * and address as a RESULT_OK intent. The MapView is forwarded onCreate, onResume, onPause and
 * onDestroy so that it follows the activity lifecycle.
 */
package com.da.fit.module.ui.explore.view.map

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class MapActivity : AppCompatActivity(), AMap.OnMapClickListener, AMap.OnCameraChangeListener {

    /**
     * Null until onCreate takes the map from the MapView; later code dereferences it with !!.
     */
    private var aMap: AMap? = null
    private var selectedLatLng: LatLng? = null
    /**
     * Null while a reverse-geocode is pending or after it fails, so onConfirmClick can return a
     * null address.
     */
    private var selectedAddress: String? = null // 存储选中地址的字段

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)

        // aMap is always null on a new instance, so listeners are attached and the first location
        // fix starts once per activity.
        if (this.aMap == null) {
            aMap = findViewById<MapView>(R.id.mapView).map
            aMap?.run {
                setOnMapClickListener(this@MapActivity) // 设置地图点击监听事件
                setOnCameraChangeListener(this@MapActivity)
            }
            setupLocation()
        }
        // When permission is granted, setupLocation runs a second time, so two location clients
        // can each move the camera.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe {
            if (it) {
                setupLocation()
            } else {
                ToastUtil.showToast(this, "拒绝权限")
            }
        }
    }

    private fun setupLocation() {
        val locationClient = AMapLocationClient(this)
        val locationOption = AMapLocationClientOption()
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        locationOption.setOnceLocationLatest(true)
        locationClient.setLocationListener { location ->
            if (location != null) {
                // 0 is AMap's success code; any other fix is ignored and the camera stays where it
                // is.
                if (location.errorCode == 0) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val latLng = LatLng(latitude, longitude)
                    // The fix zooms to level 15, and the resulting camera movement also triggers
                    // onCameraChange.
                    aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                    selectedLatLng = latLng
                    searchAddress(latLng)
                }
            }
        }
        locationClient.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onMapClick(latLng: LatLng) {
        selectedLatLng = latLng
        updateMarker(latLng)
        searchAddress(latLng)
    }

    /**
     * This fires repeatedly while the camera moves. Each call starts a new reverse-geocode, and
     * the check in searchAddress keeps only the result for the latest target.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        selectedLatLng = cameraPosition.target
        updateMarker(selectedLatLng!!)
        searchAddress(selectedLatLng!!)
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        // 可以在此处处理相机移动结束后的其他操作
    }

    private fun updateMarker(latLng: LatLng) {
        // clear removes everything drawn on the map, not just the last marker, so only one marker
        // is shown at a time.
        aMap!!.clear() // 清除之前的标记
        val markerOptions = MarkerOptions()
            .position(latLng)
            .title("选择的位置")
        aMap!!.addMarker(markerOptions) // 添加新标记
    }

    /**
     * Each call creates a new GeocodeSearch, and results can arrive out of order; only a result for
     * the current selectedLatLng sets selectedAddress.
     */
    private fun searchAddress(latLng: LatLng) {
        // Cleared first so that confirming during the lookup cannot return the address of a
        // previous point.
        selectedAddress = null
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
                // 1000 is the success code; on any other code selectedAddress stays null.
                if (rCode == 1000 && latLng == selectedLatLng) {
                    val address = regeocodeResult.regeocodeAddress
                    selectedAddress = address.formatAddress
                }
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {
                // 处理地址查询结果（如果需要）
            }
        })
        val regeocodeQuery =
            RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200f, "autonavi")
        geocodeSearch.getFromLocationAsyn(regeocodeQuery)
    }

    // 提供搜索方法（可选）
    private fun searchByKeyword(keyword: String) {
        val query = InputtipsQuery(keyword, "")
        val inputTips = Inputtips(this, query)
        inputTips.setInputtipsListener { tips, rCode ->
        }
        inputTips.requestInputtipsAsyn() // 异步请求
    }

    // 当用户选择某个搜索结果时调用（可选）
    fun onSearchResultSelected(tip: Tip) {
        val latLng = LatLng(tip.point.latitude, tip.point.longitude)
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        updateMarker(latLng)
        searchAddress(latLng)
    }

    // 确认选择后返回所选位置
    fun onConfirmClick() {
        val resultIntent = Intent()
        // The !! throws if no point has been selected yet, and the address extra may be null if
        // the lookup has not finished.
        resultIntent.putExtra("latitude", selectedLatLng!!.latitude)
        resultIntent.putExtra("longitude", selectedLatLng!!.longitude)
        resultIntent.putExtra("address", selectedAddress) // 地址
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
