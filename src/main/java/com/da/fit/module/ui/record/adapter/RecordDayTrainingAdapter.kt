/*
 * Binds one day's recorded action groups into list rows. Each row shows a cover image or a
 * first-letter placeholder, a group-type label and a count summary, plus a collapsible nested list
 * of the group's actions. convert chooses the display path from groupType: type 4 gets a fixed
 * background and counts actions, and every other type counts sets and shows the action cover. Each
 * bind builds a WorkDayActionGroupinfoAdapter over item.workdayActionVos and attaches it to the
 * super-group or common nested list, which tapping the header then toggles. Tapping the background
 * or the name opens the action detail screen for every type except 4.
 */
package com.da.fit.module.ui.record.adapter

import android.content.Intent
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
import com.da.fit.module.ui.action.view.detail.ActionDetailNewActivity
import com.da.fit.module.ui.plan.adapter.WorkDayActionGroupinfoAdapter
import com.da.fit.module.ui.plan.bean.WorkdayActionGroupVo

/**
 * @describe  训练记录中某天的动作组列表适配器
 */
class RecordDayTrainingAdapter(data: ArrayList<WorkdayActionGroupVo>?) :
    BaseQuickAdapter<WorkdayActionGroupVo, BaseViewHolder>(R.layout.item_record_action_list, data) {

    /**
     * Read in convert on each bind, so a change made through setIsShowMenu only appears on rows
     * bound after it.
     */
    private var isShowMenu:Boolean = true
    /**
     * BaseQuickAdapter calls this for every row it binds and reuses views, so each visibility and
     * text set here overwrites what the view showed for an earlier item.
     */
    override fun convert(holder: BaseViewHolder, item: WorkdayActionGroupVo) {
        val bgActionLayout = holder.getView<RelativeLayout>(R.id.ll_bg_action)
        val superGroupLayout = holder.getView<LinearLayout>(R.id.ll_super_group)
        val actionNameTv = holder.getView<TextView>(R.id.action_name_tv)

        val groupCommonLayout = holder.getView<ConstraintLayout>(R.id.ll_group_common)
        val groupRecyclerView = holder.getView<RecyclerView>(R.id.rv_group_common)
        val superRecyclerView = holder.getView<RecyclerView>(R.id.rv_super_group)
        val fristNameTv = holder.getView<TextView>(R.id.action_first_name)
        val groupTypeTv = holder.getView<TextView>(R.id.type_tv)
        val coverImg = holder.getView<ImageView>(R.id.action_cover_img)
        val menuImg = holder.getView<ImageView>(R.id.action_menu_img)
        val viewLine = holder.getView<View>(R.id.view_line)

        // Hides the divider only under the final row; with 3 items, position 2 equals lastIndex 2
        // and gets GONE.
        viewLine.visibility = if (holder.layoutPosition == data.lastIndex) View.GONE else View.VISIBLE
        holder.setText(R.id.action_name_tv, item.actionName)
        // 组类型：1 普通组，2 递增组，3 递减组，4 超级组，5 热身组，6 拉伸组，7 自定义组
        when (item.groupType) {
            // Types 1, 2, 3, 5, 6 and 7 share the cover or letter handling below; type 4 has its
            // own branch.
            1,
            2,
            3,
            5,
            6,
            7
            -> {
                // With a cover URL, the letter is hidden and Glide loads the URL with a resize
                // query appended. Without one, the image becomes INVISIBLE so it keeps its space,
                // and the first character of the name stands in, e.g. "Squat" shows "S".
                if (!item.actionCoverImg.isBlank()) {
                    fristNameTv.visibility = View.GONE
                    coverImg.visibility = View.VISIBLE
                    GlideUtils.showImageView(context, item.actionCoverImg + "?x-oss-process=image/resize,w_260", coverImg)
                } else {
                    coverImg.visibility = View.INVISIBLE
                    fristNameTv.visibility = View.VISIBLE
                    if (!item.actionName.isBlank()) {
                        holder.setText(R.id.action_first_name, item.actionName.substring(0, 1))
                    }
                }
                //普通 和特殊（热身和拉伸） 展示
                if (item.groupType == 1 || item.groupType == 5 || item.groupType == 6) {
                    // Type 1 hides its label while 5 and 6 show theirs; the text is set in every
                    // case.
                    when (item.groupType) {
                        1 -> {
                            groupTypeTv.visibility = View.GONE
                            groupTypeTv.text = "普通组"
                        }
                        5 -> {
                            groupTypeTv.visibility = View.VISIBLE
                            groupTypeTv.text = "热身组"
                        }
                        6 -> {
                            groupTypeTv.visibility = View.VISIBLE
                            groupTypeTv.text = "拉伸组"
                        }
                    }
                    formatSportStrength(item)
                    holder.setText(R.id.action_list_tv, if (item.groupRest != 0) "共${item.groupCount}组" else "共${item.groupCount}组")

                } else {
                    // The label is made visible first, and type 7 hides it again in the when
                    // below.
                    groupTypeTv.visibility = View.VISIBLE
                    holder.setText(R.id.action_list_tv, "共${item.groupCount}组")
                    when (item.groupType) {
                        2 -> {
                            groupTypeTv.text = "递增组"
                        }
                        3 -> {
                            groupTypeTv.text = "递减组"
                        }
                        7 -> {
                            groupTypeTv.visibility = View.GONE
                            groupTypeTv.text = "自定义组"
                        }
                    }
                }
            }
            // A super group has no single cover, so a fixed background is used and the drawable is
            // cleared so that a cover loaded into this reused view earlier does not cover it. The
            // summary counts actions, e.g. 3 entries in workdayActionVos gives "共3个动作".
            4 -> {
                groupTypeTv.visibility = View.VISIBLE
                groupTypeTv.text = "超级组"
                holder.setText(R.id.action_list_tv, "共${item.workdayActionVos.size}个动作")
                fristNameTv.visibility = View.GONE
                coverImg.visibility = View.VISIBLE
                coverImg.setBackgroundResource(R.mipmap.bg_super_group)
                coverImg.setImageDrawable(null)
            }
        }

        // A new nested adapter is built on every bind over this group's own action list.
        val groupActionInfoAdapter = WorkDayActionGroupinfoAdapter(item.workdayActionVos)
        // Both containers start collapsed on each bind; only the list that matches the type gets a
        // layout manager and this adapter.
        if (item.groupType == 4) {
            superGroupLayout.visibility = View.GONE
            groupRecyclerView.visibility = View.GONE
            //超级组
            superRecyclerView.setHasFixedSize(true)
            superRecyclerView.isNestedScrollingEnabled = true

            superRecyclerView.layoutManager = LinearLayoutManager(superRecyclerView.context)
            superRecyclerView.adapter = groupActionInfoAdapter
            holder.setText(R.id.super_group_count_tv, item.groupCount.toString())
            holder.setText(R.id.super_group_rest_tv, "组休${item.groupRest}秒")

        } else {
            superGroupLayout.visibility = View.GONE
            groupRecyclerView.visibility = View.GONE
            //普通组
            groupRecyclerView.setHasFixedSize(true)
            groupRecyclerView.isNestedScrollingEnabled = true
            groupRecyclerView.layoutManager = LinearLayoutManager(groupRecyclerView.context)
            groupRecyclerView.adapter = groupActionInfoAdapter
        }
        menuImg.visibility = if(!isShowMenu) View.GONE else View.VISIBLE

        // Reads the current visibility to toggle this row's list: the super-group container for
        // type 4, the common RecyclerView otherwise. The arrow shows up when collapsed and down
        // when expanded.
        groupCommonLayout.setOnClickListener {
            if (item.groupType == 4) {
                if (superGroupLayout.visibility == View.VISIBLE) {
                    superGroupLayout.visibility = View.GONE
                    holder.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_up_common)
                } else {
                    superGroupLayout.visibility = View.VISIBLE
                    holder.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_down_fold)
                }
            } else {
                if (groupRecyclerView.visibility == View.VISIBLE) {
                    groupRecyclerView.visibility = View.GONE
                    holder.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_up_common)
                } else {
                    groupRecyclerView.visibility = View.VISIBLE
                    holder.setImageResource(R.id.action_unfold_img, R.mipmap.icon_arrow_down_fold)
                }
            }
        }
        // The background and the name both lead to openActionDetails, which does nothing for super
        // groups.
        bgActionLayout.setOnClickListener {
            openActionDetails(item)
        }
        //动作名称
        actionNameTv.setOnClickListener {
            openActionDetails(item)
        }
    }

    /**
     * 按单位格式化动作组的强度显示文本
     */
    private fun formatSportStrength(item: WorkdayActionGroupVo): String {
        // Picks a template by the unit string and returns an empty string for unknown units. For
        // "rm" the weight is used as is and left out when blank, e.g. count 5 and weight "80" give
        // "5rm x 80kg". The other weighted units pass weight through
        // CommonUtil.processDecimalString first.
        return when (item.unit) {
            "rm" -> {
                if (!item.weight.isBlank()) {
                "${item.groupActionCount}rm x ${item.weight}kg"
            } else {
                "${item.groupActionCount}rm"
            }
            }
            "次" -> "${item.groupActionCount}次"
            "次/RPE" -> CommonUtil.processDecimalString(item.weight) + "次 x ${item.groupActionCount} RPE"
            "秒" -> "${item.groupActionCount}秒"
            "分钟" -> "${item.groupActionCount}分钟"
            "kg/次" -> {
                CommonUtil.processDecimalString(item.weight) + "kg" + " x ${item.groupActionCount}次"
            }
            "rm/次" -> {
                CommonUtil.processDecimalString(item.weight) + "rm" + " x ${item.groupActionCount} 次"
            }
            "磅/次" -> {
                CommonUtil.processDecimalString(item.weight) + "磅" +" x ${item.groupActionCount}次"
            }
            "阻力/速度/分钟" ->
                formatComplexStrength(item, "阻力")

            "坡度/速度/分钟" ->
                formatComplexStrength(item, "坡度")

            else -> ""
        }
    }

    /**
     * 格式化 坡度/阻力/速度/分钟 的显示文本
     * @param prefix 主参数前缀（"阻力" 或 "坡度"）
     */
    private fun formatComplexStrength(item: WorkdayActionGroupVo, prefix: String): String {
        val mainVal = CommonUtil.processDecimalString(item.weight)
        val subVal = item.weightRemake
        
        // Speed appears only when weightRemake is non-null, not blank and not "0"; with
        // weightRemake "0" and prefix "坡度" the result is "坡度<weight> · N分钟".
        return if (!subVal.isNullOrBlank() && subVal != "0") {
            "${prefix}${mainVal} 速度${CommonUtil.processDecimalString(subVal)} · ${item.groupActionCount}分钟"
        } else {
            "${prefix}${mainVal} · ${item.groupActionCount}分钟"
        }
    }

    /**
     * 打开动作详情页
     * @param item 动作组
     */
    private fun openActionDetails(item: WorkdayActionGroupVo) {
        // A type 4 group opens nothing; every other type passes actionId under the extra key "id".
        if (item.groupType != 4) {
            val intent = Intent(context, ActionDetailNewActivity::class.java)
            intent.putExtra("id", item.actionId)
            context.startActivity(intent)
        }
    }

    /**
     * Only stores the flag; rows already on screen keep their menu icon until they are bound
     * again.
     */
    fun setIsShowMenu(show: Boolean) {
        isShowMenu = show
    }
}
