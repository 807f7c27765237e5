/*
 * Wraps the app's network service (`apiService`, inherited from `BaseRepository`) for the explore,
 * matching, group, notice, blacklist and plan screens, and reports progress through one shared
 * `MutableLiveData<State>`. Each method makes a single service call and passes `loadState` to
 * `dataChange` or `dataConvert`, so every request from one repository instance feeds the same
 * observable state. Methods that take a map follow one of two paths: they either serialise it with
 * Gson into an `application/json` request body, or hand the map to the service unchanged. No
 * method keeps any state between calls, so they can be called in any order.
 */
package com.da.fit.module.ui.explore.repository

import androidx.lifecycle.MutableLiveData

import com.da.fit.base.repository.BaseRepository
import com.da.fit.base.response.BaseResponse
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.dataChange
import com.da.fit.model.network.dataConvert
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
import com.da.fit.module.ui.mine.bean.BlackListBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VersionUpdateBean
import com.da.fit.module.ui.plan.bean.AllPlanListBean
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * `loadState` is supplied by the creator and is never replaced here; whoever observes it sees
 * updates from every method of this instance, so concurrent requests all write to the same
 * `LiveData`.
 */
class ExploreRepository(val loadState: MutableLiveData<State>) : BaseRepository() {
    /**
     * Calls with no arguments, like this one, forward directly to the service; `dataChange`
     * receives `loadState` and yields the `BaseResponse` carrying a `CommonTypeBean`.
     */
    suspend fun getOnlineDaZiTypeList(): BaseResponse<CommonTypeBean> {
        return apiService.getOnlineDaZiTypeList().dataChange(loadState)
    }

    suspend fun getOfflineDaZiTypeList(): BaseResponse<CommonTypeBean> {
        return apiService.getOfflineDaZiTypeList().dataChange(loadState)
    }

    suspend fun getOfflineGroupTypeList(): BaseResponse<CommonTypeBean> {
        return apiService.getOfflineGroupTypeList().dataChange(loadState)
    }

    /**
     * A map is turned into JSON before sending, for example `hashMapOf("type" to 2)` becomes
     * `{"type":2}`, and an empty map becomes `{}`; a new `Gson` instance is built on every call.
     */
    suspend fun matchDazi(map: HashMap<String, Any>): BaseResponse<MatchDaZiBean> {
        val json = Gson().toJson(map)
        // OkHttp 3's `RequestBody.create(MediaType, String)` encodes the string as UTF-8 and adds
        // that charset to the content type when the media type names none, as is the case here.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.matchDazi(body).dataChange(loadState)
    }

    /**
     * The `Any` type argument in the result means the caller gets only the `BaseResponse` wrapper,
     * with no typed payload to read.
     */
    suspend fun cancelMatch(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.cancelMatch(body).dataChange(loadState)
    }

    suspend fun deleteMatchedDaZi(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.deleteMatchedDaZi(body).dataChange(loadState)
    }

