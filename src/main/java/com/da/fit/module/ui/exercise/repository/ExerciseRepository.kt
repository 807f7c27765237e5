/*
 * Wraps the exercise, plan and sport-record calls of apiService in suspend methods. Each method
 * hands its raw response, together with the shared loadState, to dataChange and returns what
 * dataChange gives back. Methods that send data first turn their map or list into a JSON request
 * body with Gson. After a write whose returned code is 200, a method runs follow-up updates:
 * PlanDayData.invalidate() for calls that change the current plan day, and DailyCards,
 * HundredDayWidgetProvider, FlameWidgetState or WidgetGuideManager for calls tied to those
 * widgets. getExecutePlanInfo reads from PlanDayData, the same object those invalidate calls act
 * on.
 */
package com.da.fit.module.ui.exercise.repository

import androidx.lifecycle.MutableLiveData

import com.da.fit.App
import com.da.fit.base.repository.BaseRepository
import com.da.fit.base.response.BaseResponse
import com.da.fit.model.network.dataChange
import com.da.fit.model.network.constant.State
import com.da.fit.module.dialog.WidgetGuideManager
import com.da.fit.module.dialog.WidgetGuideTrigger
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.deskwight.receiver.DailyCards
import com.da.fit.module.ui.deskwight.receiver.FlameWidgetState
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean
import com.da.fit.module.ui.exercise.bean.ExerciseFinishBean
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import com.da.fit.module.ui.exercise.bean.SportListBean
import com.da.fit.module.ui.exercise.bean.SportRecordBean
import com.da.fit.module.ui.exercise.bean.StartFitBean
import com.da.fit.module.ui.exercise.bean.TodayInfoBean
import com.da.fit.module.ui.exercise.bean.WatchVersionBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.plan.bean.AllPlanListBean
import com.da.fit.module.ui.plan.bean.CreatePlanBean
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Every method passes this same loadState to dataChange, so all requests made through one instance
 * share it.
 */
class ExerciseRepository(val loadState: MutableLiveData<State>) : BaseRepository() {

    /**
     * Read-only: like the other expression-bodied methods, it passes its arguments straight to
     * apiService and runs no follow-up update.
     */
    suspend fun getAppUserInfo(): BaseResponse<RooFitUserInfoBean> =
        dataChange(apiService.getAppUserInfo(), loadState)

    /**
     * Unlike every other read, the source is PlanDayData.get() rather than apiService.
     */
    suspend fun getExecutePlanInfo(): BaseResponse<PlanDayInfo> =
        dataChange(PlanDayData.get(), loadState)

    /**
     * Gson serializes the map, so a map holding "id" to 3 becomes {"id":3}, and the JSON is sent
     * as application/json to the V2 endpoint. PlanDayData is invalidated only on code 200, so a
     * failed append leaves it untouched.
     */
    suspend fun appendWorkdayToToday(map: HashMap<String, Any>): BaseResponse<StartFitBean> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.appendWorkdayToTodayV2(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        return response
    }

