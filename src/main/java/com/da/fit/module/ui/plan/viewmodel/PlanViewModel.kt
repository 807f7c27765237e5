/*
 * Exposes the server calls for fitness plans, workdays, workday actions, diet plans and user info
 * to the UI. Each method runs one repository call inside initiateRequest together with the shared
 * loadState, then stores the result in a dedicated LiveData field. Data flows one way: a screen
 * calls a method with an id, a map or a JSON string, the repository call returns, and the result
 * is assigned to the field that screen observes. The methods keep no state between calls beyond
 * these fields, and any ordering between calls is left to the caller. Results are written with
 * .value, so each assignment must run on the main thread, as LiveData.setValue requires.
 */
package com.da.fit.module.ui.plan.viewmodel

import androidx.lifecycle.MutableLiveData

import com.da.fit.base.response.BaseResponse
import com.da.fit.base.response.BaseResponseNull
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.MyDietPlan
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.plan.bean.AllPlanListBean
import com.da.fit.module.ui.plan.bean.CollectPlanBean
import com.da.fit.module.ui.plan.bean.CopyPlanBean
import com.da.fit.module.ui.plan.bean.CreatePlanBean
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.da.fit.module.ui.plan.bean.PlanListBean
import com.da.fit.module.ui.plan.bean.WorkDayListBean
import com.da.fit.module.ui.plan.bean.WorkdayActionListBean
import com.da.fit.module.ui.plan.repository.PlanRepository

import java.io.File

/**
 * Fields are never cleared between calls, so a repeated call replaces the earlier result. An
 * observer attached later still receives the last stored value, because LiveData redelivers its
 * current value to new observers.
 */
class PlanViewModel : BaseViewModel<PlanRepository>() {

    /**
     * Observers stay bound to the instance they subscribed to. Assigning a new MutableLiveData to
     * one of these var fields would cut them off from every later result; the two val fields at
     * the end cannot be reassigned this way.
     */
    var mCreatePlanInfo = MutableLiveData<BaseResponse<CreatePlanBean>>()
    var mEditPlanInfo = MutableLiveData<BaseResponse<Any>>()
    var mPlanDetailInfo = MutableLiveData<BaseResponse<PlanDetailNewBean>>()
    var mDeletePlanInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * This field holds the bean itself rather than a BaseResponse wrapper, as do mWorkDayListInfo,
     * mWorkDayActionListInfo, mMyDietPlan and mRecommendDietPlanListInfo, so observers of these
     * read the payload directly.
     */
    var mMyPlanInfo = MutableLiveData<PlanListBean>()
    var mCollectPlanInfo = MutableLiveData<BaseResponse<CollectPlanBean>>()
    var mCancelCollectPlanInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Typed with BaseResponseNull, unlike every other wrapped field here, so its observer handles
     * a different wrapper type.
     */
    var mGetExecutingPlanInfo = MutableLiveData<BaseResponseNull<CopyPlanBean>>()
    var mStartExecuteActionInfo = MutableLiveData<BaseResponse<Any>>()
    var mStartExecutePlanAndSortInfo = MutableLiveData<BaseResponse<Any>>()
    var mCreateWorkDayInfo = MutableLiveData<BaseResponse<Any>>()
    var mEditWorkDayInfo = MutableLiveData<BaseResponse<Any>>()
    var mSortWorkDayInfo = MutableLiveData<BaseResponse<Any>>()
    var mCopyWorkDayInfo = MutableLiveData<BaseResponse<Any>>()
    var mDeleteWorkDayInfo = MutableLiveData<BaseResponse<Any>>()
    var mWorkDayListInfo = MutableLiveData<WorkDayListBean>()
    var mWorkDayActionListInfo = MutableLiveData<WorkdayActionListBean>()
    var mAddActionInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Written by both editActionGroupInfo and editWorkdayActionGroup, so an observer of this field
     * receives results from either call and cannot tell them apart by the field alone.
     */
    var mEditActionInfo = MutableLiveData<BaseResponse<Any>>()
    var mPutActionInfo = MutableLiveData<BaseResponse<Any>>()
    var mDeleteActionInfo = MutableLiveData<BaseResponse<Any>>()
    var mCopyPlanInfo = MutableLiveData<BaseResponse<CopyPlanBean>>()
    var mCopyOwnPlanInfo = MutableLiveData<BaseResponse<Any>>()
    var mRecommendPlanListInfo = MutableLiveData<BaseResponse<AllPlanListBean>>()
    var mCoverInfo = MutableLiveData<BaseResponse<UploadImgBean>>()
    var mAppUserInfo = MutableLiveData<BaseResponse<RooFitUserInfoBean>>()
    var mMyDietPlan = MutableLiveData<MyDietPlan>()
    var mRecommendDietPlanListInfo = MutableLiveData<DietPlanListBean>()
    var mCancelPlanInfo = MutableLiveData<BaseResponse<Any>>()
    var mSportGoalTypeInfo = MutableLiveData<BaseResponse<CommonTypeBean>>()
    val mReplaceWorkdayGroupInfo = MutableLiveData<BaseResponse<Any>>()
    val mReplacementActionDetail = MutableLiveData<BaseResponse<ActionDetailBean>>()

