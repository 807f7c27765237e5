/*
 * Connects screen code to ExerciseRepository for workouts, plans, sport records and action RM
 * values. Each public request method passes initiateRequest a block that calls one repository
 * method and stores the returned BaseResponse in its own MutableLiveData, along with the shared
 * loadState from BaseViewModel. Screens call a request method and then observe the matching
 * LiveData, because results arrive there rather than as return values. Two pairs share state:
 * startFit and startFitNow both write mStartFitInfo, while getSelectDayActionData and
 * getPrepareSelectDayActionData make the same repository call but write to separate holders.
 */
package com.da.fit.module.ui.exercise.viewmodel

import androidx.lifecycle.MutableLiveData
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean
import com.da.fit.module.ui.exercise.bean.ExerciseFinishBean
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import com.da.fit.module.ui.exercise.bean.SportListBean
import com.da.fit.module.ui.exercise.bean.SportRecordBean
import com.da.fit.module.ui.exercise.bean.StartFitBean
import com.da.fit.module.ui.exercise.bean.TodayInfoBean
import com.da.fit.module.ui.exercise.bean.WatchVersionBean
import com.da.fit.module.ui.exercise.repository.ExerciseRepository
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.plan.bean.AllPlanListBean
import com.da.fit.module.ui.plan.bean.CreatePlanBean

/**
 * mRepository and loadState come from BaseViewModel, and every request in this class passes the
 * same loadState, so whatever observes it sees all of these requests.
 */
class ExerciseViewModel: BaseViewModel<ExerciseRepository>() {


    /**
     * Holds the latest reply to replaceUserFitDayAction; it is declared val, unlike most holders
     * below, so its instance cannot be swapped out from under an observer.
     */
    val mReplaceUserFitDayActionInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * The map may carry null values, while the other request maps take non-null Any; assigning
     * through value rather than postValue means the block must run on the main thread, as LiveData
     * requires for setValue.
     */
    fun replaceUserFitDayAction(map: HashMap<String, Any?>) {
        initiateRequest(
            { mReplaceUserFitDayActionInfo.value = mRepository.replaceUserFitDayAction(map) },
            loadState
        )
    }


    val mWatchVersionInfo: MutableLiveData<BaseResponse<WatchVersionBean>> = MutableLiveData()

    fun getWatchVersion() {
        initiateRequest(
            { mWatchVersionInfo.value = mRepository.getWatchVersion() },
            loadState
        )
    }

    /**
     * Declared var: assigning a new MutableLiveData to this or any other var holder would leave
     * observers attached to the old instance with no further updates.
     */
    var mCreatePlanInfo: MutableLiveData<BaseResponse<CreatePlanBean>> = MutableLiveData()

    fun createPlan(map: HashMap<String, Any>) {
        initiateRequest(
            { mCreatePlanInfo.value = mRepository.createPlan(map) },
            loadState
        )
    }

    /**
     * Writes into mCancelPlanInfo, which is declared further down; this works because the property
     * is initialized at construction, before any method can run.
     */
    fun cancelExecutePlan(id: Int) {
        initiateRequest(
            { mCancelPlanInfo.value = mRepository.cancelExecutePlan(id) },
            loadState
        )
    }



    /**
     * getExecutePlanInfo sends no arguments, so every call asks the repository for the same thing
     * and replaces the previous value here.
     */
    var mPlanDayInfo: MutableLiveData<BaseResponse<PlanDayInfo>> = MutableLiveData()

    fun getExecutePlanInfo() {
        initiateRequest(
            { mPlanDayInfo.value = mRepository.getExecutePlanInfo() },
            loadState
        )
    }

    var mAppUserInfo: MutableLiveData<BaseResponse<RooFitUserInfoBean>> = MutableLiveData()

    fun getAppUserInfo() {
        initiateRequest(
            { mAppUserInfo.value = mRepository.getAppUserInfo() },
            loadState
        )
    }

    /**
     * Uses StartFitBean like mStartFitInfo but has its own holder, so appending a workday does not
     * trigger startFit observers.
     */
    var mAppendWorkdayToTodayInfo: MutableLiveData<BaseResponse<StartFitBean>> = MutableLiveData()

