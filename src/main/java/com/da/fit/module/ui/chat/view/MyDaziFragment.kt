package com.da.fit.module.ui.chat.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ThreadUtils
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.ChatWithDaZiEvent
import com.da.fit.common.event.ChatWithGroupEvent
import com.da.fit.common.event.ExitGroupEvent
import com.da.fit.common.event.MainEvent
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.LogUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.databinding.FragmentChatListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.MatchDaziSuccessDialog
import com.da.fit.module.dialog.UserPrivacyDialog
import com.da.fit.module.ui.chat.adapter.MyDaZiAdapter
import com.da.fit.module.ui.chat.adapter.MyTeamAdapter
import com.da.fit.module.ui.chat.bean.ConversationInfo
import com.da.fit.module.ui.explore.bean.DaZiListBean
import com.da.fit.module.ui.explore.bean.GroupListBeanItem
import com.da.fit.module.ui.explore.view.dazi.DaziInfoActivity
import com.da.fit.module.ui.explore.view.dazi.InviteDaziActivity
import com.da.fit.module.ui.explore.view.team.MemberDynamicActivity
import com.da.fit.module.ui.explore.view.team.TeamDetailsActivity
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.kingja.loadsir.core.LoadService
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Chat tab listing the user's matched partners (dazi) and teams, plus login to the EMClient chat
 * server.
 */
class MyDaziFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentChatListBinding>() {

    /**
     * Set by the dazi list response. The empty-state layout is chosen only once both this and
     * mFinishTeamLoad are true, so it never judges an unloaded list as empty.
     */
    private var mFinishDaziLoad = false

    private var mFinishTeamLoad = false

    private lateinit var loadsir: LoadService<Any>

    /**
     * False until the first onResume. That first resume only sets the flag; every later resume
     * reloads all data through initData.
     */
    private var mOnResume = false

    private val mMyDaZiList = arrayListOf<DaZiListBean.DaZiListBeanItem>()
    /**
     * The adapter holds this same list instance, so the observers change it in place (clear, then
     * addAll) and call notifyDataSetChanged instead of giving the adapter a new list.
     */
    private val mMyDaZiAdapter by lazy { MyDaZiAdapter(mMyDaZiList) }
    private val mMyTeamList = arrayListOf<GroupListBeanItem>()
    private val mMyTeamAdapter by lazy { MyTeamAdapter(mMyTeamList) }


