package com.da.fit.module.ui.explore.viewmodel

import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.explore.repository.ExploreRepository

// This file shows part 4 of 8 of the ExploreViewModel class. This part holds the
// match-group and DaZi request functions, each of which runs a repository call and
// posts its result to a live data.
// Members used here, declared in other parts:
//   val mJoinMatchGroupInfo: MutableLiveData<BaseResponse<MatchGroupBean>>
//   val mExitMatchGroupInfo: MutableLiveData<BaseResponse<Any>>
//   val mDeleteMatchGroupInfo: MutableLiveData<BaseResponse<Any>>
//   val mGetMatchGroupListInfo: MutableLiveData<BaseResponse<GroupListBean>>
//   val mGetMatchGroupDetailInfo: MutableLiveData<BaseResponse<GroupInfoBean>>
//   val mGetDaZiMatchingInfo: MutableLiveData<BaseResponse<MatchDaZiBean>>
//   val mGetDaZiListInfo: MutableLiveData<BaseResponse<DaZiListBean>>
//   val mGetMyInvitationCodeInfo: MutableLiveData<BaseResponse<String>>
//   val mInvitationCodeMatchInfo: MutableLiveData<BaseResponse<MatchDaZiBean>>
//   val mDaZiAndGroupLimitInfo: MutableLiveData<BaseResponse<DaZiLimitBean>>
class ExploreViewModel:BaseViewModel<ExploreRepository>() {

    /**
     * 加入匹配组
     * @param map 请求参数
     */
    fun joinMatchGroup(map:HashMap<String,Any?>){
        // The block assigns through .value rather than postValue, so LiveData requires it to run
        // on the main thread; if initiateRequest resumed elsewhere, setValue would throw.
        initiateRequest({
            // Each response overwrites the previous one, so observers see only the latest join
            // result, not a queue of them.
            mJoinMatchGroupInfo.value= mRepository.joinMatchGroup(map)
        },loadState=loadState)
    }

    /**
     * 退出匹配组
     * @param map 请求参数
     */
    fun exitMatchGroup(map:HashMap<String,Any?>){
        // Every request here passes the same loadState, so one shared loading indicator reflects
        // whichever call is running.
        initiateRequest({
            mExitMatchGroupInfo.value= mRepository.exitMatchGroup(map)
        },loadState=loadState)
    }

    /**
     * 删除匹配组
     * @param map 请求参数
     */
    fun deleteMatchGroup(map:HashMap<String,Any?>){
        // The map is handed to the repository unchanged; its keys must match what deleteMatchGroup
        // expects.
        initiateRequest({
            mDeleteMatchGroupInfo.value= mRepository.deleteMatchGroup(map)
        },loadState=loadState)
    }

    /**
     * 获取匹配组列表
     */
    fun getMatchGroupList(){
        // The list call takes no parameters, so repeated calls refresh the same live data with the
        // newest list.
        initiateRequest({
            mGetMatchGroupListInfo.value= mRepository.getMatchGroupList()
        },loadState=loadState)
    }

    /**
     * 获取匹配组详情
     * @param map 请求参数
     */
    fun getMatchGroupDetail(map:HashMap<String,Any?>){
        initiateRequest({
            mGetMatchGroupDetailInfo.value= mRepository.getMatchGroupDetail(map)
        },loadState=loadState)
    }

    /**
     * 获取搭子匹配状态
     */
    fun getDaZiMatchingStatus(){
        initiateRequest({
            mGetDaZiMatchingInfo.value= mRepository.getDaZiMatchingStatus()
        },loadState=loadState)
    }

    /**
     * 获取我的搭子列表
     */
    fun getMyDaZiList(){
        initiateRequest({
            mGetDaZiListInfo.value= mRepository.getMyDaZiList()
        },loadState=loadState)
    }

    /**
     * 获取自己的邀请码
     */
    fun getMyInvitationCode(){
        initiateRequest({
            mGetMyInvitationCodeInfo.value= mRepository.getMyInvitationCode()
        },loadState=loadState)
    }

    /**
     * 使用邀请码匹配搭子
     * @param invitationCode 邀请码
     */
    fun fillInInvitationCodeMatchDaZi(invitationCode:String){
        // The code is passed as given, with no trimming or empty check, so an empty string still
        // reaches the repository.
        initiateRequest({
            mInvitationCodeMatchInfo.value= mRepository.invitationCodeMatch(invitationCode)
        },loadState=loadState)
    }

    /**
     * 获取搭子和群的数量限制
     */
    fun getDaZiAndGroupLimit(){
        initiateRequest({
            mDaZiAndGroupLimitInfo.value= mRepository.getDaZiAndGroupLimit()
        },loadState=loadState)
    }
}