    fun getSportGoalTypeList(){
        // Every method below has this same shape: the block awaits the repository call and assigns
        // its return value to one field. Adding an endpoint therefore takes a field, a method and
        // a repository call.
        initiateRequest({
            mSportGoalTypeInfo.value = mRepository.getSportGoalTypeList()
        }, loadState)
    }

    fun createPlan(map: HashMap<String, Any>) {
        initiateRequest({
            mCreatePlanInfo.value = mRepository.createPlan(map)
        }, loadState)
    }

    fun editPlanInfo(map: HashMap<String, Any>) {
        initiateRequest({
            mEditPlanInfo.value = mRepository.editPlanInfo(map)
        }, loadState)
    }

    fun getPlanDetailInfo(id: Int) {
        initiateRequest({
            mPlanDetailInfo.value = mRepository.getPlanDetailInfo(id)
        }, loadState)
    }

    fun getMyPlan() {
        initiateRequest({
            mMyPlanInfo.value = mRepository.getMyPlan()
        }, loadState)
    }

    fun deleteMyPlan(id: Int) {
        initiateRequest({
            mDeletePlanInfo.value = mRepository.deleteMyPlan(id)
        }, loadState)
    }

    fun collectPlan(id: Int) {
        initiateRequest({
            mCollectPlanInfo.value = mRepository.collectPlan(id)
        }, loadState)
    }

    fun cancelCollectPlan(id: Int) {
        initiateRequest({
            mCancelCollectPlanInfo.value = mRepository.cancelCollectPlan(id)
        }, loadState)
    }

    fun getExecutingPlan() {
        initiateRequest({
            mGetExecutingPlanInfo.value = mRepository.getExecutingPlan()
        }, loadState)
    }

    /**
     * The result lands in mStartExecuteActionInfo, not in a field named after the plan, so the
     * screen that starts a plan must observe that field.
     */
    fun startExecutePlan(map: HashMap<String, Any>) {
        initiateRequest({
            mStartExecuteActionInfo.value = mRepository.startExecutePlan(map)
        }, loadState)
    }

    fun startExecutePlanAndSort(map: HashMap<String, Any>) {
        initiateRequest({
            mStartExecutePlanAndSortInfo.value = mRepository.startExecutePlanAndSort(map)
        }, loadState)
    }

    /**
     * Stores into mCancelPlanInfo; this is separate from mCancelCollectPlanInfo, which only
     * cancelCollectPlan fills.
     */
    fun cancelExecutePlan(id: Int) {
        initiateRequest({
            mCancelPlanInfo.value = mRepository.cancelExecutePlan(id)
        }, loadState)
    }

    /**
     * The JSON string goes to the repository unchanged; this method neither builds it nor checks
     * it.
     */
    fun createWorkDay(json: String) {
        initiateRequest({
            mCreateWorkDayInfo.value = mRepository.createWorkDay(json)
        }, loadState)
    }

    fun editWorkDay(map: HashMap<String, Any>) {
        initiateRequest({
            mEditWorkDayInfo.value = mRepository.editWorkDay(map)
        }, loadState)
    }

    fun sortWorkDay(map: HashMap<String, Any>) {
        initiateRequest({
            mSortWorkDayInfo.value = mRepository.sortWorkDay(map)
        }, loadState)
    }

    fun copyWorkDay(map: HashMap<String, Any>) {
        initiateRequest({
            mCopyWorkDayInfo.value = mRepository.copyWorkDay(map)
        }, loadState)
    }

