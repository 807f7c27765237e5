/*
 * Lets the user pick exercise actions from two tabbed libraries and hands the picks back in one of
 * several ways, chosen by the "from" extra. `initView` reads the extras first, because `initTab`
 * passes `mType` on to both fragments. Picks reach the RxBus-annotated handlers as events and
 * build up in `mSelectedActionList`, which the bottom bar's adapter shows directly. When the user
 * confirms, exercising mode returns JSON, exercise-check mode opens `ExercisingActivity`, and any
 * other mode saves the groups to the workday through the view model. Replace mode hides the add
 * bars and returns a single action straight from `ChooseActionEvent`.
 */
package com.da.fit.module.ui.action.view.library

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ChooseActionEvent
import com.da.fit.common.event.CreateActionSuccessEvent
import com.da.fit.common.event.SearchActionEvent
import com.da.fit.common.event.SelectActionEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.BaseEditText
import com.da.fit.databinding.ActivityChooseActionBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.HomePageAdapter
import com.da.fit.module.dialog.SelectActionGroupDialog
import com.da.fit.module.ui.action.adapter.ActionSelectedAdapter
import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.bean.WorkDayGroupBo
import com.da.fit.module.ui.action.view.CreateActionActivity
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.da.fit.module.ui.exercise.view.exercising.ExercisingActivity
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * 选择动作activity
 */
