/*
 * A bottom-anchored dialog for setting up one exercise group. It works in two modes: create mode,
 * when an action row (mActionInfo) is passed in, and edit mode, when only an existing group
 * (mActionGroupInfo) is passed in. The group type in mGroupType picks one of three input layouts:
 * a single-row form for types 1, 5 and 6; a list of per-set rows in mUpDownList for types 2, 3 and
 * 7; and a multi-action super group in mSuperGroupList for type 4. One on-screen keypad sends
 * digits, the decimal point and delete to whichever field mFocus, or a row's focusNum, marks as
 * focused. The strength-unit list decides which fields are shown and which unit string is stored
 * in mActionGroupInfoBean.unit. On confirm the dialog validates the input for its type, copies
 * view text into mActionGroupInfoBean, and then either posts a SelectActionEvent on RxBus (create)
 * or calls mOnClickConfirm.onClick (edit).
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.common.event.SelectActionEvent
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.ViewDataUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.adapter.SuperGroupAdapter
import com.da.fit.module.adapter.UpDownGroupAdapter
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.bean.SuperGroupBean
import com.da.fit.module.bean.UpDownGroupBean
import com.da.fit.module.ui.action.adapter.StrengthUnitAdapter
import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo
import com.hwangjr.rxbus.RxBus

/**
 * description：选择动作组信息dialog
 */
