/*
 * Hosts a one-to-one or group chat screen: it reads the chat's identity and header data from the
 * launching intent, fills the header according to the chat type, and embeds a chat fragment that
 * shows and sends the messages. Plan sharing runs as a chain: a menu tap asks the view model for
 * the user's own plans, that observer then asks for recommended plans, and only the second result
 * opens a picker dialog. The chosen plan is packed into a custom message and sent through the
 * fragment's chat layout. Events on the default event bus show or hide the bottom menu as the
 * keyboard, emoji and extend panels change, and open a plan detail screen when a shared plan is
 * tapped. The activity registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.da.fit.module.ui.chat.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.AddBlackEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.databinding.ActivityEaseChatBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.ChatDietPlanDialog
import com.da.fit.module.dialog.ChatFitPlanDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.HintDialog
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.MyDietPlanItem
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.explore.view.dazi.DaziInfoActivity
import com.da.fit.module.ui.explore.view.team.TeamDetailsActivity
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.da.fit.module.ui.plan.bean.PlanListBeanItem
import com.da.fit.module.ui.plan.view.detail.PlanDetailNormalActivity
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.evenbus.MessageEaseClickPlan
import com.hyphenate.easeui.evenbus.MessageEaseEditShowKeybord
import com.hyphenate.easeui.evenbus.MessageEaseEmoj
import com.hyphenate.easeui.evenbus.MessageEaseExtend
import com.hyphenate.easeui.evenbus.MessageEaseKeybord
import com.hyphenate.easeui.modules.chat.EaseChatFragment
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener
import com.hyphenate.easeui.widget.EaseTitleBar
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the single click listener for the header and menu views, and as the title bar's
 * listener, whose two callbacks do nothing here.
 */
