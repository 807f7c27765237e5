/*
 * Shows the membership purchase screen and carries a purchase through Alipay or WeChat Pay. On
 * load it fetches the user's profile and then the membership price templates, and setData fills in
 * the promo texts, the member card and the three plan prices only after both have arrived. Tapping
 * a plan card stores that plan's template and copies its shown price into the pay total. The pay
 * button sends that total and the template id to the view model. The signed order goes to the
 * Alipay SDK on a worker thread or to wxPay, and RxBus events that lead to a confirmation dialog
 * report the result.
 */
package com.da.fit.module.ui.mine.view.information.vip

import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import com.alipay.sdk.app.PayTask
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.PayEvent
import com.da.fit.common.event.PaySuccessEvent
import com.da.fit.common.event.WXPayEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.wxPay
import com.da.fit.databinding.FragmentVipBinding
import com.da.fit.R
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.PayTypeDialog
import com.da.fit.module.dialog.VipHintCheaperDialog
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VipTemplateItem
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.da.fit.module.ui.web.WebViewActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * Serves as the click listener for every view registered in initListener. The plan and payment
 * state in the fields below is rewritten each time the template list arrives.
 */
class VipInfoFragment : BaseLifeCycleFragment<MineViewModel, FragmentVipBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * type
         * 1 个人饮食与健身计划已生成
         * 3 搭子匹配额度达到上线，开通会员提升额度
         * 4 小队匹配额度达到上线，开通会员提升额度
         * 5 开通会员尊享全部食物内容
         * 其他 解锁全部计划及功能
         */
        fun getInstance(type: Int): VipInfoFragment {
            // setData reads mType only to pick the headline and hint texts. Type 2 and any other
            // unlisted value get the default wording.
            val fragment = VipInfoFragment()
            fragment.mType = type
            return fragment
        }
    }

    private var mType: Int = 0//提示类型
    /**
     * Sent as orderTemplateId on payment. setData resets it to the lifetime template (memberType
     * 3), and a plan card tap replaces it.
     */
    private var mSelectTemplateInfo: VipTemplateItem = VipTemplateItem() //选中的
    /**
     * The month, lifetime and year templates are filled by memberType in setData and swapped into
     * the selection by the plan card taps.
     */
    private var mMonthTemplateInfo: VipTemplateItem = VipTemplateItem()//包月的
    private var mLifeTimeTemplateInfo: VipTemplateItem = VipTemplateItem()//终身的
    private var mYearTemplateInfo: VipTemplateItem = VipTemplateItem()//年的
    /**
     * Profile from getAppUserInfo. Its sex, isMember and useDiscount fields decide the header
     * image, the layout and which price is shown.
     */
    var mUserInfoBean: RooFitUserInfoBean = RooFitUserInfoBean()
    /**
     * Cleared and refilled on every successful template response, so repeated responses don't
     * build up duplicate entries.
     */
    var mVipTemplateInfo = ArrayList<VipTemplateItem>();//会员模板

    override fun initView() {
        initListener()
    }

    override fun initData() {
        // The loading indicator stays up through both chained requests. Only the template, Alipay
        // and WeChat observers dismiss it.
        showLoading()
        mViewModel.getAppUserInfo()
    }

    override fun initDataObserver() {
        // The template request is chained here so that setData always runs with the profile
        // already stored. A non-200 response stops the chain.
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // data!! assumes that a 200 response always carries a body; a null body throws.
                mUserInfoBean = it.data!!
                mViewModel.getVipTemplate()
                // The UserSession flag is set before the dialog is scheduled, so the coupon dialog
                // is not offered again even if the delayed check below skips showing it.
                if (!UserSession.getInstance().hasReceivedVipCoupon && mUserInfoBean.useDiscount == 0) {
                    UserSession.getInstance().hasReceivedVipCoupon = true
                    // Captured now so that the delayed check tests the view that scheduled the
                    // dialog, not a view created later.
                    val viewLifecycleOwner = viewLifecycleOwner

                    mViewBinding.root.postDelayed({
                        // After the 1000 ms delay, the dialog is skipped if the view has been
                        // stopped or destroyed, so it never opens over a screen the user has left.
                        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            VipHintCheaperDialog(requireActivity()).show()
                        }
                    }, 1000)
                }
            }
        }
        mViewModel.mVipTemplateInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                mVipTemplateInfo.clear()
                mVipTemplateInfo.addAll(it.data!!)
                // setData rewrites all plan prices and resets the selection to the lifetime plan.
                setData()
            }
        }
        mViewModel.mPayVipInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                // signString is handed unchanged to the Alipay SDK as the order string.
                aliPay(it.data!!.signString)
            }
        }
        mViewModel.mWeChatPayVipInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                // The whole response payload is passed as is to wxPay.
                wechatPay(it.data!!)
            }
        }
    }

    private fun initListener() {
        mViewBinding.backImg.setOnClickListener(this)
        mViewBinding.backNoClImg.setOnClickListener(this)
        mViewBinding.vipAgreementTv.setOnClickListener(this)
        mViewBinding.openVipTv.setOnClickListener(this)
        mViewBinding.llMonthVip.setOnClickListener(this)
        mViewBinding.llLifetimeVip.setOnClickListener(this)
        mViewBinding.llYearVip.setOnClickListener(this)
    }


    /**
     * Each of the three plan branches changes the selection, the pay total, the suffix and the
     * highlighted card together, so the amount sent matches the card last tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img, R.id.back_no_cl_img -> {
                activity?.finish()
            }

            R.id.ll_month_vip -> {//月
                mSelectTemplateInfo = mMonthTemplateInfo
                // The total is whatever text setData put in monthVipPriceTv: the special price
                // when useDiscount is 0, otherwise the original price. For example, if that view
                // shows 19.9, payMoneyTv becomes 19.9 with the " /月" suffix.
                mViewBinding.payMoneyTv.text = mViewBinding.monthVipPriceTv.text.toString()
                mViewBinding.vipTypeTv.text = " /月"
                mViewBinding.llMonthVip.setBackgroundResource(R.drawable.bg_vip_select_c10)
                mViewBinding.llLifetimeVip.setBackgroundResource(R.drawable.bg_white_border_grey_corner_8)
                mViewBinding.llYearVip.setBackgroundResource(R.drawable.bg_white_border_grey_corner_8)
            }

            R.id.ll_lifetime_vip -> {//终身
                mSelectTemplateInfo = mLifeTimeTemplateInfo
                mViewBinding.payMoneyTv.text = mViewBinding.lifetimeVipPriceTv.text.toString()
                mViewBinding.vipTypeTv.text = " /终身"
                mViewBinding.llLifetimeVip.setBackgroundResource(R.drawable.bg_vip_select_c10)
                mViewBinding.llMonthVip.setBackgroundResource(R.drawable.bg_white_border_grey_corner_8)
                mViewBinding.llYearVip.setBackgroundResource(R.drawable.bg_white_border_grey_corner_8)
            }

            R.id.ll_year_vip -> {//年
                mSelectTemplateInfo = mYearTemplateInfo
                mViewBinding.payMoneyTv.text = mViewBinding.yearVipPriceTv.text.toString()
                mViewBinding.vipTypeTv.text = " /年"
                mViewBinding.llYearVip.setBackgroundResource(R.drawable.bg_vip_select_c10)
                mViewBinding.llLifetimeVip.setBackgroundResource(R.drawable.bg_white_border_grey_corner_8)
                mViewBinding.llMonthVip.setBackgroundResource(R.drawable.bg_white_border_grey_corner_8)
            }

            R.id.vip_agreement_tv -> {//会员服务协议
                var context = requireContext()
                var intent = Intent(context, WebViewActivity::class.java)
                // Opens the membership agreement in WebViewActivity, with the extra type set to 3.
                intent.putExtra("type", 3)
                context.startActivity(intent)
            }

            R.id.open_vip_tv -> {//pay
                // The early return skips the payment-type dialog entirely until the agreement
                // checkbox is ticked.
                if (!mViewBinding.agreeCb.isChecked) {
                    ToastUtil.showToast(requireContext(), "请先阅读并同意《搭练APP会员服务协议》")
                    return
                }

                // The listener is attached after show(). Type 1 takes the Alipay path, and every
                // other value takes the WeChat path.
                PayTypeDialog(requireActivity()).apply {
                    show()
                }.setOnItemClick(object : PayTypeDialog.OnItemClick {
                    override fun click(type: Int) {
                        if (type == 1) {
                            showLoading("获取支付信息中...")
                            val requestBody = HashMap<String, Any>()//type 1支付宝 2微信
                            // The amount is the shown price text rather than a number from the
                            // template, so it is sent as a string exactly as formatDouble produced
                            // it.
                            requestBody["amount"] = mViewBinding.payMoneyTv.text.toString()
                            requestBody["orderTemplateId"] = mSelectTemplateInfo.id
                            mViewModel.payVip(requestBody)
                        } else {
                            // Without WeChat installed, no order is requested and only a toast is
                            // shown.
                            var isInstallWx = AppUtils.isWxAppInstalledAndSupported(requireContext())
                            if (isInstallWx) {
                                showLoading("获取支付信息中...")
                                val requestBody = HashMap<String, Any>()  //wx
                                requestBody["amount"] = mViewBinding.payMoneyTv.text.toString()
                                requestBody["orderTemplateId"] = mSelectTemplateInfo!!.id
                                mViewModel.wechatPayVip(requestBody)
                            } else {
                                Toast.makeText(requireContext(), "请先安装微信", Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                })
            }
        }
    }

    //支付宝支付
    private fun aliPay(orderSn: String) {
        // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it runs on a new
        // thread. Its result map is delivered back through RxBus instead of being returned.
        val runnable = Runnable {
            // 构造PayTask对象
            val alipay = PayTask(requireActivity())
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderSn, true)
            val bus = RxBus.get()
            // Tagged VIP_PAY so that payFinish can tell this payment apart from other pay events
            // on the bus.
            bus.post(PayEvent(result, PayEvent.PayEventType.VIP_PAY))
        }
        // 在子线程中调用
        val payThread = Thread(runnable)
        payThread.start()
    }

    @Subscribe
    fun payFinish(event: PayEvent) {
        // Other pay flows post the same event class, so anything not tagged VIP_PAY is ignored
        // here.
        if (event.eventType != PayEvent.PayEventType.VIP_PAY) {
            return
        }
        // A missing key gives null, which TextUtils.equals matches against neither code, so it
        // falls through to the failure toast.
        val resultStatus = event.mResult["resultStatus"] as String?
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtil.showToast(requireContext(), "支付成功")
            // Success only asks the user to confirm; no order check is made in this fragment.
            payResultConfirm()
        } else if (TextUtils.equals(resultStatus, "8000")) {
            // 判断resultStatus 为“8000”则代表支付结果确认中
            ToastUtil.showToast(requireContext(), "支付结果确认中")
        } else { // 其他值判断为支付失败
            ToastUtil.showToast(requireContext(), "支付失败")
        }
    }


    fun wechatPay(info: Any) {
        // The outcome is handled in getWXPayResult when a WXPayEvent is posted.
        wxPay(info, requireContext())
    }

    @Subscribe
    fun getWXPayResult(event: WXPayEvent) {
        // Codes 1 (success), 2 (failure) and 3 (cancel) each show a toast. Any other value is
        // ignored without feedback.
        when (event.message) {
            1 -> {
                ToastUtil.showToast(requireContext(), "支付成功")
                // Ends in the same confirmation dialog as an Alipay success, so both providers
                // finish the same way.
                payResultConfirm()
            }

            2 -> {
                ToastUtil.showToast(requireContext(), "支付失败")
            }

            3 -> {//微信取消了支付
                ToastUtil.showToast(requireContext(), "取消支付")
            }
        }
    }

    private fun payResultConfirm() {
        val dialog =
            HintConfirmDialog(requireActivity(), "支付确认", "是否已经完成支付", "未支付", "已完成支付")
        dialog.show()
        // Only the confirm button is wired here. It dismisses the dialog, posts PaySuccessEvent
        // and then finishes the host activity, in that order.
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                RxBus.get().post(PaySuccessEvent())
                requireActivity().finish()
            }
        })
    }

    private fun setData() {
        // sex 1 gets the male header image. Any other value, including 0, gets the other image.
        when (mUserInfoBean.sex) {
            1 -> {
                mViewBinding.topImg.setImageResource(R.mipmap.bg_open_vip_top_man)
            }

            else -> {
                mViewBinding.topImg.setImageResource(R.mipmap.bg_woman_change)
            }
        }

        //1 个人饮食与健身计划已生成
        when (mType) {
            1 -> {
                mViewBinding.hintTitle.text = "个人饮食与健身计划\n已生成"
                mViewBinding.hintInfoTv.text =
                    "解锁此计划${CommonMethodUtils.getPLanSatisfactionRandom()}%的用户都达到了满意的目标"
            }

            3 -> {  //  搭子匹配额度达到上线
                mViewBinding.hintTitle.text = "开通会员\n提升搭子匹配额度"
                mViewBinding.hintInfoTv.text = "搭子匹配额度已达到上线，开通会员提升额度吧~"

            }

            4 -> {// 小队匹配额度达到上线
                mViewBinding.hintTitle.text = "开通会员\n提升小队匹配额度"
                mViewBinding.hintInfoTv.text = "小队匹配额度已达到上线，开通会员提升额度吧~"
            }

            5 -> {//开通会员尊享全部食物内容
                mViewBinding.hintTitle.text = "开通会员\n尊享全部食物内容"
                mViewBinding.hintInfoTv.text = "会员专属饮食计划、专属增肌增重食物库、专属减肥减脂食物库等你哦~"
            }

            else -> {
                mViewBinding.hintTitle.text = "获取会员即可解锁\n全部计划及功能"
                mViewBinding.hintInfoTv.text = "开通搭练APP会员，尊享计划、饮食、社交等更多权益，助您成功达到目标"
            }
        }
        // isMember 0 shows the promo header and hides the member card. Any non-zero value shows
        // the member card, and the pay section stays visible for renewal except for type 3.
        if (mUserInfoBean.isMember == 0) {//非会员
            mViewBinding.clUserVip.visibility = View.GONE
            mViewBinding.topImg.visibility = View.VISIBLE
            mViewBinding.hintTitle.visibility = View.VISIBLE
            mViewBinding.hintInfoTv.visibility = View.VISIBLE
            mViewBinding.llPayVip.visibility = View.VISIBLE
        } else {
            mViewBinding.clUserVip.visibility = View.VISIBLE
            mViewBinding.topImg.visibility = View.GONE
            mViewBinding.hintTitle.visibility = View.GONE
            mViewBinding.hintInfoTv.visibility = View.GONE
            mViewBinding.userNameTv.text = mUserInfoBean.nickName
            mViewBinding.llPayVip.visibility = View.VISIBLE
            //会员类型 1 月 2 年 3 永久
            when (mUserInfoBean.isMember) {
                1 -> {
                    mViewBinding.vipStateTv.text = "月度会员"
                    mViewBinding.openVipTv.text = "续费会员"
                    // The expiry line is written only when a time string exists. Otherwise desTv
                    // keeps its earlier text.
                    if (!mUserInfoBean.memberExpirationTime.isNullOrBlank()) {
                        mViewBinding.desTv.text =
                            "将于" + DateUtils.getDateYMDFromYMDHMS(mUserInfoBean.memberExpirationTime!!) + "到期"
                    }
                }

                2 -> {
                    mViewBinding.vipStateTv.text = "年度会员"
                    mViewBinding.openVipTv.text = "续费会员"
                    if (!mUserInfoBean.memberExpirationTime.isNullOrBlank()) {
                        mViewBinding.desTv.text =
                            "将于" + DateUtils.getDateYMDFromYMDHMS(mUserInfoBean.memberExpirationTime!!) + "到期"
                    }
                }

                3 -> {
                    mViewBinding.vipStateTv.text = "永久会员"
                    mViewBinding.desTv.text = "永久会员，随时可用"
                    // A permanent member has nothing left to buy, so both pay sections are hidden.
                    mViewBinding.llPayVip.visibility = View.GONE
                    mViewBinding.clPay.visibility = View.GONE
                }
            }
            // With no avatar URL nothing is loaded, and civAvatar keeps its layout image.
            if (!mUserInfoBean.avatar.isNullOrBlank()) {
                GlideUtils.showImageView(
                    requireContext(),
                    R.mipmap.ic_photo_default,//placeholderRoot
                    mUserInfoBean.avatar!!, mViewBinding.civAvatar
                )
            }
        }

        // Prices are applied only when at least three templates arrive. With fewer, the plan
        // fields and the selection keep their earlier values, which are blank templates on first
        // load. Matching is by memberType, not by list position, and if a memberType appears twice
        // the later entry wins.
        if (mVipTemplateInfo.isNotEmpty() && mVipTemplateInfo.size >= 3) {
            mVipTemplateInfo.forEach { info ->
                when (info.memberType) {
                    1 -> {//月
                        mMonthTemplateInfo = info
                        // useDiscount 0 shows the special price, with the original price struck
                        // through beside it. Any other value shows the original price in both
                        // places.
                        if (mUserInfoBean.useDiscount == 0) {//是否使用折扣价
                            mViewBinding.monthVipPriceTv.text = CommonUtil.formatDouble(info.specialPrice)
                        } else {
                            mViewBinding.monthVipPriceTv.text = CommonUtil.formatDouble(info.originalPrice)
                        }
                        mViewBinding.monthVipOriPriceTv.text =
                            "￥" + CommonUtil.formatDouble(info.originalPrice)
                        mViewBinding.monthVipHintTv.text = info.description
                    }

                    2 -> {//年
                        mYearTemplateInfo = info
                        if (mUserInfoBean.useDiscount == 0) {//是否使用折扣价
                            mViewBinding.yearVipPriceTv.text = CommonUtil.formatDouble(info.specialPrice)
                        } else {
                            mViewBinding.yearVipPriceTv.text = CommonUtil.formatDouble(info.originalPrice)
                        }
                        mViewBinding.yearVipOriPriceTv.text =
                            "￥" + CommonUtil.formatDouble(info.originalPrice)
                        mViewBinding.yearVipHintTv.text = info.description
                    }

                    3 -> {//终身
                        mLifeTimeTemplateInfo = info
                        // The lifetime plan becomes the selection on every template load, and its
                        // price fills the pay total, replacing any plan the user had picked.
                        mSelectTemplateInfo = info
                        if (mUserInfoBean.useDiscount == 0) {//是否使用折扣价
                            mViewBinding.lifetimeVipPriceTv.text = CommonUtil.formatDouble(info.specialPrice)
                        } else {
                            mViewBinding.lifetimeVipPriceTv.text = CommonUtil.formatDouble(info.originalPrice)
                        }
                        mViewBinding.payMoneyTv.text = mViewBinding.lifetimeVipPriceTv.text.toString()
                        mViewBinding.vipTypeTv.text = " /终身"
                        mViewBinding.lifetimeVipOriPriceTv.text =
                            "￥" + CommonUtil.formatDouble(info.originalPrice)
                    }
                }
            }
        }
        // The same useDiscount flag toggles the discount hint views. fisrtHintTv goes INVISIBLE
        // rather than GONE, so its space in the layout is kept.
        if (mUserInfoBean.useDiscount==0){
            mViewBinding.hintTv.visibility=View.VISIBLE
            mViewBinding.monthVipLijiTv.visibility=View.VISIBLE
            mViewBinding.zhongshenLijiTv.visibility=View.VISIBLE
            mViewBinding.yearLijiTv.visibility=View.VISIBLE
            mViewBinding.fisrtHintTv.visibility=View.VISIBLE
            // Assigning paintFlags leaves strike-through as the only paint flag on these views.
            mViewBinding.monthVipOriPriceTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            mViewBinding.lifetimeVipOriPriceTv.paintFlags= Paint.STRIKE_THRU_TEXT_FLAG
            mViewBinding.yearVipOriPriceTv.paintFlags= Paint.STRIKE_THRU_TEXT_FLAG
        }else{
            mViewBinding.hintTv.visibility=View.GONE
            mViewBinding.monthVipLijiTv.visibility=View.GONE
            mViewBinding.zhongshenLijiTv.visibility=View.GONE
            mViewBinding.yearLijiTv.visibility=View.GONE
            mViewBinding.fisrtHintTv.visibility=View.INVISIBLE
        }
    }

    /**
     * Failed requests get no handling in this fragment, and the screen is left as it was.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

}
