/*
 * Fills each row of a published offline match list, choosing a branch by matchType: "person" rows
 * read matchPerson and show one avatar, and every other value is treated as a group row that reads
 * matchGroup and shows a member count. Both branches set the type badge, distance, content,
 * location and a status label. Both also set the visibility and text of shared views explicitly,
 * because a holder can be reused between person and group rows. Group avatars go through
 * initAvatarList, which turns the avatar list size into how many of the four circle views are
 * shown.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.OfflineMatchListBean

class MyPublishOfflineAdapter(data: ArrayList<OfflineMatchListBean.Row>?) :
    BaseQuickAdapter<OfflineMatchListBean.Row, BaseViewHolder>(
        R.layout.item_location_mine_publish, data
    ) {
    /**
     * All four avatar views are fetched up front so either branch can show or hide them. The
     * branch is picked by string equality, so a differently cased matchType falls into the group
     * branch.
     */
    override fun convert(helper: BaseViewHolder, item: OfflineMatchListBean.Row) {
        val imageView1 = helper.getView<CircleImageView>(R.id.imageView1)
        val imageView2 = helper.getView<CircleImageView>(R.id.imageView2)
        val imageView3 = helper.getView<CircleImageView>(R.id.imageView3)
        val imageView4 = helper.getView<CircleImageView>(R.id.imageView4)
        if (item.matchType.equals("person")) {
            helper.setBackgroundResource(R.id.type_name_tv, R.drawable.bg_green_c5)
            helper.setText(R.id.type_name_tv, "搭子招募")
            // A null distance clears the text so a reused row does not keep another item's
            // distance; otherwise the value is formatted by CommonUtil.setDecimalOnePoint and "km"
            // is appended.
            if (item.distance != null) {
                helper.setText(
                    R.id.distance_tv,
                    CommonUtil.setDecimalOnePoint(item.distance!!) + "km"
                )
            } else {
                helper.setText(R.id.distance_tv, "")
            }
            // person_count_tv is cleared and tv_nickname made visible here because a group row
            // bound earlier to this holder may have filled or hidden them.
            if (item.matchPerson != null) {
                helper.setText(R.id.content_tv, item.matchPerson!!.matchContent)
                    .setVisible(R.id.tv_nickname, true)
                    .setText(R.id.tv_nickname, "" + item.matchPerson!!.matchUserNickName)
                    .setText(R.id.person_count_tv, "")
                    .setText(R.id.location_tv, "发布于：" + item.matchPerson!!.location)
                // An empty avatar URL hides all four circles; a non-empty one shows only the first
                // circle and loads the URL into it through GlideUtils, with
                // R.mipmap.ic_photo_default passed along.
                if (item.matchPerson!!.matchUserAvatar.isNotEmpty()) {
                    imageView1.visibility = View.VISIBLE
                    imageView2.visibility = View.INVISIBLE
                    imageView3.visibility = View.INVISIBLE
                    imageView4.visibility = View.INVISIBLE
                    GlideUtils.showImageView(
                        context,
                        R.mipmap.ic_photo_default,
                        item.matchPerson!!.matchUserAvatar,
                        imageView1
                    )
                } else {
                    imageView1.visibility = View.INVISIBLE
                    imageView2.visibility = View.INVISIBLE
                    imageView3.visibility = View.INVISIBLE
                    imageView4.visibility = View.INVISIBLE
                }
                // Status "1" and "2" each get a label, and any other value hides status_tv.
                if (item.matchPerson!!.matchStatus.equals("1")) {
                    helper.setVisible(R.id.status_tv, true)
                    helper.setText(R.id.status_tv, "招募中")

                } else if (item.matchPerson!!.matchStatus.equals("2")) {
                    helper.setVisible(R.id.status_tv, true)
                    helper.setText(R.id.status_tv, "招募完成")

                } else {
                    helper.setVisible(R.id.status_tv, false)
                }
            }
        } else {
            // The group branch hides the nickname and status up front; status_tv is shown again
            // below only for status "1" or "2".
            helper.setBackgroundResource(R.id.type_name_tv, R.drawable.bg_dazi_type_blue_c5)
            helper.setText(R.id.type_name_tv, "小队招募")
                .setVisible(R.id.tv_nickname, false)
                .setVisible(R.id.status_tv, false)
            if (item.distance != null) {
                helper.setText(
                    R.id.distance_tv,
                    CommonUtil.setDecimalOnePoint(item.distance!!) + "km"
                )
            } else {
                helper.setText(R.id.distance_tv, "")
            }
            if (item.matchGroup != null) {
                helper.setText(R.id.content_tv, item.matchGroup!!.matchContent)
                    .setText(R.id.location_tv, "发布于：" + item.matchGroup!!.location)
                // The count is the size of memberAvatars over personCountLimit, e.g. three avatars
                // with a limit of 5 gives "小队人数：3/5". A null or empty list clears the text
                // instead.
                val memberAvatarsList: List<String>? = item.matchGroup!!.memberAvatars
                if (!memberAvatarsList.isNullOrEmpty()) {
                    val peopleCount = memberAvatarsList.size
                    helper.setText(
                        R.id.person_count_tv,
                        "小队人数：" + peopleCount + "/" + item.matchGroup!!.personCountLimit
                    )
                } else {
                    helper.setText(R.id.person_count_tv, "")
                }
                // Copying into a fresh non-null list turns a null memberAvatars into an empty
                // list, which initAvatarList shows as all circles hidden.
                val avatarList = ArrayList<String>()
                if (!memberAvatarsList.isNullOrEmpty()) {
                    avatarList.addAll(memberAvatarsList)
                }
                //初始化组员头像
                initAvatarList(avatarList, imageView1, imageView2, imageView3, imageView4)

                // Uses the same status codes as the person branch, but "2" gets a different label
                // for groups.
                if (item.matchGroup!!.matchStatus.equals("1")) {
                    helper.setVisible(R.id.status_tv, true)
                    helper.setText(R.id.status_tv, "招募中")

                } else if (item.matchGroup!!.matchStatus.equals("2")) {
                    helper.setVisible(R.id.status_tv, true)
                    helper.setText(R.id.status_tv, "人数已满")

                } else {
                    helper.setVisible(R.id.status_tv, false)
                }
            }
        }
    }

    /**
     * Maps the list size to the number of visible circles and fills them in order. For example,
     * size 2 shows imageView1 with avatarList[0] and imageView2 with avatarList[1], and leaves the
     * other two INVISIBLE, which keeps their space in the layout. Size 0 hides every circle.
     */
    private fun initAvatarList(
        avatarList: ArrayList<String>,
        imageView1: CircleImageView,
        imageView2: CircleImageView,
        imageView3: CircleImageView,
        imageView4: CircleImageView
    ) {
        when (avatarList.size) {
            0 -> {
                imageView1.visibility = View.INVISIBLE
                imageView2.visibility = View.INVISIBLE
                imageView3.visibility = View.INVISIBLE
                imageView4.visibility = View.INVISIBLE
            }
            1 -> {
                imageView1.visibility = View.VISIBLE
                imageView2.visibility = View.INVISIBLE
                imageView3.visibility = View.INVISIBLE
                imageView4.visibility = View.INVISIBLE
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[0],
                    imageView1
                )
            }
            2 -> {
                imageView1.visibility = View.VISIBLE
                imageView2.visibility = View.VISIBLE
                imageView3.visibility = View.INVISIBLE
                imageView4.visibility = View.INVISIBLE
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[0],
                    imageView1
                )
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[1],
                    imageView2
                )
            }
            3 -> {
                imageView1.visibility = View.VISIBLE
                imageView2.visibility = View.VISIBLE
                imageView3.visibility = View.VISIBLE
                imageView4.visibility = View.INVISIBLE
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[0],
                    imageView1
                )
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[1],
                    imageView2
                )
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[2],
                    imageView3
                )
            }
            else -> {
                imageView1.visibility = View.VISIBLE
                imageView2.visibility = View.VISIBLE
                imageView3.visibility = View.VISIBLE
                imageView4.visibility = View.VISIBLE
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[0],
                    imageView1
                )
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[1],
                    imageView2
                )
                GlideUtils.showImageView(
                    context,
                    R.mipmap.ic_photo_default,
                    avatarList[2],
                    imageView3
                )
            }
        }
    }
}
