/*
 * Shows one diet template's nutrition, either as fixed totals or as per-kilogram amounts scaled by
 * the user's current weight, and runs the actions behind its two buttons. initView reads every
 * extra into fields, binds the layout and wires the clicks. initData then requests the weight only
 * for type 2, and the weight observer rebinds the dynamic layout once currentWeight is known. With
 * a positive eat-day id, both buttons act on that day's binding: one picks a new template through
 * TemplateListActivity and the other clears it, both sent through editDietDay. Network results
 * arrive through LiveData observers, which hide the loading indicator and close the screen on code
 * 200.
 */
package com.da.fit.module.ui.diet.view.templete

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.TemplateDetailsActivityBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.mine.bean.MyWeightBean

class TemplateDetailsActivity : BaseLifeCycleActivity<DietViewModel, TemplateDetailsActivityBinding>() {

    companion object {
        /**
         * These extra keys are shared with CreateFixedTemplateActivity and the picker's result
         * Intent: openFixedEditor writes them, and updateEatDayTemplate reads the picked template
         * back with the same keys.
         */
        const val EXTRA_TEMPLATE_ID = "templateId"
        const val EXTRA_TEMPLATE_TYPE = "templateType"
        const val EXTRA_TEMPLATE_NAME = "templateName"
        const val EXTRA_TEMPLATE_CALORIES = "templateCalories"
        const val EXTRA_TEMPLATE_CARBOHYDRATE = "templateCarbohydrate"
        const val EXTRA_TEMPLATE_PROTEIN = "templateProtein"
        const val EXTRA_TEMPLATE_FAT = "templateFat"
        const val EXTRA_TEMPLATE_IS_USE = "isUse"

        /**
         * A positive EXTRA_EAT_DAY_ID switches both buttons to eat-day mode; the other eat-day
         * values are sent back unchanged in the editDietDay request.
         */
        const val EXTRA_EAT_DAY_ID = "eatDayId"
        const val EXTRA_EAT_PLAN_ID = "eatPlanId"
        const val EXTRA_PLAN_DAY_NAME = "planDayName"
        const val EXTRA_SORT = "sort"
        const val EXTRA_REMARK = "remark"

        /**
         * onActivityResult matches this code to recognise a pick from the template list.
         */
        private const val REQUEST_CHANGE_TEMPLATE = 105

        /**
         * Divisor from the weight reported in 斤 to kilograms, e.g. 130 斤 / 2.0 = 65 kg.
         */
        private const val JIN_PER_KILOGRAM = 2.0
    }

    private var templateId = 0

    /**
     * Binding treats every value other than 2 as fixed, while the click handlers test for 1 to
     * choose the fixed actions.
     */
    private var templateType = 1

    private var templateName = ""

    private var templateCalories = 0.0

    private var templateCarbohydrate = 0.0

    private var templateProtein = 0.0

    private var templateFat = 0.0

    /**
     * 0 means not in use, and unbindDynamicTemplate sends no request while it is 0.
     */
    private var templateIsUse = 0

    private var eatDayId = 0
    private var eatPlanId = 0
    private var planDayName = ""
    private var sort = 0
    private var remark = ""

    /**
     * Set just before editDietDay so the shared result observer can tell a rebind from an unbind.
     */
    private var saveSuccessMessage = ""

    /**
     * In kilograms; stays 0.0 until the weight response arrives, so the first dynamic preview
     * shows zero for every amount.
     */
    private var currentWeight = 0.0

    override fun initView() {
        readIntentData()
        bindTemplateData()
        initListener()
    }

    /**
     * Only a positive id counts; 0, the default when the extra is absent, means the template is
     * viewed on its own.
     */
    private fun isEatDayTemplate(): Boolean {
        return eatDayId > 0
    }

