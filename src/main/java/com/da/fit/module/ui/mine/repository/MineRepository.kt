/*
 * Sends the user-profile screen's server requests through the inherited apiService and turns each
 * raw reply into a result by passing it, with the shared loadState, to dataChange or dataConvert.
 * Maps and lists sent as request bodies are first serialized by Gson into JSON RequestBody
 * objects. Query-style maps, ids and date strings go to apiService unchanged, and images go up as
 * multipart parts. Two calls, getUserRecord and recordUserWeight, also update home-screen widget
 * state when the reply code is 200. No state other than loadState is shared, so the methods can be
 * called in any order.
 */
package com.da.fit.module.ui.mine.repository

import androidx.lifecycle.MutableLiveData
import com.da.fit.App
import com.da.fit.base.bean.UserInfoBean
import com.da.fit.base.repository.BaseRepository
import com.da.fit.base.response.BaseResponse
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.dataChange
import com.da.fit.model.network.dataConvert
import com.da.fit.module.bean.PayBean
import com.da.fit.module.bean.UploadArrImgBean
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.dialog.WidgetGuideManager
import com.da.fit.module.dialog.WidgetGuideTrigger
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.deskwight.receiver.DailyCards
import com.da.fit.module.ui.deskwight.receiver.FlameWidgetState
import com.da.fit.module.ui.deskwight.receiver.MyAppWidgetReceiver
import com.da.fit.module.ui.mine.bean.AgreementInfoBean
import com.da.fit.module.ui.mine.bean.MyWeightBean
import com.da.fit.module.ui.mine.bean.RecommendPlanInfoBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VersionUpdateBean
import com.da.fit.module.ui.mine.bean.VipTemplateBean
import com.da.fit.module.ui.plan.bean.CollectPlanBean
import com.da.fit.module.ui.record.bean.DietRecordBean
import com.da.fit.module.ui.record.bean.PhotoWallBean
import com.da.fit.module.ui.record.bean.RecordCalendarMonthBean
import com.da.fit.module.ui.record.bean.RecordDayInfoBean
import com.da.fit.module.ui.record.bean.RecordWeightBean
import com.da.fit.module.ui.record.bean.UserRecordBean
import com.google.gson.Gson
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The caller supplies loadState and keeps it. Every method hands that same LiveData to dataChange
 * or dataConvert, so one observer sees the request status of all calls made through this
 * repository.
 */
class MineRepository(val loadState: MutableLiveData<State>) : BaseRepository() {


    /**
     * The part is always labelled image/jpeg, whatever the file's extension. Its form field is
     * named "file" and its filename is file.name, so a file called a.png is still sent as JPEG
     * data named a.png.
     */
    suspend fun uploadImg(file: File): BaseResponse<UploadImgBean> {
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // Although the method is named uploadImg, it calls the uploadActionCoverImg endpoint.
        val res = apiService.uploadActionCoverImg(part)
        return dataChange(res, loadState)
    }

