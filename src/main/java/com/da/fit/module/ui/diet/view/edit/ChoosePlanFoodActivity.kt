/*
 * Lets the user pick foods from category tabs and add them to one meal group of a diet-plan day.
 * Loading runs as a chain: initData asks for user info, and its observer requests the food types.
 * The type observer builds the tab list and a matching non-swipeable pager with one
 * FoodTypeFragment per tab, and only then enables the search box. Picks arrive through the
 * @Subscribe handlers, are merged into mSelectFoodList and fly into the bottom bar. The add button
 * sends the whole list to addDietPlanFoodList, and the activity finishes on success.
 */
package com.da.fit.module.ui.diet.view.edit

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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ChooseFoodEvent
import com.da.fit.common.event.GoMyFoodEvent
import com.da.fit.common.event.SearchFoodEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.ActivityChooseFoodBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.adapter.FoodSelectedAdapter
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.diet.adapter.FoodTypeAdapter
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.view.CreateFoodActivity
import com.da.fit.module.ui.diet.view.FoodTypeFragment
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.exercise.adapter.ActionViewPagerAdapter
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * mViewModel, mViewBinding and the loading helpers used below are not declared here and come from
 * the base class.
 */
class ChoosePlanFoodActivity :
    BaseLifeCycleActivity<DietViewModel, ActivityChooseFoodBinding>() {

    private var mEatDayGroupId: Int = 0//餐分组id
    private var mEatDayId: Int = 0//饮食计划一天id
    private var mEatPlanId: Int = 0
    /**
     * Count of foods the group already holds, read from the intent; getAddFoodParams numbers new
     * foods after it.
     */
    private var mFoodCount: Int = 0

    private var mPosition = 0
    private var mVpAdapter: ActionViewPagerAdapter? = null

    /**
     * Passed unchanged to every FoodTypeFragment built in initVp.
     */
    private var mGroupType = ""
    /**
     * Stays a default bean until user info arrives; its isMember value is handed to the fragments,
     * which is why the pager is built only after that response.
     */
    private var mUserInfoBean = RooFitUserInfoBean()
    /**
     * The adapter keeps a reference to this list, and the list is only changed in place, never
     * reassigned. Tab index here equals page index in the pager.
     */
    private var mFoodTypeList = arrayListOf<CommonTypeBean.CommonTypeBeanItem>()
    private val mFoodTypeAdapter: FoodTypeAdapter by lazy {
        FoodTypeAdapter(mFoodTypeList)
    }

    /**
     * Backs mSelectedAdapter the same way; it is the single source for the bottom bar, the calorie
     * total and the request body.
     */
    private var mSelectFoodList = arrayListOf<FoodListBean.Row>()
    private val mSelectedAdapter: FoodSelectedAdapter by lazy {
        FoodSelectedAdapter(mSelectFoodList)
    }

    /**
     * One fragment per entry of mFoodTypeList, in the same order, so a tab position can be used
     * directly as a pager index.
     */
    private val mFragment = ArrayList<Fragment>()


    override fun initView() {
        // Bundle.getInt gives 0 for a missing key, and isChecked later rejects a 0 id. A missing
        // intent leaves all three ids at 0.
        intent.extras?.let {
            mEatDayGroupId = it.getInt("eatDayGroupId")
            mEatDayId = it.getInt("eatDayId")
            mEatPlanId = it.getInt("eatPlanId")
            mGroupType = it.getString("groupType","")
            mFoodCount = it.getInt("foodCount")
        }

        // initSearchEt disables the search box, and initVp re-enables it once the tabs exist.
        initRv()
        initSearchEt()
        initListener()
        setSelectedCount()
    }

    override fun initData() {
        mViewModel.getAppUserInfo()
    }


    override fun initDataObserver() {
        // Any code other than 200 stops the chain here, so no types are requested and no tabs
        // appear.
        mViewModel.mAppUserInfo.observe(this) { userBean ->
            if (userBean.code == 200) {
                mUserInfoBean = userBean.data as RooFitUserInfoBean
                mFoodTypeAdapter.setIsVip(mUserInfoBean.isMember != 0)
                mViewModel.getFoodTypeList()
                mFoodTypeAdapter.notifyDataSetChanged()
            }
        }

        // Each delivery rebuilds both the tab list and all pager fragments from scratch.
        mViewModel.mFoodTypeListInfo.observe(this) { list ->
            initFoodTypeList(list)
            initVp()
        }

        // The loading dialog was shown by the add button. It is dismissed here or in requestFail,
        // and a non-200 result keeps the screen open with the selection intact.
        mViewModel.mAddDietPlanFoodInfo.observe(this) { data ->
            dismissLoadingNoDelay(null)
            if (data.code == 200) {
                ToastUtil.showToast(this, "添加食物成功")
                finish()
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoadingNoDelay(null)
    }

    /**
     * Handles a food picked inside any page. The food is merged first so the count and the
     * calories include it. The animation is posted so the bar just made visible has been laid out
     * before chooseFoodImg's screen position is read. If the current page is not a
     * FoodTypeFragment, the start point is null and the flight starts from the screen centre.
     */
    @Subscribe
    fun getChoosedFood(chooseFoodEvent: ChooseFoodEvent) {
        val foodModel = chooseFoodEvent.foodInfo
        //合并食物
        addOrMergeFood(foodModel)
        mSelectedAdapter.notifyDataSetChanged()
        mViewBinding.clSelectedFoodList.visibility = View.VISIBLE
        setSelectedCount()

        mViewBinding.clSelectedFoodList.post {
            val mFragment = mFragment.getOrNull(mViewBinding.vpActionApparatus.currentItem)
            val fragment = mFragment as? FoodTypeFragment
            startFoodAnimation(foodModel, fragment?.getFoodAnimationStart(foodModel.foodId))
        }
    }

    @Subscribe
    fun goMyFoodType(goMyFoodEvent: GoMyFoodEvent) {
        // Finds the tab whose dictValue is "0", which initFoodTypeList gives to the item labelled
        // 自定义. If no tab has it, myIndex stays 0 and the first tab is selected.
        var myIndex = 0
        for (i in mFoodTypeList.indices) {
            mFoodTypeList[i].isSelected = false
            if (mFoodTypeList[i].dictValue == "0") {
                myIndex = i
            }
        }
        if (mFoodTypeList.isEmpty()) {
            return
        }
        mFoodTypeList[myIndex].isSelected = true
        mViewBinding.vpActionApparatus.currentItem = myIndex
        mFoodTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Puts six fixed tabs ahead of the server's types. If the server returns 3 types, there are 9
     * tabs and the first server type sits at index 6. Changing this order shifts every pager
     * index.
     */
    private fun initFoodTypeList(list: CommonTypeBean) {
        val commonItem = CommonTypeBean.CommonTypeBeanItem()
        commonItem.dictValue = "-10"
        commonItem.dictLabel = "常见"

        val searchItem = CommonTypeBean.CommonTypeBeanItem()
        searchItem.dictValue = "-9"
        searchItem.dictLabel = "搜索"

        val myItem = CommonTypeBean.CommonTypeBeanItem()
        myItem.dictValue = "0"
        myItem.dictLabel = "自定义"

        val collectItem = CommonTypeBean.CommonTypeBeanItem()
        collectItem.dictValue = "-11"
        collectItem.dictLabel = "收藏"

        val reduceFatItem = CommonTypeBean.CommonTypeBeanItem()
        reduceFatItem.dictValue = "-1"
        reduceFatItem.dictLabel = "减脂减肥"

        val increaseItem = CommonTypeBean.CommonTypeBeanItem()
        increaseItem.dictValue = "-2"
        increaseItem.dictLabel = "增肌增重"

        mFoodTypeList.clear()
        mFoodTypeList.add(commonItem)
        mFoodTypeList.add(searchItem)
        mFoodTypeList.add(myItem)
        mFoodTypeList.add(collectItem)
        mFoodTypeList.add(reduceFatItem)
        mFoodTypeList.add(increaseItem)
        mFoodTypeList.addAll(list)
        if (mFoodTypeList.isNotEmpty()) {
            mFoodTypeList[0].isSelected = true
        }
        mFoodTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Tapping the selected-food bar toggles the expanded list. The close text and the overlay
     * itself both hide it.
     */
    private fun initListener() {
        mViewBinding.back.setOnClickListener { finish() }

        mViewBinding.addFoodImg.setOnClickListener {
            startActivity(Intent(this, CreateFoodActivity::class.java))
        }

        mViewBinding.clSelectedFoodList.setOnClickListener {
            mViewBinding.rlSelectedActionList.visibility =
                if (mViewBinding.rlSelectedActionList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        mViewBinding.closeTv.setOnClickListener {
            mViewBinding.rlSelectedActionList.visibility = View.GONE
        }

        mViewBinding.rlSelectedActionList.setOnClickListener {
            mViewBinding.rlSelectedActionList.visibility = View.GONE
        }

        mViewBinding.llAddFood.setOnClickListener {
            // Validation failures show their own toast and send nothing.
            if (isChecked()) {
                showLoading()
                mViewModel.addDietPlanFoodList(getAddFoodParams())
            }
        }
    }

    /**
     * Builds one map per selected food in list order. eatDayFoodId 0 is sent for every entry. With
     * mFoodCount 4 and three selected foods, sort values are 5, 6 and 7. A null image URL is sent
     * as an empty string.
     */
    private fun getAddFoodParams(): ArrayList<HashMap<String, Any>> {
        val list = arrayListOf<HashMap<String, Any>>()
        mSelectFoodList.forEachIndexed { index, food ->
            val foodParams = HashMap<String, Any>()

            foodParams["eatDayFoodId"] = 0
            foodParams["eatDayId"] = mEatDayId
            foodParams["foodId"] = food.foodId
            foodParams["eatPlanId"] = mEatPlanId
            foodParams["foodName"] = food.foodName
            foodParams["weight"] = food.weight
            foodParams["unit"] = food.unit
            foodParams["sort"] =  mFoodCount + index + 1
            foodParams["eatDayGroupId"] = mEatDayGroupId
            foodParams["calories"] = food.calories
            foodParams["fat"] = food.fat
            foodParams["carbohydrate"] = food.carbohydrate
            foodParams["protein"] = food.protein
            foodParams["foodCoverImg"] = food.foodImgUrl ?: ""
            foodParams["basicWeight"] = food.basicWeight
            foodParams["basicUnit"] = food.basicUnit
            list.add(foodParams)
        }
        return list
    }

    /**
     * 添加食物进入已选列表，自动合并成同一种单位食物
     */
    private fun addOrMergeFood(foodInfo: FoodListBean.Row) {
        // A match needs the same foodId and the same unit, so 100 g and 1 bowl of the same food
        // stay separate rows.
        val existFood = mSelectFoodList.firstOrNull {
            val sameFood = it.foodId == foodInfo.foodId
            sameFood && it.unit == foodInfo.unit
        }
        if (existFood == null) {
            mSelectFoodList.add(foodInfo)
        } else {
            // Amounts are added into the first stored instance. For example, 100 g at 120 kcal
            // plus 50 g at 60 kcal becomes 150 g at 180 kcal, and the unit stays unchanged.
            existFood.weight += foodInfo.weight
            existFood.calories += foodInfo.calories
            existFood.carbohydrate += foodInfo.carbohydrate
            existFood.protein += foodInfo.protein
            existFood.fat += foodInfo.fat
            existFood.basicWeight += foodInfo.basicWeight
        }
    }

    private fun isChecked(): Boolean {

        // All three ids must be positive; the 0 left by missing extras fails here.
        if (mEatDayGroupId <= 0 || mEatDayId <= 0 || mEatPlanId <= 0) {
            ToastUtil.showToast(this, "参数错误，请退出重试")
            return false
        }
        if (mSelectFoodList.isEmpty()) {
            ToastUtil.showToast(this, "食物列表为空")
            return false
        }
        return true
    }

    private fun initRv() {
        mViewBinding.rvFoodType.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mFoodTypeAdapter
        }

        // A tab click moves the pager with smooth scrolling and moves the single selected flag to
        // the clicked item.
        mFoodTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CommonTypeBean.CommonTypeBeanItem
            mPosition = position
            mViewBinding.vpActionApparatus.setCurrentItem(position, true)
            for (i in mFoodTypeList) {
                i.isSelected = false
            }
            item.isSelected = true
            mVpAdapter?.notifyDataSetChanged()
            mFoodTypeAdapter.notifyDataSetChanged()
        }

        mViewBinding.rvSelectedFoodList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this@ChoosePlanFoodActivity)
            adapter = mSelectedAdapter
        }

        // Only the delete button is registered for child clicks. It removes by adapter position,
        // then refreshes the rows and the totals.
        mSelectedAdapter.addChildClickViewIds(R.id.delete_btn_tv)
        mSelectedAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete_btn_tv) {
                mSelectFoodList.removeAt(position)
                mSelectedAdapter.notifyDataSetChanged()
                setSelectedCount()
            }
        }
    }

    private fun initVp() {
        mFragment.clear()
        for (item in mFoodTypeList) {
            // Each fragment gets its tab's dictValue (asserted non-null), the constant 3, the
            // membership flag, the group type and the plan id.
            mFragment.add(
                FoodTypeFragment.getInstance(
                    item.dictValue!!,
                    3,
                    mUserInfoBean.isMember,
                    mGroupType,
                    mEatPlanId
                )
            )
        }

        mVpAdapter = ActionViewPagerAdapter(mFragment, supportFragmentManager)
        mViewBinding.apply {
            vpActionApparatus.adapter = mVpAdapter
            vpActionApparatus.currentItem = 0
            // Paging is disabled, so pages change only through code such as tab clicks, search and
            // goMyFoodType. Three pages on each side of the current one are kept alive.
            vpActionApparatus.offscreenPageLimit = 3
            vpActionApparatus.setPagingEnabled(false)
            searchEt.isEnabled = true
        }
    }

    private fun initSearchEt() {
        mViewBinding.searchEt.isEnabled = false
        // Reacts only to the IME search action and returns true to consume it. Other actions
        // return false and fall through to default handling.
        mViewBinding.searchEt.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val imgr = textView.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imgr.hideSoftInputFromWindow(textView.windowToken, 0)
                if (mFoodTypeList.isEmpty()) {
                    ToastUtil.showToast(this, "食物分类加载中，请稍后再试")
                    return@setOnEditorActionListener true
                }

                // The search page is located by the "-9" value given to the 搜索 tab, not by a fixed
                // index.
                val searchIndex = mFoodTypeList.indexOfFirst { it.dictValue == "-9" }
                if (searchIndex == -1) {
                    ToastUtil.showToast(this, "搜索分类加载失败，请稍后再试")
                    return@setOnEditorActionListener true
                }
                for (i in mFoodTypeList) {
                    i.isSelected = false
                }
                mFoodTypeList[searchIndex].isSelected = true
                mViewBinding.vpActionApparatus.currentItem = searchIndex
                mFoodTypeAdapter.notifyDataSetChanged()
                // The event is posted after the page switch has been queued, so it is sent only
                // once the search page is current.
                mViewBinding.vpActionApparatus.post {
                    RxBus.get().post(SearchFoodEvent(textView.text.toString()))
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Flies a copy of the food image from the tapped item to the basket icon. Every coordinate is
     * made relative to rootLayout by subtracting its screen position. With the root at (0, 200)
     * and a start point of (300, 900), the flight starts at (300, 700).
     */
    private fun startFoodAnimation(foodInfo: FoodListBean.Row, startPoint: PointF?) {
        val animFoodImg = mViewBinding.animFoodImg
        GlideUtils.showImageView(
            this,
            R.mipmap.logo_default_food_img,
            foodInfo.foodImgUrl,
            animFoodImg
        )

        val location = IntArray(2)
        mViewBinding.rootLayout.getLocationOnScreen(location)
        val startX = if (startPoint != null) {
            (startPoint.x - location[0])
        } else {
            (mViewBinding.rootLayout.width / 2f)
        }

        val startY = if (startPoint != null) {
            (startPoint.y - location[1])
        } else {
            (mViewBinding.rootLayout.height / 2f)
        }

        val chooseFoodImg = mViewBinding.chooseFoodImg
        val endLocation = IntArray(2)
        chooseFoodImg.getLocationOnScreen(endLocation)
        val endX =
            endLocation[0] - location[0] + chooseFoodImg.width / 2f// 终点坐标X
        val endY =
            endLocation[1] - location[1] + chooseFoodImg.height / 2f// 终点坐标Y

        val path = Path()
        path.moveTo(startX, startY)
        // The first control point lies a quarter of the root's width to the right at the start
        // height. The second lies above the end point, a quarter of the root's height below the
        // start, which bends the curve toward the icon.
        val controlX = startX + (mViewBinding.rootLayout.width / 4f)  // 控制点1的X坐标
        val controlY = startY  // 控制点1的Y坐标
        val controlX2 = endX  // 控制点2的X坐标
        val controlY2 = startY + (mViewBinding.rootLayout.height / 4f)  // 控制点2的Y坐标
        path.cubicTo(controlX, controlY, controlX2, controlY2, endX, endY)
        val measure = PathMeasure(path, false)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.startDelay = 100
        animator.interpolator = AccelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            val pos = FloatArray(2)
            // The animated fraction is mapped to a distance along the measured curve. With the
            // accelerate interpolator, the image moves slowly at first and fastest at the end.
            measure.getPosTan(measure.length * value, pos, null)
            // Offsetting by half the view size keeps the image centred on the path.
            animFoodImg.x = pos[0] - animFoodImg.width / 2f
            animFoodImg.y = pos[1] - animFoodImg.height / 2f
            //渐小
            animFoodImg.scaleX = 1f - (value * 0.7f)
            animFoodImg.scaleY = 1f - (value * 0.7f)

        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                animFoodImg.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                animFoodImg.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * Refreshes both count labels and the calorie estimate from mSelectFoodList. An empty list
     * shows 0 foods and 0 kcal.
     */
    private fun setSelectedCount() {
        val count = "已选择" + mSelectFoodList.size + "个食物"
        mViewBinding.hadChooseFoodTv.text = count
        mViewBinding.selectedFoodTv.text = count

        var sumCalories = 0
        // Calories are summed as whole numbers from each row, and merged rows already hold their
        // combined value.
        for (i in mSelectFoodList) {
            sumCalories += i.calories
        }
        mViewBinding.chooseFoodCaloriesTv.text = "预计摄入 $sumCalories 千卡"
    }
}
