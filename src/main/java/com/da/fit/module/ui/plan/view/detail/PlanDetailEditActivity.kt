/*
 * Lets the user edit an existing plan. initView reads a PlanDetailBeanBo from the "planInfo"
 * extra, fills the form from it and links each row to a dialog or picker. Each dialog stores a
 * chosen code in a field that starts at a sentinel meaning "unchanged" and writes a label into its
 * TextView. A picked image is uploaded at once, and the returned URL is kept for the save. On
 * confirm, a parameter map holding the plan id, every field that left its sentinel, and the
 * introduction and calorie text goes to the view model, whose observers dismiss loading and finish
 * the screen on success.
 */
package com.da.fit.module.ui.plan.view.detail

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.DefaultData
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.SelectPictureUtils
import com.da.fit.databinding.ActivtyDetailEditPlanBinding
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.bean.UploadImgBean
import com.da.fit.module.dialog.BottomMenuCustomDialog
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.dialog.RenameNumberDialog
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.plan.bean.PlanDetailBeanBo
import com.da.fit.module.ui.plan.viewmodel.PlanViewModel
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

//编辑计划
class PlanDetailEditActivity : BaseLifeCycleActivity<PlanViewModel,ActivtyDetailEditPlanBinding>() ,
    View.OnClickListener{

    /**
     * Built in initPicker and passed to mMajorPicker there; null until initPicker runs.
     */
    private var config: CustomConfig? = null
    /**
     * Read only by showCaloriesDialog, where 0 gives an empty prefill instead of "0".
     */
    private var mPlanCalories = 0
    /**
     * 1 means public and 2 means private, as set by showPermissionDialog; 0 means untouched, so
     * isPublic is left out of the save.
     */
    private var mPlanPermission = 0
    /**
     * Single-wheel difficulty picker bound to this activity at construction; initPicker configures
     * it, and its selection fills mLearnRate.
     */
    private val mMajorPicker = CustomCityPicker(this)
    /**
     * Plan being edited. initView replaces it with the "planInfo" extra, and its planId is always
     * sent on confirm.
     */
    private var mPlanInfo = PlanDetailBeanBo()
    /**
     * dictValue of the chosen goal type as text; empty means unchanged, so planTarget is not sent.
     */
    private var mPlanType = ""
    /**
     * Scene code "1", "2" or "3" from showSceneDialog; empty means fitCondition is not sent.
     */
    private var mPlanScene = ""
    /**
     * Audience code 0, 1 or 2; -1 means unchanged and is not sent.
     */
    private var mPlanSex = -1
    /**
     * 1 means free and 0 means membership required; -1 means unchanged and is not sent.
     */
    private var mPlanFree = -1
    /**
     * Parsed from the picked wheel item's id; -1 means unchanged and is not sent.
     */
    private var mLearnRate = -1
    /**
     * Used only as the prefill passed to the rename dialog.
     */
    private var mPlanName = ""
    private var mPlanIntroduce = ""
    /**
     * URL from the last successful upload. While it is blank, coverImgUrl is left out of the save.
     */
    private var mPlanCoverImg = ""
    /**
     * Goal types from the view model. While the list is empty, the type row reloads it instead of
     * opening a dialog.
     */
    private var mSportGoalList = ArrayList<CommonTypeBean.CommonTypeBeanItem>()


    /**
     * mPlanInfo must be read before setData fills the form from it. If extras exist without
     * "planInfo", the cast to the non-null type throws.
     */
    override fun initView() {
        intent?.extras?.apply {
            mPlanInfo = getSerializable("planInfo") as PlanDetailBeanBo
        }
        initPicker()
        initListener()
        initWordLimit()
        setData()
    }

    /**
     * Fetches only while the list is empty. It is also reached from showGoalTypeDialog as a retry
     * and after a goal pick, where it does nothing because the list is already filled.
     */
    override fun initData() {
        if (mSportGoalList.isEmpty()){
            mViewModel.getSportGoalTypeList()
        }
    }

    override fun initDataObserver() {
        mViewModel.mSportGoalTypeInfo.observe(this) {
            // On 200 the list is cleared before adding, so repeated loads never duplicate entries.
            // Any other code leaves the old contents and shows a toast.
            if (it.code == 200) {
                mSportGoalList.clear()
                mSportGoalList.addAll(it.data)
            } else {
                ToastUtil.showToast(this, "数据加载错误，请稍后重试")
            }
        }

        mViewModel.mCoverInfo.observe(this){

            dismissLoading(null)
            if (it.code == 200) {
                // A successful reply must carry a url; if it is null, the !! throws here.
                mPlanCoverImg = (it.data as UploadImgBean).url!!
            } else {
                // The preview goes back to the cover that a save keeps.
                ToastUtil.showToast(this, "封面上传失败，请稍后重试")
                // ifBlank falls back to the plan's original cover when no upload has succeeded
                // yet.
                GlideUtils.showImageView(this, mPlanCoverImg.ifBlank { mPlanInfo.coverImgUrl }, mViewBinding.coverImg)
            }
        }

        mViewModel.mEditPlanInfo.observe(this){

            dismissLoading(null)
            // Only code 200 shows success and closes the screen. Any other code just dismisses
            // loading and leaves the form as it was, so it can be saved again.
            if (it.code == 200) {
                ToastUtil.showToast(this,"修改计划成功")
                finish()
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    private fun initListener(){

        mViewBinding.back.setOnClickListener(this)
        mViewBinding.confirmTv.setOnClickListener(this)
        mViewBinding.planNameLay.setOnClickListener(this)
        mViewBinding.planCoverLay.setOnClickListener(this)
        mViewBinding.planTypeLay.setOnClickListener(this)
        mViewBinding.planLevelLay.setOnClickListener(this)
        mViewBinding.planSceneLay.setOnClickListener(this)
        mViewBinding.planSexLay.setOnClickListener(this)
        mViewBinding.planPermissionLay.setOnClickListener(this)
        mViewBinding.planFreeLay.setOnClickListener(this)
        mViewBinding.planCaloriesLay.setOnClickListener(this)
    }

    /**
     * Only fills labels. It never copies values into the m-fields, so an untouched row keeps its
     * sentinel and is not resent. Blank strings and unknown codes leave the layout's default text
     * in place.
     */
    private fun setData() {
        mPlanInfo.planName?.apply {
            if (this.isNotBlank()){
                mViewBinding.planNameTv.setText(this)
            }
        }

        mPlanInfo.planTargetDictLabel?.apply {
            if (this.isNotBlank()){
                mViewBinding.planTypeTv.setText(this)
            }
        }

        mPlanInfo.planIntroduction?.apply {
            if (this.isNotBlank()){
                mViewBinding.etPlanIntroduce.setText(this)
            }
        }

        mPlanInfo.coverImgUrl?.apply {
            if (this.isNotBlank()){
                GlideUtils.showImageView(this@PlanDetailEditActivity, this, mViewBinding.coverImg)
            }
        }

        when(mPlanInfo.learningRate){
            0 -> mViewBinding.planLevelTv.setText("新手")
            1 -> mViewBinding.planLevelTv.setText("初级")
            2 -> mViewBinding.planLevelTv.setText("进阶")
            3 -> mViewBinding.planLevelTv.setText("高手")
        }

        // The string codes match the ones showSceneDialog writes into mPlanScene.
        when(mPlanInfo.fitCondition){
            "1" ->   mViewBinding.planSceneTv.setText("健身房")
            "2" -> mViewBinding.planSceneTv.setText("基础器材")
            "3" ->  mViewBinding.planSceneTv.setText("徒手")
        }

        when(mPlanInfo.planSuit){
            0 -> mViewBinding.planSexTv.setText("通用")
            1 -> mViewBinding.planSexTv.setText("男")
            2 -> mViewBinding.planSexTv.setText("女")
        }

        mPlanInfo.planCalories?.apply {
            mViewBinding.planCaloriesTv.setText(this.toString())
        }
        // Any value other than 1, including null, is shown as private.
        if (mPlanInfo.isPublic == 1){
            mViewBinding.planPermissionTv.setText("公开")
        }else{
            mViewBinding.planPermissionTv.setText("私密")
        }

        // Any value other than 1 is shown as needing membership.
        if (mPlanInfo.planFree == 1){
            mViewBinding.planFreeTv.setText("完全免费")
        }else{
            mViewBinding.planFreeTv.setText("需要会员资格")
        }
    }

    private fun initWordLimit(){
        mViewBinding.etPlanIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after:Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter text is rebuilt on every change. Only a length of exactly 500 turns it
            // red and shows the toast; deleting back to 499 restores the assist colour. Empty text
            // skips the colour change and shows a count of 0.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if ( s.length < 500){
                        mViewBinding.wordLimitTv.setTextColor(resources.getColor(R.color.color_assist_text))
                    } else if (s.length == 500) {
                        //提示达到上限
                        mViewBinding.wordLimitTv.setTextColor(resources.getColor(R.color.primary_red))
                        ToastUtil.showToast(this@PlanDetailEditActivity,"最多可输入500字哦~")
                    }
                }
                mViewBinding.wordLimitTv.text = "(${s.length}/200)"
            }
        })
    }

    private fun initPicker() {
        // A single wheel (WheelType.PRO) with non-cyclic scrolling, so only the province item
        // reaches onSelected.
        config = CustomConfig.Builder()
            .title("选择计划难度")
            .titleBackgroundColor("#FFFFFF")
            .confirTextColor("#F96666")
            .cancelTextColor("#9BA0A7")
            .visibleItemsCount(5)
            .provinceCyclic(false)
            .cityCyclic(false)
            .districtCyclic(false)
            .setCityWheelType(CustomConfig.WheelType.PRO)
            .build()
        mMajorPicker.setOnCustomCityPickerItemClickListener(object : OnCustomCityPickerItemClickListener() {
            override fun onSelected(
                province: CustomCityData,
                city: CustomCityData?,
                district: CustomCityData?
            ) {
                // toInt throws if the item's id is not numeric. The parsed id is sent as
                // learningRate.
                mLearnRate = province.id.toInt()
                mViewBinding.planLevelTv.text = province.name.trim()
                super.onSelected(
                    province,
                    city,
                    district
                )
            }
        })
        //设置难度数据
        config?.setCityDataList(DefaultData.getPlanLevelSuit())
        // The level list is put into config before the picker receives it, so the wheel has its
        // items when it is first shown.
        mMajorPicker.setCustomConfig(config)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> finish()
            // Example: if only the scene is changed to 徒手, the map holds planId, planName (unless
            // it is the placeholder), fitCondition "3", planIntroduction and planCalories.
            R.id.confirm_tv -> {
                showLoading("修改信息中...")
                val params = HashMap<String,Any>()
                params.put("planId",mPlanInfo.planId)
                // The placeholder title is never sent as a real name.
                if (mViewBinding.planNameTv.text.toString() != "未命名计划"){
                    params.put("planName",mViewBinding.planNameTv.text.toString())
                }

                if (mPlanCoverImg.isNotBlank()){
                    params.put("coverImgUrl",mPlanCoverImg)
                }

                if (mLearnRate != -1 ){
                    params.put("learningRate",mLearnRate)
                }

                if (mPlanType.isNotEmpty()){
                    params.put("planTarget",mPlanType)
                }

                if (mPlanScene.isNotEmpty()){
                    params.put("fitCondition",mPlanScene)
                }

                if (mPlanSex != -1){
                    params.put("planSuit",mPlanSex)
                }

                // Permission uses 0 as its unchanged marker instead of -1, because its real codes
                // are 1 and 2.
                if ( mPlanPermission != 0){
                    params.put("isPublic",mPlanPermission)
                }

                if (mPlanFree != -1){
                    params.put("planFree",mPlanFree)
                }
                // Both values are always sent from the on-screen text, so values prefilled by
                // setData go back unchanged. Calories is sent as a string.
                params.put("planIntroduction",mViewBinding.etPlanIntroduce.text.toString())
                params.put("planCalories",mViewBinding.planCaloriesTv.text.toString())
                mViewModel.editPlanInfo(params)
            }

            R.id.plan_cover_lay -> {
                val rxPermissions = RxPermissions(this)
                rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE ,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe {
                    // The chooser uses request code 101, which onActivityResult matches; the
                    // subscription is tracked through addSubscribe.
                    SelectPictureUtils.ChooseSystemPhotoCode(this, 1,3, 2, 101)
                }.apply {
                    addSubscribe(this)
                }
            }

            R.id.plan_name_lay -> {
                showRenameDialog(mPlanName)
            }

            R.id.plan_type_lay -> {
                dismissKeyboard()
                showGoalTypeDialog()
            }

            R.id.plan_level_lay -> {
                dismissKeyboard()
                mMajorPicker.showCityPicker()
            }

            R.id.plan_scene_lay -> {
                dismissKeyboard()
                showSceneDialog()
            }

            R.id.plan_sex_lay -> {
                dismissKeyboard()
                showSexDialog()
            }

            R.id.plan_free_lay -> {
                dismissKeyboard()
                showPlanFreeDialog()
            }

            R.id.plan_calories_lay -> {
                dismissKeyboard()
                showCaloriesDialog()
            }

            R.id.plan_permission_lay -> {
                dismissKeyboard()
                showPermissionDialog()
            }
        }
    }


    /**
     * Whatever name is confirmed is written only into planNameTv, and the confirm handler reads it
     * back from there.
     */
    private fun showRenameDialog(originalName: String) {
        val renameDialog = RenameDialog(this, "给计划起一个名称吧", originalName, "重命名")
        renameDialog.show()
        renameDialog.apply {
            setOnClickConfirm(object :RenameDialog.OnClickConfirm{
                override fun onClick(name: String) {
                    this@PlanDetailEditActivity.dismissKeyboard()
                    renameDialog.dismiss()
                    mViewBinding.planNameTv.setText(name)
                }
            })
        }
    }

    //训练目标
    private fun showGoalTypeDialog(){

        // With no goal types loaded, the user gets a toast and a fresh fetch, then must tap the
        // row again once it arrives.
        if (mSportGoalList.isEmpty()){
            ToastUtil.showToast(this,"加载数据中,请稍后重试")
            initData()
            return
        }

        val goalDialog = BottomMenuCustomDialog<CommonTypeBean.CommonTypeBeanItem>(this, "计划类型", mSportGoalList)
        goalDialog.show()
        goalDialog.setOnItemClick(object : BottomMenuCustomDialog.OnItemClick<CommonTypeBean.CommonTypeBeanItem> {

            override fun click(menuBean: CommonTypeBean.CommonTypeBeanItem) {
                goalDialog.dismiss()
                // Items without a dictValue only close the dialog. The initData call that follows
                // does nothing, because the list is non-empty here.
                if (menuBean.dictValue != null) {
                    mPlanType = menuBean.dictValue.toString()
                    mViewBinding.planTypeTv.text = menuBean.dictLabel
                    initData()
                }
            }
        })
    }

    //消耗卡路里
    private fun showCaloriesDialog() {
        // A value of 0 shows an empty input instead of the number 0.
        val currentGoalWeight = if (mPlanCalories != 0){
            mPlanCalories.toString()
        }else{
            ""
        }
        val weightDialog = RenameNumberDialog(this, "请输入计划每日消耗的卡路里", currentGoalWeight, "消耗卡路里")
        weightDialog.show()
        weightDialog.apply {
            setOnClickConfirm(object : RenameNumberDialog.OnClickConfirm {
                override fun onClick(name: String) {
                    this@PlanDetailEditActivity.dismissKeyboard()
                    weightDialog.dismiss()
                    // The entered text becomes the label that confirm sends as planCalories.
                    mViewBinding.planCaloriesTv.text = name
                }
            })
        }
    }

    //场景
    private fun showSceneDialog() {
        val menuList = ArrayList<MenuBean>()
        MenuBean().apply {
            title = "健身房"
            menuList.add(this)
        }
        MenuBean().apply {
            title = "基础器材"
            menuList.add(this)
        }
        MenuBean().apply {
            title = "徒手"
            menuList.add(this)
        }
        val sceneDialog = BottomMenuDialog(this, "计划场景", menuList)
        sceneDialog.show()
        sceneDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                sceneDialog.dismiss()
                // The dialog reports the tapped title, so these keys must match the titles added
                // above exactly; an unmatched title changes nothing. Codes 1–3 match the ones
                // setData reads from fitCondition.
                when (menuName) {
                    "基础器材" -> {
                        mPlanScene = "2"
                        mViewBinding.planSceneTv.text = "基础器材"
                    }

                    "健身房" ->  {
                        mPlanScene = "1"
                        mViewBinding.planSceneTv.text = "健身房"
                    }

                    "徒手" -> {
                        mPlanScene = "3"
                        mViewBinding.planSceneTv.text = "徒手"
                    }
                }
            }
        })
    }

    //性别
    private fun showSexDialog() {
        val menuList = ArrayList<MenuBean>()
        MenuBean().apply {
            title = "通用"
            menuList.add(this)
        }
        MenuBean().apply {
            title = "男"
            menuList.add(this)
        }

        MenuBean().apply {
            title = "女"
            menuList.add(this)
        }
        val sexDialog = BottomMenuDialog(this, "计划人群", menuList)
        sexDialog.show()
        sexDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                sexDialog.dismiss()
                // Codes 0, 1 and 2 match the ones setData reads from planSuit.
                when (menuName) {
                    "通用" -> {
                        mPlanSex = 0
                        mViewBinding.planSexTv.text = "通用"
                    }

                    "男" -> {
                        mPlanSex = 1
                        mViewBinding.planSexTv.text = "男"
                    }

                    "女" ->{
                        mPlanSex = 2
                        mViewBinding.planSexTv.text = "女"
                    }
                }
            }
        })
    }

    //是否完全免费
    private fun showPlanFreeDialog(){
        val menuList = ArrayList<MenuBean>()
        MenuBean().apply {
            title = "完全免费"
            menuList.add(this)
        }
        MenuBean().apply {
            title = "需要会员资格才能查看"
            menuList.add(this)
        }

        val freeDialog = BottomMenuDialog(this, "是否需要会员资格", menuList)
        freeDialog.show()
        freeDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                freeDialog.dismiss()
                // 1 and 0 are the values setData compares against planFree.
                when (menuName) {
                    "完全免费" -> {
                        mPlanFree = 1
                        mViewBinding.planFreeTv.text = "完全免费"

                    }

                    "需要会员资格才能查看" -> {
                        mPlanFree = 0
                        mViewBinding.planFreeTv.text = "需要会员资格才能查看"
                    }
                }
            }
        })
    }

    private fun showPermissionDialog() {
        val menuList = ArrayList<MenuBean>()
        MenuBean().apply {
            title = "公开"
            menuList.add(this)
        }
        MenuBean().apply {
            title = "私密"
            menuList.add(this)
        }
        val permissionDialog = BottomMenuDialog(this, "计划权限", menuList)
        permissionDialog.show()
        permissionDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                permissionDialog.dismiss()
                // Codes 1 and 2 are sent as isPublic; setData treats 1 as public.
                when (menuName) {
                    "公开" -> {
                        mPlanPermission = 1
                        mViewBinding.planPermissionTv.text = "公开"
                    }
                    "私密" -> {
                        mPlanPermission = 2
                        mViewBinding.planPermissionTv.text = "私密"
                    }
                }
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the chooser started with code 101. A null intent, or a result with no
        // images, leaves the form untouched.
        if (requestCode == 101 && data != null) {
            try {
                val selectImageList = PictureSelector.obtainMultipleResult(data)
                if ( !selectImageList.isNullOrEmpty()) {
                    showLoading()
                    // The cropped file is uploaded and shown right away. If the upload fails, the
                    // cover observer puts the previous cover back.
                    val localPath = selectImageList[0].cutPath
                    mViewModel.uploadActionCoverImg(File(localPath))
                    mViewBinding.coverImg.setImageURI(Uri.parse(localPath))
                }
            } catch (e: java.lang.Exception) {
                // Any error while reading the result is printed and swallowed, so the screen stays
                // open.
                e.printStackTrace()
            }
        }
    }
}
