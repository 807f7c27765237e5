/*
 * Lets the user pick a city from a bundled JSON asset and hands the choice back to the calling
 * screen. onCreate builds the views and the A–Z index bar first, then loads the data into cityList
 * and letterPositionMap. The adapter and the index bar both read that shared state. Tapping or
 * dragging the index bar looks up a letter's header position and scrolls there. A city click
 * builds a result Intent and finishes the activity.
 */
package com.da.fit.module.ui.explore.view.offline

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.da.fit.R
import com.da.fit.base.view.BaseActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.ui.explore.adapter.CitySelectAdapter
import com.da.fit.module.ui.explore.bean.CitySelectBean
import com.da.fit.module.ui.explore.bean.CitySelectItem

import java.util.Locale

import org.json.JSONObject

/**
 * 城市选择页面
 * 读取 assets/city.json，按 order 分组展示（同 order 字母内按 name 排序）
 * 右侧索引条点击/滑动可快速定位到对应字母区域
 * 选中城市后通过结果返回给上级页面
 */
class CitySelectActivity : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var indexLl: LinearLayout
    private lateinit var letterOverlayTv: TextView
    private lateinit var layoutManager: LinearLayoutManager

    // 分组后的城市数据列表（包含 Section 标题和城市项）
    private val cityList = ArrayList<CitySelectItem>()

    // 字母 -> 该字母分组第一项在 cityList 中的位置
    private val letterPositionMap = HashMap<String, Int>()

    // 完整字母表（用于右侧索引条）
    private val letters = ('A'..'Z').map { it.toString() }

    /**
     * The adapter holds the same cityList instance, so refilling that list and calling
     * notifyDataSetChanged is enough to show the new data.
     */
    private val cityAdapter: CitySelectAdapter by lazy {
        CitySelectAdapter(cityList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_select)
        initView()
        loadCityData()
    }

    private fun initView() {
        findViewById<View>(R.id.back_iv).setOnClickListener { finish() }

        recyclerView = findViewById(R.id.city_rv)
        indexLl = findViewById(R.id.index_ll)
        letterOverlayTv = findViewById(R.id.letter_overlay_tv)

        layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = cityAdapter

        // 城市项点击回调
        cityAdapter.onCityClick = { city ->
            finishWithCity(city)
        }

        initIndexBar()
    }

    /**
     * 动态创建右侧字母索引条的 TextView
     */
    private fun initIndexBar() {
        indexLl.removeAllViews()
        letters.forEach { letter ->
            val tv = TextView(this).apply {
                text = letter
                gravity = Gravity.CENTER
                textSize = 10f
                setTextColor(Color.parseColor("#65636C"))
                // Each view gets zero height and weight 1, so the 26 letters split the bar's
                // height evenly.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
                setOnClickListener { scrollToLetter(letter) }
            }
            indexLl.addView(tv)
        }

        // 触摸滑动索引条快速跳转
        indexLl.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    val height = indexLl.height
                    val y = event.y
                    // The touch's y position is mapped to a letter slot. For example, with height
                    // 520 and y 130, 130/520*26 gives 6.5, which truncates to 6, or "G". coerceIn
                    // keeps the index in range when the finger drags above or below the bar.
                    val index = (y / height * letters.size).toInt()
                        .coerceIn(0, letters.size - 1)
                    val letter = letters[index]
                    showLetterOverlay(letter)
                    scrollToLetter(letter)
                    // Returning true consumes ACTION_DOWN, so the bar keeps receiving the MOVE and
                    // UP events that follow.
                    true
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    letterOverlayTv.visibility = View.GONE
                    true
                }

                else -> false
            }
        }
    }

    /**
     * 读取 assets/city.json 并按 order 分组排序
     */
    private fun loadCityData() {
        val json: String = try {
            assets.open("city.json").use { inputStream ->
                inputStream.bufferedReader().use { it.readText() }
            }
        } catch (e: Exception) {
            ToastUtil.showToast(this, "城市数据加载失败")
            finish()
            // Returning here skips parsing, because there is no text to parse after a failed read.
            return
        }

        try {
            val jsonObject = JSONObject(json)
            val allCities = ArrayList<CitySelectBean>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Entries whose value is not a JSON object are skipped.
                val obj = jsonObject.optJSONObject(key) ?: continue
                val order = obj.optString("order", "#").uppercase(Locale.getDefault())
                // Only the first character is kept, and anything outside A–Z becomes "#". For
                // example, "bj" becomes "B", "9x" becomes "#", and a missing order falls back to
                // "#".
                val letter = order.take(1).takeIf { it in letters } ?: "#"
                allCities.add(
                    CitySelectBean(
                        name = key,
                        order = letter,
                        code = obj.optString("code"),
                        provinceCode = obj.optString("provinceCode"),
                        lat = obj.optDouble("lat"),
                        lng = obj.optDouble("lng")
                    )
                )
            }

            // 构建分组列表：先按字母排序，组内按城市 name 排序
            cityList.clear()
            letterPositionMap.clear()

            // Sorting by key puts the "#" group before "A", because '#' sorts below the letters.
            // The index bar has no "#" entry, so that group can only be reached by scrolling.
            val grouped = allCities.groupBy { it.order }.toSortedMap()
            grouped.forEach { (letter, cities) ->
                letterPositionMap[letter] = cityList.size
                cityList.add(CitySelectItem(title = letter, isHeader = true))
                // Names are sorted in plain String order, that is by character code.
                cities.sortedBy { it.name }.forEach { city ->
                    cityList.add(CitySelectItem(title = city.name, city = city))
                }
            }
            cityAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            ToastUtil.showToast(this, "城市数据加载失败")
            finish()
        }
    }

    /**
     * 快速定位到指定字母对应的列表位置
     */
    private fun scrollToLetter(letter: String) {
        // Letters with no cities have no entry in the map, so tapping them does nothing.
        val position = letterPositionMap[letter] ?: return
        // An offset of 0 places the letter's header at the top of the list.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * 显示滑动放大字母提示
     */
    private fun showLetterOverlay(letter: String) {
        letterOverlayTv.text = letter
        letterOverlayTv.visibility = View.VISIBLE
    }

    /**
     * 选中城市后返回上级页面
     */
    private fun finishWithCity(city: CitySelectBean) {
        val intent = Intent().apply {
            putExtra("city", city.name)
            putExtra("name", city.name)
            putExtra("address", city.name)
            putExtra("code", city.code)
            putExtra("provinceCode", city.provinceCode)
            // optDouble yields NaN when lat or lng is missing from the JSON.
            putExtra("latitude", city.lat)
            putExtra("longitude", city.lng)
        }
        // The result code is 101, not RESULT_OK, so the caller must check for 101 to read these
        // extras.
        setResult(101, intent)
        finish()
    }
}
