/*
 * Displays a VIP plan's detail page inside its host activity. getInstance puts the plan id on a
 * new instance. initView makes the fragment the single click listener for the header, action and
 * open-VIP views, and onClick routes those clicks by view id.
 */
package com.da.fit.module.ui.plan.view.show

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentPlanVipShowBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel

class PlanVipShowFragment : BaseLifeCycleFragment<PlanViewModel,FragmentPlanVipShowBinding>(),View.OnClickListener{

    companion object{
        /**
         * Writes the id directly into the new instance's field before any transaction adds the
         * fragment.
         */
        fun getInstance(id : Int) : PlanVipShowFragment{
            return PlanVipShowFragment().apply {
                mId = id
            }
        }
    }

    override fun initView() {
        initListener()
    }

    /**
     * requireView() throws IllegalStateException when the fragment has no view yet, so this can
     * only run after the layout is inflated.
     */
    private fun initListener(){
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.follow_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.evaluate_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.share_tv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.open_vip_tv).setOnClickListener(this)
    }

    private var mId = 0

    override fun initData() {

    }

    override fun initDataObserver() {

    }

    /**
     * Back finishes the whole host activity instead of popping the fragment; a null view or an id
     * without a branch does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.back -> requireActivity().finish()
            R.id.follow_tv ->{

            }
            R.id.evaluate_tv ->{

            }
            R.id.share_tv ->{

            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
