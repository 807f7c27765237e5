/*
 * Binds exercise plan items into list cards that show the plan name, target label, weekly training
 * frequency, a cover image and two optional views. The mType field, set through setType, applies
 * to every card and decides whether the send view is shown. setType only changes the field, so
 * cards already bound keep their old send visibility until they are bound again.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.plan.bean.AllPlanListBeanItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MyExercisePlanAdapter(data: ArrayList<AllPlanListBeanItem>) : BaseQuickAdapter<AllPlanListBeanItem, BaseViewHolder>(R.layout.item_exercise_plan_list, data) {
	var mType : Int = 0
	override fun convert(helper: BaseViewHolder, item: AllPlanListBeanItem) {
		val imgCover = helper.getView<QMUIRadiusImageView>(R.id.plan_cover_img)
		val sendTv = helper.getView<TextView>(R.id.send_tv)
		helper.setText(R.id.name_tv,item.planName)
		// With a target label, the time text starts with a " · " separator so both read as one
		// line; without it, the label is cleared and the separator dropped, e.g. frequency 3 gives
		// no leading dot.
		if (!item.planTargetDictLabel.isNullOrBlank()){
			helper.setText(R.id.type_tv,item.planTargetDictLabel)
				.setText(R.id.time_tv,""" · 一周${item.trainingFrequency}练""")
		}else{
			helper.setText(R.id.type_tv,"")
				.setText(R.id.time_tv,"""一周${item.trainingFrequency}练""")
		}
		if (!item.coverImgUrl.isNullOrBlank()) {
			imgCover.visibility = View.VISIBLE
			GlideUtils.showImageView(context, item.coverImgUrl, imgCover)
		}else{
			// A blank cover URL falls back to the bundled default image, and the view stays
			// visible in both branches.
			imgCover.setImageResource(R.mipmap.bg_plan_default)
			imgCover.visibility = View.VISIBLE
		}
		// Type 0 hides the send view, and any other value shows it.
		if (mType == 0){
			sendTv.visibility = View.GONE
		}else{
			sendTv.visibility = View.VISIBLE
		}
		// The creator state label appears only when originType is exactly 1.
		if (item.originType == 1){
			helper.setVisible(R.id.plan_creator_state_tv,true)
		}else{
			helper.setVisible(R.id.plan_creator_state_tv,false)
		}
	}

	fun setType(type: Int) {
		this.mType = type
	}
}
