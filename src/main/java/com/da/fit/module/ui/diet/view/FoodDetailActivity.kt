/*
 * Shows one food's details, loaded by the id in the launching intent, and lets the user switch the
 * serving unit, toggle a collected flag and open related foods. initView reads the id and sets up
 * the three lists. initData asks DietViewModel for the detail, and the observer in
 * initDataObserver passes each result to setFoodDetailData, which stores it, rebuilds the unit and
 * related lists and draws the selected unit. Every nutrition figure is a base value from
 * FoodDetailBean scaled by getUnitRatio, so picking a unit only re-runs setSelectedUnitInfo and
 * sends no new request.
 */
package com.da.fit.module.ui.diet.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityFoodDetailBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.diet.adapter.FoodDetailUnitAdapter
import com.da.fit.module.ui.diet.adapter.FoodNarElaAdapter
import com.da.fit.module.ui.diet.adapter.FoodRelationAdapter
import com.da.fit.module.ui.diet.bean.FoodDetailBean
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.bean.FoodNutrientItem
import com.da.fit.module.ui.diet.bean.RelatedFood
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import java.math.BigDecimal

class FoodDetailActivity : BaseLifeCycleActivity<DietViewModel, ActivityFoodDetailBinding>() {
    private lateinit var myTitleView: MyTitleView
    /**
     * Stays 0 when the intent has no "id" extra, and initData then sends no request.
     */
    private var mFoodId: Int = 0
    /**
     * Null until the first detail arrives, so before that collect taps do nothing and unit taps
     * only move the highlight. It also holds the collected flag that both collect observers
     * change.
     */
    private var mFoodDetailInfo: FoodDetailBean? = null

    /**
     * Each adapter wraps the same list instance it is built with. Code changes these lists in
     * place and then calls notifyDataSetChanged; it never swaps them for new lists.
     */
    private val mFoodUnitList = arrayListOf<FoodListBean.FoodEnergy>()
    private val mFoodUnitAdapter by lazy {
        FoodDetailUnitAdapter(mFoodUnitList)
    }

    private val mFoodNutEleList = arrayListOf<FoodNutrientItem>()
    private val mFoodNutEleAdapter by lazy {
        FoodNarElaAdapter(mFoodNutEleList)
    }

    private val mFoodRelationList = arrayListOf<RelatedFood>()
    private val mFoodRelationAdapter by lazy {
        FoodRelationAdapter(mFoodRelationList)
    }

    override fun initView() {
        mFoodId = intent.getIntExtra("id", 0)
        initToolBar()
        initFoodUnitRv()
        initFoodNutEleRv()
        initFoodRelationRv()

        mViewBinding.collectImg.setOnClickListener { setFoodCollect() }
    }

    override fun initData() {
        if (mFoodId > 0) {
            mViewModel.getFoodDetail(mFoodId)
        }
    }

