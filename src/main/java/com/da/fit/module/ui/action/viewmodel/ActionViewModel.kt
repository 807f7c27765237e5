/*
 * Exposes action-related server calls to the screens. Each public method passes a block and the
 * shared loadState to initiateRequest, and the block stores the repository result in one
 * MutableLiveData field that screens observe. No other state is kept, so each field holds only the
 * latest response. Two fields are shared: getActionDetail and getActionDemo both fill
 * mActionDetailInfo, and setCollectAction and cancelCollectAction both fill mCollectActionInfo.
 */
package com.da.fit.module.ui.action.viewmodel

import androidx.lifecycle.MutableLiveData
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.bean.UploadArrImgBean
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.action.repository.ActionRepository
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import okhttp3.RequestBody
import java.io.File

//动作模块ViewModel
class ActionViewModel : BaseViewModel<ActionRepository>() {
    //创建动作接口数据信息
    var mCreateActionInfo = MutableLiveData<BaseResponse<Any>>()

    //动作列表接口数据信息
    var mActionListInfo = MutableLiveData<ActionListBean>()

    //动作类型接口数据信息
    var mActionTypeListInfo = MutableLiveData<CommonTypeBean>()

    //动作器材接口数据信息
    var mActionApparatusListInfo = MutableLiveData<CommonTypeBean>()

    //动作封面上传数据信息
    var mActionCoverInfo = MutableLiveData<BaseResponse<UploadImgBean>>()

    //动作演示视频上传数据信息
    var mActionDemoVideoInfo = MutableLiveData<BaseResponse<UploadImgBean>>()

    //动作演示图片上传数据信息
    var mActionDemoImgInfo = MutableLiveData<BaseResponse<UploadArrImgBean>>()

    //动作详情数据信息
    var mActionDetailInfo = MutableLiveData<BaseResponse<ActionDetailBean>>()

    //get app user detail info
    var mAppUserInfo = MutableLiveData<BaseResponse<RooFitUserInfoBean>>()

    //collect action
    var mCollectActionInfo=MutableLiveData<BaseResponse<Any>>()

    //delete my action
    var mDeleteActionInfo=MutableLiveData<BaseResponse<Any>>()

    //add action for workday
    var mAddActionInfo=MutableLiveData<BaseResponse<Any>>()


    //上传图片的信息
    fun uploadActionCoverImg(file: File) {
        // The block sets value rather than calling postValue, so LiveData requires it to run on
        // the main thread. The response is published only once the repository call returns.
        initiateRequest({ mActionCoverInfo.value = mRepository.uploadActionCoverImg(file) }, loadState)
    }

    //上传演示视频
    fun uploadActionDemoVideo(file: File) {
        initiateRequest({ mActionDemoVideoInfo.value = mRepository.uploadActionDemoVideo(file) }, loadState)
    }

    //上传动作演示图
    fun uploadActionDemoImg(map: HashMap<String, RequestBody>) {
        // The map's keys and RequestBody parts go to the repository unchanged. The result lands in
        // mActionDemoImgInfo, apart from the single-file cover and video results.
        initiateRequest({ mActionDemoImgInfo.value = mRepository.uploadActionDemoImg(map) }, loadState)
    }

    //发布动作
    fun createAction(map: HashMap<String, Any>) {
        // The map is forwarded as given. The result is typed BaseResponse<Any>, so observers get
        // no typed payload.
        initiateRequest({ mCreateActionInfo.value = mRepository.createAction(map) }, loadState)
    }

    //获取动作列表
    fun getActionList(map: HashMap<String, Any>) {
        // mActionListInfo holds an ActionListBean directly, unlike the fields that wrap their
        // result in BaseResponse.
        initiateRequest({ mActionListInfo.value = mRepository.getActionList(map) }, loadState)
    }

    //获取动作类型
    fun getActionTypeList() {
        initiateRequest({ mActionTypeListInfo.value = mRepository.getActionTypeList() }, loadState)
    }

    //获取动作器材列表
    fun getActionApparatusList() {
        initiateRequest({ mActionApparatusListInfo.value = mRepository.getActionApparatusList() }, loadState)
    }

    //get action detail info
    fun getActionDetail(id: Int) {
        initiateRequest({ mActionDetailInfo.value = mRepository.getActionDetail(id) }, loadState)
    }

    //get action demo
    fun getActionDemo() {
        // This writes to the same field as getActionDetail, so whichever call finishes last
        // replaces the other's value.
        initiateRequest({ mActionDetailInfo.value = mRepository.getActionDemo() }, loadState)
    }

    //get user detail info
    fun getAppUserInfo() {
        initiateRequest({ mAppUserInfo.value = mRepository.getAppUserInfo() }, loadState)
    }

    //collect action
    fun setCollectAction(id: Int) {
        initiateRequest({ mCollectActionInfo.value = mRepository.setCollectAction(id) }, loadState)
    }

    //cancel collect action
    fun cancelCollectAction(id: Int) {
        // This shares mCollectActionInfo with setCollectAction, so observers must track which of
        // the two they called.
        initiateRequest({ mCollectActionInfo.value = mRepository.cancelCollectAction(id) }, loadState)
    }

    //delete my action
    fun deleteMyAction(id: Int) {
        initiateRequest({ mDeleteActionInfo.value = mRepository.deleteMyAction(id) }, loadState)
    }

    //add action for workday
    fun addActionForWorkday(json: String) {
        // The json string goes to the repository as is, with no checks here.
        initiateRequest({ mAddActionInfo.value = mRepository.addActionForWorkday(json) }, loadState)
    }
}
