package com.da.fit.module.ui.explore.viewmodel

import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.explore.repository.ExploreRepository

/**
 * Each method forwards its map to the same-named ExploreRepository call and writes the result into
 * one LiveData-style field, so screens observe that field rather than a return value. All calls
 * share loadState for progress and errors.
 */
class ExploreViewModel : BaseViewModel<ExploreRepository>() {

    fun joinOfflineMatchPerson(map: HashMap<String, Any?>) {
        // The field is only assigned when the repository call returns; a failed request leaves its
        // previous value in place.
        initiateRequest({ mInviteBeDaziInfo.value = mRepository.joinOfflineMatchPerson(map) }, loadState)
    }

    fun confirmInviteDazi(map: HashMap<String, Any?>) {
        initiateRequest({ mConfirmInvitedDaziInfo.value = mRepository.confirmInviteDazi(map) }, loadState)
    }

    fun matchPersonPreview(map: HashMap<String, Any?>) {
        initiateRequest({ mMatchPersonPreviewInfo.value = mRepository.matchPersonPreview(map) }, loadState)
    }

    fun matchGroupPreview(map: HashMap<String, Any?>) {
        initiateRequest({ mMatchGroupPreviewInfo.value = mRepository.matchGroupPreview(map) }, loadState)
    }

    //获取用户自己发起的约单列表
    fun getMyPublished(map: HashMap<String, Any?>) {
        initiateRequest({ mGetMyPublishedInfo.value = mRepository.getMyPublished(map) }, loadState)
    }

    fun addBlackList(map: HashMap<String, Any?>) {
        initiateRequest({ mAddBlackListInfo.value = mRepository.addBlackList(map) }, loadState)
    }

    fun removeBlackList(map: HashMap<String, Any?>) {
        initiateRequest({ mRemoveBlackListInfo.value = mRepository.removeBlackList(map) }, loadState)
    }

    //获取黑名单列表
    fun getBlackList() {
        // Unlike the others this request takes no parameters.
        initiateRequest({ mGetBlackListInfo.value = mRepository.getBlackList() }, loadState)
    }

    //环信 匹配陪练推荐消息发送
    fun hxMatchDazi(map: HashMap<String, Any?>) {
        initiateRequest({ mHxMatchDaziInfo.value = mRepository.hxMatchDazi(map) }, loadState)
    }


}
