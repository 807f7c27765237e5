/*
 * Builds a shareable card for a group: it reads the group info and invite code from the launching
 * intent, fills in the name, member count and up to four member avatars, and draws a QR code built
 * from the code. initView runs the setup in a fixed order, because setData and setGeneratedQRCode
 * read the fields it fills from the extras. Each share or save button renders the cl_content
 * layout to a bitmap at click time and hands it to ShareUtils or PictureUtils. onActivityResult
 * passes results on to the UMeng share SDK.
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

class ShareTeamCodeActivity : BaseMVCActivity() {

    /**
     * Invite code from the extras. It stays empty when the extras have none, and it becomes the
     * code parameter of the QR content.
     */
    private var mCode = ""
    private var mTeamName = ""
    /**
     * Holds the default title until setData picks one from onlineType.
     */
    private var mGroupTypeTitle = "小队"
    /**
     * A blank bean, so setData can still run when the intent carries no extras.
     */
    private var mTeamInfo = GroupInfoBean()

    override fun layoutId(): Int {
        return R.layout.activity_share_team_code
    }

    override fun initView() {
        // Hides the base activity's mBaseLayout, so only this screen's own layout shows.
        mBaseLayout.visibility = View.GONE
        // With no extras both fields keep their defaults. With extras, the "groupInfo" entry is
        // cast straight to GroupInfoBean, so it must hold one.
        intent.extras?.let {
            mCode = it.getString("code", "")
            mTeamInfo = it.getSerializable("groupInfo") as GroupInfoBean
        }
        // setData and the QR step read mCode and mTeamInfo, so they must run after the extras are
        // read.
        setData()
        initListener()
        setGeneratedQRCode()
    }

    private fun setData() {
        // onlineType "1" and "2" give the same title and "3" gives the other one. Any other value
        // keeps the current title, which is the default on the first call.
        mGroupTypeTitle = when (mTeamInfo.onlineType) {
            "1" -> {
                "小队"
            }
            "2" -> {
                "小队"
            }
            "3" -> {
                "群"
            }
            else -> {
                mGroupTypeTitle
            }
        }
        findViewById<MyTextView>(R.id.name_tv).text = mTeamInfo.groupName
        // With no members, num_tv and all four avatar views stay as the layout defines them. For
        // example, 3 members with a limit of 5 shows "3/5".
        if (mTeamInfo.matchGroupPersonAppVoList.isNotEmpty()) {
            findViewById<TextView>(R.id.num_tv).text =
                mTeamInfo.matchGroupPersonAppVoList.size.toString() + "/" +
                        mTeamInfo.personCountLimit
            initAvatarList()
        }
    }

    private fun initListener() {
        // Each share button builds a new ShareUtils and renders cl_content again on every click,
        // so the image shows whatever avatars and QR code have loaded by then.
        findViewById<TextView>(R.id.wx_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            val view = findViewById<LinearLayout>(R.id.cl_content)
            val bitmap = convertLayoutToBitmap(view)
            shareUtils.shareImageToWechat(bitmap)
        }
        findViewById<TextView>(R.id.wx_circle_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            val view = findViewById<LinearLayout>(R.id.cl_content)
            val bitmap = convertLayoutToBitmap(view)
            shareUtils.shareImageToWechatCircle(bitmap)
        }
        findViewById<TextView>(R.id.qq_share_tv).setOnClickListener {
            val shareUtils = ShareUtils(this)
            val view = findViewById<LinearLayout>(R.id.cl_content)
            val bitmap = convertLayoutToBitmap(view)
            shareUtils.shareImageToQQ(bitmap)
        }
        findViewById<TextView>(R.id.save_pic_tv).setOnClickListener {
            // The subscription is registered with the base activity so it can be disposed with the
            // screen. The save runs in the subscriber only when the permission request is
            // granted, or from Android 10 on, where saving to the gallery needs no permission.
            addSubscribe(
                RxPermissions(this)
                    .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe { granted ->
                        if (PictureUtils.canSaveToGallery(granted)) {
                            // The card is rendered only after the permission result arrives, so a
                            // denied request produces no bitmap at all.
                            val view = findViewById<LinearLayout>(R.id.cl_content)
                            val bitmap = convertLayoutToBitmap(view)
                            PictureUtils.saveBitmapToGallery(this, bitmap)
                            // The toast is shown right after saveBitmapToGallery returns, with no
                            // check of its outcome.
                            ToastUtil.showToast(this, "保存邀请码成功")
                        }
                    }
            )
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            finish()
        }
    }

    private fun setGeneratedQRCode() {
        val logo = BitmapFactory.decodeResource(
            resources,
            R.mipmap.icon_logo_round
        )
        // The code is appended as the last query parameter of a fixed share address. An empty code
        // still yields a QR code, just with an empty code value.
        val url = "http://share.example/#/?type=2&code=" + mCode
        // Requests a 300 by 300 pixel image and passes the round app logo to the generator
        // together with the content.
        val qrImage: Bitmap? = CreatQRCodeImgUtil.createQRImage(url, 300, 300, logo)
        // If the generator returns null, code_img keeps whatever image the layout gives it.
        if (qrImage != null) {
            findViewById<ImageView>(R.id.code_img).setImageBitmap(qrImage)
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap grown by its own margins. For example, a 600 by
     * 900 view with 20 px margins on every side gives a 640 by 940 bitmap, with the view drawn at
     * (20, 20) and the margin band left transparent. It needs a laid-out view, since a zero width
     * or height makes createBitmap throw; the click handlers only call it after layout.
     */
    private fun convertLayoutToBitmap(linearLayout: LinearLayout): Bitmap {
        // 获取布局参数
        val params = linearLayout.layoutParams as? ViewGroup.MarginLayoutParams
        // Layout params that are not MarginLayoutParams count as zero margins, so the bitmap is
        // exactly the view's size.
        val leftMargin = params?.leftMargin ?: 0
        val topMargin = params?.topMargin ?: 0
        val rightMargin = params?.rightMargin ?: 0
        val bottomMargin = params?.bottomMargin ?: 0

        // 创建 Bitmap，考虑边距
        val bitmap = Bitmap.createBitmap(
            linearLayout.width + leftMargin + rightMargin,
            linearLayout.height + topMargin + bottomMargin,
            Bitmap.Config.ARGB_8888
        )

        // 创建 Canvas
        val canvas = Canvas(bitmap)

        // 偏移 Canvas 以考虑边距
        canvas.translate(leftMargin.toFloat(), topMargin.toFloat())

        // 绘制布局
        linearLayout.draw(canvas)

        // Each call returns a new bitmap, which belongs to the caller that shares or saves it.
        return bitmap
    }

    /**
     * Everything is loaded in initView from the intent, so this hook has nothing to do.
     */
    override fun initData() {
    }

    /**
     * Only called from setData when the member list is non-empty, so the else branch below covers
     * four or more members.
     */
    private fun initAvatarList() {
        // For one to three members, that many leading avatar views are shown and filled from the
        // matching list index; the rest are hidden. GlideUtils is given ic_photo_default to use
        // alongside each avatar URL.
        when (mTeamInfo.matchGroupPersonAppVoList.size) {
            1 -> {
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[0].matchUserAvatar,
                    findViewById(R.id.avatar_first_civ)
                )
            }
            2 -> {
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.GONE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[0].matchUserAvatar,
                    findViewById(R.id.avatar_first_civ)
                )
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[1].matchUserAvatar,
                    findViewById(R.id.avatar_second_civ)
                )
            }
            3 -> {
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.GONE
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[0].matchUserAvatar,
                    findViewById(R.id.avatar_first_civ)
                )
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[1].matchUserAvatar,
                    findViewById(R.id.avatar_second_civ)
                )
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[2].matchUserAvatar,
                    findViewById(R.id.avatar_third_civ)
                )
            }
            else -> {
                // Four or more members make all four views visible, but avatars are loaded only
                // for list indices 0 to 2.
                findViewById<CircleImageView>(R.id.avatar_first_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_second_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_third_civ).visibility = View.VISIBLE
                findViewById<CircleImageView>(R.id.avatar_fourth_civ).visibility = View.VISIBLE
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[0].matchUserAvatar,
                    findViewById(R.id.avatar_first_civ)
                )
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[1].matchUserAvatar,
                    findViewById(R.id.avatar_second_civ)
                )
                GlideUtils.showImageView(
                    this,
                    R.mipmap.ic_photo_default,
                    mTeamInfo.matchGroupPersonAppVoList[2].matchUserAvatar,
                    findViewById(R.id.avatar_third_civ)
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The UMeng share SDK needs the results of the screens it launched to finish its share
        // callbacks, so every result is forwarded after the super call.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