    companion object {
        fun getInstance(): MyDaziFragment {
            val fragment = MyDaziFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        initRv()
        initListener()
    }

    override fun initData() {
        // Matching status is requested even without privacy consent. The chat login and both lists
        // are requested only after consent.
        mViewModel.getDaZiMatchingStatus()
        if (UserSession.getInstance().hadAgreePrivacyPolicy == true) {
            mViewModel.getHuanXinUserInfo()
            mViewModel.getMyDaZiList()
            mViewModel.getMatchGroupList()
        } else {
            Toast.makeText(context, "您未同意隐私政策，无法使用聊天功能", Toast.LENGTH_SHORT).show()
            UserPrivacyDialog(requireActivity()).show()
        }
    }

    override fun initDataObserver() {
        // On code 200, logs into the chat server with the returned credentials. A null data field
        // makes the !! throw, and the catch swallows it, so login is skipped silently.
        mViewModel.mHuanXinUserInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                try {
                    loginIm(it.data!!.hxUsername, it.data!!.hxPassword)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mViewModel.mGetDaZiListInfo.observe(viewLifecycleOwner) {
            // Stops the refresh or load-more spinner on any dazi list response, including
            // failures, so it cannot keep spinning.
            dismissLoading(requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
            if (it.code == 200) {
                mFinishDaziLoad = true
                mMyDaZiList.clear()
                mMyDaZiList.addAll(it.data!!)
                loadConversations()
                mMyDaZiAdapter.notifyDataSetChanged()
                // Whichever of the two list responses arrives second makes this call. Until then
                // the visibility of the data and empty layouts stays unchanged.
                if (mFinishTeamLoad) {
                    // 隐藏没有数据的布局id
                    setDataViewVisible()
                }
            }
        }
        mViewModel.mGetMatchGroupListInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                mFinishTeamLoad = true
                mMyTeamList.clear()
                mMyTeamList.addAll(it.data!!)
                loadConversations()
                mMyTeamAdapter.notifyDataSetChanged()
                if (mFinishDaziLoad) {
                    // 隐藏没有数据的布局id
                    setDataViewVisible()
                }
                // Runs after the list is replaced, so the unread query covers the current teams.
                mMyTeamAdapter.batchQueryUnreadCount(mMyTeamList)
            }
        }
        mViewModel.mGetDaZiMatchingInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                val matchStatus = it.data!!.matchStatus
                // Only status "2" shows the match-success dialog and toast. "0" and any other
                // value do nothing.
                if (matchStatus != "0") {
                    when (matchStatus) {
                        "2" -> {
                            MatchDaziSuccessDialog(requireActivity(), it.data!!, 0).show()
                            ToastUtil.showToast(context, "成功匹配到搭子了~")
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun getChatWithDaZiEvent(chatWithDaZiEvent: ChatWithDaZiEvent) {
        showLoading("加载中...")
        val matchDaZiBean = chatWithDaZiEvent.matchDaZiBean
        // Shows the loading indicator, then opens the chat after 1500 ms. The bundle mirrors the
        // one built for a list-row tap, but the check-in values are fixed at 0 because the event
        // bean does not carry them.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissLoading(null)
            val bundle = Bundle()
            bundle.putString("conversationId", matchDaZiBean.matchHxUserName)
            bundle.putString("title", matchDaZiBean.matchUserNickName)
            bundle.putInt("id", matchDaZiBean.matchUserId)
            bundle.putInt("matchPersonId", matchDaZiBean.matchPersonId)
            bundle.putInt("type", 0)
            bundle.putInt("chatType", 1)
            bundle.putString("avatar", matchDaZiBean.matchUserAvatar)
            bundle.putInt("matchTodayCheck", 0)
            bundle.putInt("matchContinueCheckDays", 0)
            bundle.putBoolean("isFirstIn", true)
            bundle.putInt("chatType", 1)
            if (!isAdded) return@postDelayed
                startActivity(
                    Intent(requireActivity(), ChatActivity::class.java).putExtras(bundle)
                )
        }, 1500)
    }

    @Subscribe
    fun getMainEventResult(mainEvent: MainEvent) {
        // On first app open, consent is reset to false. Otherwise consent is recorded and initData
        // runs after 1000 ms, behind a loading indicator.
        if (mainEvent.firstOpenApp) {
            UserSession.getInstance().hadAgreePrivacyPolicy = false
        } else {
            UserSession.getInstance().hadAgreePrivacyPolicy = true
            showLoading("加载中...")
            Handler(Looper.getMainLooper()).postDelayed({
                initData()
            }, 1000)
        }
    }

    /**
     * Layout by list state:
     */
    private fun setDataViewVisible() {
        if (mMyDaZiList.isEmpty() && mMyTeamList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_rv).visibility = View.GONE
        } else if (mMyDaZiList.isNotEmpty() && mMyTeamList.isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_rv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_dazi_hint_tv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_my_dazi).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_team_hint_tv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_my_team).visibility = View.GONE
        } else if (mMyDaZiList.isEmpty() && mMyTeamList.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_rv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_dazi_hint_tv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_my_dazi).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.no_team_hint_tv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_my_team).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_rv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_dazi_hint_tv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_my_dazi).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_team_hint_tv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_my_team).visibility = View.VISIBLE
        }
    }

    private fun loginIm(userName: String, userPassWord: String) {
        // Empty credentials skip the login and show a retry toast. No listener is registered in
        // that case.
        if (userName.isEmpty() || userPassWord.isEmpty()) {
            ToastUtil.showToast(requireContext(), "获取搭子信息错误，请重试")
            return
        }
        EMClient.getInstance().login(userName, userPassWord,
            object : EMCallBack {
                override fun onSuccess() {
                    loginSuccess()
                }

                override fun onError(code: Int, error: String) {
                    // An error code of 200 is handled the same as success, so the message listener
                    // still gets registered.
                    if (code == 200) {
                        loginSuccess()
                    } else {
                        Log.d("main", "登录聊天服务器失败！")
                    }
                }

                override fun onProgress(progress: Int, status: String) {}
            })
    }

    private fun loginSuccess() {
        getUnReadMessage()
    }

    private fun initListener() {
        mViewBinding.inviteFriendLl.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), InviteDaziActivity::class.java))
        }
        mViewBinding.inviteFriendTv.setOnClickListener {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    InviteDaziActivity::class.java
                )
            )
        }
        // The third SwitchFragmentEvent argument is 0 for the dazi entry points and 1 for the team
        // ones. The text views and their container layouts post the same event.
        requireView().findViewById<TextView>(R.id.look_dazi_tv).setOnClickListener {
            RxBus.get().post(SwitchFragmentEvent(1, 1, 0))
        }
        requireView().findViewById<TextView>(R.id.look_team_tv).setOnClickListener {
            RxBus.get().post(SwitchFragmentEvent(1, 1, 1))
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_look_dazi).setOnClickListener {
            RxBus.get().post(SwitchFragmentEvent(1, 1, 0))
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_look_team).setOnClickListener {
            RxBus.get().post(SwitchFragmentEvent(1, 1, 1))
        }
    }

    @Subscribe
    fun exitGroupEvent(exitGroupEvent: ExitGroupEvent) {
        initData()
    }

    private fun initRv() {
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            initData()
        }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh resets CURRENT_PAGE to 1. Load-more increments it. Both then reload
            // everything through initData.
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // 上拉加载更多
            CURRENT_PAGE++
            initData()
        }
        mViewBinding.rvMyDazi.setHasFixedSize(true)
        mViewBinding.rvMyDazi.setNestedScrollingEnabled(true)
        mViewBinding.rvMyDazi.layoutManager = LinearLayoutManager(mViewBinding.rvMyDazi.context)
        mViewBinding.rvMyDazi.adapter = mMyDaZiAdapter
        mMyDaZiAdapter.addChildClickViewIds(R.id.civ_my_dazi, R.id.cl_content, R.id.recent_msg_tv, R.id.unread_msg_tv)
        // The position indexes mMyDaZiList directly, because that is the list the adapter
        // displays.
        mMyDaZiAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.civ_my_dazi -> {
                    val intent = Intent(requireContext(), DaziInfoActivity::class.java)
                    intent.putExtra("id", mMyDaZiList[position].matchUserId)
                    intent.putExtra("matchPersonId", mMyDaZiList[position].matchPersonId)
                    requireContext().startActivity(intent)
                }
                // Tapping the content, the last message or the unread badge all open the
                // one-to-one chat (type 0, chatType 1) for that partner.
                R.id.cl_content, R.id.recent_msg_tv, R.id.unread_msg_tv -> {
                    val currentData = mMyDaZiList[position]
                    val bundle = Bundle()
                    bundle.putString("conversationId", currentData.matchHxUserName)
                    bundle.putString("title", currentData.matchUserNickName)
                    bundle.putInt("id", currentData.matchUserId)
                    bundle.putInt("matchPersonId", mMyDaZiList[position].matchPersonId)
                    bundle.putInt("type", 0)
                    bundle.putInt("chatType", 1)
                    bundle.putString("avatar", currentData.matchUserAvatar)
                    bundle.putInt("matchTodayCheck", currentData.matchTodayCheck)
                    bundle.putInt("matchContinueCheckDays", currentData.matchContinueCheckDays)
                    bundle.putBoolean("isFirstIn", true)
                    bundle.putInt("chatType", 1)
                    startActivity(
                        Intent(requireActivity(), ChatActivity::class.java).putExtras(bundle)
                    )
                }
            }
        }
        mViewBinding.rvMyTeam.setHasFixedSize(true)
        mViewBinding.rvMyTeam.setNestedScrollingEnabled(true)
        mViewBinding.rvMyTeam.layoutManager = LinearLayoutManager(mViewBinding.rvMyTeam.context)
        mViewBinding.rvMyTeam.adapter = mMyTeamAdapter
        mMyDaZiAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mMyTeamAdapter.setOnItemClickListener { adapter, view, position ->

        }
        mMyTeamAdapter.addChildClickViewIds(R.id.team_page_tv, R.id.team_chat_tv, R.id.ll_dynamic)
        mMyTeamAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mMyTeamList[position]
            when(view.id) {
                R.id.team_page_tv -> {
                    val intent = Intent(requireContext(),
                        TeamDetailsActivity::class.java)
                    intent.putExtra("id", item.matchGroupId)
                    requireContext().startActivity(intent)
                }
                R.id.team_chat_tv -> {
                    val conversationId = item.hxGroupId
                    // A team without a chat group id has no conversation, so a tap on chat does
                    // nothing.
                    if (!conversationId.isNullOrBlank()) {
                        val bundle = Bundle()
                        bundle.putString("conversationId", item.hxGroupId)
                        bundle.putString("title", item.groupName)
                        bundle.putInt("id", item.matchGroupId)
                        bundle.putString("onlineType", item.onlineType)
                        bundle.putString("groupNum", item.personCount.toString())
                        bundle.putString("personCountLimit", item.personCountLimit.toString())
                        bundle.putInt("type", 1)
                        bundle.putInt("chatType", 2)
                        bundle.putBoolean("isFirstIn", true)
                        startActivity(
                            Intent(requireActivity(), ChatActivity::class.java).putExtras(bundle)
                        )
                    }
                }
                R.id.ll_dynamic -> {
                    val intent = Intent(requireContext(),
                        MemberDynamicActivity::class.java)
                    intent.putExtra("groupId", item.matchGroupId)
                    requireContext().startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mOnResume) {
            initData()
        }
        mOnResume = true
    }

    /**
     * Registers msgListener on each successful login. Another login replaces the earlier registration.
     */
    private fun getUnReadMessage() {
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
    }

    /**
     * EMClient calls these methods off the main thread, so UI work is posted.
     */
    var msgListener: EMMessageListener = object : EMMessageListener {
        // 接收消息
        override fun onMessageReceived(list: List<EMMessage>) {
            Log.d("TAG收到消息", list.toString())
            // The lists are not reloaded; their last messages and unread counts are taken again
            // from the conversations.
            ThreadUtils.runOnUiThread {
                loadConversations()
                mMyDaZiAdapter.notifyDataSetChanged()
                mMyTeamAdapter.notifyDataSetChanged()
            }
        }

        // 透传消息，单独处理逻辑
        override fun onCmdMessageReceived(list: List<EMMessage>) {
            Log.d("TAG收到透传消息", list.toString())
            // Each command message is searched for cmd:"..." in its body text. For example, a body
            // containing cmd:"新的搭子xyz" yields 新的搭子xyz, which contains the keyword and triggers a
            // reload. With no match, the fallback text lacks the keyword, so the message is
            // ignored.
            for (cmdMessage in list) {
                // 使用正则表达式提取 cmd:"xxxxxxxxx" 的值
                val regex = Regex("cmd:\"(.*?)\"") // 匹配双引号中的内容
                val matchResult = regex.find(cmdMessage.body.toString())
                val extractedValue = matchResult?.groupValues?.get(1) ?: "未找到cmd内容"
                if (extractedValue.contains("新的搭子", false)) {
                    // After 2000 ms on the main thread, refreshes the matching status and the dazi
                    // list.
                    Handler(Looper.getMainLooper()).postDelayed({
                        println("3秒后执行的代码（UI线程安全）")
                        mViewModel.getDaZiMatchingStatus()
                        mViewModel.getMyDaZiList()
                    }, 2000)

                }
            }
        }

        // 消息状态变动
        override fun onMessageChanged(message: EMMessage, change: Any) {}

        // 消息已读回执
        override fun onMessageRead(list: List<EMMessage>) {
            LogUtil.d("收到已读回执$list")
        }

        // 消息送达回执
        override fun onMessageDelivered(list: List<EMMessage>) {
        }

        // 消息被撤回
        override fun onMessageRecalled(list: List<EMMessage>) {
        }
    }

    /**
     * Builds one entry per conversation that has a last message; conversations without one are
     * skipped. As a side effect, copies each entry's unread count and last message onto the
     * matching dazi item (by matchHxUserName) or team item (by hxGroupId). Returns the entries
     * newest first by lastTime.
     */
    private fun loadConversations(): List<ConversationInfo> {
        val result = mutableListOf<ConversationInfo>()
        val allConversations: Map<String, EMConversation> = EMClient.getInstance()
            .chatManager().allConversations
        for (item in allConversations.values) {
            val emMessage = item.lastMessage ?: continue
            result.add(
                ConversationInfo(
                    item.conversationId(),
                    "",
                    "",
                    BusinessUtils.getMessageContent(emMessage),
                    emMessage.msgTime,
                    item.unreadMsgCount
                )
            )
        }
        for (conv in result) {
            for (item in mMyDaZiList) {
                if (conv.conversationId == item.matchHxUserName) {
                    item.unReadMsgNum = conv.unreadCount
                    item.latestMsg = conv.lastMessage
                }
            }
            for (item in mMyTeamList) {
                if (conv.conversationId == item.hxGroupId) {
                    item.unReadMsgNum = conv.unreadCount
                    item.latestMsg = conv.lastMessage
                }
            }
        }
        return result.sortedByDescending { it.lastTime } // 按照最后消息时间进行排序
    }

    private fun logOutEasyIm() {
        EMClient.getInstance().logout(true,
            object : EMCallBack {
                override fun onSuccess() {}
                override fun onError(code: Int, error: String) {}
                override fun onProgress(progress: Int, status: String) {}
            })
    }

    /**
     * Leaves the chat server when the fragment is destroyed. The logout result is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
        logOutEasyIm()
    }

    @Subscribe
    fun getChatWithGroupEvent(chatWithGroupEvent: ChatWithGroupEvent) {

    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
