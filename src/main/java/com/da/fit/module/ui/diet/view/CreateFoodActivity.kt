/*
 * Screen for creating or editing a user-defined food. A positive "foodId" extra switches it to
 * edit mode: the titles change, initData fetches the detail, and the mFoodDetailInfo observer
 * fills the form. Saving runs validation, then an optional cover upload whose mCoverInfo observer
 * calls saveFood. saveFood sends either updateMyFood or addMyFood, and those results close the
 * screen and post GoMyFoodEvent on success. A new cover path arrives through onActivityResult from
 * the picture picker, using request code 101.
 */
package com.da.fit.module.ui.diet.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.GoMyFoodEvent
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.SelectPictureUtils
import com.da.fit.databinding.ActivityCreateFoodBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.hwangjr.rxbus.RxBus
import com.luck.picture.lib.PictureSelector
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File

class CreateFoodActivity : BaseLifeCycleActivity<DietViewModel, ActivityCreateFoodBinding>() {

    /**
     * Zero, the default when the extra is absent, means create; any value above zero means edit
     * that food.
     */
    private var mFoodId = 0
    /**
     * Server URL of the cover, loaded from the food detail or returned by the upload; it is sent
     * as foodImgUrl only when not blank.
     */
    private var mFoodCoverImgUrl = ""
    /**
     * Local path of a newly picked, cropped image; non-blank means the save click uploads it
     * before saving.
     */
    private var mFoodCoverImgUri = ""

    override fun initView() {
        mFoodId = intent.getIntExtra("foodId", 0)
        if (mFoodId > 0) {
            mViewBinding.foodTitleTv.text = "修改食物"
            mViewBinding.createFoodTv.text = "保存"
        }
        initListener()
    }

    override fun initData() {
        if (mFoodId > 0) {
            // The loading indicator stays up until the mFoodDetailInfo observer dismisses it.
            showLoading()
            mViewModel.getFoodDetail(mFoodId)
        }
    }

    override fun initDataObserver() {
        // Reached after uploadFoodImg in the save click. On success it chains into saveFood, so
        // the new URL goes into the request while the loading indicator stays shown.
        mViewModel.mCoverInfo.observe(this) {
            if (it.code == 200) {
                mFoodCoverImgUrl = it.data.url!!
                saveFood()
            } else {
                // On a non-200 upload nothing is saved; the loading indicator is dismissed here.
                dismissLoading(null)
                ToastUtil.showToast(this, "图片上传失败")
            }
        }

        // On a non-200 result the loading is dismissed, but the screen stays open and this
        // observer shows no message.
        mViewModel.mAddFoodPlan.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, "创建食物成功")
                finish()
                RxBus.get().post(GoMyFoodEvent())
            }
        }

        mViewModel.mUpdateMyFoodInfo.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, "修改食物成功")
                finish()
                RxBus.get().post(GoMyFoodEvent())
            }
        }

        mViewModel.mFoodDetailInfo.observe(this) {
            dismissLoading(null)
            // A null image URL becomes "", so a food without a cover keeps the placeholder and
            // saveFood omits foodImgUrl.
            mFoodCoverImgUrl = it.foodImgUrl ?: ""
            mViewBinding.etFoodName.setText(it.foodName)
            mViewBinding.etFoodUnit.setText(it.basicUnit)
            mViewBinding.etQuantity.setText(it.basicWeight.toString())
            mViewBinding.etHeat.setText(it.calories.toString())
            // Carbohydrate, protein and fat pass through CommonUtil.processDecimalString before
            // display, while weight and calories are shown with plain toString.
            mViewBinding.etCarbohydrate.setText(
                CommonUtil.processDecimalString(
                    it.carbohydrate.toString()
                )
            )
            mViewBinding.etProtein.setText(CommonUtil.processDecimalString(it.protein.toString()))
            mViewBinding.etFat.setText(CommonUtil.processDecimalString(it.fat.toString()))
            if (mFoodCoverImgUrl.isNotBlank()) {
                GlideUtils.showImageView(
                    this,
                    R.mipmap.icon_add_picture,
                    mFoodCoverImgUrl,
                    mViewBinding.actionCoverImg
                )
            }
        }
    }

    private fun initListener() {
        findViewById<QMUIRadiusImageView>(R.id.action_cover_img).setOnClickListener {
            val permission = RxPermissions(this)
            // The subscribe lambda ignores the emitted value, so the picker opens once the request
            // emits, whatever was granted.
            val disposable = permission.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
                .subscribe { _ ->
                    SelectPictureUtils.ChooseSystemPhotoCode(
                        this@CreateFoodActivity,
                        1,
                        1,
                        1,
                        101
                    )
                }
            addSubscribe(disposable)
        }

        findViewById<TextView>(R.id.create_food_tv).setOnClickListener {
            // isChecked shows its own toast when a field fails, so a failed check just ends the
            // click.
            if (isChecked()) {
                showLoading()
                // A newly picked cover is uploaded first; saving continues once the upload returns
                if (mFoodCoverImgUri.isNotBlank()) {
                    mViewModel.uploadFoodImg(File(mFoodCoverImgUri))
                } else {
                    saveFood()
                }
            }
        }
    }

    private fun saveFood() {
        // Every form field is sent as raw text, numeric ones included, and foodSuitType is always
        // 0.
        val map = HashMap<String, Any>()
        map["foodSuitType"] = 0
        map["foodName"] = findViewById<EditText>(R.id.et_food_name).text.toString()
        map["basicUnit"] = findViewById<EditText>(R.id.et_food_unit).text.toString()
        map["basicWeight"] = findViewById<EditText>(R.id.et_quantity).text.toString()
        map["calories"] = findViewById<EditText>(R.id.et_heat).text.toString()
        map["carbohydrate"] = findViewById<EditText>(R.id.et_carbohydrate).text.toString()
        map["protein"] = findViewById<EditText>(R.id.et_protein).text.toString()
        map["fat"] = findViewById<EditText>(R.id.et_fat).text.toString()
        if (mFoodCoverImgUrl.isNotBlank()) {
            map["foodImgUrl"] = mFoodCoverImgUrl
        }

        // An edit adds foodId and calls updateMyFood; otherwise addMyFood creates a new entry.
        // Each result is handled by its own observer.
        if (mFoodId > 0) {
            map["foodId"] = mFoodId
            mViewModel.updateMyFood(map)
        } else {
            mViewModel.addMyFood(map)
        }

    }

    /**
     * Only name, unit and quantity are required, checked in that order; the first blank one stops
     * with its toast. For example, with both name and unit blank, only the name message appears.
     * The nutrient fields may be left blank.
     */
    private fun isChecked(): Boolean {
        if (findViewById<EditText>(R.id.et_food_name).text.toString().isBlank()) {
            ToastUtil.showToast(this, "食物名称不能为空")
            return false
        }

        if (findViewById<EditText>(R.id.et_food_unit).text.toString().isBlank()) {
            ToastUtil.showToast(this, "食物单位不能为空")
            return false
        }

        if (findViewById<EditText>(R.id.et_quantity).text.toString().isBlank()) {
            ToastUtil.showToast(this, "食物数量不能为空")
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's code 101 is handled. The first selected item's cutPath becomes the
        // pending cover and is previewed at once.
        if (requestCode == 101) {
            try {
                val result = PictureSelector.obtainMultipleResult(data)
                if (result != null && result.isNotEmpty()) {
                    mFoodCoverImgUri = result[0].cutPath
                    mViewBinding.actionCoverImg.setImageURI(Uri.parse(mFoodCoverImgUri))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }
}
