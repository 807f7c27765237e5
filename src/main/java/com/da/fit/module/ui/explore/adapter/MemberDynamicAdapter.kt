/*
 * Binds each team member activity row into a line made of the nickname with a trailing colon, a
 * recent-style time from DateUtils.handleDateToRecent, and the activity text.
 */
package com.da.fit.module.ui.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DateUtils
import com.da.fit.module.ui.explore.bean.TeamMemberDynamicBean

class MemberDynamicAdapter(data: ArrayList<TeamMemberDynamicBean.Row>) : BaseQuickAdapter<TeamMemberDynamicBean.Row, BaseViewHolder>(
	R.layout.item_member_dynamic,data){
	override fun convert(helper: BaseViewHolder, item: TeamMemberDynamicBean.Row) {
		helper.setText(R.id.username_tv,item.userNickname+":")
			.setText(R.id.time_tv, DateUtils.handleDateToRecent(item.dynamicsTime))
		// When a type name exists it prefixes the info with one space, so type "A" and info "B"
		// shows "A B"; otherwise the info stands alone.
		if (!item.dynamicsTypeName.isNullOrEmpty()){
			helper.setText(R.id.content_tv,item.dynamicsTypeName+" "+item.dynamicsInfo)
		}else{
			helper.setText(R.id.content_tv,item.dynamicsInfo)
		}
	}
}
