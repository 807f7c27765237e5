package com.da.fit.module.ui.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.explore.repository.ExploreRepository

// Requests for the explore screen: each one picks its LiveData target, calls the
// matching repository function and posts the result back to that LiveData.
class ExploreViewModel :
    BaseViewModel<ExploreRepository>() {
    /**
     * Created on first access, so a screen that never touches a stream never allocates it. The
     * getters hand out the mutable object itself, so callers can also write to it.
     */
    private val mRecommendGroupInfo by lazy { MutableLiveData<BaseResponse<GroupListBean>>() }
    /**
     * Unlike most streams here, this one holds the bare bean with no BaseResponse wrapper. The
     * same holds for the action and food streams.
     */
    private val mRecommendDietInfo by lazy { MutableLiveData<DietPlanListBean>() }
    private val mAllPlanInfo by lazy { MutableLiveData<BaseResponse<AllPlanListBean>>() }
    private val mRecommendPlanInfo by lazy { MutableLiveData<BaseResponse<AllPlanListBean>>() }

    /**
     * Kept apart from mRecommendDietInfo so that a plain diet list never overwrites the
     * recommended one.
     */
    private val mDietInfo by lazy { MutableLiveData<BaseResponse<DietPlanListBean>>() }

    private val mActionInfo by lazy { MutableLiveData<ActionListBean>() }
    private val mFoodInfo by lazy { MutableLiveData<FoodListBean>() }

    private val mAppUserInfo by lazy { MutableLiveData<BaseResponse<RooFitUserInfoBean>>() }
    private val mTodayInfo by lazy { MutableLiveData<BaseResponse<HomeTodayInfoBean>>() }


    private val mVersionUpdate by lazy {
        MutableLiveData<BaseResponse<VersionUpdateBean>>()
    }


    fun getMRecommendDietPlanListInfo():
            MutableLiveData<DietPlanListBean> {
        return mRecommendDietInfo
    }

    fun getMRecommendTeamListInfo(): MutableLiveData<BaseResponse<GroupListBean>> {
        return mRecommendGroupInfo
    }

    fun getMAllPlanListInfo(): MutableLiveData<BaseResponse<AllPlanListBean>> {
        return mAllPlanInfo
    }

    fun getMRecommendPlanListInfo(): MutableLiveData<BaseResponse<AllPlanListBean>> {
        return mRecommendPlanInfo
    }

    fun getMDietPlanListInfo(): MutableLiveData<BaseResponse<DietPlanListBean>> {
        return mDietInfo
    }

    fun getMActionListInfo(): MutableLiveData<ActionListBean> {
        return mActionInfo
    }

    fun getMFoodListInfo(): MutableLiveData<FoodListBean> {
        return mFoodInfo
    }

    fun getMAppUserInfo(): MutableLiveData<BaseResponse<RooFitUserInfoBean>> {
        return mAppUserInfo
    }

    fun getMTodayInfoInfo(): MutableLiveData<BaseResponse<HomeTodayInfoBean>> {
        return mTodayInfo
    }


    fun getMVersionUpdateInfo(): MutableLiveData<BaseResponse<VersionUpdateBean>> {
        return mVersionUpdate
    }

    /**
     * Each call replaces the stream's value, so observers see only the latest result. Every
     * request reports progress through the same loadState.
     */
    fun getRecommendMatchGroupList() {
        initiateRequest({
            // Assigning value goes through LiveData.setValue, which works only on the main thread.
            // The block must therefore resume there once the repository call returns.
            getMRecommendTeamListInfo().value = mRepository.getRecommendMatchGroupList()
        }, loadState)
    }

    /**
     * The map is passed to the repository as given; an empty map sends no extra parameters from
     * this side.
     */
    fun getRecommendDietPlanList(map: HashMap<String, Any>) {
        initiateRequest({
            getMRecommendDietPlanListInfo().value =
                mRepository.getRecommendDietPlanList(map)
        }, loadState)
    }

    fun getPlanList(map: HashMap<String, Any>) {
        initiateRequest({
            getMAllPlanListInfo().value = mRepository.getPlanList(map)
        }, loadState)
    }

    fun getRecommendFitPlanList() {
        initiateRequest({
            getMRecommendPlanListInfo().value = mRepository.getRecommendFitPlanList()
        }, loadState)
    }

    fun getDietPlanList(map: HashMap<String, Any>) {
        initiateRequest({
            // This fills mDietInfo from the repository's getFoodPlanList, not from a diet-named
            // call.
            getMDietPlanListInfo().value = mRepository.getFoodPlanList(map)
        }, loadState)
    }

    fun getActionList(map: HashMap<String, Any>) {
        initiateRequest({
            getMActionListInfo().value = mRepository.getActionList(map)
        }, loadState)
    }

    fun getFoodList(map: HashMap<String, Any>) {
        initiateRequest({
            getMFoodListInfo().value = mRepository.getFoodList(map)
        }, loadState)
    }

    fun getAppUserInfo() {
        initiateRequest({ getMAppUserInfo().value = mRepository.getAppUserInfo() },
            loadState)
    }

    fun getTodayInfo() {
        initiateRequest({ getMTodayInfoInfo().value = mRepository.getTodayInfo()},
            loadState)
    }

    fun queryAndroidVersion() {
        initiateRequest({ getMVersionUpdateInfo().value = mRepository.queryAndroidVersion() },
            loadState)
    }

}