    /**
     * Each map key is already the part name the caller chose. The map is passed through untouched,
     * so this method adds no naming or media type.
     */
    suspend fun uploadImgs(map: HashMap<String, RequestBody>): BaseResponse<UploadArrImgBean> {
        val res =
            apiService.uploadArrImg(map)
        return dataChange(res, loadState)
    }


    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): UserInfoBean {

        // 请求获取用户信息
        val response = apiService.getUserInfo()
        // 将结果转化成数据类对象
        return dataConvert(response, loadState)
    }

    /**
     * 编辑用户信息
     */
    suspend fun editUserInfo(map: HashMap<String, Any>): BaseResponse<Any> {
        // Gson turns the map into a JSON object: a map of "k" to 1 becomes {"k":1}. An empty map
        // is still sent, as {}.
        val params: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.editUserInfo(body)
        return dataChange(res, loadState)
    }

    /**
     * This builds the same JSON body as editUserInfo but calls a different endpoint. Its reply is
     * typed as RooFitUserInfoBean rather than Any.
     */
    suspend fun updateAppUserInfo(map: HashMap<String, Any>)
    : BaseResponse<RooFitUserInfoBean> {
        val p: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), p)
        return dataChange(apiService.updateUserInfo(body), loadState)
    }

    /**
     * 支付Vip
     */
    suspend fun payVip(map: HashMap<String, Any>): BaseResponse<PayBean> {
        // This uses the same JSON-body pattern as editUserInfo, and the reply is typed as PayBean.
        val params: String = Gson().toJson(map)
        val body =
            RequestBody.create(MediaType.parse("application/json"), params)
        val res =
            apiService.payVip(body)
        return dataChange(res, loadState)
    }

    /**
     * 微信支付购买Vip
     */
    suspend fun wechatPayVip(map: HashMap<String, Any>): BaseResponse<Any> {

        // This builds the same JSON body as payVip, but the reply is untyped (Any).
        val params: String = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.wechatPayVip(body)
        return dataChange(res, loadState)
    }

    /**
     * 获取VIP价格列表
     */
    suspend fun getVipTemplate(): BaseResponse<VipTemplateBean> {

        // No parameters are sent; the server alone decides which price entries come back.
        val res = apiService.getVipTemplate()
        return dataChange(res, loadState)
    }

    /**
     * 获取用户的基本信息
     */
    suspend fun getAppUserInfo(): BaseResponse<RooFitUserInfoBean> {
        val res = apiService.getAppUserInfo()
        return dataChange(res, loadState)
    }

    /**
     * 更新自定义Id
     */
    suspend fun updateUniqueCode(uniqueCode: String): BaseResponse<Any> {
        // A one-key map is built so the body is exactly {"uniqueCode":"<value>"}. An empty string
        // is sent as-is, without any check.
        val stringMap = hashMapOf<String, Any>()
        stringMap["uniqueCode"] = uniqueCode
        val params: String = Gson().toJson(stringMap)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.updateUniqueCode(body)
        return dataChange(res, loadState)
    }

    /**
     * 感兴趣的运动
     */
    suspend fun getSportGoalTypeList(): BaseResponse<CommonTypeBean> {
        val res = apiService.getSportGoalTypeList()
        return dataChange(res, loadState)
    }


    // 用户汇总信息
    suspend fun getUserRecord(): BaseResponse<UserRecordBean> {
        val res = apiService.getUserRecord()
        // The widget refresh below runs only after dataChange has returned. Any other code skips
        // it and goes straight to the return.
        val response = dataChange(res, loadState)
        // 请求成功时刷新一下桌面的小部件的状态
        if (response.code == 200) {
            // The cast assumes data is a UserRecordBean whenever code is 200; a successful
            // response with null data would throw here instead of reaching the caller.
            FlameWidgetState.update(App.instance, response.data as UserRecordBean)
        }
        // The same response object is returned whether or not the widget was updated.
        return response
    }


    // 用户饮食记录
    suspend fun getUserEatDayList(map: HashMap<String, Any>): BaseResponse<DietRecordBean> {
        // The map goes to apiService without JSON encoding, unlike the body-based calls.
        val res = apiService.getUserEatDayList(map)
        return dataChange(res, loadState)
    }

    // 获取记录月历
    suspend fun getCalendarMonth(date: String): BaseResponse<RecordCalendarMonthBean> {
        // The date string is forwarded unchecked, so its format is whatever the caller and
        // apiService agree on.
        val res = apiService.getCalendarMonth(date)
        return dataChange(res, loadState)
    }


    // 获取某天的记录详细信息
    suspend fun getCalendarDay(date: String): BaseResponse<RecordDayInfoBean> {
        // This works like getCalendarMonth, with one date string forwarded unchanged.
        val res = apiService.getCalendarDay(date)
        return dataChange(res, loadState)
    }


    // 批量添加照片墙
    suspend fun batchPhotoWall(list: ArrayList<String>): BaseResponse<Any> {
        // stringMap is the same list, not a map. Gson writes it as a JSON array, so ["a","b"] is
        // the whole body.
        val stringMap = list
        val params: String = Gson().toJson(stringMap)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.batchPhotoWall(body)
        return dataChange(res, loadState)
    }

    // 根据图片id 删除照片 --单个 , 或者多个
    suspend fun delPhotoWallByIds(list: ArrayList<Int>): BaseResponse<Any> {

        // The ids become a bare JSON array such as [3,7]. A single id is sent as [3].
        val stringMap = list
        val params: String = Gson().toJson(stringMap)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.delPhotoWallByIds(body)
        return dataChange(res, loadState)
    }

    // 获取照片墙
    suspend fun getPhotoWall(map: HashMap<String, Any>): BaseResponse<PhotoWallBean> {
        // The paging or filter map is passed through without serialization.
        val res = apiService.getPhotoWall(map)
        return dataChange(res, loadState)
    }

    /**
     * 获取推荐方案
     */
    suspend fun getUserGuidePlan(): BaseResponse<RecommendPlanInfoBean> {
        // This takes no input and returns the recommended plan for the current user.
        val res = apiService.getUserGuidePlan()
        return dataChange(res, loadState)
    }

    /**
     * 查询用户体重方案信息
     */
    suspend fun queryUserWeightPlan(): BaseResponse<MyWeightBean> {
        // This takes no input and returns the same MyWeightBean type as queryUserTrend.
        val res = apiService.queryUserWeightPlan()
        return dataChange(res, loadState)
    }

    /**
     * 查询用户体重趋势
     */
    suspend fun queryUserTrend(map: HashMap<String, Any>): BaseResponse<MyWeightBean> {
        // The map is forwarded as-is, and the reply shares the MyWeightBean type with
        // queryUserWeightPlan.
        val res = apiService.queryUserTrend(map)
        return dataChange(res, loadState)
    }

    suspend fun recordUserWeight(map: HashMap<String, Any>): BaseResponse<RecordWeightBean> {

        //转化成字符串
        val params: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.recordUserWeight(body)
        val response = dataChange(res, loadState)
        // Only code 200 triggers these four steps, which run in order before the caller gets the
        // response. The continueCheckDays value from the reply is passed to
        // FlameWidgetState.markChecked. On any other code the widgets are left alone.
        if (response.code == 200) {
            // 记录体重成功，刷新每日打卡
            DailyCards.refresh(App.instance)
            // 刷新桌面小部件
            MyAppWidgetReceiver.refresh()
            // 标记每日打卡小部件已打卡
            FlameWidgetState.markChecked(
                App.instance,
                (response.data as RecordWeightBean).continueCheckDays
            )
            // 触发小部件引导
            WidgetGuideManager.trigger(WidgetGuideTrigger.WEIGHT)
        }
        // The response is returned unchanged after any widget work.
        return response
    }

    // 删除账户

    suspend fun delelteUser(): BaseResponse<Any> {
        // The name delelteUser is kept as spelled because it matches the apiService method. No
        // parameters are sent, so the server decides which account is removed.
        val res = apiService.delelteUser()
        return dataChange(res, loadState)
    }


    //获取协议信息

    suspend fun getAgreementInfo(map: HashMap<String, Any>): BaseResponse<AgreementInfoBean> {

        // The map is forwarded without JSON encoding and comes back as AgreementInfoBean.
        val res = apiService.getAgreementInfo(map)
        return dataChange(res, loadState)
    }


    //意见反馈提交

    suspend fun addFeedBack(map: HashMap<String, Any>): BaseResponse<Any> {
        // The feedback map is sent as a JSON body, as in editUserInfo.
        val params: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.addFeedBack(body)
        return dataChange(res, loadState)

    }


    //获取版本更新

    suspend fun queryAndroidVersion(): BaseResponse<VersionUpdateBean> {
        // This takes no input and returns VersionUpdateBean for the caller to judge.
        val res = apiService.queryAndroidVersion()
        return dataChange(res, loadState)
    }


    //方案收藏

    suspend fun collectPlan(id: Int): BaseResponse<CollectPlanBean> {
        // The plan id is passed straight through, and the reply carries a CollectPlanBean.
        val res = apiService.collectPlan(id)
        return dataChange(res, loadState)
    }

    //饮食收藏

    suspend fun collectDietPlan(eatPlanId: Int): BaseResponse<Any> {
        // This works like collectPlan, but for diet plans, and its reply is untyped.
        val res = apiService.collectDietPlan(eatPlanId)
        return dataChange(res, loadState)
    }

    // 每日记录重置目标体重

    suspend fun resetGoalWeight(map: HashMap<String, Any>): BaseResponse<Any> {
        // The map is sent as a JSON object body, and nothing here changes the local weight state.
        val params: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.resetGoalWeight(body)
        return dataChange(res, loadState)

    }


    // 举报提交
    suspend fun submitReport(map: HashMap<String, Any>): BaseResponse<Any> {

        // The report map is serialized to JSON, so an empty map is sent as {}.
        val params: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), params)
        val res = apiService.submitReport(body)
        return dataChange(res, loadState)
    }

    //举报类型列表
    suspend fun getReportTypeList(): BaseResponse<CommonTypeBean> {

        // This takes no input and returns CommonTypeBean, the same type as getSportGoalTypeList.
        val res = apiService.getReportTypeList()
        return dataChange(res, loadState)
    }


}
