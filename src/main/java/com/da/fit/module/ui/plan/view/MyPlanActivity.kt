/*
 * Plan screen: initView prepares the list area and then registers this activity as the click
 * listener for the back and create-plan views, so onClick decides the action by the clicked view's
 * id, either closing the screen or opening PlanEditActivity.
 */
package com.da.fit.module.ui.plan.view

import android.content.Intent
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.databinding.ActivityMyPlanBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.adapter.RecommendPlanAdapter
import com.da.fit.module.ui.plan.view.edit.PlanEditActivity
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel

class MyPlanActivity : BaseLifeCycleActivity<PlanViewModel,ActivityMyPlanBinding>(),View.OnClickListener{

    private var mList:ArrayList<Any> = arrayListOf()
    private var mRecommendList:ArrayList<Any> = arrayListOf()
    /**
     * Built lazily on first access and handed mList.
     */
    private val mRecommendAdapter:RecommendPlanAdapter by lazy {
        RecommendPlanAdapter(mList)
    }


    override fun initView() {
        initRv()
        initListener()
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    private fun initListener(){
        mViewBinding.back.setOnClickListener(this)
        mViewBinding.createPlanTv.setOnClickListener(this)
    }

    /**
     * A null view or any unmatched id falls through to the empty else branch and does nothing.
     */
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.back->{finish()}
            R.id.create_plan_tv->{
                // Opens the editor on top without finishing this activity, so pressing back
                // returns here.
                startActivity(Intent(this,PlanEditActivity::class.java))
            }
            else->{}
        }
    }

    private fun initRv(){

    }


}
