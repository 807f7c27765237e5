/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. The endpoints cover login, profile, exercise actions, training plans and
 * workdays, diet plans and foods, daily records, weight, notices, partner and group matching,
 * payment and uploads. Nearly all methods are suspend functions whose JSON is parsed into a
 * BaseResponse wrapper. Callers build each RequestBody themselves, so this interface does not fix
 * the field layout of any body. Each path begins with "/", so Retrofit resolves it from the host
 * root and drops any path segment in the base URL.
 */
package com.da.fit.model.network

import com.da.fit.base.bean.BaseBean
import com.da.fit.base.bean.UserInfoBean
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.response.BaseResponseNull
import com.da.fit.module.bean.PayBean
import com.da.fit.module.bean.UploadArrImgBean
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.bean.ActionListBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.chat.bean.DaziPreviewBean
import com.da.fit.module.ui.chat.bean.NoticeListBean
import com.da.fit.module.ui.chat.bean.TeamPreviewBean
import com.da.fit.module.ui.diet.bean.CreateDietPlanBean
import com.da.fit.module.ui.diet.bean.DietDayInfoBean
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean
import com.da.fit.module.ui.diet.bean.DietPlanFoodListBean
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.bean.DietPlanMealListBean
import com.da.fit.module.ui.diet.bean.FoodDetailBean
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.bean.MyDietPlan
import com.da.fit.module.ui.diet.bean.UserEnergyTemplateListBean
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean
import com.da.fit.module.ui.exercise.bean.ExerciseFinishBean
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import com.da.fit.module.ui.exercise.bean.SportListBean
import com.da.fit.module.ui.exercise.bean.SportRecordBean
import com.da.fit.module.ui.exercise.bean.StartFitBean
import com.da.fit.module.ui.exercise.bean.TodayInfoBean
import com.da.fit.module.ui.exercise.bean.WatchVersionBean
import com.da.fit.module.ui.exercise.view.follow.TtsVoice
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
import com.da.fit.module.ui.login.bean.LoginResponseBean
import com.da.fit.module.ui.mine.bean.AgreementInfoBean
import com.da.fit.module.ui.mine.bean.BlackListBean
import com.da.fit.module.ui.mine.bean.MyWeightBean
import com.da.fit.module.ui.mine.bean.RecommendPlanInfoBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.bean.VersionUpdateBean
import com.da.fit.module.ui.mine.bean.VipTemplateBean
import com.da.fit.module.ui.plan.bean.AllPlanListBean
import com.da.fit.module.ui.plan.bean.CollectPlanBean
import com.da.fit.module.ui.plan.bean.CopyPlanBean
import com.da.fit.module.ui.plan.bean.CreatePlanBean
import com.da.fit.module.ui.plan.bean.PlanDetailNewBean
import com.da.fit.module.ui.plan.bean.PlanListBean
import com.da.fit.module.ui.plan.bean.WorkDayListBean
import com.da.fit.module.ui.plan.bean.WorkdayActionListBean
import com.da.fit.module.ui.record.bean.DietRecordBean
import com.da.fit.module.ui.record.bean.PhotoWallBean
import com.da.fit.module.ui.record.bean.RecordCalendarMonthBean
import com.da.fit.module.ui.record.bean.RecordDayInfoBean
import com.da.fit.module.ui.record.bean.RecordWeightBean
import com.da.fit.module.ui.record.bean.UserRecordBean

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * 登录获取验证码
     */
    @GET("/captchaSms")
    suspend fun getCode(@Query("phonenumber") phone: String): BaseResponse<BaseBean>

    /**
     * 短信登录
     */
    @POST("/login/app/smsLogin")
    suspend fun smsLogin(@Body body: RequestBody): BaseResponse<LoginResponseBean>

    /**
     * 账号登录
     */
    @POST("/roofit/app/login/app/passwordLogin")
    suspend fun accountLogin(@Body body: RequestBody): BaseResponse<LoginResponseBean>

    /**
     * 微信登录
     */
    @POST("/roofit/app/login/app/wechatLogin")
    suspend fun wechatLogin(@Body body: RequestBody): BaseResponse<LoginResponseBean>

    /**
     * 第三方登录
     */
    @POST("/login/thirdLogin")
    suspend fun thirdLogin(@Body body: RequestBody): BaseResponse<LoginResponseBean>

    /**
     * 获取app用户信息
     */
    @GET("/roofit/app/userGuide/getUserInfo")
    suspend fun getAppUserInfo(): BaseResponse<RooFitUserInfoBean>

    /**
     * 用户信息
     */
    @GET("/getInfo")
    suspend fun getUserInfo(): BaseResponse<UserInfoBean>


    /**
     * 修改用户信息
     */
    @PUT("/system/user/profile")
    suspend fun editUserInfo(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取运动类型
     */
    @GET("/system/dict/data/type/record_sport_type")
    suspend fun getSportTypeList(): BaseResponse<CommonTypeBean>

    /**
     * 获取运动单位
     */
    @GET("/system/dict/data/type/roo_fit_sport_unit")
    suspend fun getSportUnitList(): BaseResponse<CommonTypeBean>


    /**
     * 反馈问题
     */
    @POST("/roofit/app/feedback/createFeedback")
    suspend fun addFeedBack(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 上传封面图片
     */
    @Multipart
    @POST("/roofit/app/oss/imgUpload")
    suspend fun uploadActionCoverImg(@Part imgFile: MultipartBody.Part): BaseResponse<UploadImgBean>

    /**
     * 上传多张图片
     */
    @Multipart
    @POST("/roofit/app/oss/batch/imgUpload")
    suspend fun uploadArrImg(@PartMap imgFiles: HashMap<String, RequestBody>): BaseResponse<UploadArrImgBean>

    /**
     * 上传动作演示视频
     */
    @Multipart
    @POST("/roofit/app/oss/videoUpload")
    suspend fun uploadActionDemoVideo(@Part videoFile: MultipartBody.Part): BaseResponse<UploadImgBean>

    /**
     * 创建动作
     */
    @POST("/roofit/app/action")
    suspend fun createAction(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除自定义动作
     */
    @DELETE("/roofit/app/action/{actionIds}")
    suspend fun deleteMyAction(@Path("actionIds") id: Int): BaseResponse<Any>

    /**
     * 获取动作类型
     */
    @GET("/system/dict/data/type/roo_fit_action_type")
    suspend fun getActionTypeList(): BaseResponse<CommonTypeBean>

    /**
     * 获取动作器械类型
     */
    @GET("/system/dict/data/type/roo_fit_apparatus_type")
    suspend fun getActionApparatusList(): BaseResponse<CommonTypeBean>


    /**
     * 获取动作列表
     */
    @GET("/roofit/app/action/list")
    suspend fun getActionList(@QueryMap options: HashMap<String, Any>): BaseResponse<ActionListBean>


    /**
     * 获取快捷记录运动列表
     */

    @GET("/roofit/app/fast/action/list")
    suspend fun getFastRecordSportList(@QueryMap options: HashMap<String, Any>): BaseResponse<SportListBean>


    /**
     * 获取动作详情
     */
    @GET("/roofit/app/action/{actionId}")
    suspend fun getActionDetail(@Path("actionId") id: Int): BaseResponse<ActionDetailBean>

    /**
     * 保存快捷记录运动
     */
    @POST("/roofit/app/fast/action/insertFastAction")
    suspend fun addSportAction(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 获取手表版本
     */
    @GET("/app/watchVersion")
    suspend fun getWatchVersion(): BaseResponse<WatchVersionBean>

    /**
     * 收藏动作
     */
    @POST("/roofit/app/userActionCollect/collect/{actionId}")
    suspend fun addCollectAction(@Path("actionId") id: Int): BaseResponse<Any>

    /**
     * 取消收藏动作
     */
    @DELETE("/roofit/app/userActionCollect/collect/{actionId}")
    suspend fun cancelCollectAction(@Path("actionId") id: Int): BaseResponse<Any>

    /**
     * 获取vip模版
     */
    @GET("/roofit/app/order/template")
    suspend fun getVipTemplate(): BaseResponse<VipTemplateBean>

    /**
     * 用户支付
     */
    @POST("/roofit/app/order/place-order")
    suspend fun payVip(@Body body: RequestBody): BaseResponse<PayBean>

    /**
     * 用户支付，微信支付
     */
    @POST("/roofit/app/order/wechat-order")
    suspend fun wechatPayVip(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 获取用户记录
     */
    @GET("/roofit/app/detailInfo/getUserDetail")
    suspend fun getUserRecord(): BaseResponse<UserRecordBean>

    /**
     * 获取饮食类型
     */
    @GET("/system/dict/data/type/roo_fit_food_type")
    suspend fun getFoodTypeList(): BaseResponse<CommonTypeBean>

    /**
     * 获取热量模版列表
     */
    @GET("/roofit/app/userEnergyTemplate/list")
    suspend fun getUserEnergyTemplateList(@QueryMap options: HashMap<String, Any>): BaseResponse<UserEnergyTemplateListBean>

    /**
     * 删除单个热量模版
     */
    @DELETE("/roofit/app/userEnergyTemplate/delete/{id}")
    suspend fun deleteUserEnergyTemplate(@Path("id") id: Int): BaseResponse<Any>


    /**
     * 创建热量模版
     */
    @POST("/roofit/app/userEnergyTemplate/add")
    suspend fun addUserEnergyTemplate(@Body body: RequestBody): BaseResponse<Any>
    /**
     * 编辑热量模版
     */
    @PUT("/roofit/app/userEnergyTemplate/edit")
    suspend fun editUserEnergyTemplate(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 更新热量模版
     */
    @PUT("/roofit/app/userEnergyTemplate/update")
    suspend fun updateUserEnergyTemplate(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 修改热量模版的使用状态
     */
    @PUT("/roofit/app/userEnergyTemplate/useStatus")
    suspend fun updateUserEnergyTemplateUseStatus(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 创建计划
     */
    @POST("/roofit/app/plan")
    suspend fun createPlan(@Body body: RequestBody): BaseResponse<CreatePlanBean>

    /**
     * 创建饮食计划
     */
    @POST("/roofit/app/eatPlan")
    suspend fun createDietPlan(@Body body: RequestBody): BaseResponse<CreateDietPlanBean>

    /**
     * 编辑饮食计划
     */
    @PUT("/roofit/app/eatPlan")
    suspend fun editDietPlanInfo(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 编辑饮食计划名称
     */
    @PUT("/roofit/app/eatPlan/name")
    suspend fun editDietPlan(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 删除饮食计划
     */
    @POST("/roofit/app/eatPlan/remove")
    suspend fun removeDietPlan(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 编辑计划
     */
    @PUT("/roofit/app/plan")
    suspend fun editPlanInfo(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取饮食计划信息
     */
    @GET("/roofit/app/food/{eatPlanId}")
    suspend fun getDietPLanDetail(@Path("eatPlanId") eatPlanId: Int): BaseResponse<DietPlanDetailsBean>

    /**
     * 编辑饮食计划里的饮食
     */
    @PUT("/roofit/app/eatDayFood")
    suspend fun editDietPlanFood(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 编辑饮食计划里的饮食日期
     */
    @PUT("/roofit/app/eatDay")
    suspend fun editDietDay(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 编辑饮食计划里的饮食组
     */
    @PUT("/roofit/app/eatDayGroup")
    suspend fun editDietDayGroup(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除饮食计划里的饮食
     */
    @POST("/roofit/app/eatDayFood/remove")
    suspend fun removeDietPlanFood(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除饮食计划里的饮食组
     */
    @POST("/roofit/app/eatDayGroup/remove")
    suspend fun removeDietDayGroup(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除饮食计划里的饮食日期
     */
    @POST("/roofit/app/eatDay/remove")
    suspend fun removeDietDay(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 创建饮食日期
     */
    @POST("/roofit/app/eatDay")
    suspend fun addDietDay(@Body body: RequestBody): BaseResponse<DietPlanDetailsBean.EatDay>


    /**
     * 创建饮食日期组
     */
    @POST("/roofit/app/eatDayGroup")
    suspend fun addDietDayGroup(@Body body: RequestBody): BaseResponse<DietPlanMealListBean.EatDayGroup>


    /**
     * 获取餐组列表
     */
    @GET("/roofit/app/eatDayGroup/withFoods")
    suspend fun getDietPlanMealList(@Query("eatDayId") id: Int): DietPlanMealListBean


    /**
     * 获取餐组饮食列表
     */
    @GET("/roofit/app/eatDayGroup/foodList")
    suspend fun getDietPlanFoodList(@Query("eatDayGroupId") id: Int): DietPlanFoodListBean


    /**
     * 添加饮食计划里的饮食
     */
    @POST("/roofit/app/eatDayFood/batch")
    suspend fun addDietPlanFoodList(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 删除我的计划
     */
    @POST("/roofitapp/userPlanRelation/{userPlanRelationId}")
    suspend fun deleteMyPlan(@Path("userPlanRelationId") id: Int): BaseResponse<Any>


    /**
     * 获取用户饮食记录
     */
    @GET("/roofit/app/detailInfo/getUserEatDayList")
    suspend fun getUserEatDayList(@QueryMap options: HashMap<String, Any>): BaseResponse<DietRecordBean>

    /**
     * 拷贝工作日
     */
    @POST("/roofit/app/workday/copy")
    suspend fun copyWorkDay(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 批量创建工作日
     */
    @POST("/roofit/app/workday/batch/")
    suspend fun createWorkDay(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 编辑工作日
     */
    @PUT("/roofit/app/workday")
    suspend fun editWorkDay(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 排序工作日
     */
    @PUT("/roofit/app/workday/sort")
    suspend fun sortWorkDay(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除工作日
     */
    @DELETE("/roofit/app/workday/{workdayId}")
    suspend fun deleteWorkDay(@Path("workdayId") workDayId: Int): BaseResponse<Any>


    /**
     * 我的计划列表
     */
    @GET("/roofitapp/userPlanRelation/my/list")
    suspend fun getMyPlan(): BaseResponse<PlanListBean>

    /**
     * 获取当前执行的计划
     */
    @GET("/roofitapp/userPlanRelation/executing/plan")
    suspend fun getExecutingPlan(): BaseResponseNull<CopyPlanBean>


    /**
     * 收藏计划
     */
    @POST("/roofitapp/userPlanRelation/collect/{planId}")
    suspend fun collectPlan(@Path("planId") id: Int): BaseResponse<CollectPlanBean>

    /**
     * 取消收藏计划
     */
    @POST("/roofitapp/userPlanRelation/collect/cancel/{planId}")
    suspend fun cancelCollectPlan(@Path("planId") id: Int): BaseResponse<Any>

    /**
     * 复制计划
     */
    @POST("/roofitapp/userPlanRelation/copy/{userPlanRelationId}")
    suspend fun copyPlan(@Path("userPlanRelationId") id: Int): BaseResponse<CopyPlanBean>


    /**
     * 执行计划
     */
    @POST("/roofitapp/userPlanRelation/start/plan")
    suspend fun startExecutePlan(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 执行计划并排序
     */
    @POST("/roofitapp/userPlanRelation/start/planAndSort")
    suspend fun startExecutePlanAndSort(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 替换工作日动作组
     */
    @POST("/roofit/app/workday/group/replace")
    suspend fun replaceWorkdayGroup(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 更新工作日动作组的排序
     */
    @PUT("/roofit/app/workday/group/updateSort")
    suspend fun putActionSortForWorkday(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 添加工作日动作组
     */
    @POST("/roofit/app/workday/group")
    suspend fun addActionForWorkday(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取工作日的动作组列表
     */
    @GET("/roofit/app/workday/group/list")
    suspend fun getWorkdayActionList(@QueryMap options: HashMap<String, Any>): BaseResponse<WorkdayActionListBean>

    /**
     * 获取工作日列表
     */
    @GET("/roofit/app/workday/list")
    suspend fun getPlanWorkDayList(@QueryMap options: HashMap<String, Any>): BaseResponse<WorkDayListBean>

    /**
     * 获取计划列表
     */
    @GET("/roofit/app/plan/list")
    suspend fun getPlanList(@QueryMap options: HashMap<String, Any>): BaseResponse<AllPlanListBean>

    /**
     * 取消执行计划
     */
    @POST("/roofitapp/userPlanRelation/stop/plan/{userPlanRelationId}")
    suspend fun cancelExecutePlan(@Path("userPlanRelationId") userPlanRelationId: Int): BaseResponse<Any>

    /**
     * 更新用户信息
     */
    @POST("/roofit/app/userGuide/improveUserGuide")
    suspend fun updateUserInfo(@Body body: RequestBody): BaseResponse<RooFitUserInfoBean>


    /**
     * 获取计划详细信息
     */
    @GET("/roofit/app/plan/{planId}")
    suspend fun getPlanDetailInfo(@Path("planId") id: Int): BaseResponse<PlanDetailNewBean>

    /**
     * 新增动作组
     */
    @POST("/roofit/app/fit/day/insertTmpActionGroup")
    suspend fun addActionGroup(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 删除动作组
     */
    @DELETE("/roofit/app/workday/group/{workdayGroupId}")
    suspend fun deleteActionForWorkday(@Path("workdayGroupId") id: Int): BaseResponse<Any>

    /**
     * 编辑动作组基本信息
     */
    @PUT("/roofit/app/workday/action")
    suspend fun editActionGroupInfo(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 编辑动作组
     */
    @PUT("/roofit/app/workday/action/group")
    suspend fun editWorkdayActionGroup(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 推荐计划列表
     */
    @GET("/roofit/app/recommend/fitPlan/list")
    suspend fun getRecommendFitPlanList(): BaseResponse<AllPlanListBean>


    /**
     * 今日信息
     */
    @GET("/roofit/app/user/index/getIndex")
    suspend fun getTodayInfo(): BaseResponse<HomeTodayInfoBean>

    /**
     * 完成一组
     */
    @POST("/roofit/app/fit/day/complete/group")
    suspend fun finishOneGroup(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 完成健身
     */
    @POST("/roofit/app/fit/day/complete/fitDay")
    suspend fun finishExercise(@Body body: RequestBody): BaseResponse<ExerciseFinishBean>

    /**
     * 记录体重
     */
    @POST("/roofit/app/weight/recordUserWeight")
    suspend fun recordUserWeight(@Body body: RequestBody): BaseResponse<RecordWeightBean>


    /**
     * 获取指定日期的动作数据
     */
    @GET("/roofit/app/fit/day/actionByDate")
    suspend fun getSelectDayActionData(@Query("date") date: String?): BaseResponse<TodayInfoBean>

    /**
     * 获取饮食信息
     */
    @GET("/roofit/app/food/todayPlan")
    suspend fun getDietInfoByDate(@Query("date") date: String?): BaseResponse<DietDayInfoBean>

    /**
     * 体重信息
     * */
    @GET("/roofit/app/weight/queryUserTrend")
    suspend fun queryUserTrend(@QueryMap options: HashMap<String, Any>): BaseResponse<MyWeightBean>

    /**
     * 查询用户体重计划
     */
    @GET("/roofit/app/weight/queryUserWeightPlan")
    suspend fun queryUserWeightPlan(): BaseResponse<MyWeightBean>

    /**
     * 获取健身目标类型
     */
    @GET("/system/dict/data/type/roo_fit_plan_target")
    suspend fun getSportGoalTypeList(): BaseResponse<CommonTypeBean>

    /**
     * 重置体重计划中的目标体重
     */
    @POST("/roofit/app/weight/resetGoal")
    suspend fun resetGoalWeight(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取app版本
     */
    @GET("/app/version/latest")
    suspend fun queryAndroidVersion(): BaseResponse<VersionUpdateBean>

    /**
     * 获取照片墙
     */
    @GET("/roofit/app/photoWall/getPhotoWall")
    suspend fun getPhotoWall(@QueryMap options: HashMap<String, Any>): BaseResponse<PhotoWallBean>

    /**
     * 删除照片墙照片
     */
    @POST("/roofit/app/photoWall/delPhotoWallByIds")
    suspend fun delPhotoWallByIds(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 批量添加照片墙照片
     */
    @POST("/roofit/app/photoWall/batchPhotoWall")
    suspend fun batchPhotoWall(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取举报原因
     */
    @GET("/system/dict/data/type/roofit_report_reason")
    suspend fun getReportTypeList(): BaseResponse<CommonTypeBean>

    /**
     * 举报
     */
    @POST("/roofit/app/report/create")
    suspend fun submitReport(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 我的黑名单列表
     */
    @GET("/roofit/app/userBlacklist/list")
    suspend fun getBlackList(): BaseResponse<BlackListBean>


    /**
     * 移除黑名单
     */
    @POST("/roofit/app/userBlacklist/remove")
    suspend fun removeBlackList(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 添加到黑名单
     */
    @POST("/roofit/app/userBlacklist/add")
    suspend fun addBlackList(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 更新腕表唯一码
     */
    @PUT("/roofit/app/userGuide/updateUniqueCode")
    suspend fun updateUniqueCode(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 获取协议内容
     */
    @GET("/roofit/app/agreement")
    suspend fun getAgreementInfo(@QueryMap options: HashMap<String, Any>): BaseResponse<AgreementInfoBean>

    /**
     * 注销账户
     */
    @DELETE("/roofit/app/delete")
    suspend fun delelteUser(): BaseResponse<Any>


    /**
     * 获取匹配消息列表
     */
    @GET("/roofit/app/notice/myMatchNoticeList")
    suspend fun getMyMatchNoticeList(@QueryMap options: HashMap<String, Any>): BaseResponse<NoticeListBean>


    /**
     * 获取官方消息列表
     */
    @GET("/roofit/app/notice/myOfficialNoticeList")
    suspend fun getMyOfficialNoticeList(@QueryMap options: HashMap<String, Any>): BaseResponse<NoticeListBean>

    /**
     * 消息已读
     */
    @POST("/roofit/app/notice/markAsRead")
    suspend fun markAsRead(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 消息全部已读
     */
    @POST("/roofit/app/notice/markAllAsRead")
    suspend fun markAl1AsRead(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 未读消息总数
     */
    @GET("/roofit/app/notice/unreadCountDetail")
    suspend fun getUnreadMsgCount(): BaseResponse<UnReadMsgBean>

    /**
     * 获取体重趋势
     */
    @GET("/roofit/app/matchPerson/getMatchPersonWeight")
    suspend fun getMatchPersonWeight(@QueryMap options: HashMap<String, Any>): BaseResponse<DaZIWeightTrendBean>


    /**
     * 获取搭子动态
     */
    @GET("/roofit/app/matchPerson/getMatchPersonDynamic")
    suspend fun getMatchPersonDynamic(@QueryMap options: HashMap<String, Any>): BaseResponse<DaziDynamicListBean>

    /**
     * 获取搭子数据
     */
    @GET("/roofit/app/matchPerson/getMatchPersonDetail")
    suspend fun getMatchPersonDetail(@QueryMap options: HashMap<String, Any>): BaseResponse<DaZIWeightTrendBean>

    /**
     * 更新群主
     */
    @POST("/roofit/app/matchGroup/updateMatchLeader")
    suspend fun updateMatchLeader(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取我的邀请码
     */
    @GET("/roofit/app/matchPerson/invitationCode")
    suspend fun getMyInvitationCode(): BaseResponse<String>


    /**
     * 获取某天的记录信息
     */
    @GET("/roofit/app/calendar/day")
    suspend fun getCalendarDay(@Query("date") date: String): BaseResponse<RecordDayInfoBean>


    /**
     * 获取某个月的记录信息
     */
    @GET("/roofit/app/calendar/month")
    suspend fun getCalendarMonth(@Query("date") date: String): BaseResponse<RecordCalendarMonthBean>


    /**
     * 获取训练动作详情
     */
    @GET("/roofit/app/fit/day/fitDayActionDetail/{userFitDayGroupId}")
    suspend fun getExerciseActionDetail(@Path("userFitDayGroupId") fitDayActionId: Int): BaseResponse<ExerciseActionDetailBean>

    /**
     * 记录运动
     */
    @POST("/roofit/app/fast/action/complete/date")
    suspend fun recordSport(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取日期运动详情
     */
    @GET("/roofit/app/fast/action/search/complete/group")
    suspend fun getSportRecordByDate(@Query("queryDate") date: String?): BaseResponse<SportRecordBean>


    /**
     * 删除运动记录
     */
    @DELETE("/roofit/app/fast/action/complete/action/{completeActionId}")
    suspend fun deleteSportRecord(@Path("completeActionId") id: Int): BaseResponse<Any>


    /**
     * 获取今日训练信息
     */
    @GET("/roofit/app/fit/day/todayInfo")
    suspend fun getExecutePlanInfo(): BaseResponse<PlanDayInfo>

    /**
     * 开始健身
     */
    @GET("/roofit/app/fit/day/startFit")
    suspend fun startFit(@Query("date") date: String?): BaseResponse<StartFitBean>

    /**
     * 开启当前计划
     */
    @POST("/roofit/app/fit/day/startFitNow")
    suspend fun startFitNow(@Body body: RequestBody): BaseResponse<StartFitBean>

    /**
     * 追加工作日到今日
     */
    @POST("/roofit/app/fit/day/appendWorkdayToToday")
    suspend fun appendWorkdayToToday(@Body body: RequestBody): BaseResponse<StartFitBean>

    /**
     * 追加工作日到今日V2
     */
    @POST("/roofit/app/fit/day/appendWorkdayToToday/v2")
    suspend fun appendWorkdayToTodayV2(@Body body: RequestBody): BaseResponse<StartFitBean>

    /**
     * 替换今日动作
     */
    @POST("/roofit/app/fit/day/replaceUserFitDayAction")
    suspend fun replaceUserFitDayAction(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 添加动作到今日
     */
    @PUT("/roofit/app/fit/day/insertUserFitDayAction")
    suspend fun addActionForToday(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 从今日删除动作
     */
    @POST("/roofit/app/fit/day/deleteTodayFitGroups")
    suspend fun deleteTodayFitGroups(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 删除次数
     */
    @POST("/roofit/app/fit/day/deleteTodayActionCount")
    suspend fun deleteTodayActionCount(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 修改动作单位并替换
     */
    @POST("/roofit/app/fit/day/updateActionUnitAndReplace")
    suspend fun updateActionUnitAndReplace(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取饮食列表
     */
    @GET("/roofit/app/food/foodList")
    suspend fun getFoodList(@QueryMap options: HashMap<String, Any>): BaseResponse<FoodListBean>


    /**
     * 获取饮食计划列表
     */
    @GET("/roofit/app/food/list")
    suspend fun getFoodPlanList(@QueryMap options: HashMap<String, Any>): BaseResponse<DietPlanListBean>


    /**
     * 创建饮食用户自定义
     */
    @POST("/roofit/app/food/insert/food")
    suspend fun addMyFood(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 编辑饮食用户自定义
     */
    @POST("/roofit/app/food/update/food")
    suspend fun updateMyFood(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 删除饮食用户自定义
     */
    @DELETE("/roofit/app/food/delete/food/{foodIds}")
    suspend fun deleteMyFood(@Path("foodIds") ids: String): BaseResponse<Any>


    /**
     * 饮食详情
     */
    @GET("/roofit/app/food/foodDetail/{foodId}")
    suspend fun getFoodDetail(@Path("foodId") foodId: Int): BaseResponse<FoodDetailBean>



    /**
     * 收藏饮食
     */
    @POST("/roofit/app/userFoodCollect/collect/{foodId}")
    suspend fun collectFood(@Path("foodId") id: Int): BaseResponse<Any>


    /**
     * 收藏饮食计划
     */
    @POST("/roofit/app/food/collect/{eatPlanId}")
    suspend fun collectDietPlan(@Path("eatPlanId") id: Int): BaseResponse<Any>



    /**
     * 取消收藏饮食
     */
    @DELETE("/roofit/app/userFoodCollect/collect/{foodId}")
    suspend fun cancelCollectFood(@Path("foodId") id: Int): BaseResponse<Any>

    /**
     * 取消收藏饮食计划
     */
    @POST("/roofit/app/food/collect/cancel/{eatPlanId}")
    suspend fun cancelCollectDietPlan(@Path("eatPlanId") id: Int): BaseResponse<Any>



    /**
     * 拷贝饮食计划
     */
    @POST("/roofit/app/food/copy/{eatPlanId}")
    suspend fun copyDietPlan(@Path("eatPlanId") id: Int): BaseResponse<CreateDietPlanBean>


    /**
     * 执行饮食计划
     */
    @POST("/roofit/app/food/start/plan")
    suspend fun executeDietPlan(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 取消执行饮食计划
     */
    @POST("/roofit/app/food/stop/plan/{userEatPlanRelationId}")
    suspend fun cancelExecuteDietPlan(@Path("userEatPlanRelationId") userEatPlanRelationId: Int): BaseResponse<Any>

    /**
     * 记录饮食
     */
    @POST("/roofit/app/food/recordCompleteGroup")
    suspend fun recordDietFood(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除饮食记录
     */
    @DELETE("/roofit/app/food/completeFood/{userEatDayCompleteFoodId}")
    suspend fun deleteCompleteFood(@Path("userEatDayCompleteFoodId") completeFoodId: Int): BaseResponse<Any>


    /**
     * 拷贝自己的计划
     */
    @POST("/roofitapp/userPlanRelation/copy/own/{planId}")
    suspend fun copyOwnPlan(@Path("planId") planId: Int): BaseResponse<Any>


    /**
     * 更新饮食记录组
     */
    @POST("/roofit/app/food/updateCompleteGroup")
    suspend fun updateCompleteGroup(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 设置用户动作RM
     */
    @POST("/roofit/app/userActionRm")
    suspend fun setNewUserActionRm(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 编辑用户动作RM
     */
    @PUT("/roofit/app/userActionRm")
    suspend fun editUserActionRm(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 我的饮食计划
     */
    @GET("/roofit/app/food/myEatPlanList")
    suspend fun getMyDietPlan(): BaseResponse<MyDietPlan>

    /**
     * 获取搭子和群组数量上限
     */
    @POST("/roofit/app/matchPerson/getMatchLimit")
    suspend fun getDaZiAndGroupLimit(): BaseResponse<DaZiLimitBean>


    /**
     * 获取搭子列表
     */
    @GET("/roofit/app/matchPerson/myMatchPerson")
    suspend fun getMyDaZiList(): BaseResponse<DaZiListBean>


    /**
     * 搭子匹配状态
     */
    @GET("/roofit/app/matchPerson/matchingInfo")
    suspend fun getDaZiMatchingStatus(): BaseResponse<MatchDaZiBean>


    /**
     * 获取线上搭子轮播类型
     */
    @GET("/system/dict/data/type/roo_fit_dazi_online_slide")
    suspend fun getDaZiOnlineSlideList(): BaseResponse<CommonTypeBean>


    /**
     * 匹配搭子
     */
    @POST("/roofit/app/matchPerson/matchPerson")
    suspend fun matchDazi(@Body body: RequestBody): BaseResponse<MatchDaZiBean>


    /**
     * 取消匹配
     */
    @POST("/roofit/app/matchPerson/cancelMatch")
    suspend fun cancelMatch(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除搭子
     */
    @POST("/roofit/app/matchPerson/deleteMatch")
    suspend fun deleteMatchedDaZi(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 环信添加搭子
     */
    @POST("/roofit/app/matchPerson/hxMatch")
    suspend fun hxMatchDazi(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 环信获取用户信息
     */
    @GET("/roofit/app/hx/user/detail")
    suspend fun getHuanXinUserInfo(): BaseResponse<HuanXinUserInfoBean>


    /**
     * 获取线下群组类型
     */
    @GET("/system/dict/data/type/roo_fit_offline_group_type")
    suspend fun getOfflineGroupTypeList(): BaseResponse<CommonTypeBean>


    /**
     * 获取线上搭子类型
     */
    @GET("/system/dict/data/type/roo_fit_online_dazi_type")
    suspend fun getOnlineDaZiTypeList(): BaseResponse<CommonTypeBean>


    /**
     * 获取线下搭子类型
     */
    @GET("/system/dict/data/type/roo_fit_offline_dazi_type")
    suspend fun getOfflineDaZiTypeList(): BaseResponse<CommonTypeBean>


    /**
     * 匹配群组
     */
    @POST("/roofit/app/matchGroup/matchGroup")
    suspend fun matchGroup(@Body body: RequestBody): BaseResponse<MatchGroupBean>


    /**
     * 线下创建搭子
     */
    @POST("/roofit/app/localMatch/createMatchPerson")
    suspend fun createMatchPerson(@Body body: RequestBody): BaseResponse<MatchDaZiBean>


    /**
     * 线下创建群组
     */
    @POST("/roofit/app/localMatch/createMatchGroup")
    suspend fun createMatchGroup(@Body body: RequestBody): BaseResponse<MatchGroupBean>


    /**
     * 线下搭子预览
     */
    @GET("/roofit/app/localMatch/matchPersonPreview")
    suspend fun matchPersonPreview(@QueryMap options: HashMap<String, Any>): BaseResponse<DaziPreviewBean>


    /**
     * 获取推荐群组列表
     */
    @GET("/roofit/app/matchGroup/getRecommendMatchGroupList")
    suspend fun getRecommendMatchGroupList(): BaseResponse<GroupListBean>

    /**
     * 获取我的群组列表
     */
    @GET("/roofit/app/matchGroup/getMatchGroupList")
    suspend fun getMatchGroupList(): BaseResponse<GroupListBean>

    /**
     * 退出群组
     */
    @POST("/roofit/app/matchGroup/exitMatchGroup")
    suspend fun exitMatchGroup(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 踢出群组
     */
    @POST("/roofit/app/matchGroup/kickOutMatchGroup")
    suspend fun kickOutMatchGroup(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 删除群组
     */
    @POST("/roofit/app/matchGroup/deleteMatchGroup")
    suspend fun deleteMatchGroup(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 修改群组基本信息
     */
    @POST("/roofit/app/matchGroup/updateGroup")
    suspend fun editGroupInfo(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 查看群组基本信息
     */
    @GET("/roofit/app/matchGroup/getMatchGroupDetail")
    suspend fun getMatchGroupDetail(@QueryMap options: HashMap<String, Any>): BaseResponse<GroupInfoBean>


    /**
     * 查看群组未审核成员
     */
    @GET("/roofit/app/matchGroup/getMatchGroupNoCheck")
    suspend fun getUnCheckMemberList(@QueryMap options: HashMap<String, Any>): BaseResponse<UnCheckMemberBean>


    /**
     * 获取群组动态
     */
    @GET("/roofit/app/matchGroup/getMatchGroupDynamics")
    suspend fun getTeamMemberDynamic(@QueryMap options: HashMap<String, Any>): BaseResponse<TeamMemberDynamicBean>

    /**
     * 获取群成员详情
     */
    @GET("/roofit/app/matchGroup/getMatchGroupPersonInfo")
    suspend fun getMatchGroupPersonInfo(@QueryMap options: HashMap<String, Any>): BaseResponse<TeamMemberDetailsBean>


    /**
     * 加入群组
     */
    @POST("/roofit/app/matchGroup/joinMatchGroup")
    suspend fun joinMatchGroup(@Body body: RequestBody): BaseResponse<MatchGroupBean>


    /**
     * 使用邀请码匹配搭子
     */
    @POST("/roofit/app/matchPerson/invitationCodeMatch")
    suspend fun invitationCodeMatch(@Body body: RequestBody): BaseResponse<MatchDaZiBean>


    /**
     * 确认搭子
     */
    @POST("/roofit/app/localMatch/confirmMatchPerson")
    suspend fun confirmInviteDazi(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 支付回调
     */
    @POST("/roofit/app/order/payCallBack")
    suspend fun payCallBack(@Body body: RequestBody): BaseResponse<Any>


    /**
     * 获取线下匹配列表
     */
    @GET("/roofit/app/localMatch/matchList")
    suspend fun getOfflineMatch(@QueryMap options: HashMap<String, Any>): BaseResponse<OfflineMatchListBean>


    /**
     * 线下加入搭子
     */
    @POST("/roofit/app/localMatch/joinMatchPerson")
    suspend fun joinOfflineMatchPerson(@Body body: RequestBody): BaseResponse<MatchDaZiBean>


    /**
     * 线下群组预览
     */
    @GET("/roofit/app/localMatch/matchGroupPreview")
    suspend fun matchGroupPreview(@QueryMap options: HashMap<String, Any>): BaseResponse<TeamPreviewBean>


    /**
     * 按城市获取线下匹配列表
     */
    @GET("/roofit/app/localMatch/matchListByCity")
    suspend fun getOfflineMatchByCity(
        @Query(value = "city") city: String,

        @Query(value = "pageNum") pageNum: Int,
        @Query(value = "pageSize") pageSize: Int
    ): BaseResponse<OfflineMatchListBean>


    /**
     * 我发起的线下匹配列表
     */
    @GET("/roofit/app/localMatch/myPublished")
    suspend fun getMyPublished(@QueryMap options: HashMap<String, Any>): BaseResponse<OfflineMatchListBean>


    /**
     * 用户引导计划
     */
    @GET("/roofit/app/userGuide/getUserGuidePlan")
    suspend fun getUserGuidePlan(): BaseResponse<RecommendPlanInfoBean>


    /**
     * 推荐饮食计划
     */
    @GET("/roofit/app/food/recommend/list")
    suspend fun getRecommendDietPlanList(@QueryMap options: HashMap<String, Any>): BaseResponse<DietPlanListBean>

    /**
     * 获取计划饮食列表
     */
    @GET("/roofit/app/food/planFoodList")
    suspend fun getPlanFoodList(@QueryMap options: HashMap<String, Any>): BaseResponse<FoodListBean>


    /**
     * 上报
     */
    @POST("/roofit/app/track/report")
    fun reportTrack(@Body body: Map<String, String>): retrofit2.Call<Void>

    /**
     * 获取动作demo
     */
    @GET("/roofit/app/action/demo")
    suspend fun getActionDemo(): BaseResponse<ActionDetailBean>


    /**
     * 获取tts语音列表
     */
    @GET("/app/ttsVoice/list")
    fun getTtsVoiceList(): Call<BaseResponse<List<TtsVoice>>>

}
