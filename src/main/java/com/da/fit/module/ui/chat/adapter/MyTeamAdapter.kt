/*
 * Binds one team row per item, each with a nested list of that team's posts. The unread badge
 * reads the item field unReadMsgNum. batchQueryUnreadCount fills that field from the chat SDK's
 * local conversations and then redraws the whole list, so it is called once the rows are loaded.
 */
package com.da.fit.module.ui.chat.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.explore.bean.GroupListBeanItem
import com.da.fit.module.ui.explore.bean.UserDynamicsAppVos
import com.hyphenate.chat.EMClient

/**
 * The user's teams: name, member count with up to four member avatars, latest posts, and the
 * last chat message with its unread count.
 */
class MyTeamAdapter(data: ArrayList<GroupListBeanItem>) :
    BaseQuickAdapter<GroupListBeanItem, BaseViewHolder>(R.layout.item_my_team, data) {

    /**
     * Four avatar slots; members after the fourth get no avatar.
     */
    private val avatarIds = intArrayOf(R.id.avatar_first_civ, R.id.avatar_second_civ, R.id.avatar_third_civ, R.id.avatar_fourth_civ)

    override fun convert(helper: BaseViewHolder, item: GroupListBeanItem) {
        helper.setImageResource(R.id.civ_my_team, R.mipmap.icon_team)
            .setText(R.id.name_tv, item.groupName)
            .setText(R.id.member_count_tv, "${item.personCount}/${item.personCountLimit}人")
            .setText(R.id.recent_msg_tv, item.latestMsg)
            .setText(R.id.unread_msg_tv, "${item.unReadMsgNum}")
        helper.getView<View>(R.id.unread_msg_tv).visibility = if (item.unReadMsgNum > 0) View.VISIBLE else View.GONE
        val members = item.matchGroupPersonAppVoList.orEmpty()
        // Example: with two members, slots one and two show avatars and slots three and four are
        // GONE. Visibility is set on every bind because recycled views keep their earlier state.
        avatarIds.forEachIndexed { index, id ->
            val member = members.getOrNull(index)
            helper.getView<View>(id).visibility = if (member == null) View.GONE else View.VISIBLE
            if (member != null) GlideUtils.showImageView(context, R.mipmap.ic_photo_default, member.matchUserAvatar, helper.getView(id))
        }
        helper.getView<RecyclerView>(R.id.rv_dynamic).apply {
            // The layout manager is created once per recycled view, but every bind attaches a new
            // DynamicAdapter over a copy of the posts.
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            adapter = DynamicAdapter(ArrayList(item.userDynamicsAppVos.orEmpty()))
        }
    }

    /**
     * Copies each team's unread count from its chat conversation, matched by hxGroupId.
     */
    fun batchQueryUnreadCount(list: List<GroupListBeanItem>) {
        // allConversations is keyed by conversation id. A team whose hxGroupId is null or has no
        // local conversation keeps its current count.
        val conversations = EMClient.getInstance().chatManager().allConversations
        list.forEach { item ->
            conversations[item.hxGroupId ?: return@forEach]?.let { item.unReadMsgNum = it.unreadMsgCount }
        }
        // The passed items are changed in place, so a badge changes only where those items are
        // this adapter's own data objects.
        notifyDataSetChanged()
    }

    private class DynamicAdapter(data: ArrayList<UserDynamicsAppVos>) :
        BaseQuickAdapter<UserDynamicsAppVos, BaseViewHolder>(R.layout.item_group_dynamic, data) {
        override fun convert(helper: BaseViewHolder, item: UserDynamicsAppVos) {
            helper.setText(R.id.user_name_tv, item.userNickname)
                .setText(R.id.info_tv, item.dynamicsInfo)
                .setText(R.id.time_tv, item.dynamicsTime)
        }
    }
}
