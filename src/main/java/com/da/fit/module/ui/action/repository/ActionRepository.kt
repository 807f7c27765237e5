package com.da.fit.module.ui.action.repository

import androidx.lifecycle.MutableLiveData

import com.da.fit.base.repository.BaseRepository
import com.da.fit.base.response.BaseResponse
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.dataChange
import com.da.fit.model.network.dataConvert
import com.da.fit.module.bean.UploadArrImgBean
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.google.gson.Gson

import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 **@Description: 动作模块仓库
 **/
class ActionRepository(val loadState: MutableLiveData<State>) : BaseRepository() {

    /**
     * 上传动作封面
     */
    suspend fun uploadActionCoverImg(file: File): BaseResponse<UploadImgBean> =
        getApiService().uploadActionCoverImg(
            MultipartBody.Part.createFormData(
                "file",
                file.name,
                RequestBody.create(MediaType.parse("image/jpeg"), file)
            )
        ).dataChange(loadState)

    /**
     * 上传动作图片
     */
    suspend fun uploadActionDemoImg(map: HashMap<String, RequestBody>): BaseResponse<UploadArrImgBean> =
        getApiService().uploadArrImg(map).dataChange(loadState)

    /**
     * 上传动作视频
     */
    suspend fun uploadActionDemoVideo(file: File): BaseResponse<UploadImgBean> =
        getApiService().uploadActionDemoVideo(
            MultipartBody.Part.createFormData(
                "file",
                file.name,
                RequestBody.create(MediaType.parse("video/mp4"), file)
            )
        ).dataChange(loadState)

    /**
     * 创建动作
     * @param map 动作
     */
    suspend fun createAction(map: HashMap<String, Any>): BaseResponse<Any> =
        getApiService().createAction(
            RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
        ).dataChange(loadState)

    /**
     * 获取动作分类列表
     */
    suspend fun getActionTypeList(): CommonTypeBean = getApiService().getActionTypeList().dataConvert(loadState)

    /**
     * 获取动作器械列表
     */
    suspend fun getActionApparatusList(): CommonTypeBean =
        getApiService().getActionApparatusList().dataConvert(loadState)

    /**
     * 获取动作列表
     * @param map HashMap<String, Any>
     */
    suspend fun getActionList(map: HashMap<String, Any>): ActionListBean =
        getApiService().getActionList(map).dataConvert(loadState)

    /**
     * 获取动作详情
     * @param id Int
     */
    suspend fun getActionDetail(id: Int): BaseResponse<ActionDetailBean> =
        getApiService().getActionDetail(id).dataChange(loadState)

    /**
     * 获取动作示范
     */
    suspend fun getActionDemo(): BaseResponse<ActionDetailBean> = getApiService().getActionDemo().dataChange(loadState)

    /**
     * 获取用户信息
     */
    suspend fun getAppUserInfo(): BaseResponse<RooFitUserInfoBean> =
        getApiService().getAppUserInfo().dataChange(loadState)

    /**
     * 收藏动作
     * @param id 动作id
     */
    suspend fun setCollectAction(id: Int): BaseResponse<Any> =
        getApiService().addCollectAction(id).dataChange(loadState)

    /**
     * 取消收藏动作
     * @param id 动作id
     */
    suspend fun cancelCollectAction(id: Int): BaseResponse<Any> =
        getApiService().cancelCollectAction(id).dataChange(loadState)

    /**
     * 删除自定义动作
     * @param id 动作id
     */
    suspend fun deleteMyAction(id: Int): BaseResponse<Any> =
        getApiService().deleteMyAction(id).dataChange(loadState)

    /**
     * 将动作添加到训练日中
     * @param json String
     */
    suspend fun addActionForWorkday(json: String): BaseResponse<Any> =
        getApiService().addActionForWorkday(
            RequestBody.create(MediaType.parse("application/json"), json)
        ).dataChange(loadState)
}
