/*
 * Shows one category of foods as a paged, pull-to-refresh list and lets the user open, pick,
 * record, edit or delete entries. The category code mTypeValue comes in through getInstance and is
 * restored in onCreate. initData turns it into query parameters for DietViewModel: the negative
 * codes and "0" select the plan, common, search, own, collected or suit lists, and any other value
 * is sent as a food type. CURRENT_PAGE is shared state. Refresh, search, own-food events, deletion
 * and onResume reset it to 1 before calling initData, load-more increments it, and the LiveData
 * observers read it to decide whether to replace rows or append them.
 */
package com.da.fit.module.ui.diet.view

import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ChooseFoodEvent
import com.da.fit.common.event.GoMyFoodEvent
import com.da.fit.common.event.SearchFoodEvent
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentFoodTypeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.RecordDietDialog
import com.da.fit.module.ui.diet.adapter.FoodAdapter
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

class FoodTypeFragment : BaseLifeCycleFragment<DietViewModel, FragmentFoodTypeBinding>() {
    companion object {
        /**
         * The values are stored in fields and also in the arguments Bundle, so they are restored
         * in onCreate when the fragment is recreated.
         */
        fun getInstance(
            typeValue: String,
            chooseType: Int,
            isMember: Int,
            groupType: String,
            eatPlanId: Int?
        ): FoodTypeFragment {
            val fragment = FoodTypeFragment()
            val bundle = Bundle()
            bundle.putString("typeValue", typeValue)
            bundle.putInt("chooseType", chooseType)
            bundle.putInt("isMember", isMember)
            bundle.putString("groupType", groupType)
            // The id is written only when non-null, so a missing key later means that no eating
            // plan is in progress.
            if (eatPlanId != null) bundle.putInt("eatPlanId", eatPlanId)
            fragment.arguments = bundle
            fragment.mTypeValue = typeValue
            fragment.mChooseType = chooseType
            fragment.mIsMember = isMember
            fragment.mGroupType = groupType
            fragment.mEatPlanId = eatPlanId
            return fragment
        }
    }

    private var mTypeValue = ""
    private var mChooseType = 0
    /**
     * Only read by setIsVip, which masks the list for codes "-8", "-1" and "-2" when this is 0.
     */
    private var mIsMember = 0//判断是否是会员 非会员锁住

