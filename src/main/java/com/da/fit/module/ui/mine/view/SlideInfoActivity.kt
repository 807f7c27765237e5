/*
 * Shows a side menu with the user's profile and membership, filled from two serialized intent
 * extras, and sends each tapped row to another screen. initView reads the extras into userInfo and
 * vipTemplateList. It then calls setData to bind them and initListener to wire the clickable views
 * to onClick, so both fields must be set before those calls. Tapping the profile header opens
 * UserInfoActivity for a result, and onActivityResult writes any returned uniqueCode back into
 * userInfo and the number label. The customer-service row hands off to WeChat through its open
 * SDK.
 */
package com.da.fit.module.ui.mine.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.CircleImageView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.action.view.MyActionActivity
import com.da.fit.module.ui.diet.view.MyFoodActivity
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VipTemplateItem
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.module.ui.web.WebViewActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @description:侧滑栏
 */
class SlideInfoActivity : BaseMVCActivity(), View.OnClickListener {
    /**
     * Bundle keys the launching intent must use for the user bean and the membership template
     * list; both are read back with getSerializable.
     */
    private val KEY_USER_INFO: String = "key_user_info"
    private val KEY_VIP_LIST: String = "key_vip_list"
    private lateinit var userInfo: RooFitUserInfoBean
    private lateinit var vipTemplateList: ArrayList<VipTemplateItem>

    companion object {
        // Request code that onActivityResult checks to pick out the result coming back from
        // UserInfoActivity.
        private const val REQUEST_USER_INFO = 1001
    }

    override fun layoutId(): Int {
        return R.layout.dialog_user_info
    }

