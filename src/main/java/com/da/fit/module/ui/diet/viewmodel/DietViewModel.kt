/*
 * Sends diet-plan, food, energy-template, weight and sport-record requests to the server and hands
 * each result to the UI through LiveData. Each public method passes a block to initiateRequest
 * along with the shared loadState. That block calls one DietRepository method and stores the
 * return value in the MutableLiveData declared just above the method, which screens observe. No
 * method reads another method's LiveData, so the pairs are independent, and calling the same
 * method again replaces the earlier value. Only recordUserWeight does more than forward the
 * result: on a 200 code it refreshes HundredDayWidgetProvider before publishing.
 */
package com.da.fit.module.ui.diet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.deskwight.receiver.HundredDayWidgetProvider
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
import com.da.fit.module.ui.diet.repository.DietRepository
import com.da.fit.module.ui.exercise.bean.PlanDayInfo
import com.da.fit.module.ui.exercise.bean.SportRecordBean
import com.da.fit.module.ui.mine.bean.MyWeightBean
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.record.bean.RecordWeightBean
import java.io.File

/**
 * mRepository and loadState come from BaseViewModel, typed here by DietRepository. Every method
 * passes the same loadState, so requests that overlap all report their progress and errors to that
 * one shared state.
 */
class DietViewModel : BaseViewModel<DietRepository>() {


    /**
     * Holds a bare MyDietPlan rather than a BaseResponse, so observers see no response code. Every
     * field here is a var: assigning a new MutableLiveData to it would leave observers attached to
     * the old instance, and they would get no further values.
     */
    var mMyDietPlan = MutableLiveData<MyDietPlan>()
    fun getMyDietPlan() {
        // The block calls the repository first and assigns afterwards, so if the call throws,
        // mMyDietPlan keeps its previous value. Assigning .value calls LiveData.setValue, which
        // throws off the main thread, so initiateRequest must run the block there.
        initiateRequest(
            viewModel = this,
            block = { mMyDietPlan.value = mRepository.getMyDietPlan() },
            loadState = loadState
        )

    }

