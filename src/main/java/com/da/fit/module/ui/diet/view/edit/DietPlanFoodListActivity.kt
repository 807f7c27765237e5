/*
 * Lists the foods of one meal group in a daily diet plan and lets the user view, edit or delete
 * each food through a bottom menu. initView reads the group, day and plan ids and the meal type
 * from the extras. initData then asks DietViewModel for the list, and the observers registered in
 * initDataObserver route the list, edit and delete results back into this screen. Edits and
 * deletes show a loading state, send a parameter map to the view model and, on code 200, fetch the
 * whole list again rather than patching mList. Every resume after the first also reloads, so foods
 * added in ChoosePlanFoodActivity appear on return.
 */
package com.da.fit.module.ui.diet.view.edit

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityDietPlanFoodListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.EditDietPlanFoodDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.diet.adapter.DietPlanFoodListAdapter
import com.da.fit.module.ui.diet.bean.DietPlanFoodListBean
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean
import com.da.fit.module.ui.diet.view.FoodDetailActivity
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.kingja.loadsir.core.LoadService

class DietPlanFoodListActivity :
    BaseLifeCycleActivity<DietViewModel, ActivityDietPlanFoodListBinding>() {

    private var loadsir: LoadService<Any>? = null
    private var myTitleView: MyTitleView? = null

    /**
     * All ids stay 0 when extras are absent; a group id of 0 makes initData show the empty state
     * without sending a request.
     */
    private var mEatDayGroupId = 0//膳食分组id
    private var mEatDayId = 0//每日膳食计划id
    private var mEatPlanId = 0//饮食计划id
    private var mGroupType = ""//膳食餐次类型
    /**
     * Lets onResume ignore its first call, so only later returns to this screen trigger a reload.
     */
    private var mIsFirstResume: Boolean = true//是否第一次走onResume函数

    /**
     * Shared with the adapter: showList and showEmptyView change this list and then hand it back
     * through setList.
     */
    private var mList = ArrayList<DietPlanMealListBean.EatDayFood>()
    private val mAdapter: DietPlanFoodListAdapter by lazy { DietPlanFoodListAdapter(mList) }

    override fun initView() {
        if (intent != null && intent.extras != null) {
            mEatDayGroupId = intent.extras!!.getInt("eatDayGroupId")
            mEatDayId = intent.extras!!.getInt("eatDayId")
            mEatPlanId = intent.extras!!.getInt("eatPlanId")
            mGroupType = intent.extras!!.getString("groupType", "")
        }
        initToolBar(mGroupType)
        initRv()
        initListener()
    }

    override fun initData() {
        // Non-positive group ids skip the request and clear whatever was shown.
        if (mEatDayGroupId > 0) {
            mViewModel.getDietPlanFoodList(mEatDayGroupId)
        } else {
            showEmptyView()
        }
    }

    override fun initDataObserver() {
        //膳食计划食物列表展示
        mViewModel.mDietPlanFoodListInfo.observe(this, this::showList)
        //删除膳食计划食物列表
        mViewModel.mRemoveDietPlanFoodInfo.observe(this, this::removeSuccess)
        //编辑膳食计划食物列表
        mViewModel.mEditDietPlanFoodInfo.observe(this, this::editSuccess)
    }

    /**
     * On failure the current rows are kept; the empty placeholder appears only if nothing had been
     * loaded before.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(mViewBinding.refreshLayout)
        setEmptyView(mList.isEmpty())
    }

    private fun initRv() {
        // Load-more is off because the group's foods are requested by group id alone, with no page
        // argument; pull-to-refresh and the load-service retry both go through initData.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        //菜单
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.menu_tv -> {
                    showFoodMenuDialog(mList[position])
                }
            }
        }
    }

    private fun initListener() {
        mViewBinding.goAddFoodTv.setOnClickListener { goChooseFood() }
        mViewBinding.addFoodTv.setOnClickListener { goChooseFood() }
    }

    private fun goChooseFood() {
        val intent = Intent(this, ChoosePlanFoodActivity::class.java)
        intent.putExtra("eatDayGroupId", mEatDayGroupId)
        intent.putExtra("eatDayId", mEatDayId)
        intent.putExtra("eatPlanId", mEatPlanId)
        intent.putExtra("groupType", mGroupType)
        // foodCount is the size of the last loaded list, so it can lag behind the server until the
        // next reload.
        intent.putExtra("foodCount", mList.size)
        startActivity(intent)
    }

    private fun showFoodMenuDialog(foodInfo: DietPlanMealListBean.EatDayFood) {
        val menuList = ArrayList<MenuBean>()
        menuList.add(MenuBean(title = "查看食物详情"))
        menuList.add(MenuBean(title = "编辑食物"))
        menuList.add(MenuBean(title = "删除食物"))
        val dialog = BottomMenuDialog(this, foodInfo.foodName, menuList)
        dialog.show()
        // The handler matches on the menu titles, so these strings and the when branches must stay
        // identical.
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                dialog.dismiss()
                when (menuName) {
                    "查看食物详情" -> goFoodDetail(foodInfo)
                    "编辑食物" -> showEditFoodDialog(foodInfo)
                    "删除食物" -> showRemoveFoodDialog(foodInfo)
                }
            }
        })
    }

    private fun goFoodDetail(foodInfo: DietPlanMealListBean.EatDayFood) {
        // Foods without a positive foodId cannot open a detail page, so a toast explains why
        // instead.
        if (foodInfo.foodId <= 0) {
            ToastUtil.showToast(this, "食物ID错误，无法查看详情")
            return
        }
        val intent = Intent(this, FoodDetailActivity::class.java)
        intent.putExtra("id", foodInfo.foodId)
        startActivity(intent)
    }

    //删除食物弹窗
    private fun showRemoveFoodDialog(foodInfo: DietPlanMealListBean.EatDayFood) {
        val dialog = HintConfirmDialog(this, "确定要删除该食物？", "删除后可重新选择", "取消", "确定")
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                // The dialog closes before the request starts, so the loading state shown by
                // removeDietPlanFood is not covered by it.
                dialog.dismiss()
                removeDietPlanFood(foodInfo)
            }
        })
    }

    //编辑食物弹窗
    private fun showEditFoodDialog(foodInfo: DietPlanMealListBean.EatDayFood) {
        val dialog = EditDietPlanFoodDialog(this, foodInfo)
        dialog.show()
        dialog.setOnConfirm(object : EditDietPlanFoodDialog.OnConfirm {
            override fun onClick(
                foodWeight: Double,
                calories: Double,
                fat: Double,
                carbohydrate: Double,
                protein: Double
            ) {
                // The dialog supplies only the new weight and nutrient values; editDietPlanFood
                // copies every other field from the existing entry.
                editDietPlanFood(
                    foodInfo,
                    foodWeight,
                    calories,
                    fat,
                    carbohydrate,
                    protein
                )
            }
        })
    }

    //编辑食物
    private fun editDietPlanFood(
        foodInfo: DietPlanMealListBean.EatDayFood,
        foodWeight: Double,
        calories: Double,
        fat: Double,
        carbohydrate: Double,
        protein: Double
    ) {
        // Without a positive eatDayFoodId there is no entry to address, so nothing is sent and no
        // loading state appears.
        if (foodInfo.eatDayFoodId <= 0) return
        showLoading()
        val params = HashMap<String, Any>()
        params["eatDayFoodId"] = foodInfo.eatDayFoodId
        params["eatDayId"] = foodInfo.eatDayId
        params["foodId"] = foodInfo.foodId
        // The plan id comes from this screen's extras, while the day and group ids are taken from
        // the food entry itself.
        params["eatPlanId"] = mEatPlanId
        params["eatDayGroupId"] = foodInfo.eatDayGroupId
        params["foodName"] = foodInfo.foodName
        params["weight"] = foodWeight
        params["unit"] = foodInfo.unit
        params["calories"] = calories
        params["fat"] = fat
        params["carbohydrate"] = carbohydrate
        params["protein"] = protein
        // The map's value type is non-null Any, so a null cover image is replaced with an empty
        // string.
        params["foodCoverImg"] = foodInfo.foodCoverImg ?: ""
        params["basicWeight"] = foodInfo.basicWeight
        params["basicUnit"] = foodInfo.basicUnit
        mViewModel.editDietPlanFood(params)
    }

    //删除食物
    private fun removeDietPlanFood(foodInfo: DietPlanMealListBean.EatDayFood) {
        // The same guard as in editing applies; only the entry id is sent for a delete.
        if (foodInfo.eatDayFoodId <= 0) return
        showLoading()
        val params = HashMap<String, Any>()
        params["eatDayFoodId"] = foodInfo.eatDayFoodId
        mViewModel.removeDietPlanFood(params)
    }

    //删除成功
    private fun removeSuccess(response: BaseResponse<Any>) {
        // Passing null hides the loading state without touching the refresh layout; a code other
        // than 200 leaves the list unchanged.
        dismissLoading(null)
        if (response.code == 200) {
            initData()
        }
    }

    //编辑食物成功
    private fun editSuccess(response: BaseResponse<Any>) {
        dismissLoading(null)
        if (response.code == 200) {
            initData()
        }
    }

    //膳食计划食物列表展示
    private fun showList(bean: DietPlanFoodListBean) {
        // The rows are replaced wholesale through clear then addAll, so after an edit or delete
        // the list matches the server's latest contents and order.
        dismissLoading(mViewBinding.refreshLayout)
        mList.clear()
        mList.addAll(bean.rows)
        mAdapter.setList(mList)
        setEmptyView(mList.isEmpty())
    }

    //页面显示返回
    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag; every later one reloads, so changes made on other
        // screens show up.
        if (mIsFirstResume) {
            mIsFirstResume = false
        } else {
            initData()
        }
    }

    /**
     * Used when there is no valid group id: it drops stale rows and forces the placeholder.
     */
    private fun showEmptyView() {
        mList.clear()
        mAdapter.setList(mList)
        setEmptyView(true)
    }

    private fun setEmptyView(isEmpty: Boolean) {
        // The placeholder and the list are always toggled together, so exactly one of them is
        // visible.
        mViewBinding.llNoFood.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mViewBinding.rvList.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    //标题栏
    private fun initToolBar(type: String) {
        myTitleView = MyTitleView(this.findViewById(R.id.title))
        // The title is the meal name that CommonMethodUtils maps from groupType; an empty type
        // goes through the same lookup.
        myTitleView!!.setTitleText(CommonMethodUtils.getMealNameFromType(type))
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackground(resources.getColor(R.color.white))
    }
}