    override fun initView() {
        getMBaseLayout().visibility = View.GONE
        //接收传过来的参数
        intent.run {
            // getExtras is nullable; when it is null neither lateinit field is assigned, yet
            // setData right after reads both, so the launcher has to supply both extras.
            getExtras()?.let {
                userInfo = it.getSerializable(KEY_USER_INFO) as RooFitUserInfoBean
                vipTemplateList = it.getSerializable(KEY_VIP_LIST) as ArrayList<VipTemplateItem>
            }
        }
        setData()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.img_exit_slide_menu).setOnClickListener(this)
        findViewById<View>(R.id.left_view).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.ll_top).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.vip_cl).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_action_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.my_food_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.set_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.feedback_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.service_ll).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.privacy_policy_rl).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.user_agreement_rl).setOnClickListener(this)
        findViewById<TextView>(R.id.dafit_number_tv).setOnClickListener(this)
        // A long press copies the number as well; returning true consumes the event.
        findViewById<TextView>(R.id.dafit_number_tv).setOnLongClickListener {
            copyUniqueCode()
            true
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.left_view,R.id.img_exit_slide_menu->{
                finish()
            }
            R.id.ll_top->{
                // Started for a result and this page stays open, so an edited uniqueCode can be
                // shown on return.
                startActivityForResult(Intent(this, UserInfoActivity::class.java), REQUEST_USER_INFO)
            }
            R.id.vip_cl->{
                val intent = Intent(this, VipInfoActivity::class.java)
                intent.putExtra("type", 6)
                startActivity(intent)
                // The menu closes after opening the membership page, unlike the other rows, which
                // leave it open underneath.
                finish()
            }
            R.id.dafit_number_tv -> {
                copyUniqueCode()
            }
            R.id.my_action_ll->{  //我的动作
                startActivity(Intent(this, MyActionActivity::class.java))
            }
            R.id.my_food_ll->{   //我的食物
                startActivity(Intent(this, MyFoodActivity::class.java))
            }
            R.id.set_ll->{   //设置
                startActivity(Intent(this, SettingActivity::class.java))
            }
            R.id.feedback_ll->{    //问题反馈
                startActivity(Intent(this, FeedbackActivity::class.java))
            }
            R.id.service_ll -> {
                goServiceWeiXin()
            }
            R.id.privacy_policy_rl-> {   //隐私政策
                val intent = Intent(this, WebViewActivity::class.java)
                // The type extra is the only difference between the two web rows: 1 here, 2 for
                // the user agreement below.
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            R.id.user_agreement_rl->{   //用户协议
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }
    }

    private fun setData() {
        findViewById<MyTextView>(R.id.nick_name_tv).text = userInfo.nickName
        findViewById<TextView>(R.id.dafit_number_tv).text =
            "搭练号：${userInfo.uniqueCode ?: ""}"

        //加载头像
        Glide.with(this).load(userInfo.avatar)
            .placeholder(R.mipmap.ic_photo_default)
            .into(findViewById<CircleImageView>(R.id.user_photo_img))

        // Only isMember values 0 to 3 set the labels; any other value leaves both labels with
        // their layout text.
        when (userInfo.isMember) {
            0 -> {//非会员
                // Every template with memberType 1 overwrites the button text, so the last such
                // item wins; with none, the button keeps its layout text.
                for (current in vipTemplateList) {
                    when (current.memberType) {
                        1 -> {//首月
                            findViewById<TextView>(R.id.vip_button_tv).text =
                                "首月低至${
                                    CommonUtil.formatDouble(current.specialPrice)
                                }元"
                        }
                    }
                }
                // For a non-member, a non-blank expiration time is shown as a past expiry with its
                // date part; otherwise the label invites the user to join.
                findViewById<TextView>(R.id.vip_hint_tv).text =
                    if (!userInfo.memberExpirationTime.isNullOrBlank()) {
                        "已于${DateUtils.getDateYMDFromYMDHMS(userInfo.memberExpirationTime!!)}过期" //过期日期
                    } else {
                        "开通会员享受更多权益"
                    }
            }
            1 -> {//包月
                findViewById<TextView>(R.id.vip_button_tv).text = "月度会员"
                // The !! is guarded by the isNullOrBlank check; with no time the hint is cleared
                // to an empty string.
                findViewById<TextView>(R.id.vip_hint_tv).text =
                    if (!userInfo.memberExpirationTime.isNullOrBlank()) {
                        "${DateUtils.getDateYMDFromYMDHMS(userInfo.memberExpirationTime!!)}到期"
                    } else {
                        ""
                    }
            }
            2 -> {//包年
                findViewById<TextView>(R.id.vip_button_tv).text = "年度会员"
                findViewById<TextView>(R.id.vip_hint_tv).text =
                    if (!userInfo.memberExpirationTime.isNullOrBlank()) {
                        "${DateUtils.getDateYMDFromYMDHMS(userInfo.memberExpirationTime!!)}到期"
                    } else {
                        ""
                    }
            }
            3 -> {//永久
                findViewById<TextView>(R.id.vip_button_tv).text = "终身会员"
                findViewById<TextView>(R.id.vip_hint_tv).text = "永久有效"
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only the profile request ending with RESULT_OK and data is handled; a missing uniqueCode
        // extra keeps the old value and label.
        if (requestCode == REQUEST_USER_INFO && resultCode == Activity.RESULT_OK && intent != null) {
            val uniqueCode = intent.getStringExtra("uniqueCode")
            if (uniqueCode != null) {
                userInfo.uniqueCode = uniqueCode
                findViewById<TextView>(R.id.dafit_number_tv).text = "搭练号：$uniqueCode"
            }
        }
    }

    private fun copyUniqueCode() {
        // orEmpty maps null to an empty string, so the blank check covers null, empty and
        // whitespace-only codes alike.
        val uniqueCode = userInfo.uniqueCode.orEmpty()
        if (uniqueCode.isBlank()) {
            ToastUtil.showToast(this, "暂无搭练号")
            return
        }
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the clipboard's primary clip with the code as plain text labelled with the same
        // prefix.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("搭练号", uniqueCode))
        ToastUtil.showToast(this, "搭练号已复制")
    }

    private fun goServiceWeiXin() {
        // A new API handle is created and registered on every tap, with the same app id passed to
        // both calls.
        var api: IWXAPI = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WEIXIN_APP_ID",
            true
        )
        api.registerApp("YOUR_WEIXIN_APP_ID")
        // Three checks run in order: WeChat installed, its supported API level at least the
        // constant, then sendReq succeeding; each failure shows its own toast and stops.
        if(!api.isWXAppInstalled){
            ToastUtil.showToast(this, "请先安装微信")
            return
        } else if (api.wxAppSupportAPI < 0x2800073A) {
            ToastUtil.showToast(this, "您的微信版本过低，请升级后再试")
            return
        } else {
            // The request carries the corp id and the customer-service URL that WeChat opens.
            var req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_WEIXIN_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            // sendReq returns false when the request could not be handed to WeChat.
            if(!api.sendReq(req)){
                ToastUtil.showToast(this, "拉起微信客服失败，请稍后重试")
                return
            }
        }
    }

    /**
     * Left empty; all data comes from the intent and is bound in initView.
     */
    override fun initData() {

    }
}