    /**
     * Missing strings become empty and missing numbers take the listed defaults, so the bind code
     * never sees null.
     */
    private fun readIntentData() {
        templateId = intent.getIntExtra(EXTRA_TEMPLATE_ID, 0)
        templateType = intent.getIntExtra(EXTRA_TEMPLATE_TYPE, 1)
        templateName = intent.getStringExtra(EXTRA_TEMPLATE_NAME).orEmpty()
        templateCalories = intent.getDoubleExtra(EXTRA_TEMPLATE_CALORIES, 0.0)
        templateCarbohydrate = intent.getDoubleExtra(EXTRA_TEMPLATE_CARBOHYDRATE, 0.0)
        templateProtein = intent.getDoubleExtra(EXTRA_TEMPLATE_PROTEIN, 0.0)
        templateFat = intent.getDoubleExtra(EXTRA_TEMPLATE_FAT, 0.0)
        templateIsUse = intent.getIntExtra(EXTRA_TEMPLATE_IS_USE, 0)
        eatDayId = intent.getIntExtra(EXTRA_EAT_DAY_ID, 0)
        eatPlanId = intent.getIntExtra(EXTRA_EAT_PLAN_ID, 0)
        planDayName = intent.getStringExtra(EXTRA_PLAN_DAY_NAME).orEmpty()
        sort = intent.getIntExtra(EXTRA_SORT, 0)
        remark = intent.getStringExtra(EXTRA_REMARK).orEmpty()
    }

    private fun bindTemplateData() {
        mViewBinding.titleTv.text = templateName
        mViewBinding.templateNameTv.text = templateName

        if (templateType == 2) {
            bindDynamicTemplate()
        } else {
            bindFixedTemplate()
        }

        // 饮食日绑定的模板：更换/解除绑定
        if (isEatDayTemplate()) {
            mViewBinding.changeTemplateTv.text = "更换模板"
            mViewBinding.unbindTemplateTv.text = "解除绑定"
        }
    }

    /**
     * The stored amounts are grams per kilogram, and the preview multiplies each one by
     * currentWeight, e.g. protein 1.5 at 65 kg gives 97.5 g. Calories are scaled the same way.
     * This runs twice: from initView with weight 0, then from the weight observer.
     */
    private fun bindDynamicTemplate() {
        mViewBinding.dynamicNutritionLayout.visibility = View.VISIBLE
        mViewBinding.fixedNutritionLayout.visibility = View.GONE
        mViewBinding.currentWeightTv.visibility = View.VISIBLE
        mViewBinding.dynamicWeightTipTv.visibility = View.VISIBLE
        mViewBinding.templateTypeTv.text = "动态模板"
        mViewBinding.templateTypeTv.setTextColor(
            ContextCompat.getColor(this, R.color.primary_blue)
        )
        mViewBinding.templateTypeTv.setBackgroundResource(R.drawable.bg_dynamic_template_status)
        mViewBinding.templateDescriptionTv.text =
            "根据当前体重自动计算所需三大营养素，热量按三大营养素生成。"
        // Set here for every dynamic template, so bindTemplateData's eat-day relabelling changes
        // the text only for fixed ones.
        mViewBinding.changeTemplateTv.text = "更换模板"
        mViewBinding.unbindTemplateTv.text = "解除绑定"

        // 每公斤体重推荐量
        mViewBinding.carbohydrateRatioTv.text =
            "${format(templateCarbohydrate)} 克"
        mViewBinding.proteinRatioTv.text =
            "${format(templateProtein)} 克"
        mViewBinding.fatRatioTv.text =
            "${format(templateFat)} 克"

        mViewBinding.currentWeightTv.text =
            "（按当前体重 ${format(currentWeight)} kg）"

        bindPreview(
            carbohydrate = templateCarbohydrate * currentWeight,
            protein = templateProtein * currentWeight,
            fat = templateFat * currentWeight,
            calories = templateCalories * currentWeight
        )

    }