    fun deleteWorkDay(id: Int) {
        initiateRequest({
            mDeleteWorkDayInfo.value = mRepository.deleteWorkDay(id)
        }, loadState)
    }

    /**
     * The map goes to the repository as is, and the result is stored as a bare WorkDayListBean
     * with no response wrapper.
     */
    fun getPlanWorkDayList(map: HashMap<String, Any>) {
        initiateRequest({
            mWorkDayListInfo.value = mRepository.getPlanWorkDayList(map)
        }, loadState)
    }

    fun getWorkdayActionList(map: HashMap<String, Any>) {
        initiateRequest({
            mWorkDayActionListInfo.value = mRepository.getWorkdayActionList(map)
        }, loadState)
    }

    /**
     * As with createWorkDay, the JSON string is passed through unchanged and the result is kept in
     * mAddActionInfo.
     */
    fun addActionForWorkday(json: String) {
        initiateRequest({
            mAddActionInfo.value = mRepository.addActionForWorkday(json)
        }, loadState)
    }

    fun editActionGroupInfo(map: HashMap<String, Any>) {
        initiateRequest({
            mEditActionInfo.value = mRepository.editActionGroupInfo(map)
        }, loadState)
    }

    /**
     * Shares mEditActionInfo with editActionGroupInfo; if both calls are in flight, whichever
     * finishes last decides the value observers end up with.
     */
    fun editWorkdayActionGroup(map: HashMap<String, Any>) {
        initiateRequest({
            mEditActionInfo.value = mRepository.editWorkdayActionGroup(map)
        }, loadState)
    }
    /**
     * Stores into a val field, so this LiveData instance stays the same for the whole life of the
     * view model.
     */
    fun replaceWorkdayGroup(map:HashMap<String, Any>){
        initiateRequest({
            mReplaceWorkdayGroupInfo.value = mRepository.replaceWorkdayGroup(map)
        }, loadState)
    }
    /**
     * The id is passed straight to the repository, and the returned action detail is kept in
     * mReplacementActionDetail for the replacement flow.
     */
    fun getReplacementActionDetail(id:Int){
        initiateRequest({
            mReplacementActionDetail.value = mRepository.getReplacementActionDetail(id)
        }, loadState)
    }

    fun putActionSortForWorkday(map: HashMap<String, Any>) {
        initiateRequest({
            mPutActionInfo.value = mRepository.putActionSortForWorkday(map)
        }, loadState)
    }

    fun deleteActionForWorkday(id: Int) {
        initiateRequest({
            mDeleteActionInfo.value = mRepository.deleteActionForWorkday(id)
        }, loadState)
    }

    fun copyPlan(id: Int) {
        initiateRequest({
            mCopyPlanInfo.value = mRepository.copyPlan(id)
        }, loadState)
    }

    fun copyOwnPlan(planId: Int) {
        initiateRequest({
            mCopyOwnPlanInfo.value = mRepository.copyOwnPlan(planId)
        }, loadState)
    }

    /**
     * Delegates to the repository's uploadCoverImg with the file untouched; the returned
     * UploadImgBean response is stored in mCoverInfo.
     */
    fun uploadActionCoverImg(file: File) {
        initiateRequest({
            mCoverInfo.value = mRepository.uploadCoverImg(file)
        }, loadState)
    }

    fun getRecommendFitPlanList() {
        initiateRequest({
            mRecommendPlanListInfo.value = mRepository.getRecommendFitPlanList()
        }, loadState)
    }

    fun getAppUserInfo() {
        initiateRequest({
            mAppUserInfo.value = mRepository.getAppUserInfo()
        }, loadState)
    }

    /**
     * Writes the bare MyDietPlan bean, so an observer receives the plan object itself rather than
     * a response envelope.
     */
    fun getMyDietPlan() {
        initiateRequest({
            mMyDietPlan.value = mRepository.getMyDietPlan()
        }, loadState)
    }

    /**
     * The filter map goes to the repository unchanged, and the unwrapped DietPlanListBean result
     * replaces whatever list was stored before.
     */
    fun getRecommendDietPlanList(map: HashMap<String, Any>) {
        initiateRequest({
            mRecommendDietPlanListInfo.value = mRepository.getRecommendDietPlanList(map)
        }, loadState)
    }
}
