/*
 * Shows the meal groups of one diet-plan day and lets the user add, edit and delete groups and
 * rename the day. initView reads the day and plan ids from the intent extras and wires up the list
 * and click handlers, and initData asks DietViewModel for the day's groups. The list observer
 * refills the shared mList that the adapter renders. Every add, edit or delete call goes through
 * the view model, and its observer reloads the list when the response code is 200. The day rename
 * is held in mPendingDietDayName and only shown once the server accepts it; mOnResume triggers a
 * reload when returning from the food list screen.
 */
package com.da.fit.module.ui.diet.view.edit

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.databinding.ActivityDietPlanMealListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.dialog.SelectDietMealDialog
import com.da.fit.module.ui.diet.adapter.DietPlanMealListAdapter
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 饮食计划 - 定制饮食计划某天的餐列表
 */
class DietPlanMealListActivity :
    BaseLifeCycleActivity<DietViewModel, ActivityDietPlanMealListBinding>(),
    View.OnClickListener {
    private var loadsir: LoadService<Any>? = null
    private var mEatDayId = 0
    private var mEatPlanId = 0
    private var mDietDaySort = 0
    private var mDietDayName = ""
    /**
     * Name typed in the rename dialog, held until mEditDietDayInfo reports success and only then
     * copied into mDietDayName.
     */
    private var mPendingDietDayName = ""
    /**
     * Set when the food list screen is opened, so onResume reloads this day's groups on return and
     * then clears the flag.
     */
    private var mOnResume = false
    /**
     * Backing list shared with mAdapter and mutated in place, so adapter positions index straight
     * into it.
     */
    private var mList = arrayListOf<DietPlanMealListBean.EatDayGroup>()
    /**
     * The lazy adapter captures mEatPlanId on first access; initView assigns mEatPlanId before
     * initRv touches mAdapter, so moving initRv earlier would pass 0 instead.
     */
    private val mAdapter by lazy { DietPlanMealListAdapter(mList, mEatPlanId) }

    override fun initView() {
        // Missing extras default to 0, and 0 is treated as "no day" by initData, the add, rename
        // and other guards below.
        mEatDayId = intent.getIntExtra("eatDayId", 0)
        mEatPlanId = intent.getIntExtra("eatPlanId", 0)
        mDietDaySort = intent.getIntExtra("dietDaySort", 0)
        mDietDayName = intent.getStringExtra("dietDayName") ?: ""
        if (mDietDayName.isNotBlank()) {
            mViewBinding.dietDayNameTv.text = mDietDayName
        }
        initRv()
        initListener()
    }

    override fun initData() {
        // Without a valid day id no request is made and the list stays as it is.
        if (mEatDayId > 0) {
            mViewModel.getDietPlanMealList(mEatDayId)
        }
    }

    override fun initDataObserver() {
        mViewModel.mDietPlanMealListInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            mList.clear()
            // Groups are ordered by groupType read as a number, and non-numeric types sort last;
            // for example types "3", "1", "x" end up as "1", "3", "x".
            mList.addAll(it.rows.sortedBy { it.groupType.toIntOrNull() ?: Int.MAX_VALUE })
            mAdapter.notifyDataSetChanged()
            // The empty-state view is shown only when the reloaded list has no groups.
            mViewBinding.llNoDietMeal.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }

        // addDietDayGroup can send several requests at once, so this observer may fire once per
        // request and reload each time.
        mViewModel.mAddDietDayGroupInfo.observe(this, {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        })

        //编辑饮食日，餐分组信息
        mViewModel.mEditDietDayGroupInfo.observe(this, {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        })

        mViewModel.mRemoveDietDayGroupInfo.observe(this, {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        })

        //编辑餐天信息
        mViewModel.mEditDietDayInfo.observe(this, {
            dismissLoading(null)
            if (it.code == 200) {
                // The new name is committed only on success, so a failed rename leaves the old
                // title and the old value for the next dialog.
                mDietDayName = mPendingDietDayName
                mViewBinding.dietDayNameTv.text = mDietDayName
            }
        })

    }

    private fun initListener() {
        mViewBinding.back.setOnClickListener(this)
        mViewBinding.goAddMealTv.setOnClickListener(this)
        mViewBinding.addMealTv.setOnClickListener(this)
        mViewBinding.addMealAddTv.setOnClickListener(this)
        mViewBinding.dietDayNameTv.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.back -> finish()
            R.id.diet_day_name_tv -> {
                showEditDietDayNameDialog()
            }

            // Both add buttons open the meal picker with isSnack false; only add_meal_add_tv
            // passes true.
            R.id.go_add_meal_tv, R.id.add_meal_tv -> {
                showSelectDietMealDialog(false)
            }

            R.id.add_meal_add_tv -> {
                showSelectDietMealDialog(true)
            }
        }
    }

    private fun showSelectDietMealDialog(isSnack: Boolean) {
        // Every group already in the list is handed to the dialog with isSelecting set to true.
        val mealList = arrayListOf<SelectDietMealDialog.MealBean>()
        mList.forEach {
            mealList.add(SelectDietMealDialog.MealBean(groupType = it.groupType, isSelecting = true))
        }
        val dialog = SelectDietMealDialog(this, mealList, isSnack)
        dialog.show()
        dialog.setOnClickConfirm(object : SelectDietMealDialog.OnClickConfirm {
            override fun onClick(mealList: ArrayList<SelectDietMealDialog.MealBean>) {
                dialog.dismiss()
                addDietDayGroup(mealList)
            }
        })
    }

    fun addDietDayGroup(mealList: ArrayList<SelectDietMealDialog.MealBean>) {
        // Only group types not already present are sent; for example with existing types "1" and
        // "2" and a selection of "1" and "3", only "3" is requested.
        val existGroupTypes = mList.map { it.groupType }
        val toAdd = mealList.filter { it.groupType !in existGroupTypes }
        if (mEatDayId > 0 && mEatPlanId > 0 && toAdd.isNotEmpty()) {
            showLoading()
            // One add request is sent per new group type, while the loading indicator is shown
            // once before the loop.
            toAdd.forEach {
                val params = HashMap<String, Any>()
                params["eatDayId"] = mEatDayId
                params["eatPlanId"] = mEatPlanId
                params["groupType"] = it.groupType
                mViewModel.addDietDayGroup(params)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRv() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            // Load-more is disabled, so a pull to refresh resets CURRENT_PAGE to 1 and reloads the
            // whole day.
            CURRENT_PAGE = 1
            initData()
        }

        mViewBinding.rvDietDay.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }

        mAdapter.addChildClickViewIds(R.id.menu_tv, R.id.recommend_tv)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mList[position]
            when (view.id) {
                R.id.menu_tv -> showMealMenuDialog(item)
                R.id.recommend_tv -> showRecommendTimeDialog(item)
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            goDietPlanFoodList(mList[position])
        }

        mAdapter.setOnChooseFoodClickListener {
            goDietPlanFoodList(it)
        }

    }

    private fun showMealMenuDialog(mealInfo: DietPlanMealListBean.EatDayGroup) {
        val menuList = arrayListOf<MenuBean>()
        menuList.add(MenuBean(title = "编辑该餐"))
        menuList.add(MenuBean(title = "修改备注"))
        menuList.add(MenuBean(title = "修改推荐时间"))
        menuList.add(MenuBean(title = "删除"))

        val dialog = BottomMenuDialog(this, "餐信息", menuList)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                dialog.dismiss()
                // Dispatch is by title text, so these strings must match the titles added to
                // menuList above.
                when (menuName) {
                    "编辑该餐" -> {
                        goDietPlanFoodList(mealInfo)
                    }

                    "修改备注" -> {
                        showRecommendInfoDialog(mealInfo)
                    }

                    "修改推荐时间" -> {
                        showRecommendTimeDialog(mealInfo)
                    }

                    "删除" -> {
                        showRemoveDietDayGroupDialog(mealInfo)
                    }

                    else -> {

                    }
                }

            }
        })
    }

    fun goDietPlanFoodList(mealInfo: DietPlanMealListBean.EatDayGroup) {
        // Flag the reload before leaving so food changes made on the next screen show up on
        // return.
        mOnResume = true
        val intent = Intent(this, DietPlanFoodListActivity::class.java)
        intent.putExtra("eatDayGroupId", mealInfo.eatDayGroupId)
        intent.putExtra("eatDayId", mealInfo.eatDayId)
        // The plan id comes from this activity, not from the group, while the day id is taken from
        // the group itself.
        intent.putExtra("eatPlanId", mEatPlanId)
        intent.putExtra("groupType", mealInfo.groupType)
        startActivity(intent)
    }

    fun showRemoveDietDayGroupDialog(mealInfo: DietPlanMealListBean.EatDayGroup) {
        val dialog = HintConfirmDialog(this, "确定要删除该餐？", "删除后不可恢复", "取消", "确定")
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                removeDietDayGroup(mealInfo)
            }
        })
    }

    fun removeDietDayGroup(mealInfo: DietPlanMealListBean.EatDayGroup) {
        // Groups without a positive id are ignored and no request or loading indicator is started.
        if (mealInfo.eatDayGroupId <= 0) {
            return
        }
        showLoading()
        val params = HashMap<String, Any>()
        params["eatDayGroupId"] = mealInfo.eatDayGroupId
        mViewModel.removeDietDayGroup(params)
    }

    fun showRecommendInfoDialog(mealInfo: DietPlanMealListBean.EatDayGroup) {
        // A null note opens the dialog with empty text.
        val oldText = mealInfo.recommendInfo ?: ""
        val dialog = RenameDialog(this, "请输入备注", oldText, "编辑备注")
        dialog.show()
        dialog.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(name: String) {
                dialog.dismiss()
                editDietDayGroup(mealInfo, recommendInfo = name)
            }
        })
    }

    fun showRecommendTimeDialog(mealInfo: DietPlanMealListBean.EatDayGroup) {
        // The picker starts at the group's stored time, or at 08:00 when none can be read.
        val (hour, minute) = getHourMinute(mealInfo.recommendTime)
        val dialog =
            TimePickerDialog(
                this,
                { _, h, m ->
                    val formatted = String.format("%02d:%02d:00", h, m)
                    editDietDayGroup(mealInfo, recommendTime = formatted)
                },
                hour, minute, true
            )
        dialog.show()
    }

    private fun editDietDayGroup(
        mealInfo: DietPlanMealListBean.EatDayGroup,
        recommendTime: String? = null,
        recommendInfo: String? = null,
    ) {
        showLoading()
        val params = HashMap<String, Any>()
        params["eatDayGroupId"] = mealInfo.eatDayGroupId
        params["eatDayId"] = mealInfo.eatDayId
        params["eatPlanId"] = mEatPlanId
        params["groupType"] = mealInfo.groupType
        // Only the field passed in is replaced; the other keeps the group's current value, and a
        // null value is sent as an empty string.
        params["recommendTime"] = recommendTime ?: mealInfo.recommendTime ?: ""
        params["recommendInfo"] = recommendInfo ?: mealInfo.recommendInfo ?: ""
        mViewModel.editDietDayGroup(params)
    }

    private fun getHourMinute(recommendTime: String?): Pair<Int, Int> {
        // Null or blank times fall back to 08:00.
        if (recommendTime.isNullOrBlank()) {
            return Pair(8, 0)
        }
        // A value of at least 16 characters containing "T" is read as a date-time, with characters
        // 11 to 15 taken as the time; anything else uses its first five characters, so "07:30:00"
        // gives "07:30".
        val timePart = if (recommendTime.length >= 16 && recommendTime.contains("T")) {
            recommendTime.substring(11, 16)
        } else {
            recommendTime.take(5)
        }
        val parts = timePart.split(":")
        if (parts.size >= 2) {
            // Unparsable parts fall back separately, so "xx:15" yields 8 and 15.
            val h = parts[0].toIntOrNull() ?: 8
            val m = parts[1].toIntOrNull() ?: 0
            return Pair(h, m)
        }
        // Text without a colon, such as "0730", also falls back to 08:00.
        return Pair(8, 0)
    }

    private fun showEditDietDayNameDialog() {
        val dialog = RenameDialog(this, "请输入饮食日名称", mDietDayName, "修改饮食日名称")
        dialog.show()
        dialog.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(name: String) {
                dialog.dismiss()
                editDietDayName(name)
            }
        })
    }

    fun editDietDayName(name: String) {
        // Renaming needs a valid day id; without one the pending name is not changed and nothing
        // is sent.
        if (mEatDayId <= 0) return
        mPendingDietDayName = name
        showLoading()
        val params = HashMap<String, Any>()
        params["eatDayId"] = mEatDayId
        params["eatPlanId"] = mEatPlanId
        params["planDayName"] = name
        // The day's sort value from the intent is resent unchanged together with the new name.
        params["sort"] = mDietDaySort
        mViewModel.editDietDay(params)
    }

    override fun onResume() {
        super.onResume()
        if (mOnResume) {
            // The flag is cleared before reloading so an ordinary resume does not reload the list
            // again.
            mOnResume = false
            initData()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

}
