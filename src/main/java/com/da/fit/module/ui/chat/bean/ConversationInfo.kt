package com.da.fit.module.ui.chat.bean

/**
 * 会话列表bean
 */
class ConversationInfo(
    val conversationId: String = "",//会话ID
    val title: String = "",//会话标题
    val avatar: String = "",//会话头像
    val lastMessage: String = "",// 最后一条消息内容
    val lastTime: Long = 0,// 最后一条消息时间
    val unreadCount: Int = 0,// 未读消息数
    val isGroup: Boolean = false// 是否为群组会话
)
