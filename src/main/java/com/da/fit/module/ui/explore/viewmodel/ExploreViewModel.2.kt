package com.da.fit.module.ui.explore.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.chat.bean.DaziPreviewBean
import com.da.fit.module.ui.chat.bean.NoticeListBean
import com.da.fit.module.ui.chat.bean.TeamPreviewBean
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.explore.bean.DaZIWeightTrendBean
import com.da.fit.module.ui.explore.bean.DaziDynamicListBean
import com.da.fit.module.ui.explore.bean.GroupListBean
import com.da.fit.module.ui.explore.bean.HomeTodayInfoBean
import com.da.fit.module.ui.explore.bean.MatchDaZiBean
import com.da.fit.module.ui.explore.bean.MatchGroupBean
import com.da.fit.module.ui.explore.bean.OfflineMatchListBean
import com.da.fit.module.ui.explore.bean.UnReadMsgBean
import com.da.fit.module.ui.explore.repository.ExploreRepository
import com.da.fit.module.ui.mine.bean.BlackListBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VersionUpdateBean
import com.da.fit.module.ui.plan.bean.AllPlanListBean

/**
 * Holds the live-data results for sport goals, DaZi and team lists, plans, diet,
 * actions, user info, notices, matches and blacklist requests.
 */
class ExploreViewModel(application: Application) : BaseViewModel<ExploreRepository>(application) {

    /**
     * Each field is a var, so reassigning it to a new MutableLiveData leaves observers already
     * attached to the old instance without further updates.
     */
    var mSportGoalTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>> =
        MutableLiveData()
    var mDaZiOnlineSlideInfo: MutableLiveData<BaseResponse<CommonTypeBean>> =
        MutableLiveData()
    /**
     * This field and mDaZiWeightTrendInfo share the DaZIWeightTrendBean type but are separate
     * streams, so a result posted to one never reaches observers of the other.
     */
    var mDaZiDetailsInfo: MutableLiveData<BaseResponse<DaZIWeightTrendBean>> =
        MutableLiveData()  //搭子详情 大搭子 搭子
    var mDaZiDynamicListInfo: MutableLiveData<BaseResponse<DaziDynamicListBean>> =
        MutableLiveData()  //搭子动态
    var mDaZiWeightTrendInfo: MutableLiveData<BaseResponse<DaZIWeightTrendBean>> =
        MutableLiveData()  //搭子体重 体脂
    var mRecommendTeamListInfo: MutableLiveData<BaseResponse<GroupListBean>> =
        MutableLiveData()  //推荐组队列表
    /**
     * Unlike most fields here, this one and the action and food list fields hold the bean directly
     * rather than a BaseResponse, so observers receive no response envelope around the data.
     */
    var mRecommendDietPlanListInfo: MutableLiveData<DietPlanListBean> =
        MutableLiveData()  //饮食计划列表
    var mAllPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> =
        MutableLiveData()
    var mRecommendPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> =
        MutableLiveData()  //推荐
    var mDietPlanListInfo: MutableLiveData<BaseResponse<DietPlanListBean>> =
        MutableLiveData()//减脂塑形饮食制定列表
    var mActionListInfo: MutableLiveData<ActionListBean> =
        MutableLiveData()  //动作选择列表动作数组信息
    var mFoodListInfo: MutableLiveData<FoodListBean> = MutableLiveData()  //饮食列表
    var mAppUserInfo: MutableLiveData<BaseResponse<RooFitUserInfoBean>> =
        MutableLiveData()
    var mTodayInfoInfo: MutableLiveData<BaseResponse<HomeTodayInfoBean>> =
        MutableLiveData()//主页信息提醒
    var mVersionUpdateInfo: MutableLiveData<BaseResponse<VersionUpdateBean>> =
        MutableLiveData()//APP检查更新


    /**
     * Both publish fields and mInviteBeDaziInfo share MatchDaZiBean or its group counterpart, yet
     * each has its own stream so one screen's result does not trigger another's observer.
     */
    var mPublishOfflineDaZiLookInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()//发布约搭看人
    var mPublishOfflineTeamLookInfo: MutableLiveData<BaseResponse<MatchGroupBean>> =
        MutableLiveData()//发布约搭组队看群
    /**
     * The general, by-city and my-published match lists share OfflineMatchListBean but are kept
     * apart so a city filter result never overwrites the unfiltered list.
     */
    var mGetOfflineMatchInfo: MutableLiveData<BaseResponse<OfflineMatchListBean>> =
        MutableLiveData()
    var mGetOfflineMatchByCityInfo: MutableLiveData<BaseResponse<OfflineMatchListBean>> =
        MutableLiveData()
    /**
     * Several fields carry BaseResponse<Any> because their requests return no typed payload;
     * observers can rely only on the response envelope, not on a data type.
     */
    var mReadNoticeInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//标记已读
    var mReadAllNoticeInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//一键清除
    var mGetUnReadMsgCountInfo: MutableLiveData<BaseResponse<UnReadMsgBean>> =
        MutableLiveData()//未读消息数
    var mGetOfficeNoticeInfo: MutableLiveData<BaseResponse<NoticeListBean>> =
        MutableLiveData()//官方
    /**
     * This field starts with n rather than m like its siblings, so a search by the m prefix skips
     * it.
     */
    var nGetDaziNoticeInfo: MutableLiveData<BaseResponse<NoticeListBean>> =
        MutableLiveData()//搭子
    var mInviteBeDaziInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()//邀请成为搭子
    var mConfirmInvitedDaziInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//确认邀请成为搭子
    var mMatchPersonPreviewInfo: MutableLiveData<BaseResponse<DaziPreviewBean>> =
        MutableLiveData()//约搭看人预览
    var mMatchGroupPreviewInfo: MutableLiveData<BaseResponse<TeamPreviewBean>> =
        MutableLiveData()//约搭看群预览
    var mGetMyPublishedInfo: MutableLiveData<BaseResponse<OfflineMatchListBean>> =
        MutableLiveData()//我的发布列表
    var mAddBlackListInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//添加用户到黑名单
    var mRemoveBlackListInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//移除黑名单
    var  mGetBlackListInfo:MutableLiveData<BaseResponse<BlackListBean>> =
        MutableLiveData() // 获取黑名单列表
    var  mHxMatchDaziInfo:MutableLiveData<BaseResponse<Any>> =
        MutableLiveData() // 匹配搭子

}
