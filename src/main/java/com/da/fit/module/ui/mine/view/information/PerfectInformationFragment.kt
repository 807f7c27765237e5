/*
 * Runs a one-page-at-a-time questionnaire in a pager of eight info fragments, driven by RxBus
 * events. A PerfectSlideEvent moves to a page, and a PassOnInformationEvent stores one answer
 * under the key at its type index. When the answer for the last key arrives, all collected answers
 * go out through updateAppUserInfo. A 200 response copies some of them into UserSession and moves
 * on to AiCreatePlanActivity; any other code shows a retry toast.
 */
package com.da.fit.module.ui.mine.view.information

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.databinding.ActivityPerfectInformationBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.adapter.ViewPagerNoTitleAdapter
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.event.PerfectSlideEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.annotation.Subscribe

/**
 * 完善信息：逐页收集性别、目标、身高、体重、目标体重、运动基础、活动量、运动条件，最后一页提交。
 */
class PerfectInformationFragment : BaseLifeCycleFragment<MineViewModel, ActivityPerfectInformationBinding>() {

    private val mFragments = ArrayList<Fragment>()

    /**
     * PassOnInformationEvent 的 type 对应的提交字段
     */
    private val mKeys = arrayOf(
        "sex", "planTarget", "height", "currentWeight", "goalWeight",
        "planWeeks", "learningRate", "fitRate", "fitCondition"
    )
    /**
     * Collects answers across pages. A repeated type overwrites its earlier value, and submission
     * sends whatever has been stored so far.
     */
    private val mParams = HashMap<String, Any>()

    override fun initView() {
        mFragments.clear()
        mFragments.add(InfoSexFragment())
        mFragments.add(InfoGoalFragment())
        mFragments.add(InfoHeightFragment())
        mFragments.add(InfoWeightFragment())
        mFragments.add(InfoGoalWeightFragment())
        mFragments.add(InfoFitLevelFragment())
        mFragments.add(InfoSportVolumeFragment())
        mFragments.add(InfoSportSceneFragment())
        val adapter = ViewPagerNoTitleAdapter(childFragmentManager)
        adapter.setData(mFragments)
        mViewBinding.vpPerfectInformation.adapter = adapter
        // Keeps all pages alive, so going back does not recreate earlier pages.
        mViewBinding.vpPerfectInformation.offscreenPageLimit = mFragments.size
        // Progress counts pages from 1: the first page shows 1 of 8 and the last shows 8 of 8.
        mViewBinding.pgbProgress.max = mFragments.size
        showPage(0)
        mViewBinding.backImg.setOnClickListener {
            // On the first page this asks for -1, which showPage ignores.
            showPage(mViewBinding.vpPerfectInformation.currentItem - 1)
        }
    }

    private fun showPage(position: Int) {
        // Out-of-range positions are ignored, so neither events nor the back button can move past
        // either end.
        if (position < 0 || position >= mFragments.size) return
        mViewBinding.vpPerfectInformation.currentItem = position
        mViewBinding.pgbProgress.progress = position + 1
        // INVISIBLE rather than GONE keeps the header's space the same on every page.
        mViewBinding.backImg.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
    }

    @Subscribe
    fun perfectSlide(event: PerfectSlideEvent) {
        showPage(event.position)
    }

    @Subscribe
    fun passOnInformation(event: PassOnInformationEvent) {
        // Unknown types are dropped; type 0 stores sex and type 8 stores fitCondition.
        if (event.type !in mKeys.indices) return
        mParams[mKeys[event.type]] = event.value
        // 运动条件是最后一页，选完即提交
        if (event.type == mKeys.size - 1) {
            showLoading("提交中...")
            mViewModel.updateAppUserInfo(mParams)
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
        mViewModel.mUpdateAppUserInfo.observe(viewLifecycleOwner) {
            dismissLoading()
            // Only string values are copied. Height is parsed as an int, so "175" becomes 175 and
            // a non-numeric value is skipped.
            if (it.code == 200) {
                (mParams["sex"] as? String)?.let { sex -> UserSession.instance.userSex = sex }
                (mParams["height"] as? String)?.toIntOrNull()?.let { height -> UserSession.instance.height = height }
                (mParams["planTarget"] as? String)?.let { goal -> UserSession.instance.sportGoal = goal }
                (mParams["learningRate"] as? String)?.let { level -> UserSession.instance.sportLevel = level }
                startActivity(Intent(requireContext(), AiCreatePlanActivity::class.java))
                // Finishes the hosting activity so back does not return to the questionnaire.
                requireActivity().finish()
            } else {
                ToastUtil.showToast(requireContext(), "提交失败，请重试")
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
