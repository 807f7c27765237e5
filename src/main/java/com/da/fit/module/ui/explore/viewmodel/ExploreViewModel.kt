package com.da.fit.module.ui.explore.viewmodel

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
import com.da.fit.module.ui.explore.bean.DaZiLimitBean
import com.da.fit.module.ui.explore.bean.DaZiListBean
import com.da.fit.module.ui.explore.bean.DaziDynamicListBean
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.da.fit.module.ui.explore.bean.GroupListBean
import com.da.fit.module.ui.explore.bean.HomeTodayInfoBean
import com.da.fit.module.ui.explore.bean.HuanXinUserInfoBean
import com.da.fit.module.ui.explore.bean.MatchDaZiBean
import com.da.fit.module.ui.explore.bean.MatchGroupBean
import com.da.fit.module.ui.explore.bean.OfflineMatchListBean
import com.da.fit.module.ui.explore.bean.TeamMemberDetailsBean
import com.da.fit.module.ui.explore.bean.TeamMemberDynamicBean
import com.da.fit.module.ui.explore.bean.UnCheckMemberBean
import com.da.fit.module.ui.explore.bean.UnReadMsgBean
import com.da.fit.module.ui.explore.repository.ExploreRepository
import com.da.fit.module.ui.mine.bean.BlackListBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VersionUpdateBean
import com.da.fit.module.ui.plan.bean.AllPlanListBean

/**
 * LiveData holders for explore requests (matching, groups, team members,
 * plans, notices and blacklist).
 */
class ExploreViewModel : BaseViewModel<ExploreRepository>() {

    /**
     * 线上匹配大字类型
     */
    var mOnlineDaZiTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>> =
        MutableLiveData()

    /**
     * 线下匹配大字类型
     */
    var mOfflineDaZiTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>> =
        MutableLiveData()

    /**
     * 线下组队组队类型
     */
    var mOfflineGroupTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>> =
        MutableLiveData()

    /**
     * 匹配大字
     */
    var mMatchDaZiInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()

    /**
     * 取消匹配接口
     */
    var mCancelMatchingInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 删除已匹配大字
     */
    var mDeleteMatchedDaZiInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 创建组队
     */
    var mMatchGroupInfo: MutableLiveData<BaseResponse<MatchGroupBean>> =
        MutableLiveData()

    /**
     * 编辑组队
     */
    var mEditGroupInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 更换组长
     */
    var mChangeGroupLeaderInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 踢出组员
     */
    var mKickOutMatchGroupInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 加入组队
     */
    var mJoinMatchGroupInfo: MutableLiveData<BaseResponse<MatchGroupBean>> =
        MutableLiveData()

    /**
     * 退出组队
     */
    var mExitMatchGroupInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 解散组队
     */
    var mDeleteMatchGroupInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 获取匹配组列表
     */
    var mGetMatchGroupListInfo: MutableLiveData<BaseResponse<GroupListBean>> =
        MutableLiveData()

    /**
     * 获取组队详情
     */
    var mGetMatchGroupDetailInfo: MutableLiveData<BaseResponse<GroupInfoBean>> =
        MutableLiveData()

    /**
     * 获取大字已匹配的页面信息
     */
    var mGetDaZiMatchingInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()

    /**
     * 获取大字列表
     */
    var mGetDaZiListInfo: MutableLiveData<BaseResponse<DaZiListBean>> =
        MutableLiveData()

    /**
     * 获取自己的邀请码
     */
    var mGetMyInvitationCodeInfo: MutableLiveData<BaseResponse<String>> =
        MutableLiveData()

    /**
     * 通过邀请码匹配大字
     */
    var mInvitationCodeMatchInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()


    /**
     * 大字以及队伍数量上限
     */
    var mDaZiAndGroupLimitInfo: MutableLiveData<BaseResponse<DaZiLimitBean>> =
        MutableLiveData()

    /**
     * 获取环信好友详情
     */
    var mHuanXinUserInfo: MutableLiveData<BaseResponse<HuanXinUserInfoBean>> =
        MutableLiveData()

    /**
     * 获取组员详情信息
     */
    var mTeamMemberDetailsInfo: MutableLiveData<BaseResponse<TeamMemberDetailsBean>> =
        MutableLiveData()

    /**
     * 获取队员动态
     */
    var mTeamMemberDynamicInfo: MutableLiveData<BaseResponse<TeamMemberDynamicBean>> =
        MutableLiveData()

    /**
     * 获取队长是否已点评
     */
    var mUnCheckMemberInfo: MutableLiveData<BaseResponse<UnCheckMemberBean>> =
        MutableLiveData()

    /**
     * 获取运动目的类型
     */

    var mSportGoalTypeInfo: MutableLiveData<BaseResponse<CommonTypeBean>> =
        MutableLiveData()

