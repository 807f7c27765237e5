/*
 * Shows a team or group invitation card: title, name, member count, location, up to four member
 * avatars, and a QR code built from the invitation code. All of it is read from the GroupInfoBean
 * passed in the "groupInfo" extra. initView must fill mTeamInfo before setData and initListener
 * run, because both read it. A long press asks for storage permissions and saves a picture of the
 * whole card layout. The share button forwards the code and the bean to ShareTeamCodeActivity.
 */
package com.da.fit.module.ui.explore.view.team

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.CreatQRCodeImgUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.PictureUtils
import com.da.fit.databinding.ActivityGroupQrCodeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 小队二维码：扫码（type=1）即可加入，长按保存，分享进入 ShareTeamCodeActivity。
 */
class GroupQrCodeActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityGroupQrCodeBinding>() {

    /**
     * Starts as an empty bean so the screen still renders when the extra is missing or of another
     * type.
     */
    private var mTeamInfo = GroupInfoBean()

    override fun initView() {
        (intent.getSerializableExtra("groupInfo") as? GroupInfoBean)?.let { mTeamInfo = it }
        setData()
        initListener()
    }

    private fun setData() {
        // An onlineType of "3" picks the group label word and any other value picks the team word;
        // both titles are built from that one word.
        val groupTypeTitle = if (mTeamInfo.onlineType == "3") "群" else "小队"
        mViewBinding.groupTitleTv.text = groupTypeTitle + "二维码"
        mViewBinding.groupInviteTitleTv.text = "扫一扫二维码，加入" + groupTypeTitle
        mViewBinding.nameTv.text = mTeamInfo.groupName
        // Shows current members over the limit, e.g. 3 members and a limit of 10 give "3/10".
        mViewBinding.numTv.text = mTeamInfo.matchGroupPersonAppVoList.size.toString() + "/" + mTeamInfo.personCountLimit
        if (mTeamInfo.location.isNullOrEmpty()) {
            // The view is hidden rather than left blank when there is no location.
            mViewBinding.addressTv.visibility = View.GONE
        } else {
            mViewBinding.addressTv.text = mTeamInfo.location
        }
        val avatars = listOf(mViewBinding.avatarFirstCiv, mViewBinding.avatarSecondCiv, mViewBinding.avatarThirdCiv, mViewBinding.avatarFourthCiv)
        // Fills the four avatar slots in member order and hides slots past the member count, so a
        // two-member team shows only the first two.
        avatars.forEachIndexed { index, imageView ->
            val member = mTeamInfo.matchGroupPersonAppVoList.getOrNull(index)
            imageView.visibility = if (member == null) View.GONE else View.VISIBLE
            if (member != null) {
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, member.matchUserAvatar, imageView)
            }
        }
        // The QR content is the invitation link with the invitation code appended, rendered at 300
        // by 300 with the round logo bitmap passed in. A null result leaves the image view
        // unchanged.
        val qrImage = CreatQRCodeImgUtil.createQRImage(
            "http://app.example/#/?type=1&code=" + mTeamInfo.invitationCode, 300, 300,
            BitmapFactory.decodeResource(resources, R.mipmap.icon_logo_round)
        )
        if (qrImage != null) {
            mViewBinding.codeImg.setImageBitmap(qrImage)
        }
    }

    private fun initListener() {
        mViewBinding.backImg.setOnClickListener { finish() }
        // 长按保存二维码
        mViewBinding.codeImg.setOnLongClickListener {
            addSubscribe(
                RxPermissions(this).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe { granted ->
                    if (PictureUtils.canSaveToGallery(granted)) {
                        // Saves a bitmap of the llSaveContent layout, so the saved image carries
                        // the card text and avatars along with the code.
                        PictureUtils.saveBitmapToGallery(this, BusinessUtils.convertLayoutToBitmap(mViewBinding.llSaveContent))
                        ToastUtil.showToast(this, "保存邀请码成功")
                    }
                }
            )
            // Consumes the long press so no ordinary click follows it.
            true
        }
        mViewBinding.shareTv.setOnClickListener {
            val intent = Intent(this, ShareTeamCodeActivity::class.java)
            intent.putExtra("code", mTeamInfo.invitationCode)
            intent.putExtra("groupInfo", mTeamInfo)
            startActivity(intent)
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
