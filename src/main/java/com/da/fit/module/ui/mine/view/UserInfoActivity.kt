/*
 * Shows the signed-in user's profile and lets each row edit one field: avatar, nickname, age, sex,
 * unique code or introduction. initData asks MineViewModel for the profile, and the observers in
 * initDataObserver fill the views when the code is 200. Edits go back through editUserInfo or
 * updateUniqueCode, and their observers report success. A unique-code change keeps its state
 * across the dialog, the observer and requestFail in mUpdatingUniqueCode and mPendingUniqueCode.
 * Nickname and introduction are edited in UserInfoEditActivity, and onResume reloads the profile
 * once when the user returns.
 */
package com.da.fit.module.ui.mine.view

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.codbking.widget.DatePickDialog
import com.codbking.widget.bean.DateType
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.SelectPictureUtils
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityUserInfoBinding
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.InputUniqueCodeDialog
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.viewmodel.MineViewModel
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData
import com.lljjcoder.citywheel.CustomConfig
import com.lljjcoder.style.citycustome.CustomCityPicker
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

class UserInfoActivity : BaseLifeCycleActivity<MineViewModel, ActivityUserInfoBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Key of the extra in the result Intent that carries a newly saved unique code back to the
         * caller.
         */
        const val EXTRA_UNIQUE_CODE = "uniqueCode"
    }

    private var config: CustomConfig? = null

    /**
     * Set before opening UserInfoEditActivity so that onResume reloads the profile, then cleared
     * there so the reload happens only once per visit.
     */
    private var mIsResume = false
    private var mUniqueCodeDialog: InputUniqueCodeDialog? = null
    /**
     * True from the moment a new unique code is submitted until the update observer or requestFail
     * runs; while true, further submits and new dialogs are ignored.
     */
    private var mUpdatingUniqueCode = false
    private var myTitleView: MyTitleView? = null
    override fun initView() {
        initToolBar()
        initPicker()
        mViewBinding.userImgLay.setOnClickListener(this)
        mViewBinding.nickNameLay.setOnClickListener(this)
        mViewBinding.ageLay.setOnClickListener(this)
        mViewBinding.sexLay.setOnClickListener(this)
        mViewBinding.dafitNumberLay.setOnClickListener(this)
        mViewBinding.dafitNumberTv.setOnClickListener(this)
        // Returning true consumes the long press, so it only copies the code and does not also
        // count as a click that opens the edit dialog.
        mViewBinding.dafitNumberTv.setOnLongClickListener {
            copyUniqueCode()
            true
        }
        mViewBinding.introduceLay.setOnClickListener(this)
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("个人信息")
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackgroundResource(R.color.white)
    }

    override fun initData() {
        mViewModel.getAppUserInfo()
    }

    private var mPhotoImgUrl: String = ""
    private var mAge: String = ""
    /**
     * Starts as an empty bean, so until the first 200 response the dialog's original value and the
     * copied code are both empty.
     */
    private var mUserInfo = RooFitUserInfoBean()
    override fun initDataObserver() {
        //获取用户信息
        mViewModel.mAppUserInfo.observe(this) {
            // Any other code leaves every view as it was.
            if (it.code == 200) {
                mUserInfo = it.data as RooFitUserInfoBean
                findViewById<TextView>(R.id.nick_name).text = mUserInfo.nickName
                mViewBinding.dafitNumberTv.text = mUserInfo.uniqueCode ?: ""
                // A null age keeps whatever text the age view already shows.
                if (mUserInfo.age != null) {
                    findViewById<TextView>(R.id.age_tv).text = mUserInfo.age.toString()
                }
                // Only 1 and 2 map to text, and these match the ids offered by the sex picker; any
                // other value leaves the sex text unchanged.
                when (mUserInfo.sex) {
                    1 -> {
                        findViewById<TextView>(R.id.sex_tv).text = "男"
                    }
                    2 -> {
                        findViewById<TextView>(R.id.sex_tv).text = "女"
                    }
                }
                GlideUtils.showImageView(
                    this, R.mipmap.ic_photo_default, mUserInfo.avatar,
                    mViewBinding.userImg
                )
            }
        }

        //上传头像
        mViewModel.mUploadImgInfo.observe(this) {
            // Closes the loading shown in onActivityResult, whether or not the upload succeeded.
            dismissLoading(null)
            if (it.code == 200) {
                //显示头像
                if (it.data?.url != null && !it.data?.url.isNullOrBlank()) {
                    var url = it.data?.url!!

                    // The new avatar is shown from the upload URL right away; the profile itself
                    // is saved by the editUserInfo call below, whose observer shows the success
                    // toast.
                    GlideUtils.showImageView(
                        this, R.mipmap.ic_photo_default, url,
                        mViewBinding.userImg
                    )
                    val params = HashMap<String, Any>()
                    val avatar = it.data?.url!!
                    params["avatar"] = avatar
                    mViewModel.editUserInfo(params)

                }

            }
        }

        //修改用户信息
        mViewModel.mEditUserInfo.observe(this) {
            if (it.code == 200) {
                ToastUtil.showToast(this, "修改成功")
            }
        }

        //修改搭练号
        mViewModel.mUpdateUniqueCode.observe(this) {
            // Both reset before the code is checked, so on a non-200 reply the dialog stays open
            // and can be submitted again.
            mUpdatingUniqueCode = false
            mUniqueCodeDialog?.setSubmitting(false)
            if (it.code == 200) {
                // The reply is not read for the value; the code saved is the one kept when it was
                // submitted.
                mUserInfo.uniqueCode = mPendingUniqueCode
                mViewBinding.dafitNumberTv.text = mPendingUniqueCode
                // Each later successful change overwrites this result with the newest code.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_UNIQUE_CODE, mPendingUniqueCode))
                mUniqueCodeDialog?.dismiss()
                mUniqueCodeDialog = null
                ToastUtil.showToast(this, "修改成功")
            }
        }
    }

    /**
     * Only a pending unique-code update is unwound here; failures of other requests change nothing
     * on this screen.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        if (mUpdatingUniqueCode) {
            mUpdatingUniqueCode = false
            mUniqueCodeDialog?.setSubmitting(false)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_img_lay -> {
                val disposable = RxPermissions(this)
                    .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .subscribe { aBoolean ->
                        SelectPictureUtils.cropCirclePicture(this)
                    }
                addSubscribe(disposable)
            }

            R.id.nick_name_lay -> {
                //跳转到修改昵称页面
                mIsResume = true
                val bundle = Bundle()
                // Type 1 opens the editor for the nickname and passes the current value; the
                // introduction below uses type 2 and passes no text.
                bundle.putInt("type", 1)
                bundle.putString("text", mUserInfo.nickName)
                startActivity(Intent(this, UserInfoEditActivity::class.java).putExtras(bundle))
            }

            R.id.age_lay -> {
                showDatePickDialog(mViewBinding.ageTv)
            }

            R.id.sex_lay -> {
                dismissKeyboard(this)
                majorPicker.showCityPicker()
            }

            R.id.dafit_number_lay, R.id.dafit_number_tv -> {
                showUniqueCodeDialog()
            }

            R.id.introduce_lay -> {
                //跳转到修改简介页面
                mIsResume = true
                val bundle = Bundle()
                bundle.putInt("type", 2)
                startActivity(Intent(this, UserInfoEditActivity::class.java).putExtras(bundle))
            }
        }
    }

    private var mPendingUniqueCode: String = ""

    private fun showUniqueCodeDialog() {
        // A pending submit blocks a new dialog, and any earlier dialog is dismissed so only one is
        // open.
        if (mUpdatingUniqueCode) return
        mUniqueCodeDialog?.dismiss()
        val dialog = InputUniqueCodeDialog(
            activity = this,
            originalValue = mUserInfo.uniqueCode ?: ""
        ).apply {
            setOnClickConfirm(object : InputUniqueCodeDialog.OnClickConfirm {
                override fun onClick(inputData: String) {
                    if (mUpdatingUniqueCode) return
                    // Input equal to the current code, with null counted as "", just closes the
                    // dialog and sends no request.
                    if (inputData == (mUserInfo.uniqueCode ?: "")) {
                        dismiss()
                        return
                    }
                    mUpdatingUniqueCode = true
                    // Kept so the update observer can apply this exact value once the server
                    // accepts it.
                    mPendingUniqueCode = inputData
                    setSubmitting(true)
                    mViewModel.updateUniqueCode(inputData)
                }
            })
        }
        dialog.show()
        mUniqueCodeDialog = dialog
    }

    private fun copyUniqueCode() {
        val uniqueCode = mUserInfo.uniqueCode.orEmpty()
        // A null or blank code shows a toast and leaves the clipboard untouched.
        if (uniqueCode.isBlank()) {
            ToastUtil.showToast(this, "暂无搭练号")
            return
        }

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("搭练号", uniqueCode)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showToast(this, "搭练号已复制")
    }

    /**
     * Built when the activity is constructed; its listener and data are set in initPicker, which
     * initView calls before any click can reach it.
     */
    private val majorPicker = CustomCityPicker(this)
    private fun initPicker() {
        // The city picker is reused as a one-wheel list, since only the province level is shown,
        // and its items are the two sexes.
        config = CustomConfig.Builder()
            .title("请选择性别")                            //标题
            .titleBackgroundColor("#FFFFFF")             //标题栏背景色
            .confirTextColor("#E32C44")                  //确认按钮字体颜色
            .cancelTextColor("#9BA0A7")                  //取消按钮字体颜色
            .visibleItemsCount(5)                        //显示item的数量
            .provinceCyclic(false)                       //省份滚轮是否可以循环滚动
            .cityCyclic(false)                           //城市滚轮是否可以循环滚动
            .districtCyclic(false)                       //地区（县）滚轮是否可以循环滚动
            .setCityWheelType(CustomConfig.WheelType.PRO)  //显示级别
            .build()
        majorPicker.setOnCustomCityPickerItemClickListener(object :
            OnCustomCityPickerItemClickListener() {
            override fun onSelected(province: CustomCityData?, city: CustomCityData?, district: CustomCityData?) {
                // The province slot holds the chosen sex, whose id ("1" or "2") goes both to the
                // server and to UserSession before the server has replied.
                mViewBinding.sexTv.text = province!!.name.trim()
                //修改服务器性别
                val params = HashMap<String, Any>()
                params["sex"] = province.id
                //并且本地也修改性别
                UserSession.getInstance().userSex = province.id
                mViewModel.editUserInfo(params)
                super.onSelected(province, city, district)
            }
        })
        val proData: ArrayList<CustomCityData> = ArrayList()
        // The ids match the sex values that the profile observer turns into text.
        proData.add(CustomCityData("2", "女"))
        proData.add(CustomCityData("1", "男"))
        config?.cityDataList = proData
        majorPicker.customConfig = config
    }

    private fun showDatePickDialog(timeTv: TextView) {
        val dialog = DatePickDialog(this)
        //设置上下年分限制
        dialog.setYearLimt(100)
        //设置标题
        dialog.setTitle("请选择出生日期")
        //设置类型
        dialog.setType(DateType.TYPE_YMD)
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd")
        //设置选择回调
        dialog.setOnChangeLisener(null)
        //设置点击确定按钮回调
        dialog.setOnSureLisener { date ->

            //判断年份是否超过当前时间
            if (AppUtils.getAge(this, date) < 0) {
                ToastUtil.showToast(this, "选择的出生日期不能超过当前时间！")
                return@setOnSureLisener
            }
            // The age is sent as a string, for example "30", and the view is updated without
            // waiting for the server.
            mAge = AppUtils.getAge(this, date).toString()
            val params = java.util.HashMap<String, Any>()
            params["age"] = mAge
            mViewModel.editUserInfo(params)
            timeTv.text = mAge
        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        if (mIsResume) {
            mIsResume = false
            // Reloads the profile so an edited nickname shows after returning from the editor.
            initData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //图片选择回调
        if (requestCode == 1 && data != null) {
            //	图片、视频、音频选择结果回调
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            selectList?.let { list ->
                if (list.isNotEmpty()) {
                    var compressPath: String? = ""
                    // Keeps the compressPath of the last item, so with two items the second one's
                    // path is uploaded.
                    for (media in list) {
                        compressPath = media.compressPath
                    }
                    // A null or blank path uploads nothing and shows no loading.
                    if (!compressPath.isNullOrBlank()) {
                        //显示Loading
                        showLoading("修改头像中..")
                        mViewModel.uploadImg(File(compressPath))
                    }
                }
            }
        }
    }
}