class SelectActionGroupDialog(
    activity: Activity,
    actionInfo: ActionListBean.Row?,
    actionGroupInfo: WorkdayActionGroupVo?,
    isReplacement: Boolean = false
) : Dialog(
    activity,
    R.style.dialog_d
), View.OnClickListener {
    /**
     * Used for toasts, image loading, nested dialogs and colour lookups. It is declared before
     * mAllUnitList, so that field's initializer can read it during construction. If this
     * declaration were moved below mAllUnitList, the unit list would be built before this field is
     * set. setActivity replaces this reference, but it does not rebuild the unit list already made
     * from the constructor activity.
     */
    private var mActivity: Activity = activity
    /**
     * A non-null value selects create mode throughout the class. setActionData fills the header
     * and bean from it, initSuperGroup makes it the first super group member, and confirm posts
     * the result on RxBus. A null value sends confirm down the edit path, which reports through
     * mOnClickConfirm.
     */
    private var mActionInfo: ActionListBean.Row? = actionInfo
    /**
     * The existing group shown when editing. setEditData dereferences it with !!, so it must be
     * non-null whenever setEditData runs. In replacement mode, initView also copies its
     * weightRemake into the bean, whichever mode is active.
     */
    private var mActionGroupInfo: WorkdayActionGroupVo? = actionGroupInfo
    /**
     * Set only through the constructor. When true, initView renames the title and the confirm
     * button, and carries weightRemake over from mActionGroupInfo. Validation and reporting still
     * follow the create or edit path chosen by mActionInfo.
     */
    private val mIsReplacement: Boolean = isReplacement

    fun getActivity(): Activity = mActivity

    /**
     * Plain accessors over the constructor values. The setters below only replace the fields; none
     * of them touches a view or an adapter.
     */
    fun getActionInfo(): ActionListBean.Row? = mActionInfo
    fun getActionGroupInfo(): WorkdayActionGroupVo? = mActionGroupInfo

    fun setActivity(value: Activity) {
        mActivity = value
    }

    fun setActionInfo(value: ActionListBean.Row?) {
        mActionInfo = value
    }

    /**
     * Replacing the group after onCreate does not redraw anything by itself. The public
     * setEditData reads the new value, clears both row lists and rebuilds the header, unit
     * selection and type-specific layout from it.
     */
    fun setActionGroupInfo(value: WorkdayActionGroupVo?) {
        mActionGroupInfo = value
    }

    /**
     * The current group type. setGroupType labels 1 normal, 2 increasing, 3 decreasing, 4 super, 5
     * warm-up, 6 stretch and 7 custom. It starts at 1, and both type buttons open the chooser only
     * while it is still 1, so once another type is chosen it cannot be changed. setEditData
     * overwrites it from the stored group.
     */
    private var mGroupType = 1

    //上下组数据
    internal var mUpDownList = arrayListOf<UpDownGroupBean>()

    /**
     * The focused field for the single-row form and the super group header. 0 is group count, 1
     * group rest, 2 single strength, 3 weight, 4 times and 5 second strength. SUPER_GROUP_NUM,
     * SUPER_GROUP_REST and CHANGE_SUPER_GROUP are used for type 4. keyBoardListener and
     * keyBoardDelListener ignore any other value, so the keypad does nothing until a field is
     * tapped.
     */
    private var mFocus: Int = 0

    //焦点位置超级组
    private val SUPER_GROUP_NUM = 11
    /**
     * These two constants and SUPER_GROUP_NUM above use values outside 0–5, so they cannot be
     * confused with single-row focus values. CHANGE_SUPER_GROUP does not name one field: it means
     * input goes to whichever super group row has a non-zero focusNum.
     */
    private val SUPER_GROUP_REST = 12
    private val CHANGE_SUPER_GROUP = 999

    /**
     * The name of the highlighted unit entry. New up/down rows and added super group actions copy
     * it as their unit. The group_type_tv button refuses to open the type chooser while it holds
     * either three-part unit. The unit click listener and setEditData write it; initUpDownGroup
     * and initSuperGroup change only the highlight flags, not this field.
     */
    private var mSelectedUnit = "kg/次"
    /**
     * Unit entries whose isSelected flags are the adapter's selection state. The click listener
     * clears every flag and then sets one. initUpDownGroup and initSuperGroup index element 0, so
     * the list must not be empty. Those methods also set the bean unit to "kg/次" while flagging
     * entry 0, and the two match only if the first entry is that unit.
     */
    private val mAllUnitList = DefaultData.getAllActionGroupStrengthUnitInfo(mActivity)
    /**
     * Built lazily over the same mAllUnitList object. Flipping isSelected on its elements and then
     * calling notifyDataSetChanged is enough to redraw the highlight.
     */
    private val mStrengthUnitAdapter: StrengthUnitAdapter by lazy {
        StrengthUnitAdapter(
            mAllUnitList
        )
    }

    //第一次输入第几个框
    private var mIsFirstInputOne = true
    /**
     * The flags starting with mIsFirstInputOne map one-to-one to single-row fields in
     * keyBoardListener: One is group_num_tv, Two group_rest_tv, Three group_strength_tv, Four the
     * weight field, Five the times field and Six strength_second_tv. While a flag is true, the
     * next digit replaces whatever text the field holds, such as a layout default or a value from
     * setEditData. After that, digits are appended.
     */
    private var mIsFirstInputTwo = true
    private var mIsFirstInputThree = true
    private var mIsFirstInputFour = true
    private var mIsFirstInputFive = true
    private var mIsFirstInputSix = true

    //超级组
    private var mIsFirstInputSuperGroupOne = true
    /**
     * These are the same first-digit-replaces flags for super_group_num_tv (One) and
     * super_group_rest_tv (Two), used by the SUPER_GROUP_NUM and SUPER_GROUP_REST branches of
     * keyBoardListener.
     */
    private var mIsFirstInputSuperGroupTwo = true

    //动作组数据
    internal var mActionGroupInfoBean = ActionGroupInfoBean()
    /**
     * The adapter reads mUpDownList directly. Every place in this class that edits rows, or their
     * focusNum, calls notifyDataSetChanged on it afterwards. It is also refreshed after each unit
     * click, so rows show a newly applied unit.
     */
    internal val mUpDownGroupAdapter: UpDownGroupAdapter by lazy { UpDownGroupAdapter(mUpDownList) }

    //是否超级组
    var mIsSuperGroup = false

    /**
     * One SuperGroupBean per action in a type 4 group. In create mode initSuperGroup seeds it with
     * the current action. addSuperGroupAction appends to it, and row deletes shrink it.
     * isSuperGroupChecked refuses to confirm with fewer than two entries.
     */
    private var mSuperGroupList = arrayListOf<SuperGroupBean>()
    private val mSuperGroupAdapter: SuperGroupAdapter by lazy { SuperGroupAdapter(mSuperGroupList) }

    /**
     * A callback to the host. onAddSuperGroupClick fires from add_super_action_ll just before this
     * dialog dismisses itself. addSuperGroupAction is the public way to append an action to the
     * super group list. onClick receives the filled bean, but only on the edit path; create mode
     * posts a SelectActionEvent instead.
     */
    interface OnClickConfirm {
        fun onAddSuperGroupClick()

        fun onClick(actionGroupInfoBean: ActionGroupInfoBean)
    }

    /**
     * Every call site checks for null, so without a listener an edit confirm just validates, fills
     * the bean and dismisses.
     */
    var mOnClickConfirm: OnClickConfirm? = null

    /**
     * setContentView must run before initView, because every helper looks views up with
     * findViewById. Bottom gravity and full width are written into the window attributes to make
     * the dialog a bottom sheet with a transparent background.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_selecte_action)

        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM // 设置重力
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Touches outside do not cancel, so entered values are discarded only through exit_img or
        // a successful confirm.
        setCanceledOnTouchOutside(false)
        initView()
    }

    /**
     * The order matters. The recycler views and click listeners are wired before setActionData,
     * because in edit mode setActionData calls setEditData, which fills the lists, notifies the
     * adapters and highlights a unit. The replacement block runs last, so its title overrides the
     * one setEditData sets.
     */
    private fun initView() {
        initStrengthUnitRv()
        initUpDownGroupRv()
        initSuperGroupRv()
        initListener()
        setActionData()

        // Replacement mode changes only labels and weightRemake. In create mode the bean's other
        // fields already came from mActionInfo in setActionData.
        if (mIsReplacement) {
            findViewById<MyTextView>(R.id.title_tv).text = "替换动作"
            findViewById<TextView>(R.id.confirm_tv).text = "替换"
            mActionGroupInfoBean.weightRemake = mActionGroupInfo?.weightRemake
        }
    }

    //设置动作信息
    private fun setActionData() {
        // Create mode. The action's cover, name, apparatus and id go into the bean, and the header
        // shows the name, a "<type label> · <apparatus>" line and the cover image. group_type_tv
        // stays visible, so the user picks the type here; until then mGroupType keeps its default
        // of 1.
        if (mActionInfo != null) {
            mActionGroupInfoBean.actionCoverImg = mActionInfo?.coverImgUrl
            mActionGroupInfoBean.actionName = mActionInfo?.name
            mActionGroupInfoBean.apparatus = mActionInfo?.apparatusDictLabel
            mActionGroupInfoBean.actionId = mActionInfo?.actionId
            // mActionInfo was checked for null just above, so these !! assertions hold for the
            // rest of the branch.
            findViewById<TextView>(R.id.action_name_tv).text = mActionInfo!!.name
            findViewById<TextView>(R.id.des_tv).text =
                mActionInfo!!.actionTypeDictLabel.toString() + " · " + mActionInfo!!.apparatusDictLabel
            GlideUtils.showImageView(mActivity, mActionInfo!!.coverImgUrl, findViewById(R.id.cover_img))
        } else {
            // Edit mode. The type picker is swapped for group_type_had_choose_tv, which
            // setEditData fills with the stored type label. If both constructor values are null,
            // only this swap happens and the form keeps its layout defaults.
            findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
            findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
            if (mActionGroupInfo != null) {
                setEditData()
            }
        }
    }

    /**
     * A horizontal strip of unit choices. The click handler below both reshapes the input layout
     * and updates every row's unit string.
     */
    private fun initStrengthUnitRv() {
        val rvStrengthUnit = findViewById<RecyclerView>(R.id.strength_unit_rv)
        rvStrengthUnit.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mStrengthUnitAdapter
        }
        // The clicked entry's name is compared with string resources, so names from DefaultData
        // must match those resource texts exactly; an unmatched name skips the whole when. For
        // types 1, 5 and 6 a branch shows the matching layout and moves focus. For types 2, 3, 7
        // and 4 it rewrites the unit on every row. Most branches then store their unit string in
        // the bean.
        mStrengthUnitAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAllUnitList[position].name) {
                context.getString(R.string.unit_kg_times) -> {
                    when (mGroupType) {
                        // A weight-plus-times unit: the two-field layout is shown, the single and
                        // second-strength rows are hidden, and focus moves to weight (3), so the
                        // next digit and the decimal point go there.
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "kg"
                            findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "次"
                            mFocus = 3
                            setFocusViewStatus()
                        }
                        // List types have no per-field layout to switch. Only each row's unit
                        // string changes, and the notify calls at the end of the listener redraw
                        // the rows.
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "kg/次"
                            }
                        }
                        // Super group rows get the same unit string as the bean, so all actions in
                        // the group share one unit.
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "kg/次"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "kg/次"
                }
                context.getString(R.string.unit_pound_times) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "磅"
                            findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "次"
                            mFocus = 3
                            setFocusViewStatus()
                        }
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "磅/次"
                            }
                        }
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "磅/次"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "磅/次"
                }
                // A single-value unit: weight_and_times_ll is hidden and strength_ll is shown.
                // Focus moves to 2, which routes digits to group_strength_tv, and
                // setFocusViewStatus hides the decimal key.
                context.getString(R.string.unit_rm) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.group_strength_unit_tv).text = "rm"
                            mFocus = 2
                            setFocusViewStatus()
                        }
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "rm"
                            }
                        }
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "rm"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "rm"
                }
                context.getString(R.string.unit_times) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.group_strength_unit_tv).text = "次"
                            mFocus = 2
                            setFocusViewStatus()
                        }
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "次"
                            }
                        }
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "次"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "次"
                }
                context.getString(R.string.unit_second) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.group_strength_unit_tv).text = "秒"
                            mFocus = 2
                            setFocusViewStatus()
                        }
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "秒"
                            }
                        }
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "秒"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "秒"
                }
                context.getString(R.string.unit_minute) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.group_strength_unit_tv).text = "分钟"
                            mFocus = 2
                            setFocusViewStatus()
                        }
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "分钟"
                            }
                        }
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "分钟"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "分钟"
                }

                // The two-field layout is reused with different labels. The weight field holds the
                // "次" count and the times field holds the RPE value. isChecked's "次/RPE" case
                // validates them in that order, and confirm stores the first as weight and the
                // second as groupActionCount.
                context.getString(R.string.unit_times_rpe) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "次"
                            findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "RPE"
                            mFocus = 3
                            setFocusViewStatus()
                        }
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "次/RPE"
                            }
                        }
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "次/RPE"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "次/RPE"
                }
                context.getString(R.string.unit_rm_times) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "rm"
                            findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "次"
                            mFocus = 3
                            setFocusViewStatus()
                        }
                        2, 3, 7 -> {
                            for (upDownBean in mUpDownList) {
                                upDownBean.unit = "rm/次"
                            }
                        }
                        4 -> {
                            for (superGroupBean in mSuperGroupList) {
                                superGroupBean.unit = "rm/次"
                            }
                        }
                    }
                    mActionGroupInfoBean.unit = "rm/次"
                }
                // A three-part unit, allowed only for types 1, 5 and 6, where it also shows the
                // second-strength row. The bean unit is set inside that branch because the
                // list-type branches show a toast and return from the listener early. When they
                // return, the selection block at the end is skipped, so the previously highlighted
                // unit and mSelectedUnit stay as they were.
                context.getString(R.string.unit_slope_speed) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "坡度"
                            findViewById<TextView>(R.id.strength_second_unit_tv).text = "速度"
                            findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "分钟"
                            mFocus = 3
                            setFocusViewStatus()
                            // Example: a normal group picking this unit stores "坡度/速度/分钟".
                            // isChecked then requires a non-null weight, a positive second
                            // strength and a positive time.
                            mActionGroupInfoBean.unit = "坡度/速度/分钟"
                        }
                        2, 3, 7 -> {
                            ToastUtil.showToast(mActivity, "当前单位不可用于递减或递增组")
                            return@setOnItemClickListener
                        }
                        4 -> {
                            ToastUtil.showToast(mActivity, "当前单位不可用于超级组")
                            return@setOnItemClickListener
                        }
                    }
                }
                // Same rule as the slope unit. It is accepted for types 1, 5 and 6; for
                // increasing, decreasing, custom or super groups it is refused with a toast.
                context.getString(R.string.unit_resistance_speed) -> {
                    when (mGroupType) {
                        1, 5, 6 -> {
                            findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                            findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "阻力"
                            findViewById<TextView>(R.id.strength_second_unit_tv).text = "速度"
                            findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "分钟"
                            mFocus = 3
                            setFocusViewStatus()
                            mActionGroupInfoBean.unit = "阻力/速度/分钟"
                        }
                        2, 3, 7 -> {
                            ToastUtil.showToast(mActivity, "当前单位不可用于递减或递增组")
                            return@setOnItemClickListener
                        }
                        4 -> {
                            ToastUtil.showToast(mActivity, "当前单位不可用于超级组")
                            return@setOnItemClickListener
                        }
                    }
                }
            }

            // Reached only when no branch returned early. Example: a click at position 2 clears
            // every flag, flags entry 2, stores its name in mSelectedUnit, and redraws the unit
            // strip and both row lists so they show the new unit.
            for (strengthUnitBean in mAllUnitList) {
                strengthUnitBean.isSelected = false
            }
            mSelectedUnit = mAllUnitList[position].name
            mAllUnitList[position].isSelected = true
            mStrengthUnitAdapter.notifyDataSetChanged()
            mUpDownGroupAdapter.notifyDataSetChanged()
            mSuperGroupAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 初始化递增组件
     */
    private fun initUpDownGroupRv() {
        // A vertical list of per-set rows for types 2, 3 and 7, each with weight, times and rest
        // fields and a description label.
        val rvUpDownGroupBean = findViewById<RecyclerView>(R.id.rv_up_down_group)

        rvUpDownGroupBean.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mUpDownGroupAdapter
        }

        // Only child views registered here reach setOnItemChildClickListener. A new clickable view
        // in the row layout must be added to this list as well.
        mUpDownGroupAdapter.addChildClickViewIds(R.id.ll_strength_first)
        mUpDownGroupAdapter.addChildClickViewIds(R.id.ll_strength_second)
        mUpDownGroupAdapter.addChildClickViewIds(R.id.group_rest_first)
        mUpDownGroupAdapter.addChildClickViewIds(R.id.delete_img)
        mUpDownGroupAdapter.addChildClickViewIds(R.id.group_des_tv)

        // A row tap moves focus by clearing focusNum on every row and then setting one row to 1
        // (weight), 2 (times) or 3 (rest). Keypad handlers walk the whole list but act only on
        // rows with a non-zero focusNum, so after a tap only the tapped row is edited. The decimal
        // key is shown only for weight.
        mUpDownGroupAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //修改重量或组数
                R.id.ll_strength_first -> {
                    for (upDownBean in mUpDownList) {
                        upDownBean.focusNum = 0
                    }

                    mUpDownList[position].focusNum = 1

                    findViewById<TextView>(R.id.point_tv).visibility = View.VISIBLE
                }

                //修改次数
                R.id.ll_strength_second -> {
                    for (upDownBean in mUpDownList) {
                        upDownBean.focusNum = 0
                    }

                    mUpDownList[position].focusNum = 2

                    findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                }

                //修改组休
                R.id.group_rest_first -> {
                    for (upDownBean in mUpDownList) {
                        upDownBean.focusNum = 0
                    }

                    mUpDownList[position].focusNum = 3

                    findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                }

                //删除这一组
                R.id.delete_img -> {
                    // If the deleted row had focus, no row has focus afterwards, and keypad input
                    // goes nowhere until another row field is tapped.
                    mUpDownList.removeAt(position)
                }

                // Opens a two-option menu for this row's description. The choice is handled by
                // GroupDesMenuClick, which receives the menu, this dialog and the row index.
                R.id.group_des_tv -> {
                    showMenuDialog(position)
                }
            }

            // One refresh covers every branch above, including deletion, because the adapter reads
            // mUpDownList directly.
            mUpDownGroupAdapter.notifyDataSetChanged()
        }
    }

    //初始化超级组
    private fun initSuperGroupRv() {
        // The per-action rows of a type 4 group, each with a weight or strength field, a times
        // field and a delete button.
        val rvSuperGroup = findViewById<RecyclerView>(R.id.rv_super_group_action)
        rvSuperGroup.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(context)
            adapter = mSuperGroupAdapter
        }

        mSuperGroupAdapter.addChildClickViewIds(R.id.ll_strength_first)
        mSuperGroupAdapter.addChildClickViewIds(R.id.ll_strength_second)
        mSuperGroupAdapter.addChildClickViewIds(R.id.delete_img)

        // Tapping a row field sets mFocus to CHANGE_SUPER_GROUP and dims both header indicators.
        // Keypad input then leaves the header and goes to the row whose focusNum is non-zero: 1 is
        // weight, 2 is times.
        mSuperGroupAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //修改重量或组数
                R.id.ll_strength_first -> {
                    mFocus = CHANGE_SUPER_GROUP

                    findViewById<View>(R.id.super_group_num_view)
                        .setBackgroundResource(R.color.colorPrimary50)
                    findViewById<View>(R.id.super_group_rest_view)
                        .setBackgroundResource(R.color.colorPrimary50)

                    for (superGroupBean in mSuperGroupList) {
                        superGroupBean.focusNum = 0
                    }

                    mSuperGroupList[position].focusNum = 1

                    findViewById<TextView>(R.id.point_tv).visibility = View.VISIBLE
                }

                //修改次数
                R.id.ll_strength_second -> {
                    mFocus = CHANGE_SUPER_GROUP

                    findViewById<View>(R.id.super_group_num_view)
                        .setBackgroundResource(R.color.colorPrimary50)
                    findViewById<View>(R.id.super_group_rest_view)
                        .setBackgroundResource(R.color.colorPrimary50)

                    for (superGroupBean in mSuperGroupList) {
                        superGroupBean.focusNum = 0
                    }

                    mSuperGroupList[position].focusNum = 2

                    findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                }

                //删除这一组
                R.id.delete_img -> {
                    // Deleting can leave fewer than two actions; isSuperGroupChecked then blocks
                    // confirm until another action is added.
                    mSuperGroupList.removeAt(position)
                }
            }

            mSuperGroupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Every listed view routes to onClick below. The findViewById results are used without null
     * checks, so each id must exist in dialog_selecte_action.
     */
    private fun initListener() {
        findViewById<ImageView>(R.id.exit_img).setOnClickListener(this)
        findViewById<TextView>(R.id.remark_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_group_amount).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_group_rest).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.strength_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.weight_and_times_weight_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.strength_second_ll).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.weight_and_times_times_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.one_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.two_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.three_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.four_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.five_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.six_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.seven_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.eight_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.nine_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.zero_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.point_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.del_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.group_type_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.add_group_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.group_type_had_choose_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_super_group_num).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_super_group_rest).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.add_super_action_ll).setOnClickListener(this)
    }

    /**
     * A central dispatcher for the static controls: exit, remark, focus changes, keypad keys,
     * confirm, type selection, adding rows and adding super group actions.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //退出
            R.id.exit_img -> {
                // Exit only dismisses the dialog and clears mIsSuperGroup. The bean and row lists
                // stay in memory if the same instance is shown again.
                dismiss()
                mIsSuperGroup = false
                clearData()
            }
            //备注
            R.id.remark_tv -> {
                // The editor is pre-filled with the remark typed in this session if it is
                // non-blank, otherwise with the stored group's remark, otherwise with an empty
                // string. Example: stored "A" and an already edited "B" pre-fill "B".
                val remark = if (!mActionGroupInfo?.groupRemark.isNullOrBlank()) {
                    mActionGroupInfo!!.groupRemark!!
                } else {
                    ""
                }

                val selectedRemark = if (!mActionGroupInfoBean.groupRemark.isNullOrBlank()) {
                    mActionGroupInfoBean.groupRemark
                } else {
                    remark
                }

                // Both branches above produce a non-null string, so the !! assertion holds.
                val inputTextDialog =
                    InputTextDialog(mActivity, "请输入备注", selectedRemark!!, "编辑备注")
                inputTextDialog.show()
                inputTextDialog.setOnClickConfirm(object : InputTextDialog.OnClickConfirm {
                    override fun onClick(text: String) {
                        inputTextDialog.dismiss()
                        // The text is stored only in the bean, where confirm sends it along;
                        // remark_tv's text is not changed here.
                        mActionGroupInfoBean.groupRemark = text
                    }
                })
            }
            //组间隔
            R.id.ll_group_rest -> {
                // The focus values set by these field taps must match the cases in
                // setFocusViewStatus, keyBoardListener and keyBoardDelListener.
                mFocus = 1
                setFocusViewStatus()
            }
            //组数
            R.id.ll_group_amount -> {
                mFocus = 0
                setFocusViewStatus()
            }
            //强度
            R.id.strength_ll -> {
                mFocus = 2
                setFocusViewStatus()
            }
            //重量和次数——重量
            R.id.weight_and_times_weight_ll -> {
                mFocus = 3
                setFocusViewStatus()
            }
            //强度
            R.id.strength_second_ll -> {
                // strength_second_ll maps to 5 and weight_and_times_times_ll to 4. The numbers
                // follow the focus cases in setFocusViewStatus, not the order of the views in the
                // layout.
                mFocus = 5
                setFocusViewStatus()
            }
            //重量和次数——次数
            R.id.weight_and_times_times_ll -> {
                mFocus = 4
                setFocusViewStatus()
            }
            //数字 1
            R.id.one_tv -> keyBoardListener("1")
            //数字 2
            R.id.two_tv -> keyBoardListener("2")
            //数字 3
            R.id.three_tv -> keyBoardListener("3")
            //数字 4
            R.id.four_tv -> keyBoardListener("4")
            //数字 5
            R.id.five_tv -> keyBoardListener("5")
            //数字 6
            R.id.six_tv -> keyBoardListener("6")
            //数字 7
            R.id.seven_tv -> keyBoardListener("7")
            //数字 8
            R.id.eight_tv -> keyBoardListener("8")
            //数字 9
            R.id.nine_tv -> keyBoardListener("9")
            //数字 0
            R.id.zero_tv -> keyBoardListener("0")
            //数字 .
            R.id.point_tv -> setPointListener()
            //删除
            R.id.del_ll -> keyBoardDelListener()
            //确认
            R.id.confirm_tv -> {
                //修改数据
                if (findViewById<LinearLayout>(R.id.strength_second_ll).visibility == View.VISIBLE) {
                    // Whenever the second-strength row is visible, its text becomes weightRemake
                    // before either path runs, so edit confirms record it too.
                    mActionGroupInfoBean.weightRemake =
                        findViewById<TextView>(R.id.strength_second_tv).text.toString()
                }


                //创建
                if (mActionInfo != null) {
                    // The create path. The unit-specific fields to read are chosen by which layout
                    // is visible, and the result is posted on RxBus.
                    when (mGroupType) {
                        1, 5, 6 -> {
                            // The dialog is dismissed and the values parsed only after validation
                            // passes. isChecked has already confirmed that the group count and
                            // whichever strength field the unit uses parse as integers.
                            if (isChecked()) {
                                dismiss()

                                mActionGroupInfoBean.groupCount =
                                    Integer.parseInt(findViewById<TextView>(R.id.group_num_tv).text.toString())
                                mActionGroupInfoBean.groupRest =
                                    Integer.parseInt(findViewById<TextView>(R.id.group_rest_tv).text.toString())
                                // Visibility of strength_ll tells the two layouts apart. When it
                                // is shown, the single value becomes groupActionCount; otherwise
                                // the times field becomes groupActionCount and the weight field's
                                // raw text becomes weight.
                                if (findViewById<LinearLayout>(R.id.strength_ll).visibility == View.VISIBLE) {
                                    mActionGroupInfoBean.groupActionCount =
                                        Integer.parseInt(findViewById<TextView>(R.id.group_strength_tv).text.toString())
                                } else if (findViewById<LinearLayout>(R.id.strength_ll).visibility == View.GONE) {
                                    mActionGroupInfoBean.groupActionCount =
                                        Integer.parseInt(findViewById<TextView>(R.id.weight_and_times_times_tv).text.toString())
                                    mActionGroupInfoBean.weight = findViewById<TextView>(R.id.weight_and_times_weight_tv).text.toString()

                                    if (findViewById<LinearLayout>(R.id.strength_second_ll).visibility == View.VISIBLE) {
                                        mActionGroupInfoBean.weightRemake = findViewById<TextView>(R.id.strength_second_tv).text.toString()
                                    }
                                }

                                // The event wraps mActionGroupInfoBean. In create mode
                                // mOnClickConfirm is not called.
                                RxBus.get().post(SelectActionEvent(mActionGroupInfoBean))
                            }
                        }
                        // Each confirm clears upDownGroupList before rebuilding it from the rows,
                        // so repeated confirms do not duplicate entries. The conversions rely on
                        // isUpDownGroupChecked having parsed every row's fields.
                        2, 3, 7 -> {
                            if (isUpDownGroupChecked()) {
                                dismiss()

                                mActionGroupInfoBean.upDownGroupList.clear()
                                for (upDownBean in mUpDownList) {
                                    val upDownGroupItem = ActionGroupInfoBean.UpDownGroupItem()
                                    upDownGroupItem.workdayActionId = upDownBean.workdayActionId
                                    upDownGroupItem.groupDes = upDownBean.groupDes
                                    // Weight text becomes a Double, for example "12.5" becomes
                                    // 12.5 and "12." becomes 12.0. Times and rest text become
                                    // Ints.
                                    upDownGroupItem.weight = upDownBean.weight.toDouble()
                                    upDownGroupItem.times = upDownBean.times.toInt()
                                    upDownGroupItem.groupRest = upDownBean.groupRest.toInt()

                                    mActionGroupInfoBean.upDownGroupList.add(upDownGroupItem)
                                }

                                RxBus.get().post(SelectActionEvent(mActionGroupInfoBean))
                            }
                        }
                        4 -> {
                            if (isSuperGroupChecked()) {
                                dismiss()
                                mIsSuperGroup = false

                                // Header count and rest come from the two super group fields, both
                                // validated as integers by isSuperGroupChecked.
                                mActionGroupInfoBean.groupCount =
                                    findViewById<TextView>(R.id.super_group_num_tv).text.toString().toInt()
                                mActionGroupInfoBean.groupRest =
                                    findViewById<TextView>(R.id.super_group_rest_tv).text.toString().toInt()

                                mActionGroupInfoBean.superGroupActionList.clear()
                                for (superGroupBean in mSuperGroupList) {
                                    val superGroupAction = ActionGroupInfoBean.SuperGroupAction()
                                    superGroupAction.workdayActionId = superGroupBean.workdayActionId
                                    superGroupAction.actionId = superGroupBean.actionId
                                    superGroupAction.actionName = superGroupBean.actionName
                                    superGroupAction.actionCoverImg = superGroupBean.actionCoverImgUrl
                                    superGroupAction.apparatus = superGroupBean.apparatus
                                    // Weight is passed through as text here, while the up/down
                                    // path converts it to Double.
                                    superGroupAction.actionWeight = superGroupBean.weight
                                    superGroupAction.actionTimes = superGroupBean.times.toInt()

                                    mActionGroupInfoBean.superGroupActionList.add(superGroupAction)
                                }

                                RxBus.get().post(SelectActionEvent(mActionGroupInfoBean))
                            }
                        }
                    }
                }
                //编辑
                else {
                    // The edit path mirrors the create path but reports through mOnClickConfirm.
                    // In the single-row branch, weightRemake comes from the assignment at the top
                    // of confirm.
                    when (mGroupType) {
                        1, 5, 6 -> {
                            if (isChecked()) {
                                dismiss()

                                mActionGroupInfoBean.groupCount =
                                    Integer.parseInt(findViewById<TextView>(R.id.group_num_tv).text.toString())
                                mActionGroupInfoBean.groupRest =
                                    Integer.parseInt(findViewById<TextView>(R.id.group_rest_tv).text.toString())
                                if (findViewById<LinearLayout>(R.id.strength_ll).visibility == View.VISIBLE) {
                                    mActionGroupInfoBean.groupActionCount =
                                        Integer.parseInt(findViewById<TextView>(R.id.group_strength_tv).text.toString())
                                } else if (findViewById<LinearLayout>(R.id.strength_ll).visibility == View.GONE) {
                                    mActionGroupInfoBean.groupActionCount =
                                        Integer.parseInt(findViewById<TextView>(R.id.weight_and_times_times_tv).text.toString())
                                    mActionGroupInfoBean.weight = findViewById<TextView>(R.id.weight_and_times_weight_tv).text.toString()
                                }

                                mOnClickConfirm?.onClick(mActionGroupInfoBean)
                            }
                        }
                        2, 3, 7 -> {
                            if (isUpDownGroupChecked()) {
                                dismiss()

                                mActionGroupInfoBean.upDownGroupList.clear()
                                for (upDownBean in mUpDownList) {
                                    val upDownGroupItem = ActionGroupInfoBean.UpDownGroupItem()
                                    upDownGroupItem.workdayActionId = upDownBean.workdayActionId
                                    upDownGroupItem.groupDes = upDownBean.groupDes
                                    upDownGroupItem.weight = upDownBean.weight.toDouble()
                                    upDownGroupItem.times = upDownBean.times.toInt()
                                    upDownGroupItem.groupRest = upDownBean.groupRest.toInt()

                                    mActionGroupInfoBean.upDownGroupList.add(upDownGroupItem)
                                }

                                mOnClickConfirm?.onClick(mActionGroupInfoBean)
                            }
                        }
                        4 -> {
                            if (isSuperGroupChecked()) {
                                dismiss()

                                mActionGroupInfoBean.groupCount =
                                    findViewById<TextView>(R.id.super_group_num_tv).text.toString().toInt()
                                mActionGroupInfoBean.groupRest =
                                    findViewById<TextView>(R.id.super_group_rest_tv).text.toString().toInt()

                                mActionGroupInfoBean.superGroupActionList.clear()
                                for (superGroupBean in mSuperGroupList) {
                                    val superGroupAction = ActionGroupInfoBean.SuperGroupAction()
                                    superGroupAction.workdayActionId = superGroupBean.workdayActionId
                                    superGroupAction.actionId = superGroupBean.actionId
                                    superGroupAction.actionName = superGroupBean.actionName
                                    superGroupAction.actionCoverImg = superGroupBean.actionCoverImgUrl
                                    superGroupAction.apparatus = superGroupBean.apparatus
                                    superGroupAction.actionWeight = superGroupBean.weight
                                    superGroupAction.actionTimes = superGroupBean.times.toInt()

                                    mActionGroupInfoBean.superGroupActionList.add(superGroupAction)
                                }

                                mOnClickConfirm?.onClick(mActionGroupInfoBean)
                            }
                        }
                    }
                }
            }
            //选择组类型
            R.id.group_type_tv -> {
                // The type chooser opens only while the type is still 1, so the first non-normal
                // choice is final. Three-part units block it with a toast, because those units are
                // refused for list and super group types.
                if (mGroupType == 1) {
                    if (mSelectedUnit == "阻力/速度/分钟" || mSelectedUnit == "坡度/速度/分钟") {
                        ToastUtil.showToast(mActivity, "当前强度单位只能在普通组使用")
                        return
                    }

                    var groupTypeDialog = GroupTypeDialog(mActivity, false)
                    groupTypeDialog.show()
                    groupTypeDialog.setOnClickConfirm(object : GroupTypeDialog.OnClickConfirm {
                        override fun onClick(type: Int) {
                            // Both the field and the bean get the new type, and then setGroupType
                            // swaps the header controls and builds the matching input layout.
                            mGroupType = type
                            mActionGroupInfoBean.groupType = mGroupType
                            setGroupType(mGroupType)
                        }
                    })
                } else {
                    ToastUtil.showToast(mActivity, "组类型选择后不可更改，如需更改请退出重选")
                }
            }
            //更改组类型
            R.id.group_type_had_choose_tv -> {
                // This button replaces group_type_tv once a type is set or in edit mode. It has
                // the same type-1 guard but no three-part unit check.
                if (mGroupType == 1) {
                    var groupTypeDialog = GroupTypeDialog(mActivity, true)
                    groupTypeDialog.show()
                    groupTypeDialog.setOnClickConfirm(object : GroupTypeDialog.OnClickConfirm {
                        override fun onClick(type: Int) {
                            mGroupType = type
                            mActionGroupInfoBean.groupType = mGroupType
                            setGroupType(mGroupType)
                        }
                    })
                } else {
                    ToastUtil.showToast(mActivity, "组类型选择后不可更改，如需更改请退出重选")
                }
            }
            //添加一组
            R.id.add_group_ll -> {
                // A new row takes focus on its weight field and inherits mSelectedUnit, and the
                // other rows lose focus, so the next digit goes straight into the new row.
                val newUpDownBean = UpDownGroupBean()
                newUpDownBean.focusNum = 1
                newUpDownBean.unit = mSelectedUnit

                for (upDownBean in mUpDownList) {
                    upDownBean.focusNum = 0
                }

                mUpDownList.add(newUpDownBean)
                mUpDownGroupAdapter.notifyDataSetChanged()
            }
            //超级组组数
            R.id.ll_super_group_num -> {
                // The header count becomes the keypad target. Every row's focusNum is cleared so
                // the CHANGE_SUPER_GROUP path has nothing to edit, and the decimal key is hidden
                // because the count is an integer.
                mFocus = SUPER_GROUP_NUM

                for (superGroupBean in mSuperGroupList) {
                    superGroupBean.focusNum = 0
                }

                findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                findViewById<View>(R.id.super_group_num_view)
                    .setBackgroundResource(R.color.colorPrimary)
                findViewById<View>(R.id.super_group_rest_view)
                    .setBackgroundResource(R.color.colorPrimary50)

                mSuperGroupAdapter.notifyDataSetChanged()
            }

            //超级组组间隔
            R.id.ll_super_group_rest -> {
                // The same switch for the header rest field, with the highlight moved from the
                // count indicator to the rest indicator.
                mFocus = SUPER_GROUP_REST

                for (superGroupBean in mSuperGroupList) {
                    superGroupBean.focusNum = 0
                }

                findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                findViewById<View>(R.id.super_group_num_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.super_group_rest_view)
                    .setBackgroundResource(R.color.colorPrimary)

                mSuperGroupAdapter.notifyDataSetChanged()
            }

            //添加超级组动作
            R.id.add_super_action_ll -> {
                // The host is notified first and this dialog is dismissed afterwards, even when no
                // listener is set.
                if (mOnClickConfirm != null) {
                    mOnClickConfirm!!.onAddSuperGroupClick()
                }
                dismiss()
            }
        }
    }

    /**
     * Appends one action to the super group. Null fields on the row are skipped, so the bean's
     * defaults stay in place. The unit comes from mSelectedUnit, and the list is redrawn at once.
     */
    fun addSuperGroupAction(addActionInfo: ActionListBean.Row) {
        val superGroupBean = SuperGroupBean()
        // An identity comparison with null behaves the same as != null here, so the !! after it
        // holds.
        if (addActionInfo.actionId !== null) {
            superGroupBean.actionId = addActionInfo.actionId!!
        }
        if (addActionInfo.name !== null) {
            superGroupBean.actionName = addActionInfo.name!!
        }
        if (addActionInfo.coverImgUrl !== null) {
            superGroupBean.actionCoverImgUrl = addActionInfo.coverImgUrl!!
        }
        if (addActionInfo.apparatusDictLabel !== null) {
            superGroupBean.apparatus = addActionInfo.apparatusDictLabel!!
        }
        superGroupBean.unit = mSelectedUnit
        mSuperGroupList.add(superGroupBean)
        mSuperGroupAdapter.notifyDataSetChanged()
    }

    /**
     * Used for types 1, 5 and 6. It shows the single-row layout, hides the other two, and moves
     * focus to the group count. The decimal key is hidden because the count is an integer.
     */
    private fun initNormalGroup() {
        findViewById<LinearLayout>(R.id.ll_normal_action_info).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_up_or_down_action_info).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_super_group_action_info).visibility = View.GONE

        //默认选中组数
        mFocus = 0
        setFocusViewStatus()
        findViewById<TextView>(R.id.point_tv).visibility = View.GONE
    }

    /**
     * Used for types 2, 3 and 7. It appends three empty rows with the first one focused on weight,
     * switches to the list layout, and highlights unit entry 0 while the bean unit becomes "kg/次".
     * The list is not cleared first, so any rows already present remain above the new ones.
     */
    private fun initUpDownGroup() {
        //默认选中的器械时公斤/次
        mActionGroupInfoBean.unit = "kg/次"

        val upDownBean1 = UpDownGroupBean()
        upDownBean1.focusNum = 1
        mUpDownList.add(upDownBean1)
        mUpDownList.add(UpDownGroupBean())
        mUpDownList.add(UpDownGroupBean())

        findViewById<LinearLayout>(R.id.ll_normal_action_info).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_up_or_down_action_info).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_super_group_action_info).visibility = View.GONE
        findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE

        for (unitBean in mAllUnitList) {
            unitBean.isSelected = false
        }
        mAllUnitList[0].isSelected = true
        mStrengthUnitAdapter.notifyDataSetChanged()
    }

    //初始化超级组
    private fun initSuperGroup() {
        //默认选中的器械时公斤/次
        mActionGroupInfoBean.unit = "kg/次"

        findViewById<LinearLayout>(R.id.ll_normal_action_info).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_up_or_down_action_info).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_super_group_action_info).visibility = View.VISIBLE

        mFocus = SUPER_GROUP_NUM
        findViewById<View>(R.id.super_group_num_view)
            .setBackgroundResource(R.color.colorPrimary)

        val superGroupBean = SuperGroupBean()
        // The ?. on mActionInfo lets a null action leave the first member with bean defaults. Each
        // !! runs only after the same expression was checked for null.
        if (mActionInfo?.actionId !== null) {
            superGroupBean.actionId = mActionInfo?.actionId!!
        }
        if (mActionInfo?.name !== null) {
            superGroupBean.actionName = mActionInfo?.name!!
        }
        if (mActionInfo?.coverImgUrl !== null) {
            superGroupBean.actionCoverImgUrl = mActionInfo?.coverImgUrl!!
        }
        if (mActionInfo?.apparatusDictLabel !== null) {
            superGroupBean.apparatus = mActionInfo?.apparatusDictLabel!!
        }

        mSuperGroupList.add(superGroupBean)
        mSuperGroupAdapter.notifyDataSetChanged()

        findViewById<ImageView>(R.id.cover_img).setBackgroundResource(R.drawable.bg_theme_c5)
        findViewById<ImageView>(R.id.cover_img)
            .setImageResource(R.mipmap.bg_super_group)

        findViewById<TextView>(R.id.action_name_tv).text = "超级组"
        findViewById<TextView>(R.id.des_tv).text = "已选" + mSuperGroupList.size + "个动作"

        findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE

        for (unitBean in mAllUnitList) {
            unitBean.isSelected = false
        }
        mAllUnitList[0].isSelected = true
        mStrengthUnitAdapter.notifyDataSetChanged()
    }

    /**
     * Every single-row field is read whatever its visibility, and blank or unparsable text becomes
     * null. Only the fields the bean's unit uses are then checked. The first failure shows a toast
     * and returns false. Group count must be a positive integer, while group rest only needs to be
     * non-empty.
     */
    private fun isChecked(): Boolean {
        val groupNum =
            (findViewById<TextView>(R.id.group_num_tv).text?.toString()?.trim() ?: "").toIntOrNull()
        val groupRest =
            findViewById<TextView>(R.id.group_rest_tv).text?.toString()?.trim() ?: ""
        val groupAmount =
            (findViewById<TextView>(R.id.group_strength_tv).text?.toString()?.trim() ?: "").toIntOrNull()
        val weight =
            (findViewById<TextView>(R.id.weight_and_times_weight_tv).text?.toString()?.trim() ?: "").toDoubleOrNull()
        val times =
            (findViewById<TextView>(R.id.weight_and_times_times_tv).text?.toString()?.trim() ?: "").toIntOrNull()
        val strength =
            (findViewById<TextView>(R.id.strength_second_tv).text?.toString()?.trim() ?: "").toDoubleOrNull()

        if (groupNum == null) {
            ToastUtil.showToast(mActivity, "组数不能为空")
            return false
        } else {
            if (groupNum <= 0) {
                ToastUtil.showToast(mActivity, "组数不能为0")
                return false
            }
        }

        if (groupRest.isEmpty()) {
            ToastUtil.showToast(mActivity, "组休不能为空")
            return false
        }

        // The switch uses mActionGroupInfoBean.unit, not mSelectedUnit. Any unit not listed, such
        // as an unset or unknown one, falls into else, which checks only the times field.
        when (mActionGroupInfoBean.unit) {
            //除次/RPE
            ("次/RPE") -> {
                // For "次/RPE" the weight field holds the count, so it must parse as a number above
                // zero. The times field holds the RPE, so it must be an integer above zero.
                if (weight == null) {
                    ToastUtil.showToast(mActivity, "次数不能为空")
                    return false
                } else {
                    if (weight <= 0) {
                        ToastUtil.showToast(mActivity, "次数不能为0")
                        return false
                    }
                }

                if (times == null) {
                    ToastUtil.showToast(mActivity, "RPE不能为空")
                    return false
                } else {
                    if (times <= 0) {
                        ToastUtil.showToast(mActivity, "RPE不能为0")
                        return false
                    }
                }
            }

            //阻力/速度/分钟
            ("阻力/速度/分钟"), ("坡度/速度/分钟") -> {
                // Three-part units: the first value only has to parse, so 0 is accepted, while the
                // second strength and the time must both be positive.
                if (weight == null) {
                    ToastUtil.showToast(mActivity, "强度中不能有空值")
                    return false
                }
                if (strength == null) {
                    ToastUtil.showToast(mActivity, "强度中不能有空值")
                    return false
                } else {
                    if (strength <= 0) {
                        ToastUtil.showToast(mActivity, "强度不能为0")
                        return false
                    }
                }
                if (times == null) {
                    ToastUtil.showToast(mActivity, "强度中不能有空值")
                    return false
                } else {
                    if (times <= 0) {
                        ToastUtil.showToast(mActivity, "时间不能为0")
                        return false
                    }
                }
            }

            //kg/次
            ("kg/次"), ("磅/次") -> {
                // Weight units accept a weight of 0 as long as it parses; only the repetition
                // count must be positive. Example: "0" kg with "10" times passes.
                if (weight == null) {
                    ToastUtil.showToast(mActivity, "重量不能为空")
                    return false
                }
                if (times == null) {
                    ToastUtil.showToast(mActivity, "次数不能为空")
                    return false
                } else {
                    if (times <= 0) {
                        ToastUtil.showToast(mActivity, "次数不能为0")
                        return false
                    }
                }
            }

            //rm/次
            ("rm/次") -> {
                // "rm/次" differs from the weight units only in requiring the rm value to be
                // positive.
                if (weight == null) {
                    ToastUtil.showToast(mActivity, "rm不能为空")
                    return false
                } else {
                    if (weight <= 0) {
                        ToastUtil.showToast(mActivity, "rm不能为0")
                        return false
                    }
                }
                if (times == null) {
                    ToastUtil.showToast(mActivity, "次数不能为空")
                    return false
                } else {
                    if (times <= 0) {
                        ToastUtil.showToast(mActivity, "次数不能为0")
                        return false
                    }
                }
            }

            // rm 次 秒 分钟
            ("rm"), ("次"), ("秒"), ("分钟") -> {
                // Single-value units check only group_strength_tv, which confirm reads when
                // strength_ll is visible.
                if (groupAmount == null) {
                    ToastUtil.showToast(mActivity, "强度不能为空")
                    return false
                } else {
                    if (groupAmount <= 0) {
                        ToastUtil.showToast(mActivity, "强度不能为0")
                        return false
                    }
                }
            }

            else -> {
                if (times == null) {
                    ToastUtil.showToast(mActivity, "强度不能为空")
                    return false
                } else {
                    if (times <= 0) {
                        ToastUtil.showToast(mActivity, "强度不能为0")
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * Rows are checked in order, and the first failure names the set by its 1-based number.
     * Example: row 2 with empty times gives "第2组，强度不能为空". Weight must parse (0 is allowed), times
     * must be an integer above zero, and rest must parse as an integer. An empty list passes
     * because the loop does not run.
     */
    private fun isUpDownGroupChecked(): Boolean {
        for (i in mUpDownList.indices) {
            val weight = mUpDownList[i].weight.trim().toDoubleOrNull()
            val times = mUpDownList[i].times.trim().toIntOrNull()
            val rest = mUpDownList[i].groupRest.trim().toIntOrNull()

            //组类型为公斤/次或者磅/次
            if (mActionGroupInfoBean.unit == "kg/次" || mActionGroupInfoBean.unit == "磅/次") {
                if (weight == null) {
                    ToastUtil.showToast(mActivity, "第${i + 1}组，重量不能为空")
                    return false
                }
            }
            //组类型为其他单位
            else {
                if (weight == null) {
                    ToastUtil.showToast(mActivity, "第${i + 1}组，强度不能为空")
                    return false
                }
            }

            if (times == null) {
                ToastUtil.showToast(mActivity, "第${i + 1}组，强度不能为空")
                return false
            } else {
                if (times <= 0) {
                    ToastUtil.showToast(mActivity, "第${i + 1}组，强度不能为0")
                    return false
                }
            }

            if (rest == null) {
                ToastUtil.showToast(mActivity, "第${i + 1}组，组休不能为空")
                return false
            }
        }

        return true
    }

    /**
     * The action count is checked first, then the header count (positive) and rest (any integer),
     * then each row. Weight is checked only for the kg and pound units. For other units a blank
     * weight passes and is copied to the result as blank text.
     */
    private fun isSuperGroupChecked(): Boolean {
        if (mSuperGroupList.size < 2) {
            ToastUtil.showToast(mActivity, "超级组至少包含两个动作")
            return false
        }

        val groupNum =
            (findViewById<TextView>(R.id.super_group_num_tv).text?.toString()?.trim() ?: "").toIntOrNull()
        val groupRest =
            (findViewById<TextView>(R.id.super_group_rest_tv).text?.toString()?.trim() ?: "").toIntOrNull()

        if (groupNum == null) {
            ToastUtil.showToast(mActivity, "超级组组数不能为空")
            return false
        } else {
            if (groupNum <= 0) {
                ToastUtil.showToast(mActivity, "超级组组数不能为0")
                return false
            }
        }

        if (groupRest == null) {
            ToastUtil.showToast(mActivity, "超级组组休不能为空")
            return false
        }

        for (i in mSuperGroupList.indices) {
            val weight = mSuperGroupList[i].weight.trim().toDoubleOrNull()
            val times = mSuperGroupList[i].times.trim().toIntOrNull()

            //组类型为公斤/次或者磅/次
            if (mActionGroupInfoBean.unit == "kg/次" || mActionGroupInfoBean.unit == "磅/次") {
                if (weight == null) {
                    ToastUtil.showToast(mActivity, "第${i + 1}个动作，重量不能为空")
                    return false
                }
            }

            if (times == null) {
                ToastUtil.showToast(mActivity, "第${i + 1}个动作，强度不能为空")
                return false
            } else {
                if (times <= 0) {
                    ToastUtil.showToast(mActivity, "第${i + 1}个动作，强度不能为0")
                    return false
                }
            }
        }

        return true
    }

    /**
     * Swaps the type picker for the chosen-type label, sets the type icon and builds the layout.
     * Types 1, 5 and 6 share initNormalGroup, types 2, 3 and 7 share initUpDownGroup, and 4 uses
     * initSuperGroup. Type 1 hides the icon, every other listed type shows one, and type 4 also
     * sets mIsSuperGroup. Any other value changes nothing.
     */
    private fun setGroupType(type: Int) {
        when (type) {
            //普通组
            1 -> {
                findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
                findViewById<ImageView>(R.id.group_type_img).visibility = View.GONE
                findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.group_type_had_choose_tv).text = "普通组"
                initNormalGroup()
            }
            //递增组
            2 -> {
                findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
                findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).setImageResource(R.mipmap.icon_up_group)
                findViewById<TextView>(R.id.group_type_had_choose_tv).text = "递增组"
                initUpDownGroup()
            }
            //递减组
            3 -> {
                findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
                findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).setImageResource(R.mipmap.icon_down_group)
                findViewById<TextView>(R.id.group_type_had_choose_tv).text = "递减组"
                initUpDownGroup()
            }
            //超级组
            4 -> {
                mIsSuperGroup = true
                findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
                findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).setImageResource(R.mipmap.icon_super_group)
                findViewById<TextView>(R.id.group_type_had_choose_tv).text = "超级组"
                initSuperGroup()
            }
            //热身组
            5 -> {
                findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
                findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).setImageResource(R.mipmap.icon_hot_group_real)
                findViewById<TextView>(R.id.group_type_had_choose_tv).text = "热身组"
                initNormalGroup()
            }
            //拉伸组
            6 -> {
                findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
                findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).setImageResource(R.mipmap.icon_stretch_group)
                findViewById<TextView>(R.id.group_type_had_choose_tv).text = "拉伸组"
                initNormalGroup()
            }
            //自定义组
            7 -> {
                findViewById<TextView>(R.id.group_type_tv).visibility = View.GONE
                findViewById<TextView>(R.id.group_type_had_choose_tv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.group_type_img).setImageResource(R.mipmap.icon_hot_group)
                findViewById<TextView>(R.id.group_type_had_choose_tv).text = "自定义组"
                initUpDownGroup()
            }
        }
    }

    /**
     * Routes one digit. Types 1, 5 and 6 use mFocus to pick a text view; types 2, 3 and 7 use each
     * row's focusNum; type 4 uses mFocus and, for CHANGE_SUPER_GROUP, the row focusNum. Length
     * caps are 2 characters for group counts and 3 for rest, single strength, times and second
     * strength. Weight is capped by value instead.
     */
    private fun keyBoardListener(num: String) {
        when (mGroupType) {
            1, 5, 6 -> {
                when (mFocus) {
                    //当前选择的是组数
                    0 -> {
                        // Example: "9" plus "9" gives "99", and the next digit is refused with the
                        // 99 toast because the text already has two characters. The check runs
                        // before the first-digit replacement below.
                        if (findViewById<TextView>(R.id.group_num_tv).text.toString().length >= 2) {
                            ToastUtil.showToast(mActivity, "最大数值99")
                            return
                        }
                        if (mIsFirstInputOne) {
                            mIsFirstInputOne = false
                            findViewById<TextView>(R.id.group_num_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.group_num_tv).text.toString() + num
                            findViewById<TextView>(R.id.group_num_tv).text = size
                        }
                    }
                    //组间隔
                    1 -> {
                        if (findViewById<TextView>(R.id.group_rest_tv).text.toString().length >= 3) {
                            ToastUtil.showToast(mActivity, "最大数值999")
                            return
                        }
                        if (mIsFirstInputTwo) {
                            mIsFirstInputTwo = false
                            findViewById<TextView>(R.id.group_rest_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.group_rest_tv).text.toString() + num
                            findViewById<TextView>(R.id.group_rest_tv).text = size
                        }
                    }
                    //强度
                    2 -> {
                        if (findViewById<TextView>(R.id.group_strength_tv).text.toString().length >= 3) {
                            ToastUtil.showToast(mActivity, "最大数值999")
                            return
                        }
                        if (mIsFirstInputThree) {
                            mIsFirstInputThree = false
                            findViewById<TextView>(R.id.group_strength_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.group_strength_tv).text.toString() + num
                            findViewById<TextView>(R.id.group_strength_tv).text = size
                        }
                    }
                    //重量
                    3 -> {
                        // Weight is capped by its value after appending, so decimals can go beyond
                        // three characters. Example: "99.5" plus "9" is 99.59 and is accepted,
                        // while "999" plus "1" is 9991 and is refused.
                        if (java.lang.Double.parseDouble(findViewById<TextView>(R.id.weight_and_times_weight_tv).text.toString() + num) > 999) {
                            ToastUtil.showToast(mActivity, "最大为999")
                            return
                        }
                        if (mIsFirstInputFour) {
                            mIsFirstInputFour = false
                            findViewById<TextView>(R.id.weight_and_times_weight_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.weight_and_times_weight_tv).text.toString() + num
                            findViewById<TextView>(R.id.weight_and_times_weight_tv).text = size
                        }
                    }
                    //次数
                    4 -> {
                        if (findViewById<TextView>(R.id.weight_and_times_times_tv).text.toString().length >= 3) {
                            ToastUtil.showToast(mActivity, "最大为999")
                            return
                        }
                        if (mIsFirstInputFive) {
                            mIsFirstInputFive = false
                            findViewById<TextView>(R.id.weight_and_times_times_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.weight_and_times_times_tv).text.toString() + num
                            findViewById<TextView>(R.id.weight_and_times_times_tv).text = size
                        }
                    }
                    //强度
                    5 -> {
                        if (findViewById<TextView>(R.id.strength_second_tv).text.toString().length >= 3) {
                            ToastUtil.showToast(mActivity, "最大为999")
                            return
                        }
                        if (mIsFirstInputSix) {
                            mIsFirstInputSix = false
                            findViewById<TextView>(R.id.strength_second_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.strength_second_tv).text.toString() + num
                            findViewById<TextView>(R.id.strength_second_tv).text = size
                        }
                    }
                }
            }
            // Each row with focus is edited directly, and then the adapter redraws. A value of "0"
            // counts as a placeholder that the first digit replaces. Over-limit input shows a
            // toast and is skipped, without returning early.
            2, 3, 7 -> {
                for (upDownBean in mUpDownList) {
                    when (upDownBean.focusNum) {
                        //获取焦点的是组内强度或重量
                        1 -> {
                            // Example: weight "0" with key "5" becomes "5", then "50". If adding
                            // "0" would make 500.0, that is still within 999; "999" plus "9" is
                            // refused.
                            if (upDownBean.weight == "0") {
                                upDownBean.weight = num
                            } else {
                                //重量不能大于999
                                val weight = java.lang.Double.parseDouble(upDownBean.weight + num)

                                if (weight > 999) {
                                    ToastUtil.showToast(this.getActivity(), "重量最大数值999")
                                } else {
                                    upDownBean.weight += num
                                }
                            }
                        }

                        //获取焦点的是组内次数
                        2 -> {
                            if (upDownBean.times == "0") {
                                upDownBean.times = num
                            } else {
                                if (upDownBean.times.length >= 3) {
                                    ToastUtil.showToast(this.getActivity(), "最大数值999")
                                } else {
                                    upDownBean.times += num
                                }
                            }
                        }

                        //获取焦点的是组内组休
                        3 -> {
                            // Rest uses a length cap like times: "120" refuses another digit,
                            // while "12" accepts one.
                            if (upDownBean.groupRest == "0") {
                                upDownBean.groupRest = num
                            } else {
                                if (upDownBean.groupRest.length >= 3) {
                                    ToastUtil.showToast(this.getActivity(), "最大数值999")
                                } else {
                                    upDownBean.groupRest += num
                                }
                            }
                        }
                    }
                }

                mUpDownGroupAdapter.notifyDataSetChanged()
            }

            4 -> {
                when (mFocus) {
                    //超级组组数
                    SUPER_GROUP_NUM -> {
                        if (findViewById<TextView>(R.id.super_group_num_tv).text.toString().length >= 2) {
                            ToastUtil.showToast(mActivity, "最大数值99")
                            return
                        }

                        if (mIsFirstInputSuperGroupOne) {
                            mIsFirstInputSuperGroupOne = false
                            findViewById<TextView>(R.id.super_group_num_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.super_group_num_tv).text.toString() + num
                            findViewById<TextView>(R.id.super_group_num_tv).text = size
                        }
                    }

                    //超级组
                    SUPER_GROUP_REST -> {
                        if (findViewById<TextView>(R.id.super_group_rest_tv).text.toString().length >= 3) {
                            ToastUtil.showToast(mActivity, "最大数值999")
                            return
                        }

                        if (mIsFirstInputSuperGroupTwo) {
                            mIsFirstInputSuperGroupTwo = false
                            findViewById<TextView>(R.id.super_group_rest_tv).text = num
                        } else {
                            val size = findViewById<TextView>(R.id.super_group_rest_tv).text.toString() + num
                            findViewById<TextView>(R.id.super_group_rest_tv).text = size
                        }
                    }

                    // Row edits inside the super group. Weight is capped by value as in the list
                    // rows, but times is capped by parsed value here rather than by length.
                    // Example: "99" plus "9" is 999 and is accepted; "999" plus "1" is refused.
                    CHANGE_SUPER_GROUP -> {
                        for (superGroupBean in mSuperGroupList) {
                            when (superGroupBean.focusNum) {
                                //获取焦点的是组内强度或重量
                                1 -> {
                                    if (superGroupBean.weight == "0") {
                                        superGroupBean.weight = num
                                    } else {
                                        //重量不能大于999
                                        val weight = java.lang.Double.parseDouble(superGroupBean.weight + num)

                                        if (weight > 999) {
                                            ToastUtil.showToast(this.getActivity(), "重量最大数值999")
                                        } else {
                                            superGroupBean.weight += num
                                        }
                                    }
                                }

                                //获取焦点的是组内次数
                                2 -> {
                                    if (superGroupBean.times == "0") {
                                        superGroupBean.times = num
                                    } else {
                                        //次数不能大于999
                                        val times = Integer.parseInt(superGroupBean.times + num)

                                        if (times > 999) {
                                            ToastUtil.showToast(this.getActivity(), "次数最大数值999")
                                        } else {
                                            superGroupBean.times += num
                                        }
                                    }
                                }
                            }
                        }

                        mSuperGroupAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    //按下小数点
    private fun setPointListener() {
        when (mGroupType) {
            1, 5, 6 -> {
                //重量
                val weight = findViewById<TextView>(R.id.weight_and_times_weight_tv).text.toString()
                if (weight.isNotEmpty() && !weight.contains(".") && weight.length < 3) {
                    findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text.toString() + "."
                }
            }
            2, 3, 7 -> {
                for (upDownBean in mUpDownList) {
                    when (upDownBean.focusNum) {
                        //获取焦点的是组内重量
                        1 -> {
                            if (upDownBean.weight.isNotEmpty() && !upDownBean.weight.contains(".") && upDownBean.weight.length < 3) {
                                upDownBean.weight += "."
                            }
                        }
                    }
                }

                mUpDownGroupAdapter.notifyDataSetChanged()
            }
            4 -> {
                for (superGroupBean in mSuperGroupList) {
                    when (superGroupBean.focusNum) {
                        //获取焦点的是组内重量
                        1 -> {
                            if (superGroupBean.weight.isNotEmpty() && !superGroupBean.weight.contains(".") && superGroupBean.weight.length < 3) {
                                superGroupBean.weight += "."
                            }
                        }
                    }
                }

                mSuperGroupAdapter.notifyDataSetChanged()
            }
        }
    }

    //按下删除点
    private fun keyBoardDelListener() {
        when (mGroupType) {
            1, 5, 6 -> {
                when (mFocus) {
                    //当前选择的是组数
                    0 -> {
                        val text = findViewById<TextView>(R.id.group_num_tv).text.toString()
                        if (text.isEmpty()) return
                        findViewById<TextView>(R.id.group_num_tv).text = text.substring(0, text.length - 1)
                    }
                    //组间隔
                    1 -> {
                        val text = findViewById<TextView>(R.id.group_rest_tv).text.toString()
                        if (text.isEmpty()) return
                        findViewById<TextView>(R.id.group_rest_tv).text = text.substring(0, text.length - 1)
                    }
                    //强度
                    2 -> {
                        val text = findViewById<TextView>(R.id.group_strength_tv).text.toString()
                        if (text.isEmpty()) return
                        findViewById<TextView>(R.id.group_strength_tv).text = text.substring(0, text.length - 1)
                    }
                    //重量
                    3 -> {
                        val text = findViewById<TextView>(R.id.weight_and_times_weight_tv).text.toString()
                        if (text.isEmpty()) return
                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                            text.substring(0, text.length - 1)
                    }
                    //次数
                    4 -> {
                        val text = findViewById<TextView>(R.id.weight_and_times_times_tv).text.toString()
                        if (text.isEmpty()) return
                        findViewById<TextView>(R.id.weight_and_times_times_tv).text =
                            text.substring(0, text.length - 1)
                    }
                    //强度
                    5 -> {
                        val text = findViewById<TextView>(R.id.strength_second_tv).text.toString()
                        if (text.isEmpty()) return
                        findViewById<TextView>(R.id.strength_second_tv).text =
                            text.substring(0, text.length - 1)
                    }
                }
            }
            2, 3, 7 -> {
                for (upDownBean in mUpDownList) {
                    when (upDownBean.focusNum) {
                        //获取焦点的是组内重量
                        1 -> {
                            if (upDownBean.weight.isNotEmpty()) {
                                upDownBean.weight = upDownBean.weight.substring(0, upDownBean.weight.length - 1)
                            }
                        }

                        //获取焦点的是组内次数
                        2 -> {
                            if (upDownBean.times.isNotEmpty()) {
                                upDownBean.times = upDownBean.times.substring(0, upDownBean.times.length - 1)
                            }
                        }

                        //获取焦点的是组内组休
                        3 -> {
                            if (upDownBean.groupRest.isNotEmpty()) {
                                upDownBean.groupRest =
                                    upDownBean.groupRest.substring(0, upDownBean.groupRest.length - 1)
                            }
                        }
                    }
                }
                mUpDownGroupAdapter.notifyDataSetChanged()
            }

            4 -> {
                when (mFocus) {
                    //超级组组数
                    SUPER_GROUP_NUM -> {
                        val text = findViewById<TextView>(R.id.super_group_num_tv).text.toString()
                        if (text.isNotEmpty()) {
                            findViewById<TextView>(R.id.super_group_num_tv).text = text.substring(0, text.length - 1)
                        }
                    }

                    //超级组
                    SUPER_GROUP_REST -> {
                        val text = findViewById<TextView>(R.id.super_group_rest_tv).text.toString()
                        if (text.isNotEmpty()) {
                            findViewById<TextView>(R.id.super_group_rest_tv).text = text.substring(0, text.length - 1)
                        }
                    }

                    CHANGE_SUPER_GROUP -> {
                        for (superGroupBean in mSuperGroupList) {
                            when (superGroupBean.focusNum) {
                                //获取焦点的是组内强度或重量
                                1 -> {
                                    if (superGroupBean.weight.isNotEmpty()) {
                                        superGroupBean.weight =
                                            superGroupBean.weight.substring(0, superGroupBean.weight.length - 1)
                                    }
                                }

                                //获取焦点的是组内次数
                                2 -> {
                                    if (superGroupBean.times.isNotEmpty()) {
                                        superGroupBean.times =
                                            superGroupBean.times.substring(0, superGroupBean.times.length - 1)
                                    }
                                }
                            }
                        }

                        mSuperGroupAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Highlights the field named by mFocus by giving its indicator colorPrimary and its text
     * color_first_text, while the others get colorPrimary50 and color_second_text. The decimal key
     * is visible only for weight (3). The unit-more icon is hidden for count and rest. Values
     * outside 0–5, including the super group values, change nothing here.
     */
    private fun setFocusViewStatus() {
        when (mFocus) {
            0 -> {
                findViewById<View>(R.id.group_num_status_view).setBackgroundResource(R.color.colorPrimary)
                findViewById<View>(R.id.group_rest_status_view).setBackgroundResource(R.color.colorPrimary50)
                // focus_status_view is the indicator under group_strength_tv, the single-value
                // strength field that mFocus 2 targets.
                findViewById<View>(R.id.focus_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_weight_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_times_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                //文字默认效果
                findViewById<TextView>(R.id.group_num_tv).setTextColor(mActivity.resources.getColor(R.color.color_first_text))
                findViewById<TextView>(R.id.group_rest_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_strength_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_weight_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_times_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
            }
            1 -> {
                findViewById<View>(R.id.group_num_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.group_rest_status_view).setBackgroundResource(R.color.colorPrimary)
                findViewById<View>(R.id.focus_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_weight_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_times_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                //文字默认效果
                findViewById<TextView>(R.id.group_num_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_rest_tv).setTextColor(mActivity.resources.getColor(R.color.color_first_text))
                findViewById<TextView>(R.id.group_strength_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_weight_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_times_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
            }
            2 -> {
                findViewById<View>(R.id.group_num_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.group_rest_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.focus_status_view).setBackgroundResource(R.color.colorPrimary)
                findViewById<View>(R.id.weight_and_times_weight_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_times_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                //文字默认效果
                findViewById<TextView>(R.id.group_num_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_rest_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_strength_tv).setTextColor(mActivity.resources.getColor(R.color.color_first_text))
                findViewById<TextView>(R.id.weight_and_times_weight_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_times_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
            }
            3 -> {
                findViewById<View>(R.id.group_num_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.group_rest_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.focus_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_weight_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary)
                findViewById<View>(R.id.weight_and_times_times_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                // strength_second_focus_status_view is set only in cases 3–5, so cases 0–2 leave
                // its last colour in place.
                findViewById<View>(R.id.strength_second_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.point_tv).visibility = View.VISIBLE
                //文字默认效果
                findViewById<TextView>(R.id.group_num_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_rest_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_strength_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_weight_tv).setTextColor(mActivity.resources.getColor(R.color.color_first_text))
                findViewById<TextView>(R.id.weight_and_times_times_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
            }
            4 -> {
                findViewById<View>(R.id.group_num_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.group_rest_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.focus_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_weight_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_times_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary)
                findViewById<View>(R.id.strength_second_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                //文字默认效果
                findViewById<TextView>(R.id.group_num_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_rest_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_strength_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_weight_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_times_tv).setTextColor(mActivity.resources.getColor(R.color.color_first_text))
            }
            5 -> {
                findViewById<View>(R.id.group_num_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.group_rest_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.focus_status_view).setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_weight_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.weight_and_times_times_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary50)
                findViewById<View>(R.id.strength_second_focus_status_view)
                    .setBackgroundResource(R.color.colorPrimary)
                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE
                findViewById<TextView>(R.id.point_tv).visibility = View.GONE
                //文字默认效果
                findViewById<TextView>(R.id.group_num_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_rest_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.group_strength_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_weight_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.weight_and_times_times_tv).setTextColor(mActivity.resources.getColor(R.color.color_second_text))
                findViewById<TextView>(R.id.strength_second_tv).setTextColor(mActivity.resources.getColor(R.color.color_first_text))
            }
        }
    }

    /**
     * 获取编辑数据
     */
    fun setEditData() {
        // Clearing both lists first makes a repeat call rebuild the rows instead of appending to
        // them. This public method needs the views to exist and mActionGroupInfo to be non-null,
        // because it dereferences it with !! throughout.
        mUpDownList.clear()
        mSuperGroupList.clear()

        // Adding super group actions is turned off in edit mode, so the member list can only
        // shrink through row deletes.
        findViewById<LinearLayout>(R.id.add_super_action_ll).visibility = View.GONE

        if (!mActionGroupInfo!!.groupRemark.isNullOrBlank()) {
            findViewById<TextView>(R.id.remark_tv).text = mActionGroupInfo!!.groupRemark!!
            mActionGroupInfoBean.groupRemark = mActionGroupInfo!!.groupRemark!!
        } else {
            findViewById<TextView>(R.id.remark_tv).text = "备注"
        }


        //取出单位
        mSelectedUnit = mActionGroupInfo!!.unit
        // The stored unit goes into both mSelectedUnit and the bean, so validation, new rows and
        // the unit highlight all follow it. The highlight itself is done by name match in
        // setSelectedUnit.
        mActionGroupInfoBean.unit = mSelectedUnit

        //取出拉伸组强度
        mActionGroupInfoBean.weightRemake = mActionGroupInfo!!.weightRemake

        //选中单位
        setSelectedUnit()

        //动作组ID
        mActionGroupInfoBean.workdayActionId = mActionGroupInfo!!.workdayActionId
        //训练日ID
        mActionGroupInfoBean.workdayId = mActionGroupInfo!!.workdayId
        //训练日动作组ID
        mActionGroupInfoBean.workdayGroupId = mActionGroupInfo!!.workdayGroupId

        // ViewDataUtil.getGroupType turns the stored type number into the label shown on the
        // chosen-type button.
        findViewById<TextView>(R.id.group_type_had_choose_tv).text =
            ViewDataUtil.getGroupType(mActionGroupInfo!!.groupType)

        findViewById<MyTextView>(R.id.title_tv).text = "修改动作"

        //取出选择的运动类型
        mGroupType = mActionGroupInfo!!.groupType
        // Because mGroupType comes from the stored group, a stored type other than 1 makes both
        // type buttons refuse changes.
        mActionGroupInfoBean.groupType = mGroupType

        //取出选择的动作数据
        if (mGroupType == 4) {
            // The super group header uses the group record's name and apparatus with the fixed
            // super group image; other types load the stored cover through Glide.
            findViewById<TextView>(R.id.action_name_tv).text = mActionGroupInfo!!.actionName
            findViewById<TextView>(R.id.des_tv).text = mActionGroupInfo!!.apparatus
            findViewById<ImageView>(R.id.cover_img).setImageResource(R.mipmap.bg_super_group)
        } else {
            findViewById<TextView>(R.id.action_name_tv).text = mActionGroupInfo!!.actionName
            findViewById<TextView>(R.id.des_tv).text = mActionGroupInfo!!.apparatus
            GlideUtils.showImageView(mActivity, mActionGroupInfo!!.actionCoverImg, findViewById(R.id.cover_img))
        }

        if (!mActionGroupInfo!!.groupRemark.isNullOrBlank()) {
            findViewById<TextView>(R.id.remark_tv).text = mActionGroupInfo!!.groupRemark
        }

        when (mGroupType) {
            1, 5, 6 -> {
                // initNormalGroup runs first, so focus resets to group count before the stored
                // values are filled in. The unit switch below then picks the layout and the unit
                // labels.
                initNormalGroup()
                findViewById<TextView>(R.id.group_num_tv).text = mActionGroupInfo!!.groupCount.toString()
                findViewById<TextView>(R.id.group_rest_tv).text = mActionGroupInfo!!.groupRest.toString()

                when (mActionGroupInfo!!.unit) {
                    //kg/次
                    "kg/次" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                        // The stored weight passes through CommonUtil.processDecimalString before
                        // display, while counts are shown with toString.
                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                            CommonUtil.processDecimalString(mActionGroupInfo!!.weight)
                        findViewById<TextView>(R.id.weight_and_times_times_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "kg"
                        findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "次"
                    }

                    //磅/次
                    "磅/次" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                            CommonUtil.processDecimalString(mActionGroupInfo!!.weight)
                        findViewById<TextView>(R.id.weight_and_times_times_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "磅"
                        findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "次"
                    }

                    //rm/次
                    "rm/次" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                            CommonUtil.processDecimalString(mActionGroupInfo!!.weight)
                        findViewById<TextView>(R.id.weight_and_times_times_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "rm"
                        findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "次"
                    }

                    //阻力/速度/分钟
                    "阻力/速度/分钟" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                            CommonUtil.processDecimalString(mActionGroupInfo!!.weight)
                        // A blank stored second strength is shown as "0", so a confirm that is not
                        // edited would fail the positive second-strength check in isChecked.
                        if (!mActionGroupInfo!!.weightRemake.isNullOrBlank()) {
                            findViewById<TextView>(R.id.strength_second_tv).text =
                                CommonUtil.processDecimalString(mActionGroupInfo!!.weightRemake!!)
                        } else {
                            findViewById<TextView>(R.id.strength_second_tv).text = "0"
                        }
                        findViewById<TextView>(R.id.weight_and_times_times_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()

                        findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "阻力"
                        findViewById<TextView>(R.id.strength_second_unit_tv).text = "速度"
                        findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "分钟"
                    }

                    //坡度/速度/分钟
                    "坡度/速度/分钟" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.strength_second_ll).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                            CommonUtil.processDecimalString(mActionGroupInfo!!.weight)
                        if (!mActionGroupInfo!!.weightRemake.isNullOrBlank()) {
                            findViewById<TextView>(R.id.strength_second_tv).text =
                                CommonUtil.processDecimalString(mActionGroupInfo!!.weightRemake!!)
                        } else {
                            findViewById<TextView>(R.id.strength_second_tv).text = "0"
                        }
                        findViewById<TextView>(R.id.weight_and_times_times_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()

                        findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "坡度"
                        findViewById<TextView>(R.id.strength_second_unit_tv).text = "速度"
                        findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "分钟"
                    }

                    //次
                    "次" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                        findViewById<TextView>(R.id.group_strength_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.group_strength_unit_tv).text = "次"
                    }

                    //rm
                    "rm" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                        findViewById<TextView>(R.id.group_strength_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.group_strength_unit_tv).text = "rm"
                    }

                    //秒
                    "秒" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                        findViewById<TextView>(R.id.group_strength_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.group_strength_unit_tv).text = "秒"
                    }

                    //分钟
                    "分钟" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.GONE
                        findViewById<TextView>(R.id.group_strength_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.group_strength_unit_tv).text = "分钟"
                    }

                    //次/RPE
                    "次/RPE" -> {
                        findViewById<LinearLayout>(R.id.strength_ll).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.weight_and_times_ll).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.weight_and_times_weight_tv).text =
                            CommonUtil.processDecimalString(mActionGroupInfo!!.weight)
                        findViewById<TextView>(R.id.weight_and_times_times_tv).text =
                            mActionGroupInfo!!.groupActionCount.toString()
                        findViewById<TextView>(R.id.weight_and_times_weight_unit_tv).text = "次"
                        findViewById<TextView>(R.id.weight_and_times_times_unit_tv).text = "RPE"
                    }
                }
            }

            // The list layout is rebuilt from workdayActionVos, one row per stored set, each
            // keeping its own unit and description. All rows start unfocused.
            2, 3, 7 -> {
                findViewById<LinearLayout>(R.id.ll_normal_action_info).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_up_or_down_action_info).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_super_group_action_info).visibility = View.GONE

                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE

                for (upDownGroupVo in mActionGroupInfo!!.workdayActionVos) {
                    val upDownBean = UpDownGroupBean()
                    upDownBean.workdayActionId = upDownGroupVo.workdayActionId
                    upDownBean.weight = upDownGroupVo.weight
                    upDownBean.times = upDownGroupVo.groupActionCount.toString()
                    upDownBean.groupRest = upDownGroupVo.groupRest.toString()
                    upDownBean.focusNum = 0
                    upDownBean.unit = upDownGroupVo.unit
                    upDownBean.groupDes = upDownGroupVo.groupDes
                    mUpDownList.add(upDownBean)
                }

                // The first row gets weight focus so the keypad has a target at once. If no sets
                // are stored, nothing is focused.
                if (mUpDownList.isNotEmpty()) {
                    mUpDownList[0].focusNum = 1
                }

                mUpDownGroupAdapter.notifyDataSetChanged()
            }

            // Super group edit: the header count and rest come from the group, and rows come from
            // workdayActionVos with their stored ids, names, images and units.
            4 -> {
                findViewById<MyTextView>(R.id.title_tv).visibility = View.VISIBLE

                findViewById<LinearLayout>(R.id.ll_normal_action_info).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_up_or_down_action_info).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_super_group_action_info).visibility = View.VISIBLE

                //组数
                findViewById<TextView>(R.id.super_group_num_tv).text = mActionGroupInfo!!.groupCount.toString()
                //组休
                findViewById<TextView>(R.id.super_group_rest_tv).text = mActionGroupInfo!!.groupRest.toString()

                //解析超级组动作列表
                mFocus = SUPER_GROUP_NUM
                // Focus starts on the header count, matching the highlight set on its indicator
                // here.
                findViewById<View>(R.id.super_group_num_view)
                    .setBackgroundResource(R.color.colorPrimary)

                for (superGroupVo in mActionGroupInfo!!.workdayActionVos) {
                    val superGroupBean = SuperGroupBean()
                    superGroupBean.workdayActionId = superGroupVo.workdayActionId
                    superGroupBean.actionId = superGroupVo.actionId
                    superGroupBean.actionName = superGroupVo.actionName
                    superGroupBean.actionCoverImgUrl = superGroupVo.actionCoverImg
                    superGroupBean.apparatus = superGroupVo.apparatus
                    superGroupBean.weight = superGroupVo.weight
                    superGroupBean.times = superGroupVo.groupActionCount.toString()
                    superGroupBean.focusNum = 0
                    superGroupBean.unit = superGroupVo.unit
                    mSuperGroupList.add(superGroupBean)
                }

                mSuperGroupAdapter.notifyDataSetChanged()

                // The count label reads "共N个动作", where N is the number of rows just loaded; create
                // mode uses "已选N个动作".
                findViewById<TextView>(R.id.des_tv).text = "共" + mSuperGroupList.size + "个动作"

                findViewById<TextView>(R.id.strength_title).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.strength_unit_rv).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.unit_more_img).visibility = View.VISIBLE
            }
        }
    }

    //选中单位
    fun setSelectedUnit() {
        // Flags every entry whose name exactly equals mSelectedUnit. If none match, no unit is
        // highlighted; if several match, all are flagged.
        for (unitBean in mAllUnitList) {
            unitBean.isSelected = false
            if (unitBean.name == mSelectedUnit) {
                unitBean.isSelected = true
            }
        }
        mStrengthUnitAdapter.notifyDataSetChanged()
    }

    /**
     * 申应菜单点击事件
     */
    private fun showMenuDialog(pos: Int) {
        // The menu offers two fixed description choices for the row at pos, and GroupDesMenuClick
        // applies the one that is picked.
        val menuList = ArrayList<MenuBean>()
        val menu1 = MenuBean()
        menu1.title = "热身组"

        val menu2 = MenuBean()
        menu2.title = "正式组"

        menuList.add(menu1)
        menuList.add(menu2)

        val menuDialog = BottomMenuDialog(mActivity, "修改组类型", menuList)
        menuDialog.show()

        menuDialog.setOnItemClick(GroupDesMenuClick(menuDialog, this, pos))
    }

    /**
     * Must be called before an edit confirm, or before add_super_action_ll is tapped, for the host
     * to be notified.
     */
    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    fun clearData() {

    }

}
