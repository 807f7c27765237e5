/*
 * Collects a feedback type, text and up to six images and submits them through MineViewModel. The
 * text is required; the type id comes from the single-select tag list and stays 0 if no tag is
 * tapped. With no images, submit calls addFeedBack directly. With images, submit uploads them
 * first, and the mUploadImgsInfo observer then joins the returned URLs and calls addFeedBack. The
 * pathResult field is both the upload source and the list the image grid is rebuilt from.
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
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.picture.SelectPictureUtils
import com.da.fit.databinding.ActivityFeedbackBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.CommonBean
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.zj.singclick.SingleClick
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

/**
 * description :  意见反馈页面
 *
 */
class FeedbackActivity :
    BaseLifeCycleActivity<MineViewModel, ActivityFeedbackBinding>(), View.OnClickListener {

    //用户选中的反馈类型
    private var mSelectedTypeId = 0
    /**
     * The entries' days values double as the feedback type ids sent to the server.
     */
    private var mFeedBackTypeList = DefaultData.getFeedBackTypeData()
    /**
     * Holds the compressed local paths of the chosen images, in the order they were picked.
     */
    private var pathResult = ArrayList<String>()

    override fun initView() {
        mViewBinding.title.tvTitle.text = "意见反馈"
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
        mViewBinding.commit.setOnClickListener(this)
        // With null, the grid shows only the add button.
        loadSystemImg(null)
    }

    override fun initData() {
        setTagLabel(mViewBinding.tagFeedbackType, mFeedBackTypeList)
    }

    override fun initDataObserver() {
        //上传图片返回图片地址
        mViewModel.mUploadImgsInfo.observe(this, Observer {
            // Each URL is prefixed with a comma, so the first character is dropped below: URLs a
            // and b give ",a,b", then "a,b".
            var imgs = ""
            it.data.forEach {
                imgs += ","
                imgs += it.url!!
            }
            val map = HashMap<String, Any>().apply {
                this["content"] = mViewBinding.contentEt.text.toString().trim()
                this["feedbackImg"] = imgs.substring(1, imgs.length)
                this["feedbackType"] = mSelectedTypeId
            }
            mViewModel.addFeedBack(map)
        })
        //添加反馈
        mViewModel.mFeedBackInfo.observe(this, Observer {
            // This closes the loading shown by both submit paths, since each one ends in
            // addFeedBack.
            dismissLoading()
            ToastUtil.showToast(this, "反馈成功")
            finish()
        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Only the commit button is routed here, because the back button has its own lambda.
        when (v!!.id) {
            R.id.commit -> {
                //判断信息是否为空
                if (checkInfo()) {
                    //不为空并且有图片提交的
                    if (pathResult.isNotEmpty()) {
                        //上传图片
                        uploadImgs()
                    }
                    //不为空并且没图片提交的
                    else {
                        showLoading()
                        val map = HashMap<String, Any>().apply {
                            this["content"] = mViewBinding.contentEt.text.toString().trim()
                            this["feedbackType"] = mSelectedTypeId
                        }
                        mViewModel.addFeedBack(map)
                    }
                }
            }
        }
    }

    /**
     * 检查信息是否为空
     */
    private fun checkInfo(): Boolean {
        if (mViewBinding.contentEt.text.toString().isBlank()) {
            ToastUtil.showToast(this, "请输入反馈内容")
            return false
        }
        return true
    }

    /**
     * 上传图片到服务器
     */
    private fun uploadImgs() {
        showLoading()
        val body = HashMap<String, RequestBody>()
        for (index in pathResult.indices) {
            // The index prefix keeps keys distinct, so two images with the same file name do not
            // overwrite each other in the map. For example, index 0 and a.jpg give files";
            // filename="0_a.jpg.
            val key = "files\"; " + "filename=\"" + index + "_" + File(pathResult[index]).name
            body[key] = RequestBody.create(
                MediaType.parse("image/jpeg"),
                File(pathResult[index])
            )

        }
        mViewModel.uploadImgs(body)
    }

    /***
     * 用户反馈类型
     */
    private fun setTagLabel(labelView: TagFlowLayout, list: ArrayList<CommonBean>) {
        labelView.adapter = object : TagAdapter<CommonBean>(list) {

            override fun getView(parent: FlowLayout?, position: Int, t: CommonBean?): View {
                return (LayoutInflater.from(labelView.context)
                    .inflate(
                        R.layout.item_tag_feedback,
                        parent,
                        false
                    ) as TextView).apply {
                    text = t?.name
                }
            }
        }
        // Only one feedback type can be selected at a time.
        labelView.setMaxSelectCount(1)
        labelView.setOnTagClickListener { _, position, _ ->
            mSelectedTypeId = list[position].days
            // Returning true reports the click as handled.
            true
        }
    }

    /***
     * 显示添加的图片
     */
    private fun loadSystemImg(pathResult: ArrayList<String>?) {
        // The grid is rebuilt from scratch on every call, so each image view's delete index always
        // matches its current position.
        if (mViewBinding.imgFlexbox.childCount > 0) {
            mViewBinding.imgFlexbox.removeAllViews()
        }
        //把之前的图片展示出来
        var size = 0
        if (null != pathResult) {
            size = pathResult.size
            for (i in 0 until pathResult.size) {
                val view =
                    LayoutInflater.from(this).inflate(R.layout.common_choose_img_item, null)
                val imgView = view.findViewById<ImageView>(R.id.img)
                val deleteImg = view.findViewById<ImageView>(R.id.del)
                Glide.with(this).load(pathResult[i]).into(imgView)
                deleteImg.setOnClickListener {
                    // When called from onActivityResult, this is the same list as the field, so
                    // deleting here also removes the image from the upload. The rebuild that
                    // follows replaces the stale index captures.
                    pathResult.removeAt(i)
                    loadSystemImg(pathResult)
                }
                mViewBinding.imgFlexbox.addView(view)
            }
        }
        //把添加的按钮放后面
        val viewAdd = LayoutInflater.from(this).inflate(R.layout.common_choose_img_add, null)
        // Six is the image cap, so the add button is hidden once the grid holds six images.
        if (6 != size) {
            val mRelativeLayout = viewAdd.findViewById<RelativeLayout>(R.id.choose_img)
            mViewBinding.imgFlexbox.addView(viewAdd)
            mRelativeLayout.setOnClickListener {
                val disposable =
                    RxPermissions(this).request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ).subscribe {
                        //打开系统页面选择图片
                        SelectPictureUtils.ChooseSystemPhoto(
                            this,
                            if (null == pathResult) 6 else 6 - pathResult.size,
                            1
                        )
                    }
                // The permission subscription is handed to the base class's addSubscribe.
                addSubscribe(disposable)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> if (data != null) {
                // 图片选择结果回调
                val selectList =
                    PictureSelector.obtainMultipleResult(data)
                if (null != selectList && selectList.isNotEmpty()) {
                    for (m in selectList.indices) {
                        // Picks are appended, not replacing earlier ones, so repeated picks
                        // accumulate up to the cap.
                        pathResult.add(selectList[m].compressPath)
                    }
                    loadSystemImg(pathResult)
                }
            }
        }
    }

    /**
     * Request failures get no handling in this class.
     */
    override fun requestFail(msgType: StateType, msg: String) {

    }

}
