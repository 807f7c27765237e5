/*
 * Lists the actions already selected, one row per ActionGroupInfoBean, showing a name, a summary
 * line and either a picture or a fallback letter. convert builds the summary text from groupType
 * first, then chooses the picture, again by groupType.
 */
package com.da.fit.module.ui.action.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.action.bean.ActionGroupInfoBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ActionSelectedAdapter(data: ArrayList<ActionGroupInfoBean>) :
    BaseQuickAdapter<ActionGroupInfoBean, BaseViewHolder>(
        R.layout.item_selected_action,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: ActionGroupInfoBean) {
        val firstWordTv = helper.getView<TextView>(R.id.first_word_tv)
        val headeriv = helper.getView<QMUIRadiusImageView>(R.id.header_iv)
        helper.setText(R.id.tv_name, item.actionName)
        // groupType 1 counts sets from groupCount; for example, groupCount 4 gives "共4组".
        if (item.groupType == 1) {
            helper.setText(
                R.id.content_tv,
                "共" + item.groupCount + "组"
            )
        } else if (item.groupType == 3) {
            // Types 3 and 2 count the entries of upDownGroupList rather than using groupCount; for
            // example, three entries with type 3 give "共3组 · 递减组".
            helper.setText(
                R.id.content_tv,
                "共" + item.upDownGroupList.size + "组 · 递减组"
            )
        } else if (item.groupType == 2) {
            helper.setText(
                R.id.content_tv,
                "共" + item.upDownGroupList.size + "组 · 递增组"
            )
        } else if (item.groupType == 4) {
            // Type 4 counts the entries of superGroupActionList.
            helper.setText(
                R.id.content_tv,
                "共" + item.superGroupActionList.size + "动作 · 超级组"
            )
        } else if (item.groupType == 5) {
            // Types 5 and 6, and every other value including unknown codes, use groupCount with a
            // suffix chosen by the type.
            helper.setText(
                R.id.content_tv,
                "共" + item.groupCount + "动作 · 热身组"
            )
        } else if (item.groupType == 6) {
            helper.setText(
                R.id.content_tv,
                "共" + item.groupCount + "动作 · 拉伸组"
            )
        } else {
            helper.setText(
                R.id.content_tv,
                "共" + item.groupCount + "动作 · 自定义组"
            )
        }
        // Type 4 always shows the fixed super-group picture and ignores actionCoverImg.
        if (item.groupType == 4) {
            //超级组 显示图片
            firstWordTv.visibility = View.GONE
            headeriv.visibility = View.VISIBLE
            headeriv.setImageResource(R.mipmap.bg_super_group)
        } else {
            if (!item.actionCoverImg.isNullOrBlank()) {
                //有图片
                firstWordTv.visibility = View.GONE
                headeriv.visibility = View.VISIBLE
                GlideUtils.showImageView(context, item.actionCoverImg, headeriv)
            } else {
                // INVISIBLE keeps the picture's layout space while the letter is shown.
                headeriv.visibility = View.INVISIBLE
                firstWordTv.visibility = View.VISIBLE
                // take(1) gives an empty string for an empty but non-null name; a null name passes null
                // through instead.
                helper.setText(R.id.first_word_tv, item.actionName?.take(1))
            }
        }


    }

}