    fun appendWorkdayToToday(map:HashMap<String,Any>) {
        initiateRequest(
            { mAppendWorkdayToTodayInfo.value = mRepository.appendWorkdayToToday(map) },
            loadState
        )
    }

    /**
     * mSelectDayInfo and mPrepareDayInfo both receive getSelectDayActionData results; with two
     * holders, a caller can request two dates and each reply reaches only the observers of its own
     * holder.
     */
    var mSelectDayInfo: MutableLiveData<BaseResponse<TodayInfoBean>> = MutableLiveData()

    fun getSelectDayActionData(date: String) {
        initiateRequest(
            { mSelectDayInfo.value = mRepository.getSelectDayActionData(date) },
            loadState
        )
    }

    var mPrepareDayInfo: MutableLiveData<BaseResponse<TodayInfoBean>> = MutableLiveData()

    fun getPrepareSelectDayActionData(date: String) {
        initiateRequest(
            { mPrepareDayInfo.value = mRepository.getSelectDayActionData(date) },
            loadState
        )
    }

    /**
     * Shared by startFit and startFitNow; an observer cannot tell from the holder which call
     * produced the value, and it keeps whichever reply was set last.
     */
    var mStartFitInfo: MutableLiveData<BaseResponse<StartFitBean>> = MutableLiveData()

    fun startFit(date: String) {
        initiateRequest(
            { mStartFitInfo.value = mRepository.startFit(date) },
            loadState
        )
    }

    /**
     * Uses the same result holder as startFit, but takes a parameter map instead of a date string.
     */
    fun startFitNow(map: HashMap<String, Any>) {
        initiateRequest(
            { mStartFitInfo.value = mRepository.startFitNow(map) },
            loadState
        )
    }

    /**
     * Keyed by userFitDayGroupId; a second call with another id replaces the previous detail in
     * this holder.
     */
    var mExerciseActionInfo: MutableLiveData<BaseResponse<ExerciseActionDetailBean>> = MutableLiveData()

    fun getExerciseActionDetail(userFitDayGroupId: Int) {
        initiateRequest(
            { mExerciseActionInfo.value = mRepository.getExerciseActionDetail(userFitDayGroupId) },
            loadState
        )
    }

    var mFinishExerciseInfo: MutableLiveData<BaseResponse<ExerciseFinishBean>> = MutableLiveData()

    fun finishExercise(map: HashMap<String, Any>) {
        initiateRequest(
            { mFinishExerciseInfo.value = mRepository.finishExercise(map) },
            loadState
        )
    }

    var mAddActionForTodayInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    fun addActionForToday(map: HashMap<String, Any>) {
        initiateRequest(
            { mAddActionForTodayInfo.value = mRepository.addActionForToday(map) },
            loadState
        )
    }


    var addActionGroupInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    fun addActionGroup(map: HashMap<String, Any>) {
        initiateRequest(
            { addActionGroupInfo.value = mRepository.addActionGroup(map) },
            loadState
        )
    }

    /**
     * Reports on a single group; finishExercise writes to a different holder, so observers of one
     * do not fire for the other.
     */
    var finishOneGroupInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun finishOneGroup(map: HashMap<String, Any>) {
        initiateRequest(
            { finishOneGroupInfo.value = mRepository.finishOneGroup(map) },
            loadState
        )
    }

    var updateActionUnitInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * Sends a whole list of parameter maps in one repository call, so the single reply in
     * updateActionUnitInfo covers all entries together.
     */
    fun updateActionUnitAndReplace(list: ArrayList<HashMap<String, Any>>) {
        initiateRequest(
            { updateActionUnitInfo.value = mRepository.updateActionUnitAndReplace(list) },
            loadState
        )
    }

    /**
     * setNewUserActionRm and editUserActionRm call separate repository methods and write separate
     * holders, so creating and editing an RM can be observed apart.
     */
    var mSetNewUserActionRm: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun setNewUserActionRm(map: HashMap<String, Any>) {
        initiateRequest(
            { mSetNewUserActionRm.value = mRepository.setNewUserActionRm(map) },
            loadState
        )
    }

