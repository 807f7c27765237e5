package com.da.fit.module.ui.explore.viewmodel

import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.explore.repository.ExploreRepository

// This file shows one section of the ExploreViewModel class: the request functions that
// load the dazi and group type lists and send the match, cancel, delete, group edit and
// member removal actions, each handing its result to a live data holder.
// Members used here and declared in other parts of the class:
//   val mOnlineDaZiTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>>
//   val mOfflineDaZiTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>>
//   val mOfflineGroupTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>>
//   val mMatchDaZiInfo: MutableLiveData<BaseResponse<MatchDaZiBean>>
//   val mCancelMatchingInfo: MutableLiveData<BaseResponse<Any>>
//   val mDeleteMatchedDaZiInfo: MutableLiveData<BaseResponse<Any>>
//   val mMatchGroupInfo: MutableLiveData<BaseResponse<MatchGroupBean>>
//   val mEditGroupInfo: MutableLiveData<BaseResponse<Any>>
//   val mChangeGroupLeaderInfo: MutableLiveData<BaseResponse<Any>>
//   val mKickOutMatchGroupInfo: MutableLiveData<BaseResponse<Any>>
class ExploreViewModel : BaseViewModel<ExploreRepository>() {

    fun getOnlineDaZiTypeList() {
        // The block assigns through .value, which LiveData only allows on the main thread, so
        // initiateRequest has to run it there. Switching to a background dispatcher would need
        // postValue instead.
        initiateRequest({
            mOnlineDaZiTypeInfo.value = mRepository.getOnlineDaZiTypeList()
        }, loadState)
    }

    fun getOfflineDaZiTypeList() {
        initiateRequest({
            mOfflineDaZiTypeInfo.value = mRepository.getOfflineDaZiTypeList()
        }, loadState)
    }

    fun getOfflineGroupTypeList() {
        initiateRequest({
            mOfflineGroupTypeInfo.value = mRepository.getOfflineGroupTypeList()
        }, loadState)
    }

    /**
     * The map goes to the repository as given. Keys and values are not checked here, so the caller
     * must build the full request body.
     */
    fun matchDazi(map: HashMap<String, Any>) {
        // Each call overwrites the previous response, so two quick calls leave observers with
        // whichever result finished last.
        initiateRequest({
            mMatchDaZiInfo.value = mRepository.matchDazi(map)
        }, loadState)
    }

    /**
     * loadState is shared by every request in this class, so one call's loading state can hide
     * another's.
     */
    fun cancelMatch(map: HashMap<String, Any>) {
        initiateRequest({
            mCancelMatchingInfo.value = mRepository.cancelMatch(map)
        }, loadState)
    }

    fun deleteMatchedDaZi(map: HashMap<String, Any>) {
        initiateRequest({
            mDeleteMatchedDaZiInfo.value = mRepository.deleteMatchedDaZi(map)
        }, loadState)
    }

    fun matchGroup(map: HashMap<String, Any>) {
        initiateRequest({
            mMatchGroupInfo.value = mRepository.matchGroup(map)
        }, loadState)
    }

    /**
     * The result lands in mChangeGroupLeaderInfo, not a holder named after the method, so
     * observers of the leader change must watch that field.
     */
    fun updateMatchLeader(map: HashMap<String, Any>) {
        initiateRequest({
            mChangeGroupLeaderInfo.value = mRepository.updateMatchLeader(map)
        }, loadState)
    }

    fun editGroupInfo(map: HashMap<String, Any>) {
        initiateRequest({
            mEditGroupInfo.value = mRepository.editGroupInfo(map)
        }, loadState)
    }

    fun kickOutMatchGroup(map: HashMap<String, Any>) {
        initiateRequest({
            mKickOutMatchGroupInfo.value = mRepository.kickOutMatchGroup(map)
        }, loadState)
    }

}
