/*
 * Wraps the diet, food, energy template, weight and sport record calls of the API service as
 * suspend functions. Most writes turn a HashMap, or a list of them, into a JSON request body with
 * Gson and send it. Each result then goes to dataChange, which gives the BaseResponse, or to
 * dataConvert, which gives the bean type the method returns; both receive the shared loadState.
 * Two reads go through DietDayData and PlanDayData instead of the service. Some writes clear
 * DietDayData and refresh home screen widgets, but only when the response code is 200, so callers
 * get those side effects only through these methods.
 */
package com.da.fit.module.ui.diet.repository

import androidx.lifecycle.MutableLiveData

import com.da.fit.App
import com.da.fit.base.repository.BaseRepository
import com.da.fit.base.response.BaseResponse
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.dataChange
import com.da.fit.model.network.dataConvert
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.dialog.WidgetGuideManager
import com.da.fit.module.dialog.WidgetGuideTrigger
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.deskwight.receiver.DailyCards
import com.da.fit.module.ui.deskwight.receiver.FlameWidgetState
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
import com.da.fit.module.ui.deskwight.receiver.MyAppWidgetReceiver
import com.da.fit.module.ui.diet.bean.CreateDietPlanBean
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.da.fit.module.ui.diet.bean.DietPlanFoodListBean
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean
import com.da.fit.module.ui.diet.bean.FoodDetailBean
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.bean.MyDietPlan
import com.da.fit.module.ui.diet.bean.UserEnergyTemplateListBean
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import com.da.fit.module.ui.exercise.bean.SportRecordBean
import com.da.fit.module.ui.exercise.repository.PlanDayData
import com.da.fit.module.ui.mine.bean.MyWeightBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.record.bean.RecordWeightBean
import com.google.gson.Gson

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * loadState comes from the caller and is shared by every call that goes through dataChange or
 * dataConvert, so they all report into one LiveData; the class holds no other state.
 */
class DietRepository(val loadState: MutableLiveData<State>) : BaseRepository() {

    /**
     * Returns the plan bean itself through dataConvert rather than a BaseResponse, so the caller
     * sees no response code here.
     */
    suspend fun getMyDietPlan(): MyDietPlan {
        val result = getApiService().getMyDietPlan()
        return result.dataConvert(loadState)
    }

