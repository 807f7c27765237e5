/*
 * Edit screen for one training plan: shows its workdays, lets the user rename the plan or a
 * workday, add workdays for chosen weekdays, and copy, delete, reorder or start a workday. Button
 * taps and list taps open dialogs whose confirm handlers send requests through PlanViewModel, and
 * the observers in initDataObserver hide the loading state and usually reload the list by calling
 * initData. mList is the one list the adapter renders, and it is read by the weekday picker, the
 * copy action and the menu actions. mOnResume marks that a child screen was opened, so the list is
 * reloaded on return.
 */
package com.da.fit.module.ui.plan.view.edit

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.ActivityPlanWorkdayListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.dialog.SelectWeekExerciseDayDialog
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.da.fit.module.ui.plan.adapter.MyPlanWorkdayAdapter
import com.da.fit.module.ui.plan.bean.AddWordDayBean
import com.da.fit.module.ui.plan.bean.ExerciseCircleBean
import com.da.fit.module.ui.plan.bean.WorkDayListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailActivity
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import com.google.gson.Gson

class PlanEditActivity : BaseLifeCycleActivity<PlanViewModel, ActivityPlanWorkdayListBinding>(),
    View.OnClickListener {

    /**
     * Set just before opening a workday detail or reorder screen; onResume clears it and reloads,
     * so changes made there show up here.
     */
    private var mOnResume = false
    private var mSelectWeekExerciseDayDialog: SelectWeekExerciseDayDialog? = null
    /**
     * Plan id read from the intent; it goes into every plan-level request and into the extras for
     * child screens.
     */
    private var mPlanId = 0
    private var mPlanName = "未命名计划"
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same instance and only needs notifyDataSetChanged.
     */
    var mList = ArrayList<WorkDayListBeanItem>()
    private val mAdapter by lazy {
        MyPlanWorkdayAdapter(mList)
    }

    private var mWeekExerciseDayList: ArrayList<ExerciseCircleBean> = DefaultData.getEachWeekExerciseDayModelData()

    override fun initView() {

        // When extras exist, a missing "name" gives the empty-string default rather than the
        // field's initial value, and a missing "id" gives 0.
        intent.extras?.apply {
            mPlanId = getInt("id")
            mPlanName = getString("name", "")
        }

        findViewById<MyTextView>(R.id.plan_name_tv).text = mPlanName

        initRv()
        initListener()
    }

    /**
     * Reloads the workday list for mPlanId; called at start, on pull-to-refresh, after a
     * successful copy, delete or create, and from onResume.
     */
    override fun initData() {
        val hashMap = HashMap<String, Any>()
        hashMap["planId"] = mPlanId
        mViewModel.getPlanWorkDayList(hashMap)
    }

    override fun initDataObserver() {
        mViewModel.run {
            mEditPlanInfo.observe(this@PlanEditActivity) {
                dismissLoading(null)
                // The plan name was already set optimistically in the rename handler; a non-200
                // reply replaces it with a failure text.
                if (it.code != 200) {
                    findViewById<MyTextView>(R.id.plan_name_tv).text = "命名失败"
                }
            }
            mWorkDayListInfo.observe(this@PlanEditActivity) {
                dismissLoading(findViewById(R.id.refreshLayout))
                mList.clear()
                mList.addAll(it)
                // Orders by sort, with null sorts treated as Int.MAX_VALUE so they end up last,
                // e.g. sorts 3, null, 1 become 1, 3, null; sortedBy returns a new list, which is
                // copied back into mList.
                if (mList.size > 1)
                    mList.sortedBy { it.sort ?: Int.MAX_VALUE }.apply {
                        mList.clear()
                        mList.addAll(this)
                    }
                // Shows the empty-state block with its own add button only when no workday came
                // back.
                findViewById<LinearLayout>(R.id.ll_no_workday).visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                mAdapter.notifyDataSetChanged()
            }
            mEditWorkDayInfo.observe(this@PlanEditActivity) {
                dismissLoading(findViewById(R.id.refreshLayout))
            }
            mCopyWorkDayInfo.observe(this@PlanEditActivity) {
                dismissLoading(findViewById(R.id.refreshLayout))
                // The list is reloaded only on code 200, so a failed copy leaves the current rows
                // as they are.
                if (it.code == 200) {
                    ToastUtil.showToast(this@PlanEditActivity, "复制训练日成功")
                    initData()
                }
            }
            mDeleteWorkDayInfo.observe(this@PlanEditActivity) {
                dismissLoading(findViewById(R.id.refreshLayout))
                if (it.code == 200) {
                    initData()
                }
            }
            mCreateWorkDayInfo.observe(this@PlanEditActivity) {
                dismissLoading(findViewById(R.id.refreshLayout))
                if (it.code == 200) {
                    // The weekday picker stays open until creation succeeds, so a failed request
                    // leaves the user's choice on screen.
                    mSelectWeekExerciseDayDialog?.apply { dismiss() }
                    initData()
                }
            }
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<MyTextView>(R.id.plan_name_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.finish_edit_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.add_workday_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.go_add_workday_tv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            androidx.camera.view.R.id.back -> {
                finish()
            }
            // Closes this screen and opens the plan detail screen for the same plan id.
            R.id.finish_edit_tv -> {
                finish()
                Intent(this, PlanDetailActivity::class.java).also {
                    it.putExtra("id", mPlanId)
                    startActivity(it)
                }
            }
            R.id.plan_name_tv -> {
                // Opens the rename dialog in plan mode (type 0); the workday id and position
                // arguments are not used in that mode.
                val clickPlanName = mPlanName
                showRenameDialog(0, 0, 0, clickPlanName)
            }
            R.id.add_workday_tv, R.id.go_add_workday_tv -> {
                showChooseExerciseDayDialog()
            }
        }
    }

    private fun initRv() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
            .setOnRefreshListener { initData() }
        mViewBinding.rvWorkday.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val daySetGroupItem = adapter.getItem(position) as WorkDayListBeanItem
                mOnResume = true
                Intent(this@PlanEditActivity, WorkdayDetailsActivity::class.java).also {
                    it.putExtra("planId", mPlanId)
                    it.putExtra("id", daySetGroupItem.workdayId)
                    it.putExtra("name", daySetGroupItem.planDayName)
                    startActivity(it)
                }
            }
            addChildClickViewIds(2131363517, R.id.edit_img, R.id.menu_tv)
            setOnItemChildClickListener { adapter, view, position ->
                val daySetGroupItem = adapter.getItem(position) as WorkDayListBeanItem
                when (view.id) {
                    R.id.edit_img -> {
                        // Workday id and name are force-unwrapped, so a row with a null id or name
                        // throws here.
                        val workDayId = daySetGroupItem.workdayId!!
                        val workDayName = daySetGroupItem.planDayName!!
                        showRenameDialog(1, workDayId, position, workDayName)
                    }
                    R.id.menu_tv -> {
                        val workDayName = daySetGroupItem.planDayName!!
                        val workDayId = daySetGroupItem.workdayId!!
                        val originalDayName = daySetGroupItem.planDayName!!
                        showWorkdayMenuDialog(workDayName, workDayId, originalDayName, position)
                    }
                }
            }
        }
    }

    private fun showChooseExerciseDayDialog() {
        if (mSelectWeekExerciseDayDialog != null) {
            mSelectWeekExerciseDayDialog = null
        }
        // The dialog is built from getWeekExerciseDayList, so weekdays already held by workdays
        // come pre-marked.
        SelectWeekExerciseDayDialog(this, getWeekExerciseDayList()).also { dialog ->
            mSelectWeekExerciseDayDialog = dialog
            dialog.show()
            dialog.setOnClickConfirm(object : SelectWeekExerciseDayDialog.OnClickConfirm {
                override fun onClick(dayList: ArrayList<ExerciseCircleBean>) {
                    val hashMap = HashMap<String, Any>()
                    ArrayList<AddWordDayBean>().also { mList ->
                        dayList.forEach {
                            // Only days the user selected that were not already checked become new
                            // workdays, so existing weekdays are never sent again.
                            if (it.isSelecting && !it.isChecked) {
                                mList.add(AddWordDayBean().apply {
                                    planDayName = "未命名训练日"
                                    planId = mPlanId
                                    // The new workday's sort is its weekday, so sort doubles as
                                    // the weekday slot checked by the picker and by the copy
                                    // action.
                                    sort = AppUtils.getWeekFormString(it.number)
                                })
                            }
                        }
                        hashMap["workdayList"] = mList
                    }
                    showLoading()
                    // All selected days go in one request as a JSON object with a "workdayList"
                    // array; the list is reloaded in the create observer once it succeeds.
                    mViewModel.createWorkDay(Gson().toJson(hashMap))
                }
            })
        }
    }

    /**
     * Builds a fresh default weekday model each time and marks as both checked and selecting every
     * day whose mapped value matches an existing workday's sort.
     */
    private fun getWeekExerciseDayList(): ArrayList<ExerciseCircleBean> {
        // Weekday numbers already taken by existing workdays; a workday with a null sort takes no
        // slot.
        val checkedWeek = mList.mapNotNull { it.sort }.toSet()
        val default = DefaultData.getEachWeekExerciseDayModelData()
        default.forEach {
            val isChecked = checkedWeek.contains(
                AppUtils.getWeekFormString(it.number)
            )
            it.isChecked = isChecked
            it.isSelecting = isChecked
        }
        return default
    }

    /**
     * title and workdayName both receive the workday's current name; position indexes mList as it
     * was when the menu opened.
     */
    private fun showWorkdayMenuDialog(title: String, workdayId: Int, workdayName: String, position: Int) {
        val menuList = arrayListOf<MenuBean>().apply {
            add(MenuBean().apply { this.title = "编辑训练日" })
            add(MenuBean().apply { this.title = "重命名" })
            add(MenuBean().apply { this.title = "调整训练日顺序" })
            add(MenuBean().apply { this.title = "复制训练日" })
            add(MenuBean().apply { this.title = "立即开练" })
            add(MenuBean().apply { this.title = "删除训练日" })
        }
        BottomMenuDialog(this, title, menuList).also { dialog ->
            dialog.show()
            dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
                override fun click(menuName: String) {
                    dialog.dismiss()
                    when(menuName) {
                        "立即开练" -> {
                            // The start-now action checks the workday id of the row at position
                            // again, because a null id cannot start a session.
                            if (mList[position].workdayId != null) {
                                Intent(this@PlanEditActivity, ExercisingActivity::class.java).also {
                                    it.putExtra("workDayId", mList[position].workdayId)
                                    startActivity(it)
                                }
                            } else {
                                ToastUtil.showToast(this@PlanEditActivity, "当前训练日信息有误")
                            }
                        }
                        "删除训练日" -> {
                            // Deletion needs a second confirmation; the request is sent only from
                            // the confirm button, and the list reloads in the delete observer.
                            HintConfirmDialog(this@PlanEditActivity, "确定要删除本训练日吗？", "删除后不可恢复", "取消", "确定").also { dialog ->
                                dialog.show()
                                dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
                                    override fun onClick() {
                                        dialog.dismiss()
                                        showLoading()
                                        mViewModel.deleteWorkDay(workdayId)
                                    }
                                })
                            }
                        }
                        "复制训练日" -> {
                            // first weekday (1..7) not yet used by another workday
                            val sortEmpty = 1.let {
                                // Same rule as the weekday picker: null sorts add no entry, so
                                // they never block a weekday.
                                val weekCheckList = mList.mapNotNull { it.sort }

                                val weekCheckSet = weekCheckList.toSet()

                                (1..7).firstOrNull { !weekCheckSet.contains(it) } ?: return ToastUtil.showToast(this@PlanEditActivity, "训练日已满")
                            }

                            val hashMap = HashMap<String, Any>()
                            hashMap["workdayId"] = workdayId
                            hashMap["sort"] = sortEmpty
                            showLoading("复制中...")
                            mViewModel.copyWorkDay(hashMap)
                        }
                        "调整训练日顺序" -> {
                            mOnResume = true
                            Intent(this@PlanEditActivity, WorkDaySortSetActivity::class.java).also {
                                it.putExtra("planId", mPlanId)
                                // Passes a copy of the current list, so the reorder screen works
                                // on a snapshot; the reload on return picks up the saved order.
                                it.putExtra("workDayInfo", ArrayList(mList))
                                startActivity(it)
                            }
                        }
                        "编辑训练日" -> {
                            mOnResume = true
                                Intent(this@PlanEditActivity, WorkdayDetailsActivity::class.java).also {
                                    it.putExtra("planId", mPlanId)
                                    it.putExtra("id", workdayId)
                                    it.putExtra("name", workdayName)
                                    startActivity(it)
                            }
                        }
                        "重命名" -> {
                            // Same rename path as the edit icon on the row.
                            showRenameDialog(1, workdayId, position, workdayName)
                        }
                    }
                }
            })
        }
    }

    /**
     * type 0 renames the plan and type 1 renames the workday at workdayPosition in mList; any
     * other type only changes the dialog title, and confirming then shows loading and sends
     * nothing.
     */
    private fun showRenameDialog(type: Int, workDayId: Int, workdayPosition: Int, originalDayName: String) {
        val title = when(type) {
            0 -> "给计划起一个名字吧"
            1 -> "给训练日起一个名字吧"
            else -> "请输入名称"
        }
        RenameDialog(this, title, originalDayName, "重命名").also { dialog ->
            dialog.show()
            dialog.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
                override fun onClick(name: String) {
                    // Closes the keyboard and shows loading before the dialog goes away; the
                    // matching observer hides the loading state.
                    dismissKeyboard(this@PlanEditActivity)
                    showLoading("命名中...")
                    dialog.dismiss()
                    if (type == 0) {
                        findViewById<MyTextView>(R.id.plan_name_tv).text = name
                        val hashMap = HashMap<String, Any>()
                        hashMap["planId"] = mPlanId
                        hashMap["planName"] = name
                        mViewModel.editPlanInfo(hashMap)
                    } else if (type == 1) {
                        // The new name is written into mList and redrawn at once, without waiting
                        // for the server reply; the edit observer only hides the loading state.
                        mList[workdayPosition].planDayName = name
                        val hashMap = HashMap<String, Any>()
                        hashMap["workdayId"] = workDayId
                        hashMap["planDayName"] = name
                        mViewModel.editWorkDay(hashMap)
                        mAdapter.notifyDataSetChanged()
                    }

                }
            })
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a child screen opened from here, not on every return to the
        // foreground.
        if (mOnResume) {
            mOnResume = false
            initData()
        }
    }
}
