/*
 * Lets the user create or edit a diet template whose carbohydrate, protein and fat amounts are
 * entered per kilogram of body weight. initView reads the starting values from the launching
 * intent, fills the three inputs and hooks text watchers so that every edit redraws a gram and
 * calorie preview scaled by the current weight. initData asks the view model for that weight, and
 * its observer feeds currentWeight back into the preview. Saving, updating and deleting go through
 * the view model, and the observers finish the activity with result code 102 only when the
 * response code is 200.
 */
package com.da.fit.module.ui.diet.view.templete

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.setTextChangeListener
import com.da.fit.databinding.ActivityCreateDynamicTempleteBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.ui.diet.viewmodel.DietViewModel

class CreateDynamicTemplateActivity : BaseLifeCycleActivity<DietViewModel, ActivityCreateDynamicTempleteBinding>() {

    companion object {
        const val EXTRA_TEMPLATE_ID = "templateId"
        const val EXTRA_TEMPLATE_NAME = "templateName"
        const val EXTRA_TEMPLATE_CALORIES = "templateCalories"
        const val EXTRA_TEMPLATE_PROTEIN = "templateProtein"
        const val EXTRA_TEMPLATE_FAT = "templateFat"
        const val EXTRA_TEMPLATE_CARBOHYDRATE = "templateCarbohydrate"
        const val EXTRA_TEMPLATE_IS_USE = "isUse"

        /**
         * Applied in the weight observer as a divisor, so a reported 140 becomes 70.0 kg.
         */
        private const val JIN_PER_KILOGRAM = 2.0
        /**
         * The defaults act as grams per kilogram of body weight, because updatePreview multiplies
         * each one by currentWeight in kilograms before printing it with a g suffix.
         */
        private const val DEFAULT_CARBOHYDRATE = 2.0
        private const val DEFAULT_PROTEIN = 1.5
        private const val DEFAULT_FAT = 1.0
    }

    /**
     * Zero means a new template: the title, delete guard and save branch all test templateId > 0.
     */
    var templateId = 0
    private var templateIsUse = 0
    private var currentWeight = 0.0
    /**
     * These hold the values the reset buttons restore, fixed once in initView.
     */
    private var initialCarbohydrate = DEFAULT_CARBOHYDRATE
    private var initialProtein = DEFAULT_PROTEIN
    private var initialFat = DEFAULT_FAT
    /**
     * Snapshot of the last values sent by saveTemplate, kept so that handleSaveSuccess can return
     * them after the asynchronous response arrives.
     */
    private var savedCalories = 0.0
    private var savedProtein = 0.0
    private var savedFat = 0.0
    private var savedCarbohydrate = 0.0

    override fun initView() {
        templateId = intent.getIntExtra(EXTRA_TEMPLATE_ID, 0)
        templateIsUse = intent.getIntExtra(EXTRA_TEMPLATE_IS_USE, 0)
        // Missing, zero or negative extras fall back to the default, so an extra of 0.0 still
        // starts the carbohydrate field at 2.0.
        initialCarbohydrate = intent.getDoubleExtra(EXTRA_TEMPLATE_CARBOHYDRATE, DEFAULT_CARBOHYDRATE)
            .takeIf { it > 0 } ?: DEFAULT_CARBOHYDRATE
        initialProtein = intent.getDoubleExtra(EXTRA_TEMPLATE_PROTEIN, DEFAULT_PROTEIN)
            .takeIf { it > 0 } ?: DEFAULT_PROTEIN
        initialFat = intent.getDoubleExtra(EXTRA_TEMPLATE_FAT, DEFAULT_FAT)
            .takeIf { it > 0 } ?: DEFAULT_FAT
        mViewBinding.tvTitle.text = if (templateId > 0) "编辑动态模板" else "新建动态模板"
        mViewBinding.templeteNameTv.text = intent.getStringExtra(EXTRA_TEMPLATE_NAME) ?: "动态模板"

        // Watchers are attached before resetAll fills the fields, so each setText already redraws
        // the preview; until the weight arrives currentWeight is 0.0 and every gram shows as 0.
        initTextWatcher()
        initListener()
        resetAll(showToast = false)
    }

