/*
 * Runs a partner-matching screen. On the first resume it asks ExploreViewModel for the scrolling
 * avatar list, the usage limits, the type list and the current match status, and each LiveData
 * result is handled in initDataObserver. Tapping the online button opens DaziConditionDialog,
 * whose confirm calls matchDazi. Its result either shows MatchDaziSuccessDialog or a
 * LookingDaziDialog that can call cancelMatch. While a match is pending, a chat command-message
 * listener asks for the status again, and a PaySuccessEvent forces a full reload.
 */
package com.da.fit.module.ui.explore.view.dazi

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle

import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.PaySuccessEvent
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.autoslidelist.DanMuView
import com.da.fit.databinding.FragmentLookDaziBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.CommonAvatarBean
import com.da.fit.module.dialog.DaziConditionDialog
import com.da.fit.module.dialog.LookingDaziDialog
import com.da.fit.module.dialog.MatchDaziSuccessDialog
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.explore.bean.MatchDaZiBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

/**
 * Serves as its own click listener for the four views wired in initListener.
 */
class LookDaziFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentLookDaziBinding>(),
    View.OnClickListener {
    /**
     * Set only after the four requests are actually issued, so a resume before the view is started
     * will try again.
     */
    private var mHasLoadData = false
    lateinit var mSlideDaZiView: DanMuView

    /**
     * Remaining attempts, clamped at zero. Zero blocks matching in onClick and sends the user to
     * VipInfoActivity instead.
     */
    private var mDaZiLimitCount = 0
    /**
     * Wall-clock millis when matchDazi is sent. The mMatchDaZiInfo observer uses it to decide
     * whether to delay the success dialog.
     */
    private var mBeginMatchTime: Long = 0

    /**
     * Filled in by the mOnlineDaZiTypeInfo observer and handed to DaziConditionDialog. It stays
     * empty until that response arrives.
     */
    private var mOnlineDaZiTypeList: ArrayList<CommonTypeBean.CommonTypeBeanItem> = arrayListOf()
    /**
     * Latest match record. The cancel callbacks read its matchPersonId at click time, so it must
     * be assigned before the waiting dialog is shown.
     */
    private var mMatchingInfo: MatchDaZiBean = MatchDaZiBean()

    /**
     * The waiting dialog, if any. It is dismissed on a success result, a successful cancel, a
     * failed match request or a matching command message.
     */
    private var mLookinDaziDialog: LookingDaziDialog? = null

    /**
     * Bound to the main looper. Its pending callbacks are cleared in onDestroyView, so a delayed
     * dialog cannot run after the view is gone.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun initView() {

        BarConfig.newInstance().fitWindow(true)
        mSlideDaZiView = mViewBinding.danMuView
        initListener()
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but mHasLoadData makes it a no-op after the first successful load.
        lazyLoadData()
    }

    /**
     * Passing force as true skips the flag; paySuccessEvent does this so limits reflect a
     * purchase.
     */
    private fun lazyLoadData(force: Boolean = false) {
        if (mHasLoadData && !force) return
        // Observers are bound to viewLifecycleOwner, so the requests are issued only once that
        // lifecycle is at least STARTED.
        if (isAdded && view != null && this.viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            // The four results arrive asynchronously through the observers in initDataObserver, in
            // no guaranteed order.
            mViewModel.getDaZiOnlineSlideList()
            mViewModel.getDaZiAndGroupLimit()
            mViewModel.getOnlineDaZiTypeList()
            mViewModel.getDaZiMatchingStatus()
            mHasLoadData = true
        }
    }

    override fun initDataObserver() {
        mViewModel.mDaZiOnlineSlideInfo.observe(viewLifecycleOwner) {
            // Only code 200 is handled; other codes leave the list unstarted.
            if (it.code == 200) {
                initSlideDanMuView(it.data)
            }
        }

        mViewModel.mDaZiAndGroupLimitInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // Example: a limit of 5 with 2 used gives 3 and shows 3/5, while 7 used falls to
                // the else branch and shows 0/5.
                if (it.data.personCount <= it.data.personCountLimit) {
                    mDaZiLimitCount =
                        it.data.personCountLimit - it.data.personCount
                    mViewBinding.daziNumTv.text =
                        "搭子可用次数$mDaZiLimitCount/${it.data.personCountLimit}"
                } else {
                    mDaZiLimitCount = 0
                    mViewBinding.daziNumTv.text =
                        "搭子可用次数0/${it.data.personCountLimit}"
                }
            }
        }

        // A failure finishes the host activity, since matching cannot offer choices without this
        // list.
        mViewModel.mOnlineDaZiTypeInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                mOnlineDaZiTypeList.clear()
                mOnlineDaZiTypeList.addAll(it.data)
            } else {
                activity?.finish()
                ToastUtil.showToast(
                    requireContext(),
                    "数据加载错误，请重试"
                )
            }
        }

        mViewModel.mMatchDaZiInfo.observe(viewLifecycleOwner) {
            // Clears the loading shown in onClick before branching on the result.
            dismissLoading(null)
            if (it.code == 200) {
                mMatchingInfo = it.data

                // Status "2" is treated as matched; any other status is treated as still waiting.
                if (mMatchingInfo.matchStatus == "2") {
                    // Whole seconds by integer division. For example, 1800 ms gives 1, so the
                    // dialog is delayed by 1500 ms, while 3200 ms gives 3 and it shows at once.
                    val mMatchingInfoTime =
                        (System.currentTimeMillis() - mBeginMatchTime) / 1000
                    if (mMatchingInfoTime <= 2) {
                        // Posted through mHandler so that onDestroyView can drop it if the view
                        // goes away first.
                        mHandler.postDelayed({
                            mLookinDaziDialog?.dismiss()
                            MatchDaziSuccessDialog(
                                requireActivity(),
                                mMatchingInfo,
                                0
                            ).apply {
                                show()
                                // The click only posts a SwitchFragmentEvent over RxBus; the
                                // receiver handles the switch.
                                setOnItemClick(object : MatchDaziSuccessDialog.OnItemClick {
                                    override fun click(matchDaZiBean: MatchDaZiBean) {
                                        RxBus.get()
                                            .post(
                                                SwitchFragmentEvent(
                                                    5,
                                                    0,
                                                    0,
                                                )
                                            )
                                    }
                                })
                            }
                        }, 1500)
                    } else {
                        mLookinDaziDialog?.dismiss()
                        MatchDaziSuccessDialog(
                            requireActivity(),
                            mMatchingInfo,
                            0
                        ).apply {
                            show()
                            setOnItemClick(object : MatchDaziSuccessDialog.OnItemClick {
                                override fun click(matchDaZiBean: MatchDaZiBean) {
                                    RxBus.get().post(
                                        SwitchFragmentEvent(
                                            5,
                                            0,
                                            0,
                                        )
                                    )
                                }
                            })
                        }
                    }

                } else {
                    // Registers the command listener so a later server message can refresh the
                    // status.
                    listenerMessage()

                    ToastUtil.showToast(
                        requireContext(),
                        "搭子正在匹配"
                    )
                    mLookinDaziDialog = LookingDaziDialog(
                        requireActivity(),
                        mMatchingInfo.createTime
                    )
                    mLookinDaziDialog?.show()
                    mLookinDaziDialog?.setOnClickConfirm(object :
                        LookingDaziDialog.OnClickConfirm {
                        override fun onClick() {
                            showLoading("取消匹配中...")
                            val params = HashMap<String, Any>()
                            // Reads mMatchingInfo when clicked, not when the dialog was built.
                            params["matchPersonId"] = mMatchingInfo.matchPersonId
                            mViewModel.cancelMatch(params)
                        }
                    })
                }
                // Refreshes the limits after every successful match request, so the count text
                // includes the attempt just used.
                mViewModel.getDaZiAndGroupLimit()
            } else {
                // A failed request closes any waiting dialog left from earlier.
                mLookinDaziDialog?.dismiss()
            }
        }

        mViewModel.mCancelMatchingInfo.observe(viewLifecycleOwner) {
            dismissLoading(null)
            // Only success dismisses the waiting dialog; on failure it stays open for another try.
            if (it.code == 200) {
                mLookinDaziDialog?.dismiss()
                ToastUtil.showToast(context, "取消匹配成功")

            }
        }

        // Fed by the initial load and again by the command listener.
        mViewModel.mGetDaZiMatchingInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // Statuses other than "0", "1" and "2" fall through silently.
                when (it.data.matchStatus) {
                    "0" -> {
                        //未匹配
                    }
                    "1" -> {
                        // Restores the waiting state for a match that was already pending,
                        // including the listener and the cancel button.
                        listenerMessage()
                        mMatchingInfo = it.data
                        mLookinDaziDialog = LookingDaziDialog(
                            requireActivity(),
                            mMatchingInfo.createTime
                        )
                        mLookinDaziDialog?.show()
                        mLookinDaziDialog?.setOnClickConfirm(object :
                            LookingDaziDialog.OnClickConfirm {
                            override fun onClick() {
                                showLoading("取消匹配中...")
                                val params = HashMap<String, Any>()
                                params["matchPersonId"] = mMatchingInfo.matchPersonId
                                mViewModel.cancelMatch(params)
                            }
                        })
                        ToastUtil.showToast(
                            context,
                            "搭子正在匹配中，请耐心等待"
                        )
                    }

                    "2" -> {//已匹配
                        // Shown without the timing delay used after a fresh match request.
                        mMatchingInfo = it.data

                        MatchDaziSuccessDialog(
                            requireActivity(),
                            mMatchingInfo,
                            0
                        ).apply {
                            show()
                            setOnItemClick(object : MatchDaziSuccessDialog.OnItemClick {
                                override fun click(matchDaZiBean: MatchDaZiBean) {
                                    RxBus.get().post(
                                        SwitchFragmentEvent(
                                            5,
                                            0,
                                            0,
                                        )
                                    )
                                }
                            })
                        }
                        ToastUtil.showToast(context, "已匹配成功")
                    }
                }
            }
        }
    }

    /**
     * All four views route into onClick below.
     */
    private fun initListener() {
        mViewBinding.backImg.setOnClickListener(this)
        mViewBinding.filterTv.setOnClickListener(this)
        mViewBinding.onlineTv.setOnClickListener(this)
        mViewBinding.inviteFriendTv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_img -> {
                activity?.finish()
            }
            // The filter view is wired but takes no action.
            R.id.filter_tv -> {
            }
            R.id.online_tv -> {
                // Until the limit response arrives, this count is still 0, so the user is sent to
                // VipInfoActivity.
                if (mDaZiLimitCount != 0) {
                    DaziConditionDialog(
                        requireActivity(),
                        mOnlineDaZiTypeList,
                    ).apply {
                        show()
                        setOnClickConfirm(object : DaziConditionDialog.OnClickConfirm {
                            override fun onClick(sex: String, goal: String) {
                                showLoading("匹配中...")
                                // Timestamp taken just before the request, for the elapsed-time
                                // check in the mMatchDaZiInfo observer.
                                mBeginMatchTime = System.currentTimeMillis()
                                val params = HashMap<String, Any>()
                                params["sex"] = sex
                                params["sportGoal"] = goal
                                // matchType is fixed at 1 for this screen; only sex and goal come
                                // from the dialog.
                                params["matchType"] = 1
                                mViewModel.matchDazi(params)
                            }
                        })
                    }
                } else {
                    ToastUtil.showToast(
                        requireContext(),
                        "你的搭子匹配数量不足，开通或升级会员获取更多额度吧"
                    )

                    // The "type" extra of 3 is read by VipInfoActivity.
                    requireContext().startActivity(
                        Intent(
                            requireContext(),
                            VipInfoActivity::class.java
                        ).putExtra("type", 3)
                    )
                }
            }
            R.id.invite_friend_tv -> {
                requireContext().startActivity(Intent(requireContext(), InviteDaziActivity::class.java))
            }
        }
    }

    /**
     * RxBus subscriber that forces a reload of all four requests after payment.
     */
    @Subscribe
    fun paySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        lazyLoadData(true)
    }

    /**
     * Request failures get no extra handling here; the observers see only the results.
     */
    override fun requestFail(msgType: StateType, msg: String) {}

    /**
     * Blank labels or image URLs are skipped, leaving the bean's default for that field.
     */
    private fun initSlideDanMuView(onlineSlideList: ArrayList<CommonTypeBean.CommonTypeBeanItem>) {
        val commonAvatarList = ArrayList<CommonAvatarBean>()

        onlineSlideList.forEach {
            commonAvatarList.add(
                CommonAvatarBean().apply {
                    if (!it.dictLabel.isNullOrBlank()) name = it.dictLabel!!
                    if (!it.dictImg.isNullOrBlank()) avatarUrl = it.dictImg!!
                }
            )
        }

        // Sets two rows and starts playback before the models are supplied.
        mViewBinding.danMuView.setRow(2)
        mViewBinding.danMuView.startPlay()
        mViewBinding.danMuView.setModels(commonAvatarList)
    }

    /**
     * 监听消息
     */
    private fun listenerMessage() {
        // Adds the same msgListener object each time; it is removed only in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(msgListener)
    }

    /**
     * 消息监听
     */
    val msgListener: EMMessageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            Log.d("TAG收到消息", messages.toString())
        }

        override fun onCmdMessageReceived(messages: List<EMMessage>) {
            Log.d("收到透传消息", messages.toString())
            for (message in messages) {
                // Takes the text between cmd:" and the next quote in the body's string form. For
                // example, cmd:"abc" yields abc, and with no match the fallback text never
                // contains the keyword.
                val admin = Regex("cmd:\"(.*?)\"").find(message.body.toString())
                    ?.groupValues?.get(1) ?: "未找到cmd内容"
                // A keyword match closes the waiting dialog and asks for the status again. A "2"
                // reply then shows the success dialog through the mGetDaZiMatchingInfo observer.
                if (admin.contains("新的搭子")) {
                    if (mLookinDaziDialog != null && mLookinDaziDialog!!.isShowing) {
                        mLookinDaziDialog!!.dismiss()
                    }
                    Log.d(
                        "请求获取匹配状态",
                        messages.toString()
                    )
                    // Each matching message in a batch sends its own status request.
                    mViewModel.getDaZiMatchingStatus()
                }
            }
        }

        override fun onMessageRead(messages: List<EMMessage>) {
            Log.d("收到已读回执", messages.toString())
        }

        override fun onMessageDelivered(message: List<EMMessage>) {
            Log.d("收到已送达回执", message.toString())
        }

        override fun onMessageChanged(message: EMMessage, change: Any) {}

        override fun onMessageRecalled(messages: List<EMMessage>) {}
    }

    /**
     * Stops the animation and drops any pending delayed dialog before the binding is torn down.
     */
    override fun onDestroyView() {
        mViewBinding.danMuView.stopPlay()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener outlives the view and is removed only when the fragment itself is
        // destroyed.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener)
    }

    companion object {
        /**
         * Plain factory with no arguments or extras.
         */
        fun getInstance(): LookDaziFragment {
            return LookDaziFragment()
        }
    }
}
