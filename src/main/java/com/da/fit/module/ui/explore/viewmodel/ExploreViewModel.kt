package com.da.fit.module.ui.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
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
 *
 * Each field is a var, so reassigning it to a new MutableLiveData leaves observers already
 * attached to the old instance without further updates.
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
     *
     * This field and mDaZiWeightTrendInfo share the DaZIWeightTrendBean type but are separate
     * streams, so a result posted to one never reaches observers of the other.
     */
    var mDaZiDetailsInfo: MutableLiveData<BaseResponse<DaZIWeightTrendBean>> =
        MutableLiveData()  //搭子详情 大搭子 搭子


    /**
     * 大字ID 获取大字动态列表
     */
    var mDaZiDynamicListInfo: MutableLiveData<BaseResponse<DaziDynamicListBean>> =
        MutableLiveData()  //搭子动态


    /**
     * 大字ID 获取大字体重趋势
     */
    var mDaZiWeightTrendInfo: MutableLiveData<BaseResponse<DaZIWeightTrendBean>> =
        MutableLiveData()  //搭子体重 体脂

    /**
     * 推荐队伍列表
     */
    var mRecommendTeamListInfo: MutableLiveData<BaseResponse<GroupListBean>> =
        MutableLiveData()  //推荐组队列表

    /**
     * 推荐饮食计划列表
     *
     * Unlike most fields here, this one and the action and food list fields hold the bean directly
     * rather than a BaseResponse, so observers receive no response envelope around the data.
     */
    var mRecommendDietPlanListInfo: MutableLiveData<DietPlanListBean> =
        MutableLiveData()  //饮食计划列表

    /**
     * 全部计划列表
     */
    var mAllPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> =
        MutableLiveData()

    /**
     * 推荐计划列表
     */
    var mRecommendPlanListInfo: MutableLiveData<BaseResponse<AllPlanListBean>> =
        MutableLiveData()  //推荐

    /**
     * 饮食计划列表
     *
     * Kept apart from mRecommendDietPlanListInfo so that a plain diet list never overwrites the
     * recommended one.
     */
    var mDietPlanListInfo: MutableLiveData<BaseResponse<DietPlanListBean>> =
        MutableLiveData()//减脂塑形饮食制定列表

    /**
     * 动作列表
     */
    var mActionListInfo: MutableLiveData<ActionListBean> =
        MutableLiveData()  //动作选择列表动作数组信息

    /**
     * 食物列表
     */
    var mFoodListInfo: MutableLiveData<FoodListBean> =
        MutableLiveData()  //饮食列表

    /**
     * 用户信息
     */
    var mAppUserInfo: MutableLiveData<BaseResponse<RooFitUserInfoBean>> =
        MutableLiveData()

    /**
     * 今日信息
     */
    var mTodayInfoInfo: MutableLiveData<BaseResponse<HomeTodayInfoBean>> =
        MutableLiveData()//主页信息提醒

    /**
     * 版本更新
     */
    var mVersionUpdateInfo: MutableLiveData<BaseResponse<VersionUpdateBean>> =
        MutableLiveData()//APP检查更新

    /**
     * 发布线下找大字
     *
     * Both publish fields and mInviteBeDaziInfo share MatchDaZiBean or its group counterpart, yet
     * each has its own stream so one screen's result does not trigger another's observer.
     */
    var mPublishOfflineDaZiLookInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()//发布约搭看人

    /**
     * 发布线下找队伍
     */
    var mPublishOfflineTeamLookInfo: MutableLiveData<BaseResponse<MatchGroupBean>> =
        MutableLiveData()//发布约搭组队看群

    /**
     * 获取线下匹配列表
     *
     * The general, by-city and my-published match lists share OfflineMatchListBean but are kept
     * apart so a city filter result never overwrites the unfiltered list.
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
     *
     * Several fields carry BaseResponse<Any> because their requests return no typed payload;
     * observers can rely only on the response envelope, not on a data type.
     */
    var mReadNoticeInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//标记已读

    /**
     * 读取全部通知
     */
    var mReadAllNoticeInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//一键清除

    /**
     * 获取未读消息数量
     */
    var mGetUnReadMsgCountInfo: MutableLiveData<BaseResponse<UnReadMsgBean>> =
        MutableLiveData()//未读消息数

    /**
     * 获取官方通知
     */
    var mGetOfficeNoticeInfo: MutableLiveData<BaseResponse<NoticeListBean>> =
        MutableLiveData()//官方

    /**
     * 获取大字通知
     *
     * This field starts with n rather than m like its siblings, so a search by the m prefix skips
     * it.
     */
    var nGetDaziNoticeInfo: MutableLiveData<BaseResponse<NoticeListBean>> =
        MutableLiveData()//搭子

    /**
     * 邀请成为大字
     */
    var mInviteBeDaziInfo: MutableLiveData<BaseResponse<MatchDaZiBean>> =
        MutableLiveData()//邀请成为搭子

    /**
     * 确认大字邀请
     */
    var mConfirmInvitedDaziInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//确认邀请成为搭子

    /**
     * 匹配个人预览
     */
    var mMatchPersonPreviewInfo: MutableLiveData<BaseResponse<DaziPreviewBean>> =
        MutableLiveData()//约搭看人预览

    /**
     * 匹配队伍预览
     */
    var mMatchGroupPreviewInfo: MutableLiveData<BaseResponse<TeamPreviewBean>> =
        MutableLiveData()//约搭看群预览

    /**
     * 获取我的发布
     */
    var mGetMyPublishedInfo: MutableLiveData<BaseResponse<OfflineMatchListBean>> =
        MutableLiveData()//我的发布列表

    /**
     * 加入黑名单
     */
    var mAddBlackListInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//添加用户到黑名单

    /**
     * 移出黑名单
     */
    var mRemoveBlackListInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData()//移除黑名单

    /**
     * 获取黑名单
     */
    var mGetBlackListInfo: MutableLiveData<BaseResponse<BlackListBean>> =
        MutableLiveData() // 获取黑名单列表

    /**
     * 环信匹配大字
     */
    var mHxMatchDaziInfo: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData() // 匹配搭子

    // The request functions that load the dazi and group type lists and send the match, cancel,
    // delete, group edit and member removal actions, each handing its result to a live data holder.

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

    // The match-group and DaZi request functions, each of which runs a repository call and
    // posts its result to a live data.

    /**
     * 加入匹配组
     * @param map 请求参数
     */
    fun joinMatchGroup(map:HashMap<String,Any>){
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
    fun exitMatchGroup(map:HashMap<String,Any>){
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
    fun deleteMatchGroup(map:HashMap<String,Any>){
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
    fun getMatchGroupDetail(map:HashMap<String,Any>){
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

    // Loads explore data (huan xin user info, unchecked members, team member and match person details,
    // sport goal and dazi lists) from the repository and posts each result to its live data.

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

    // Requests for the explore screen: each one picks its LiveData target, calls the
    // matching repository function and posts the result back to that LiveData.

    /**
     * Each call replaces the stream's value, so observers see only the latest result. Every
     * request reports progress through the same loadState.
     */
    fun getRecommendMatchGroupList() {
        initiateRequest({
            // Assigning value goes through LiveData.setValue, which works only on the main thread.
            // The block must therefore resume there once the repository call returns.
            mRecommendTeamListInfo.value = mRepository.getRecommendMatchGroupList()
        }, loadState)
    }

    /**
     * The map is passed to the repository as given; an empty map sends no extra parameters from
     * this side.
     */
    fun getRecommendDietPlanList(map: HashMap<String, Any>) {
        initiateRequest({
            mRecommendDietPlanListInfo.value =
                mRepository.getRecommendDietPlanList(map)
        }, loadState)
    }

    fun getPlanList(map: HashMap<String, Any>) {
        initiateRequest({
            mAllPlanListInfo.value = mRepository.getPlanList(map)
        }, loadState)
    }

    fun getRecommendFitPlanList() {
        initiateRequest({
            mRecommendPlanListInfo.value = mRepository.getRecommendFitPlanList()
        }, loadState)
    }

    fun getDietPlanList(map: HashMap<String, Any>) {
        initiateRequest({
            // This fills mDietPlanListInfo from the repository's getFoodPlanList, not from a diet-named
            // call.
            mDietPlanListInfo.value = mRepository.getFoodPlanList(map)
        }, loadState)
    }

    fun getActionList(map: HashMap<String, Any>) {
        initiateRequest({
            mActionListInfo.value = mRepository.getActionList(map)
        }, loadState)
    }

    fun getFoodList(map: HashMap<String, Any>) {
        initiateRequest({
            mFoodListInfo.value = mRepository.getFoodList(map)
        }, loadState)
    }

    fun getAppUserInfo() {
        initiateRequest({ mAppUserInfo.value = mRepository.getAppUserInfo() },
            loadState)
    }

    fun getTodayInfo() {
        initiateRequest({ mTodayInfoInfo.value = mRepository.getTodayInfo()},
            loadState)
    }

    fun queryAndroidVersion() {
        initiateRequest({ mVersionUpdateInfo.value = mRepository.queryAndroidVersion() },
            loadState)
    }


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

    // Each method forwards its map to the same-named ExploreRepository call and writes the result into
    // one LiveData-style field, so screens observe that field rather than a return value. All calls
    // share loadState for progress and errors.

    fun joinOfflineMatchPerson(map: HashMap<String, Any>) {
        // The field is only assigned when the repository call returns; a failed request leaves its
        // previous value in place.
        initiateRequest({ mInviteBeDaziInfo.value = mRepository.joinOfflineMatchPerson(map) }, loadState)
    }

    fun confirmInviteDazi(map: HashMap<String, Any>) {
        initiateRequest({ mConfirmInvitedDaziInfo.value = mRepository.confirmInviteDazi(map) }, loadState)
    }

    fun matchPersonPreview(map: HashMap<String, Any>) {
        initiateRequest({ mMatchPersonPreviewInfo.value = mRepository.matchPersonPreview(map) }, loadState)
    }

    fun matchGroupPreview(map: HashMap<String, Any>) {
        initiateRequest({ mMatchGroupPreviewInfo.value = mRepository.matchGroupPreview(map) }, loadState)
    }

    //获取用户自己发起的约单列表
    fun getMyPublished(map: HashMap<String, Any>) {
        initiateRequest({ mGetMyPublishedInfo.value = mRepository.getMyPublished(map) }, loadState)
    }

    fun addBlackList(map: HashMap<String, Any>) {
        initiateRequest({ mAddBlackListInfo.value = mRepository.addBlackList(map) }, loadState)
    }

    fun removeBlackList(map: HashMap<String, Any>) {
        initiateRequest({ mRemoveBlackListInfo.value = mRepository.removeBlackList(map) }, loadState)
    }

    //获取黑名单列表
    fun getBlackList() {
        // Unlike the others this request takes no parameters.
        initiateRequest({ mGetBlackListInfo.value = mRepository.getBlackList() }, loadState)
    }

    //环信 匹配陪练推荐消息发送
    fun hxMatchDazi(map: HashMap<String, Any>) {
        initiateRequest({ mHxMatchDaziInfo.value = mRepository.hxMatchDazi(map) }, loadState)
    }
}
