/*
 * Wraps the plan, workday, action-group and diet endpoints of the API service as suspend calls
 * that all report into one load-state stream. Each method builds its request, calls
 * getApiService(), and passes the result with loadState to dataChange, dataConvert or dataCanNull.
 * Map arguments of the edit and create calls become JSON bodies through Gson, while the list
 * queries pass their map to the service unchanged. The three calls that start or cancel plan
 * execution also call PlanDayData.invalidate() when the reply code is 200.
 */
package com.da.fit.module.ui.plan.repository

import androidx.lifecycle.MutableLiveData

import com.da.fit.base.repository.BaseRepository
import com.da.fit.model.network.dataCanNull
import com.da.fit.model.network.dataChange
import com.da.fit.model.network.dataConvert
import com.da.fit.model.network.constant.State
import com.da.fit.module.ui.exercise.repository.PlanDayData
import com.google.gson.Gson

import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The caller supplies and observes loadState. No method keeps its own, so every request made
 * through one instance reports into this single LiveData.
 */
class PlanRepository(val loadState: MutableLiveData<State>) : BaseRepository() {

    suspend fun getSportGoalTypeList() =
        dataChange(getApiService().getSportGoalTypeList(), loadState)

    /**
     * The map is serialized by a fresh Gson instance into a JSON body. For example, a map holding
     * name "A" and days 3 is sent as the text {"name":"A","days":3}, in whatever key order the
     * HashMap yields.
     */
    suspend fun createPlan(map: HashMap<String, Any>) =
        dataChange(
            getApiService().createPlan(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

    suspend fun editPlanInfo(map: HashMap<String, Any>) =
        dataChange(
            getApiService().editPlanInfo(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

    suspend fun deleteMyPlan(id: Int) =
        dataChange(getApiService().deleteMyPlan(id), loadState)

    suspend fun getPlanDetailInfo(id: Int) =
        dataChange(getApiService().getPlanDetailInfo(id), loadState)

    suspend fun getMyPlan() =
        dataConvert(getApiService().getMyPlan(), loadState)

    /**
     * Unlike the map-based calls, this one takes JSON the caller has already built and sends the
     * string as it is, so any malformed text reaches the server unchanged.
     */
    suspend fun createWorkDay(json: String) =
        dataChange(
            getApiService().createWorkDay(
                RequestBody.create(MediaType.parse("application/json"), json)
            ), loadState
        )

    suspend fun editWorkDay(map: HashMap<String, Any>) =
        dataChange(
            getApiService().editWorkDay(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

    suspend fun sortWorkDay(map: HashMap<String, Any>) =
        dataChange(
            getApiService().sortWorkDay(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

    suspend fun copyWorkDay(map: HashMap<String, Any>) =
        dataChange(
            getApiService().copyWorkDay(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

    suspend fun deleteWorkDay(id: Int) =
        dataChange(getApiService().deleteWorkDay(id), loadState)

    /**
     * The map goes straight to the service instead of into a JSON body, and the reply goes through
     * dataConvert rather than dataChange.
     */
    suspend fun getPlanWorkDayList(map: HashMap<String, Any>) =
        dataConvert(getApiService().getPlanWorkDayList(map), loadState)

    suspend fun getWorkdayActionList(map: HashMap<String, Any>) =
        dataConvert(getApiService().getWorkdayActionList(map), loadState)

    /**
     * Like createWorkDay, this sends a prebuilt JSON string without passing it through Gson.
     */
    suspend fun addActionForWorkday(json: String) =
        dataChange(
            getApiService().addActionForWorkday(
                RequestBody.create(MediaType.parse("application/json"), json)
            ), loadState
        )

    suspend fun editActionGroupInfo(map: HashMap<String, Any>) =
        dataChange(
            getApiService().editActionGroupInfo(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

    suspend fun editWorkdayActionGroup(map: HashMap<String, Any>) =
        dataChange(
            getApiService().editWorkdayActionGroup(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

     suspend fun replaceWorkdayGroup(map: HashMap<String, Any>)=
         dataChange(
             getApiService().replaceWorkdayGroup(
                 RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
             ), loadState
         )
    //获取替换动作信息
    suspend fun getReplacementActionDetail(id: Int) =
        dataChange(getApiService().getActionDetail(id), loadState)


    /**
     * The new action order is sent as a JSON body built from the map. The keys are whatever the
     * caller puts in.
     */
    suspend fun putActionSortForWorkday(map: HashMap<String, Any>) =
        dataChange(
            getApiService().putActionSortForWorkday(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        )

    suspend fun deleteActionForWorkday(id: Int) =
        dataChange(getApiService().deleteActionForWorkday(id), loadState)

    suspend fun copyPlan(id: Int) =
        dataChange(getApiService().copyPlan(id), loadState)

    suspend fun copyOwnPlan(planId: Int) =
        dataChange(getApiService().copyOwnPlan(planId), loadState)

    suspend fun collectPlan(id: Int) =
        dataChange(getApiService().collectPlan(id), loadState)

    suspend fun cancelCollectPlan(id: Int) =
        dataChange(getApiService().cancelCollectPlan(id), loadState)

    /**
     * This is the only call here that uses dataCanNull. Every other call uses dataChange or
     * dataConvert.
     */
    suspend fun getExecutingPlan() =
        dataCanNull(getApiService().getExecutingPlan(), loadState)

    suspend fun startExecutePlan(map: HashMap<String, Any>) =
        dataChange(
            getApiService().startExecutePlan(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        ).also {
            // The check runs on the value dataChange returned, and also hands that same value back
            // to the caller. Any code other than 200 leaves PlanDayData as it was.
            if (it.code == 200) {
                PlanDayData.invalidate()
            }
        }

    suspend fun startExecutePlanAndSort(map: HashMap<String, Any>) =
        dataChange(
            getApiService().startExecutePlanAndSort(
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(map))
            ), loadState
        ).also {
            // This uses the same rule as startExecutePlan: PlanDayData is invalidated only on code
            // 200.
            if (it.code == 200) {
                PlanDayData.invalidate()
            }
        }

    suspend fun cancelExecutePlan(id: Int) =
        dataChange(getApiService().cancelExecutePlan(id), loadState).also {
            // Cancelling clears PlanDayData under the same 200-only condition as the two start
            // calls.
            if (it.code == 200) {
                PlanDayData.invalidate()
            }
        }

    /**
     * The multipart part is named "file" and carries the local file name. Its type is fixed to
     * image/jpeg whatever the file holds, and okhttp reads the file's bytes only when it writes
     * the request.
     */
    suspend fun uploadCoverImg(file: File) =
        dataChange(
            getApiService().uploadActionCoverImg(
                MultipartBody.Part.createFormData(
                    "file",file.name,RequestBody.create(MediaType.parse("image/jpeg"), file)
                )
            ),loadState)

    suspend fun getRecommendFitPlanList() = dataChange(getApiService()
        .getRecommendFitPlanList(),loadState)

    suspend fun getAppUserInfo() = dataChange(getApiService()
        .getAppUserInfo(),loadState)

    suspend fun getMyDietPlan() = dataConvert(getApiService()
        .getMyDietPlan(),loadState)

    /**
     * Like the workday list queries, the map goes to the service as is, and the reply goes through
     * dataConvert.
     */
    suspend fun getRecommendDietPlanList(map : HashMap<String,Any>) = dataConvert(getApiService()
        .getRecommendDietPlanList(map),loadState)

}