class ChatActivity :
    BaseLifeCycleActivity<PlanViewModel, ActivityEaseChatBinding>(), View.OnClickListener,
    EaseTitleBar.OnRightClickListener,
    EaseTitleBar.OnBackPressListener {
    /**
     * These getters read mViewBinding on every access instead of caching the views, so they only
     * work once the base class has set up the binding.
     */
    private val bottom_menu_lay get() = mViewBinding.bottomMenuLay
    private val civ_user_photo get() = mViewBinding.civUserPhoto
    private val group_info_tv get() = mViewBinding.groupInfoTv
    private val hint_tv get() = mViewBinding.hintTv
    private val huohua_img get() = mViewBinding.huohuaImg
    private val huohua_num_tv get() = mViewBinding.huohuaNumTv
    private val main_page_tv get() = mViewBinding.mainPageTv
    private val menu_top_ll get() = mViewBinding.menuTopLl
    private var layout: View? = null
    private var isOpen = false

    var inflater: LayoutInflater? = null
    var mType = 0//-1不显示菜单，0搭子，其他为群聊
    /**
     * Id of the partner or team, passed on as the "id" extra when the header opens
     * DaziInfoActivity or TeamDetailsActivity.
     */
    var mId = 0

    private var mRankList = ArrayList<String>()
    private var mTitle = ""
    /**
     * Becomes the "to" field of every plan message this activity sends.
     */
    var mConversationId = ""
    private var mImUserName = ""
    private var mImPassword = ""
    private var mDaZiAvatar = ""
    /**
     * Streak count shown beside the huohua icon when mType is 0; mMatchTodayCheck picks which icon
     * and text colour go with it.
     */
    private var mMatchContinueCheckDays = 0
    private var mMatchTodayCheck = 0
    private var mOnlineType = ""
    private var mGroupNum = ""
    private var mPersonLimitNum = ""
    /**
     * Used in the header's home-page text and in the invite prompt; only an onlineType of "3"
     * replaces this default.
     */
    private var mGroupTypeTitle = "小队"
    private var mGroupNoticeInfo = ""
    private var mMatchPersonId = 0
    /**
     * Unread count from the intent; above 10 it shows a hint that scrolls the chat back that many
     * messages when tapped.
     */
    private var unReadMessageNum = 0
    private var groupId = ""
    private var ntjc_value = -1

    private var isToMain = false

    /**
     * Filled by the view model observers before a dialog is built; each picker dialog is handed
     * these list objects.
     */
    private var mMyPlanList = ArrayList<PlanListBeanItem>()
    private var mRecommendPlanList = ArrayList<AllPlanListBeanItem>()

    private var mDietPlanList = ArrayList<MyDietPlanItem>()
    private var mRecommendDietPlanList = ArrayList<DietPlanListBean.Row>()

    var mChatFragment: EaseChatFragment? = null

    /**
     * Registered as a property initializer because registerForActivityResult has to be called
     * before the activity is started. When DaziInfoActivity returns RESULT_OK, the chat closes as
     * well.
     */
    private val daziInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun initView() {

    }

    override fun initData() {

    }

    /**
     * Wires two request chains. My plans lead to recommended plans and then the fit dialog; my
     * diet plans lead to recommended diet plans and then the diet dialog. A dialog therefore
     * appears only after both requests of its chain have answered.
     */
    override fun initDataObserver() {
        mViewModel.mMyPlanInfo.observe(this) { it ->
            dismissLoadingNoDelay(null)
            // Replaces the cached list instead of appending, so repeated taps don't pile up
            // duplicates.
            mMyPlanList.clear()
            mMyPlanList.addAll(it)
            mViewModel.getRecommendFitPlanList()
        }

        mViewModel.mRecommendPlanListInfo.observe(this) {
            dismissLoadingNoDelay(null)
            // Any other code ends the chain with no dialog and leaves the cached lists as they
            // were.
            if (it.code == 200) {
                // Null rows keep the previous recommended list, and the dialog still opens with
                // it.
                if (it.data.rows != null) {
                    mRecommendPlanList.clear()
                    mRecommendPlanList.addAll(it.data.rows!!)
                }
                showFitPlanDialog()
            }
        }

        mViewModel.mMyDietPlan.observe(this) { it ->
            mDietPlanList.clear()
            mDietPlanList.addAll(it)
            // Asks for one page of 20 recommended diet plans, using the page number CURRENT_PAGE
            // that comes from the base class.
            var map: HashMap<String, Any> = HashMap()
            map.put("pageSize", 20)
            map.put("pageNum", CURRENT_PAGE)
            mViewModel.getRecommendDietPlanList(map)
        }

        mViewModel.mRecommendDietPlanListInfo.observe(this) {
            // On the first page an empty result leaves the previous list in place; either way the
            // diet dialog is shown.
            if (!it.rows.isNullOrEmpty() || CURRENT_PAGE > 1) {
                mRecommendDietPlanList.clear()
                mRecommendDietPlanList.addAll(it.rows!!)
            }
            showDietPlanDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before setView so the activity is already subscribed while the header, the
        // dialogs and the chat fragment are being set up.
        EventBus.getDefault().register(this)
        setView()
        getUserInfo()
    }

    private fun getUserInfo() {}

    /**
     * The order matters: setData reads the intent and sets mType before initListener and
     * loginSuccess run, and loginSuccess passes the same extras on to the chat fragment.
     */
    fun setView() {
        inflater = LayoutInflater.from(this)
        BarConfig.newInstance().fitWindow(false)
        setData()
        initListener()
        loginSuccess()
    }

    /**
     * Missing extras fall back to 0, "" or false, so an intent without extras leaves mType at 0
     * and the partner layout is shown.
     */
    private fun setData() {
        val bundle = intent.extras
        if (bundle != null) {
            mType = bundle.getInt("type")
            mTitle = bundle.getString("title", "")
            mId = bundle.getInt("id")
            mMatchPersonId = bundle.getInt("matchPersonId")
            mConversationId = bundle.getString("conversationId", "")
            mImUserName = bundle.getString("hxUserName", "")
            mImPassword = bundle.getString("hxPassword", "")
            mDaZiAvatar = bundle.getString("avatar", "")
            mMatchTodayCheck = bundle.getInt("matchTodayCheck")
            mMatchContinueCheckDays = bundle.getInt("matchContinueCheckDays")
            mOnlineType = bundle.getString("onlineType", "")
            mGroupNum = bundle.getString("groupNum", "")
            mPersonLimitNum = bundle.getString("personCountLimit", "")
            unReadMessageNum = bundle.getInt("unReadMessageNum")
            isOpen = bundle.getBoolean("isFirstIn")
            isToMain = bundle.getBoolean("isToMain", false)
        }
        // With 11 unread messages the hint shows the count 11; with 10 or fewer it stays hidden.
        if (unReadMessageNum > 10) {
            hint_tv.text = "${unReadMessageNum}条未读消息"
            hint_tv.visibility = View.VISIBLE
        } else {
            hint_tv.visibility = View.GONE
        }
        mViewBinding.nameTv.text = mTitle
        when (mType) {
            0 -> {
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mDaZiAvatar,
                    civ_user_photo
                )
                huohua_img.visibility = View.VISIBLE
                huohua_num_tv.visibility = View.VISIBLE
                group_info_tv.visibility = View.GONE
                main_page_tv.text = "搭子主页"
                // A today-check value of 0 shows the unlit icon in the assist text colour; any
                // other value shows the lit icon in the huohua colour.
                if (mMatchTodayCheck == 0) {
                    huohua_img.setImageResource(R.mipmap.icon_huohua_0)
                    huohua_num_tv.setTextColor(resources.getColor(R.color.color_assist_text))
                } else {
                    huohua_img.setImageResource(R.mipmap.icon_huohua_1)
                    huohua_num_tv.setTextColor(resources.getColor(R.color.color_huohua))
                }
                // Header of a chat with no menus: photo only, with the streak, group info, top
                // menu and bottom menu all hidden.
                huohua_num_tv.text = "${mMatchContinueCheckDays}"
            }

            -1 -> {
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, mDaZiAvatar, civ_user_photo)
                huohua_img.visibility = View.GONE
                huohua_num_tv.visibility = View.GONE
                group_info_tv.visibility = View.GONE
                menu_top_ll.visibility = View.GONE
                bottom_menu_lay.visibility = View.GONE
            }

            else -> {
                // onlineType "2" and any unknown value keep the default title; only "3" switches
                // it.
                if (mOnlineType.equals("2")) {
                    mGroupTypeTitle = "小队"
                } else if (mOnlineType.equals("3")) {
                    mGroupTypeTitle = "地点群"
                }
                civ_user_photo.setImageResource(R.mipmap.icon_team)
                huohua_img.visibility = View.GONE
                huohua_num_tv.visibility = View.GONE
                group_info_tv.visibility = View.VISIBLE
                // For example, a group count of "3" and a limit of "10" give the text 3/10
                // followed by the people suffix.
                group_info_tv.text = "$mGroupNum/$mPersonLimitNum" + "人"
                main_page_tv.text = "$mGroupTypeTitle" + "主页"
                // A group whose member count is the string "1" shows the invite prompt each time
                // the chat opens.
                if (mGroupNum.equals("1")) {
                    hintInviteMember()
                }
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    fun addBlack(event: AddBlackEvent) {
        ToastUtil.showToast(this, "已拉黑对方，自动退出聊天")
        finish()
    }

    private fun initListener() {
        mViewBinding.backImg.setOnClickListener(this)
        menu_top_ll.setOnClickListener(this)
        mViewBinding.groupNoticeBottomTv.setOnClickListener(this)
        mViewBinding.fitPlanTv.setOnClickListener(this)
        mViewBinding.dietPlanTv.setOnClickListener(this)

        mViewBinding.rankPlanTv.setOnClickListener(this)
        main_page_tv.setOnClickListener(this)
        hint_tv.setOnClickListener(this)
    }

    /**
     * Header taps depend on mType: -1 does nothing, 0 opens the partner page through the result
     * launcher so its result can close this chat, and every other value opens the team page as a
     * plain start.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backImg -> finish()
            R.id.main_page_tv, R.id.menu_top_ll -> {
                when (mType) {
                    -1 -> {}

                    0 -> {
                        val intent = Intent(this, DaziInfoActivity::class.java)
                        intent.putExtra("id", mId)
                        intent.putExtra("matchPersonId", mMatchPersonId)
                        daziInfoLauncher.launch(intent)
                    }

                    else -> {
                        val intent = Intent(this, TeamDetailsActivity::class.java)
                        intent.putExtra("id", mId)
                        startActivity(intent)
                    }
                }
            }

            // Only starts the fit plan chain; the dialog comes later from the observers in
            // initDataObserver.
            R.id.fit_plan_tv -> mViewModel.getMyPlan()
            R.id.diet_plan_tv -> mViewModel.getMyDietPlan()

            R.id.hint_tv -> {
                // mChatFragment is set by loginSuccess during onCreate, so it exists by the time a
                // click can arrive.
                mChatFragment!!.moveToUnReadMessage(unReadMessageNum)
                hint_tv.visibility = View.GONE
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {}

    /**
     * Builds a new dialog on every call, listing the cached own plans and recommended plans.
     * Picking one sends a single custom message and closes the dialog.
     */
    private fun showFitPlanDialog() {
        val dialog = ChatFitPlanDialog(this, mMyPlanList, mRecommendPlanList)
        dialog.show()
        dialog.setOnItemClick(object : ChatFitPlanDialog.OnItemClick {
            override fun clickMyPlan(myPlanInfo: PlanListBeanItem) {
                if (myPlanInfo.originType == 1) {
                    // For originType 1, any isPublic other than 1, including null, shows the
                    // privacy hint instead. The dialog stays open and nothing is sent.
                    if (myPlanInfo.isPublic == null || myPlanInfo.isPublic != 1) {
                        hintLetPublic()
                        return
                    }
                }
                dialog.dismiss()
                // The event name is "fitPlan" for every plan message. The "type" param tells them
                // apart, "1" for fitness and "2" for diet, and the plan-click event handler
                // further down uses the same values to choose a detail screen.
                val cmdMsgBody = EMCustomMessageBody("fitPlan")
                val map: MutableMap<String, String?> = HashMap()
                map["planId"] = myPlanInfo.planId.toString()
                map["planName"] = myPlanInfo.planName
                map["planTarget"] = myPlanInfo.planTarget
                map["planTargetDictLabel"] = myPlanInfo.planTargetDictLabel
                map["labels"] = myPlanInfo.labels
                map["coverImgUrl"] = myPlanInfo.coverImgUrl
                map["trainingFrequency"] = myPlanInfo.trainingFrequency.toString()
                // isOriginal is "1" only for originType 1; every other origin is sent as "2".
                if (myPlanInfo.originType == 1) {
                    map["isOriginal"] = "1"
                } else {
                    map["isOriginal"] = "2"
                }
                map["type"] = "1"
                cmdMsgBody.setParams(map)
                val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                message.setBody(cmdMsgBody)
                // Only fitness plan messages carry this attribute; the diet messages below do not.
                message.setAttribute("isFitPlan", true)
                // mType 0 sends a one-to-one message; any other value, -1 included, sends a group
                // message.
                if (mType == 0) {
                    message.chatType = EMMessage.ChatType.Chat
                } else {
                    message.chatType = EMMessage.ChatType.GroupChat
                }
                message.to = mConversationId
                // If the fragment or its layout is null, the safe calls skip the send and the
                // message is dropped without notice.
                mChatFragment?.chatLayout?.sendMessage(message)
            }

            // Recommended plans need no public check and are always marked isOriginal "2".
            override fun clickRecommendPlan(recommendPlanInfo: AllPlanListBeanItem) {
                dialog.dismiss()
                val cmdMsgBody = EMCustomMessageBody("fitPlan")
                val map: MutableMap<String, String?> = HashMap()
                map["planId"] = recommendPlanInfo.planId.toString()
                map["planName"] = recommendPlanInfo.planName
                map["planTarget"] = recommendPlanInfo.planTarget
                map["planTargetDictLabel"] = recommendPlanInfo.planTargetDictLabel
                map["labels"] = recommendPlanInfo.labels
                map["coverImgUrl"] = recommendPlanInfo.coverImgUrl
                map["trainingFrequency"] = recommendPlanInfo.trainingFrequency.toString()
                map["isOriginal"] = "2"
                map["type"] = "1"
                cmdMsgBody.setParams(map)
                val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                message.setBody(cmdMsgBody)
                message.setAttribute("isFitPlan", true)
                if (mType == 0) {
                    message.chatType = EMMessage.ChatType.Chat
                } else {
                    message.chatType = EMMessage.ChatType.GroupChat
                }
                message.to = mConversationId
                mChatFragment?.chatLayout?.sendMessage(message)
            }
        })
    }

    /**
     * Same flow as the fit plan dialog, but both callbacks send type "2" with isOriginal "0". The
     * plan's day count goes into the trainingFrequency param, so receivers read one schema for
     * both kinds.
     */
    private fun showDietPlanDialog() {
        val dialog = ChatDietPlanDialog(this, mDietPlanList, mRecommendDietPlanList)
        dialog.show()
        dialog.setOnItemClick(object : ChatDietPlanDialog.OnItemClick {
            override fun clickMyPlan(myPlanInfo: MyDietPlanItem) {
                dialog.dismiss()
                val cmdMsgBody = EMCustomMessageBody("fitPlan")
                val map: MutableMap<String, String?> = HashMap()
                map["planId"] = myPlanInfo.eatPlanId.toString()
                map["planName"] = myPlanInfo.eatPlanName
                map["planTarget"] = myPlanInfo.planTarget
                map["planTargetDictLabel"] = myPlanInfo.planTargetDictLabel
                map["labels"] = myPlanInfo.labels
                map["coverImgUrl"] = myPlanInfo.coverImgUrl
                map["trainingFrequency"] = myPlanInfo.eatDayCount.toString()
                map["isOriginal"] = "0"
                map["type"] = "2"
                cmdMsgBody.setParams(map)
                val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                message.setBody(cmdMsgBody)
                if (mType == 0) {
                    message.chatType = EMMessage.ChatType.Chat
                } else {
                    message.chatType = EMMessage.ChatType.GroupChat
                }
                message.to = mConversationId
                mChatFragment?.chatLayout?.sendMessage(message)
            }

            override fun clickRecommendPlan(recommendPlanInfo: DietPlanListBean.Row) {
                dialog.dismiss()
                val cmdMsgBody = EMCustomMessageBody("fitPlan")
                val map: MutableMap<String, String?> = HashMap()
                map["planId"] = recommendPlanInfo.eatPlanId.toString()
                map["planName"] = recommendPlanInfo.eatPlanName
                map["planTarget"] = recommendPlanInfo.planTarget
                map["planTargetDictLabel"] = recommendPlanInfo.planTargetDictLabel
                map["labels"] = recommendPlanInfo.labels
                map["coverImgUrl"] = recommendPlanInfo.coverImgUrl
                map["trainingFrequency"] = recommendPlanInfo.eatDayCount.toString()
                map["isOriginal"] = "0"
                map["type"] = "2"
                cmdMsgBody.setParams(map)
                val message: EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                message.setBody(cmdMsgBody)
                if (mType == 0) {
                    message.chatType = EMMessage.ChatType.Chat
                } else {
                    message.chatType = EMMessage.ChatType.GroupChat
                }
                message.to = mConversationId
                mChatFragment?.chatLayout?.sendMessage(message)
            }
        })
    }

    private fun hintLetPublic() {
        // Shown when a plan is private; it tells the user where to make the plan public before
        // sharing.
        HintDialog(this, "当前计划为私密状态，不能分享，请前往训练-我的计划-计划详情-计划介绍，" +
                "将计划权限设置成公开后再来分享。").show()
    }

    private fun loginIm() {
        if (mImUserName.isNotEmpty() && mImPassword.isNotEmpty()) {
            EMClient.getInstance().login(mImUserName, mImPassword, object : EMCallBack {
                override fun onSuccess() {
                    loginSuccess()
                }

                override fun onError(code: Int, message: String) {
                    if (code == 200) {
                        loginSuccess()
                    } else {
                        Log.d("main", "登录聊天服务器失败！")
                    }
                }

                override fun onProgress(progress: Int, status: String) {}
            })
        }
    }

    /**
     * Each call creates a new fragment and replaces whatever sits in the container under the tag
     * "chat". It receives the activity's own intent extras, so it sees the same conversation data
     * as setData.
     */
    private fun loginSuccess() {
        mChatFragment = EaseChatFragment()
        mChatFragment!!.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.container, mChatFragment!!, "chat")
            .commit()
        Log.d("main", "已经登录了")
        mChatFragment!!.setOnChatLayoutListener(object : OnChatLayoutListener {
            // Only avatar taps do anything here; the other callbacks are empty or return false,
            // which leaves those events unhandled by this listener.
            override fun onUserAvatarClick(username: String, message: EMMessage) {
                handleUserAvatarClick(username, message)
            }

            override fun onUserAvatarLongClick(username: String) {

            }

            override fun onBubbleClick(message: EMMessage?): Boolean {
                if (message?.type == EMMessage.Type.CUSTOM) {
                }
                return false
            }

            override fun onBubbleLongClick(v: View?, message: EMMessage?): Boolean {
                return false
            }

            override fun onChatError(code: Int, errorMsg: String?) {

            }

            override fun onChatExtendMenuItemClick(view: View?, itemId: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Taps on the current user's own avatar are ignored. Avatar and nickname come from the
     * message's attributes, defaulting to "" and to the user name when they are absent.
     */
    private fun handleUserAvatarClick(username: String, message: EMMessage) {
        if (username == EMClient.getInstance().currentUser) return

        val avatar = message.getStringAttribute("avatar", "")
        val nick = message.getStringAttribute("nick", username)

        val intent = Intent(this, UserProfileActivity::class.java)
        intent.putExtra("hxUserName", username)
        intent.putExtra("avatar", avatar)
        intent.putExtra("nickName", nick)
        startActivity(intent)
    }

    private fun getGroupNotice() {
        val bundle = intent.extras
        groupId = ""
        if (bundle != null) {
            groupId = bundle.getString("conversationId", "")
        }
        if (groupId.isNotEmpty()) {
            runOnUiThread { }
        }
    }

    private fun logOutEasyIm() {
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {}
            override fun onError(code: Int, error: String) {}
            override fun onProgress(progress: Int, status: String) {}
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onRightClick(v: View?) {
    }

    override fun onBackPress(view: View?) {
    }

    @Subscribe
    fun onEventMainThread(event: MessageEaseClickPlan) {
        if (event.type.equals("1")) {
            val intent = Intent(this@ChatActivity, PlanDetailNormalActivity::class.java)
            intent.putExtra("id", event.planId.toInt())
            startActivity(intent)
        } else if (event.type.equals("2")) {
            val intent = Intent(this@ChatActivity, DietPlanNormalActivity::class.java)
            intent.putExtra("id", event.planId.toInt())
            startActivity(intent)
        }
    }

    /**
     * Remember the last emoji and extend panel states so that each event can decide visibility
     * together with the other panel's state.
     */
    private var isShowKeybord = false
    private var isShowEmoj = false
    private var isShowExtend = false

    /**
     * These handlers use the greenrobot annotation with its default thread mode, so they run on
     * whichever thread posts the event, whatever the method name suggests.
     */
    @Subscribe
    fun onEventMainThread(event: MessageEaseEditShowKeybord) {
        val editShow = event.isKeybordShow
        val emojShow = event.isEmojShow
        val extendShow = event.isExtendShow
        // Emoji or extend open hides the bottom menu; otherwise it is shown unless mType is -1.
        if (emojShow || extendShow) {
            bottom_menu_lay.visibility = View.GONE
        } else if (mType != -1) {
            bottom_menu_lay.visibility = View.VISIBLE
        }
        // Checked last, so an open keyboard wins: with emoji and keyboard both reported open, the
        // menu ends up visible. This event does not update the stored flags.
        if (editShow) {
            if (mType != -1) {
                bottom_menu_lay.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: MessageEaseKeybord) {
        isShowKeybord = event.isKeybordShow
        // A closing keyboard leaves the menu's visibility as it was.
        if (isShowKeybord) {
            if (mType != -1) {
                bottom_menu_lay.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: MessageEaseEmoj) {
        isShowEmoj = event.isEmojShow
        // Example: emoji closes while the stored extend flag is still true, so the menu stays
        // hidden.
        if (isShowEmoj || isShowExtend) {
            bottom_menu_lay.visibility = View.GONE
        } else if (mType != -1) {
            bottom_menu_lay.visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onEventMainThread(event: MessageEaseExtend) {
        isShowExtend = event.isExtendShow
        if (isShowEmoj || isShowExtend) {
            bottom_menu_lay.visibility = View.GONE
        } else if (mType != -1) {
            bottom_menu_lay.visibility = View.VISIBLE
        }
    }

    /**
     * Prompts the user to invite members; confirming opens the team page with isGoInvite set to
     * true.
     */
    private fun hintInviteMember() {
        Log.d("Tag", "hintInviteMember")
        val dialog = HintConfirmDialog(
            this, "邀请成员提示",
            "当前$mGroupTypeTitle" + "成员不足，抓紧分享$mGroupTypeTitle" + "二维码到社交媒体," +
                    "邀请伙伴加入吧~", "取消", "去邀请"
        )
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                val intent = Intent(this@ChatActivity, TeamDetailsActivity::class.java)
                intent.putExtra("id", mId)
                intent.putExtra("isGoInvite", true)
                startActivity(intent)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