    /**
     * Success refreshes HundredDayWidgetProvider but does not invalidate PlanDayData.
     * addSportAction behaves the same way.
     */
    suspend fun recordSport(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.recordSport(body), loadState)
        if (response.code == 200) HundredDayWidgetProvider.refresh()
        return response
    }

    suspend fun addSportAction(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.addSportAction(body), loadState)
        if (response.code == 200) HundredDayWidgetProvider.refresh()
        return response
    }

    suspend fun getSportRecordByDate(queryDate: String): BaseResponse<SportRecordBean> =
        dataChange(apiService.getSportRecordByDate(queryDate), loadState)

    /**
     * The map goes to apiService as is, not serialized to JSON as in the write methods.
     * getFastRecordSportList does the same.
     */
    suspend fun getPlanList(map: HashMap<String, Any>): BaseResponse<AllPlanListBean> =
        dataChange(apiService.getPlanList(map), loadState)

    suspend fun getSelectDayActionData(date: String): BaseResponse<TodayInfoBean> =
        dataChange(apiService.getSelectDayActionData(date), loadState)

    /**
     * fitDayId is passed straight into the call. On code 200 PlanDayData is invalidated, as in
     * startFitNow, which sends a JSON map instead.
     */
    suspend fun startFit(fitDayId: String): BaseResponse<StartFitBean> {
        val response = dataChange(apiService.startFit(fitDayId), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        return response
    }

    suspend fun startFitNow(map: HashMap<String, Any>): BaseResponse<StartFitBean> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.startFitNow(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        return response
    }

    /**
     * No follow-up update runs here, in editUserActionRm or in createPlan, whatever code comes
     * back.
     */
    suspend fun setNewUserActionRm(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return dataChange(apiService.setNewUserActionRm(body), loadState)
    }

    suspend fun editUserActionRm(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return dataChange(apiService.editUserActionRm(body), loadState)
    }

    suspend fun getActionDetail(id: Int): BaseResponse<ActionDetailBean> =
        dataChange(apiService.getActionDetail(id), loadState)

    suspend fun getExerciseActionDetail(userFitDayGroupId: Int): BaseResponse<ExerciseActionDetailBean> =
        dataChange(apiService.getExerciseActionDetail(userFitDayGroupId), loadState)


    /**
     * On code 200, PlanDayData.invalidate() runs first and then DailyCards.refreshLive with
     * App.instance. The same pair follows addActionForToday, finishOneGroup, both delete calls,
     * updateActionUnitAndReplace and replaceUserFitDayAction. Each line tests the code on its own,
     * so any other code skips both.
     */
    suspend fun addActionGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.addActionGroup(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        if (response.code == 200) DailyCards.refreshLive(App.instance)
        return response
    }

    suspend fun addActionForToday(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.addActionForToday(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        if (response.code == 200) DailyCards.refreshLive(App.instance)
        return response
    }

    suspend fun finishOneGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.finishOneGroup(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        if (response.code == 200) DailyCards.refreshLive(App.instance)
        return response
    }

    suspend fun deleteTodayFitGroups(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.deleteTodayFitGroups(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        if (response.code == 200) DailyCards.refreshLive(App.instance)
        return response
    }

    suspend fun deleteTodayActionCount(map: HashMap<String, Any>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.deleteTodayActionCount(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        if (response.code == 200) DailyCards.refreshLive(App.instance)
        return response
    }

    suspend fun getRecommendFitPlanList(): BaseResponse<AllPlanListBean> =
        dataChange(apiService.getRecommendFitPlanList(), loadState)

    suspend fun createPlan(map: HashMap<String, Any>): BaseResponse<CreatePlanBean> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return dataChange(apiService.createPlan(body), loadState)
    }

    /**
     * Gson turns the list into a JSON array of objects: two maps become [{...},{...}], and an
     * empty list is sent as [].
     */
    suspend fun updateActionUnitAndReplace(list: ArrayList<HashMap<String, Any>>): BaseResponse<Any> {
        val json: String = Gson().toJson(list)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.updateActionUnitAndReplace(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        if (response.code == 200) DailyCards.refreshLive(App.instance)
        return response
    }

    /**
     * Unit and type lists both come back as CommonTypeBean and trigger no follow-up update.
     */
    suspend fun getSportUnitList(): BaseResponse<CommonTypeBean> =
        dataChange(apiService.getSportUnitList(), loadState)

    suspend fun getSportTypeList(): BaseResponse<CommonTypeBean> =
        dataChange(apiService.getSportTypeList(), loadState)


    suspend fun getFastRecordSportList(map: HashMap<String, Any>): BaseResponse<SportListBean> =
        dataChange(apiService.getFastRecordSportList(map), loadState)

    /**
     * Values may be null here. A Gson built with default settings leaves null-valued entries out
     * of the JSON, so those keys reach the server as absent rather than null.
     */
    suspend fun replaceUserFitDayAction(map: HashMap<String, Any?>): BaseResponse<Any> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.replaceUserFitDayAction(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        if (response.code == 200) DailyCards.refreshLive(App.instance)
        return response
    }

    /**
     * This is the only call that uses DailyCards.refresh instead of refreshLive. It is also the
     * only one that marks FlameWidgetState and triggers the TRAINING widget guide, all after
     * PlanDayData.invalidate() and only on code 200.
     */
    suspend fun finishExercise(map: HashMap<String, Any>): BaseResponse<ExerciseFinishBean> {
        val json: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        val response = dataChange(apiService.finishExercise(body), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        // The four updates run one after another in the calling coroutine. If one throws, the
        // later ones are skipped and the exception leaves the method instead of the response.
        if (response.code == 200) {
            DailyCards.refresh(App.instance)
            HundredDayWidgetProvider.refresh()
            FlameWidgetState
                .markChecked(App.instance)
            WidgetGuideManager
                .trigger(WidgetGuideTrigger.TRAINING)
        }
        return response
    }

    /**
     * Cancelling only invalidates PlanDayData; no widget is refreshed.
     */
    suspend fun cancelExecutePlan(id: Int): BaseResponse<Any> {
        val response = dataChange(apiService.cancelExecutePlan(id), loadState)
        if (response.code == 200) PlanDayData.invalidate()
        return response
    }

    /**
     * The response is taken from apiService before dataChange so that its code can be rewritten
     * first.
     */
    suspend fun getWatchVersion(): BaseResponse<WatchVersionBean> {
        val response = apiService.getWatchVersion()
        // a code of 0 is treated as success
        if (response.code == 0) response.code = 200
        // The code is changed in place, so dataChange and callers see 200 for a server code of 0.
        // Any other code, for example 500, passes through unchanged, which lets callers test for
        // 200 here as with every other method.
        return dataChange(response, loadState)
    }

}