    /**
     * Has the same JSON-body steps as `matchDazi`, but the result is typed as `MatchGroupBean`;
     * `joinMatchGroup` and `createMatchGroup` return that same type.
     */
    suspend fun matchGroup(map: HashMap<String, Any>): BaseResponse<MatchGroupBean> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.matchGroup(body).dataChange(loadState)
    }

    /**
     * `updateMatchLeader`, `editGroupInfo`, `kickOutMatchGroup`, `exitMatchGroup` and
     * `deleteMatchGroup` all build their body the same way; the map's keys alone decide which
     * fields the server receives.
     */
    suspend fun updateMatchLeader(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.updateMatchLeader(body).dataChange(loadState)
    }

    suspend fun editGroupInfo(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.editGroupInfo(body).dataChange(loadState)
    }

    suspend fun kickOutMatchGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.kickOutMatchGroup(body).dataChange(loadState)
    }

    suspend fun joinMatchGroup(map: HashMap<String, Any>): BaseResponse<MatchGroupBean> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.joinMatchGroup(body).dataChange(loadState)
    }

    suspend fun exitMatchGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.exitMatchGroup(body).dataChange(loadState)
    }

    suspend fun deleteMatchGroup(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.deleteMatchGroup(body).dataChange(loadState)
    }

    /**
     * Takes no parameters; the returned `GroupListBean` has the same type as the one from
     * `getRecommendMatchGroupList`.
     */
    suspend fun getMatchGroupList(): BaseResponse<GroupListBean> {
        return apiService.getMatchGroupList().dataChange(loadState)
    }

    /**
     * Unlike the JSON-body methods, the map is passed to the service as it is, so how its entries
     * are sent depends on how `apiService.getMatchGroupDetail` declares them.
     */
    suspend fun getMatchGroupDetail(map: HashMap<String, Any>): BaseResponse<GroupInfoBean> {
        return apiService.getMatchGroupDetail(map).dataChange(loadState)
    }

    suspend fun getDaZiMatchingStatus(): BaseResponse<MatchDaZiBean> {
        return apiService.getDaZiMatchingStatus().dataChange(loadState)
    }

    suspend fun getMyDaZiList(): BaseResponse<DaZiListBean> {
        return apiService.getMyDaZiList().dataChange(loadState)
    }

    /**
     * The payload is typed as a plain `String` rather than a bean.
     */
    suspend fun getMyInvitationCode(): BaseResponse<String> {
        return apiService.getMyInvitationCode().dataChange(loadState)
    }

    /**
     * The code string is used directly as the body content without going through Gson. An input of
     * `AB12` is therefore sent as the bare text AB12, not as a JSON string literal or an object,
     * even though the content type says `application/json`.
     */
    suspend fun invitationCodeMatch(invitationCode: String): BaseResponse<MatchDaZiBean> {
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            invitationCode
        )
        return apiService.invitationCodeMatch(body).dataChange(loadState)
    }

    suspend fun getDaZiAndGroupLimit(): BaseResponse<DaZiLimitBean> {
        return apiService.getDaZiAndGroupLimit().dataChange(loadState)
    }

    suspend fun getHuanXinUserInfo(): BaseResponse<HuanXinUserInfoBean> {
        return apiService.getHuanXinUserInfo().dataChange(loadState)
    }

    /**
     * This and the following lookups hand their map to the service unchanged, like
     * `getMatchGroupDetail`.
     */
    suspend fun getUnCheckMemberList(map: HashMap<String, Any>): BaseResponse<UnCheckMemberBean> {
        return apiService.getUnCheckMemberList(map).dataChange(loadState)
    }

    suspend fun getMatchGroupPersonInfo(map: HashMap<String, Any>): BaseResponse<TeamMemberDetailsBean> {
        return apiService.getMatchGroupPersonInfo(map).dataChange(loadState)
    }

    suspend fun getTeamMemberDynamic(map: HashMap<String, Any>): BaseResponse<TeamMemberDynamicBean> {
        return apiService.getTeamMemberDynamic(map).dataChange(loadState)
    }

    suspend fun getSportGoalTypeList(): BaseResponse<CommonTypeBean> {
        return apiService.getSportGoalTypeList().dataChange(loadState)
    }

    suspend fun getDaZiOnlineSlideList(): BaseResponse<CommonTypeBean> {
        return apiService.getDaZiOnlineSlideList().dataChange(loadState)
    }

    /**
     * `getMatchPersonWeight` and `getMatchPersonDetail` call different service methods but both
     * produce `DaZIWeightTrendBean`, so callers read the same fields from either one.
     */
    suspend fun getMatchPersonWeight(map: HashMap<String, Any>): BaseResponse<DaZIWeightTrendBean> {
        return apiService.getMatchPersonWeight(map).dataChange(loadState)
    }

    suspend fun getMatchPersonDetail(map: HashMap<String, Any>): BaseResponse<DaZIWeightTrendBean> {
        return apiService.getMatchPersonDetail(map).dataChange(loadState)
    }

    suspend fun getMatchPersonDynamic(map: HashMap<String, Any>): BaseResponse<DaziDynamicListBean> {
        return apiService.getMatchPersonDynamic(map).dataChange(loadState)
    }

    suspend fun getRecommendMatchGroupList(): BaseResponse<GroupListBean> {
        return apiService.getRecommendMatchGroupList().dataChange(loadState)
    }

    /**
     * This method uses `dataConvert` instead of `dataChange`, and its return type is the
     * `DietPlanListBean` itself rather than a `BaseResponse`, so the caller gets no wrapper.
     * Compare `getFoodPlanList`, which returns the same bean wrapped in `BaseResponse`.
     */
    suspend fun getRecommendDietPlanList(map: HashMap<String, Any>): DietPlanListBean {
        return apiService.getRecommendDietPlanList(map).dataConvert(loadState)
    }

    suspend fun getPlanList(map: HashMap<String, Any>): BaseResponse<AllPlanListBean> {
        return apiService.getPlanList(map).dataChange(loadState)
    }

    suspend fun getRecommendFitPlanList(): BaseResponse<AllPlanListBean> {
        return apiService.getRecommendFitPlanList().dataChange(loadState)
    }

    suspend fun getFoodPlanList(map: HashMap<String, Any>): BaseResponse<DietPlanListBean> {
        return apiService.getFoodPlanList(map).dataChange(loadState)
    }

    /**
     * Like `getRecommendDietPlanList`, this goes through `dataConvert` and returns the bean type
     * directly; `getFoodList` follows the same pattern.
     */
    suspend fun getActionList(map: HashMap<String, Any>): ActionListBean {
        return apiService.getActionList(map).dataConvert(loadState)
    }

    suspend fun getFoodList(map: HashMap<String, Any>): FoodListBean {
        return apiService.getFoodList(map).dataConvert(loadState)
    }

    suspend fun getAppUserInfo(): BaseResponse<RooFitUserInfoBean> {
        return apiService.getAppUserInfo().dataChange(loadState)
    }

    suspend fun getTodayInfo(): BaseResponse<HomeTodayInfoBean> {
        return apiService.getTodayInfo().dataChange(loadState)
    }

    /**
     * No platform or version argument is passed from here; the request takes only what the service
     * method itself supplies.
     */
    suspend fun queryAndroidVersion(): BaseResponse<VersionUpdateBean> {
        return apiService.queryAndroidVersion().dataChange(loadState)
    }

    // 创建人物匹配
    suspend fun createMatchPerson(map: HashMap<String, Any>): BaseResponse<MatchDaZiBean> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.createMatchPerson(body).dataChange(loadState)
    }

    // 创建小组匹配
    suspend fun createMatchGroup(map: HashMap<String, Any>): BaseResponse<MatchGroupBean> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json
        )
        return apiService.createMatchGroup(body).dataChange(loadState)
    }

    // 获取同城匹配
    suspend fun getOfflineMatch(map: HashMap<String, Any>): BaseResponse<OfflineMatchListBean> {
        return apiService.getOfflineMatch(map).dataChange(loadState)
    }

    // 通过城市获取同城匹配
    suspend fun getOfflineMatchByCity(city: String, pageNum: Int, pageSize: Int): BaseResponse<OfflineMatchListBean> {
        return apiService.getOfflineMatchByCity(city, pageNum, pageSize).dataChange(loadState)
    }

    // 标记已读
    suspend fun markAsRead(map: HashMap<String, Any>): BaseResponse<Any> {
        // This and the methods below build the body in a single `RequestBody.create` call, which
        // gives the same UTF-8 JSON body as the multi-line form used above.
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.markAsRead(body).dataChange(loadState)
    }

    /**
     * `markAl1AsRead` takes a map like `markAsRead`, and its body is built the same way; the two
     * differ only in which service method receives the body.
     */
    suspend fun markAl1AsRead(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.markAl1AsRead(body).dataChange(loadState)
    }

    // 获取未读消息数量
    suspend fun getUnreadMsgCount(): BaseResponse<UnReadMsgBean> {
        return apiService.getUnreadMsgCount().dataChange(loadState)
    }

    // 我的官方通知
    suspend fun getMyOfficialNoticeList(map: HashMap<String, Any>): BaseResponse<NoticeListBean> {
        return apiService.getMyOfficialNoticeList(map).dataChange(loadState)
    }

    // 我的匹配通知
    suspend fun getMyMatchNoticeList(map: HashMap<String, Any>): BaseResponse<NoticeListBean> {
        return apiService.getMyMatchNoticeList(map).dataChange(loadState)
    }

    // 加入同城人物匹配
    suspend fun joinOfflineMatchPerson(map: HashMap<String, Any>): BaseResponse<MatchDaZiBean> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.joinOfflineMatchPerson(body).dataChange(loadState)
    }

    // 确认搭子邀请
    suspend fun confirmInviteDazi(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.confirmInviteDazi(body).dataChange(loadState)
    }

    // 人物匹配预览
    suspend fun matchPersonPreview(map: HashMap<String, Any>): BaseResponse<DaziPreviewBean> {
        return apiService.matchPersonPreview(map).dataChange(loadState)
    }

    // 小组匹配预览
    suspend fun matchGroupPreview(map: HashMap<String, Any>): BaseResponse<TeamPreviewBean> {
        return apiService.matchGroupPreview(map).dataChange(loadState)
    }

    // 我的发布同城
    suspend fun getMyPublished(map: HashMap<String, Any>): BaseResponse<OfflineMatchListBean> {
        return apiService.getMyPublished(map).dataChange(loadState)
    }

    // 添加黑名单
    suspend fun addBlackList(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.addBlackList(body).dataChange(loadState)
    }

    // 移除黑名单
    suspend fun removeBlackList(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.removeBlackList(body).dataChange(loadState)
    }

    // 获取黑名单列表
    suspend fun getBlackList(): BaseResponse<BlackListBean> {
        return apiService.getBlackList().dataChange(loadState)
    }

    // 提交举报
    suspend fun submitReport(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.submitReport(body).dataChange(loadState)
    }

    /**
     * Builds the same JSON body as `matchDazi` but returns `BaseResponse<Any>`, so no match data
     * comes back through this call.
     */
    suspend fun hxMatchDazi(map: HashMap<String, Any>): BaseResponse<Any> {
        val json = Gson().toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json"), json)
        return apiService.hxMatchDazi(body).dataChange(loadState)
    }
}