    //标识是否在第一次onResume 因为一开始也会加载onResume 但是此时不需要走回调之后才走 只有从添加食物页面返回才重新加载
    private var mOnResume = false
    private lateinit var loadsir: LoadService<Any>
    private var mGroupType = ""//餐阶段类型
    private var mSearchName = ""
    /**
     * Null means there is no plan in progress, and it is read only for the plan list "-8".
     */
    private var mEatPlanId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTypeValue = it.getString("typeValue") ?: ""
            mChooseType = it.getInt("chooseType", 0)
            mIsMember = it.getInt("isMember", 0)
            mGroupType = it.getString("groupType") ?: ""
            // containsKey is needed because getInt returns 0 for a missing key. An absent id must
            // stay null so that initData shows the no-plan toast instead of requesting plan 0.
            mEatPlanId = if (it.containsKey("eatPlanId")) it.getInt("eatPlanId") else null
        }
    }

    override fun initView() {
        initRv()
        initListener()
    }

    private var mFoodList = arrayListOf<FoodListBean.Row>()
    /**
     * The adapter is lazy, so it is built after onCreate has restored mChooseType and mTypeValue.
     * It holds the same mFoodList instance, so the observers change that list in place and call
     * notifyDataSetChanged. The last argument is true only for the own-food list "0".
     */
    private val mFoodAdapter by lazy {
        FoodAdapter(mFoodList, mChooseType, mTypeValue == "0")
    }

    override fun initData() {
        val map = hashMapOf<String, Any>()
        // The plan list uses its own ViewModel call and sends only eatPlanId, without the pageSize
        // and pageNum used by the other lists.
        if (mTypeValue == "-8") {
            if (mEatPlanId != null) {
                map["eatPlanId"] = mEatPlanId!!
                mViewModel.getPlanFoodList(map)
            } else {
                ToastUtil.showToast(requireContext(), "当前没有执行的饮食计划")
                // No request is made here, so nothing else would call dismissLoading, and the
                // refresh indicator has to be stopped directly.
                mViewBinding.refreshLayout.finishRefresh()
            }
        } else {
            if (mTypeValue == "-10") {
                map["isCommon"] = 1
            } else if (mTypeValue == "-9") {
                map["foodName"] = mSearchName
            } else if (mTypeValue == "0") {
                map["myFood"] = 1
            } else if (mTypeValue == "-11") {
                map["myCollectFood"] = 1
            } else if (mTypeValue == "-1") {
                map["foodSuitSearchType"] = 1
            } else if (mTypeValue == "-2") {
                map["foodSuitSearchType"] = 2
            } else {
                map["foodType"] = mTypeValue
            }
            // The page size of 20 must match the divisor 20 that the observers use to detect the
            // last page.
            map["pageSize"] = 20
            map["pageNum"] = CURRENT_PAGE

            // A blank search sends no request, so the list keeps whatever results it showed
            // before.
            if (mTypeValue == "-9") {
                if (mSearchName.isBlank()) {
                    mViewBinding.refreshLayout.finishRefresh()
                } else {
                    mViewModel.getFoodList(map)
                }
            } else {
                mViewModel.getFoodList(map)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.apply {
            mFoodListInfo.observe(viewLifecycleOwner) { foodListBean ->
                dismissLoading(mViewBinding.refreshLayout)
                // An empty first page shows the empty view and clears the previous list.
                // An empty later page falls through, appends nothing and only updates the
                // no-more-data state.
                if (foodListBean.rows!!.isEmpty() && CURRENT_PAGE <= 1) {
                    mViewBinding.llNoAction.visibility = View.VISIBLE
                    mFoodList.clear()
                    mFoodAdapter.notifyDataSetChanged()
                } else {
                    mViewBinding.llNoAction.visibility = View.GONE
                    // Example: total 45 gives ceil(45 / 20.0) = 3, so on page 3 load-more is
                    // switched off, and on pages 1 and 2 it is enabled again.
                    if (CURRENT_PAGE >= ceil(foodListBean.total.toDouble() / 20)) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    // Page 1 comes from a refresh or reset and replaces the list, while later
                    // pages are appended.
                    if (CURRENT_PAGE == 1) {
                        mFoodList.clear()
                    }
                    mFoodList.addAll(foodListBean.rows!!)
                    mFoodAdapter.notifyDataSetChanged()
                    setIsVip()
                }
            }
            // Plan rows go through the same empty, last-page, replace and append handling as
            // mFoodListInfo.
            mPlanFoodListInfo.observe(viewLifecycleOwner) { foodListBean ->
                dismissLoading(mViewBinding.refreshLayout)
                if (foodListBean.rows!!.isEmpty() && CURRENT_PAGE <= 1) {
                    mViewBinding.llNoAction.visibility = View.VISIBLE
                    mFoodList.clear()
                    mFoodAdapter.notifyDataSetChanged()
                } else {
                    mViewBinding.llNoAction.visibility = View.GONE
                    if (CURRENT_PAGE >= ceil(foodListBean.total.toDouble() / 20)) {
                        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        mViewBinding.refreshLayout.setNoMoreData(false)
                    }
                    if (CURRENT_PAGE == 1) {
                        mFoodList.clear()
                    }
                    mFoodList.addAll(foodListBean.rows!!)
                    mFoodAdapter.notifyDataSetChanged()
                    setIsVip()
                }
            }
            // After a response with code 200 the list reloads from page 1. Any other code only
            // dismisses the loading indicator.
            mDeleteMyFoodInfo.observe(viewLifecycleOwner) {
                dismissLoading(null)
                if (it.code == 200) {
                    ToastUtil.showToast(requireContext(), "删除食物成功")
                    CURRENT_PAGE = 1
                    initData()
                }
            }
        }
    }

    /**
     * Receives SearchFoodEvent posts, but only the search tab "-9" reacts. It stores the name that
     * initData sends as foodName and starts again at page 1.
     */
    @Subscribe
    fun getSearchValue(searchFoodEvent: SearchFoodEvent) {
        if (mTypeValue == "-9") {
            CURRENT_PAGE = 1
            mSearchName = searchFoodEvent.foodName
            initData()
        }
    }

    /**
     * Receives GoMyFoodEvent posts, and only the own-food tab "0" reloads from page 1.
     */
    @Subscribe
    fun goMyFoodType(goMyFoodEvent: GoMyFoodEvent) {
        if (mTypeValue == "0") {
            CURRENT_PAGE = 1
            initData()
        }
    }

    private fun initListener() {
        mViewBinding.apply {
            addAiFoodTv.setOnClickListener {
                val context = requireContext()
                context.startActivity(Intent(context, AiCreateFoodActivity::class.java))
            }
            addMyActionTv.setOnClickListener {
                // Sets the flag that makes onResume reload page 1 on return from
                // CreateFoodActivity. The AI button does not set it.
                mOnResume = true
                val context = requireContext()
                context.startActivity(Intent(context, CreateFoodActivity::class.java))
            }
            // The mask is looked up through requireView rather than the binding. Tapping it opens
            // VipInfoActivity with type 5.
            requireView().findViewById<RelativeLayout>(R.id.rl_vip_mask).setOnClickListener {
                val context = requireContext()
                val intent = Intent(context, VipInfoActivity::class.java)
                intent.putExtra("type", 5)
                context.startActivity(intent)
            }
        }
    }

    private fun setIsVip() {
        // An empty list always hides the mask. For codes other than "-8", "-1" and "-2", a
        // non-empty list leaves the mask's visibility unchanged.
        if (mFoodList.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_vip_mask).visibility = View.GONE
        } else {
            if (mTypeValue == "-8" || mTypeValue == "-1" || mTypeValue == "-2") {
                if (mIsMember == 0) {
                    requireView().findViewById<RelativeLayout>(R.id.rl_vip_mask).visibility = View.VISIBLE
                    // Nested scrolling of the list is turned off while the mask covers it.
                    mViewBinding.rvList.isNestedScrollingEnabled = false
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.rl_vip_mask).visibility = View.GONE
                }
            }
        }
    }

    private fun initRv() {
        // The retry callback reruns initData with whatever CURRENT_PAGE currently holds.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.apply {
            setOnRefreshListener {
                CURRENT_PAGE = 1
                initData()
            }
            setOnLoadMoreListener {
                // The page number is incremented before the request, so the observers see the page
                // that was just asked for.
                CURRENT_PAGE++
                initData()
            }
        }
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mFoodAdapter
        }
        mFoodAdapter.apply {
            setOnItemClickListener { adapter, view, position ->

            }
            addChildClickViewIds(
                R.id.choose_food_tv,
                2131362276,
                R.id.food_cover_img,
                R.id.my_food_menu_img
            )
            // Checks run in this order: the menu icon opens the edit/delete menu. When mChooseType
            // is 1, any other registered view opens the detail page. Otherwise the cover image
            // opens the detail page, mChooseType 3 opens the record dialog, the choose button
            // posts a ChooseFoodEvent, and the remaining views open the record dialog.
            setOnItemChildClickListener { adapter, view, position ->
                val foodInfo = mFoodList[position]
                if (view.id == R.id.my_food_menu_img) {
                    showMyFoodMenu(foodInfo)
                    return@setOnItemChildClickListener
                }
                if (mChooseType == 1) {//进入详情
                    val context = requireContext()
                    val intent = Intent(context, FoodDetailActivity::class.java)
                    intent.putExtra("id", foodInfo.foodId)
                    context.startActivity(intent)
                } else {
                    if (view.id == R.id.food_cover_img) {//点击食物图片 跳转食物详情
                        val context = requireContext()
                        val intent = Intent(context, FoodDetailActivity::class.java)
                        intent.putExtra("id", foodInfo.foodId)
                        context.startActivity(intent)
                        return@setOnItemChildClickListener
                    }
                    if (mChooseType == 3) {
                        showFoodChoosedDialog(mFoodList[position])
                        return@setOnItemChildClickListener
                    }
                    if (view.id == R.id.choose_food_tv) {
                        // Takes the last energy entry flagged isSelected == 1. If there is none,
                        // every field falls back to the row's own base values.
                        val isSelectedInfo = foodInfo.foodEnergyList?.lastOrNull { it.isSelected == 1 }
                        //根据选中找到表格里对应的基础信息 如果没找到表示是主表数据
                        val parms = FoodListBean.Row()
                        parms.apply {
                            foodId = foodInfo.foodId
                            foodName = foodInfo.foodName
                            foodImgUrl = foodInfo.foodImgUrl
                            // Example: with no selected entry and basicWeight 100, weight becomes
                            // 100.0 and unit becomes basicUnit.
                            weight = isSelectedInfo?.weight ?: foodInfo.basicWeight.toDouble()
                            unit = if (isSelectedInfo != null) isSelectedInfo.unit else foodInfo.basicUnit
                            basicWeight = isSelectedInfo?.basicWeight ?: foodInfo.basicWeight
                            // basicUnit always comes from the row, even when a selected entry
                            // supplies the unit.
                            basicUnit = foodInfo.basicUnit
                            calories = isSelectedInfo?.calories ?: foodInfo.calories
                            carbohydrate =
                                CommonUtil.getDoubleOneDecimal(isSelectedInfo?.carbohydrate ?: foodInfo.carbohydrate)
                            protein = CommonUtil.getDoubleOneDecimal(isSelectedInfo?.protein ?: foodInfo.protein)
                            fat = CommonUtil.getDoubleOneDecimal(isSelectedInfo?.fat ?: foodInfo.fat)
                        }
                        // The chosen portion is handed on as a bus event, and this fragment does
                        // not navigate or show a dialog for it.
                        RxBus.get().post(ChooseFoodEvent(parms))
                    } else {
                        showFoodChoosedDialog(mFoodList[position])
                    }
                }
            }
        }
    }

    private fun showMyFoodMenu(foodInfo: FoodListBean.Row) {
        val dataList = arrayListOf(
            MenuBean(0, 0, "修改食物"), MenuBean(0, 0, "删除食物")
        )
        val menu = BottomMenuDialog(requireActivity(), foodInfo.foodName, dataList)
        menu.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                // The menu choice is matched by its label text, so these strings must stay
                // identical to the ones in dataList.
                if (menuName == "修改食物") {
                    val context = requireContext()
                    val intent = Intent(context, CreateFoodActivity::class.java)
                    intent.putExtra("foodId", foodInfo.foodId)
                    context.startActivity(intent)
                } else if (menuName == "删除食物") {
                    showDeleteFoodDialog(foodInfo)
                }
            }
        })
        menu.show()
    }

    private fun showDeleteFoodDialog(foodInfo: FoodListBean.Row) {
        val dialog =
            HintConfirmDialog(requireActivity(), "是否删除食物？", foodInfo.foodName, "取消", "删除")
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                // Sends a one-element id list. The outcome arrives in the mDeleteMyFoodInfo
                // observer, which reloads the list.
                mViewModel.deleteMyFood(arrayListOf(foodInfo.foodId))
            }
        })
        dialog.show()
    }

    private fun showFoodChoosedDialog(foodInfo: FoodListBean.Row) {
        // The dialog receives mGroupType, the meal stage this list was opened for.
        RecordDietDialog(requireActivity(), foodInfo, mGroupType).show()
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    //获取食物动画的起点（食物图片中心的屏幕坐标）
    fun getFoodAnimationStart(foodId: Int): PointF? {
        // Returns null when the food is not in the list, when its row has no bound view holder
        // (for example when it is scrolled off screen), or when the view is not shown.
        val index = mFoodList.indexOfFirst { it.foodId == foodId }
        if (index == -1) return null
        val holder = mViewBinding.rvList.findViewHolderForAdapterPosition(index)
        var targetView = holder?.itemView ?: return null
        // Uses the cover image if the row has one, and otherwise the whole row view.
        targetView.findViewById<View>(R.id.food_cover_img)?.let {
            targetView = it
        }
        if (!targetView.isShown) return null
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        // Example: a view at screen position (100, 400) with width 80 and height 60 gives the
        // centre point (140, 430).
        val x = location[0] + targetView.width / 2f
        val y = location[1] + targetView.height / 2f
        return PointF(x, y)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so the list reloads only once for each press of the add-food
        // button.
        if (mOnResume) {
            mOnResume = false
            CURRENT_PAGE = 1
            initData()
        }
    }
}
