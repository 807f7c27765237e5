/*
 * Binds one buddy row per item from the DaZiListBean fields. Missing weight, weight records or
 * post each give placeholder or empty text instead of failing.
 */
package com.da.fit.module.ui.chat.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.explore.bean.DaZiListBean
import java.util.Locale

/**
 * The user's buddies: partner, check-in streak (the lit spark once the partner checked in today),
 * latest weight, latest post, and the last chat message with its unread count.
 */
class MyDaZiAdapter(data: ArrayList<DaZiListBean.DaZiListBeanItem>) :
    BaseQuickAdapter<DaZiListBean.DaZiListBeanItem, BaseViewHolder>(R.layout.item_my_dazi, data) {

    override fun convert(helper: BaseViewHolder, item: DaZiListBean.DaZiListBeanItem) {
        GlideUtils.showImageView(context, R.mipmap.ic_photo_default, item.matchUserAvatar, helper.getView(R.id.civ_my_dazi))
        // A null weight becomes 0.0, which the title treats as no record. For example, 96.24 shows
        // as "最近体重 96.2斤", and Locale.US keeps the decimal point.
        val weight = item.currentWeight ?: 0.0
        helper.setText(R.id.name_tv, item.matchUserNickName)
            .setImageResource(R.id.huohua_state_img, if (item.matchTodayCheck == 0) R.mipmap.icon_huohua_0 else R.mipmap.icon_huohua_1)
            .setText(R.id.huohua_days_tv, "${item.matchContinueCheckDays}")
            .setText(R.id.recent_weight_title, if (weight > 0) "最近体重 ${String.format(Locale.US, "%.1f", weight)}斤" else "暂无体重记录")
            .setText(R.id.recent_weight_time_tv, item.weightRecords?.lastOrNull()?.recordDate.orEmpty().take(10))
            .setText(R.id.recent_dynamic_tv, item.userDynamics?.dynamicsInfo.orEmpty())
            .setText(R.id.recent_msg_tv, item.latestMsg)
            .setText(R.id.unread_msg_tv, "${item.unReadMsgNum}")
        // The count text is always set, but the badge is hidden at zero.
        helper.getView<View>(R.id.unread_msg_tv).visibility = if (item.unReadMsgNum > 0) View.VISIBLE else View.GONE
    }
}