    /**
     * The stored totals are shown directly and repeated unscaled in the preview, and the buttons
     * become copy and edit.
     */
    private fun bindFixedTemplate() {
        mViewBinding.dynamicNutritionLayout.visibility = View.GONE
        mViewBinding.fixedNutritionLayout.visibility = View.VISIBLE
        mViewBinding.currentWeightTv.visibility = View.GONE
        mViewBinding.dynamicWeightTipTv.visibility = View.GONE
        mViewBinding.templateTypeTv.text = "静态模板"
        mViewBinding.templateTypeTv.setTextColor(
            ContextCompat.getColor(this, R.color.primary_green)
        )
        mViewBinding.templateTypeTv.setBackgroundResource(R.drawable.bg_fixed_template_status)
        mViewBinding.templateDescriptionTv.text =
            "热量与三大营养素为固定数值，适合长期稳定执行。"
        mViewBinding.changeTemplateTv.text = "复制模板"
        mViewBinding.unbindTemplateTv.text = "编辑模板"
        mViewBinding.fixedCarbohydrateTv.text = "${format(templateCarbohydrate)}克"
        mViewBinding.fixedProteinTv.text = "${format(templateProtein)}克"
        mViewBinding.fixedFatTv.text = "${format(templateFat)}克"
        mViewBinding.fixedCaloriesTv.text = "${format(templateCalories)}千卡"

        bindPreview(
            carbohydrate = templateCarbohydrate,
            protein = templateProtein,
            fat = templateFat,
            calories = templateCalories
        )
    }

    /**
     * Both layouts use this to fill the four summary fields from totals that are already computed.
     */
    private fun bindPreview(
        carbohydrate: Double,
        protein: Double,
        fat: Double,
        calories: Double
    ) {
        mViewBinding.carbohydrateTv.text = "${format(carbohydrate)}g"
        mViewBinding.proteinTv.text = "${format(protein)}g"
        mViewBinding.fatTv.text = "${format(fat)}g"
        mViewBinding.caloriesTv.text = "${format(calories)}千卡"
    }

    private fun initListener() {
        mViewBinding.back.setOnClickListener {
            finish()
        }

        // Eat-day mode is checked before the template type, so a fixed template bound to a day
        // opens the list picker, not the copy editor.
        mViewBinding.changeTemplateTv.setOnClickListener {
            if (isEatDayTemplate()) {
                val intent = Intent(this, TemplateListActivity::class.java).apply {
                    putExtra("selectTemplateMode", true)
                }
                startActivityForResult(intent, REQUEST_CHANGE_TEMPLATE)
                return@setOnClickListener
            }

            // A dynamic template (any type other than 1) just closes the screen from this button.
            if (templateType == 1) {
                openFixedEditor(isCopy = true)
            } else {
                finish()
            }
        }

        // In eat-day mode, null clears the day's binding. Otherwise fixed templates open the
        // editor on the same id, and the rest have their use flag turned off.
        mViewBinding.unbindTemplateTv.setOnClickListener {
            if (isEatDayTemplate()) {
                updateEatDayTemplate(null)
                return@setOnClickListener
            }

            if (templateType == 1) {
                openFixedEditor(isCopy = false)
            } else {
                unbindDynamicTemplate()
            }
        }
    }

    /**
     * Only an OK result that carries data triggers a rebind; a cancelled pick leaves the binding
     * as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CHANGE_TEMPLATE &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            // 步骤：用户在模板列表中选择新模板后，更新当前 EatDay 绑定的模板
            updateEatDayTemplate(data)
        }
    }

    /**
     * A null Intent means unbind: every template field is then sent as 0 or an empty string, while
     * the eat-day fields keep their current values.
     */
    private fun updateEatDayTemplate(templateData: Intent?) {
        if (!isEatDayTemplate()) return

        val isUnbind = templateData == null

        val params = hashMapOf<String, Any>(
            "eatDayId" to eatDayId,
            "eatPlanId" to eatPlanId,
            "planDayName" to planDayName,
            "sort" to sort,
            "remark" to remark,
            "templateType" to (templateData?.getIntExtra(EXTRA_TEMPLATE_TYPE, 0) ?: 0),
            "templateName" to (templateData?.getStringExtra(EXTRA_TEMPLATE_NAME).orEmpty()),
            "templateCalories" to (templateData?.getDoubleExtra(EXTRA_TEMPLATE_CALORIES, 0.0) ?: 0.0),
            "templateProtein" to (templateData?.getDoubleExtra(EXTRA_TEMPLATE_PROTEIN, 0.0) ?: 0.0),
            "templateFat" to (templateData?.getDoubleExtra(EXTRA_TEMPLATE_FAT, 0.0) ?: 0.0),
            "templateCarbohydrate" to (templateData?.getDoubleExtra(EXTRA_TEMPLATE_CARBOHYDRATE, 0.0) ?: 0.0)
        )

        saveSuccessMessage = if (isUnbind) "已解除绑定" else "模板更换成功"
        // Dismissed by the mEditDietDayInfo observer or by requestFail.
        showLoading()
        mViewModel.editDietDay(params)
    }