    private fun initListener() {
        mViewBinding.back.setOnClickListener {
            finish()
        }
        mViewBinding.tvTitleRight.setOnClickListener {
            showDeleteTemplateDialog()
        }
        mViewBinding.templeteNameTv.setOnClickListener {
            showTemplateNameDialog()
        }
        mViewBinding.resetCarbohydrateTv.setOnClickListener {
            mViewBinding.etCarbohydrate.setInputValue(initialCarbohydrate)
            showResetToast()
        }
        mViewBinding.resetProteinTv.setOnClickListener {
            mViewBinding.etProtein.setInputValue(initialProtein)
            showResetToast()
        }
        mViewBinding.resetFatTv.setOnClickListener {
            mViewBinding.etFat.setInputValue(initialFat)
            showResetToast()
        }
        mViewBinding.saveSetTv.setOnClickListener {
            saveTemplate()
        }
    }

    private fun initTextWatcher() {
        val listener: (String) -> Unit = {
            updatePreview()
        }
        mViewBinding.etCarbohydrate.setTextChangeListener(listener)
        mViewBinding.etProtein.setTextChangeListener(listener)
        mViewBinding.etFat.setTextChangeListener(listener)
    }

    private fun showTemplateNameDialog() {
        val dialog = RenameDialog(
            this,
            "请输入模板名称",
            mViewBinding.templeteNameTv.text.toString(),
            "模板名称"
        )
        dialog.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(name: String) {
                mViewBinding.templeteNameTv.text = name
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun resetAll(showToast: Boolean) {
        mViewBinding.etCarbohydrate.setInputValue(initialCarbohydrate)
        mViewBinding.etProtein.setInputValue(initialProtein)
        mViewBinding.etFat.setInputValue(initialFat)
        updatePreview()
        if (showToast) {
            showResetToast()
        }
    }

    /**
     * Moves the cursor to the end of the formatted text so further typing appends to it.
     */
    private fun EditText.setInputValue(value: Double) {
        setText(formatNumber(value))
        setSelection(text.length)
    }

    private fun showResetToast() {
        ToastUtil.showToast(this, "已重置成原始数值")
    }

    /**
     * Each per-kilogram input is multiplied by the weight, and the calorie total weights each gram
     * amount by the factor shown in its ratio view; for example 2 × 70 kg gives 140 g of
     * carbohydrate.
     */
    private fun updatePreview() {
        val carbohydrateGram = mViewBinding.etCarbohydrate.inputValue() * currentWeight
        val proteinGram = mViewBinding.etProtein.inputValue() * currentWeight
        val fatGram = mViewBinding.etFat.inputValue() * currentWeight
        val calories = carbohydrateGram * mViewBinding.carbohydrateRatioTv.inputValue() +
            proteinGram * mViewBinding.proteinRatioTv.inputValue() +
            fatGram * mViewBinding.fatRatioTv.inputValue()

        mViewBinding.previewWeightTv.text = "以当前体重计算（${formatNumber(currentWeight)}kg）"
        mViewBinding.carbohydrateTv.text = "${formatNumber(carbohydrateGram)}g"
        mViewBinding.proteinTv.text = "${formatNumber(proteinGram)}g"
        mViewBinding.fatTv.text = "${formatNumber(fatGram)}g"
        mViewBinding.caloriesTv.text = "${formatNumber(calories)}千卡"
    }

    /**
     * Blank or unparseable text reads as 0.0, which the save checks then reject.
     */
    private fun TextView.inputValue(): Double {
        return text.toString().trim().toDoubleOrNull() ?: 0.0
    }

    private fun formatNumber(value: Double): String {
        return CommonUtil.formatDouble(value)
    }

    /**
     * Checks run in order: name, then all six numbers, then weight, and the first failure shows a
     * toast and stops.
     */
    private fun saveTemplate() {
        val templateName = mViewBinding.templeteNameTv.text.toString().trim()
        val carbohydrate = mViewBinding.etCarbohydrate.inputValue()
        val protein = mViewBinding.etProtein.inputValue()
        val fat = mViewBinding.etFat.inputValue()
        val carbohydrateRatio = mViewBinding.carbohydrateRatioTv.inputValue()
        val proteinRatio = mViewBinding.proteinRatioTv.inputValue()
        val fatRatio = mViewBinding.fatRatioTv.inputValue()

        if (templateName.isEmpty()) {
            ToastUtil.showToast(this, "模板名称不能为空")
            return
        }
        if (carbohydrate <= 0 || protein <= 0 || fat <= 0 ||
            carbohydrateRatio <= 0 || proteinRatio <= 0 || fatRatio <= 0
        ) {
            ToastUtil.showToast(this, "请输入正确的模板数值")
            return
        }
        // A missing weight also re-requests it, so a later tap can succeed once the observer has
        // set currentWeight.
        if (currentWeight <= 0) {
            ToastUtil.showToast(this, "未获取到当前体重，请稍后再试")
            mViewModel.getMyWeightInfo()
            return
        }

        savedCarbohydrate = carbohydrate
        savedProtein = protein
        savedFat = fat
        // Calories here come from the per-kilogram inputs without the weight factor; with inputs
        // 2, 1.5, 1 and ratio views showing 4, 4 and 9 this gives 8 + 6 + 9 = 23.
        savedCalories = carbohydrateRatio * carbohydrate +
            proteinRatio * protein +
            fatRatio * fat
        val params = hashMapOf<String, Any>(
            "templateCalories" to savedCalories,
            "templateProtein" to protein,
            "templateFat" to fat,
            "templateCarbohydrate" to carbohydrate,
            "templateType" to 2,
            "templateName" to templateName,
            "isUse" to templateIsUse
        )
        showLoading()

        // The id is added only when editing, which routes the same params to update instead of
        // add.
        if (templateId > 0) {
            params["id"] = templateId
            mViewModel.updateUserEnergyTemplate(params)
        } else {
            mViewModel.addUserEnergyTemplate(params)
        }
    }

    override fun initData() {
        mViewModel.getMyWeightInfo()
    }

    override fun initDataObserver() {
        // Any other code leaves currentWeight unchanged, so the preview keeps its last values.
        mViewModel.mGetMyWeightInfo.observe(this, Observer {
            if (it.code == 200) {
                // The reported weight is in jin; convert it to kilograms.
                currentWeight = it.data.currentWeight / JIN_PER_KILOGRAM
                updatePreview()
            }
        })

        // Loading is dismissed for every response, but the activity stays open unless the code is
        // 200.
        mViewModel.mAddUserEnergyTemplateInfo.observe(this, Observer {
            dismissLoading()
            if (it.code == 200) {
                handleSaveSuccess()
            }
        })

        mViewModel.mUpdateUserEnergyTemplateInfo.observe(this, Observer {
            dismissLoading()
            if (it.code == 200) {
                handleSaveSuccess()
            }
        })

        mViewModel.mDeleteUserEnergyTemplateInfo.observe(this, Observer {
            dismissLoading()
            if (it.code == 200) {
                handleDeleteSuccess()
            }
        })
    }

    private fun showDeleteTemplateDialog() {
        // A template that has never been saved has no id to delete, so the dialog is not shown.
        if (templateId <= 0) {
            ToastUtil.showToast(this, "模板还未保存")
            return
        }
        val dialog = HintConfirmDialog(
            this,
            "确定删除该模板？",
            "删除后不可恢复",
            "取消",
            "确定"
        )
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            // The dialog closes first, then loading starts, and the delete observer finishes the
            // activity on success.
            override fun onClick() {
                dialog.dismiss()
                showLoading()
                mViewModel.deleteUserEnergyTemplate(templateId)
            }
        })
    }

    /**
     * Returns the saved per-kilogram values and calorie total to the caller under the same extra
     * keys the activity reads on launch.
     */
    private fun handleSaveSuccess() {
        val intent = Intent()
        intent.putExtra(EXTRA_TEMPLATE_CALORIES, savedCalories)
        intent.putExtra(EXTRA_TEMPLATE_CARBOHYDRATE, savedCarbohydrate)
        intent.putExtra(EXTRA_TEMPLATE_PROTEIN, savedProtein)
        intent.putExtra(EXTRA_TEMPLATE_FAT, savedFat)
        setResult(102, intent)
        ToastUtil.showToast(this, "保存成功")
        finish()
    }

    /**
     * No extras are attached here, so the caller gets result code 102 with no data.
     */
    private fun handleDeleteSuccess() {
        setResult(102)
        ToastUtil.showToast(this, "删除成功")
        finish()
    }

    /**
     * Only hides the loading indicator, leaving the screen open for another attempt.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading()
    }
}
