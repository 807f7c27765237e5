/*
 * Presents a successful partner match. It shows the current user's avatar and nickname from
 * UserSession beside the matched user's avatar, name, match percentage, goal type, check-in days
 * and weights from a MatchDaZiBean. The window sits at the bottom with an animation and does not
 * close on outside touches. An mType of 1 switches the hint texts to the invite-code wording, and
 * any other value keeps the layout's texts. The chat button closes the dialog and notifies both
 * the optional OnItemClick and RxBus subscribers of ChatWithDaZiEvent.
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
import com.da.fit.common.event.ChatWithDaZiEvent
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.explore.bean.MatchDaZiBean
import com.hwangjr.rxbus.RxBus

class MatchDaziSuccessDialog(
    val activity: Activity,
    var matchDaZiBean: MatchDaZiBean,
    var mType: Int
) :
    Dialog(activity, R.style.dialog_d), View.OnClickListener {
    /**
     * Optional. The chat button calls it before posting the bus event, and a null listener is
     * skipped.
     */
    var mOnItemClick: OnItemClick? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_match_dazi_success)

        val window = window
        val lp = window.attributes
        // 设置窗口的对齐方式为底部居中
        lp.gravity = Gravity.BOTTOM
        // 设置窗口的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        // 设置窗口动画
        window.setWindowAnimations(R.style.DialogAnimation)
        initView()
        initListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        setData()
    }

    private fun setData() {
        val userAvatar = UserSession.getInstance().userAvatar
        val nickName = UserSession.getInstance().nickName
        GlideUtils.showImageView(
            context,
            R.mipmap.ic_photo_default,
            userAvatar,
            findViewById<CircleImageView>(R.id.civ_me)
        )
        GlideUtils.showImageView(
            context,
            R.mipmap.ic_photo_default,
            matchDaZiBean.matchUserAvatar,
            findViewById<CircleImageView>(R.id.civ_dazi)
        )
        findViewById<TextView>(R.id.username_tv).text = nickName
        findViewById<TextView>(R.id.dazi_name_tv).text = matchDaZiBean.matchUserNickName
        // Appends a percent sign to the number, so a matchPercent of 85 shows as "85%".
        findViewById<TextView>(R.id.match_degree_tv).text = matchDaZiBean.matchPercent.toString()+"%"
        findViewById<MyTextView>(R.id.goal_type_tv).text = matchDaZiBean.sportGoalDictLabel
        findViewById<TextView>(R.id.total_check_day_tv).text =
            matchDaZiBean.matchUserCheckDays.toString()
        findViewById<TextView>(R.id.current_weight_tv).text =
            matchDaZiBean.currentWeight.toString()
        findViewById<TextView>(R.id.goal_weight_tv).text =
            matchDaZiBean.goalWeight.toString()
        // Only the value 1 is tested here. With mType 1, both texts say the match was found
        // through the invite code.
        if (mType == 1) {//匹配邀请码
            findViewById<TextView>(R.id.hint_match_success_tv).text = "已根据邀请码找到目标用户啦\n快和对方聊聊吧"
            findViewById<TextView>(R.id.hint_tv).text = "恭喜您根据邀请码找到搭子了，快去和对方聊聊吧~"
        }
    }

    fun setOnItemClick(click: OnItemClick) {
        mOnItemClick = click
    }

    private fun initListener() {
        findViewById<TextView>(R.id.chat_tv).setOnClickListener {
            dismiss()
            mOnItemClick?.click(matchDaZiBean)
            // A direct listener and any bus subscriber both receive the same bean. Removing either
            // path silences that receiver.
            RxBus.get().post(ChatWithDaZiEvent(matchDaZiBean))
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
    }


    override fun onClick(p0: View?) {
    }

    interface OnItemClick {
        fun click(matchDaZiBean: MatchDaZiBean)
    }

}
