/*
 * Lets the user assign each training day of a plan to a weekday and saves the resulting order.
 * initView reads the plan id and workday list from the intent extras, turns them into
 * TrainDaySetBean rows ordered by sort, and shows them in a RecyclerView. Tapping a row opens a
 * weekday menu, and the chosen weekday becomes that row's sort, swapping with any row that already
 * holds it. The list is then reordered in place. Saving checks that the sorts are distinct before
 * sending them through the view model, and the screen closes on an HTTP 200 reply.
 */
package com.da.fit.module.ui.plan.view.edit

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityWorkdaySortBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.ui.exercise.bean.TrainDaySetBean
import com.da.fit.module.ui.plan.adapter.WorkDaySortAdapter
import com.da.fit.module.ui.plan.bean.WorkDayListBean
import com.da.fit.module.ui.plan.bean.WorkDayListBeanItem
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import java.net.HttpURLConnection

class WorkDaySortSetActivity :
    BaseLifeCycleActivity<PlanViewModel, ActivityWorkdaySortBinding>() {

    private var mPlanId = 0
    private var mWorkdayInfo: WorkDayListBean = WorkDayListBean()
    private var mTrainDayList: ArrayList<TrainDaySetBean> = arrayListOf()

    /**
     * The adapter is built over mTrainDayList itself. The sort methods change that list in place
     * and then notify the adapter.
     */
    private val mTrainDayAdapter by lazy { WorkDaySortAdapter(mTrainDayList) }

    override fun initView() {
        intent.extras?.let {
            mPlanId = it.getInt("planId")
            // The extra may arrive as a WorkDayListBean or as a plain ArrayList, whose
            // non-WorkDayListBeanItem elements are dropped. Any other value leaves the list empty.
            when (val workDayList = it.getSerializable("workDayInfo")) {
                is WorkDayListBean -> {
                    mWorkdayInfo.addAll(workDayList)
                }

                is ArrayList<*> -> {
                    mWorkdayInfo.addAll(workDayList.filterIsInstance<WorkDayListBeanItem>())
                }

                else -> {}
            }
        }

        // A null sort orders last here but is stored as 0, so it moves to the front after any
        // later re-sort. For example, sorts [3, null, 1] give rows ordered 1, 3, 0.
        mWorkdayInfo.sortedBy { it.sort ?: Int.MAX_VALUE }
            .forEach { item ->
                mTrainDayList.add(
                    TrainDaySetBean(
                        workDayName = item.planDayName ?: "",
                        sort = item.sort ?: 0,
                        workDayId = item.workdayId ?: 0
                    )
                )
            }
        initTrainDayRv()
        initListener()
    }

    override fun initDataObserver() {
        mViewModel.mSortWorkDayInfo.observe(this) {
            dismissLoadingNoDelay(null)
            // Only HTTP_OK is handled. For any other code the loading dialog is dismissed and the
            // screen stays open.
            when (it.code) {
                HttpURLConnection.HTTP_OK -> {
                    ToastUtil.showToast(this, "训练日顺序修改成功")
                    finish()
                }
            }
        }
    }

    private fun initListener() {
        mViewBinding.apply {
            back.setOnClickListener {
                finish()
            }

            executePlanTv.setOnClickListener {
                if (isChecked()) {
                    val param = HashMap<String, Any>().apply {
                        put("planId", mPlanId)
                        // Each row is sent as its workdayId with its current sort, in list order.
                        put("workdayList", mTrainDayList.map { s ->
                            hashMapOf<String, Any>().apply {
                                put("workdayId", s.workDayId)
                                put("sort", s.sort)
                            }
                        })
                    }
                    showLoading("保存中...")
                    mViewModel.sortWorkDay(param)
                }
            }
        }

    }

    private fun isChecked(): Boolean {
        // Fails when two rows share a sort value. This can happen when more than one source item
        // had a null sort, since each becomes 0.
        if (mTrainDayList.map { it.sort }.size != mTrainDayList.distinctBy { it.sort }.size) {
            ToastUtil.showToast(this, "训练日排序不能重复")
            return false
        }
        return true
    }

    override fun initData() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initTrainDayRv() {
        mViewBinding.rvTrainDay.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@WorkDaySortSetActivity)
            adapter = mTrainDayAdapter
        }
        mTrainDayAdapter.setOnItemClickListener { _, _, position ->
            showChooseWeekDialog(position)
        }
    }

    private fun showChooseWeekDialog(position: Int) {
        val menuList = ArrayList<MenuBean>()
        AppUtils.getMondayToSundayWeekList()
            .forEach {
                menuList.add(MenuBean(title = "周${it.name}"))
            }
        val bottomMenuDialog = BottomMenuDialog(this, "选择训练日", menuList)
        bottomMenuDialog.show()
        bottomMenuDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                bottomMenuDialog.dismiss()
                val weekDayInt = AppUtils.getWeekFormString(menuName.removePrefix("周"))
                updateTrainDaySort(position, weekDayInt)
            }
        })
    }

    /**
     * 处理排序逻辑
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTrainDaySort(position: Int, weekDay: Int) {
        // A stale or out-of-range position is ignored.
        val clickedItem = mTrainDayList.getOrNull(position) ?: return
        val oldSort = clickedItem.sort
        if (oldSort == weekDay) return

        // Looks for another row already using the chosen weekday, so the two values can be swapped
        // and sorts stay unique. For example, if A=1 and B=3 and A picks 3, the result is A=3 and
        // B=1.
        val conflictItemIndex = mTrainDayList.indexOfFirst { it.sort == weekDay }

        // 如果目标日期已存在，就交换 sort 值
        if (conflictItemIndex >= 0) {
            val conflictItem = mTrainDayList[conflictItemIndex]
            clickedItem.sort = weekDay
            conflictItem.sort = oldSort
        } else {
            clickedItem.sort = weekDay
        }
        sortTrainDayListWithAnimation()
    }

    /**
     * 按sort排序列表，带动画移动
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun sortTrainDayListWithAnimation() {
        val sorted = mTrainDayList.sortedBy { it.sort }

        sorted.forEachIndexed { newIndex, item ->
            val currentIndex = mTrainDayList.indexOfFirst { it.workDayId == item.workDayId }
            if (currentIndex >= 0 && currentIndex != newIndex) {
                val element = mTrainDayList.removeAt(currentIndex)
                mTrainDayList.add(newIndex, element)
                mTrainDayAdapter.notifyItemMoved(currentIndex, newIndex)
            }
        }

        // Moves alone do not rebind row contents, so every row is refreshed to show its new sort.
        mTrainDayAdapter.notifyItemRangeChanged(0, mTrainDayList.size)
    }
}
