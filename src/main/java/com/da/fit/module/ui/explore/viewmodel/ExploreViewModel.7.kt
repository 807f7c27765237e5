package com.da.fit.module.ui.explore.viewmodel

import android.app.Application
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.explore.repository.ExploreRepository

/**
 * The repository is created here and passed as the model, so each instance of this view model gets
 * its own ExploreRepository.
 */
class ExploreViewModel(application: Application) :
    BaseViewModel<ExploreRepository>(model = ExploreRepository(), application = application) {


    /**
     * 发布线下组队搭子信息
     */
    fun publishOfflineDaZiLook(map: HashMap<String, Any>) {
        // Every request in this class reports through the same loadState, so overlapping calls
        // share one loading and error state.
        initiateRequest({ mPublishOfflineDaZiLookInfo.value = mRepository.createMatchPerson(map) },
            loadState)
    }

    /**
     * 发布线下大组队信息
     */
    fun publishOfflineTeamLook(map: HashMap<String, Any>) {
        initiateRequest({ mPublishOfflineTeamLookInfo.value = mRepository.createMatchGroup(map) },
            loadState)
    }

    /**
     * 获取线下比赛列表
     */
    fun getOfflineMatch(map: HashMap<String, Any>) {
        initiateRequest({ mGetOfflineMatchInfo.value = mRepository.getOfflineMatch(map) },
            loadState)
    }

    /**
     * 获取线下比赛列表通过城市
     */
    fun getOfflineMatchByCity(city: String, pageNum: Int, pageSize: Int) {
        // The city and paging values go straight to the repository; nothing here checks pageNum or
        // pageSize for zero or negative values.
        initiateRequest({
            mGetOfflineMatchByCityInfo.value =
                mRepository.getOfflineMatchByCity(city, pageNum, pageSize)
        }, loadState)
    }

    /**
     * 设置某条通知已读
     */
    fun markAsRead(map: HashMap<String, Any>) {
        initiateRequest({ mReadNoticeInfo.value = mRepository.markAsRead(map) },
            loadState)
    }

    /**
     * 设置所有通知已读
     */
    fun markAl1AsRead(map: HashMap<String, Any>) {
        // The name markAl1AsRead, with the digit, matches the repository method it calls.
        initiateRequest({ mReadAllNoticeInfo.value = mRepository.markAl1AsRead(map) },
            loadState)
    }


    /**
     * 获取全部通知未读数
     */
    fun getUnreadMsgCount() {
        initiateRequest({ mGetUnReadMsgCountInfo.value = mRepository.getUnreadMsgCount() },
            loadState)
    }

    /**
     * 获取官方通知列表
     */
    fun getMyOfficialNoticeList(map: HashMap<String, Any>) {
        initiateRequest({
            mGetOfficeNoticeInfo.value = mRepository.getMyOfficialNoticeList(map)
        }, loadState)
    }


    /**
     * 获取搭子组队通知列表
     */
    fun getMyMatchNoticeList(map: HashMap<String, Any>) {
        // The result goes to nGetDaziNoticeInfo, not an m-prefixed field like the others.
        initiateRequest({ nGetDaziNoticeInfo.value = mRepository.getMyMatchNoticeList(map) },
            loadState)
    }
}