    var mCreateDietPlanInfo = MutableLiveData<BaseResponse<CreateDietPlanBean>>()
    fun createDietPlan(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mCreateDietPlanInfo.value = mRepository.createDietPlan(map) },
            loadState = loadState
        )
    }

    /**
     * Fed by editDietPlan. The separate field mEditDietPlanDetailInfo is fed by editDietPlanInfo,
     * a different repository call, so a screen must observe the field that matches the method it
     * invoked.
     */
    var mEditDietPlanInfo = MutableLiveData<BaseResponse<Any>>()
    fun editDietPlan(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mEditDietPlanInfo.value = mRepository.editDietPlan(map) },
            loadState = loadState
        )
    }

    var mEditDietPlanDetailInfo = MutableLiveData<BaseResponse<Any>>()
    fun editDietPlanInfo(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mEditDietPlanDetailInfo.value = mRepository.editDietPlanInfo(map) },
            loadState = loadState
        )
    }

    var mRemoveDietPlanInfo = MutableLiveData<BaseResponse<Any>>()
    fun removeDietPlan(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mRemoveDietPlanInfo.value = mRepository.removeDietPlan(map) },
            loadState = loadState
        )
    }

    /**
     * The response carries a DietPlanDetailsBean.EatDay, the same nested type found inside the
     * plan detail that mDietPLanDetail returns.
     */
    var mAddDietDayInfo = MutableLiveData<BaseResponse<DietPlanDetailsBean.EatDay>>()
    fun addDietDay(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mAddDietDayInfo.value = mRepository.addDietDay(map) },
            loadState = loadState
        )
    }

    /**
     * Editing and removing a day report through two separate fields, so an observer of one is not
     * notified when the other finishes.
     */
    var mEditDietDayInfo = MutableLiveData<BaseResponse<Any>>()
    fun editDietDay(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mEditDietDayInfo.value = mRepository.editDietDay(map) },
            loadState = loadState
        )
    }

    var mRemoveDietDayInfo = MutableLiveData<BaseResponse<Any>>()
    fun removeDietDay(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mRemoveDietDayInfo.value = mRepository.removeDietDay(map) },
            loadState = loadState
        )
    }


    /**
     * Keyed by eatDayId. The returned list nests DietPlanMealListBean.EatDayGroup, whose ids feed
     * getDietPlanFoodList and the day-group add, edit and remove calls below.
     */
    var mDietPlanMealListInfo = MutableLiveData<DietPlanMealListBean>()
    fun getDietPlanMealList(
        eatDayId: Int,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mDietPlanMealListInfo.value = mRepository.getDietPlanMealList(eatDayId) },
            loadState = loadState
        )
    }


    /**
     * Keyed by eatDayGroupId, one level below getDietPlanMealList. It publishes a bare
     * DietPlanFoodListBean with no response wrapper.
     */
    var mDietPlanFoodListInfo = MutableLiveData<DietPlanFoodListBean>()
    fun getDietPlanFoodList(
        eatDayGroupId: Int,
    ) {
        initiateRequest(
            viewModel = this,
            block = {
                mDietPlanFoodListInfo.value = mRepository.getDietPlanFoodList(eatDayGroupId)
            },
            loadState = loadState
        )
    }


    /**
     * The reply carries the created DietPlanMealListBean.EatDayGroup, the same type the meal list
     * holds.
     */
    var mAddDietDayGroupInfo = MutableLiveData<BaseResponse<DietPlanMealListBean.EatDayGroup>>()
    fun addDietDayGroup(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mAddDietDayGroupInfo.value = mRepository.addDietDayGroup(map) },
            loadState = loadState
        )
    }

    var mEditDietDayGroupInfo = MutableLiveData<BaseResponse<Any>>()
    fun editDietDayGroup(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mEditDietDayGroupInfo.value = mRepository.editDietDayGroup(map) },
            loadState = loadState
        )
    }

    var mRemoveDietDayGroupInfo = MutableLiveData<BaseResponse<Any>>()
    fun removeDietDayGroup(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mRemoveDietDayGroupInfo.value = mRepository.removeDietDayGroup(map) },
            loadState = loadState
        )
    }


    /**
     * Sends the whole list of per-food maps in one request. An empty list still calls the
     * repository, and only one result is published for the batch.
     */
    var mAddDietPlanFoodInfo = MutableLiveData<BaseResponse<Any>>()
    fun addDietPlanFoodList(
        list: ArrayList<HashMap<String, @JvmSuppressWildcards Any>>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mAddDietPlanFoodInfo.value = mRepository.addDietPlanFoodList(list) },
            loadState = loadState
        )
    }

    /**
     * Removing and editing a food each take a single map and publish through their own fields.
     */
    var mRemoveDietPlanFoodInfo = MutableLiveData<BaseResponse<Any>>()
    fun removeDietPlanFood(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mRemoveDietPlanFoodInfo.value = mRepository.removeDietPlanFood(map) },
            loadState = loadState
        )
    }

    var mEditDietPlanFoodInfo = MutableLiveData<BaseResponse<Any>>()
    fun editDietPlanFood(
        map: HashMap<String, @JvmSuppressWildcards Any>,
    ) {
        initiateRequest(
            viewModel = this,
            block = { mEditDietPlanFoodInfo.value = mRepository.editDietPlanFood(map) },
            loadState = loadState
        )
    }

    /**
     * The field and method names keep the capital L in PLan, which the repository method shares.
     */
    var mDietPLanDetail = MutableLiveData<BaseResponse<DietPlanDetailsBean>>()
    fun getDietPLanDetail(
        eatPlanId: Int
    ) {
        initiateRequest(
            viewModel = this,
            block = { mDietPLanDetail.value = mRepository.getDietPLanDetail(eatPlanId) },
            loadState = loadState
        )
    }


    /**
     * Collecting and un-collecting a plan publish to mCollectDietPlan and mCancelCollectDietPlan.
     * Anything tracking a plan's collected state has to observe both.
     */
    var mCollectDietPlan = MutableLiveData<BaseResponse<Any>>()
    fun collectDietPlan(
        eatPlanId: Int
    ) {
        initiateRequest(
            viewModel = this,
            block = { mCollectDietPlan.value = mRepository.collectDietPlan(eatPlanId) },
            loadState = loadState
        )
    }


    /**
     * Copying returns a CreateDietPlanBean, the same payload type as mCreateDietPlanInfo.
     */
    var mCopyDietPlan = MutableLiveData<BaseResponse<CreateDietPlanBean>>()
    fun copyDietPlan(
        eatPlanId: Int
    ) {
        initiateRequest(
            viewModel = this,
            block = { mCopyDietPlan.value = mRepository.copyDietPlan(eatPlanId) },
            loadState = loadState
        )
    }

    /**
     * Starting a plan takes a field map, but cancelling takes userEatPlanRelationId rather than
     * the plan's eatPlanId.
     */
    var mExecuteDietPlan = MutableLiveData<BaseResponse<Any>>()
    fun executeDietPlan(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mExecuteDietPlan.value = mRepository.executeDietPlan(map) },
            loadState = loadState
        )
    }

    var mCancelExecuteDietPlan = MutableLiveData<BaseResponse<Any>>()
    /**
     * userEatPlanRelationId is passed to the repository as given; this method does no lookup from
     * a plan id.
     */
    fun cancelExecuteDietPlan(
        userEatPlanRelationId: Int
    ) {
        initiateRequest(
            viewModel = this,
            block = {
                mCancelExecuteDietPlan.value = mRepository.cancelExecuteDietPlan(userEatPlanRelationId)
            },
            loadState = loadState
        )
    }



    var mCancelCollectDietPlan = MutableLiveData<BaseResponse<Any>>()
    fun cancelCollectDietPlan(
        eatPlanId: Int
    ) {
        initiateRequest(
            viewModel = this,
            block = { mCancelCollectDietPlan.value = mRepository.cancelCollectDietPlan(eatPlanId) },
            loadState = loadState
        )
    }



    var mAddFoodPlan = MutableLiveData<BaseResponse<Any>>()
    /**
     * The result of addMyFood is published on mAddFoodPlan, not on a field named after the method.
     */
    fun addMyFood(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mAddFoodPlan.value = mRepository.addMyFood(map) },
            loadState = loadState
        )
    }

    var mUpdateMyFoodInfo = MutableLiveData<BaseResponse<Any>>()
    fun updateMyFood(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mUpdateMyFoodInfo.value = mRepository.updateMyFood(map) },
            loadState = loadState
        )
    }



    var mDietDayInfo = MutableLiveData<BaseResponse<DietDayInfoBean>>()
    /**
     * Calls mRepository.getDietInfoByDate. The date string is forwarded unchanged, so its format
     * is whatever the repository expects.
     */
    fun getSelectDayDietData(date: String) {
        initiateRequest(
            viewModel = this,
            block = { mDietDayInfo.value = mRepository.getDietInfoByDate(date) },
            loadState = loadState
        )
    }


    var mCoverInfo = MutableLiveData<BaseResponse<UploadImgBean>>()
    /**
     * Calls mRepository.uploadCoverImg with the given File and publishes the UploadImgBean on
     * mCoverInfo.
     */
    fun uploadFoodImg(file: File) {
        initiateRequest(
            viewModel = this,
            block = { mCoverInfo.value = mRepository.uploadCoverImg(file) },
            loadState = loadState
        )
    }

    var mRecordDietFoodInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Records eaten food for a day. It is paired with deleteCompleteFood, which removes one record
     * by userEatDayCompleteFoodId.
     */
    fun recordDietFood(map: HashMap<String, @JvmSuppressWildcards Any>) {
        initiateRequest(
            viewModel = this,
            block = { mRecordDietFoodInfo.value = mRepository.recordDietFood(map) },
            loadState = loadState
        )
    }


    var mUpdateDietFoodInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * updateCompleteGroup publishes on mUpdateDietFoodInfo, whose name differs from the method's.
     */
    fun updateCompleteGroup(map: HashMap<String, @JvmSuppressWildcards Any>) {
        initiateRequest(
            viewModel = this,
            block = { mUpdateDietFoodInfo.value = mRepository.updateCompleteGroup(map) },
            loadState = loadState
        )
    }


    var mEditUserEnergyTemplateInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * editUserEnergyTemplate and updateUserEnergyTemplate call two different repository methods
     * and publish to two different fields.
     */
    fun editUserEnergyTemplate(map: HashMap<String, @JvmSuppressWildcards Any>) {
        initiateRequest(
            viewModel = this,
            block = { mEditUserEnergyTemplateInfo.value = mRepository.editUserEnergyTemplate(map) },
            loadState = loadState
        )
    }

    var mDeleteCompleteDietFoodInfo = MutableLiveData<BaseResponse<Any>>()
    fun deleteCompleteFood(userEatDayCompleteFoodId: Int) {
        initiateRequest(
            viewModel = this,
            block = {
                mDeleteCompleteDietFoodInfo.value =
                    mRepository.deleteCompleteFood(userEatDayCompleteFoodId)
            },
            loadState = loadState
        )
    }


    /**
     * getFoodList and getPlanFoodList both yield a bare FoodListBean but write separate fields, so
     * loading one list never overwrites the other.
     */
    var mFoodListInfo = MutableLiveData<FoodListBean>()
    fun getFoodList(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mFoodListInfo.value = mRepository.getFoodList(map) },
            loadState = loadState
        )
    }


    var mAddUserEnergyTemplateInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Adding a template publishes only a BaseResponse<Any>. A screen that needs the new entry must
     * reload it with getUserEnergyTemplateList.
     */
    fun addUserEnergyTemplate(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mAddUserEnergyTemplateInfo.value = mRepository.addUserEnergyTemplate(map) },
            loadState = loadState
        )
    }

    var mUpdateUserEnergyTemplateInfo = MutableLiveData<BaseResponse<Any>>()
    fun updateUserEnergyTemplate(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = {
                mUpdateUserEnergyTemplateInfo.value = mRepository.updateUserEnergyTemplate(map)
            },
            loadState = loadState
        )
    }


    /**
     * Publishes a bare UserEnergyTemplateListBean, filtered by whatever keys the caller put in the
     * map.
     */
    var mUserEnergyTemplateListInfo = MutableLiveData<UserEnergyTemplateListBean>()
    fun getUserEnergyTemplateList(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mUserEnergyTemplateListInfo.value = mRepository.getUserEnergyTemplateList(map) },
            loadState = loadState
        )
    }


    var mUpdateUserEnergyTemplateUseStatusInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Changes only a template's use status, through its own repository call, separately from the
     * edit and update calls.
     */
    fun updateUserEnergyTemplateUseStatus(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = {
                mUpdateUserEnergyTemplateUseStatusInfo.value =
                    mRepository.updateUserEnergyTemplateUseStatus(map)
            },
            loadState = loadState
        )
    }


    var mDeleteUserEnergyTemplateInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Deletes one template by id. The list in mUserEnergyTemplateListInfo is not changed here and
     * stays stale until reloaded.
     */
    fun deleteUserEnergyTemplate(
        id: Int
    ) {
        initiateRequest(
            viewModel = this,
            block = {
                mDeleteUserEnergyTemplateInfo.value =
                    mRepository.deleteUserEnergyTemplate(id)
            },
            loadState = loadState
        )
    }


    var mDeleteMyFoodInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Deletes several user foods in one request. All ids in foodIds go out together, and one
     * result comes back.
     */
    fun deleteMyFood(foodIds: List<Int>) {
        initiateRequest(
            viewModel = this,
            block = { mDeleteMyFoodInfo.value = mRepository.deleteMyFood(foodIds) },
            loadState = loadState
        )
    }


    var mFoodDetailInfo = MutableLiveData<FoodDetailBean>()
    /**
     * Food detail arrives as a bare FoodDetailBean, while collectFood and cancelCollectFood each
     * publish only a response on their own fields.
     */
    fun getFoodDetail(foodId: Int) {
        initiateRequest(
            viewModel = this,
            block = { mFoodDetailInfo.value = mRepository.getFoodDetail(foodId) },
            loadState = loadState
        )
    }

    var mCollectFoodInfo = MutableLiveData<BaseResponse<Any>>()
    fun collectFood(foodId: Int) {
        initiateRequest(
            viewModel = this,
            block = { mCollectFoodInfo.value = mRepository.collectFood(foodId) },
            loadState = loadState
        )
    }

    var mCancelCollectFoodInfo = MutableLiveData<BaseResponse<Any>>()
    fun cancelCollectFood(foodId: Int) {
        initiateRequest(
            viewModel = this,
            block = { mCancelCollectFoodInfo.value = mRepository.cancelCollectFood(foodId) },
            loadState = loadState
        )
    }

    var mPlanFoodListInfo = MutableLiveData<FoodListBean>()
    fun getPlanFoodList(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mPlanFoodListInfo.value = mRepository.getPlanFoodList(map) },
            loadState = loadState
        )
    }


    var mDietPlanListInfo = MutableLiveData<BaseResponse<DietPlanListBean>>()
    /**
     * Calls mRepository.getFoodPlanList and wraps the list in BaseResponse, unlike
     * mRecommendDietPlanListInfo, which holds a bare DietPlanListBean.
     */
    fun getDietPlanList(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = { mDietPlanListInfo.value = mRepository.getFoodPlanList(map) },
            loadState = loadState
        )
    }


    var mFoodTypeListInfo = MutableLiveData<CommonTypeBean>()
    /**
     * Food types publish as a bare CommonTypeBean, while mSportGoalTypeInfo wraps the same type in
     * BaseResponse.
     */
    fun getFoodTypeList() {
        initiateRequest(
            viewModel = this,
            block = { mFoodTypeListInfo.value = mRepository.getFoodTypeList() },
            loadState = loadState
        )
    }


    var mRecommendDietPlanListInfo = MutableLiveData<DietPlanListBean>()
    fun getRecommendDietPlanList(
        map: HashMap<String, @JvmSuppressWildcards Any>
    ) {
        initiateRequest(
            viewModel = this,
            block = {
                mRecommendDietPlanListInfo.value = mRepository.getRecommendDietPlanList(map)
            },
            loadState = loadState
        )
    }


    var mRecordWeightInfo = MutableLiveData<BaseResponse<RecordWeightBean>>()
    /**
     * The only method that acts on the response before publishing it. Observers receive the result
     * whatever its code.
     */
    fun recordUserWeight(map: HashMap<String, @JvmSuppressWildcards Any>) {
        initiateRequest(
            viewModel = this,
            block = {
                val result = mRepository.recordUserWeight(map)
                if (result.code == 200) {
                    // Runs only when result.code is 200 and before mRecordWeightInfo is set, so
                    // the widget refresh has already been requested when observers react. For any
                    // other code, such as 500, the widget is left alone.
                    HundredDayWidgetProvider.refresh()
                }
                mRecordWeightInfo.value = result
            },
            loadState = loadState
        )
    }


    var mSportGoalTypeInfo = MutableLiveData<BaseResponse<CommonTypeBean>>()
    /**
     * Loads sport goal types through the diet repository for screens that use this view model.
     */
    fun getSportGoalTypeList() {
        initiateRequest(
            viewModel = this,
            block = { mSportGoalTypeInfo.value = mRepository.getSportGoalTypeList() },
            loadState = loadState
        )
    }


    var mAppUserInfo = MutableLiveData<BaseResponse<RooFitUserInfoBean>>()
    /**
     * User info and weight info come from separate repository calls and fields, and neither is
     * refreshed by recordUserWeight.
     */
    fun getAppUserInfo() {
        initiateRequest(
            viewModel = this,
            block = { mAppUserInfo.value = mRepository.getAppUserInfo() },
            loadState = loadState
        )
    }

    var mGetMyWeightInfo = MutableLiveData<BaseResponse<MyWeightBean>>()
    fun getMyWeightInfo() {
        initiateRequest(
            viewModel = this,
            block = { mGetMyWeightInfo.value = mRepository.getMyWeightInfo() },
            loadState = loadState
        )
    }

    var mPlanDayInfo = MutableLiveData<BaseResponse<PlanDayInfo>>()
    /**
     * Takes no arguments. The repository decides which plan is executing and returns its
     * PlanDayInfo.
     */
    fun getExecutePlanInfo() {

        initiateRequest(
            viewModel = this,
            block = { mPlanDayInfo.value = mRepository.getExecutePlanInfo() },
            loadState = loadState
        )

    }

    var mGetRecordSportInfo = MutableLiveData<BaseResponse<SportRecordBean>>()
    /**
     * queryDate is forwarded as is. The returned SportRecordBean feeds the records that
     * deleteSportRecord removes by completeActionId.
     */
    fun getSportRecordByDate(queryDate: String) {
        initiateRequest(
            viewModel = this,
            block = { mGetRecordSportInfo.value = mRepository.getSportRecordByDate(queryDate) },
            loadState = loadState
        )
    }

    var mDeleteSportRecordInfo = MutableLiveData<BaseResponse<Any>>()
    /**
     * Deletes one completed action. mGetRecordSportInfo keeps the old list until
     * getSportRecordByDate is called again.
     */
    fun deleteSportRecord(completeActionId: Int) {
        initiateRequest(
            viewModel = this,
            block = {
                mDeleteSportRecordInfo.value = mRepository.deleteSportRecord(completeActionId)
            },
            loadState = loadState
        )
    }
}
