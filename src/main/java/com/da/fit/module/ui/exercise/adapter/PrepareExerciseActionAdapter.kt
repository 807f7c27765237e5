/*
 * Binds one row per action group of a day's exercise plan, showing the action name, a progress or
 * group-count label, a one-line summary and a cover image. convert first chooses the group count
 * to show. It then sets the progress label and its color from the done and planned counts, and
 * builds the summary and type badge from groupType and unit. Last, it picks one of three covers: a
 * bundled super-group image, a first-letter placeholder or a remote cover. Branches set text,
 * color and visibility explicitly because BaseQuickAdapter reuses row views across items.
 */
package com.da.fit.module.ui.exercise.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.exercise.bean.TodayInfoBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class PrepareExerciseActionAdapter(data: ArrayList<TodayInfoBean.ActionGroupListVo>) :
    BaseQuickAdapter<TodayInfoBean.ActionGroupListVo, BaseViewHolder>(R.layout.item_exercise_action, data) {
    override fun convert(helper: BaseViewHolder, item: TodayInfoBean.ActionGroupListVo) {
        val group = helper.getView<TextView>(R.id.group_tv)
        val defaultImageTxt = helper.getView<TextView>(R.id.tv_default_image)
        val ivCover = helper.getView<QMUIRadiusImageView>(R.id.iv_cover)
        //新组数不为null且大于0时使用新组数，否则使用旧组数
        val shownGroupCount = if (item.setGroupCount != null && item.setGroupCount!! > 0) {
            item.setGroupCount
        } else {
            item.groupCount
        }
        //动作名称
        helper.setText(R.id.tv_action_name, item.actionName)
        // With a planned count the label shows progress: actual 2 of 4 gives "2/4" in
        // colorPrimary, and 4 of 4 gives "4/4" in primary_green. Without one it shows the plain
        // count, e.g. "3组" in the third-level text color.
        if (item.setGroupCount != null && item.setGroupCount != 0) {
            // When actualGroupCount exceeds setGroupCount, the counter text is cleared.
            if (item.actualGroupCount != null && item.actualGroupCount!! >= item.setGroupCount!!) {//完成组数>=新组数：仅当完成组数==新组数时显示：完成组数/新组数
                if (item.actualGroupCount == item.setGroupCount) {
                    group.text = "${item.actualGroupCount}/${item.setGroupCount}"
                    group.setTextColor(ContextCompat.getColor(context, R.color.primary_green))
                } else {
                    group.text = ""
                }
            } else {//完成组数为空或小于新组数：显示完成组数/新组数。
                group.text = "${item.actualGroupCount}/${item.setGroupCount}"
                group.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        } else {
            group.text = "${item.groupCount}组"
            group.setTextColor(ContextCompat.getColor(context, R.color.color_third_text))
        }
        when (item.groupType) {
            1, 5, 6 -> {
                // content describes one set, built from unit; e.g. "kg/次" with weight 20 and 12
                // reps gives "20kgx12次". Some units pass weight through
                // CommonUtil.processDecimalString and others insert it as is. An unknown unit
                // yields an empty string, leaving "每组" with nothing after it.
                val content = when (item.unit) {
                    "kg/次" -> {
                        "${item.weight}kg" + "x${item.groupActionCount}次"
                    }

                    "rm" -> {
                        "${item.groupActionCount}rm"
                    }

                    "次" -> {
                        "${item.groupActionCount}次"
                    }

                    "秒" -> {
                        "${item.groupActionCount}秒"
                    }

                    "分钟" -> {
                        "${item.groupActionCount}分钟"
                    }

                    "次/RPE" -> {
                        "${CommonUtil.processDecimalString(item.weight)}" + "次" + " x ${item.groupActionCount}" + " RPE"
                    }

                    "rm/次" -> {
                        "${CommonUtil.processDecimalString(item.weight)}" + "rm" + " x ${item.groupActionCount}" + " 次"
                    }

                    "磅/次" -> {
                        "${item.weight}磅" + "x${item.groupActionCount}次"
                    }

                    "阻力/速度/分钟" -> {
                        // A null or "0" weightRemake drops the speed part, leaving only the
                        // resistance value and the minutes.
                        if (item.weightRemake != null && item.weightRemake != "0") {
                            "阻力" + "${CommonUtil.processDecimalString(item.weight)}" + "速度" + "${CommonUtil.processDecimalString(item.weightRemake!!)}" + " · ${item.groupActionCount}分钟"
                        } else {
                            "阻力" + "${CommonUtil.processDecimalString(item.weight)}" + " · ${item.groupActionCount}分钟"
                        }
                    }

                    "坡度/速度/分钟" -> {
                        // Same rule as the resistance case, with slope in place of resistance.
                        if (item.weightRemake != null && item.weightRemake != "0") {
                            "坡度" + "${CommonUtil.processDecimalString(item.weight)}" + "速度" + "${CommonUtil.processDecimalString(item.weightRemake!!)}" + " · ${item.groupActionCount}分钟"
                        } else {
                            "坡度" + "${CommonUtil.processDecimalString(item.weight)}" + " · ${item.groupActionCount}分钟"
                        }
                    }

                    else -> ""
                }
                // Example: 4 groups, content "12次" and groupRest 60 give "共4组 · 每组12次 · 组休60秒". A
                // groupRest of 0 omits the rest segment.
                helper.setText(
                    R.id.content_tv,
                    if (item.groupRest != 0) "共${shownGroupCount}组 · 每组${content} · 组休${item.groupRest}秒" else "共${shownGroupCount}组 · 每组${content}"
                )
                // The inner when picks the type badge. Ordinary groups (1) get a label, but the
                // badge is hidden.
                when (item.groupType) {
                    1 -> {
                        helper.setText(R.id.type_tv, "普通组")
                        helper.setVisible(R.id.type_tv, false)
                    }

                    5 -> {
                        helper.setText(R.id.type_tv, "热身组")
                        helper.setVisible(R.id.type_tv, true)
                    }

                    6 -> {
                        helper.setText(R.id.type_tv, "拉伸组")
                        helper.setVisible(R.id.type_tv, true)
                    }
                }
            }

            // Increasing (2) and decreasing (3) groups show only the group count, plus a visible
            // type badge.
            2 -> {
                helper.setVisible(R.id.type_tv, true)
                val typeText = "递增组"
                helper.setText(R.id.content_tv, "共${shownGroupCount}组")
                helper.setText(R.id.type_tv, typeText)
            }

            3 -> {
                helper.setVisible(R.id.type_tv, true)
                val typeText = "递减组"
                helper.setText(R.id.content_tv, "共${shownGroupCount}组")
                helper.setText(R.id.type_tv, typeText)
            }

            // Custom groups (7) set the badge text but keep the badge hidden.
            7 -> {
                helper.setVisible(R.id.type_tv, false)
                val typeText = "自定义组"
                helper.setText(R.id.content_tv, "共${shownGroupCount}组")
                helper.setText(R.id.type_tv, typeText)
            }

            // The summary counts the actions inside the super group from actionGroupInfoList, e.g.
            // 4 groups of 3 actions gives "共4组 · 每组3个动作 · 超级组".
            4 -> {
                helper.setText(
                    R.id.content_tv,
                    "共${shownGroupCount}组 · 每组${item.actionGroupInfoList.size}个动作 · " + "超级组"
                )
                helper.setText(R.id.type_tv, "超级组")
                helper.setVisible(R.id.type_tv, true)
            }
        }

        // Super groups are checked first, so they always show the bundled image even when
        // actionCoverImg is set.
        if (item.groupType == 4) {
            defaultImageTxt.visibility = View.GONE
            ivCover.visibility = View.VISIBLE
            ivCover.setImageResource(R.mipmap.bg_super_group)
        } else if (item.actionCoverImg.isNullOrBlank()) {
            // INVISIBLE keeps the cover's layout space while the first-letter placeholder is
            // shown.
            ivCover.visibility = View.INVISIBLE
            defaultImageTxt.visibility = View.VISIBLE
            // An empty actionName gives an empty text; a null name leaves the text null.
            helper.setText(R.id.tv_default_image, item.actionName?.take(1))
        } else {
            defaultImageTxt.visibility = View.GONE
            ivCover.visibility = View.VISIBLE
            // Appends a resize query asking the image service for a 260-pixel-wide version before
            // loading it through GlideUtils.
            GlideUtils.showImageView(
                context,
                item.actionCoverImg + "?x-oss-process=image/resize,w_260",
                ivCover
            )
        }
    }
}
