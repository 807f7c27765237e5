/*
 * Collects an action's name, type, apparatus, cover, optional demo video, up to six demo images
 * and text fields, then uploads the files one at a time before submitting the action. upload()
 * picks the first file whose URL is still blank. Each upload observer stores the returned URL and
 * calls upload() again, so the chain ends in createAction once every needed URL is filled. A
 * non-200 upload only dismisses loading; a successful creation posts an RxBus event and closes the
 * screen.
 */
package com.da.fit.module.ui.action.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.CreateActionSuccessEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.picture.SelectPictureUtils
import com.da.fit.databinding.ActivityCreateActionBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.BottomMenuCustomDialog
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.hwangjr.rxbus.RxBus
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

/**
 * 创建动作：封面、演示视频、演示图片依次上传后提交 createAction。
 */
class CreateActionActivity : BaseLifeCycleActivity<ActionViewModel, ActivityCreateActionBinding>(),
    View.OnClickListener {

    /**
     * Options for the two pickers, refilled by the observers; while a list is empty,
     * showTypeDialog re-requests it instead of opening.
     */
    private val mActionTypeList = ArrayList<CommonTypeBean.CommonTypeBeanItem>()
    private val mApparatusList = ArrayList<CommonTypeBean.CommonTypeBeanItem>()
    /**
     * Dict values of the chosen type and apparatus; blank means nothing is chosen, which isChecked
     * rejects.
     */
    private var mActionType = ""
    private var mApparatus = ""

    //本地选择的文件
    private var mCoverPath = ""
    /**
     * Empty means no video; upload() then skips the video step and demoVideoUrl is sent empty.
     */
    private var mVideoPath = ""
    private val mDemoImgPaths = ArrayList<String>()

    //上传后的地址
    private var mCoverUrl = ""
    /**
     * Each URL is cleared when its local selection changes, so that file is uploaded again on the
     * next submit; a URL kept from an earlier submit is reused without uploading.
     */
    private var mVideoUrl = ""
    /**
     * Comma-joined URLs from one multipart upload of all demo images, e.g. returned URLs a and b
     * become "a,b".
     */
    private var mDemoImgUrls = ""

    override fun initView() {
        mViewBinding.back.setOnClickListener(this)
        mViewBinding.llActionType.setOnClickListener(this)
        mViewBinding.llActionApparatus.setOnClickListener(this)
        mViewBinding.actionCoverImg.setOnClickListener(this)
        mViewBinding.actionDemoVideoImg.setOnClickListener(this)
        mViewBinding.deleteVideoImg.setOnClickListener(this)
        mViewBinding.createActionTv.setOnClickListener(this)
        mViewBinding.rlVideo.visibility = View.GONE
        // New actions default to private; isPublic is sent as 0 unless the public button is
        // checked.
        mViewBinding.privateRb.isChecked = true
        loadDemoImg()
    }

    override fun initData() {
        mViewModel.getActionTypeList()
        mViewModel.getActionApparatusList()
    }

    override fun initDataObserver() {
        mViewModel.mActionTypeListInfo.observe(this) {
            mActionTypeList.clear()
            mActionTypeList.addAll(it)
        }
        mViewModel.mActionApparatusListInfo.observe(this) {
            mApparatusList.clear()
            mApparatusList.addAll(it)
        }
        // The cover, video and image observers all work the same way: on code 200 they store the
        // URL and continue the chain; otherwise they only dismiss loading, so URLs already stored
        // are kept and a retry resumes at the failed step.
        mViewModel.mActionCoverInfo.observe(this) {
            if (it.code == 200) {
                mCoverUrl = it.data.url.orEmpty()
                upload()
            } else {
                dismissLoading()
            }
        }
        mViewModel.mActionDemoVideoInfo.observe(this) {
            if (it.code == 200) {
                mVideoUrl = it.data.url.orEmpty()
                upload()
            } else {
                dismissLoading()
            }
        }
        mViewModel.mActionDemoImgInfo.observe(this) {
            if (it.code == 200) {
                mDemoImgUrls = it.data.joinToString(",") { img -> img.url.orEmpty() }
                upload()
            } else {
                dismissLoading()
            }
        }
        mViewModel.mCreateActionInfo.observe(this) {
            // Loading closes whatever the code; a failed creation leaves the form and all uploaded
            // URLs as they were.
            dismissLoadingNoDelay()
            if (it.code == 200) {
                RxBus.get().post(CreateActionSuccessEvent())
                finish()
                ToastUtil.showToast(this, "创建动作成功")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            // The picked item's dictValue is stored for submission and its dictLabel is shown.
            R.id.ll_action_type -> showTypeDialog("动作类型", mActionTypeList) {
                mActionType = it.dictValue.orEmpty()
                mViewBinding.actionTypeTv.text = it.dictLabel
            }
            R.id.ll_action_apparatus -> showTypeDialog("动作器械", mApparatusList) {
                mApparatus = it.dictValue.orEmpty()
                mViewBinding.actionApparatusTv.text = it.dictLabel
            }
            R.id.action_cover_img -> requestPermission {
                SelectPictureUtils.ChooseActionCover(this, 1, 1, 1, REQUEST_COVER)
            }
            R.id.action_demo_video_img -> requestPermission {
                SelectPictureUtils.ChooseSystemVideo(this)
            }
            // Clears both path and URL, so upload() skips the video and demoVideoUrl is sent
            // empty.
            R.id.delete_video_img -> {
                mVideoPath = ""
                mVideoUrl = ""
                mViewBinding.rlVideo.visibility = View.GONE
            }
            R.id.create_action_tv -> {
                if (isChecked()) {
                    showLoading("创建动作中...")
                    upload()
                }
            }
        }
    }

    private fun showTypeDialog(
        title: String,
        list: ArrayList<CommonTypeBean.CommonTypeBeanItem>,
        onChoose: (CommonTypeBean.CommonTypeBeanItem) -> Unit
    ) {
        // 列表还没加载成功时重新请求
        if (list.isEmpty()) {
            ToastUtil.showToast(this, "请重试")
            // Re-requests both lists, not only the empty one.
            initData()
            return
        }
        val dialog = BottomMenuCustomDialog(this, title, list)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuCustomDialog.OnItemClick<CommonTypeBean.CommonTypeBeanItem> {
            override fun click(item: CommonTypeBean.CommonTypeBeanItem) {
                dialog.dismiss()
                onChoose(item)
            }
        })
    }

    private fun requestPermission(onGranted: () -> Unit) {
        addSubscribe(
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).subscribe { onGranted() }
        )
    }

    private fun isChecked(): Boolean {
        if (mViewBinding.etActionName.text.toString().isBlank()) {
            ToastUtil.showToast(this, "动作名称不能为空")
            return false
        }
        if (mActionType.isBlank()) {
            ToastUtil.showToast(this, "请选择动作类型")
            return false
        }
        if (mApparatus.isBlank()) {
            ToastUtil.showToast(this, "请选择动作器械")
            return false
        }
        // A cover is required: either a newly picked file or a URL from an earlier upload.
        if (mCoverPath.isBlank() && mCoverUrl.isBlank()) {
            ToastUtil.showToast(this, "请上传动作封面")
            return false
        }
        return true
    }

    /**
     * 按封面、视频、演示图的顺序上传还没上传的文件，都上传完后提交动作。
     */
    private fun upload() {
        // Order is cover, video, demo images, then createAction; each request branch returns and
        // its observer calls upload() again. Example: cover and images picked, no video: the cover
        // uploads, then the images, then createAction runs.
        when {
            // Reached only after isChecked, which guarantees a cover path whenever the URL is
            // blank.
            mCoverUrl.isBlank() -> mViewModel.uploadActionCoverImg(File(mCoverPath))
            mVideoPath.isNotBlank() && mVideoUrl.isBlank() -> mViewModel.uploadActionDemoVideo(File(mVideoPath))
            mDemoImgPaths.isNotEmpty() && mDemoImgUrls.isBlank() -> {
                val body = HashMap<String, RequestBody>()
                // The key puts a filename into the part name; the index prefix keeps keys distinct
                // when two files share a name, e.g. 0_a.jpg and 1_a.jpg.
                mDemoImgPaths.forEachIndexed { index, path ->
                    val key = "files\"; filename=\"" + index + "_" + File(path).name
                    // Every image is sent as image/jpeg whatever its real format.
                    body[key] = RequestBody.create(MediaType.parse("image/jpeg"), File(path))
                }
                mViewModel.uploadActionDemoImg(body)
            }
            else -> createAction()
        }
    }

    private fun createAction() {
        // Text fields are trimmed; empty optional fields and blank video or image URLs are sent as
        // empty strings.
        val map = HashMap<String, Any>()
        map["name"] = mViewBinding.etActionName.text.toString().trim()
        map["actionType"] = mActionType
        map["apparatus"] = mApparatus
        map["coverImgUrl"] = mCoverUrl
        map["demoVideoUrl"] = mVideoUrl
        map["demoImgUrl"] = mDemoImgUrls
        map["step"] = mViewBinding.etActionStep.text.toString().trim()
        map["point"] = mViewBinding.etActionPoint.text.toString().trim()
        map["breath"] = mViewBinding.etActionBreath.text.toString().trim()
        map["actionFeeling"] = mViewBinding.etActionFeel.text.toString().trim()
        map["mistake"] = mViewBinding.etActionMistake.text.toString().trim()
        map["isPublic"] = if (mViewBinding.publicRb.isChecked) 1 else 0
        mViewModel.createAction(map)
    }

    /**
     * 演示图片：已选图片 + 添加按钮，最多 [MAX_DEMO_IMG] 张
     */
    private fun loadDemoImg() {
        // Rebuilt from scratch on every change, so each delete listener's captured index matches
        // the list as shown.
        mViewBinding.actionDemoImgWarpLl.removeAllViews()
        mDemoImgPaths.forEachIndexed { i, path ->
            val view = LayoutInflater.from(this).inflate(R.layout.common_choose_img_item, null)
            Glide.with(this).load(path).into(view.findViewById<ImageView>(R.id.img))
            view.findViewById<ImageView>(R.id.del).setOnClickListener {
                // Removing an image clears the joined URLs, so the remaining images upload again
                // as one batch.
                mDemoImgPaths.removeAt(i)
                mDemoImgUrls = ""
                loadDemoImg()
            }
            mViewBinding.actionDemoImgWarpLl.addView(view)
        }
        // The add tile shows only below six images; e.g. with four picked, the picker is asked for
        // at most two more.
        if (mDemoImgPaths.size < MAX_DEMO_IMG) {
            val viewAdd = LayoutInflater.from(this).inflate(R.layout.common_choose_img_add, null)
            viewAdd.findViewById<RelativeLayout>(R.id.choose_img).setOnClickListener {
                requestPermission {
                    SelectPictureUtils.ChooseSystemPhoto(this, MAX_DEMO_IMG - mDemoImgPaths.size, REQUEST_DEMO_IMG)
                }
            }
            mViewBinding.actionDemoImgWarpLl.addView(viewAdd)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns no data and leaves every selection as it was.
        if (data == null) return
        val result = PictureSelector.obtainMultipleResult(data)
        if (result.isNullOrEmpty()) return
        when (requestCode) {
            REQUEST_COVER -> {
                // Prefers the real path, else path; clearing the URL forces a new cover upload.
                mCoverPath = result[0].realPath ?: result[0].path
                mCoverUrl = ""
                mViewBinding.actionCoverImg.setImageURI(Uri.parse(mCoverPath))
            }
            REQUEST_VIDEO -> {
                mVideoPath = result[0].realPath ?: result[0].path
                mVideoUrl = ""
                mViewBinding.rlVideo.visibility = View.VISIBLE
                mViewBinding.ijkvdieoview.setPath(mVideoPath)
                mViewBinding.ijkvdieoview.setNoVoice()
                mViewBinding.ijkvdieoview.start()
            }
            REQUEST_DEMO_IMG -> {
                // Compressed copies are preferred, and new picks are appended to the existing
                // ones.
                result.forEach { mDemoImgPaths.add(it.compressPath ?: it.path) }
                mDemoImgUrls = ""
                loadDemoImg()
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }

    companion object {
        private const val REQUEST_COVER = 101

        //SelectPictureUtils.ChooseSystemVideo 固定用 2
        private const val REQUEST_VIDEO = 2
        private const val REQUEST_DEMO_IMG = 3
        /**
         * Cap on demo images, used both to hide the add tile and to size the picker's remaining
         * count.
         */
        private const val MAX_DEMO_IMG = 6
    }
}
