/*
 * Shows a bottom-anchored dialog announcing a matched group chat, filled entirely from the
 * MatchGroupBean passed to the constructor. onCreate sets up the window, then setData writes the
 * texts, copies the bean's member list into mAvatarTeamList and hands off to initAvatarList, which
 * shows up to four member avatars. Tapping the chat button dismisses the dialog, calls any
 * registered OnItemClick and posts a ChatWithGroupEvent on RxBus with the same bean. The cancel
 * button only dismisses.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.event.ChatWithGroupEvent
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.MatchGroupBean
import com.da.fit.module.ui.explore.bean.MatchGroupPersonAppVo
import com.hwangjr.rxbus.RxBus

/**
 * 匹配群聊成功弹窗
 */
class MatchTeamSuccessDialog(val activity: Activity, var matchGroupBean: MatchGroupBean) : Dialog(activity, R.style.dialog_d), View.OnClickListener {
    /**
     * Optional; when null, the chat button still dismisses the dialog and still posts the RxBus
     * event.
     */
    var mOnItemClick: OnItemClick? = null

    //小队七巧板人员
    private val mAvatarTeamList: ArrayList<MatchGroupPersonAppVo> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_match_team_success)
        // Width MATCH_PARENT with BOTTOM gravity lays the dialog across the foot of the screen;
        // the transparent window background removes the default dialog frame.
        window!!.apply {
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Touching outside does not close it; the two buttons close it, and so does back, since
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false)
        window!!.setWindowAnimations(R.style.DialogAnimation) //添加动画
        // initView must run after setContentView, because every findViewById it triggers looks up
        // views in the inflated layout and would find nothing before it.
        initView()
        initListener()

    }

    private fun initView() {
        setData()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.chat_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener(this)
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.cancel_tv -> {
                dismiss()
            }
            // The dialog is dismissed first, then the local callback runs, then the event is
            // broadcast; both receivers get the same matchGroupBean instance.
            R.id.chat_tv -> {
                dismiss()
                mOnItemClick?.click(matchGroupBean)
                RxBus.get().post(ChatWithGroupEvent(matchGroupBean))
            }
        }

    }

    /**
     * Reads only matchGroupBean and the session avatar, and is called once from onCreate, so
     * assigning matchGroupBean later does not refresh the views.
     */
    private fun setData() {
        val userAvatar = UserSession.getInstance().getUserAvatar()
        //设置自己头像
        GlideUtils.showImageView(context, R.mipmap.ic_photo_default, userAvatar, findViewById(R.id.civ_me))
        findViewById<TextView>(R.id.hint_match_success_tv).text = "已为您找到合适的${matchGroupBean.sportGoalDictLabel}交流打卡群啦\n快和大家打个招呼吧~"
        //群组名字
        findViewById<TextView>(R.id.name_tv).text = matchGroupBean.groupName
        findViewById<TextView>(R.id.team_people_num_tv).text = "${matchGroupBean.personCount}/${matchGroupBean.personCountLimit}人"
        //设置当前人数
        val personCount = matchGroupBean.personCount
        // With one person or fewer, the chatting count and its dot become INVISIBLE and keep their
        // space; for example, personCount 3 shows "3人正在热聊".
        if (personCount <= 1) {
            findViewById<TextView>(R.id.hot_chat_people_num).visibility = View.INVISIBLE
            findViewById<View>(R.id.view_point).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(R.id.hot_chat_people_num).text = "${matchGroupBean.personCount}人正在热聊"
        }

        //添加七巧板人员
        mAvatarTeamList.clear()
        // A null member list leaves mAvatarTeamList empty, which initAvatarList treats as the zero
        // case.
        matchGroupBean.matchGroupPersonAppVoList?.let { mAvatarTeamList.addAll(it) }
        initAvatarList()
        val onlineType = matchGroupBean.onlineType
        var groupChatType = "地点群"
        // Codes "1" and "2" both give the 小队 label and "3" gives 地点群; any other value, null
        // included, hides the label and makes the suffix empty. Every branch overwrites the 地点群
        // default assigned above.
        when(onlineType){
            "1" ->{groupChatType="小队"
                findViewById<TextView>(R.id.team_type_lable_tv).text="小队"
            }
            "2" -> {
                groupChatType="小队"
                findViewById<TextView>(R.id.team_type_lable_tv).text="小队"
            }
            "3" -> {
                groupChatType="地点群"
                findViewById<TextView>(R.id.team_type_lable_tv).text="地点群"
            }
            else ->{
                findViewById<TextView>(R.id.team_type_lable_tv).visibility = View.GONE
                groupChatType=""
            }
        }
        //没有运动目标时不显示群类型
        if(matchGroupBean.sportGoalDictLabel.isNullOrEmpty()){
            // With a sport goal label, the text is the label plus the suffix: a label "Yoga" with
            // onlineType "1" shows "Yoga小队", and with onlineType "7" just "Yoga".
            findViewById<TextView>(R.id.team_type_tv).text = ""
        }else{
            findViewById<TextView>(R.id.team_type_tv).text = matchGroupBean.sportGoalDictLabel+groupChatType

        }

    }

    /**
     * The list size decides how many of the layout's four avatar views are shown, and each shown
     * slot is loaded from the member at the same index.
     */
    private fun initAvatarList() {
        //根据人数显示对应数量的头像
        when (mAvatarTeamList.size) {
            // The zero case leaves every avatar view with whatever visibility the layout gave it.
            0 -> {
                //没有成员时不加载头像
            }
            1 -> {
                //显示第一个头像布局
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                //隐藏其它3个头像布局
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                //加载头像
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
            }
            2 -> {
                //显示第一、第二个头像布局
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                //隐藏其它2个头像布局
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                //加载头像
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[1].matchUserAvatar, findViewById(R.id.avatar_second_civ))
            }
            3 -> {
                //显示第一、第二、第三个头像布局
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.VISIBLE
                //隐藏第4个头像布局
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                //加载头像
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[1].matchUserAvatar, findViewById(R.id.avatar_second_civ))
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[2].matchUserAvatar, findViewById(R.id.avatar_third_civ))
            }
            else -> {
                //大于等于4个头像时
                //显示四个头像布局
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.VISIBLE
                //加载头像
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[1].matchUserAvatar, findViewById(R.id.avatar_second_civ))
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[2].matchUserAvatar, findViewById(R.id.avatar_third_civ))
                GlideUtils.showImageView(context, R.mipmap.ic_photo_default, mAvatarTeamList[3].matchUserAvatar, findViewById(R.id.avatar_fourth_civ))
            }
        }

    }

    /**
     * Must be called before the chat button is tapped for the callback to fire; a later call
     * replaces the previous listener.
     */
    fun setOnItemClick(click: OnItemClick) {
        this.mOnItemClick = click

    }


    interface OnItemClick {
        /**
         * Receives the dialog's matchGroupBean when the chat button is tapped.
         */
        fun click(matchGroupBean: MatchGroupBean)
    }

}
