/*
 * Lets the user pick foods for one meal of a diet day and submit them together as a record. Launch
 * extras name the day, meal group, choose mode, plan flag and plan id. initData loads the user
 * info, whose observer sets the VIP flag on the category adapter and then requests the category
 * list; that list's observer adds fixed categories and builds one FoodTypeFragment page per
 * category, so a category's list index is also its pager index. Picked foods arrive as RxBus
 * ChooseFoodEvent posts and are merged into mSelectFoodList, which drives the selected list, the
 * summary texts and the submitted payload, and each pick flies the food image toward the basket
 * icon. Submitting calls recordDietFood, and on code 200 the observer sets result 101 and
 * finishes.
 */
package com.da.fit.module.ui.diet.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ChooseFoodEvent
import com.da.fit.common.event.GoMyFoodEvent
import com.da.fit.common.event.SearchFoodEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.BaseEditText
import com.da.fit.databinding.ActivityChooseFoodBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.adapter.FoodSelectedAdapter
import com.da.fit.module.ui.action.bean.CommonTypeBean.CommonTypeBeanItem
import com.da.fit.module.ui.diet.adapter.FoodTypeAdapter
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.bean.RecordFoodBean
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ChooseFoodActivity :
    BaseLifeCycleActivity<DietViewModel, ActivityChooseFoodBinding>() {
    /**
     * Index of the category last tapped in the category list; only the category click handler
     * writes it.
     */
    private var mPosition = 0
    /**
     * Stays 0 when no id extra is present, because getInt defaults to 0, and isChecked then
     * refuses to submit.
     */
    private var mUserEatDayId = 0
    private var mGroupType = ""
    /**
     * The default 1 survives only when there are no extras at all; otherwise getInt returns 0 for
     * a missing key. The value is passed unchanged to every page.
     */
    private var mChooseType = 1
    /**
     * Any nonzero value puts the 计划推荐 category at index 0 and shifts every other category, and its
     * page, down by one.
     */
    private var mHasExcutePlan = 1
    private var mEatPlanId: Int? = 0
    private var mVpAdapter: ActionViewPagerAdapter? = null
    /**
     * Holds one page per entry of mFoodTypeList, in the same order, which is what lets category
     * indices drive the pager.
     */
    private val mFragment: ArrayList<Fragment> = ArrayList()
    private var mUserInfoBean: RooFitUserInfoBean = RooFitUserInfoBean()
    /**
     * The lazy adapter keeps this exact list instance, so the code clears and refills it in place
     * instead of reassigning it.
     */
    private var mFoodTypeList: ArrayList<CommonTypeBeanItem> = ArrayList()
    private val mFoodTypeAdapter: FoodTypeAdapter by lazy {
        FoodTypeAdapter(mFoodTypeList)
    }

    /**
     * Same object the selected adapter displays; deletions by adapter position index straight into
     * it.
     */
    private var mSelectFoodList: ArrayList<FoodListBean.Row> = ArrayList()
    private val mSelectedAdapter: FoodSelectedAdapter by lazy {
        FoodSelectedAdapter(mSelectFoodList)
    }

    /**
     * Extras are read before any view setup. The summary is drawn once here so the bar starts at
     * zero foods and zero calories.
     */
    override fun initView() {
        intent.extras?.let {
            mUserEatDayId = it.getInt("id")
            mGroupType = it.getString("groupType","")
            mChooseType = it.getInt("type")
            mHasExcutePlan = it.getInt("isHasExcutePlan")
            mEatPlanId = it.getInt("eatPlanId")
        }
        initRv()
        initSearchEt()
        initListener()
        updateSelectedSummary()
    }

    /**
     * Only user info is requested here. The category list is fetched from that response's
     * observer, so pages are built only after the membership flag is known.
     */
    override fun initData() {
        mViewModel.getAppUserInfo()
    }


    override fun initDataObserver() {
        // On a non-200 response nothing further runs: categories are never requested, the pager
        // stays empty and search stays disabled.
        mViewModel.mAppUserInfo.observe(this) {
            if (it.code == 200) {
                mUserInfoBean = it.data
                // Any nonzero isMember counts as VIP.
                if(mUserInfoBean.isMember != 0) mFoodTypeAdapter.setIsVip(true)
                else mFoodTypeAdapter.setIsVip(false)
                mViewModel.getFoodTypeList()
                mFoodTypeAdapter.notifyDataSetChanged()
            }
        }
        // Fixed categories come first, then the fetched ones. For example, with mHasExcutePlan = 1
        // the order starts 计划推荐, 常见, 搜索, 自定义; with 0 it starts at 常见.
        mViewModel.mFoodTypeListInfo.observe(this) {
            val changyongType = CommonTypeBeanItem()
            changyongType.dictValue = "-10"
            changyongType.dictLabel = "常见"

            val searchType = CommonTypeBeanItem()
            searchType.dictValue = "-9"
            searchType.dictLabel = "搜索"

            val recommendType = CommonTypeBeanItem()
            recommendType.dictValue = "-8"
            recommendType.dictLabel = "计划推荐"

            val myType = CommonTypeBeanItem()
            myType.dictValue = "0"
            myType.dictLabel = "自定义"

            val starType = CommonTypeBeanItem()
            starType.dictValue = "-11"
            starType.dictLabel = "收藏"

            val loseFatType = CommonTypeBeanItem()
            loseFatType.dictValue = "-1"
            loseFatType.dictLabel = "减脂减肥"

            val gainType = CommonTypeBeanItem()
            gainType.dictValue = "-2"
            gainType.dictLabel = "增肌增重"

            // Clearing first keeps a repeated emission from stacking a second copy of the fixed
            // categories.
            mFoodTypeList.clear()
            if (mHasExcutePlan != 0) {
                mFoodTypeList.add(recommendType)
            }
            mFoodTypeList.add(changyongType)
            mFoodTypeList.add(searchType)
            mFoodTypeList.add(myType)
            mFoodTypeList.add(starType)
            mFoodTypeList.add(loseFatType)
            mFoodTypeList.add(gainType)
            mFoodTypeList.addAll(it)
            // The list always has the fixed entries by now, so index 0 exists; it matches the
            // pager's start page set in initVp.
            mFoodTypeList[0].isSelected = true
            mFoodTypeAdapter.notifyDataSetChanged()
            initVp()
        }
        mViewModel.mRecordDietFoodInfo.observe(this) {
            dismissLoadingNoDelay()
            if (it.code == 200) {
                setResult(101)
                finish()
                ToastUtil.showToast(this, "记录饮食成功")
            }
        }
    }

    /**
     * Handles a food picked inside a page: merge it, refresh the list, show the bottom bar,
     * animate and recount.
     */
    @Subscribe
    fun getChoosedFood(even: ChooseFoodEvent) {
        addOrMergeFood(even.foodInfo)
        mSelectedAdapter.notifyDataSetChanged()
        getMViewBinding().clSelectedFoodList.visibility = View.VISIBLE
        // The animation is posted so it runs after layout. The bar was just made visible, and the
        // basket image's screen position is the animation's end point.
        getMViewBinding().clSelectedFoodList.post {
            val foodTypeFragment = mFragment.getOrNull(getMViewBinding().vpActionApparatus.currentItem) as? FoodTypeFragment
            // A null start point, whether the page is not a FoodTypeFragment or reports nothing,
            // makes the animation start from the root's centre.
            val startPoint = foodTypeFragment?.getFoodAnimationStart(even.foodInfo.foodId)
            startFallingAnimation(even.foodInfo, startPoint)
        }
        updateSelectedSummary()
    }

    /**
     * Jumps to the category labelled 自定义. If several match, the last one wins; if none match,
     * position stays 0 and the first category is selected.
     */
    @Subscribe
    fun goMyFoodType(event: GoMyFoodEvent) {
        var position = 0
        for (i in 0 until mFoodTypeList.size) {
            mFoodTypeList[i].isSelected = false
            if (mFoodTypeList[i].dictLabel.equals("自定义")) {
                position = i
            }
        }
        if (mFoodTypeList.isEmpty()) {
            return
        }
        mFoodTypeList[position].isSelected = true
        getMViewBinding().vpActionApparatus.setCurrentItem(position)
        mFoodTypeAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.add_food_img).setOnClickListener {
            startActivity(Intent(this, CreateFoodActivity::class.java))
        }
        // Tapping the bottom bar toggles the expanded selection panel; close_tv and a tap on the
        // panel itself only hide it.
        findViewById<ConstraintLayout>(R.id.cl_selected_food_list).setOnClickListener {
            if (findViewById<RelativeLayout>(R.id.rl_selected_action_list).visibility
                == View.VISIBLE
            ) {
                findViewById<RelativeLayout>(R.id.rl_selected_action_list).visibility =
                    View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_selected_action_list).visibility =
                    View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.close_tv).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_selected_action_list).visibility =
                View.GONE
        }
        findViewById<RelativeLayout>(R.id.rl_selected_action_list).setOnClickListener {
            findViewById<RelativeLayout>(R.id.rl_selected_action_list).visibility =
                View.GONE
        }
        findViewById<ConstraintLayout>(R.id.cl_bottom_food).setOnClickListener {
            // 拦截点击，防止穿透到下层视图
        }
        // Each selected row is copied into a RecordFoodBean, with foodImgUrl sent as foodCoverImg.
        // The loading shown here is dismissed in the mRecordDietFoodInfo observer, where a non-200
        // result leaves the screen open.
        findViewById<LinearLayout>(R.id.ll_add_food).setOnClickListener {
            if (isChecked()) {
                showLoading()
                val paramMap: HashMap<String, Any> = HashMap()
                paramMap["userEatDayId"] = mUserEatDayId
                paramMap["groupType"] = mGroupType
                val recordFoodList = ArrayList<RecordFoodBean>()
                mSelectFoodList.forEach {
                    val recordFood = RecordFoodBean()
                    recordFood.userEatDayId = mUserEatDayId
                    recordFood.foodId = it.foodId
                    recordFood.foodName = it.foodName
                    recordFood.weight = it.weight
                    recordFood.basicWeight = it.basicWeight
                    recordFood.unit = it.unit
                    recordFood.calories = it.calories
                    recordFood.carbohydrate = it.carbohydrate
                    recordFood.fat = it.fat
                    recordFood.protein = it.protein
                    recordFood.foodCoverImg = it.foodImgUrl
                    recordFoodList.add(recordFood)
                }
                paramMap["userEatDayCompleteFoodList"] = recordFoodList
                mViewModel.recordDietFood(paramMap)
            }
        }
    }

    /**
     * Missing day id or group is checked before an empty list, so that message takes precedence.
     */
    private fun isChecked(): Boolean {
        if (mUserEatDayId == 0 || mGroupType.isBlank()) {
            ToastUtil.showToast(this, "参数错误，请退出软件重试")
            return false
        } else if (mSelectFoodList.isEmpty()) {
            ToastUtil.showToast(this, "食物列表为空")
            return false
        }
        return true
    }

    private fun initRv() {
        getMViewBinding().rvFoodType.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this.context)
            adapter = mFoodTypeAdapter
        }
        // The tapped index is used directly as the pager index. All flags are cleared and then
        // only the tapped entry is set, so exactly one category stays highlighted.
        mFoodTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CommonTypeBeanItem
            mPosition = position
            getMViewBinding().vpActionApparatus.setCurrentItem(position, true)
            mFoodTypeList.forEach {
                it.isSelected = false
            }
            mFoodTypeList[mPosition].isSelected = true
            mVpAdapter?.notifyDataSetChanged()
            mFoodTypeAdapter.notifyDataSetChanged()
        }
        getMViewBinding().rvSelectedFoodList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this@ChooseFoodActivity)
            adapter = mSelectedAdapter
        }
        mSelectedAdapter.addChildClickViewIds(R.id.delete_btn_tv)
        // Removes by the clicked adapter position, then recomputes the count and calorie summary.
        mSelectedAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.delete_btn_tv) {
                mSelectFoodList.removeAt(i)
                mSelectedAdapter.notifyDataSetChanged()
                updateSelectedSummary()
            }
        }
    }

    /**
     * Both count labels show the same text. Calories are summed over rows that may already be
     * merged, so rows of 120 and 80 give a total of 200.
     */
    private fun updateSelectedSummary() {
        val summary = "已选择${mSelectFoodList.size}个食物"
        findViewById<TextView>(R.id.had_choose_food_tv).text = summary
        findViewById<TextView>(R.id.selected_food_tv).text = summary
        getMViewBinding().chooseFoodCaloriesTv.text =
            "预计摄入 ${mSelectFoodList.sumOf { it.calories }} 千卡"
    }

    /**
     * Rows merge only when both food id and unit match, so the same food in another unit becomes
     * its own row. A new row stores the event's object itself, and later merges mutate it: picking
     * 100 g at 120 and then 50 g at 60 leaves one row of 150 g at 180.
     */
    private fun addOrMergeFood(foodInfo: FoodListBean.Row) {
        val index = mSelectFoodList.indexOfFirst {
            it.foodId == foodInfo.foodId && it.unit == foodInfo.unit
        }
        if (index == -1) {
            mSelectFoodList.add(foodInfo)
        } else {
            val merged = mSelectFoodList[index]
            merged.weight += foodInfo.weight
            merged.calories += foodInfo.calories
            merged.carbohydrate += foodInfo.carbohydrate
            merged.protein += foodInfo.protein
            merged.fat += foodInfo.fat
            merged.basicWeight += foodInfo.basicWeight
        }
    }

    /**
     * Builds one page per category, passing its dictValue (which must be non-null because of !!),
     * the choose mode, the membership flag, the meal group and the plan id.
     */
    private fun initVp() {
        for (i in mFoodTypeList) {
            mFragment.add(
                FoodTypeFragment.getInstance(
                    i.dictValue!!,
                    mChooseType,
                    mUserInfoBean.isMember,mGroupType,mEatPlanId
                )
            )
        }
        mVpAdapter = ActionViewPagerAdapter(mFragment, supportFragmentManager)
        getMViewBinding().vpActionApparatus.adapter = mVpAdapter
        getMViewBinding().vpActionApparatus.currentItem = 0
        getMViewBinding().vpActionApparatus.offscreenPageLimit = 3
        // With swiping off, pages change only through category taps, search and goMyFoodType,
        // which keeps the highlighted category in step with the visible page.
        getMViewBinding().vpActionApparatus.setPagingEnabled(false)
        // Search is enabled only once pages exist, undoing the disable in initSearchEt.
        findViewById<BaseEditText>(R.id.search_et).isEnabled = true
    }

    /**
     * Handles only the IME search action, consuming it with true; every other action returns false
     * and falls through to default handling.
     */
    private fun initSearchEt() {
        findViewById<BaseEditText>(R.id.search_et).isEnabled = false
        findViewById<BaseEditText>(R.id.search_et).setOnEditorActionListener { view, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val imm =
                        view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view!!.windowToken, 0)
                    if (mFoodTypeList.isEmpty()) {
                        ToastUtil.showToast(this, "食物分类加载中，请稍后再试")
                        return@setOnEditorActionListener true
                    }
                    // Search works by switching to the category labelled 搜索 and then broadcasting
                    // the query, so that page must already be built to receive the
                    // SearchFoodEvent.
                    val position = mFoodTypeList.indexOfFirst { it.dictLabel == "搜索" }
                    if (position == -1) {
                        ToastUtil.showToast(this, "搜索分类加载失败，请稍后再试")
                        return@setOnEditorActionListener true
                    }
                    mFoodTypeList.forEach { it.isSelected = false }
                    mFoodTypeList[position].isSelected = true
                    getMViewBinding().vpActionApparatus.setCurrentItem(position)
                    mFoodTypeAdapter.notifyDataSetChanged()
                    // The event is posted onto the pager's message queue, so it goes out after the
                    // page switch has been requested.
                    getMViewBinding().vpActionApparatus.post {
                        RxBus.get().post(SearchFoodEvent(view.text.toString()))
                    }
                    return@setOnEditorActionListener true
                }
                else -> {}
            }
            false
        }
    }

    /**
     * Flies the food image from its position in the current page to the centre of the basket
     * image, shrinking it along the way.
     */
    private fun startFallingAnimation(foodInfo: FoodListBean.Row, startPoint: PointF?) {
        GlideUtils.showImageView(
            this,
            R.mipmap.logo_default_food_img,
            foodInfo.foodImgUrl,
            findViewById(R.id.anim_food_img)
        )
        val rootWidth = findViewById<RelativeLayout>(R.id.rootLayout).width
        val rootHeight = findViewById<RelativeLayout>(R.id.rootLayout).height
        // 获取起点坐标，没有起点时取根布局中心
        val rootLocation = IntArray(2)
        findViewById<RelativeLayout>(R.id.rootLayout).getLocationOnScreen(rootLocation)
        // Screen coordinates are converted to rootLayout-relative ones by subtracting the root's
        // own screen location, and the basket end point is converted the same way.
        val startX = startPoint?.x?.minus(rootLocation[0]) ?: (rootWidth / 2f)
        val startY = startPoint?.y?.minus(rootLocation[1]) ?: (rootHeight / 2f)
        // 计算终点坐标（已选food的图片中心）
        val foodViewLocation = IntArray(2)
        getMViewBinding().chooseFoodImg.getLocationOnScreen(foodViewLocation)
        val foodCenterX = foodViewLocation[0] - rootLocation[0] + getMViewBinding().chooseFoodImg.width / 2f
        val foodCenterY = foodViewLocation[1] - rootLocation[1] + getMViewBinding().chooseFoodImg.height / 2f

        // 创建贝塞尔曲线路径
        val path = Path().apply {
            moveTo(startX, startY)
            // 控制点偏移根布局宽高的四分之一
            cubicTo(startX + rootWidth/4f, startY,
                foodCenterX, startY + rootHeight/4f,
                foodCenterX, foodCenterY)
        }

        val pathMeasure = PathMeasure(path, false)
        val motionAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            startDelay = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                val position = FloatArray(2)
                // Progress is mapped to a distance along the curve; AccelerateInterpolator makes
                // the image speed up as it falls.
                pathMeasure.getPosTan(pathMeasure.length * progress, position, null)

                findViewById<QMUIRadiusImageView>(R.id.anim_food_img).apply {
                    // Subtracting half the view's size centres the image on the curve point.
                    x = position[0] - width / 2f
                    y = position[1] - height / 2f
                    // 添加缩放效果
                    val scale = 1f - progress * 0.7f // 从1缩放到0.3
                    scaleX = scale
                    scaleY = scale
                }
            }
            addListener(object : Animator.AnimatorListener {
                // The image appears only when the animation starts, after the 100 ms delay, and is
                // hidden again at the end.
                override fun onAnimationStart(animation: Animator) {
                    findViewById<QMUIRadiusImageView>(R.id.anim_food_img).apply {
                        visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    findViewById<QMUIRadiusImageView>(R.id.anim_food_img).apply {
                        visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        motionAnimator.start()
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