    /**
     * The map becomes the whole JSON body; for example, a map holding "name" to "Cut" and "days"
     * to 7 is sent as a JSON object with exactly those two entries. Nothing here checks the keys
     * against what the service expects.
     */
    suspend fun createDietPlan(map: HashMap<String, Any>): BaseResponse<CreateDietPlanBean> {
        // A new Gson instance is built on each call. The same build-body-then-send steps repeat in
        // every method below that takes a map.
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().createDietPlan(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun editDietPlan(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().editDietPlan(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun editDietPlanInfo(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().editDietPlanInfo(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun removeDietPlan(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().removeDietPlan(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * Returns the created day as DietPlanDetailsBean.EatDay, and addDietDayGroup returns an
     * EatDayGroup the same way. The other day and group edits return BaseResponse<Any>.
     */
    suspend fun addDietDay(map: HashMap<String, Any>): BaseResponse<DietPlanDetailsBean.EatDay> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().addDietDay(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun editDietDay(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().editDietDay(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun removeDietDay(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().removeDietDay(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * Unlike its neighbours, this method and getDietPlanFoodList return the service result as is,
     * without dataChange or dataConvert, so loadState is not passed for these two reads.
     */
    suspend fun getDietPlanMealList(eatDayId: Int): DietPlanMealListBean {
        return getApiService().getDietPlanMealList(eatDayId)
    }

    suspend fun getDietPlanFoodList(eatDayGroupId: Int): DietPlanFoodListBean {
        return getApiService().getDietPlanFoodList(eatDayGroupId)
    }

    suspend fun addDietDayGroup(map: HashMap<String, Any>): BaseResponse<DietPlanMealListBean.EatDayGroup> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().addDietDayGroup(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun editDietDayGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().editDietDayGroup(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun removeDietDayGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().removeDietDayGroup(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * Serializes the whole list, so two maps become a JSON array of two objects and an empty list
     * is sent as [].
     */
    suspend fun addDietPlanFoodList(list: ArrayList<HashMap<String, Any>>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(list))
        val result = getApiService().addDietPlanFoodList(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun removeDietPlanFood(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().removeDietPlanFood(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun editDietPlanFood(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().editDietPlanFood(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun getDietPLanDetail(eatPlanId: Int): BaseResponse<DietPlanDetailsBean> {
        val result = getApiService().getDietPLanDetail(eatPlanId)
        return result.dataChange(loadState)
    }

    suspend fun collectDietPlan(eatPlanId: Int): BaseResponse<Any> {
        val result = getApiService().collectDietPlan(eatPlanId)
        return result.dataChange(loadState)
    }

    /**
     * Returns the same CreateDietPlanBean type as createDietPlan, but sends only eatPlanId, with
     * no JSON body.
     */
    suspend fun copyDietPlan(eatPlanId: Int): BaseResponse<CreateDietPlanBean> {
        val result = getApiService().copyDietPlan(eatPlanId)
        return result.dataChange(loadState)
    }

    suspend fun executeDietPlan(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().executeDietPlan(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * Cancels by userEatPlanRelationId, which is a different id from the eatPlanId taken by
     * collectDietPlan, copyDietPlan and cancelCollectDietPlan.
     */
    suspend fun cancelExecuteDietPlan(userEatPlanRelationId: Int): BaseResponse<Any> {
        val result = getApiService().cancelExecuteDietPlan(userEatPlanRelationId)
        return result.dataChange(loadState)
    }

    suspend fun cancelCollectDietPlan(eatPlanId: Int): BaseResponse<Any> {
        val result = getApiService().cancelCollectDietPlan(eatPlanId)
        return result.dataChange(loadState)
    }

    suspend fun addMyFood(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().addMyFood(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun updateMyFood(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().updateMyFood(requestBody)
        return result.dataChange(loadState)
    }

    suspend fun uploadCoverImg(file: File): BaseResponse<UploadImgBean> {
        // The file is sent as one multipart part named "file", typed image/jpeg whatever its real
        // content, with file.name as its file name. The request goes to uploadActionCoverImg.
        val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val fileBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val result = getApiService().uploadActionCoverImg(fileBody)
        return result.dataChange(loadState)
    }

    /**
     * 获取指定日期的饮食信息（经 DietDayData 获取）
     */
    suspend fun getDietInfoByDate(date: String): BaseResponse<DietDayInfoBean> {
        // Reads through DietDayData.get rather than the API service. The writes that call
        // DietDayData.invalidate after success are recordDietFood, updateCompleteGroup and
        // deleteCompleteFood.
        val result = DietDayData.get(date)
        return result.dataChange(loadState)
    }

    /**
     * 记录饮食食物
     */
    suspend fun recordDietFood(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().recordDietFood(requestBody)
        val response = result.dataChange(loadState)
        // Side effects run only on code 200. On any other code the response is still returned, but
        // no state or widget is touched.
        if (response.code == 200) {
            // Calls invalidate on DietDayData, the same object getDietInfoByDate reads from,
            // before refreshing the hundred-day widget.
            DietDayData.invalidate()
            HundredDayWidgetProvider.refresh()
            // Of the diet writes, only recording food marks the flame widget state and triggers
            // the DIET widget guide. This call passes no check-day count, while recordUserWeight
            // does.
            FlameWidgetState.markChecked(App.instance)
            WidgetGuideManager.trigger(WidgetGuideTrigger.DIET)
        }
        return response
    }

    /**
     * 更新每餐完成状态
     */
    suspend fun updateCompleteGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().updateCompleteGroup(requestBody)
        val response = result.dataChange(loadState)
        // Same guard as recordDietFood, but only DietDayData and the hundred-day widget are
        // updated; deleteCompleteFood does the same.
        if (response.code == 200) {
            DietDayData.invalidate()
            HundredDayWidgetProvider.refresh()
        }
        return response
    }

    /**
     * 编辑自定义能量模板
     */
    suspend fun editUserEnergyTemplate(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().editUserEnergyTemplate(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * 添加自定义能量模板
     */
    suspend fun addUserEnergyTemplate(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().addUserEnergyTemplate(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * 更新自定义能量模板
     */
    suspend fun updateUserEnergyTemplate(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().updateUserEnergyTemplate(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * 获取自定义能量模板列表
     */
    suspend fun getUserEnergyTemplateList(map: HashMap<String, Any>): UserEnergyTemplateListBean {
        // The map goes to the service as is, not serialized into a JSON body, and the bean comes
        // back through dataConvert. getFoodList, getPlanFoodList, getFoodPlanList and
        // getRecommendDietPlanList pass their maps the same way.
        val result = getApiService().getUserEnergyTemplateList(map)
        return result.dataConvert(loadState)
    }

    /**
     * 更新自定义能量模板使用状态
     */
    suspend fun updateUserEnergyTemplateUseStatus(map: HashMap<String, Any>): BaseResponse<Any> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().updateUserEnergyTemplateUseStatus(requestBody)
        return result.dataChange(loadState)
    }

    /**
     * 删除自定义能量模板
     */
    suspend fun deleteUserEnergyTemplate(id: Int): BaseResponse<Any> {
        // The id goes straight to the service; no body is built.
        val result = getApiService().deleteUserEnergyTemplate(id)
        return result.dataChange(loadState)
    }

    /**
     * 删除饮食完成的食物
     */
    suspend fun deleteCompleteFood(userEatDayCompleteFoodId: Int): BaseResponse<Any> {
        val result = getApiService().deleteCompleteFood(userEatDayCompleteFoodId)
        val response = result.dataChange(loadState)
        if (response.code == 200) {
            DietDayData.invalidate()
            HundredDayWidgetProvider.refresh()
        }
        return response
    }

    /**
     * 获取食材列表
     */
    suspend fun getFoodList(map: HashMap<String, Any>): FoodListBean {
        val result = getApiService().getFoodList(map)
        return result.dataConvert(loadState)
    }

    /**
     * 删除我的食材
     */
    suspend fun deleteMyFood(foodIds: List<Int>): BaseResponse<Any> {
        // Joins the ids with commas: [3, 7, 12] becomes "3,7,12", a single id 5 becomes "5", and
        // an empty list becomes an empty string.
        val ids = foodIds.joinToString(",")
        val result = getApiService().deleteMyFood(ids)
        return result.dataChange(loadState)
    }

    /**
     * 根据食材id查询食材详情
     */
    suspend fun getFoodDetail(foodId: Int): FoodDetailBean {
        val result = getApiService().getFoodDetail(foodId)
        return result.dataConvert(loadState)
    }

    /**
     * 食材收藏
     */
    suspend fun collectFood(foodId: Int): BaseResponse<Any> {
        val result = getApiService().collectFood(foodId)
        return result.dataChange(loadState)
    }

    /**
     * 食材取消收藏
     */
    suspend fun cancelCollectFood(foodId: Int): BaseResponse<Any> {
        val result = getApiService().cancelCollectFood(foodId)
        return result.dataChange(loadState)
    }

    /**
     * 获取计划食材接口
     */
    suspend fun getPlanFoodList(map: HashMap<String, Any>): FoodListBean {
        val result = getApiService().getPlanFoodList(map)
        return result.dataConvert(loadState)
    }

    /**
     * 获取食谱列表
     */
    suspend fun getFoodPlanList(map: HashMap<String, Any>): BaseResponse<DietPlanListBean> {
        // Returns the full BaseResponse through dataChange, while getRecommendDietPlanList returns
        // the same DietPlanListBean type unwrapped through dataConvert.
        val result = getApiService().getFoodPlanList(map)
        return result.dataChange(loadState)
    }

    /**
     * 获取推荐食谱列表
     */
    suspend fun getRecommendDietPlanList(map: HashMap<String, Any>): DietPlanListBean {
        val result = getApiService().getRecommendDietPlanList(map)
        return result.dataConvert(loadState)
    }

    /**
     * 获取食材类型列表
     */
    suspend fun getFoodTypeList(): CommonTypeBean {
        val result = getApiService().getFoodTypeList()
        return result.dataConvert(loadState)
    }

    /**
     * 记录用户体重
     */
    suspend fun recordUserWeight(map: HashMap<String, Any>): BaseResponse<RecordWeightBean> {
        val requestBody = RequestBody.create(MediaType.parse("application/json"),
            Gson().toJson(map))
        val result = getApiService().recordUserWeight(requestBody)
        val response = result.dataChange(loadState)
        // On success the weight path refreshes DailyCards and MyAppWidgetReceiver rather than
        // HundredDayWidgetProvider, and it leaves DietDayData alone.
        if (response.code == 200) {
            DailyCards.refresh(App.instance)
            MyAppWidgetReceiver.refresh()
            // Reads continueCheckDays from response.data, so this line relies on a 200 response
            // carrying its RecordWeightBean.
            FlameWidgetState.markChecked(App.instance, response.data.continueCheckDays)
            WidgetGuideManager.trigger(WidgetGuideTrigger.WEIGHT)
        }
        return response
    }

    /**
     * 获取运动目标类型列表
     */
    suspend fun getSportGoalTypeList(): BaseResponse<CommonTypeBean> {
        val result = getApiService().getSportGoalTypeList()
        return result.dataChange(loadState)
    }

    /**
     * 查询APP用户信息
     */
    suspend fun getAppUserInfo(): BaseResponse<RooFitUserInfoBean> {
        val result = getApiService().getAppUserInfo()
        return result.dataChange(loadState)
    }

    /**
     * 查询用户体重计划
     */
    suspend fun getMyWeightInfo(): BaseResponse<MyWeightBean> {
        // Calls the service's queryUserWeightPlan; the method name here differs from the call it
        // makes.
        val result = getApiService().queryUserWeightPlan()
        return result.dataChange(loadState)
    }

    /**
     * 获取执行计划信息（经 PlanDayData 获取）
     */
    suspend fun getExecutePlanInfo(): BaseResponse<PlanDayInfo> {
        // Comes from PlanDayData.get, much as getDietInfoByDate uses DietDayData, and is then
        // passed through dataChange with loadState.
        val result = PlanDayData.get()
        return result.dataChange(loadState)
    }

    /**
     * 根据日期获取运动记录
     */
    suspend fun getSportRecordByDate(queryDate: String): BaseResponse<SportRecordBean> {
        val result = getApiService().getSportRecordByDate(queryDate)
        return result.dataChange(loadState)
    }

    /**
     * 删除运动记录
     */
    suspend fun deleteSportRecord(completeActionId: Int): BaseResponse<Any> {
        val result = getApiService().deleteSportRecord(completeActionId)
        val response = result.dataChange(loadState)
        // Deleting a sport record refreshes only the hundred-day widget; it invalidates neither
        // DietDayData nor PlanDayData.
        if (response.code == 200) {
            HundredDayWidgetProvider.refresh()
        }
        return response
    }
}
