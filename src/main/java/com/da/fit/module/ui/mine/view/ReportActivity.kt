/*
 * Collects a report: the user picks one reason tag, writes a description and may attach up to six
 * images, and commit sends the fields to MineViewModel.submitReport. Report type, target user id,
 * user name, post type and post id come from intent extras read in initView. Reason tags are
 * loaded by getReportType and shown in a single-select TagFlowLayout. Chosen images collect in
 * pathResult, which loadSystemImg redraws as thumbnails plus an add tile and which the delete
 * buttons change in place. A successful submit shows a toast and closes the screen; a failed tag
 * load also closes it.
 */
package com.da.fit.module.ui.mine.view

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.picture.SelectPictureUtils
import com.da.fit.databinding.ActivityReportBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.UploadArrImgBeanItem
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zj.singclick.SingleClick
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class ReportActivity : BaseLifeCycleActivity<MineViewModel, ActivityReportBinding>(),
    View.OnClickListener {
    /**
     * Holds the dictLabel of the last tapped tag. It is null until a tag is clicked, and checkInfo
     * rejects that state.
     */
    private var mSelectedType: String? = null

    private var mPostId = 0
    private var mUserId = 0
    private var mReprotTypeList = arrayListOf<CommonTypeBean.CommonTypeBeanItem>()
    /**
     * Local paths of chosen images, shared by onActivityResult and the delete buttons built in
     * loadSystemImg.
     */
    private var pathResult = arrayListOf<String>()

    /**
     * Sent as reportType. It stays 2 only when there are no extras, and when it is 2 the post
     * target fields are added to the request.
     */
    private var mType:Int = 2

    private var mHxUserName:String = ""
    private var mPostType:Int = 1
    override fun initView() {
        val bundle = intent.extras
        // getInt returns 0 for a missing key, so an absent userId or postId reads as 0; a user id
        // of 0 makes commit fall back to the user name.
        bundle?.let {
            mType = it.getInt("type")

            mUserId = it.getInt("userId")
            mHxUserName = it.getString("userName", "") ?: ""

            mPostType = it.getInt("postType")
            mPostId = it.getInt("postId")
        }
        mViewBinding.title.tvTitle.text = "举报投诉"
        mViewBinding.title.back.setOnClickListener { finish() }
        mViewBinding.commit.setOnClickListener(this@ReportActivity)
        // Draws the empty grid first with only the add tile, since null counts as zero images.
        loadSystemImg(null)
    }

    override fun initData() {
        mViewModel.getReportType()
    }

    override fun initDataObserver() {
        mViewModel.mReportTypeInfo.observe(this, Observer { response ->
            dismissLoading(null)
            if (response.code == 200) {
                mReprotTypeList.clear()
                // On code 200, response.data is asserted non-null before the tags are copied in.
                mReprotTypeList.addAll(response.data!!)

                mViewBinding.tagFeedbackType.setTagLabel(mReprotTypeList)
            } else {
                finish()
                ToastUtil.showToast(this, "数据加载错误，请重试")
            }
        })

        mViewModel.mUploadImgsInfo.observe(this, Observer { response ->

            var result: String = ""
            for (d: UploadArrImgBeanItem in response.data!!) {
                result += "," + d.url!!
            }
        })

        mViewModel.mSubmitReportInfo.observe(this, Observer { response ->
            dismissLoading(null)
            // Loading is dismissed for every response. Only code 200 shows the toast and closes;
            // any other code leaves the form open.
            if (response.code == 200) {
                ToastUtil.showToast(this, "举报成功，待审核")
                finish()
            }
        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.commit -> {
                if (checkInfo()) {
                    var hashMap = hashMapOf<String, Any>()
                    hashMap.put("reportDesc", mViewBinding.contentEt.text.toString().trim())
                    hashMap.put("reportType", mType)
                    // checkInfo has already required a non-empty reason, so this assertion holds.
                    hashMap.put("reportReason", mSelectedType!!)

                    // The target is chosen by priority: a nonzero userId first, else a non-blank
                    // user name, else neither target user field is sent.
                    if(mUserId!=0){
                        hashMap.put("targetUserId", mUserId)
                    }else{
                        if(!mHxUserName.isNullOrBlank()){
                            hashMap.put("targetHxUsername", mHxUserName)
                        }
                    }
                    // Post fields go only with type 2. For example, type 2 with postType 1 and a
                    // missing postId still sends targetPostId 0.
                    if(mType == 2){
                        hashMap.put("targetPostType", mPostType)
                        hashMap.put("targetPostId", mPostId)
                    }

                    mViewModel.submitReport(hashMap)
                }
            }
        }
    }

    private fun checkInfo(): Boolean {
        // The reason is checked before the description, so only the first missing field gets a
        // toast.
        if (mSelectedType == null || mSelectedType == "") {
            ToastUtil.showToast(this, "请选择举报类型")
            return false
        } else if (mViewBinding.contentEt.text.toString().isNullOrBlank()) {
            ToastUtil.showToast(this, "请输入举报内容")
            return false
        }
        return true
    }

    private fun uploadImgs(){
        showLoading()
        val params: HashMap<String, RequestBody> = hashMapOf()

        val arrImgs = ArrayList<String>()
        for (i in pathResult.indices) {
            val file = File(pathResult[i])
            // The key puts a filename into the multipart Content-Disposition header. For index 0
            // and photo.jpg it becomes files\"; filename=\"0_photo.jpg, so every part is named
            // files but has its own filename.
            params["files\"; filename=\"" + i + "_" + file.name] =
                RequestBody.create(MediaType.parse("image/jpeg"), file)
        }
        mViewModel.uploadImgs(params)

    }

    /**
     * 设置标签
     */
    private fun TagFlowLayout.setTagLabel(
        list: ArrayList<CommonTypeBean.CommonTypeBeanItem>
    ) {
        // Each tag shows dictValue, while a click stores dictLabel, so the shown text and the
        // submitted reason can differ.
        adapter = object : TagAdapter<CommonTypeBean.CommonTypeBeanItem>(list) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: CommonTypeBean.CommonTypeBeanItem?
            ): View {
                return LayoutInflater.from(context).inflate(
                    R.layout.item_tag_feedback,
                    parent, false
                ).apply {
                    (this as TextView).text = t?.dictValue
                }


            }
        }
        // Only one tag can be selected at a time.
        setMaxSelectCount(1)
        setOnTagClickListener { _, position, _ ->
            mSelectedType = list[position].dictLabel
            true
        }
    }


    override fun requestFail(msgType: StateType, msg: String) {
    }

    /**
     * 加载系统的图片表格
     */
    private fun loadSystemImg(pathResult: ArrayList<String>?) {
        // Rebuilds the grid from scratch on every call, so the thumbnails always match the list
        // passed in.
        if (mViewBinding.imgFlexbox.childCount > 0) {
            mViewBinding.imgFlexbox.removeAllViews()
        }
        var pathSize: Int =
            pathResult?.size ?: 0
        if (pathResult != null) {
            for ((i, eachPath) in pathResult.withIndex()) {
                val itemView =
                    LayoutInflater.from(this)
                        .inflate(
                            R.layout.common_choose_img_item,
                            null
                        )
                val img = itemView.findViewById<ImageView>(R.id.img)
                val delImg = itemView.findViewById<ImageView>(R.id.del)
                Glide.with(this).load(eachPath)
                    .into(img)
                // The closure removes index i from the passed list itself and then redraws. The
                // redraw gives the items new indices: after deleting item 0 of three, the former
                // item 1 is rebuilt with i equal to 0.
                delImg.setOnClickListener {
                    pathResult.removeAt(i)
                    loadSystemImg(pathResult)
                }
                mViewBinding.imgFlexbox.addView(itemView)
            }
        }

        val itemView =
            LayoutInflater.from(this)
                .inflate(
                    R.layout.common_choose_img_add,
                    null
                )
        val layoutImg = itemView.findViewById<RelativeLayout>(R.id.choose_img)
        // The add tile shows only below six images. With four images picked it stays, and the
        // picker is asked for at most 2 more.
        if (6 != pathSize) {
            mViewBinding.imgFlexbox.addView(itemView)
            layoutImg.setOnClickListener {
                addSubscribe(RxPermissions(this).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                    .subscribe {
                        // Request code 1 here matches the check in onActivityResult.
                        SelectPictureUtils.ChooseSystemPhoto(
                            this,
                            if (pathResult != null) {
                                6 - pathResult.size
                            } else {
                                6
                            },
                            1
                        )
                    })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择结果回调
        if (requestCode == 1) {
            // A cancelled picker returns null data or an empty list, and the grid is left
            // unchanged.
            if (data == null) {
                return
            }
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList == null || selectList.isEmpty()) {
                return
            }
            for (localMedia in selectList) {
                // The compressed path is stored, not the path of the original file.
                val s = localMedia.compressPath
                pathResult.add(s)
            }
            // Passing the member list ties the grid and its delete buttons to the same list that
            // uploadImgs reads.
            loadSystemImg(pathResult)
        }
    }
}
