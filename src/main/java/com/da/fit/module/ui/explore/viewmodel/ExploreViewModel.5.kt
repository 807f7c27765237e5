package com.da.fit.module.ui.explore.viewmodel

import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.explore.repository.ExploreRepository

// Loads explore data (huan xin user info, unchecked members, team member and match person details,
// sport goal and dazi lists) from the repository and posts each result to its live data.
class ExploreViewModel : BaseViewModel<ExploreRepository>() {

    /**
     * Every method passes the same loadState, so concurrent requests all report through one shared
     * load state rather than each having its own.
     */
    fun getHuanXinUserInfo() {
        // The repository call runs inside initiateRequest, and the result is assigned only after
        // that call returns. Each new call overwrites whatever value the previous call left.
        initiateRequest({
            mHuanXinUserInfo.value = mRepository.getHuanXinUserInfo()
        }, loadState)
    }

    /**
     * The map is passed to the repository unchanged, and nothing here validates it. An empty map
     * is forwarded as is.
     */
    fun getUnCheckMemberList(map: HashMap<String, Any>) {
        initiateRequest({
            mUnCheckMemberInfo.value = mRepository.getUnCheckMemberList(map)
        }, loadState)
    }

    fun getMatchGroupPersonInfo(map: HashMap<String, Any>) {
        initiateRequest({
            mTeamMemberDetailsInfo.value = mRepository.getMatchGroupPersonInfo(map)
        }, loadState)
    }

    fun getTeamMemberDynamic(map: HashMap<String, Any>) {
        initiateRequest({
            mTeamMemberDynamicInfo.value = mRepository.getTeamMemberDynamic(map)
        }, loadState)
    }

    fun getSportGoalTypeList() {
        initiateRequest({
            mSportGoalTypeInfo.value = mRepository.getSportGoalTypeList()
        }, loadState)
    }

    fun getDaZiOnlineSlideList() {
        initiateRequest({
            mDaZiOnlineSlideInfo.value = mRepository.getDaZiOnlineSlideList()
        }, loadState)
    }

    /**
     * The weight result goes into mDaZiWeightTrendInfo, not a field named after this method.
     */
    fun getMatchPersonWeight(map: HashMap<String, Any>) {
        initiateRequest({
            mDaZiWeightTrendInfo.value = mRepository.getMatchPersonWeight(map)
        }, loadState)
    }

    fun getMatchPersonDetail(map: HashMap<String, Any>) {
        initiateRequest({
            mDaZiDetailsInfo.value = mRepository.getMatchPersonDetail(map)
        }, loadState)
    }

    fun getMatchPersonDynamic(map: HashMap<String, Any>) {
        initiateRequest({
            mDaZiDynamicListInfo.value = mRepository.getMatchPersonDynamic(map)
        }, loadState)
    }

}