    override fun initDataObserver() {
        // Every new detail result replaces all shown data, including the unit list and the current
        // unit selection.
        mViewModel.mFoodDetailInfo.observe(this) {
            setFoodDetailData(it)
        }
        mViewModel.mCollectFoodInfo.observe(this) {
            // The flag is changed only after the server answers 200, so the icon follows the
            // server state and not the tap.
            if (it.code == 200) {
                mFoodDetailInfo?.isCollect = 1
                setFoodCollectStatus()
            }
        }
        // Mirrors the collect observer. A failed cancel leaves the flag and the icon unchanged.
        mViewModel.mCancelCollectFoodInfo.observe(this) {
            if (it.code == 200) {
                mFoodDetailInfo?.isCollect = 0
                setFoodCollectStatus()
            }
        }
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(com.da.fit.R.id.title))
        myTitleView.setTitleText("食物详情")
        myTitleView.setTitleLeftButton(this)
        myTitleView.setBackgroundResource(com.da.fit.R.color.white)
    }

    private fun initFoodUnitRv() {
        mViewBinding.rvFoodUnit.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Horizontal strip. Item widths are set later in refreshFoodUnitList so that at most
            // four units fill the width.
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = mFoodUnitAdapter
        }
        // Single selection: every unit is cleared first and then only the tapped one is set, so
        // exactly one item has isSelected == 1.
        mFoodUnitAdapter.setOnItemClickListener { adapter, view, position ->
            for (foodNap in mFoodUnitList) {
                foodNap.isSelected = 0
            }
            mFoodUnitList[position].isSelected = 1
            mFoodUnitAdapter.notifyDataSetChanged()

            // Selection is kept even before the detail loads, but the figures are redrawn only
            // once mFoodDetailInfo is set.
            mFoodDetailInfo?.let { foodDetailBean ->
                setSelectedUnitInfo(foodDetailBean, mFoodUnitList[position])
            }
        }
    }

    private fun initFoodNutEleRv() {
        mViewBinding.rvNutritionalElements.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context)
            adapter = mFoodNutEleAdapter
        }
    }

    private fun initFoodRelationRv() {
        mViewBinding.rvFoodRelation.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context)
            adapter = mFoodRelationAdapter
        }
        // Opens a new instance of this same screen for the related food. It uses the same "id"
        // extra that initView reads, so the current screen stays on the back stack.
        mFoodRelationAdapter.setOnItemClickListener { adapter, view, position ->
            val relatedFood = mFoodRelationList[position]
            startActivity(Intent(this, FoodDetailActivity::class.java).apply {
                putExtra("id", relatedFood.foodId)
            })
        }
    }

    private fun setFoodDetailData(foodDetail: FoodDetailBean) {
        mFoodDetailInfo = foodDetail

        // The rating, name and collect icon are set before the unit list is built. The figures can
        // only be drawn after setFoodUnitData has chosen a selected unit.
        setHealthLevel(foodDetail.pingji)
        mViewBinding.foodNameTv.text = foodDetail.foodName
        setFoodCollectStatus()

        // A null or blank URL shows the default image directly. Otherwise the same default image
        // is passed to Glide as the placeholder.
        if (!foodDetail.foodImgUrl.isNullOrBlank()) {
            GlideUtils.showImageView(
                this,
                com.da.fit.R.mipmap.logo_default_food_img,
                foodDetail.foodImgUrl,
                mViewBinding.foodCoverImg
            )
        } else {
            mViewBinding.foodCoverImg.setImageResource(com.da.fit.R.mipmap.logo_default_food_img)
        }

        setFoodUnitData(foodDetail)
        setFoodRelationData(foodDetail)

        // setFoodUnitData marks one unit as selected whenever the list is not empty. The figures
        // stay unchanged only when there are no units at all.
        val selectedUnitInfo = mFoodUnitList.firstOrNull { it.isSelected == 1 }
        if (selectedUnitInfo != null) {
            setSelectedUnitInfo(foodDetail, selectedUnitInfo)
        }
    }

    private fun setHealthLevel(pingji: String?) {
        // Null, an empty string or any letter other than A to E (upper or lower case) hides the
        // whole rating row.
        if (pingji == null) {
            mViewBinding.foodHealthLevelLl.visibility = View.GONE
            return
        }
        when (pingji) {
            "A", "a" -> {
                mViewBinding.foodHealthLevelLl.visibility = View.VISIBLE
                mViewBinding.foodHealthImg.setImageResource(com.da.fit.R.mipmap.icon_health_a)
            }

            "B", "b" -> {
                mViewBinding.foodHealthLevelLl.visibility = View.VISIBLE
                mViewBinding.foodHealthImg.setImageResource(com.da.fit.R.mipmap.icon_health_b)
            }

            "C", "c" -> {
                mViewBinding.foodHealthLevelLl.visibility = View.VISIBLE
                mViewBinding.foodHealthImg.setImageResource(com.da.fit.R.mipmap.icon_health_c)
            }

            "D", "d" -> {
                mViewBinding.foodHealthLevelLl.visibility = View.VISIBLE
                mViewBinding.foodHealthImg.setImageResource(com.da.fit.R.mipmap.icon_health_d)
            }

            "E", "e" -> {
                mViewBinding.foodHealthLevelLl.visibility = View.VISIBLE
                mViewBinding.foodHealthImg.setImageResource(com.da.fit.R.mipmap.icon_health_e)
            }

            else -> {
                mViewBinding.foodHealthLevelLl.visibility = View.GONE
            }
        }
    }

    /**
     * Sends collect or cancel according to the current flag, but does not flip the flag itself.
     * The flag only changes when the matching observer sees code 200, so a fast second tap sends
     * the same request again.
     */
    private fun setFoodCollect() {
        val foodDetail = mFoodDetailInfo ?: return
        if (foodDetail.foodId <= 0) {
            return
        }
        if (foodDetail.isCollect == 1) {
            mViewModel.cancelCollectFood(foodDetail.foodId)
        } else {
            mViewModel.collectFood(foodDetail.foodId)
        }
    }

    private fun setFoodCollectStatus() {
        val isCollected = mFoodDetailInfo?.isCollect == 1
        if (isCollected) {
            mViewBinding.collectImg.setImageResource(com.da.fit.R.mipmap.icon_had_collect)
        } else {
            mViewBinding.collectImg.setImageResource(com.da.fit.R.mipmap.icon_un_collect)
        }
    }

    private fun setFoodUnitData(foodDetail: FoodDetailBean) {
        mFoodUnitList.clear()

        // Builds a default unit from the food's base weight and base unit, and selects it. Its
        // nutrient values equal the base values, so its ratio is 1.0.
        if (foodDetail.basicWeight > 0 && foodDetail.basicUnit.isNotBlank()) {
            val defaultUnit = FoodListBean.FoodEnergy().apply {
                basicWeight = foodDetail.basicWeight
                weight = foodDetail.basicWeight.toDouble()
                calories = foodDetail.calories
                carbohydrate = foodDetail.carbohydrate
                fat = foodDetail.fat
                foodId = foodDetail.foodId
                protein = foodDetail.protein
                isSelected = 1
                unit = foodDetail.basicUnit
            }
            mFoodUnitList.add(defaultUnit)
        }

        // Server units are skipped when their label matches one already in the list. For example,
        // a server entry of weight 100.0 and unit "g" gives "100g" and is dropped if the default
        // unit is also 100 g. Units that are added are deselected, so the default unit keeps the
        // selection.
        foodDetail.foodEnergyList?.forEach { foodUnit ->
            val isExist = mFoodUnitList.any { getUnitText(it) == getUnitText(foodUnit) }
            if (!isExist) {
                foodUnit.isSelected = 0
                mFoodUnitList.add(foodUnit)
            }
        }

        // Covers the case with no default unit, where the first server unit becomes selected.
        if (mFoodUnitList.none { it.isSelected == 1 } && mFoodUnitList.isNotEmpty()) {
            mFoodUnitList[0].isSelected = 1
        }

        refreshFoodUnitList()
    }

    private fun setFoodRelationData(foodDetail: FoodDetailBean) {
        mFoodRelationList.clear()
        // Hides the related section when the list is null or empty. The list is still cleared and
        // notified so old entries from an earlier result disappear.
        val relatedFoodList = foodDetail.relatedFoodList
        if (!relatedFoodList.isNullOrEmpty()) {
            mViewBinding.foodRelationLl.visibility = View.VISIBLE
            mFoodRelationList.addAll(relatedFoodList)
        } else {
            mViewBinding.foodRelationLl.visibility = View.GONE
        }
        mFoodRelationAdapter.notifyDataSetChanged()
    }

    private fun refreshFoodUnitList() {
        // Posted so the RecyclerView has a measured width. Before layout its width is 0, and then
        // setItemWidth is skipped but the list is still notified.
        mViewBinding.rvFoodUnit.post {
            val recyclerView = mViewBinding.rvFoodUnit
            // Splits the inner width among at most four items, and an empty list counts as one.
            // For example, with a 1000 px width and no padding: six units give 250 px each, and
            // two units give 500 px each.
            val visibleCount = minOf(mFoodUnitList.size.coerceAtLeast(1), 4)
            val availableWidth =
                recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
            if (availableWidth > 0) {
                mFoodUnitAdapter.setItemWidth(availableWidth / visibleCount)
            }
            mFoodUnitAdapter.notifyDataSetChanged()
        }
    }

    private fun setSelectedUnitInfo(
        foodDetail: FoodDetailBean,
        unitInfo: FoodListBean.FoodEnergy
    ) {
        // Example: base weight 100, and the unit has basicWeight 0 and weight 250, so the ratio is
        // 2.5. Base calories of 52 then show as 130.
        val ratio = getUnitRatio(foodDetail, unitInfo)
        val calories = (foodDetail.calories * ratio).toInt()
        val carbohydrate = foodDetail.carbohydrate * ratio
        val protein = foodDetail.protein * ratio
        val fat = foodDetail.fat * ratio
        val nutrientPercent =
            nutrientWeightPercents(carbohydrate, protein, fat)

        mViewBinding.caloriesTv.text = calories.toString()
        mViewBinding.carbohydrateNumTv.text = formatWeight(carbohydrate)
        mViewBinding.proteinNumTv.text = formatWeight(protein)
        mViewBinding.fatNumTv.text = formatWeight(fat)
        // Shows calories divided by 3.5, truncated. For 130 calories, 130 / 3.5 = 37.14, so the
        // text is "37".
        mViewBinding.workTimeTv.text = (calories / 3.5).toInt().toString()

        // Percentages are shares of the combined carbohydrate, protein and fat weight, not of
        // energy. They add up to 100 unless all three are zero.
        mViewBinding.pgbCarbohydrate.progress = nutrientPercent[0]
        mViewBinding.pgbProtein.progress = nutrientPercent[1]
        mViewBinding.pgbFat.progress = nutrientPercent[2]
        mViewBinding.carbohydratePercentageTv.text = "${nutrientPercent[0]}%"
        mViewBinding.proteinpercentageTv.text = "${nutrientPercent[1]}%"
        mViewBinding.fatPercentageTv.text = "${nutrientPercent[2]}%"

        val nutrientList = buildNutrientList(foodDetail, ratio)
        // Hides the whole micronutrient section when every scaled value is exactly 0.0.
        val hasNutrientValue = nutrientList.any { it.value != 0.0 }

        mViewBinding.nutritionalElementsTitleRl.visibility =
            if (hasNutrientValue) View.VISIBLE else View.GONE
        mViewBinding.rvNutritionalElements.visibility =
            if (hasNutrientValue) View.VISIBLE else View.GONE

        mFoodNutEleList.clear()
        if (hasNutrientValue) {
            mFoodNutEleList.addAll(nutrientList)
        }
        mFoodNutEleAdapter.notifyDataSetChanged()
    }

    private fun getUnitRatio(
        foodDetail: FoodDetailBean,
        unitInfo: FoodListBean.FoodEnergy
    ): Double {
        // A base weight of zero or less turns off scaling, so every unit shows the base values.
        val basicWeight = foodDetail.basicWeight.toDouble()
        if (basicWeight <= 0) {
            return 1.0
        }
        // Prefers the unit's integer basicWeight, then its double weight, and otherwise falls back
        // to the base weight, which gives a ratio of 1.0. getUnitText checks weight before
        // basicWeight instead.
        val unitWeight = when {
            unitInfo.basicWeight > 0 -> unitInfo.basicWeight.toDouble()
            unitInfo.weight > 0 -> unitInfo.weight
            else -> basicWeight
        }
        return unitWeight / basicWeight
    }

    private fun buildNutrientList(foodDetail: FoodDetailBean, ratio: Double): List<FoodNutrientItem> {
        return listOf(
            FoodNutrientItem("纤维素", foodDetail.v * ratio, "g"),
            FoodNutrientItem("维生素A", foodDetail.va * ratio, "ug"),
            FoodNutrientItem("维生素C", foodDetail.vc * ratio, "mg"),
            FoodNutrientItem("维生素E", foodDetail.ve * ratio, "mg"),
            FoodNutrientItem("胡萝卜素", foodDetail.vhuluobosu * ratio, "ug"),
            FoodNutrientItem("硫胺素", foodDetail.vliulansu * ratio, "mg"),
            FoodNutrientItem("核黄素", foodDetail.vhehuangsu * ratio, "mg"),
            FoodNutrientItem("烟酸", foodDetail.yansuan * ratio, "mg"),
            FoodNutrientItem("胆固醇", foodDetail.danguchun * ratio, "mg"),
            FoodNutrientItem("镁", foodDetail.mei * ratio, "mg"),
            FoodNutrientItem("钙", foodDetail.gai * ratio, "mg"),
            FoodNutrientItem("铁", foodDetail.tie * ratio, "mg"),
            FoodNutrientItem("锌", foodDetail.xin * ratio, "mg"),
            FoodNutrientItem("铜", foodDetail.tong * ratio, "mg"),
            FoodNutrientItem("锰", foodDetail.meng * ratio, "mg"),
            FoodNutrientItem("钾", foodDetail.jia * ratio, "mg"),
            FoodNutrientItem("磷", foodDetail.lin * ratio, "mg"),
            FoodNutrientItem("钠", foodDetail.na * ratio, "mg"),
            FoodNutrientItem("硒", foodDetail.xi * ratio, "ug")
        )
    }

    private fun formatWeight(value: Double): String {
        return "${formatNumber(value)}g"
    }

    private fun formatNumber(value: Double): String {
        // Strips trailing zeros without scientific notation: 100.0 becomes "100" rather than
        // "1E+2", and 12.50 becomes "12.5". There is no rounding, so long fractions are shown in
        // full.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
    }

    private fun getUnitText(foodUnit: FoodListBean.FoodEnergy): String {
        val unitWeight = if (foodUnit.weight > 0) {
            foodUnit.weight
        } else {
            foodUnit.basicWeight.toDouble()
        }
        return "${formatNumber(unitWeight)}${foodUnit.unit}"
    }

    private fun nutrientWeightPercents(carbohydrate: Double, protein: Double, fat: Double): IntArray {
        val totalWeight = carbohydrate + protein + fat
        // A total of zero or less returns all zeros, which also avoids dividing by zero.
        if (totalWeight <= 0) {
            return intArrayOf(0, 0, 0)
        }

        val ratios = doubleArrayOf(
            carbohydrate * 100.0 / totalWeight,
            protein * 100.0 / totalWeight,
            fat * 100.0 / totalWeight
        )

        val percents = intArrayOf(
            ratios[0].toInt(),
            ratios[1].toInt(),
            ratios[2].toInt()
        )
        // Hand out the points lost to truncation, largest fractional part first, so the sum is 100
        var remainder = 100 - percents.sum()
        // Example: 1, 1 and 1 give 33.33 each, truncated to 33, so 1 point is left over. The
        // fractional parts tie, and the stable sort keeps index order, so carbohydrate gets the
        // point: 34, 33, 33.
        ratios.indices
            .sortedByDescending { ratios[it] - percents[it] }
            .forEach { index ->
                if (remainder > 0) {
                    percents[index]++
                    remainder--
                }
            }
        return percents
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
