/*
 * Shows a full-screen, transparent side menu with the user's nickname, avatar and membership
 * status, plus entries that open other screens. Callers build it with newInstance, which puts the
 * user bean and the membership-plan list into the arguments bundle. onCreate reads them back into
 * the two lateinit fields. onViewCreated then fills the views from those fields and wires every
 * clickable row to onClick. onClick routes each row to its activity by view id.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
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

class UserInfoDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set only in onCreate from the arguments, so it is initialized only when the fragment was
     * made through newInstance.
     */
    private lateinit var userInfo: RooFitUserInfoBean
    /**
     * Read only when isMember is 0, to find the monthly plan's price for the button text.
     */
    private lateinit var vipTemplateList: ArrayList<VipTemplateItem>

    /**
     * The style must be set here, before onCreateDialog runs, or it does not apply to the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏样式
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreenTransparent)
        
        // If arguments is null, both lateinit fields stay unset and initView throws when it first
        // reads userInfo.
        arguments?.apply {
            userInfo = getSerializable(KEY_USER_INFO) as RooFitUserInfoBean
            // Unchecked cast; the list's element type is not checked at runtime here.
            vipTemplateList = getSerializable(KEY_VIP_LIST) as ArrayList<VipTemplateItem>
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Reassigning attributes pushes the edited layout params back to the window so the new
            // size takes effect.
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Lets the window lay out past the normal screen insets, so the transparent background
            // can cover the whole display.
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // 设置为左侧滑入样式
            setGravity(Gravity.START)

             // A transparent background removes the default dialog frame, so only the inflated
             // layout shows.
             setBackgroundDrawableResource(android.R.color.transparent)

        }
        // 设置点击外部可关闭
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here; the dialog attaches it to its window itself.
        return inflater.inflate(R.layout.dialog_user_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use requireView(), so they must run after onCreateView has returned the view.
        initView()
        initListener()
    }

    private fun initView() {
        // 设置用户信息
        requireView().findViewById<MyTextView>(R.id.nick_name_tv).text = userInfo.nickName

        Glide.with(this)
            .load(userInfo.avatar)
            .placeholder(R.mipmap.ic_photo_default)
            .into(requireView().findViewById<CircleImageView>(R.id.user_photo_img))

        //会员类型
        when(userInfo.isMember){
            // Not a member: the button shows the special price of a plan whose memberType is 1. If
            // several plans match, the last one wins. If none match, the layout's own text stays.
            0->{

                vipTemplateList.forEach {item->
                    if (item.memberType==1){
                        requireView().findViewById<TextView>(R.id.vip_button_tv).text ="首月低至"+ CommonUtil.formatDouble(item.specialPrice)+"元"
                    }
                }
                // A non-blank expiry time means membership has lapsed, so the date part is shown
                // as expired; a null or blank time shows the join prompt.
                requireView().findViewById<TextView>(R.id.vip_hint_tv).text = userInfo.memberExpirationTime?.let {
                    if (it.isNotBlank()) {
                        "已于${DateUtils.getDateYMDFromYMDHMS(it)}过期"
                    } else {
                        "开通会员享受更多权益"
                    }
                } ?: "开通会员享受更多权益"
            }
            // Monthly member: a non-blank expiry gives "<date>到期", while null or blank clears the
            // hint.
            1->{
                requireView().findViewById<TextView>(R.id.vip_button_tv).text ="月度会员"
                requireView().findViewById<TextView>(R.id.vip_hint_tv).text = userInfo.memberExpirationTime?.let {
                    if (it.isNotBlank()) {
                        DateUtils.getDateYMDFromYMDHMS(it)+ "到期"
                    } else {
                        ""
                    }
                } ?: ""
            }
            // Yearly member: same hint rule as the monthly case.
            2->{
                requireView().findViewById<TextView>(R.id.vip_button_tv).text ="年度会员"
                requireView().findViewById<TextView>(R.id.vip_hint_tv).text = userInfo.memberExpirationTime?.let {
                    if (it.isNotBlank()) {
                        DateUtils.getDateYMDFromYMDHMS(it)+ "到期"
                    } else {
                        ""
                    }
                } ?: ""
            }
            // Lifetime member: no expiry date is read. Any isMember value other than 0 to 3 leaves
            // both texts as the layout sets them.
            3->{
                requireView().findViewById<TextView>(R.id.vip_button_tv).text ="终身会员"
                requireView().findViewById<TextView>(R.id.vip_hint_tv).text ="永久有效"
            }
        }
    }

    private fun initListener() {
        // All nine views share this fragment as their listener; onClick tells them apart by id.
        requireView().findViewById<ImageView>(R.id.img_exit_slide_menu).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.ll_top).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.vip_cl).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.my_action_ll).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.my_food_ll).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.set_ll).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.feedback_ll).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.privacy_policy_rl).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.user_agreement_rl).setOnClickListener(this)
    }

    /**
     * Only the exit button dismisses the menu; every other row starts an activity and leaves the
     * menu open underneath.
     */
    override fun onClick(v: View?) {
        val context = requireContext()
        when (v?.id) {
            R.id.img_exit_slide_menu -> {
                dismiss()
            }
            R.id.ll_top -> {//个人信息
                context.startActivity(
                    Intent(context, UserInfoActivity::class.java)
                )
            }
            R.id.vip_cl -> {
                context.startActivity(Intent(context,VipInfoActivity::class.java).apply {
                    // VipInfoActivity gets "type" 5 here.
                    putExtra("type",5)
                })
            }
            R.id.my_action_ll -> {
                context.startActivity(
                    Intent(context, MyActionActivity::class.java)
                )
            }
            R.id.my_food_ll -> {
                context.startActivity(
                    Intent(context, MyFoodActivity::class.java)
                )
            }
            R.id.set_ll -> {
                context.startActivity(
                    Intent(context, SettingActivity::class.java)
                )
            }
            R.id.feedback_ll -> {
                context.startActivity(
                    Intent(context, FeedbackActivity::class.java)
                )
            }
            R.id.privacy_policy_rl -> { //隐私协议
                context.startActivity(
                    Intent(context, WebViewActivity::class.java).apply {
                        // In WebViewActivity, "type" 1 is used for the privacy policy and 2 for
                        // the user agreement; UserPrivacyDialog uses the same values.
                        putExtra("type", 1)
                    })
            }
            R.id.user_agreement_rl -> {//用户协议
                context.startActivity(
                    Intent(context, WebViewActivity::class.java).apply {
                        putExtra("type", 2)
                    })

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView() and clears only the exit button's listener.
        requireView().findViewById<ImageView>(R.id.img_exit_slide_menu).setOnClickListener(null)
    }

    companion object {
        private const val KEY_USER_INFO = "key_user_info"
        private const val KEY_VIP_LIST = "key_vip_list"

        /**
         * The only place that fills the arguments bundle onCreate expects; both values must be
         * Serializable.
         */
        fun newInstance(userInfo: RooFitUserInfoBean, vipTemplateList: ArrayList<VipTemplateItem>): UserInfoDialogFragment {
            return UserInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_USER_INFO, userInfo)
                    putSerializable(KEY_VIP_LIST, vipTemplateList)
                }
            }
        }
    }
}
