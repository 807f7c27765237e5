/*
 * Renders one stat cell of a member's grid: a title, either a value with its unit or a
 * placeholder, and an optional up or down change marker driven by changeType.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.bean.MemberDetailsInfoBean

class GroupMemberDataInfoAdapter(data: ArrayList<MemberDetailsInfoBean>?) :
    BaseQuickAdapter<MemberDetailsInfoBean, BaseViewHolder>(R.layout.item_group_member_data_info, data) {
    override fun convert(helper: BaseViewHolder, item: MemberDetailsInfoBean) {
        val mAWUnitTv = helper.getView(R.id.ave_weight_unit_tv) as TextView
        val mAverageInfoTv = helper.getView(R.id.average_info_tv) as TextView
        val mWeightChangeImg = helper.getView(R.id.weight_change_img) as ImageView
        val mWeightChangeTv = helper.getView(R.id.weight_change_tv) as TextView

        helper.setText(R.id.type_tv, item.title)

        // A blank info hides the value view and puts the placeholder in the unit view: types 0 and
        // 1 get one label, and every other type, such as the exercise cell's 2, gets the other.
        if(!item.info.isNullOrBlank()) {
            mAverageInfoTv.visibility = View.VISIBLE
            mAverageInfoTv.text = item.info
            mAWUnitTv.text = item.unit
        } else {
            if(item.type == 0 || item.type == 1) {
                mAverageInfoTv.visibility = View.GONE
                mAWUnitTv?.text = "未记录"
            } else {
                mAverageInfoTv.visibility = View.GONE
                mAWUnitTv?.text = "无"
            }
        }


        // changeType 0 uses INVISIBLE rather than GONE, so the marker keeps its space; 1 shows the
        // down icon, and any other value shows the up icon, both with changeWeight as text.
        if(item.changeType == 0) {
            mWeightChangeImg.visibility = View.INVISIBLE
            mWeightChangeTv.visibility = View.INVISIBLE
        } else {
            if(item.changeType == 1) {
                mWeightChangeImg.visibility = View.VISIBLE
                mWeightChangeTv.visibility = View.VISIBLE
                mWeightChangeImg.setImageResource(R.mipmap.icon_change_down_green)
                mWeightChangeTv.text = item.changeWeight
            } else {
                mWeightChangeImg.visibility = View.VISIBLE
                mWeightChangeTv.visibility = View.VISIBLE
                mWeightChangeImg.setImageResource(R.mipmap.icon_change_up_red)
                mWeightChangeTv.text = item.changeWeight
            }
        }
    }
}
