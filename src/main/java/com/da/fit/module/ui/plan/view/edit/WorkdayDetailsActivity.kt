/*
 * Shows a workday's action groups and lets the user add, reorder, edit, replace and delete them.
 * Each change goes through PlanViewModel and, on a 200 response, is followed by a full reload.
 * mGroupList keeps the server groups sorted by sort, and mList holds one display object per group
 * in the same order. Every adapter position indexes both lists, so any change to one must be
 * mirrored in the other. Adding actions reloads in onResume, and replacing goes through
 * ChooseActionActivity for a result and then a group dialog. Sorting is a two-tap mode that drags
 * rows and then posts the new order.
 */
package com.da.fit.module.ui.plan.view.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityWorkdayDetailsBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.SelectActionGroupDialog
import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.action.view.library.ChooseActionActivity
import com.da.fit.module.ui.exercise.bean.ReplacementAction
import com.da.fit.module.ui.plan.adapter.WorkdayActionListAdapter
import com.da.fit.module.ui.plan.bean.ReplaceWorkdayGroupParams
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupInfoVo
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo
import com.da.fit.module.ui.plan.bean.WorkdayActionListBeanItem
import com.da.fit.module.ui.plan.bean.WorkdayActionVo
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import java.util.Collections

/**
 * 训练日详情：动作组列表，添加动作（ChooseActionActivity）、拖动排序、编辑/替换/删除动作组。
 */
class WorkdayDetailsActivity : BaseLifeCycleActivity<PlanViewModel, ActivityWorkdayDetailsBinding>() {

    /**
     * The workday id from the "id" extra is 0 when absent and is sent as workdayId in every
     * request.
     */
    private var mId = 0
    private var mPlanId = 0
    /**
     * Set only before opening the add-action screen, so the next onResume reloads once and other
     * resumes do not refetch.
     */
    private var mOnResume = false

    //接口返回的动作组（替换时用）与展示用的动作组，顺序一致
    private val mGroupList = ArrayList<WorkdayActionListBeanItem>()
    private val mList = ArrayList<WorkdayActionGroupVo>()
    private val mAdapter by lazy { WorkdayActionListAdapter(mList) }
    /**
     * Holds the group being replaced while ChooseActionActivity is open; onActivityResult reads it
     * and clears it.
     */
    private var mReplaceGroup: WorkdayActionListBeanItem? = null