    private fun openFixedEditor(isCopy: Boolean) {
        val intent = Intent(this, CreateFixedTemplateActivity::class.java).apply {
            // A copy gets id 0, use flag 0 and the name suffixed with 副本. An edit keeps the id,
            // flag and name, and the editor receives the current nutrition values either way.
            putExtra(EXTRA_TEMPLATE_ID, if (isCopy) 0 else templateId)
            putExtra(EXTRA_TEMPLATE_NAME, if (isCopy) "${templateName}副本" else templateName)
            putExtra(EXTRA_TEMPLATE_IS_USE, if (isCopy) 0 else templateIsUse)
            putExtra(EXTRA_TEMPLATE_CALORIES, templateCalories)
            putExtra(EXTRA_TEMPLATE_CARBOHYDRATE, templateCarbohydrate)
            putExtra(EXTRA_TEMPLATE_PROTEIN, templateProtein)
            putExtra(EXTRA_TEMPLATE_FAT, templateFat)
        }
        startActivity(intent)
    }

    private fun unbindDynamicTemplate() {
        // An id that is not positive or a template already out of use only shows a toast.
        if (templateId <= 0 || templateIsUse == 0) {
            ToastUtil.showToast(this, "当前模板未使用")
            return
        }
        showLoading()
        mViewModel.updateUserEnergyTemplateUseStatus(
            hashMapOf(
                "id" to templateId,
                "isUse" to 0
            )
        )
    }



    /**
     * CommonUtil.formatDouble gives every number on the screen the same format.
     */
    private fun format(value: Double): String {
        return CommonUtil.formatDouble(value)
    }

    /**
     * Fixed templates are fully bound from the extras and need no weight.
     */
    override fun initData() {
        if (templateType == 2) {
            mViewModel.getMyWeightInfo()
        }
    }

    override fun initDataObserver() {
        mViewModel.mGetMyWeightInfo.observe(this) {
            // A non-200 response is ignored, which leaves currentWeight at 0.0 and the zero
            // preview in place.
            if (it.code != 200) return@observe

            val response = it.data as MyWeightBean
            // 体重以斤返回，换算为公斤
            currentWeight = response.currentWeight / JIN_PER_KILOGRAM
            // bindDynamicTemplate resets the button labels, so the eat-day labels are applied
            // again after it.
            bindDynamicTemplate()

            if (isEatDayTemplate()) {
                mViewBinding.changeTemplateTv.text = "更换模板"
                mViewBinding.unbindTemplateTv.text = "解除绑定"
            }
        }

        // Success returns RESULT_OK so the caller can refresh; a non-200 code keeps the screen
        // open with the loading hidden.
        mViewModel.mEditDietDayInfo.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, saveSuccessMessage)
                setResult(RESULT_OK)
                finish()
            }
        }

        mViewModel.mUpdateUserEnergyTemplateUseStatusInfo.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                // The local flag is cleared before finishing, and no result is set for the caller.
                templateIsUse = 0
                ToastUtil.showToast(this, "已解除绑定")
                finish()
            }
        }
    }

    /**
     * A failed request only hides the loading indicator; the fields and labels stay as they were.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        dismissLoading(null)
    }

}
