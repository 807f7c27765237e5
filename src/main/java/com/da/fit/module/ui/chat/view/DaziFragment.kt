package com.da.fit.module.ui.chat.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.GetUnReadMsgEvent
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentDaziBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.HomePageAdapter
import com.da.fit.module.dialog.HintPermissonDialog
import com.da.fit.module.dialog.MatchDaziSuccessDialog
import com.da.fit.module.dialog.MatchTeamSuccessDialog
import com.da.fit.module.ui.explore.bean.MatchDaZiBean
import com.da.fit.module.ui.explore.bean.MatchGroupBean
import com.da.fit.module.ui.explore.view.dazi.InviteDaziActivity
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.da.fit.R

class DaziFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentDaziBinding>(),
    View.OnClickListener {

    companion object {
        private const val SCAN_REQUEST_CODE = 1
        fun getInstance(): DaziFragment {
            return DaziFragment()
        }
    }

    private var mStragerMsgNum = 0
    private val mFragments = ArrayList<Fragment>()
    private val mTitles: ArrayList<String> = DefaultData.getDaziTabData()
    private var mIndex = 0
    private val mMsgFragment: MessageFragment = MessageFragment.getInstance()
    private var functionPopup: PopupWindow? = null
    private var textToSpeech: TextToSpeech? = null

    override fun initView() {
        initTabAndVp()
        initListener()
    }

    override fun initData() {
        mViewModel.getUnreadMsgCount()
    }

    override fun initDataObserver() {
        mViewModel.mGetUnReadMsgCountInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                val bean = it.data
                if (bean.officialUnreadCount + bean.matchUnreadCount + mStragerMsgNum == 0) {
                    mViewBinding.slidingTabs.hideMsg(1)
                } else {
                    mViewBinding.slidingTabs.showMsg(
                        1,
                        bean.officialUnreadCount + bean.matchUnreadCount + mStragerMsgNum
                    )
                }
            }
        }
        mViewModel.mInvitationCodeMatchInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                val bean = it.data
                val dialog = MatchDaziSuccessDialog(requireActivity(), bean, 1)
                dialog.setOnItemClick(object : MatchDaziSuccessDialog.OnItemClick {
                    override fun click(matchDaZiBean: MatchDaZiBean) {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
        mViewModel.mJoinMatchGroupInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                val bean = it.data
                val dialog =
                    MatchTeamSuccessDialog(requireActivity(), bean)
                dialog.setOnItemClick(object : MatchTeamSuccessDialog.OnItemClick {
                    override fun click(matchGroupBean: MatchGroupBean) {
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.find_dazi_tv).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.find_dazi_tv) {
            showFunctionPopup(view)
        }
    }

    private fun showFunctionPopup(anchor: View) {
        functionPopup?.dismiss()

        val contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.popup_dazi_functions, null, false)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            elevation = resources.displayMetrics.density * 6
        }

        contentView.findViewById<View>(R.id.invite_friend_item).setOnClickListener {
            popupWindow.dismiss()

            requireContext().startActivity(
                Intent(
                    requireContext(),
                    InviteDaziActivity::class.java
                )
            )
        }
        contentView.findViewById<View>(R.id.match_dazi_item)
            .setOnClickListener {
                popupWindow.dismiss()
                RxBus.get().post(SwitchFragmentEvent(1, 1, 0))
            }
        contentView.findViewById<View>(R.id.match_team_item)
            .setOnClickListener {
                popupWindow.dismiss()
                RxBus.get().post(SwitchFragmentEvent(1, 1, 1))
            }
        contentView.findViewById<View>(R.id.scan_item)
            .setOnClickListener {
                popupWindow.dismiss()
                requestScan()
            }
        functionPopup = popupWindow

        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        functionPopup?.showAsDropDown(
            anchor,
            anchor.width - contentView.measuredWidth,
            0
        )
        functionPopup?.applyBackgroundDim()
    }

    private fun PopupWindow.applyBackgroundDim() {
        val rootView = contentView.rootView
        val params = rootView.layoutParams as? WindowManager.LayoutParams ?: return

        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.3f
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.updateViewLayout(rootView, params)
    }

    private fun requestScan() {
        val permissionDialog = HintPermissonDialog(
            requireActivity(),
            "申请相机及读取存储权限说明\n通过拍照扫描或者读取相册照片，用于识别用户二维码查看训练记录"
        )
        permissionDialog.setConfirmClickListener(object :
            HintPermissonDialog.OnConfirmClickListener {
            override fun onConfirm() {
                RxPermissions(requireActivity()).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe { granted ->
                    if (granted) {
                        startActivityForResult(
                            Intent(requireContext(), CaptureActivity::class.java),
                            SCAN_REQUEST_CODE
                        )
                    } else {
                        ToastUtil.showToast(requireContext(), "请手动去设置打开相机权限")
                    }
                }
            }
        })
        permissionDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SCAN_REQUEST_CODE && data != null) {
            val codedContent = data.getStringExtra("codedContent")
            if (codedContent.isNullOrBlank()) {
                showInvalidInvitationCodeToast()
                return
            }

            val isValidPrefix = codedContent.startsWith("http://app.example/#/") ||
                    codedContent.startsWith("https://app.example/#/")
            if (!isValidPrefix) {
                showInvalidInvitationCodeToast()
                return
            }

            // Invitation parameters are carried in the URL fragment after the first '/'
            val fragment = Uri.parse(codedContent).fragment.orEmpty()
            val queryPart = fragment.substringAfter("/", fragment)
            val params = queryPart
                .split("&")
                .mapNotNull { item ->
                    val pair = item.split("=", limit = 2)
                    if (pair.size == 2) pair[0] to pair[1] else null
                }
                .toMap()

            val type = params["?type"]
            val invitationCode = params["code"]
            val validTypes = setOf("1", "2")
            if (invitationCode.isNullOrBlank() || type !in validTypes) {
                showInvalidInvitationCodeToast()
                return
            }

            if (type == "1") {
                showLoading()
                val map = HashMap<String, Any>()
                map["invitationCode"] = invitationCode
                mViewModel.joinMatchGroup(
                    map
                )
            } else if (type == "2") {
                showLoading()
                mViewModel.fillInInvitationCodeMatchDaZi(
                    invitationCode
                )
            } else {
                ToastUtil.showToast(requireContext(), "参数有误，请扫描正确的邀请码")
            }
        }
    }

    private fun showInvalidInvitationCodeToast() {
        ToastUtil.showToast(requireContext(), "参数有误，请扫描正确的邀请码")
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    @Subscribe
    fun getUnReadMsg(event: GetUnReadMsgEvent) {
        mStragerMsgNum = event.num
        initData()
    }

    private fun initTabAndVp() {
        mFragments.clear()
        mFragments.add(MyDaziFragment())
        mFragments.add(mMsgFragment)
        mViewBinding.viewpager?.let {
            val homePageAdapter = HomePageAdapter(childFragmentManager)
            homePageAdapter.setData(mFragments, mTitles)
            it.adapter = homePageAdapter
        }
        mViewBinding.viewpager?.currentItem = mIndex
        mViewBinding.viewpager?.offscreenPageLimit = mFragments.size
        mViewBinding.slidingTabs?.setViewPager(mViewBinding.viewpager)
        mViewBinding.slidingTabs?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                CommonMethodUtils.updateTabBigAndBlodView(
                    requireContext(),
                    position,
                    mViewBinding.slidingTabs!!,
                    19f,
                    16f
                )
                setTopBg(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        mViewBinding.viewpager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                CommonMethodUtils.updateTabBigAndBlodView(
                    requireContext(),
                    position,
                    mViewBinding.slidingTabs!!,
                    19f,
                    16f
                )
                setTopBg(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        CommonMethodUtils.updateTabBigAndBlodView(
            requireContext(),
            0,
            mViewBinding.slidingTabs!!,
            19f,
            14f
        )
    }

    private fun setTopBg(pos: Int) {
        if (pos == 1) {
            requireView().findViewById<View>(R.id.top_view)
                .setBackgroundResource(R.color.white)
            requireView().findViewById<LinearLayout>(R.id.rl_top)
                .setBackgroundResource(R.color.white)
        } else {
            requireView().findViewById<View>(R.id.top_view)
                .setBackgroundResource(R.color.common_color_bg)
            requireView().findViewById<LinearLayout>(R.id.rl_top)
                .setBackgroundResource(R.color.common_color_bg)
        }
    }

    override fun onDestroyView() {
        functionPopup?.dismiss()
        functionPopup = null
        super.onDestroyView()
    }

}