    override fun initView() {
        mId = intent.getIntExtra("id", 0)
        mPlanId = intent.getIntExtra("planId", 0)
        mViewBinding.workdayNameTv.text = intent.getStringExtra("name").orEmpty()
        mViewBinding.back.setOnClickListener { finish() }
        mViewBinding.addActionTv.setOnClickListener { addAction() }
        mViewBinding.goAddActionTv.setOnClickListener { addAction() }
        mViewBinding.sortSetTv.setOnClickListener { switchSort() }
        // Pull to refresh calls initData again, and load-more is turned off.
        mViewBinding.refreshLayout.setEnableLoadMore(false).setOnRefreshListener { initData() }
        mViewBinding.rvWorkday.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvWorkday.adapter = mAdapter
        // Drag moves only up and down; passing 0 as the swipe flags disables swiping.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Positions outside the list, such as NO_POSITION (-1) during layout changes,
                // refuse the move.
                if (from !in mList.indices || to !in mList.indices) return false
                Collections.swap(mList, from, to)
                // Swapping both lists keeps mGroupList in display order, which is the order
                // switchSort uploads.
                Collections.swap(mGroupList, from, to)
                mAdapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            // Long-press drag is off, so a drag starts only when the adapter calls onStartDrag.
            override fun isLongPressDragEnabled() = false
        })
        touchHelper.attachToRecyclerView(mViewBinding.rvWorkday)
        mAdapter.onStartDrag = { touchHelper.startDrag(it) }
        mAdapter.addChildClickViewIds(R.id.action_menu_img)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.action_menu_img) showMenuDialog(position)
        }
    }

    override fun initData() {
        mViewModel.getWorkdayActionList(hashMapOf("workdayId" to mId))
    }

    override fun initDataObserver() {
        mViewModel.mWorkDayActionListInfo.observe(this) {
            dismissLoading(mViewBinding.refreshLayout)
            mGroupList.clear()
            // Rows follow the server's sort value, e.g. groups with sorts 3, 1, 2 display in the
            // order 1, 2, 3.
            mGroupList.addAll(it.sortedBy { group -> group.sort })
            mList.clear()
            mGroupList.forEach { group -> mList.add(toGroupVo(group)) }
            mAdapter.notifyDataSetChanged()
            // The empty view appears when there are no groups, and the sort button only with two
            // or more.
            mViewBinding.llNoAction.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            mViewBinding.sortSetTv.visibility = if (mList.size > 1) View.VISIBLE else View.GONE
        }
        // All four edit results share one handler: each success shows its own message and reloads.
        mViewModel.mPutActionInfo.observe(this) { reloadOnSuccess(it.code, "排序已保存") }
        mViewModel.mDeleteActionInfo.observe(this) { reloadOnSuccess(it.code, "删除成功") }
        mViewModel.mEditActionInfo.observe(this) { reloadOnSuccess(it.code, "修改成功") }
        mViewModel.mReplaceWorkdayGroupInfo.observe(this) { reloadOnSuccess(it.code, "替换成功") }
    }

    private fun reloadOnSuccess(code: Int, msg: String) {
        // A non-200 code only closes the loading view, with no message and no reload.
        dismissLoadingNoDelay()
        if (code == 200) {
            ToastUtil.showToast(this, msg)
            initData()
        }
    }

    /**
     * 接口的动作组 → 列表展示的动作组：1/5/6 按组数展开相同的组，其余每个动作一行
     */
    private fun toGroupVo(group: WorkdayActionListBeanItem): WorkdayActionGroupVo {
        val first = group.workdayActionVos.firstOrNull() ?: WorkdayActionVo()
        // Types 1, 5 and 6 are stored as a single action row and expanded below into groupCount
        // copies of it.
        val single = group.groupType in listOf(1, 5, 6)
        // Header fields come from the first action, and an empty WorkdayActionVo stands in when
        // the group has none. For types 2, 3 and 7, groupCount is the number of action rows; for
        // other types it is the first action's groupCount.
        val vo = WorkdayActionGroupVo(
            groupType = group.groupType,
            actionName = first.actionName,
            actionCoverImg = first.actionCoverImg,
            actionId = first.actionId,
            apparatus = first.apparatus,
            groupActionCount = first.groupActionCount,
            groupCount = if (group.groupType in listOf(2, 3, 7)) group.workdayActionVos.size else first.groupCount,
            groupRest = first.groupRest,
            unit = first.unit,
            weight = first.weight ?: "",
            workdayGroupId = group.workdayGroupId,
            workdayActionId = first.workdayActionId,
            weightRemake = first.weightRemake,
            groupDes = first.groupDes ?: "",
            groupRemark = group.groupRemark,
            workdayId = group.workdayId,
            sort = group.sort
        )
        // Example: a type 1 group whose action has groupCount 3 gives three identical rows, while
        // a type 4 group with two actions gives two rows, one per action.
        val rows = if (single) List(first.groupCount) { first } else group.workdayActionVos
        rows.forEach {
            vo.workdayActionVos.add(
                WorkdayActionGroupInfoVo(
                    group.groupType, it.actionCoverImg, it.actionId, it.apparatus, it.actionName,
                    it.groupActionCount, it.groupCount, it.groupRest, it.unit, it.groupDes ?: "",
                    it.weight ?: "", it.weightRemake, it.workdayActionId
                )
            )
        }
        return vo
    }

    private fun addAction() {
        // The flag is set before leaving so the list reloads once this activity resumes.
        mOnResume = true
        startActivity(Intent(this, ChooseActionActivity::class.java).putExtra("id", mId).putExtra("planId", mPlanId))
    }

    /**
     * 第一次点进入排序（拖动右侧图标），再点保存新的顺序
     */
    private fun switchSort() {
        // The first tap only switches the adapter into sorting mode; the order is sent on the
        // second tap.
        if (!mAdapter.isSorting) {
            mAdapter.isSorting = true
            mViewBinding.sortSetTv.text = "完成"
            mAdapter.notifyDataSetChanged()
            return
        }
        mAdapter.isSorting = false
        mViewBinding.sortSetTv.text = "排序"
        mAdapter.notifyDataSetChanged()
        showLoading()
        // Sends each group's id with a 1-based sort taken from its current position: after
        // dragging B above A, the request sends B as 1 and A as 2. The mPutActionInfo observer
        // reloads on success.
        mViewModel.putActionSortForWorkday(
            hashMapOf(
                "workdayId" to mId,
                "workdayGroupList" to mGroupList.mapIndexed { index, group ->
                    hashMapOf("workdayGroupId" to group.workdayGroupId, "sort" to index + 1)
                }
            )
        )
    }

    private fun showMenuDialog(position: Int) {
        val group = mGroupList[position]
        // 超级组含多个动作，不整组替换
        val menuList = arrayListOf(MenuBean(title = "编辑动作组"), MenuBean(title = "替换动作"), MenuBean(title = "删除动作组"))
        // Index 1 is the replace entry, so type 4 groups offer only edit and delete.
        if (group.groupType == 4) menuList.removeAt(1)
        val dialog = BottomMenuDialog(this, mList[position].actionName, menuList)
        dialog.show()
        dialog.setOnItemClick { menuName ->
            dialog.dismiss()
            // Menu items are matched by their title text, so these labels must equal the ones in
            // menuList.
            when (menuName) {
                "编辑动作组" -> editGroup(position)
                "替换动作" -> {
                    // Kept in a field because the chosen action arrives later, in
                    // onActivityResult.
                    mReplaceGroup = group
                    val intent = Intent(this, ChooseActionActivity::class.java)
                    intent.putExtra(ChooseActionActivity.EXTRA_FROM, ChooseActionActivity.FROM_REPLACE_ACTION)
                    startActivityForResult(intent, REQUEST_REPLACE_ACTION)
                }
                "删除动作组" -> {
                    val confirm = HintConfirmDialog(this, "确定删除该动作组吗？", "删除后不可恢复", "取消", "确定")
                    confirm.show()
                    confirm.setOnClickConfirm {
                        confirm.dismiss()
                        showLoading()
                        // Deletion is by workdayGroupId; the list refreshes through the
                        // mDeleteActionInfo observer.
                        mViewModel.deleteActionForWorkday(group.workdayGroupId)
                    }
                }
            }
        }
    }

    private fun editGroup(position: Int) {
        val group = mGroupList[position]
        // The dialog is seeded with the display object at the same position as the server group.
        val dialog = SelectActionGroupDialog(this, null, mList[position])
        dialog.setOnClickConfirm(object : SelectActionGroupDialog.OnClickConfirm {
            override fun onClick(actionGroupInfoBean: ActionGroupInfoBean) {
                showLoading()
                val rows = editRows(group, actionGroupInfoBean)
                // Single-action types send only their one row; the other types resend the whole
                // group with every edited row.
                if (group.groupType in listOf(1, 5, 6)) {
                    // 单动作组只改这一条动作的基本信息
                    mViewModel.editActionGroupInfo(rows[0])
                } else {
                    mViewModel.editWorkdayActionGroup(
                        hashMapOf(
                            "workdayGroupId" to group.workdayGroupId,
                            "workdayId" to mId,
                            "planId" to mPlanId,
                            "groupType" to group.groupType.toString(),
                            "groupRemark" to actionGroupInfoBean.groupRemark,
                            "workdayActionBos" to rows
                        )
                    )
                }
            }

            // The super-group add option does nothing from this screen.
            override fun onAddSuperGroupClick() = Unit
        })
        dialog.show()
    }

    /**
     * 编辑后的每条动作：递增/递减/自定义组每组一条，超级组每个动作一条，其余一条
     */
    private fun editRows(group: WorkdayActionListBeanItem, edited: ActionGroupInfoBean): List<HashMap<String, Any>> {
        // A group with no actions uses an empty WorkdayActionVo as first.
        val first = group.workdayActionVos.firstOrNull() ?: WorkdayActionVo()
        // Builds one request row. weightRemake prefers the edited value, then the original row's
        // value, then an empty string. auxiliaryApparatus is empty when vo is null.
        fun row(vo: WorkdayActionVo?, actionId: Int, name: String, cover: String, apparatus: String,
                count: Int, times: Int, rest: Int, weight: String, des: String, workdayActionId: Int) = hashMapOf<String, Any>(
            "workdayActionId" to workdayActionId,
            "workdayGroupId" to group.workdayGroupId,
            "workdayId" to mId,
            "planId" to mPlanId,
            "actionId" to actionId,
            "actionName" to name,
            "actionCoverImg" to cover,
            "apparatus" to apparatus,
            "auxiliaryApparatus" to (vo?.auxiliaryApparatus ?: ""),
            "groupCount" to count,
            "groupActionCount" to times,
            "groupRest" to rest,
            "weight" to weight,
            "weightRemake" to (edited.weightRemake ?: vo?.weightRemake ?: ""),
            "unit" to edited.unit,
            "groupType" to group.groupType.toString(),
            "groupRemark" to edited.groupRemark,
            "groupDes" to des
        )
        return when (group.groupType) {
            // Builds one row per edited set, keeping the first action's identity and using the
            // number of sets as groupCount: three sets give three rows with groupCount 3. A set
            // whose workdayActionId matches no original row has no vo.
            2, 3, 7 -> edited.upDownGroupList.map { u ->
                row(group.workdayActionVos.firstOrNull { it.workdayActionId == u.workdayActionId }, first.actionId,
                    first.actionName, first.actionCoverImg, first.apparatus, edited.upDownGroupList.size, u.times,
                    u.groupRest, u.weight.toString(), u.groupDes, u.workdayActionId)
            }
            // Builds one row per action in the super group, each with its own action, reps and
            // weight. All rows share the edited groupCount and rest and have an empty groupDes.
            4 -> edited.superGroupActionList.map { a ->
                row(group.workdayActionVos.firstOrNull { it.workdayActionId == a.workdayActionId }, a.actionId,
                    a.actionName, a.actionCoverImg, a.apparatus, edited.groupCount, a.actionTimes, edited.groupRest,
                    a.actionWeight, "", a.workdayActionId)
            }
            else -> listOf(
                row(first, first.actionId, first.actionName, first.actionCoverImg, first.apparatus, edited.groupCount,
                    edited.groupActionCount, edited.groupRest, edited.weight ?: "", first.groupDes ?: "", first.workdayActionId)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_REPLACE_ACTION) return
        val group = mReplaceGroup
        // Cleared before any check so a cancelled or repeated result cannot reuse an old group.
        mReplaceGroup = null
        // Nothing happens when the chooser was cancelled, returned no data, or the group has no
        // actions.
        if (resultCode != Activity.RESULT_OK || data == null || group == null || group.workdayActionVos.isEmpty()) return
        // Missing extras become 0 or empty strings.
        val replacement = ReplacementAction(
            data.getIntExtra(ChooseActionActivity.RESULT_ACTION_ID, 0),
            data.getStringExtra(ChooseActionActivity.RESULT_ACTION_NAME).orEmpty(),
            data.getStringExtra(ChooseActionActivity.RESULT_ACTION_COVER).orEmpty(),
            data.getStringExtra(ChooseActionActivity.RESULT_ACTION_APPARATUS_LABEL).orEmpty(),
            apparatus = data.getStringExtra(ChooseActionActivity.RESULT_ACTION_APPARATUS).orEmpty()
        )
        // The dialog starts from ReplaceWorkdayGroupParams.defaults for the old group and the
        // chosen action. Confirming builds the replace request from the same inputs plus the
        // dialog result.
        val dialog = SelectActionGroupDialog(this, null, ReplaceWorkdayGroupParams.defaults(group, 0, replacement), true)
        dialog.setOnClickConfirm(object : SelectActionGroupDialog.OnClickConfirm {
            override fun onClick(actionGroupInfoBean: ActionGroupInfoBean) {
                showLoading()
                mViewModel.replaceWorkdayGroup(ReplaceWorkdayGroupParams.build(mId, mPlanId, group, replacement, actionGroupInfoBean))
            }

            override fun onAddSuperGroupClick() = Unit
        })
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Reset before reloading so only the first resume after adding actions refetches.
        if (mOnResume) {
            mOnResume = false
            initData()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
        // On failure this closes loading and ends any refresh; the list keeps its previous
        // contents.
        dismissLoading(mViewBinding.refreshLayout)
    }

    companion object {
        /**
         * Request code that ties onActivityResult to the replace flow.
         */
        private const val REQUEST_REPLACE_ACTION = 1
    }
}