class ChooseActionActivity : BaseLifeCycleActivity<ActionViewModel, ActivityChooseActionBinding>(),
    View.OnClickListener {
    //动作所属日期id
    private var mWorkdayId = 0

    //训练计划id
    private var mPlanId = 0

    //放置fragment的集合
    private val fragments = ArrayList<Fragment>()

    //放置fragment的标题的集合
    private val titles = ArrayList<String>()

    //来源 exercising 训练页 exercise_check 训练检查页 replace_action 替换动作
    private var mFrom = ""

    //ViewPager初始页
    private var mIndex = 0

    /**
     * Read from the "type" extra and passed to both tab fragments when `initTab` creates them; it
     * has no other use here.
     */
    private var mType = 0

    //所有选中的动作组集合
    private var mSelectedActionList = ArrayList<ActionGroupInfoBean>()

    //已选中的动作选项卡适配器
    private val mSelectedAdapter by lazy {
        // The adapter wraps this exact list instance, so adding or removing items and then calling
        // `notifyDataSetChanged` is enough to refresh the bar. Assigning a new list to
        // `mSelectedActionList` would leave the adapter showing the old one.
        ActionSelectedAdapter(mSelectedActionList)
    }

    /**
     * Created in `showActionGroupDialog` when no super group is being built. While its
     * `mIsSuperGroup` flag is true, later picks are queued instead of opening a new dialog. The
     * `ll_add_super_group` handler assumes it has already been set.
     */
    private var mDialog: SelectActionGroupDialog? = null
    /**
     * Actions picked while the dialog is in super-group mode. They are handed to the dialog and
     * the list is cleared when `ll_add_super_group` is tapped.
     */
    private val mChoosedActionList = ArrayList<ActionListBean.Row>()

    /**
     * `EXTRA_FROM` and the three FROM values are matched against the incoming intent, and the
     * `RESULT_*` keys name the extras written to result intents for callers.
     */
    companion object {
        const val EXTRA_FROM = "from"
        const val FROM_EXERCISING = "exercising"
        const val FROM_EXERCISE_CHECK = "exercise_check"
        const val FROM_REPLACE_ACTION = "replace_action"
        const val RESULT_ACTION_ID = "replacement_action_id"
        const val RESULT_ACTION_NAME = "replacement_action_name"
        const val RESULT_ACTION_COVER = "replacement_action_cover"
        const val RESULT_ACTION_APPARATUS = "replacement_action_apparatus"
        const val RESULT_ACTION_APPARATUS_LABEL = "replacement_action_apparatus_label"
        const val RESULT_ADD_GROUP_LIST_JSON = "add_group_list_json"
    }

    /**
     * Missing extras leave the ids at 0 and `mFrom` empty. Extras must be read before `initTab`,
     * which uses `mType`.
     */
    override fun initView() {
        val bundle = intent.extras
        if (null != bundle) {
            mWorkdayId = bundle.getInt("id")
            mPlanId = bundle.getInt("planId")
            // The empty-string default matches none of the FROM constants, so a missing key falls
            // through to the workday-save branch in `onClick`.
            mFrom = bundle.getString(EXTRA_FROM, "")
            mType = bundle.getInt("type")
        }
        initRv()
        initTab()
        initSearchEt()
        initListener()
        // In replace mode both selection bars and the add button are hidden, so the only way out
        // with a result is `createActionSuccess(ChooseActionEvent)`.
        if (mFrom == FROM_REPLACE_ACTION) {
            mViewBinding.llAddAction.visibility = View.GONE
            mViewBinding.clSelectedActionList.visibility = View.GONE
            mViewBinding.clSelectedSuperGroupList.visibility = View.GONE
        }
    }

    /**
     * Loading is dismissed on every response, but the screen closes only on code 200. On any other
     * code the selection stays so the user can retry.
     */
    override fun initDataObserver() {
        mViewModel.apply {
            mAddActionInfo.observe(this@ChooseActionActivity) {
                dismissLoadingNoDelay(null)
                if (it.code == 200) {
                    finish()
                }
            }
        }


    }

    /**
     * Every listener points at this activity, so all clicks are routed through the single `when`
     * in `onClick`.
     */
    private fun initListener() {
        mViewBinding.apply {
            back.setOnClickListener(this@ChooseActionActivity)
            clSelectedActionList.setOnClickListener(this@ChooseActionActivity)
            addMyActionImg.setOnClickListener(this@ChooseActionActivity)
            llAddAction.setOnClickListener(this@ChooseActionActivity)
            llListOut.setOnClickListener(this@ChooseActionActivity)
            closeSelectedActionTv.setOnClickListener(this@ChooseActionActivity)
            llAddSuperGroup.setOnClickListener(this@ChooseActionActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            // Toggles the expanded list of selected groups between shown and hidden.
            R.id.cl_selected_action_list -> if (mViewBinding.rlSelectedActionList.visibility == View.GONE) mViewBinding.rlSelectedActionList.visibility =
                View.VISIBLE else mViewBinding.rlSelectedActionList.visibility = View.GONE
            // After an action is created, the `CreateActionSuccessEvent` handler below switches
            // the pager to the my-actions tab.
            R.id.add_my_action_img -> startActivity(Intent(this@ChooseActionActivity,  CreateActionActivity::class.java).apply {  })
            // Tapping the outer area only collapses the panel; it never opens it.
            R.id.ll_list_out -> {
                if (mViewBinding.rlSelectedActionList.visibility == View.VISIBLE) mViewBinding.rlSelectedActionList.visibility =
                    View.GONE
            }
            R.id.close_selected_action_tv -> mViewBinding.rlSelectedActionList.visibility =
                View.GONE
            // Flushes the queued super-group picks into the dialog one at a time, then shows it
            // again. Clearing the queue afterwards makes the next round start empty.
            R.id.ll_add_super_group -> {
                //关闭底部已选超级组popwindow
                mViewBinding.clSelectedSuperGroupList.visibility = View.GONE
                //获取弹窗中超级组动作列表遍历，加入到超级组动作列表中进行展示
                mChoosedActionList.forEach {
                    mDialog!!.addSuperGroupAction(it)
                }
                mDialog!!.show()
                mChoosedActionList.clear()
            }
            R.id.ll_add_action -> {
                // Confirming with nothing selected does nothing, in every mode.
                if (mSelectedActionList.isEmpty()) {
                    return
                }
                // In exercising mode nothing is saved; the caller receives the groups as JSON
                // under `RESULT_ADD_GROUP_LIST_JSON`.
                if (mFrom == FROM_EXERCISING) {
                    val result = Intent().apply {
                        putExtra(RESULT_ADD_GROUP_LIST_JSON, Gson().toJson(buildFitNowGroupList()))
                    }
                    setResult(Activity.RESULT_OK, result)
                    finish()
                    return
                }
                // In exercise-check mode the same group list is wrapped as {"groupList": [...]}
                // and sent to `ExercisingActivity` as "start_fit_now_json". This screen then
                // closes.
                if (mFrom == FROM_EXERCISE_CHECK) {
                    Intent(this@ChooseActionActivity,
                        ExercisingActivity::class.java).apply {
                        val params = HashMap<String, Any>()
                        params["groupList"] = buildFitNowGroupList()
                        putExtra("start_fit_now_json", Gson().toJson(params))
                        startActivity(this)
                        finish()
                    }
                    return
                }
                // Default mode builds a server request with one `WorkDayGroupBo` per selected
                // group, each carrying this screen's plan and workday ids.
                showLoading("添加动作中...")
                val mParams = HashMap<String, Any>()
                val mList = ArrayList<WorkDayGroupBo>()
                mSelectedActionList.forEach {
                    val bo = WorkDayGroupBo()
                    val mActionList = ArrayList<WorkDayGroupBo.WorkdayActionBos>()
                    bo.groupType = it.groupType
                    bo.planId = mPlanId
                    bo.workdayId = mWorkdayId
                    bo.groupRemark = it.groupRemark
                    // Group types 1, 5 and 6 become one action entry, 4 becomes one entry per
                    // super-group member, and 2, 3 and 7 become one entry per step. Any other type
                    // is still added, with an empty action list.
                    when (it.groupType) {
                        //单动作组
                        1, 5, 6 -> {
                            val actionInfo = WorkDayGroupBo.WorkdayActionBos()
                            actionInfo.workdayId = mWorkdayId
                            // For single groups the id, name, apparatus, weight and cover must be
                            // non-null or `!!` throws. `weightRemake` is copied only when it is
                            // present.
                            actionInfo.actionId = it.actionId!!
                            actionInfo.planId = mPlanId
                            actionInfo.actionName = it.actionName!!
                            actionInfo.apparatus = it.apparatus!!
                            actionInfo.groupActionCount = it.groupActionCount
                            actionInfo.weight = it.weight!!
                            if (it.weightRemake != null)
                                actionInfo.weightRemake = it.weightRemake!!
                            actionInfo.groupCount = it.groupCount
                            actionInfo.groupRest = it.groupRest
                            actionInfo.unit = it.unit
                            actionInfo.actionCoverImg = it.actionCoverImg!!
                            actionInfo.auxiliaryApparatus = ""
                            mActionList.add(actionInfo)
                        }
                        //超级组
                        4 -> {
                            // Members share the group's set count, rest and unit but keep their
                            // own reps and weight. For example, three members with `groupCount` 4
                            // give three entries, each with `groupCount` 4.
                            it.superGroupActionList.forEach { actionDetail ->
                                val actionInfo = WorkDayGroupBo.WorkdayActionBos()
                                actionInfo.workdayId = mWorkdayId
                                actionInfo.actionId = actionDetail.actionId
                                actionInfo.planId = mPlanId
                                actionInfo.actionName = actionDetail.actionName
                                actionInfo.apparatus = actionDetail.apparatus
                                actionInfo.groupActionCount =
                                    actionDetail.actionTimes
                                actionInfo.weight = actionDetail.actionWeight
                                actionInfo.groupCount = it.groupCount
                                actionInfo.groupRest = it.groupRest
                                actionInfo.unit = it.unit
                                actionInfo.actionCoverImg =
                                    actionDetail.actionCoverImg
                                actionInfo.auxiliaryApparatus = ""
                                mActionList.add(actionInfo)
                            }

                        }
                        //递增递减
                        2, 3, 7 -> {
                            // Each step becomes its own entry. For example, steps with times 12,
                            // 10 and 8 give three entries, each with `groupCount` 3 and its own
                            // reps, weight, rest and `groupDes`.
                            it.upDownGroupList.forEach { item ->
                                val actionInfo = WorkDayGroupBo.WorkdayActionBos()
                                actionInfo.workdayId = mWorkdayId
                                actionInfo.actionId = it.actionId!!
                                actionInfo.planId = mPlanId
                                actionInfo.actionName = it.actionName!!
                                actionInfo.apparatus = it.apparatus!!
                                actionInfo.groupActionCount = item.times
                                // The weight is sent as its string form here, while
                                // `buildFitNowGroupList` passes the step weight through unchanged.
                                actionInfo.weight = item.weight.toString()
                                actionInfo.groupCount = it.upDownGroupList.size
                                actionInfo.groupRest = item.groupRest
                                actionInfo.unit = it.unit
                                actionInfo.groupDes = item.groupDes
                                actionInfo.actionCoverImg = it.actionCoverImg!!
                                actionInfo.auxiliaryApparatus = ""
                                mActionList.add(actionInfo)
                            }
                        }
                    }
                    bo.workdayActionBos = mActionList
                    mList.add(bo)
                }
                // The request body is {"workdayGroupBos": [...], "workdayId": id}. The response
                // comes back through the `mAddActionInfo` observer.
                mParams["workdayGroupBos"] = mList
                mParams["workdayId"] = mWorkdayId
                mViewModel.addActionForWorkday(Gson().toJson(mParams))
            }
        }
    }

    /**
     * Follows the same group-type mapping as the save branch but builds plain maps, and it
     * tolerates nulls: a missing id becomes 0, missing strings become empty, and weights go
     * through `parseWeight`.
     */
    private fun buildFitNowGroupList(): ArrayList<HashMap<String, Any?>> {
        val groupList = ArrayList<HashMap<String, Any?>>()
        mSelectedActionList.forEach { group ->
            val actionList = ArrayList<HashMap<String, Any?>>()
            when (group.groupType) {
                1, 5, 6 -> {
                    // A single group is one set description, so `setGroupCount` repeats
                    // `groupCount`.
                    actionList.add(
                        buildFitNowAction(
                            actionId = group.actionId ?: 0,
                            actionName = group.actionName.orEmpty(),
                            apparatus = group.apparatus.orEmpty(),
                            actionCoverImg = group.actionCoverImg.orEmpty(),
                            groupActionCount = group.groupActionCount,
                            groupCount = group.groupCount,
                            groupRest = group.groupRest,
                            weight = parseWeight(group.weight),
                            unit = group.unit,
                            setGroupCount = group.groupCount,
                            weightRemake = group.weightRemake.orEmpty(),
                            groupDes = null
                        )
                    )
                }
                // Every member takes the group's `weightRemake`, set count, rest and unit.
                4 -> {
                    group.superGroupActionList.forEach { item ->
                        actionList.add(
                            buildFitNowAction(
                                actionId = item.actionId,
                                actionName = item.actionName,
                                apparatus = item.apparatus,
                                actionCoverImg = item.actionCoverImg,
                                groupActionCount = item.actionTimes,
                                groupCount = group.groupCount,
                                groupRest = group.groupRest,
                                weight = parseWeight(item.actionWeight),
                                unit = group.unit,
                                setGroupCount = group.groupCount,
                                weightRemake = group.weightRemake.orEmpty(),
                                groupDes = null
                            )
                        )
                    }
                }
                // Here both `groupCount` and `setGroupCount` are the number of steps, and each
                // step's weight is passed as is, without `parseWeight`.
                2, 3, 7 -> {
                    group.upDownGroupList.forEach { item ->
                        actionList.add(
                            buildFitNowAction(
                                actionId = group.actionId ?: 0,
                                actionName = group.actionName.orEmpty(),
                                apparatus = group.apparatus.orEmpty(),
                                actionCoverImg = group.actionCoverImg.orEmpty(),
                                groupActionCount = item.times,
                                groupCount = group.upDownGroupList.size,
                                groupRest = item.groupRest,
                                weight = item.weight,
                                unit = group.unit,
                                setGroupCount = group.upDownGroupList.size,
                                weightRemake = group.weightRemake.orEmpty(),
                                groupDes = item.groupDes
                            )
                        )
                    }
                }
            }
            // Each group becomes {"groupType": "<type as string>", "actionList": [...]}. Types
            // outside the three branches still appear, with an empty list.
            groupList.add(
                hashMapOf(
                    "groupType" to group.groupType.toString(),
                    "actionList" to actionList
                )
            )
        }
        return groupList
    }

    /**
     * Builds one action map with a fixed key set. `auxiliaryApparatus` is always empty and `sort`
     * is always null, whatever the arguments are.
     */
    private fun buildFitNowAction(
        actionId: Int,
        actionName: String,
        apparatus: String,
        actionCoverImg: String,
        groupActionCount: Int,
        groupCount: Int,
        groupRest: Int,
        weight: Any?,
        unit: String,
        setGroupCount: Int,
        weightRemake: String,
        groupDes: String?
    ): HashMap<String, Any?> {
        return hashMapOf(
            "actionId" to actionId,
            "actionName" to actionName,
            "apparatus" to apparatus,
            "auxiliaryApparatus" to "",
            "actionCoverImg" to actionCoverImg,
            "groupActionCount" to groupActionCount,
            "groupCount" to groupCount,
            "groupRest" to groupRest,
            "weight" to weight,
            "unit" to unit,
            "sort" to null,
            "setGroupCount" to setGroupCount,
            "weightRemake" to weightRemake,
            "groupDes" to groupDes
        )
    }

    /**
     * Null or blank input gives null, numeric text becomes a Double ("20" gives 20.0), and
     * anything else is kept as the original string ("20kg" stays "20kg").
     */
    private fun parseWeight(weight: String?): Any? {
        val raw = weight?.takeIf { it.isNotBlank() } ?: return null
        return raw.toDoubleOrNull() ?: raw
    }

    /**
     * Handles each `SelectActionEvent` by appending the group, refreshing the adapter and writing
     * the new count into both labels, then reveals the bottom bar.
     */
    @Subscribe
    fun getAddActionList(event: SelectActionEvent) {
        mSelectedActionList.add(event.actionGroupInfoBean)
        mSelectedAdapter.notifyDataSetChanged()
        mViewBinding.hadChooseActionTv.text = "已选 ${mSelectedActionList.size} 个动作"
        mViewBinding.actionListAmountTv.text = "共 ${mSelectedActionList.size}个动作"
        if (mSelectedActionList.isNotEmpty()) {
            mViewBinding.clSelectedActionList.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun createActionSuccess(event: ChooseActionEvent) {
        // Replace mode returns the chosen action at once. A null or non-positive id shows a toast
        // and keeps the screen open without setting a result.
        if (mFrom == FROM_REPLACE_ACTION) {
            val actionInfo = event.actionInfo
            val actionId = actionInfo.actionId ?: 0
            if (actionId <= 0) {
                ToastUtil.showToast(this@ChooseActionActivity, "动作数据异常")
                return
            }
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(RESULT_ACTION_ID, actionId)
                putExtra(RESULT_ACTION_NAME, actionInfo.name.orEmpty())
                putExtra(RESULT_ACTION_COVER, actionInfo.coverImgUrl.orEmpty())
                putExtra(RESULT_ACTION_APPARATUS, actionInfo.apparatus.orEmpty())
                putExtra(RESULT_ACTION_APPARATUS_LABEL, actionInfo.apparatusDictLabel.orEmpty())
            })
            finish()
            return
        }
        // In every other mode a pick opens the group-settings dialog, or is queued if a super
        // group is being built.
        showActionGroupDialog(event.actionInfo)
    }

    /**
     * Index 1 is the my-actions tab, the second fragment added in `initTab`.
     */
    @Subscribe
    fun createActionSuccess(event: CreateActionSuccessEvent) {
        //创建成功跳转到我的动作库
        mViewBinding.tabSourceType.currentTab = 1
    }

    /**
     * While the current dialog is building a super group, the pick is queued and the super-group
     * counter updated. Otherwise a new dialog replaces the previous `mDialog` reference.
     */
    private fun showActionGroupDialog(actionInfo: ActionListBean.Row) {
        if (mDialog?.mIsSuperGroup == true) {
            mChoosedActionList.add(actionInfo)
            mViewBinding.clSelectedSuperGroupList.visibility = View.VISIBLE
            ToastUtil.showToast(this@ChooseActionActivity, "已添加")
            findViewById<TextView>(R.id.had_choose_super_group_tv).text =
                "已选择${mChoosedActionList.size}超级组"
        } else {
            mDialog = SelectActionGroupDialog(this@ChooseActionActivity, actionInfo, null)
            mDialog!!.show()
            mDialog!!.setOnClickConfirm(object : SelectActionGroupDialog.OnClickConfirm {
                override fun onClick(actionGroupInfoBean: ActionGroupInfoBean) {
                }

                // This only reveals the super-group bar; later picks are queued through the
                // `mIsSuperGroup` branch above.
                override fun onAddSuperGroupClick() {
                    //先显示底部已选项卡
                    mViewBinding.clSelectedSuperGroupList.visibility = View.VISIBLE
                }
            })
        }

    }

    private fun initRv() {
        mViewBinding.rvSelectedActionList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this@ChooseActionActivity)
            adapter = mSelectedAdapter
        }
        // Child clicks must be registered by view id before the adapter reports them to
        // `setOnItemChildClickListener`.
        mSelectedAdapter.addChildClickViewIds(R.id.delete_btn_tv)
        mSelectedAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete_btn_tv -> {
                    // Because the adapter wraps this same list, the item position is a valid index
                    // into it. Both counters are rewritten to match the new size.
                    mSelectedActionList.removeAt(position)
                    mViewBinding.hadChooseActionTv.text = "已选 ${mSelectedActionList.size} 个动作"
                    mViewBinding.actionListAmountTv.text = "共 ${mSelectedActionList.size}个动作"
                    mSelectedAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The fragment and title lists are matched by index: tab 0 is the common library, created with
     * 1 and `mType`, and tab 1 is the user's own library. With two pages and an offscreen limit of
     * 1, both fragments stay alive.
     */
    private fun initTab() {
        fragments.add(ActionSourceCommonFragment.getInstance(1, mType))
        fragments.add(ActionSourceMyFragment.getInstance(mType))
        titles.add("全部动作")
        titles.add("我的动作")
        mViewBinding.vpActionSource.adapter =
            HomePageAdapter(supportFragmentManager).apply {
                setData(fragments, titles)
            }
        // `mIndex` is never changed in this class, so the pager always opens on the first tab.
        mViewBinding.vpActionSource.currentItem = mIndex
        mViewBinding.vpActionSource.offscreenPageLimit = 1

        // The tab strip is bound only after the pager has its adapter, so it can read the two
        // titles.
        mViewBinding.tabSourceType.setViewPager(mViewBinding.vpActionSource)
    }

    /**
     * 搜索框设置
     */
    private fun initSearchEt() {
        // Only the IME search action is consumed. It jumps to the common-library tab, hides the
        // keyboard and broadcasts the query as a `SearchActionEvent`; every other action returns
        // false and gets default handling.
        findViewById<BaseEditText>(R.id.search_et).setOnEditorActionListener { it, i, keyEvent ->
            when (i) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    //回到全部动作的fragment
                    mViewBinding.vpActionSource.currentItem = 0
                    mViewBinding.tabSourceType.currentTab = 0
                    //隐藏键盘
                    val manager = it.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(
                        it.windowToken,
                        0
                    )
                    RxBus.get().post(SearchActionEvent(it.text.toString()))
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Failure reports are ignored in this activity.
     */
    override fun requestFail(msgType: StateType, msg: String) {}

    /**
     * Nothing to load here; the action lists belong to the tab fragments.
     */
    override fun initData() {}
}
