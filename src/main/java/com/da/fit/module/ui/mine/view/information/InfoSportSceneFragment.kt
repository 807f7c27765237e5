/*
 * Shows a fixed list of sport-scene options from DefaultData and lets the user select one. On next
 * it posts the selected position on RxBus with index 8. Unlike the earlier steps, it posts no
 * PerfectSlideEvent afterwards. The fragment and InfoFitLevelAdapter share mList, and the click
 * handler flips isSelect flags in place before redrawing the whole list.
 */
package com.da.fit.module.ui.mine.view.information

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.FragmentInformationSportSceneBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.CommonNormalBean
import com.da.fit.module.ui.mine.adapter.InfoFitLevelAdapter
import com.da.fit.module.ui.mine.event.PassOnInformationEvent
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.hwangjr.rxbus.RxBus

class InfoSportSceneFragment : BaseLifeCycleFragment<MineViewModel, FragmentInformationSportSceneBinding>() {

    /**
     * 运动条件 数据
     */
    private var mList: ArrayList<CommonNormalBean> = DefaultData.getUserSportSceneData()

    /**
     * 运动条件 数据适配器
     */
    private val mAdapter: InfoFitLevelAdapter by lazy { InfoFitLevelAdapter(mList) }

    /**
     * Position of the selected row in mList, or -1 while nothing is selected. The value sent is
     * this position, not a field of the item.
     */
    private var mSportScene = -1

    override fun initView() {
        initRv()
        initListener()
    }

    private fun initListener() {
        // 下一步
        requireView().findViewById<TextView>(R.id.next_step_tv).setOnClickListener {
            // Blocks the event and shows a toast until a row has been tapped.
            if (mSportScene == -1) {
                ToastUtil.showToast(requireContext(), "请选择你的运动条件")
                return@setOnClickListener
            }
            RxBus.get().post(PassOnInformationEvent(mSportScene.toString(), 8))
        }
    }

    private fun initRv() {
        // 运动条件 数据列表
        mViewBinding.rvSportInfo.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            mList.forEach { it.isSelect = false }
            mSportScene = i
            mList[i].isSelect = true
            requireView().findViewById<TextView>(R.id.next_step_tv).setTextColor(resources.getColor(R.color.white))
            requireView().findViewById<TextView>(R.id.next_step_tv).setBackgroundResource(R.drawable.bg_theme2_c5)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
