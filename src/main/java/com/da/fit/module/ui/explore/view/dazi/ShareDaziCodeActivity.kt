/*
 * Builds a shareable invite card and lets the user share it or save it. initView first reads the
 * "code" extra, then fills the avatar and nickname from UserSession, and then draws a QR code with
 * a round logo that embeds a download link ending in that code. Each share or save button takes a
 * new bitmap of the cl_content layout through convertLayoutToBitmap. It hands that bitmap to
 * ShareUtils for WeChat, WeChat Moments or QQ, or saves it to the gallery after asking for storage
 * permission. onActivityResult passes results on to UMShareAPI so the share SDK receives them.
 */
package com.da.fit.module.ui.explore.view.dazi

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.da.fit.R
import com.da.fit.base.view.BaseMVCActivity
import com.da.fit.common.utils.CreatQRCodeImgUtil
import com.da.fit.common.utils.ShareUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.PictureUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.common.view.textview.MyTextView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI

class ShareDaziCodeActivity : BaseMVCActivity() {

    /**
     * Filled from the intent extras before setGeneratedQRCode runs, so the QR link uses it; it
     * keeps its default when there are no extras or no "code" key.
     */
    private var mCode:String = ""
    override fun layoutId(): Int = R.layout.activity_share_dazi_code

    override fun initView() {
        mBaseLayout.visibility = View.GONE
        intent.extras?.let {
            mCode = it.getString("code","")
        }
        setData()
        initListener()
        setGeneratedQRCode()
    }

    override fun initData() {

    }

    private fun setData(){
        // These let calls only rename the values and do not skip nulls, because no ?. is used;
        // both blocks always run.
        UserSession.getInstance().userAvatar.let {
            UserSession.getInstance().nickName.let { name ->
                GlideUtils.showImageView(this, R.mipmap.ic_photo_default, it,findViewById<CircleImageView>(R.id.civ_avatar))
                findViewById<MyTextView>(R.id.name_tv).text = name
            }
        }
    }

    private fun initListener(){
        findViewById<TextView>(R.id.wx_share_tv).setOnClickListener {
            // The bitmap is taken at click time, so it shows the card as it is laid out now, and a
            // new ShareUtils is created on each click.
            ShareUtils(this).shareImageToWechat(convertLayoutToBitmap(findViewById<ConstraintLayout>(R.id.cl_content)))
        }
        findViewById<TextView>(R.id.wx_circle_share_tv).setOnClickListener {
            ShareUtils(this).shareImageToWechatCircle(convertLayoutToBitmap(findViewById<ConstraintLayout>(R.id.cl_content)))
        }

        findViewById<TextView>(R.id.qq_share_tv).setOnClickListener {
            ShareUtils(this).shareImageToQQ(convertLayoutToBitmap(findViewById<ConstraintLayout>(R.id.cl_content)))
        }

        findViewById<TextView>(R.id.save_pic_tv).setOnClickListener {
            // The image is saved only when PictureUtils.canSaveToGallery accepts the permission
            // result, and the subscription is passed to addSubscribe rather than kept here.
            val rxPermissions = RxPermissions(this)
            val disposable = rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (PictureUtils.canSaveToGallery(granted)) {
                    val bitmap = convertLayoutToBitmap(findViewById<ConstraintLayout>(R.id.cl_content))
                    PictureUtils.saveBitmapToGallery(this, bitmap)
                    ToastUtil.showToast(this, "保存邀请码成功")
                }
            }
            addSubscribe(disposable)
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            finish()
        }
    }

    /**
     * 生成自定义二维码
     */
    private fun setGeneratedQRCode() {
        val qrContent = "http://download.example/#/?type=2&code="+mCode
        // The QR image is requested at 300 by 300 pixels with the round app icon as its logo; if
        // createQRImage returns null, code_img keeps whatever the layout gave it.
        val width = 300
        val height = 300
        val logoBitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.icon_logo_round)
        val qrCode = CreatQRCodeImgUtil.createQRImage(qrContent, width, height, logoBitmap)
        if (qrCode != null) {
            findViewById<ImageView>(R.id.code_img).setImageBitmap(qrCode)
        }
    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap that is enlarged by the layout's margins, so
     * the margins become transparent borders. For example, a 600x800 view with 20 px margins on
     * every side gives a 640x840 bitmap with the view drawn at (20,20). Only MarginLayoutParams
     * contribute margins; any other params count as 0. The view must already be laid out, because
     * createBitmap rejects a width or height of 0.
     */
    private fun convertLayoutToBitmap(constraintLayout: ConstraintLayout): Bitmap {
        // 获取布局的margin值
        val params = constraintLayout.layoutParams
        val marginLayoutParams = if (params is ViewGroup.MarginLayoutParams) params else null

        val leftMargin = marginLayoutParams?.leftMargin ?: 0
        val topMargin = marginLayoutParams?.topMargin ?: 0
        val rightMargin = marginLayoutParams?.rightMargin ?: 0
        val bottomMargin = marginLayoutParams?.bottomMargin ?: 0

        // 创建一个包含边距的新的 Bitmap
        val width = constraintLayout.width + leftMargin + rightMargin
        val height = constraintLayout.height + topMargin + bottomMargin
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // 创建一个 Canvas 并将布局绘制到 Bitmap 上
        val canvas = Canvas(bitmap)
        // Shifting the canvas by the left and top margins places the view inside the margin border
        // instead of at the bitmap's corner.
        canvas.translate(leftMargin.toFloat(), topMargin.toFloat())
        constraintLayout.draw(canvas)

        return bitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data)
    }
}