    /**
     * 线上大字滑动信息
     */
    var mDaZiOnlineSlideInfo: MutableLiveData<BaseResponse<CommonTypeBean>> =
        MutableLiveData()

    /**
     * 大字ID 获取大字详情
     */
    var mDaZiDetailsInfo: MutableLiveData<BaseResponse<DaZIWeightTrendBean>> =
        MutableLiveData()


    /**
     * 大字ID 获取大字动态列表
     */
    var mDaZiDynamicListInfo: MutableLiveData<BaseResponse<DaziDynamicListBean>> =
        MutableLiveData()


    /**
     * 大字ID 获取大字体重趋势
     */
    var mDaZiWeightTrendInfo: MutableLiveData<BaseResponse<DaZIWeightTrendBean>> =
        MutableLiveData()

    /**
     * 推荐队伍列表
     */
    var mRecommendTeamListInfo: MutableLiveData<BaseResponse<GroupListBean>> =
        MutableLiveData()

    /**
     * 推荐饮食计划列表
     */
    var mRecommendDietPlanListInfo: MutableLiveData<DietPlanListBean> =
        MutableLiveData()

    /**
     * 全部计划列表
     */
    var mAllPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> =
        MutableLiveData()

    /**
     * 推荐计划列表
     */
    var mRecommendPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> =
        MutableLiveData()

    /**
     * 饮食计划列表
     */
    var mDietPlanListInfo: MutableLiveData<BaseResponse<DietPlanListBean>> =
        MutableLiveData()

    /**
     * 动作列表
     */
    var mActionListInfo: MutableLiveData<ActionListBean> =
        MutableLiveData()

    /**
     * 食物列表
     */
    var mFoodListInfo: MutableLiveData<FoodListBean> =
        MutableLiveData()

    /**
     * 用户信息
     */
    var mAppUserInfo: MutableLiveData<BaseResponse<RooFitUserInfoBean>> =
        MutableLiveData()

    /**
     * 今日信息
     */
    var mTodayInfoInfo: MutableLiveData<BaseResponse<HomeTodayInfoBean>> =
        MutableLiveData()

    /**
     * 版本更新
     */
    var mVersionUpdateInfo: MutableLiveData<BaseResponse<VersionUpdateBean>> =
        MutableLiveData()

    /**
     * 发布线下找大字
     */
    var mPublishOfflineDaZiLookInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()

    /**
     * 发布线下找队伍
     */
    var mPublishOfflineTeamLookInfo: MutableLiveData<BaseResponse<MatchGroupBean>> =
        MutableLiveData()

    /**
     * 获取线下匹配列表
     */
    var mGetOfflineMatchInfo: MutableLiveData<BaseResponse<OfflineMatchListBean>> =
        MutableLiveData()

    /**
     * 按城市获取线下匹配列表
     */
    var mGetOfflineMatchByCityInfo: MutableLiveData<BaseResponse<OfflineMatchListBean>> =
        MutableLiveData()

    /**
     * 读取通知
     */
    var mReadNoticeInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 读取全部通知
     */
    var mReadAllNoticeInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 获取未读消息数量
     */
    var mGetUnReadMsgCountInfo: MutableLiveData<BaseResponse<UnReadMsgBean>> =
        MutableLiveData()

    /**
     * 获取官方通知
     */
    var mGetOfficeNoticeInfo: MutableLiveData<BaseResponse<NoticeListBean>> =
        MutableLiveData()

    /**
     * 获取大字通知
     */
    var nGetDaziNoticeInfo: MutableLiveData<BaseResponse<NoticeListBean>> =
        MutableLiveData()

    /**
     * 邀请成为大字
     */
    var mInviteBeDaziInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()

    /**
     * 确认大字邀请
     */
    var mConfirmInvitedDaziInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 匹配个人预览
     */
    var mMatchPersonPreviewInfo: MutableLiveData<BaseResponse<DaziPreviewBean>> =
        MutableLiveData()

    /**
     * 匹配队伍预览
     */
    var mMatchGroupPreviewInfo: MutableLiveData<BaseResponse<TeamPreviewBean>> =
        MutableLiveData()

    /**
     * 获取我的发布
     */
    var mGetMyPublishedInfo: MutableLiveData<BaseResponse<OfflineMatchListBean>> =
        MutableLiveData()

    /**
     * 加入黑名单
     */
    var mAddBlackListInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 移出黑名单
     */
    var mRemoveBlackListInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()

    /**
     * 获取黑名单
     */
    var mGetBlackListInfo: MutableLiveData<BaseResponse<BlackListBean>> =
        MutableLiveData()

    /**
     * 环信匹配大字
     */
    var mHxMatchDaziInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()
}
