/*
 * Shows a full-screen, transparent side-menu dialog with the user's nickname, avatar and
 * membership status, plus rows that open other screens. onCreate sets up the window first, then
 * initView fills the labels from userInfo and vipTemplateList, and initListener registers this
 * dialog as the click listener for nine views. onClick picks the action by view id. Only the exit
 * icon dismisses the dialog; the other rows start an activity from the context passed in and leave
 * the dialog open behind it.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.action.view.MyActionActivity
import com.da.fit.module.ui.diet.view.MyFoodActivity
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VipTemplateItem
import com.da.fit.module.ui.mine.view.FeedbackActivity
import com.da.fit.module.ui.mine.view.SettingActivity
import com.da.fit.module.ui.mine.view.UserInfoActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.web.WebViewActivity

/**
 * vipTemplateList is only read by initView to find the price for memberType 1; activity is the
 * context used to launch every screen in onClick.
 */
class UserInfoDialog(var activity: Context, val userInfo: RooFitUserInfoBean, var vipTemplateList: ArrayList<VipTemplateItem>) : Dialog(activity, R.style.Dialog_FullScreenTransparent ), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_info)
        val window = window
        // The window is taken as non-null here, and its attributes are changed and then written
        // back so the new size takes effect.
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        //窗口靠顶部
        val wl = window.attributes
        wl.gravity = Gravity.TOP
        window.attributes = wl

        /**设置状态栏 */
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Each gravity write replaces the previous one, so the value left in effect is START, set
        // by this call, not CENTER or TOP.
        window.setGravity(Gravity.START) // 可设置dialog的位置
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requires API 23. It is OR-ed into the existing flags so
        // that flags already set stay in place.
        if (Build.VERSION.SDK_INT >= 23) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置白底黑字状态栏
        }

        /**背景透明 */
        window.setBackgroundDrawableResource(android.R.color.transparent)
        /** 触摸dialog外围是否关闭 */
        setCanceledOnTouchOutside(true)
        // Both steps look up views by id, so they must run after setContentView above.
        initView()
        initListener()
    }

    private fun initView() {
        findViewById<MyTextView>(R.id.nick_name_tv).text = userInfo.nickName
        GlideUtils.showImageView(context, R.mipmap.ic_photo_default, userInfo.avatar, findViewById<CircleImageView>(R.id.user_photo_img))

        // Only isMember values 0 to 3 are handled. Any other value leaves both labels with
        // whatever the layout sets.
        val userMember = userInfo.isMember
        if (userMember == 0) {
            // Every template is checked, so if several have memberType 1 the last one sets the
            // button text; if none does, the text is never set.
            for (vipTemplateItem in vipTemplateList) {
                if (vipTemplateItem.memberType == 1) {
                    // The special price is passed through CommonUtil.formatDouble before the
                    // currency text is added.
                    findViewById<TextView>(R.id.vip_button_tv).text = "首月低至" + CommonUtil.formatDouble(vipTemplateItem.specialPrice) + "元"
                }
            }
            // A non-member with a blank expiration time gets the upgrade prompt. Otherwise the
            // expiration timestamp is cut down to its year-month-day date and shown as expired.
            if (userInfo.memberExpirationTime.isNullOrBlank()) {
                findViewById<TextView>(R.id.vip_hint_tv).text = "开通会员享受更多权益"
            } else {
                findViewById<TextView>(R.id.vip_hint_tv).text = "已于${DateUtils.getDateYMDFromYMDHMS(userInfo.memberExpirationTime!!)}过期"
            }
        } else if (userMember == 1) {
            findViewById<TextView>(R.id.vip_button_tv).text = "月度会员"
            // For monthly and yearly members with no expiration time, the hint label is left
            // unchanged.
            if (!userInfo.memberExpirationTime.isNullOrBlank()) {
                findViewById<TextView>(R.id.vip_hint_tv).text = "${DateUtils.getDateYMDFromYMDHMS(userInfo.memberExpirationTime!!)}到期"
            }
        } else if (userMember == 2) {
            findViewById<TextView>(R.id.vip_button_tv).text = "年度会员"
            if (!userInfo.memberExpirationTime.isNullOrBlank()) {
                findViewById<TextView>(R.id.vip_hint_tv).text = "${DateUtils.getDateYMDFromYMDHMS(userInfo.memberExpirationTime!!)}到期"
            }
        } else if (userMember == 3) {
            findViewById<TextView>(R.id.vip_button_tv).text = "终身会员"
            // This membership type shows a fixed "permanent" hint and does not read the expiration
            // time.
            findViewById<TextView>(R.id.vip_hint_tv).text = "永久有效"
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.img_exit_slide_menu).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_top).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.vip_cl).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_action_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_food_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.set_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.feedback_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.privacy_policy_rl).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.user_agreement_rl).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here matches no branch and does nothing.
        when (view?.id) {
            R.id.img_exit_slide_menu -> {
                dismiss()
            }
            R.id.ll_top -> {
                activity.startActivity(Intent(activity, UserInfoActivity::class.java))
            }
            R.id.vip_cl -> {
                val intent = Intent(activity, VipInfoActivity::class.java)
                // VipInfoActivity gets the extra "type" = 5 when opened from this dialog.
                intent.putExtra("type", 5)
                activity.startActivity(intent)
            }
            R.id.my_action_ll -> {
                activity.startActivity(Intent(activity, MyActionActivity::class.java))
            }
            R.id.my_food_ll -> {
                activity.startActivity(Intent(activity, MyFoodActivity::class.java))
            }
            R.id.set_ll -> {
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
            R.id.feedback_ll -> {
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
            }
            R.id.privacy_policy_rl -> {
                // The privacy-policy and user-agreement rows open the same WebViewActivity and
                // differ only in the "type" extra, 1 here and 2 below.
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("type", 1)
                activity.startActivity(intent)
            }
            R.id.user_agreement_rl -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("type", 2)
                activity.startActivity(intent)
            }
        }
    }

}
