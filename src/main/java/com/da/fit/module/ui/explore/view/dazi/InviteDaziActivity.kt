/*
 * Fetches the user's invite code and draws it as a QR image with a round logo in the middle. A
 * long press saves a snapshot of the code panel to the gallery, and the share button opens
 * ShareDaziCodeActivity with the code. initData starts the code request, and the observer stores
 * the code before it draws the QR. Sharing before that response arrives passes the field's initial
 * value. A second observer shows MatchDaziSuccessDialog when a match result arrives with code 200.
 * Activity results are also forwarded to the UMeng share SDK.
 */
package com.da.fit.module.ui.explore.view.dazi

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Environment
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.CreatQRCodeImgUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.picture.PictureUtils
import com.da.fit.databinding.ActivityDaziQrCodeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.MatchDaziSuccessDialog
import com.da.fit.module.ui.explore.bean.MatchDaZiBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI
import io.reactivex.disposables.Disposable

class InviteDaziActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityDaziQrCodeBinding>() {

    private var mDaZiInviteCode = ""
    private val mFilePath = Environment.getExternalStorageDirectory().path+"/Pic"

    override fun initView() {
        initListener()
    }

    override fun initData() {
        mViewModel.getMyInvitationCode()
    }

    override fun initDataObserver() {
        //我的邀请码
        mViewModel.mGetMyInvitationCodeInfo.observe(this, { reponse: BaseResponse<String> ->
            if (reponse.code == 200) {
                // The code is stored before the QR is drawn, because setGeneratedQRCode builds its
                // content from this field.
                mDaZiInviteCode = reponse.data
                setGeneratedQRCode()
            } else {
                // Any code other than 200 closes the screen, since with no code there is nothing
                // to draw or share.
                finish()
                ToastUtil.showToast(this@InviteDaziActivity, "邀请码加载错误，请重试")
            }
        })
        //邀请码匹配结果
        mViewModel.mInvitationCodeMatchInfo.observe(this, { reponse: BaseResponse<MatchDaZiBean> ->
            dismissLoading(null)
            if (reponse.code == 200) {
                val dialog = MatchDaziSuccessDialog(this, reponse.data, 1)
                dialog.show()
            }
        })
    }

    private fun initListener() {
        // 长按保存二维码
        findViewById<ImageView>(R.id.code_img).setOnLongClickListener {
            // Storage permissions are requested on every long press. Nothing is saved if
            // PictureUtils.canSaveToGallery rejects the result. The subscription is passed to
            // addSubscribe.
            val disposable: Disposable = RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe { b ->
                        if (!PictureUtils.canSaveToGallery(b)) return@subscribe
                        // The saved image is the whole ll_save_content panel, not just the QR
                        // view, so everything inside that layout ends up in the picture.
                        val layout = findViewById<LinearLayout>(R.id.ll_save_content)
                        val bitmap = convertLinearLayoutToBitmap(layout)
                        PictureUtils.saveBitmapToGallery(this, bitmap)
                        ToastUtil.showToast(this@InviteDaziActivity, "保存邀请码成功")
                    }
            addSubscribe(disposable)
            // Returning true consumes the long press, so it does not also count as a click.
            true
        }
        // 分享邀请码
        findViewById<TextView>(R.id.share_tv).setOnClickListener {
            val intent = Intent(this,  ShareDaziCodeActivity::class.java)
            intent.putExtra("code", mDaZiInviteCode)
            startActivity(intent)
        }
    }

    private fun setGeneratedQRCode() {
        // The QR size is read from the image view when the response arrives. The view must already
        // be laid out, or its width and height are 0.
        val bitmap = CreatQRCodeImgUtil.createQRImage("http://download.example/#/?type=2&code=" +mDaZiInviteCode,
                findViewById<ImageView>(R.id.code_img).width, findViewById<ImageView>(R.id.code_img).height,
                BitmapFactory.decodeResource(this.resources, R.mipmap.icon_logo_round))
        // If no bitmap is produced, the image view keeps whatever it showed before.
        if (bitmap != null) {
            findViewById<ImageView>(R.id.code_img).setImageBitmap(bitmap)
        }
    }

    /**
     * Draws the layout into a bitmap enlarged by its margins. For a 300x400 layout with 16px
     * margins on every side, the bitmap is 332x432 and the layout is drawn offset by 16,16. The
     * margin border stays transparent. Layout params without margins count as zero margins.
     */
    private fun convertLinearLayoutToBitmap(linearLayout: LinearLayout): Bitmap {
        val params = linearLayout.layoutParams
        val marginParams = params as? ViewGroup.MarginLayoutParams
        val leftMargin = marginParams?.leftMargin ?: 0
        val topMargin = marginParams?.topMargin ?: 0
        val rightMargin = marginParams?.rightMargin ?: 0
        val bottomMargin = marginParams?.bottomMargin ?: 0

        // The layout must already be measured. A total width or height of zero makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(linearLayout.width + leftMargin + rightMargin, linearLayout.height + topMargin + bottomMargin, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        canvas.translate(leftMargin.toFloat(), topMargin.toFloat())
        linearLayout.draw(canvas)

        return bitmap
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to UMShareAPI so the share flows it started from this screen
        // receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
