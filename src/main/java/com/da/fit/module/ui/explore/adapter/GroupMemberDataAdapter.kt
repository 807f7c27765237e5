/*
 * Binds one team member row: nickname, streak count, avatar, a weight-goal progress bar, a
 * check-in icon and a nested three-column grid of stat cells. The grid list starts from default
 * meal cells, gets calories written into the main meals and snack cells inserted, then a weight
 * cell and an exercise cell are appended. That list goes to GroupMemberDataInfoAdapter, which
 * turns each cell's info, type and changeType into labels and arrows.
 */
package com.da.fit.module.ui.explore.adapter

import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.bean.MemberDetailsInfoBean
import com.da.fit.module.ui.explore.bean.TeamMemberDetailsBean

import java.text.DecimalFormat
import kotlin.math.abs

class GroupMemberDataAdapter(data: ArrayList<TeamMemberDetailsBean.Row>?) :
    BaseQuickAdapter<TeamMemberDetailsBean.Row, BaseViewHolder>(R.layout.item_group_member_data, data) {
    override fun convert(helper: BaseViewHolder, item: TeamMemberDetailsBean.Row) {
        val mAvatarCiv = helper.getView(R.id.avatar_civ) as CircleImageView
        val mRvMemberInfo = helper.getView(R.id.rv_member_info) as RecyclerView
        val mPgbWeightProgress = helper.getView(R.id.pgb_weight_progress) as ProgressBar

        helper.setText(R.id.title_tv, item.matchUserNickName)
        item.continueCheckDays
        helper.setText(R.id.day_tv, "${item.continueCheckDays}")

        // A null or empty avatar skips Glide and sets the default image directly; the same
        // resource is Glide's placeholder.
        if(!item.matchUserAvatar.isNullOrEmpty()) {
            GlideUtils.showImageView(
                context,
                R.mipmap.ic_photo_default,
                item.matchUserAvatar,
                mAvatarCiv
            )
        } else {
            mAvatarCiv.setImageResource(R.mipmap.ic_photo_default)
        }

        // Rows are recycled and the 0% branches below set only the text, so without this reset a
        // reused row would keep the previous member's bar.
        mPgbWeightProgress.max = 100
        mPgbWeightProgress.progress = 0
        val beginWeight = item?.beginWeight
        val goalWeight = item?.goalWeight
        // Both weights are needed to show either one; if one is missing, both labels are cleared
        // and the percentage shows 0%.
        if(beginWeight != null && goalWeight != null) {
            helper.setText(R.id.original_weight_tv, "${beginWeight}斤")
            helper.setText(R.id.goal_weight_tv, "${goalWeight}斤")

            val currentWeight = item?.currentWeight
            if(currentWeight != null) {
                // Progress is the share of the begin-to-goal distance already covered toward the
                // goal: begin 120, goal 100, current 110 gives 10 * 100 / 20 = 50. Each branch
                // needs begin and goal to differ, so the divisor is never zero; begin equal to
                // goal gives 0%. A current weight past the goal gives more than 100 (current 95
                // gives 125), which the text shows as is while the bar stays at its max.
                if(beginWeight > goalWeight) {
                    // 减肥
                    var allGap = beginWeight - goalWeight
                    if(currentWeight < beginWeight) {
                        val beginGap = beginWeight - currentWeight
                        val progress = (beginGap * 100 / allGap).toInt()
                        helper.setText(R.id.goal_weight_progress_tv, "${progress}%")
                        mPgbWeightProgress.progress = progress
                    } else {
                        helper.setText(R.id.goal_weight_progress_tv, "0%")
                    }
                } else if (goalWeight > beginWeight) {
                    // 增胖
                    var allGap = goalWeight - beginWeight
                    if(currentWeight > beginWeight) {
                        val beginGap = currentWeight - beginWeight
                        val progress = (beginGap * 100 / allGap).toInt()
                        helper.setText(R.id.goal_weight_progress_tv, "${progress}%")
                        mPgbWeightProgress.progress = progress
                    } else {
                        helper.setText(R.id.goal_weight_progress_tv, "0%")
                    }
                } else {
                    helper.setText(R.id.goal_weight_progress_tv, "0%")
                }
            } else {
                helper.setText(R.id.goal_weight_progress_tv, "0%")
            }
        } else {
            helper.setText(R.id.original_weight_tv, "")
            helper.setText(R.id.goal_weight_tv, "")
            helper.setText(R.id.goal_weight_progress_tv, "0%")
        }


        // Only 0 gives the unlit icon and muted colour; any other value gives the lit pair.
        if(item.isCheck == 0) {
            helper.setImageResource(R.id.day_icon_img, R.mipmap.icon_huohua_0)
            helper.setTextColorRes(R.id.day_tv, R.color.color_assist_text)
        } else {
            helper.setImageResource(R.id.day_icon_img, R.mipmap.icon_huohua_1)
            helper.setTextColorRes(R.id.day_tv, R.color.color_huohua)
        }

        // take(3) returns a separate list holding the same first three cell objects, so writing
        // info through it changes the cells that stay in mMemberInfoData.
        var mMemberInfoData: ArrayList<MemberDetailsInfoBean> = DefaultData.getThreeMealDefalutData()
        val mMainMealData = mMemberInfoData.take(3)
        if(!item.userEatDayCompleteGroups.isNullOrEmpty()) {
            val userEatDayCompleteGroups = item.userEatDayCompleteGroups!!
            for(itemEat in userEatDayCompleteGroups) {
                var itemMemberInfoBean: MemberDetailsInfoBean? = null
                // Types "1", "3" and "5" write calories into the first, second and third default
                // cell, keeping the default info when calories is null; strings other than "1" to
                // "6" are ignored.
                when(itemEat.groupType) {
                    "1" -> {
                        itemMemberInfoBean = mMainMealData[0]
                        itemEat.calories?.let { itemMemberInfoBean.info = it.toString() }
                    }
                    "3" -> {
                        itemMemberInfoBean = mMainMealData[1]
                        itemEat.calories?.let { itemMemberInfoBean.info = it.toString() }
                    }
                    "5" -> {
                        itemMemberInfoBean = mMainMealData[2]
                        itemEat.calories?.let { itemMemberInfoBean.info = it.toString() }
                    }
                    "2" -> {
                        // Snack entries are inserted between the main meals, so later indexes 1
                        // and 2 shift. Main meals are looked up in mMainMealData, so a snack insert
                        // never moves the cell a main-meal type writes to.
                        mMemberInfoData.add(1, DefaultData.getMemberDetailsInfoBean("早餐加餐", itemEat.calories))
                    }
                    "4" -> {
                        // Index 2 counts any earlier type "2" insert: after one, this cell lands
                        // before the second main-meal cell, otherwise after it, so the order of
                        // received groups decides its place.
                        mMemberInfoData.add(2, DefaultData.getMemberDetailsInfoBean("午餐加餐", itemEat.calories))
                    }
                    "6" -> {
                        // Weight and exercise cells are added after the loop, so they always stay
                        // after this cell.
                        mMemberInfoData.add(DefaultData.getMemberDetailsInfoBean("晚餐加餐", itemEat.calories))
                    }
                }
            }
        }



        val mWeightInfo = MemberDetailsInfoBean()
        mWeightInfo.title = "体重"
        mWeightInfo.type = 1
        mWeightInfo.unit = "斤"
        // changeType 0 means no arrow, 1 means the first record is not heavier than the second, 2
        // means it is; 110.0 and 111.5 give change -1.5, changeType 1 and changeWeight "1.5".
        var list = item.userWeightRecordAppVos
        if(!list.isNullOrEmpty()) {
            // With a single record info stays unset, so the grid shows the weight cell's empty
            // label instead of a value.
            if(list.size == 1) {
                mWeightInfo.changeType = 0
            } else {
                if(list?.get(0) != null) {
                    if (list?.get(1) != null) {
                        var change = list?.get(0)!!.weight - list?.get(1)!!.weight
                        if (change <= 0) {
                            mWeightInfo.changeType = 1
                        } else {
                            mWeightInfo.changeType = 2
                        }
                        mWeightInfo.changeWeight = DecimalFormat("0.0").format(abs(change))
                    } else {
                        mWeightInfo.changeType = 0
                    }
                } else {
                    mWeightInfo.changeType = 0
                }


                list?.get(0)?.weight?.let {
                    mWeightInfo.info = it.toString()
                }
            }
        } else {
            mWeightInfo.changeType = 0
        }
        mMemberInfoData.add(mWeightInfo)

        val mRunInfo = MemberDetailsInfoBean()
        mRunInfo.title = "运动"
        mRunInfo.type = 2
        mRunInfo.unit = "分钟"
        // todayFitTime is divided by 60 with integer truncation, so 150 gives "2"; null or 0
        // leaves info unset and the cell shows its empty label.
        val fitDayEntity = item.userFitDayAppVo
        fitDayEntity?.let { data ->
            data?.todayFitTime?.let {
                if(it != 0) {
                    val str = (it.toInt() / 60).toString()
                    mRunInfo.info = str
                }
            }
        }
        mMemberInfoData.add(mRunInfo)

        // A new adapter and GridLayoutManager are created on every bind and replace whatever the
        // recycled nested list held.
        val mMDataInfoAdapter = GroupMemberDataInfoAdapter(mMemberInfoData)
        mRvMemberInfo.setHasFixedSize(true)
        mRvMemberInfo.isNestedScrollingEnabled = true
        mRvMemberInfo.layoutManager = GridLayoutManager(mRvMemberInfo.context, 3)
        mRvMemberInfo.adapter = mMDataInfoAdapter
    }

}
