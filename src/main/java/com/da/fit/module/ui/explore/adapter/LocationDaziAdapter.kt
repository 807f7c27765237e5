/*
 * Binds each offline match row into a card that shows either one person's match or a group's
 * match, chosen by the row's matchType. convert fills the type badge, content, location and
 * distance text, then decides which of four avatar slots are shown. Person rows show at most one
 * avatar directly, while group rows copy their member avatar URLs into a list and pass it to
 * initAvatarList, which reveals slots by list size. Because views are recycled, each branch sets
 * every text and visibility it uses so values from an earlier row do not leak.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.OfflineMatchListBean

/**
 * The layout must contain the four avatar views, num_tv, type_name_tv, content_tv, name_tv,
 * location_tv and distance_tv looked up below.
 */
class LocationDaziAdapter(data: ArrayList<OfflineMatchListBean.Row>) : BaseQuickAdapter<OfflineMatchListBean.Row, BaseViewHolder>(
	R.layout.item_location_dazi, data) {
	override fun convert(helper: BaseViewHolder, item: OfflineMatchListBean.Row) {
		val group_avatar1 = helper.getView<CircleImageView>(R.id.group_avatar1)
		val group_avatar2 = helper.getView<CircleImageView>(R.id.group_avatar2)
		val group_avatar3 = helper.getView<CircleImageView>(R.id.group_avatar3)
		val group_avatar4 = helper.getView<CircleImageView>(R.id.group_avatar4)
		val num_tv = helper.getView<TextView>(R.id.num_tv)
		// Only the exact string "person" takes the single-person branch, and any other value,
		// including null, is handled as a group row.
		var isDazi = item.matchType == "person"
		if (isDazi) {//搭子
			helper.setBackgroundResource(R.id.type_name_tv, R.drawable.bg_theme_c5)
			helper.setText(R.id.type_name_tv, "搭子")
			if (item.matchPerson != null) {
				helper.setText(R.id.content_tv, item.matchPerson?.matchContent)
					.setVisible(R.id.name_tv, true)
					.setText(R.id.name_tv, item.matchPerson?.matchUserNickName + "")
					.setText(R.id.location_tv, item.matchPerson?.location)
				// A single person has no member count, so the count view is removed from layout
				// with GONE.
				num_tv.visibility = View.GONE
				if (item.distance != null) {
					helper.setText(R.id.distance_tv, CommonUtil.setDecimalOnePoint(item.distance!!) + "km")
				} else {
					// An absent distance clears the text instead of leaving it unset, so a
					// recycled card does not keep a previous row's distance.
					helper.setText(R.id.distance_tv, "")
				}
				if (item.matchPerson?.matchUserAvatar!!.isNotEmpty()) {
					// Only the first slot holds the person's avatar, and the other three use
					// INVISIBLE rather than GONE so they keep their layout space.
					group_avatar1.visibility = View.VISIBLE
					group_avatar2.visibility = View.INVISIBLE
					group_avatar3.visibility = View.INVISIBLE
					group_avatar4.visibility = View.INVISIBLE
					GlideUtils.showImageView(context, R.mipmap.ic_photo_default, item.matchPerson!!.matchUserAvatar, group_avatar1)
				} else {
					group_avatar1.visibility = View.INVISIBLE
					group_avatar2.visibility = View.INVISIBLE
					group_avatar3.visibility = View.INVISIBLE
					group_avatar4.visibility = View.INVISIBLE
				}
			}
		} else {
			if (item.matchGroup != null) {
				// Defaults apply to any onlineType other than "2" or "3"; "2" also changes the
				// count prefix to match the badge, while "3" changes only the badge label and
				// background.
				var teamTypeName = "小队"
				// 人数标签前缀
				var countTypeName = "群"
				if (item.matchGroup?.onlineType == "2") {//小队
					helper.setBackgroundResource(R.id.type_name_tv, R.drawable.bg_dazi_type_blue_c5)
					teamTypeName = "小队"
					countTypeName = "小队"
				} else if (item.matchGroup?.onlineType == "3") {//地点群
					helper.setBackgroundResource(R.id.type_name_tv, R.drawable.bg_green_c5)
					teamTypeName = "地点群"
				}
				helper.setText(R.id.type_name_tv, "" + teamTypeName)
					.setVisible(R.id.name_tv, false)
				// Group cards show the member count, undoing the GONE set when this view last held
				// a person row.
				num_tv.visibility = View.VISIBLE
				if (item.distance != null) {
					helper.setText(R.id.distance_tv, CommonUtil.setDecimalOnePoint(item.distance!!) + "km")
				} else {
					helper.setText(R.id.distance_tv, "")
				}
				helper.setText(R.id.content_tv, item.matchGroup!!.matchContent)
					.setText(R.id.location_tv, item.matchGroup!!.location)

				// The member count is the number of avatar URLs, not a separate field, so 3
				// avatars with a personCountLimit of 5 ends the text in "3/5"; with no avatars the
				// text is cleared.
				if (!item.matchGroup!!.memberAvatars.isNullOrEmpty()) {
					var count = item.matchGroup!!.memberAvatars?.size
					helper.setText(R.id.num_tv, "$countTypeName" + "人数：" + count + "/" + item.matchGroup!!.personCountLimit)
				} else {
					helper.setText(R.id.num_tv, "")
				}
				// A fresh non-null list is built so initAvatarList always receives a list, and an
				// empty or missing avatar list reaches it as size 0.
				var avatarList = arrayListOf<String>()
				if (!item.matchGroup!!.memberAvatars.isNullOrEmpty()) {
					avatarList.addAll(item.matchGroup!!.memberAvatars!!)
				}
				initAvatarList(avatarList, group_avatar1, group_avatar2, group_avatar3, group_avatar4)
			}
		}
	}

	/**
	 * Shows the first N slots for a list of N URLs and loads each shown slot with the default
	 * placeholder; e.g. a list of 2 shows slots one and two and hides three and four. Any list of
	 * four or more makes all four slots visible.
	 */
	private fun initAvatarList(avatarList: java.util.ArrayList<String>, group_avatar1: CircleImageView, group_avatar2: CircleImageView, group_avatar3: CircleImageView, group_avatar4: CircleImageView) {
		when (avatarList.size) {
			0 -> {//无头像
				group_avatar1.visibility = View.INVISIBLE
				group_avatar2.visibility = View.INVISIBLE
				group_avatar3.visibility = View.INVISIBLE
				group_avatar4.visibility = View.INVISIBLE
			}
			1 -> {//一张头像
				group_avatar1.visibility = View.VISIBLE
				group_avatar2.visibility = View.INVISIBLE
				group_avatar3.visibility = View.INVISIBLE
				group_avatar4.visibility = View.INVISIBLE
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[0], group_avatar1)
			}
			2 -> {//两张头像逻辑
				group_avatar1.visibility = View.VISIBLE
				group_avatar2.visibility = View.VISIBLE
				group_avatar3.visibility = View.INVISIBLE
				group_avatar4.visibility = View.INVISIBLE
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[0], group_avatar1)
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[1], group_avatar2)
			}
			3 -> {//三张头像逻辑
				group_avatar1.visibility = View.VISIBLE
				group_avatar2.visibility = View.VISIBLE
				group_avatar3.visibility = View.VISIBLE
				group_avatar4.visibility = View.INVISIBLE
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[0], group_avatar1)
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[1], group_avatar2)
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[2], group_avatar3)
			}
			else -> {
				group_avatar1.visibility = View.VISIBLE
				group_avatar2.visibility = View.VISIBLE
				group_avatar3.visibility = View.VISIBLE
				group_avatar4.visibility = View.VISIBLE
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[0], group_avatar1)
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[1], group_avatar2)
				GlideUtils.showImageView(context, R.mipmap.ic_photo_default, avatarList[2], group_avatar3)
			}
		}
	}
}
