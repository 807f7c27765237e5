/*
 * Plays a timed progress animation, then moves on to IndividualInfoActivity. Three ValueAnimators
 * are chained through their update listeners: 0→47 over 2000 ms, 47→52 over 2500 ms and 52→100
 * over 2000 ms, about 6.5 s in all. Each frame writes the value to the percentage text and the
 * round progress bar. onDestroy cancels every stage so the chain stops with the screen.
 */
package com.da.fit.module.ui.mine.view.information

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.view.RoundProgressBar
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.ActivityAiCreatePlanBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.da.fit.module.ui.mine.view.information.individual.IndividualInfoActivity

class AiCreatePlanActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityAiCreatePlanBinding>(), View.OnClickListener {

    /**
     * Holds all three stages so onDestroy can cancel them. The list is filled once, in
     * initAnimation.
     */
    private val animators = mutableListOf<ValueAnimator>()

    override fun initView() {
        initAnimation()
        initListener()
    }

    /**
     * 初始化动画
     */
    private fun initAnimation() {

        val valueAnimatorOne = ValueAnimator.ofInt(0, 47)
        valueAnimatorOne.duration = 2000L

        val valueAnimatorTwo = ValueAnimator.ofInt(47, 52)
        valueAnimatorTwo.duration = 2500L

        val valueAnimatorThree = ValueAnimator.ofInt(52, 100)
        valueAnimatorThree.duration = 2000L

        animators.addAll(listOf(valueAnimatorOne, valueAnimatorTwo, valueAnimatorThree))


        valueAnimatorOne.addUpdateListener {
            val value = it.animatedValue as Int
            findViewById<MyTextView>(R.id.progress_tv).text = "${value}%"
            findViewById<RoundProgressBar>(R.id.rpb_createing).progress = value
            // An int animator's last update reports its end value, so this check passes at the end
            // of the 2000 ms stage. It hands over to the slower 47–52 stage.
            if (value == 47) {
                valueAnimatorTwo.start()
            }
        }
        // Starting here before the other listeners are attached works, because stage two is only
        // started from stage one's final frame.
        valueAnimatorOne.start()

        valueAnimatorTwo.addUpdateListener {
            val value = it.animatedValue as Int
            findViewById<MyTextView>(R.id.progress_tv).text = "${value}%"
            findViewById<RoundProgressBar>(R.id.rpb_createing).progress = value
            if (value == 52) {
                valueAnimatorThree.start()
            }
        }

        valueAnimatorThree.addUpdateListener {
            val value = it.animatedValue as Int
            findViewById<MyTextView>(R.id.progress_tv).text = "${value}%"
            findViewById<RoundProgressBar>(R.id.rpb_createing).progress = value
            // At 100 this screen closes and IndividualInfoActivity is opened in its place.
            if (value == 100) {
                finish()
                startActivity(Intent(this, IndividualInfoActivity::class.java))
            }
        }
    }

    /**
     * 初始化监听
     */
    private fun initListener() {

    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Cancelling stops a stage from starting the next one, or from opening
        // IndividualInfoActivity, after this screen is gone.
        animators.forEach { it.cancel() }
        animators.clear()
        super.onDestroy()
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun initDataObserver() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }
}
