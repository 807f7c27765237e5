/*
 * Binds one row per workday action group in a training-plan list. Each row shows the group's name,
 * a cover image or initial letter, a type label, a one-line set summary and an optional remark. It
 * also holds a nested list of the group's actions that expands and collapses in place. Super
 * groups (groupType 4) use a separate nested list and summary, and cannot open the action detail
 * screen. The isSorting flag, set by the owner, switches every row into drag mode: it shows the
 * drag handle, routes touches on it to onStartDrag, hides the menu icon and makes every click
 * listener return early.
 */
package com.da.fit.module.ui.plan.adapter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.dialog.HintRemarkDialog
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo

/**
 * Items are WorkdayActionGroupVo objects; the row layout is item_workday_action_list.
 */
class WorkdayActionListAdapter(data: ArrayList<WorkdayActionGroupVo>) :
    BaseQuickAdapter<WorkdayActionGroupVo, BaseViewHolder>(R.layout.item_workday_action_list, data) {

    /**
     * Read at bind time to show the drag handle and menu icon, and read again at event time by
     * every listener. Flipping it therefore changes click behaviour immediately, but visibility
     * changes only after rows are rebound.
     */
    var isSorting = false
    /**
     * Called with the row's holder when a press starts on the drag handle while sorting. The owner
     * is expected to start the drag from it.
     */
    var onStartDrag: ((BaseViewHolder) -> Unit)? = null
    var mIsShowMenu = true

    /**
     * Runs again for every recycled row, so each visibility, text and listener is reassigned here
     * rather than kept from an earlier item.
     */
    override fun convert(helper: BaseViewHolder, item: WorkdayActionGroupVo) {
        val llBgAction = helper.getView<RelativeLayout>(R.id.ll_bg_action)
        val llSuperGroup = helper.getView<LinearLayout>(R.id.ll_super_group)
        val llRemark = helper.getView<LinearLayout>(R.id.ll_remark)
        val actionNameTv = helper.getView<TextView>(R.id.action_name_tv)
        val actionUnfoldInfo = helper.getView<ConstraintLayout>(R.id.action_unfold_info)
        val groupRv = helper.getView<RecyclerView>(R.id.rv_group_common)
        val superGroupRv = helper.getView<RecyclerView>(R.id.rv_super_group)
        val initialTv = helper.getView<TextView>(R.id.action_initial_tv)
        val typeTv = helper.getView<TextView>(R.id.type_tv)
        val actionCoverImg = helper.getView<ImageView>(R.id.action_cover_img)
        val actionMenuImg = helper.getView<ImageView>(R.id.action_menu_img)
        // 拖拽按钮：排序时按下即触发拖拽
        val slideMenuImg = helper.getView<View>(R.id.slide_menu_img)
        slideMenuImg.visibility = if (isSorting) View.VISIBLE else View.GONE
        // Returning isSorting consumes the touch while sorting, so the press goes to the drag
        // rather than to views behind the handle. Outside sorting the touch is not consumed.
        slideMenuImg.setOnTouchListener { _, event ->
            if (isSorting && event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDrag?.invoke(helper)
            }
            isSorting
        }
        helper.setText(R.id.action_name_tv, item.actionName)
        // Types 1, 2, 3, 5, 6 and 7 are single-action groups with a cover and set summary; type 4
        // is a super group. Other values match no branch here.
        when (item.groupType) {
            1,
            2,
            3,
            5,
            6,
            7 -> {
                // A non-blank cover URL gets an image-resize query (width 260) appended before
                // loading. Otherwise the first character of the action name is shown instead.
                if (item.actionCoverImg.isNotBlank()) {
                    initialTv.visibility = View.GONE
                    actionCoverImg.visibility = View.VISIBLE
                    GlideUtils.showImageView(
                        context,
                        item.actionCoverImg + "?x-oss-process=image/resize,w_260",
                        actionCoverImg
                    )
                } else {
                    // INVISIBLE rather than GONE keeps the image's space, so the initial letter
                    // sits in the same place.
                    actionCoverImg.visibility = View.INVISIBLE
                    initialTv.visibility = View.VISIBLE
                    if (item.actionName.isNotBlank()) {
                        val strEnd = item.actionName?.substring(0, 1)
                        helper.setText(R.id.action_initial_tv, strEnd)
                    }
                }
                // Only types 1, 5 and 6 get the detailed per-set text; types 2, 3 and 7 show just
                // the set count. Type 1 sets a label but hides it, so plain groups show no tag.
                if (item.groupType == 1 || item.groupType == 5 || item.groupType == 6) {
                    if (item.groupType == 1) {
                        typeTv.visibility = View.GONE
                        typeTv.text = "普通组"
                    } else if (item.groupType == 5) {
                        typeTv.visibility = View.VISIBLE
                        typeTv.text = "热身组"
                    } else if (item.groupType == 6) {
                        typeTv.visibility = View.VISIBLE
                        typeTv.text = "拉伸组"
                    }
                    // Builds the "per set" fragment from unit, weight and groupActionCount. An
                    // unknown unit gives an empty string, leaving the summary ending in "每组".
                    val str = when (item.unit) {
                        "次/RPE" -> {
                            "${CommonUtil.processDecimalString(item.weight)}次 x ${item.groupActionCount} RPE"
                        }

                        "kg/次" -> {
                            "${CommonUtil.processDecimalString(item.weight)}kg x ${item.groupActionCount}次"
                        }

                        "坡度/速度/分钟" -> {
                            // weightRemake holds the speed. It is appended only when it is
                            // non-null and not "0"; otherwise only the slope and minutes are
                            // shown.
                            if (item.weightRemake != null && item.weightRemake != "0") {
                                "坡度${CommonUtil.processDecimalString(item.weight)}速度${
                                    CommonUtil.processDecimalString(
                                        item.weightRemake!!
                                    )
                                } · ${item.groupActionCount}分钟"
                            } else {
                                "坡度${CommonUtil.processDecimalString(item.weight)} · ${item.groupActionCount}分钟"
                            }
                        }

                        "阻力/速度/分钟" -> {
                            if (item.weightRemake != null && item.weightRemake != "0") {
                                "阻力${CommonUtil.processDecimalString(item.weight)}速度${
                                    CommonUtil.processDecimalString(
                                        item.weightRemake!!
                                    )
                                } · ${item.groupActionCount}分钟"
                            } else {
                                "阻力${CommonUtil.processDecimalString(item.weight)} · ${item.groupActionCount}分钟"
                            }
                        }

                        "磅/次" -> {
                            "${CommonUtil.processDecimalString(item.weight)}磅 x ${item.groupActionCount}次"
                        }

                        "次" -> {
                            "${item.groupActionCount}次"
                        }

                        "分钟" -> {
                            "${item.groupActionCount}分钟"
                        }

                        "秒" -> {
                            "${item.groupActionCount}秒"
                        }

                        "rm" -> {
                            // Weight is added only when it is present. With groupActionCount 5 and
                            // weight "80", the text is "5rm x 80kg".
                            if (!item.weight.isNullOrBlank()) {
                                "${item.groupActionCount}rm x ${item.weight}kg"
                            } else {
                                "${item.groupActionCount}rm"
                            }
                        }

                        "rm/次" -> {
                            "${CommonUtil.processDecimalString(item.weight)}rm x ${item.groupActionCount} 次"
                        }

                        else -> {
                            ""
                        }
                    }
                    // The rest segment is dropped when groupRest is 0. For example, unit "次",
                    // groupActionCount 10, groupCount 4 and groupRest 60 give "共4组 · 每组10次 ·
                    // 组休60秒".
                    helper.setText(
                        R.id.action_list_tv, if (item.groupRest != 0)
                            "共${item.groupCount}组 · 每组$str · 组休${item.groupRest}秒"
                        else
                            "共${item.groupCount}组 · 每组$str"
                    )
                } else if (item.groupType == 2) {
                    typeTv.visibility = View.VISIBLE
                    typeTv.text = "递增组"
                    helper.setText(R.id.action_list_tv, "共${item.groupCount}组")
                } else if (item.groupType == 3) {
                    typeTv.visibility = View.VISIBLE
                    typeTv.text = "递减组"
                    helper.setText(R.id.action_list_tv, "共${item.groupCount}组")
                } else if (item.groupType == 7) {
                    typeTv.visibility = View.GONE
                    typeTv.text = "自定义组"
                    helper.setText(R.id.action_list_tv, "共${item.groupCount}组")
                }
            }

            // The summary counts the actions in workdayActionVos instead of sets. The cover is
            // cleared and replaced by a fixed background resource, with no initial letter.
            4 -> {
                typeTv.visibility = View.VISIBLE
                typeTv.text = "超级组"
                helper.setText(R.id.action_list_tv, "共${item.workdayActionVos.size}个动作")
                initialTv.visibility = View.GONE
                actionCoverImg.visibility = View.VISIBLE
                actionCoverImg.setImageDrawable(null)
                actionCoverImg.setBackgroundResource(R.mipmap.bg_super_group)
            }
        }
        // A null or blank remark hides the remark row and clears its text, so a recycled row does
        // not keep an earlier remark.
        if (item.groupRemark.isNullOrBlank()) {
            llRemark.visibility = View.GONE
            helper.setText(R.id.tv_remark, "")
        } else {
            helper.setText(R.id.tv_remark, item.groupRemark)
            llRemark.visibility = View.VISIBLE
            // Opens a dialog with the full remark, ignored while sorting. The non-null assertion
            // relies on the blank check above.
            llRemark.setOnClickListener {
                if (isSorting) return@setOnClickListener
                HintRemarkDialog(context, item.groupRemark!!).show()
            }
        }

        // A new nested adapter is created from the item's action list on every bind. Only one of
        // the two nested lists receives it, depending on the group type.
        val currentAdapter = WorkDayActionGroupinfoAdapter(item.workdayActionVos)
        // Both expandable areas start hidden on every bind, so expansion is not kept when a row
        // scrolls away and is rebound. Super groups also fill the set count and the
        // rest-after-group text.
        if (item.groupType == 4) {
            llSuperGroup.visibility = View.GONE
            groupRv.visibility = View.GONE
            superGroupRv.setHasFixedSize(true)
            superGroupRv.isNestedScrollingEnabled = true
            val layoutManager =
                LinearLayoutManager(superGroupRv.context)
            superGroupRv.layoutManager = layoutManager
            superGroupRv.adapter = currentAdapter
            helper.setText(
                R.id.super_group_count_tv, item.groupCount.toString()
            )
            helper.setText(R.id.end_superg_rest_tv, "组休${item.groupRest}秒")
        } else {
            llSuperGroup.visibility = View.GONE
            groupRv.visibility = View.GONE
            groupRv.setHasFixedSize(true)
            groupRv.isNestedScrollingEnabled = true
            val layoutManager =
                LinearLayoutManager(groupRv.context)
            groupRv.layoutManager = layoutManager
            groupRv.adapter = currentAdapter
        }
        // The menu icon shows only when the menu is enabled and the list is not being sorted.
        if (mIsShowMenu && !isSorting) {
            actionMenuImg.visibility = View.VISIBLE
        } else {
            actionMenuImg.visibility = View.GONE
        }

        // Toggles the expandable area for this row and swaps the arrow icon to match. Super groups
        // toggle llSuperGroup; other types toggle groupRv.
        actionUnfoldInfo.setOnClickListener {
            if (isSorting) return@setOnClickListener
            if (item.groupType == 4) {
                if (llSuperGroup.visibility == View.VISIBLE) {
                    llSuperGroup.visibility = View.GONE
                    helper.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_up_common)
                } else {
                    llSuperGroup.visibility = View.VISIBLE
                    helper.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_down_fold)
                }
            } else {
                if (groupRv.visibility == View.VISIBLE) {
                    groupRv.visibility = View.GONE
                    helper.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_up_common)
                } else {
                    groupRv.visibility = View.VISIBLE
                    helper.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_down_fold)
                }
            }
        }

        // Tapping the row background or the name opens ActionDetailNewActivity with actionId under
        // the "id" extra. Super groups have no single action, so they do nothing, and taps are
        // ignored while sorting.
        llBgAction.setOnClickListener {
            if (isSorting) return@setOnClickListener
            if (item.groupType != 4) {
                val intent = Intent(context, ActionDetailNewActivity::class.java)
                intent.putExtra("id", item.actionId)
                context.startActivity(intent)
            }
        }

        actionNameTv.setOnClickListener {
            if (isSorting) return@setOnClickListener
            if (item.groupType != 4) {
                val intent = Intent(context, ActionDetailNewActivity::class.java)
                intent.putExtra("id", item.actionId)
                context.startActivity(intent)
            }
        }
    }

    /**
     * mIsShowMenu is read only in convert, so rows already on screen change only after they are
     * rebound.
     */
    fun setIsShowMenu(isShow: Boolean) {
        mIsShowMenu = isShow
    }
}
