/*
 * Builds a group invitation card from the GroupInfoBean and code passed in the extras and draws a
 * QR code that embeds the code. The card can then be shared to WeChat, WeChat Moments or QQ, or
 * saved to the gallery as an image. initView must read the extras before calling setData,
 * initListener and setGeneratedQRCode, because setData and the QR step read mTeamInfo and mCode
 * directly. The share and save handlers fetch cl_content when they are tapped. Each share or save
 * action renders that layout into a new bitmap at that moment, so the image matches what is on
 * screen. onActivityResult passes activity results on to UMShareAPI for share flows started here.
 */
package com.da.fit.module.ui.explore.view.team

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.utils.CreatQRCodeImgUtil
import com.da.fit.common.utils.ShareUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.PictureUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI

class ShareLocationGroupCodeActivity: BaseMVCActivity() {

    /**
     * Invitation code embedded in the QR link; empty when the extra is missing.
     */
    private var mCode: String = ""

    private var mTeamName: String = ""

    /**
     * setData sets this from onlineType: "1" and "2" give "小队", "3" gives "群", and any other value
     * keeps this default.
     */
    private var mGroupTypeTitle: String = "小队"

    /**
     * Replaced by the "groupInfo" extra in initView; this empty instance remains only when the
     * activity has no extras.
     */
    private var mTeamInfo: GroupInfoBean = GroupInfoBean()


    override fun initView() {
        getMBaseLayout().visibility = View.GONE
        intent.extras?.run {
            mCode = getString("code","")
            mTeamInfo = getSerializable("groupInfo") as GroupInfoBean
        }
        setData()
        initListener()
        setGeneratedQRCode()
    }
    override fun initData() {

    }

    private fun setData() {

        // Types "1" and "2" produce identical headers. An unmatched type leaves the header image
        // and text as the layout defines them.
        when (mTeamInfo.onlineType) {
            //小队
            "1" -> {
                mGroupTypeTitle = "小队"
                findViewById<ImageView>(R.id.top_title_img).setImageResource(R.mipmap.bg_share_join_team)
                findViewById<TextView>(R.id.top_title_tv).text = "这里全是你的运动搭子"
            }
            //小队
            "2" -> {
                mGroupTypeTitle = "小队"
                findViewById<ImageView>(R.id.top_title_img).setImageResource(R.mipmap.bg_share_join_team)
                findViewById<TextView>(R.id.top_title_tv).text = "这里全是你的运动搭子"
            }
            //群
            "3" -> {
                mGroupTypeTitle = "群"
                findViewById<ImageView>(R.id.top_title_img).setImageResource(R.mipmap.bg_share_join_group)
                findViewById<TextView>(R.id.top_title_tv).text = "这里全是你的运动搭子"
            }
        }

        // District is optional. Example: district "A" and location "B" give "A · B", while a blank
        // district shows just "B".
        if (mTeamInfo.district.isNullOrBlank()) {
            findViewById<TextView>(R.id.address_tv).text = mTeamInfo.location
        } else {
            findViewById<TextView>(R.id.address_tv).text = "${mTeamInfo.district} · ${mTeamInfo.location}"
        }

        findViewById<MyTextView>(R.id.name_tv).text = mTeamInfo.groupName

        // The member count and avatars are filled only when there is at least one member, so the
        // avatar branches never see an empty list. The count reads as members/limit, for example 3
        // members with a limit of 8 shows "3/8".
        if (mTeamInfo.matchGroupPersonAppVoList.isNotEmpty()) {
            findViewById<TextView>(R.id.num_tv).text = "${mTeamInfo.matchGroupPersonAppVoList.size}/${mTeamInfo.personCountLimit}"
            initAvatarList()
        }
    }