    var mEditUserActionRm: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun editUserActionRm(map: HashMap<String, Any>) {
        initiateRequest(
            { mEditUserActionRm.value = mRepository.editUserActionRm(map) },
            loadState
        )
    }

    /**
     * mAllPlanListInfo and mRecommendPlanListInfo share AllPlanListBean but are filled by
     * different calls, getPlanList with a map and getRecommendFitPlanList with none.
     */
    var mAllPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> = MutableLiveData()

    fun getPlanList(map: HashMap<String, Any>) {
        initiateRequest(
            { mAllPlanListInfo.value = mRepository.getPlanList(map) },
            loadState
        )
    }

    var mRecommendPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> = MutableLiveData()

    fun getRecommendFitPlanList() {
        initiateRequest(
            { mRecommendPlanListInfo.value = mRepository.getRecommendFitPlanList() },
            loadState
        )
    }

    /**
     * The unit and type lists share CommonTypeBean, but each has its own holder, so loading one
     * does not overwrite the other.
     */
    var mSportUnitListInfo: MutableLiveData<BaseResponse<CommonTypeBean>> = MutableLiveData()

    fun getSportUnitList() {
        initiateRequest(
            { mSportUnitListInfo.value = mRepository.getSportUnitList() },
            loadState
        )
    }


    var mSportTypeListInfo: MutableLiveData<BaseResponse<CommonTypeBean>> = MutableLiveData()

    fun getSportTypeList() {
        initiateRequest(
            { mSportTypeListInfo.value = mRepository.getSportTypeList() },
            loadState
        )
    }

    var mSportListInfo: MutableLiveData<BaseResponse<SportListBean>> = MutableLiveData()

    fun getFastRecordSportList(map: HashMap<String, Any>) {
        initiateRequest(
            { mSportListInfo.value = mRepository.getFastRecordSportList(map) },
            loadState
        )
    }

    /**
     * recordSport and addSportAction give BaseResponse<Any>, so observers can rely only on the
     * response wrapper, not on a typed payload.
     */
    var mRecordSportInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun recordSport(map: HashMap<String, Any>) {
        initiateRequest(
            { mRecordSportInfo.value = mRepository.recordSport(map) },
            loadState
        )
    }

    var mAddSportActionInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun addSportAction(map: HashMap<String, Any>) {
        initiateRequest(
            { mAddSportActionInfo.value = mRepository.addSportAction(map) },
            loadState
        )
    }

    /**
     * The date string is passed through unchanged; this class does not parse or check it.
     */
    var mGetRecordSportInfo: MutableLiveData<BaseResponse<SportRecordBean>> = MutableLiveData()

    fun getSportRecordByDate(queryDate: String) {
        initiateRequest(
            { mGetRecordSportInfo.value = mRepository.getSportRecordByDate(queryDate) },
            loadState
        )
    }

    /**
     * Written only by cancelExecutePlan.
     */
    var mCancelPlanInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    var mDeleteTodayFitGroupsInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun deleteTodayFitGroups(map: HashMap<String, Any>) {
        initiateRequest(
            { mDeleteTodayFitGroupsInfo.value = mRepository.deleteTodayFitGroups(map) },
            loadState
        )
    }


    /**
     * deleteTodayFitGroups and deleteTodayActionCount use separate holders, so observers can tell
     * which deletion a reply belongs to.
     */
    var mDeleteTodayActionCountInfo: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun deleteTodayActionCount(map: HashMap<String, Any>) {
        initiateRequest(
            { mDeleteTodayActionCountInfo.value = mRepository.deleteTodayActionCount(map) },
            loadState
        )
    }

    /**
     * 动作详情
     */
    var mActionDetailInfo: MutableLiveData<BaseResponse<ActionDetailBean>> = MutableLiveData()

    fun getActionDetail(id: Int) {
        initiateRequest(
            { mActionDetailInfo.value = mRepository.getActionDetail(id) },
            loadState
        )
    }

    /**
     * A plain Boolean rather than LiveData, so changing it notifies no one; it starts false and
     * lasts as long as this ViewModel instance.
     */
    var followFinishTrackReported: Boolean = false

}
