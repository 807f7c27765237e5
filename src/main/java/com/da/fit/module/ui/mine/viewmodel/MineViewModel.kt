/*
 * Backs the profile area's screens: account details, payment, membership templates, diet and
 * calendar records, the photo wall, weight tracking, agreements, feedback, version checks, plan
 * collection and reports. A screen calls one method, and its block fetches from mRepository and
 * stores the result in the matching field. Only recordUserWeight does more than that: it checks
 * the response code and refreshes the home-screen widget first. No method depends on another
 * having run, so screens may call them in any order. The fields are var, so an observer attached
 * to a field instance stops getting updates if that field is later reassigned.
 */
package com.da.fit.module.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.da.fit.base.response.BaseResponse
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.bean.PayBean
import com.da.fit.module.bean.UploadArrImgBean
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
import com.da.fit.module.ui.mine.bean.AgreementInfoBean
import com.da.fit.module.ui.mine.bean.MyWeightBean
import com.da.fit.module.ui.mine.bean.RecommendPlanInfoBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VersionUpdateBean
import com.da.fit.module.ui.mine.bean.VipTemplateBean
import com.da.fit.module.ui.mine.repository.MineRepository
import com.da.fit.module.ui.plan.bean.CollectPlanBean
import com.da.fit.module.ui.record.bean.DietRecordBean
import com.da.fit.module.ui.record.bean.PhotoWallBean
import com.da.fit.module.ui.record.bean.RecordCalendarMonthBean
import com.da.fit.module.ui.record.bean.RecordDayInfoBean
import com.da.fit.module.ui.record.bean.RecordWeightBean
import com.da.fit.module.ui.record.bean.UserRecordBean

import java.io.File

import okhttp3.RequestBody

/**
 * Each public method starts one request through initiateRequest and posts the whole BaseResponse
 * to its own LiveData field. Screens observe the field rather than take a return value. Every call
 * passes this ViewModel's loadState, so the state of every request is posted to that one
 * LiveData.
 */
class MineViewModel : BaseViewModel<MineRepository>() {

    //上传图片
    var mUploadImgInfo = MutableLiveData<BaseResponse<UploadImgBean>>()

    //批量上传照片
    var mUploadImgsInfo = MutableLiveData<BaseResponse<UploadArrImgBean>>()

    //修改用户信息
    var mEditUserInfo = MutableLiveData<BaseResponse<Any>>()

    //更新用户信息
    var mUpdateAppUserInfo = MutableLiveData<BaseResponse<RooFitUserInfoBean>>()

    //pay
    var mPayVipInfo = MutableLiveData<BaseResponse<PayBean>>()
    /**
     * Typed as Any, so observers of the WeChat payment get no typed payload and must rely on
     * general fields such as code, while payVip posts a PayBean.
     */
    var mWeChatPayVipInfo = MutableLiveData<BaseResponse<Any>>()

    //查询会员模板
    var mVipTemplateInfo = MutableLiveData<BaseResponse<VipTemplateBean>>()

    /**
     * Filled only by getAppUserInfo. updateAppUserInfo posts the same bean type to
     * mUpdateAppUserInfo, so an observer of one field never sees the other's result.
     */
    var mAppUserInfo = MutableLiveData<BaseResponse<RooFitUserInfoBean>>()

    //update uniqueCode
    var mUpdateUniqueCode = MutableLiveData<BaseResponse<Any>>()
    //运动目的
    var mSportGoalTypeInfo = MutableLiveData<BaseResponse<CommonTypeBean>>()

    //记录
    var mUserRecordInfo = MutableLiveData<BaseResponse<UserRecordBean>>()

    //饮食记录
    var mGetDietRecordInfo = MutableLiveData<BaseResponse<DietRecordBean>>()

    //查询月记录
    var mGetCalendarMonthInfo = MutableLiveData<BaseResponse<RecordCalendarMonthBean>>()

    //查询日记录
    var mGetCalendarDayInfo = MutableLiveData<BaseResponse<RecordDayInfoBean>>()

    //添加相册照片
    var mAddPhotoWallInfo = MutableLiveData<BaseResponse<Any>>()

    //批量删除图片相册
    var mDelPhotoWallInfo = MutableLiveData<BaseResponse<Any>>()

    //获取图片相册列表
    var mGetPhotoWallInfo = MutableLiveData<BaseResponse<PhotoWallBean>>()

    //用户引导记录得到的推荐计划
    var mGetUserGuidePlanInfo = MutableLiveData<BaseResponse<RecommendPlanInfoBean>>()

    //用户体重信息
    var mGetMyWeightInfo = MutableLiveData<BaseResponse<MyWeightBean>>()

    //用户体重数据
    var mGetMyWeightTrendInfo = MutableLiveData<BaseResponse<MyWeightBean>>()

    //记录体重
    var mRecordWeightInfo = MutableLiveData<BaseResponse<RecordWeightBean>>()