    private fun initListener() {
        // Each tap creates a new ShareUtils and renders a new bitmap, so nothing is cached between
        // shares.
        findViewById<TextView>(R.id.wx_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            val layout = findViewById<LinearLayout>(R.id.cl_content)
            val bitmap: Bitmap = convertLayoutToBitmap(layout)
            shareUtils.shareImageToWechat(bitmap)
        }

        findViewById<TextView>(R.id.wx_circle_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            val layout = findViewById<LinearLayout>(R.id.cl_content)
            val bitmap: Bitmap = convertLayoutToBitmap(layout)
            shareUtils.shareImageToWechatCircle(bitmap)
        }

        findViewById<TextView>(R.id.qq_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            val layout = findViewById<LinearLayout>(R.id.cl_content)
            val bitmap: Bitmap = convertLayoutToBitmap(layout)
            shareUtils.shareImageToQQ(bitmap)
        }

        findViewById<TextView>(R.id.save_pic_tv).setOnClickListener {
            val rxPermissions = RxPermissions(this)
            // Storage permissions are requested at tap time. PictureUtils.canSaveToGallery decides
            // from the grant result whether to render and save. The disposable is passed to
            // addSubscribe.
            val disposable = rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).subscribe { granted ->
                if (PictureUtils.canSaveToGallery(granted)) {
                    val layout = findViewById<LinearLayout>(R.id.cl_content)
                    val bitmap = convertLayoutToBitmap(layout)
                    PictureUtils.saveBitmapToGallery(this, bitmap)
                    ToastUtil.showToast(this@ShareLocationGroupCodeActivity, "保存邀请码成功")
                }
            }
            addSubscribe(disposable)
        }

        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            finish()
        }
    }

    /**
     * 前往创建二维码
     */
    private fun setGeneratedQRCode() {
        // The result is a 300x300 QR bitmap with the round logo resource passed in. If
        // createQRImage returns null, code_img keeps whatever the layout gives it.
        val imgUrl = CreatQRCodeImgUtil.createQRImage("http://down.app.example/#/?type=2&code=${mCode}", 300,300,BitmapFactory.decodeResource(resources, R.mipmap.icon_logo_round))
        if (imgUrl != null) {
            findViewById<ImageView>(R.id.code_img).setImageBitmap(imgUrl)
        }
    }

    /**
     * The bitmap is the view size plus its margins, for example a 600x800 layout with 20px margins
     * yields 640x840. The new ARGB_8888 bitmap starts transparent, so after the translate the
     * margin area stays transparent around the drawn content. The view must already be laid out,
     * since Bitmap.createBitmap rejects a zero width or height.
     */
    private fun convertLayoutToBitmap(linearLayout: LinearLayout): Bitmap {

        // 获取 LinearLayout 的外边距值
        val layoutParams = linearLayout.layoutParams as? ViewGroup.MarginLayoutParams
        val leftMargin = layoutParams?.leftMargin ?: 0
        val topMargin = layoutParams?.topMargin ?: 0
        val rightMargin = layoutParams?.rightMargin ?: 0
        val bottomMargin = layoutParams?.bottomMargin ?: 0

        // 创建一个位图对象，并且指定宽度和高度
        val bitmap = Bitmap.createBitmap(
            linearLayout.width + leftMargin + rightMargin,
            linearLayout.height + topMargin + bottomMargin,
            Bitmap.Config.ARGB_8888
        )

        // 创建一个画布对象，并且指定位图
        val canvas = Canvas(bitmap)

        // 在画布上平移外边距宽度
        canvas.translate(leftMargin.toFloat(), topMargin.toFloat())

        // 将 LinearLayout 画到画布上
        linearLayout.draw(canvas)

        // 返回位图对象
        return bitmap
    }


    /**
     * Shows up to four avatars, one per member; members past the fourth are not shown.
     */
    private fun initAvatarList() {
        val list = mTeamInfo.matchGroupPersonAppVoList
        // Each branch makes exactly as many avatar views visible as it loads and hides the rest.
        // This keeps stale avatars from showing when the list is shorter.
        when (list.size) {
            1 -> {
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
            }
            2 -> {
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[1].matchUserAvatar, findViewById(R.id.avatar_second_civ))
            }
            3 -> {
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[1].matchUserAvatar, findViewById(R.id.avatar_second_civ))
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[2].matchUserAvatar, findViewById(R.id.avatar_third_civ))
            }
            else -> {
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.VISIBLE
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[0].matchUserAvatar, findViewById(R.id.avatar_first_civ))
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[1].matchUserAvatar, findViewById(R.id.avatar_second_civ))
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[2].matchUserAvatar, findViewById(R.id.avatar_third_civ))
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, list[3].matchUserAvatar, findViewById(R.id.avatar_fourth_civ))
            }
        }
    }

    /**
     * The super call runs first, then the same result goes to the Umeng share API so QQ and WeChat
     * share callbacks can complete.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All findViewById lookups in this activity resolve against this layout.
     */
    override fun layoutId(): Int {
        return R.layout.activity_share_location_group_code
    }
}
