/*
 * Lets the user create or edit a fixed calorie template: a name plus calorie, carbohydrate,
 * protein and fat targets. Starting values arrive as intent extras and are written into four
 * EditTexts. Text watchers copy every edit into a matching preview TextView. Saving checks the
 * inputs, builds a request map and calls either the add or the update method on DietViewModel,
 * depending on whether a template id was passed; delete goes through the same view model. LiveData
 * observers close the loading indicator and, on a code of 200, return a result to the caller and
 * finish.
 */
package com.da.fit.module.ui.diet.view.templete

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.da.fit.R
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.setTextChangeListener
import com.da.fit.databinding.ActivityEditCaloriesTempleteBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.ui.diet.viewmodel.DietViewModel

/**
 * 静态模板编辑页
 */
class CreateFixedTemplateActivity :
    BaseLifeCycleActivity<DietViewModel, ActivityEditCaloriesTempleteBinding>() {

    /**
     * Values sent in the most recent save request. They are set before the request starts so
     * handleSaveSuccess can put them in the result intent once the response arrives.
     */
    private var savedCalories: Double = 0.0
    private var savedCarbohydrate: Double = 0.0
    private var savedProtein: Double = 0.0
    private var savedFat: Double = 0.0

    /**
     * Values from the launching intent, 0.0 when absent. The reset buttons and the recommend
     * button restore fields to these, not to the last saved values.
     */
    private var initialCalories: Double = 0.0
    private var initialCarbohydrate: Double = 0.0
    private var initialProtein: Double = 0.0
    private var initialFat: Double = 0.0

    /**
     * A positive id means an existing template: it picks the edit title, the update call instead
     * of add, and allows deletion. The default of 0 means a new template.
     */
    private var templateId: Int = 0
    private var templateName: String = "静态模板"

    /**
     * Passed through unchanged from the intent into the isUse field of the save request; this
     * screen never changes it.
     */
    private var templateIsUse: Int = 0

    override fun initView() {
        templateId = intent.getIntExtra(EXTRA_TEMPLATE_ID, 0)
        templateName = intent.getStringExtra(EXTRA_TEMPLATE_NAME) ?: "静态模板"

        templateIsUse = intent.getIntExtra(EXTRA_TEMPLATE_IS_USE, 0)

        mViewBinding.title.tvTitle.text = if (templateId > 0) "编辑静态模板" else "新建静态模板"
        mViewBinding.title.rlTitle.setBackgroundResource(R.color.white)
        mViewBinding.title.tvTitleRight.text = "删除"
        mViewBinding.templeteNameTv.text = templateName

        initialCalories = intent.getDoubleExtra(EXTRA_TEMPLATE_CALORIES, 0.0)
        initialCarbohydrate = intent.getDoubleExtra(EXTRA_TEMPLATE_CARBOHYDRATE, 0.0)
        initialProtein = intent.getDoubleExtra(EXTRA_TEMPLATE_PROTEIN, 0.0)
        initialFat = intent.getDoubleExtra(EXTRA_TEMPLATE_FAT, 0.0)

        // The watchers are installed before resetAll so the setText calls it makes also reach the
        // previews. resetAll runs without a toast because opening the screen is not a user reset.
        initTextWatcher()
        initListener()
        resetAll(showToast = false)
    }

    private fun initListener() {
        mViewBinding.title.back.setOnClickListener { finish() }
        // Both the right title text and its container open the delete dialog.
        mViewBinding.title.tvTitleRight.setOnClickListener {
            showDeleteTemplateDialog()
        }
        mViewBinding.title.rlTitleRight.setOnClickListener {
            showDeleteTemplateDialog()
        }


        mViewBinding.templeteNameTv.setOnClickListener {
            showTemplateNameDialog()
        }

        // Each button shifts the calorie field by a fixed step through adjustCalories, which
        // floors the result at zero.
        mViewBinding.subtractTenTv.setOnClickListener { adjustCalories(-10.0) }
        mViewBinding.subtractOneHundredTv.setOnClickListener { adjustCalories(-100.0) }
        mViewBinding.addOneHundredTv.setOnClickListener { adjustCalories(100.0) }
        mViewBinding.addTenTv.setOnClickListener { adjustCalories(10.0) }

        mViewBinding.recommendTv.setOnClickListener {
            // Restores only the calorie field to its starting value, with no toast; the preview
            // follows through the text watcher.
            setInputValue(mViewBinding.calorieEt, initialCalories)
        }
        mViewBinding.editImg.setOnClickListener {
            showCaloriesKeyboard()
        }

        mViewBinding.resetCarbohydrateTv.setOnClickListener {
            resetInput(mViewBinding.etCarbohydrate, mViewBinding.carbohydrateTv, initialCarbohydrate)
            showResetToast()
        }
        mViewBinding.resetProteinTv.setOnClickListener {
            resetInput(mViewBinding.etProtein, mViewBinding.proteinTv, initialProtein)
            showResetToast()
        }
        mViewBinding.resetFatTv.setOnClickListener {
            resetInput(mViewBinding.etFat, mViewBinding.fatTv, initialFat)
            showResetToast()
        }

        mViewBinding.saveSetTv.setOnClickListener {
            saveTemplate()
        }
    }

    private fun showTemplateNameDialog() {
        val dialog = RenameDialog(this, "请输入模板名称", mViewBinding.templeteNameTv.text.toString(), "模板名称")
        dialog.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(name: String) {
                mViewBinding.templeteNameTv.text = name
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    private fun initTextWatcher() {
        // Each watcher copies its field's text into the matching preview, so previews track both
        // typed values and programmatic setText calls.
        mViewBinding.calorieEt.setTextChangeListener { updatePreview(mViewBinding.caloriesTv, it) }
        mViewBinding.etCarbohydrate.setTextChangeListener { updatePreview(mViewBinding.carbohydrateTv, it) }
        mViewBinding.etProtein.setTextChangeListener { updatePreview(mViewBinding.proteinTv, it) }
        mViewBinding.etFat.setTextChangeListener { updatePreview(mViewBinding.fatTv, it) }
    }

    private fun updatePreview(preview: TextView, value: String) {
        // A blank or whitespace-only field shows 0 in the preview rather than an empty label.
        preview.text = value.trim().ifEmpty { "0" }
    }

    private fun adjustCalories(change: Double) {
        // Empty or non-numeric text counts as 0. For example, a field holding 50 with a -100 step
        // gives -50, which coerceAtLeast raises to 0.0, while text like 1a with a +10 step gives
        // 10.0.
        val current = mViewBinding.calorieEt.text.toString().toDoubleOrNull() ?: 0.0
        val next = (current + change).coerceAtLeast(0.0)
        setInputValue(mViewBinding.calorieEt, next)
    }

    private fun resetAll(showToast: Boolean) {
        resetInput(mViewBinding.calorieEt, mViewBinding.caloriesTv, initialCalories)
        resetInput(mViewBinding.etCarbohydrate, mViewBinding.carbohydrateTv, initialCarbohydrate)
        resetInput(mViewBinding.etProtein, mViewBinding.proteinTv, initialProtein)
        resetInput(mViewBinding.etFat, mViewBinding.fatTv, initialFat)
        if (showToast) {
            showResetToast()
        }
    }

    /**
     * Sets the preview directly with the same formatted string that goes into the field, so the
     * preview is right even apart from the watcher.
     */
    private fun resetInput(editText: EditText, preview: TextView, value: Double) {
        setInputValue(editText, value)
        updatePreview(preview, CommonUtil.formatDouble(value))
    }

    private fun showResetToast() {
        ToastUtil.showToast(this, "已重置成原始数值")
    }

    private fun setInputValue(editText: EditText, value: Double) {
        editText.setText(CommonUtil.formatDouble(value))
        // Places the cursor after the new text so further typing appends to it. setText also fires
        // this field's text watcher.
        editText.setSelection(editText.text.length)
    }

    private fun showCaloriesKeyboard() {
        // Focus comes first because showSoftInput acts on the focused view. The cursor is then
        // moved to the end of the current value.
        mViewBinding.calorieEt.requestFocus()
        mViewBinding.calorieEt.setSelection(mViewBinding.calorieEt.text.length)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mViewBinding.calorieEt, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun saveTemplate() {
        val caloriesText = mViewBinding.calorieEt.text.toString().trim()
        val carbText = mViewBinding.etCarbohydrate.text.toString().trim()
        val proteinText = mViewBinding.etProtein.text.toString().trim()
        val fatText = mViewBinding.etFat.text.toString().trim()
        val nameText = mViewBinding.templeteNameTv.text.toString().trim()

        // Validation runs in two passes. First, a blank name or any blank field stops the save.
        // Then every number must parse and be strictly positive, so 0 or 1a for fat passes the
        // first check but fails the second.
        if (nameText.isEmpty() || caloriesText.isEmpty() || carbText.isEmpty() || proteinText.isEmpty() || fatText.isEmpty()) {
            ToastUtil.showToast(this, "模板数据不能为空")
            return
        }

        val calories = caloriesText.toDoubleOrNull()
        val carbohydrate = carbText.toDoubleOrNull()
        val protein = proteinText.toDoubleOrNull()
        val fat = fatText.toDoubleOrNull()

        if (calories == null || calories <= 0 || carbohydrate == null || carbohydrate <= 0 || protein == null || protein <= 0 || fat == null || fat <= 0) {
            ToastUtil.showToast(this, "请输入正确的模板数据")
            return
        }

        // The loading indicator starts only after validation succeeds; the observers and
        // requestFail dismiss it.
        showLoading()
        savedCalories = calories
        savedCarbohydrate = carbohydrate
        savedProtein = protein
        savedFat = fat

        // The nutrient and isUse keys match the companion's extra keys. templateType is always 1
        // from this screen.
        val map = HashMap<String, Any>()
        map["templateCalories"] = calories
        map["templateProtein"] = protein
        map["templateFat"] = fat
        map["templateCarbohydrate"] = carbohydrate
        map["templateType"] = 1
        map["templateName"] = nameText
        map["isUse"] = templateIsUse

        // The id is added only when updating; a new template is sent without one.
        if (templateId > 0) {
            map["id"] = templateId
            mViewModel.updateUserEnergyTemplate(map)
        } else {
            mViewModel.addUserEnergyTemplate(map)
        }
    }

    override fun initDataObserver() {
        // Every observer dismisses loading whatever the response. Only code 200 leads to a result
        // and finish; otherwise the user stays on the screen with their input intact.
        mViewModel.mAddUserEnergyTemplateInfo.observe(this, Observer<BaseResponse<Any>> {
            dismissLoading(null)
            if (it.code == 200) {
                handleSaveSuccess()
            }
        })

        mViewModel.mUpdateUserEnergyTemplateInfo.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                handleSaveSuccess()
            }
        }

        mViewModel.mDeleteUserEnergyTemplateInfo.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                handleDeleteSuccess()
            }
        }
    }

    private fun showDeleteTemplateDialog() {
        // An id of 0 or less means the template was never saved, so the user gets a toast and no
        // dialog opens.
        if (templateId <= 0) {
            ToastUtil.showToast(this, "模板还未保存")
            return
        }
        val dialog = HintConfirmDialog(
            this, "确定删除该模板？", "删除后不可恢复", "取消", "确定"
        )
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                // Loading starts after the dialog closes; the delete observer or requestFail
                // dismisses it.
                showLoading()
                mViewModel.deleteUserEnergyTemplate(templateId)
            }
        })
    }

    private fun handleSaveSuccess() {
        // Returns the submitted numbers under the same keys used to launch this screen, so the
        // caller can read them with the companion constants. The name is not included.
        val resultIntent = Intent().apply {
            putExtra(EXTRA_TEMPLATE_CALORIES, savedCalories)
            putExtra(EXTRA_TEMPLATE_CARBOHYDRATE, savedCarbohydrate)
            putExtra(EXTRA_TEMPLATE_PROTEIN, savedProtein)
            putExtra(EXTRA_TEMPLATE_FAT, savedFat)
        }
        setResult(102, resultIntent)
        ToastUtil.showToast(this, "保存成功")
        finish()
    }

    private fun handleDeleteSuccess() {
        // Uses the same result code as a save but sends no data intent.
        setResult(102)
        ToastUtil.showToast(this, "删除成功")
        finish()
    }

    /**
     * Only closes the loading indicator. No message is shown here, and the screen stays open with
     * its input.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(null)
    }

    override fun initData() {}

    /**
     * These keys name both the incoming extras and the result extras. The nutrient keys and isUse
     * also match the request map keys.
     */
    companion object {
        const val EXTRA_TEMPLATE_ID = "templateId"
        const val EXTRA_TEMPLATE_CALORIES = "templateCalories"
        const val EXTRA_TEMPLATE_CARBOHYDRATE = "templateCarbohydrate"
        const val EXTRA_TEMPLATE_PROTEIN = "templateProtein"
        const val EXTRA_TEMPLATE_FAT = "templateFat"
        const val EXTRA_TEMPLATE_NAME = "templateName"
        const val EXTRA_TEMPLATE_IS_USE = "isUse"
    }
}