    //delete account
    var mDeleteUserInfo = MutableLiveData<BaseResponse<Any>>()

    //协议信息
    var mGetAgreementInfo = MutableLiveData<BaseResponse<AgreementInfoBean>>()

    //feedback
    var mFeedBackInfo = MutableLiveData<BaseResponse<Any>>()

    //version update
    var mVersionUpdateInfo = MutableLiveData<BaseResponse<VersionUpdateBean>>()

    //plan收藏取消
    var mCollectPlanInfo = MutableLiveData<BaseResponse<CollectPlanBean>>()

    //饮食计划 收藏取消
    var mCollectDietPlan = MutableLiveData<BaseResponse<Any>>()

    //重置目标
    var mResetGoalWeightInfo = MutableLiveData<BaseResponse<Any>>()

    //举报类型
    var mReportTypeInfo = MutableLiveData<BaseResponse<CommonTypeBean>>()

    //提交举报信息
    var mSubmitReportInfo = MutableLiveData<BaseResponse<Any>>()

    /**
     * 上传图片
     */
    fun uploadImg(file: File) {
        // LiveData.value may only be set on the main thread. Every block here assigns
        // .value, so it must run there. Each new call replaces the previous value and observers
        // see only the latest response.
        initiateRequest(block = {
            mUploadImgInfo.value = mRepository.uploadImg(file)
        }, loadState = loadState)
    }

    /**
     * The block captures this same map instance without copying it. If the map is changed after
     * this call returns but before the repository reads it, the changed map may be what gets sent.
     */
    fun uploadImgs(map: HashMap<String, RequestBody>) {
        initiateRequest(block = {
            mUploadImgsInfo.value = mRepository.uploadImgs(map)
        }, loadState = loadState)
    }

    //修改个人信息
    fun editUserInfo(map: HashMap<String, Any>) {
        // Posts an untyped result. Use updateAppUserInfo when the screen needs the returned
        // RooFitUserInfoBean.
        initiateRequest(block = {
            mEditUserInfo.value = mRepository.editUserInfo(map)
        }, loadState = loadState)
    }

    //更新用户信息
    fun updateAppUserInfo(map: HashMap<String, Any>) {
        initiateRequest(block = {
            mUpdateAppUserInfo.value = mRepository.updateAppUserInfo(map)
        }, loadState = loadState)
    }

    //subscription
    fun payVip(map: HashMap<String, Any>) {
        // Card or store payment and WeChat payment post to separate fields, so starting both at
        // once does not overwrite either result.
        initiateRequest(block = {
            mPayVipInfo.value = mRepository.payVip(map)
        }, loadState = loadState)
    }

    fun wechatPayVip(map: HashMap<String, Any>) {
        initiateRequest(block = {
            mWeChatPayVipInfo.value = mRepository.wechatPayVip(map)
        }, loadState = loadState)
    }

    //查询会员模板
    fun getVipTemplate() {
        // Takes no arguments, so every call re-requests the full template set and replaces the
        // previous value.
        initiateRequest(block = {
            mVipTemplateInfo.value = mRepository.getVipTemplate()
        }, loadState = loadState)
    }

    //查询个人信息
    fun getAppUserInfo() {
        initiateRequest(block = {
            mAppUserInfo.value = mRepository.getAppUserInfo()
        }, loadState = loadState)
    }
    //update uniqueCode
    fun updateUniqueCode(uniqueCode:String) {
        // The code string is forwarded unchecked, so an empty value still produces a request.
        initiateRequest(block = {
            mUpdateUniqueCode.value = mRepository.updateUniqueCode(uniqueCode)
        }, loadState = loadState)
    }

    //运动目的列表
    fun getSportGoalTypeList() {
        initiateRequest(block = {
            mSportGoalTypeInfo.value = mRepository.getSportGoalTypeList()
        }, loadState = loadState)
    }

    //获取用户记录信息
    fun getUserRecord() {
        initiateRequest(block = {
            mUserRecordInfo.value = mRepository.getUserRecord()
        }, loadState = loadState)
    }

    //record
    //用户日记录信息
    fun getUserEatDayList(map: HashMap<String, Any>) {
        // The result goes to mGetDietRecordInfo, not to a field named after the method, so observe
        // that field.
        initiateRequest(block = {
            mGetDietRecordInfo.value = mRepository.getUserEatDayList(map)
        }, loadState = loadState)
    }

    //获取月记录
    fun getCalendarMonth(date: String) {
        // The date string is passed on unparsed; its format is whatever the repository expects.
        // Month and day results go to separate fields, so calling this and getCalendarDay back to
        // back keeps both.
        initiateRequest(block = {
            mGetCalendarMonthInfo.value = mRepository.getCalendarMonth(date)
        }, loadState = loadState)
    }

    //获取天记录
    fun getCalendarDay(date: String) {
        initiateRequest(block = {
            mGetCalendarDayInfo.value = mRepository.getCalendarDay(date)
        }, loadState = loadState)
    }

