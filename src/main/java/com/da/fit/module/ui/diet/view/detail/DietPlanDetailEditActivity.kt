/*
 * Edits an existing diet plan: the plan arrives in the launching intent, its fields are copied
 * into the mutable m* fields and shown, and each row opens a dialog or the image picker that
 * rewrites both a field and its label. Those fields are the only source for the save request. On
 * confirm, isChecked validates them and the whole set goes as one map to
 * DietViewModel.editDietPlanInfo. A new cover is picked, returned through onActivityResult,
 * uploaded with uploadFoodImg, and its URL comes back through the mCoverInfo observer. Goal types
 * are fetched lazily and cached in mSportGoalList for the type dialog.
 */
package com.da.fit.module.ui.diet.view.detail

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.SelectPictureUtils
import com.da.fit.databinding.ActivtyDietPlanEditBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuCustomDialog
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.dialog.RenameNumberDialog
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.plan.bean.PlanDetailBeanBo
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

/**
 * 饮食计划的编辑页
 */
class DietPlanDetailEditActivity : BaseLifeCycleActivity<DietViewModel, ActivtyDietPlanEditBinding>(),
    View.OnClickListener {
    private var config: CustomConfig? = null
    /**
     * Daily calories sent as planDailyCalories; 0 stands for no value and shows as an empty
     * prefill in the calories dialog.
     */
    private var mPlanCalories = 0
    /**
     * 1 is public and 2 is private; 0 means nothing chosen, and isChecked rejects anything outside
     * 1..2.
     */
    var mPlanPermission: Int = 0
    /**
     * Opened only from the plan_level_lay branch of onClick.
     */
    private val mMajorPicker = CustomCityPicker(this)
    /**
     * Replaced in initView by the "planInfo" extra; setData reads every initial value from it.
     */
    private var mPlanInfo = PlanDetailBeanBo()
    /**
     * Holds the chosen goal type's dictValue as a string; blank fails validation.
     */
    var mPlanType = ""
    /**
     * 0 is 通用, 1 is 男 and 2 is 女; -1 means not chosen and blocks saving.
     */
    var mPlanSex =-1
    /**
     * 1 is free and 0 needs membership; -1 means not chosen and blocks saving.
     */
    var mPlanFree =-1
    private var mPlanName = ""
    private var mPlanIntroduce = ""
    /**
     * Remote URL sent as coverImgUrl; a local picked path is never stored here, only the URL from
     * a successful upload.
     */
    private var mPlanCoverImg = ""


    /**
     * Filled by the mSportGoalTypeInfo observer; empty means not loaded yet and is the guard in
     * initData and showGoalTypeDialog.
     */
    private val mSportGoalList = ArrayList<CommonTypeBean.CommonTypeBeanItem>()



    /**
     * The plan must be read before setData runs, because setData copies from mPlanInfo; when
     * extras exist they must hold a PlanDetailBeanBo under "planInfo" for the non-null cast.
     */
    override fun initView() {
        intent.extras?.let {
            mPlanInfo = it.getSerializable("planInfo") as PlanDetailBeanBo
        }
        // 设置监听事件
        initListener()
        // 设置字数限制
        initWordLimit()
        // 渲染数据
        setData()
    }

    /**
     * Requests only while the list is empty, so the repeat calls from showGoalTypeDialog do not
     * refetch once the list is loaded.
     */
    override fun initData() {
        // 获取目标类型
        if (mSportGoalList.isEmpty()) {
            mViewModel.getSportGoalTypeList()
        }
    }

    override fun initDataObserver() {

        mViewModel.mSportGoalTypeInfo.observe(this) {
            if (it.code == 200) {
                // Clearing before adding keeps a second load from duplicating the menu items.
                mSportGoalList.clear()
                mSportGoalList.addAll(it.data)
            } else {
                ToastUtil.showToast(this, "数据加载错误，请稍后重试")
            }

        }

        // 日常食物图片上传接收
        mViewModel.mCoverInfo.observe(this) {
            // Pairs with the showLoading in onActivityResult.
            dismissLoading()
            if (it.code == 200) {
                // 拿到图片的url
                mPlanCoverImg = it.data.url!!
            } else {
                ToastUtil.showToast(this, "封面上传失败，请稍后重试")
                // The cover view already shows the local file, so on failure the last uploaded URL
                // is shown again; with no earlier URL, the local preview stays while mPlanCoverImg
                // is unchanged.
                if (mPlanCoverImg.isNotBlank()) {
                    GlideUtils.showImageView(this, mPlanCoverImg, mViewBinding.coverImg)
                }
            }

        }

        // 编辑饮食计划
        mViewModel.mEditDietPlanDetailInfo.observe(this) {
            // Only success closes the screen; otherwise loading is dismissed and the edits stay on
            // screen.
            dismissLoading()
            if (it.code == 200) {
                ToastUtil.showToast(this, "修改计划成功")
                finish()
            }
        }
    }

    /**
     * 设置点击监听事件
     */
    private fun initListener() {
        // 取消和确定
        mViewBinding.back.setOnClickListener(this)
        mViewBinding.confirmTv.setOnClickListener(this)

        // 计划封面
        mViewBinding.planCoverLay.setOnClickListener(this)
        // 计划名称
        mViewBinding.planNameLay.setOnClickListener(this)
        // 计划类型
        mViewBinding.planTypeLay.setOnClickListener(this)
        // 计划人群
        mViewBinding.planSexLay.setOnClickListener(this)
        // 计划权限
        mViewBinding.planPermissionLay.setOnClickListener(this)
        // 是否收费
        mViewBinding.planFreeLay.setOnClickListener(this)
        // 计划消耗卡路里
        mViewBinding.planCaloriesLay.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }
            R.id.confirm_tv -> {
                // 点击确定
                if (isChecked()) {
                    showLoading("修改信息中...")
                    // The introduction is read from the EditText only at submit time, because the
                    // text watcher does not store it.
                    mPlanIntroduce = mViewBinding.etPlanIntroduce.text.toString()
                    // Keys are the server field names; values are the current m* fields, mixing
                    // String and Int.
                    val params = HashMap<String, Any>()

                    params["eatPlanId"] = mPlanInfo.planId
                    params["eatPlanName"] = mPlanName
                    params["coverImgUrl"] = mPlanCoverImg
                    params["planTarget"] = mPlanType
                    params["planSuit"] = mPlanSex
                    params["isPublic"] = mPlanPermission
                    params["planFree"] = mPlanFree
                    params["planIntroduction"] = mPlanIntroduce
                    params["planDailyCalories"] = mPlanCalories

                    mViewModel.editDietPlanInfo(params)
                }
            }

            // 点击计划封面
            R.id.plan_cover_lay -> {
                val mRxPermission = RxPermissions(this)
                // Whatever the permission outcome, the subscriber opens the system picker with
                // request code 101, which onActivityResult must match.
                val mDisposable = mRxPermission.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe {
                    SelectPictureUtils.ChooseSystemPhotoCode(this, 1, 3, 2, 101)
                }
                // Handed to addSubscribe so the request is tracked with the activity's other
                // subscriptions.
                addSubscribe(mDisposable)
            }

            // 点击计划名称
            R.id.plan_name_lay -> {
                showRenameDialog(mPlanName)
            }

            // 点击计划类型
            R.id.plan_type_lay -> {
                dismissKeyboard(this)
                showGoalTypeDialog()
            }

            // 点击计划地区
            R.id.plan_level_lay -> {
                dismissKeyboard(this)
                mMajorPicker.showCityPicker()
            }

            // 点击计划性别
            R.id.plan_sex_lay -> {
                dismissKeyboard(this)
                showSexDialog()
            }

            // 点击计划是否收费
            R.id.plan_free_lay -> {
                dismissKeyboard(this)
                showPlanFreeDialog()
            }

            // 点击计划消耗的卡路里
            R.id.plan_calories_lay->{
                dismissKeyboard(this)
                showCaloriesDialog()
            }

            // 点击计划权限
            R.id.plan_permission_lay -> {
                dismissKeyboard(this)
                showPermissionDialog()
            }
        }
    }

    /**
     * 渲染数据
     */
    private fun setData() {

        // Copying into fields means untouched values are still sent unchanged on save.
        mPlanName = mPlanInfo.planName

        mPlanCoverImg = mPlanInfo.coverImgUrl ?: ""

        mPlanType = mPlanInfo .planTarget ?: ""

        // A missing planSuit becomes -1, so the user must pick a group before saving.
        mPlanSex = mPlanInfo.planSuit ?: -1

        // Values other than 1 or 2 become 0, which isChecked rejects: for example, isPublic 3
        // leaves the label unset and blocks saving until a choice is made.
        mPlanPermission = if (mPlanInfo.isPublic == 1 || mPlanInfo.isPublic == 2) {
            mPlanInfo.isPublic
        } else {
            0
        }

        mPlanFree = mPlanInfo.planFree

        // The calories string is parsed: "1800" gives 1800, while null or "abc" gives 0.
        mPlanCalories = mPlanInfo.planCalories?.toIntOrNull() ?: 0

        mPlanIntroduce = mPlanInfo.planIntroduction ?: ""

        if (mPlanInfo.planName.isNotBlank()) {
            mViewBinding.planNameTv.text = mPlanInfo.planName
        }

        if (!mPlanInfo.planTargetDictLabel.isNullOrBlank()){
            mViewBinding.planTypeTv.text = mPlanInfo.planTargetDictLabel
        }

        mViewBinding.etPlanIntroduce.setText(mPlanIntroduce)


        if (!mPlanInfo.coverImgUrl.isNullOrBlank()) {
            GlideUtils.showImageView(
                this,
                mPlanInfo.coverImgUrl,
                mViewBinding.coverImg
            )
        }

        // 计划人群
        if (mPlanInfo.planSuit != null) {
            // Values outside 0..2 leave the layout's default label.
            when (mPlanSex) {
                0 -> {
                    mViewBinding.planSexTv.text = "通用"
                }
                1 -> {
                    mViewBinding.planSexTv.text = "男"
                }
                2 -> {
                    mViewBinding.planSexTv.text = "女"
                }
            }
        }

        mViewBinding.planCaloriesTv.text = mPlanCalories.toString()

        // 计划权限
        when (mPlanPermission) {
            1 -> {
                mViewBinding.planPermissionTv.text = "公开"
            }
            2 -> {
                mViewBinding.planPermissionTv.text = "私密"
            }
        }

        // 计划是否收费
        when (mPlanFree) {
            0 -> {
                mViewBinding.planFreeTv.text = "需要会员资格才能查看"
            }
            1 -> {
                mViewBinding.planFreeTv.text = "完全免费"
            }
        }

    }

    /**
     * 判断是否填写完整了
     */
    private fun isChecked(): Boolean {
        // Checks run in order and the first failure shows its toast and returns; calories, cover
        // and introduction are not checked.
        if (mPlanName.isBlank()) {
            ToastUtil.showToast(this, "饮食计划名不能为空")
            return false
        }

        if (mPlanType.isBlank()) {
            ToastUtil.showToast(this, "请选择计划类型")
            return false
        }

        if (mPlanSex !in 0..2) {
            ToastUtil.showToast(this, "请选择适用人群")
            return false
        }

        if (mPlanPermission !in 1..2) {
            ToastUtil.showToast(this, "请选择计划权限")
            return false
        }

        if (mPlanFree !in 0..1) {
            ToastUtil.showToast(this, "请选择是否需要会员资格")
            return false
        }

        return true

    }

    /**
     * 输入字数限制
     */
    private fun initWordLimit() {
        // The counter text is refreshed on every change, e.g. "(0/500)" when cleared; lengths
        // above 500 leave the colour as it was.
        mViewBinding.etPlanIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    if (s.length < 500) {
                        mViewBinding.wordLimitTv.setTextColor(resources.getColor(R.color.color_assist_text))
                    } else if (s.length == 500) {
                        // The colour and the toast fire only at exactly 500 characters.
                        mViewBinding.wordLimitTv.setTextColor(resources.getColor(R.color.primary_red))
                        ToastUtil.showToast(this@DietPlanDetailEditActivity, "最多可输入500字哦~")
                    }
                }
                mViewBinding.wordLimitTv.text = "(" + s.length.toString() + "/500)"
            }

        })
    }

    /*
          弹出编辑名称的dialog
       */
    private fun showRenameDialog(originalName: String) {
        // No blank check here; a blank name is caught by isChecked on save.
        val dialog = RenameDialog(this, "给计划起一个名称吧", originalName, "重命名")
        dialog.show()
        dialog.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(name: String) {
                dismissKeyboard(this@DietPlanDetailEditActivity)
                dialog.dismiss()
                mPlanName = name
                mViewBinding.planNameTv.text = name
            }
        })
    }

    /**
     * 选择计划类型
     */
    private fun showGoalTypeDialog() {
        // If the list is still loading, the fetch is retriggered and the user has to tap again
        // after the observer fills the list.
        if (mSportGoalList.isEmpty()) {
            ToastUtil.showToast(this, "加载数据中,请稍后重试")
            initData()
            return
        }

        val dialog = BottomMenuCustomDialog(this, "计划类型", mSportGoalList)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuCustomDialog.OnItemClick<CommonTypeBean.CommonTypeBeanItem> {
            override fun click(item: CommonTypeBean.CommonTypeBeanItem) {
                dialog.dismiss()
                // Items without a dictValue just close the dialog and change nothing.
                if (item.dictValue != null) {
                    mPlanType = item.dictValue.toString()
                    mViewBinding.planTypeTv.text = item.dictLabel
                    // The list is non-empty by now, so this makes no request.
                    initData()
                }
            }
        })
    }

    /*
        弹出编辑每日消耗卡路里的dialog
     */
    private fun showCaloriesDialog() {
        // 0 is shown as an empty field rather than "0".
        val originalName = if (mPlanCalories!=0) mPlanCalories.toString() else ""
        val dialog = RenameNumberDialog(this, "请输入计划每日消耗的卡路里", originalName, "消耗卡路里")
        dialog.show()
        dialog.setOnClickConfirm(object : RenameNumberDialog.OnClickConfirm {
            override fun onClick(name: String) {
                dismissKeyboard(this@DietPlanDetailEditActivity)
                dialog.dismiss()
                // Non-numeric or overflowing input such as "abc" stores 0, while the label shows
                // the raw text.
                mPlanCalories = name.toIntOrNull() ?: 0
                mViewBinding.planCaloriesTv.text = name
            }
        })
    }

    /**
     * 选择适用人群
     */
    private fun showSexDialog() {
        val sextList = ArrayList<MenuBean>()
        sextList.add(MenuBean().apply {
            title = "通用"
        })
        sextList.add(MenuBean().apply {
            title = "男"
        })
        sextList.add(MenuBean().apply {
            title = "女"
        })

        val dialog = BottomMenuDialog(this, "计划人群", sextList)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                dialog.dismiss()
                // Matching is by exact title, so these strings must stay identical to the menu
                // titles added above.
                when (menuName) {
                    "通用" -> {
                        mPlanSex = 0
                        mViewBinding.planSexTv.text = "通用"
                    }

                    "男" -> {
                        mPlanSex = 1
                        mViewBinding.planSexTv.text = "男"
                    }

                    "女" -> {
                        mPlanSex = 2
                        mViewBinding.planSexTv.text = "女"
                    }
                }
            }
        })
    }


    /**
     * 选择是否免费
     */
    private fun showPlanFreeDialog() {
        val menuList = ArrayList<MenuBean>()
        menuList.add(MenuBean().apply {
            title = "完全免费"
        })
        menuList.add(MenuBean().apply {
            title = "需要会员资格才能查看"
        })

        val dialog = BottomMenuDialog(this, "是否需要会员资格", menuList)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                dialog.dismiss()
                // Titles are compared literally against the menu entries built above; any other
                // string changes nothing.
                if (menuName == "完全免费") {
                    mPlanFree = 1
                    mViewBinding.planFreeTv.text = "完全免费"
                } else if (menuName == "需要会员资格才能查看") {
                    mPlanFree = 0
                    mViewBinding.planFreeTv.text = "需要会员资格才能查看"
                }
            }
        })
    }

    /**
     * 选择计划权限
     */
    private fun showPermissionDialog() {
        val menuList = ArrayList<MenuBean>()
        menuList.add(MenuBean().apply {
            title = "公开"
        })
        menuList.add(MenuBean().apply {
            title = "私密"
        })

        val dialog = BottomMenuDialog(this, "计划权限", menuList)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                dialog.dismiss()
                // As with the other menus, the stored code depends on the exact title text.
                if (menuName == "公开") {
                    mPlanPermission = 1
                    mViewBinding.planPermissionTv.text = "公开"
                } else if (menuName == "私密") {
                    mPlanPermission = 2
                    mViewBinding.planPermissionTv.text = "私密"
                }
            }
        })
    }


    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code passed to ChooseSystemPhotoCode in the cover click.
        if (requestCode == 101) {
            // 图片选择结果回调
            val selectList: List<LocalMedia?>
            if (data != null) {
                try {
                    selectList = PictureSelector.obtainMultipleResult(data)
                    if (!selectList.isNullOrEmpty()) {
                        showLoading()
                        // Only the first selection's cutPath is used; it is previewed at once
                        // while the upload runs, and mPlanCoverImg changes only when the upload
                        // succeeds.
                        val path = selectList[0]!!.cutPath
                        val file = File(path)
                        // 图片上传接口调用
                        mViewModel.uploadFoodImg(file)
                        // 封面那show一下
                        mViewBinding.coverImg.setImageURI(Uri.parse(path))
                    }
                } catch (e: Exception) {
                    // Any failure while reading the picker result is printed, and no upload
                    // starts.
                    e.printStackTrace()
                }
            }
        }
    }

}
