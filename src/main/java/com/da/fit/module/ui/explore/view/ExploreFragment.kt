/*
 * Hosts the recommended and cloud buddy pages in a ViewPager2 linked to the tab strip, and turns a
 * scanned QR code into a join request. A scan goes from a permission explanation dialog through
 * RxPermissions to CaptureActivity. onActivityResult then parses the result and calls
 * joinMatchGroup for a team or fillInInvitationCodeMatchDaZi for a buddy. The observers close the
 * loading view and, on 200, show the matching success dialog. A SwitchFragmentEvent can also
 * change the page from elsewhere.
 */
package com.da.fit.module.ui.explore.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.event.SwitchFragmentEvent
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentExploreBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.VP2Adapter
import com.da.fit.module.dialog.HintPermissonDialog
import com.da.fit.module.dialog.MatchDaziSuccessDialog
import com.da.fit.module.dialog.MatchTeamSuccessDialog
import com.da.fit.module.ui.explore.view.dazi.LookDaziFragment
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.hwangjr.rxbus.annotation.Subscribe
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity

/**
 * 探索页（首页第一个 tab）：推荐、云搭子；右上角扫码加入小队或搭子。
 */
class ExploreFragment : BaseLifeCycleFragment<ExploreViewModel, FragmentExploreBinding>() {

    companion object {
        private const val SCAN_REQUEST_CODE = 1

        /**
         * Each access builds a new fragment; nothing is cached.
         */
        val instance: ExploreFragment
            get() = ExploreFragment()
    }

    private val mFragments = ArrayList<Fragment>()

    // 同城页不在本工程中，只取前两个标题
    private val mTitles = ArrayList(DefaultData.getExploreTabData().take(2))

    override fun initView() {
        // Cleared first, so recreating the view does not append a second pair of pages.
        mFragments.clear()
        mFragments.add(ExploreRecommendNewFragment())
        mFragments.add(LookDaziFragment())
        val adapter = VP2Adapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        adapter.setData(mFragments, mTitles)
        mViewBinding.viewpager.adapter = adapter
        // Both pages are kept alive while switching, so each keeps its state.
        mViewBinding.viewpager.offscreenPageLimit = mFragments.size
        // Tab labels come from the adapter's titles, which line up with mFragments by index.
        TabLayoutMediator(mViewBinding.slidingTabs, mViewBinding.viewpager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
        mViewBinding.mapImg.visibility = View.GONE
        mViewBinding.scanImg.setOnClickListener { requestScan() }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        mViewModel.mInvitationCodeMatchInfo.observe(viewLifecycleOwner) {
            // Loading ends on any reply; the success dialog appears only on 200.
            dismissLoading()
            if (it.code == 200) {
                MatchDaziSuccessDialog(requireActivity(), it.data, 1).show()
            }
        }
        mViewModel.mJoinMatchGroupInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.code == 200) {
                MatchTeamSuccessDialog(requireActivity(), it.data).show()
            }
        }
    }

    /**
     * 切到探索页的第 flag 个页面（0 推荐，1 云搭子）
     */
    @Subscribe
    fun switchFragment(event: SwitchFragmentEvent) {
        // Only events with position 1 act, and a flag outside the page indices is ignored.
        if (event.position == 1 && event.flag in mFragments.indices) {
            mViewBinding.viewpager.currentItem = event.flag
        }
    }

    private fun requestScan() {
        val permissionDialog = HintPermissonDialog(
            requireActivity(),
            "申请相机及读取存储权限说明\n通过拍照扫描或者读取相册照片，用于识别用户二维码查看训练记录"
        )
        permissionDialog.setConfirmClickListener(object : HintPermissonDialog.OnConfirmClickListener {
            override fun onConfirm() {
                addSubscribe(
                    RxPermissions(requireActivity()).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ).subscribe { granted ->
                        if (granted) {
                            // The scanner opens only when both permissions are granted, and its
                            // result returns to onActivityResult under SCAN_REQUEST_CODE.
                            startActivityForResult(Intent(requireContext(), CaptureActivity::class.java), SCAN_REQUEST_CODE)
                        } else {
                            ToastUtil.showToast(requireContext(), "请手动去设置打开相机权限")
                        }
                    }
                )
            }
        })
        permissionDialog.show()
    }

    /**
     * 二维码内容与搭子页相同：http(s)://app.example/#/?type=1|2&code=…（1 小队，2 搭子）
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this fragment's scan request that carries data is handled.
        if (requestCode != SCAN_REQUEST_CODE || data == null) return
        val content = data.getStringExtra("codedContent").orEmpty()
        // Only content that starts with the expected http or https prefix is parsed. Anything else
        // gives no parameters and ends in the error toast.
        val params = if (content.startsWith("http://app.example/#/") || content.startsWith("https://app.example/#/")) {
            // The query sits in the URI fragment after "#". For example, the fragment
            // "/?type=1&code=AB" gives type 1 and code AB. A pair without "=" is dropped, limit 2
            // keeps any later "=" inside the value, and a repeated key keeps its last value.
            Uri.parse(content).fragment.orEmpty().substringAfter("?").split("&")
                .mapNotNull { item -> item.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] } }
                .toMap()
        } else {
            emptyMap()
        }
        val code = params["code"]
        // A missing or blank code is rejected before the type is checked. A code with an unknown
        // type falls to else and shows the same toast.
        when {
            code.isNullOrBlank() -> ToastUtil.showToast(requireContext(), "参数有误，请扫描正确的邀请码")
            params["type"] == "1" -> {
                showLoading()
                mViewModel.joinMatchGroup(hashMapOf("invitationCode" to code))
            }
            params["type"] == "2" -> {
                showLoading()
                mViewModel.fillInInvitationCodeMatchDaZi(code)
            }
            else -> ToastUtil.showToast(requireContext(), "参数有误，请扫描正确的邀请码")
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