    //批量添加图片相册
    fun batchPhotoWall(list: ArrayList<String>) {
        // Adding takes a list of strings, while delPhotoWallByIds takes Int ids. Neither checks
        // for an empty list, so an empty list still sends a request.
        initiateRequest(block = {
            mAddPhotoWallInfo.value = mRepository.batchPhotoWall(list)
        }, loadState = loadState)
    }

    //批量删除图片相册
    fun delPhotoWallByIds(list: ArrayList<Int>) {
        // Deletion and listing post to different fields, so the screen has to call getPhotoWall
        // again to see the list after a delete.
        initiateRequest(block = {
            mDelPhotoWallInfo.value = mRepository.delPhotoWallByIds(list)
        }, loadState = loadState)
    }

    //获取图片相册列表
    fun getPhotoWall(map: HashMap<String, Any>) {
        initiateRequest(block = {
            mGetPhotoWallInfo.value = mRepository.getPhotoWall(map)
        }, loadState = loadState)
    }

    //用户引导记录得到的推荐计划
    fun getUserGuidePlan() {
        initiateRequest(block = {
            mGetUserGuidePlanInfo.value = mRepository.getUserGuidePlan()
        }, loadState = loadState)
    }

    //查询用户的体重计划信息
    fun getMyWeightInfo() {
        // Reads the weight plan through queryUserWeightPlan. getMyWeightTrendInfo uses
        // queryUserTrend, and although both return MyWeightBean they post to separate fields.
        initiateRequest(block = {
            mGetMyWeightInfo.value = mRepository.queryUserWeightPlan()
        }, loadState = loadState)
    }

    //查询用户的体重数据
    fun getMyWeightTrendInfo(map: HashMap<String, Any>) {
        initiateRequest(block = {
            mGetMyWeightTrendInfo.value = mRepository.queryUserTrend(map)
        }, loadState = loadState)
    }

    //记录用户体重
    fun recordUserWeight(map: HashMap<String, Any>) {
        // The response is checked before it is posted, so the widget refresh starts before
        // observers see the result. If HundredDayWidgetProvider.refresh throws, the assignment is
        // never reached and observers get nothing.
        initiateRequest(block = {
            val response = mRepository.recordUserWeight(map)
            if (response.code == 200) {
                // Runs only when code is exactly 200. With any other code, for example 500, the
                // widget is left as it was, but the response is still posted below.
                HundredDayWidgetProvider.refresh()
            }
            mRecordWeightInfo.value = response
        }, loadState = loadState)
    }

    //delete account
    fun delelteUser() {
        // Takes no arguments; the repository decides which account is deleted.
        initiateRequest(block = {
            mDeleteUserInfo.value = mRepository.delelteUser()
        }, loadState = loadState)
    }

    //get 协议
    fun getAgreementInfo(map: HashMap<String, Any>) {
        // The map goes straight to the repository, so any keys that select the agreement must be
        // set by the caller.
        initiateRequest(block = {
            mGetAgreementInfo.value = mRepository.getAgreementInfo(map)
        }, loadState = loadState)
    }

    //Feedback
    fun addFeedBack(map: HashMap<String, Any>) {
        initiateRequest(block = {
            mFeedBackInfo.value = mRepository.addFeedBack(map)
        }, loadState = loadState)
    }

    //版本更新
    fun queryAndroidVersion() {
        // Each call posts a fresh VersionUpdateBean that replaces the one before it.
        initiateRequest(block = {
            mVersionUpdateInfo.value = mRepository.queryAndroidVersion()
        }, loadState = loadState)
    }
    // collect
    fun collectPlan(id: Int) {
        // Only the plan id is sent; the result is a CollectPlanBean, while collectDietPlan posts
        // an untyped result to its own field.
        initiateRequest(block = {
            mCollectPlanInfo.value = mRepository.collectPlan(id)
        }, loadState = loadState)
    }

    //饮食计划
    fun collectDietPlan(eatPlanId: Int) {
        initiateRequest(block = {
            mCollectDietPlan.value = mRepository.collectDietPlan(eatPlanId)
        }, loadState = loadState)
    }

    //reset goal
    fun resetGoalWeight(map: HashMap<String, Any>) {
        // The map is forwarded unchecked, so an empty map still sends a request.
        initiateRequest(block = {
            mResetGoalWeightInfo.value = mRepository.resetGoalWeight(map)
        }, loadState = loadState)
    }

    //提交举报信息
    fun submitReport(map: HashMap<String, Any>) {
        initiateRequest(block = {
            mSubmitReportInfo.value = mRepository.submitReport(map)
        }, loadState = loadState)
    }
    /**
     * Posts the same CommonTypeBean type as getSportGoalTypeList but to mReportTypeInfo, so report
     * types and sport goals never overwrite each other.
     */
    fun getReportType() {
        initiateRequest(block = {
            mReportTypeInfo.value = mRepository.getReportTypeList()
        }, loadState = loadState)
    }
}
