/*
 * Lets the user enter a food name, quantity and unit, then generate a nutrition panel with four
 * editable nutrient values. showGenerated is the switch between the empty state and the panel, and
 * it also enables the create button. Any change to the name, quantity or unit drops back to not
 * generated. Generating refills the nutrients with the fixed values from initNutrition. setEditing
 * controls whether those values can take focus, and showGenerated always turns editing off. The
 * generated flag and the unit are kept in the saved instance state.
 */
package com.da.fit.module.ui.diet.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.databinding.FragmentAiCreateFoodBinding
import com.da.fit.databinding.ItemAiFoodNutrientBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.diet.viewmodel.DietViewModel

class AiCreateFoodFragment : BaseLifeCycleFragment<DietViewModel, FragmentAiCreateFoodBinding>() {
    /**
     * True while the nutrient fields are focusable, toggled by the edit button.
     */
    private var mEditing = false
    /**
     * Mirrors whether the panel is shown, so the text watchers only reset once after each
     * generate.
     */
    private var mGenerated = false

    override fun initData() {}

    override fun initDataObserver() {}

    /**
     * initNutrition must run first so the hidden panel already holds values, and
     * showGenerated(false) leaves the fields non-editable.
     */
    override fun initView() {
        initNutrition()
        initListener()
        showGenerated(false)
    }

    override fun requestFail(msgType: StateType, msg: String) {}

    private fun initNutrition() {
        initNutrient(
            mViewBinding.nutritionPanel.caloriesItem,
            "486",
            R.string.ai_food_calories,
            R.color.colorPrimary,
            "",
        )
        initNutrient(
            mViewBinding.nutritionPanel.proteinItem,
            "22.4",
            R.string.ai_food_protein,
            R.color.app_green,
            "g",
        )
        initNutrient(
            mViewBinding.nutritionPanel.carbohydrateItem,
            "46.8",
            R.string.ai_food_carbohydrate,
            R.color.weight_blue,
            "g",
        )
        initNutrient(
            mViewBinding.nutritionPanel.fatItem,
            "24.1",
            R.string.ai_food_fat,
            R.color.colorPrimary,
            "g",
        )

        // The four items inflate the same layout, so their value fields start with one shared id;
        // distinct ids keep their saved view state apart.
        mViewBinding.nutritionPanel.caloriesItem.valueEt.id = R.id.ai_food_calories_value
        mViewBinding.nutritionPanel.proteinItem.valueEt.id = R.id.ai_food_protein_value
        mViewBinding.nutritionPanel.carbohydrateItem.valueEt.id = R.id.ai_food_carbohydrate_value
        mViewBinding.nutritionPanel.fatItem.valueEt.id = R.id.ai_food_fat_value
        mViewBinding.nutritionPanel.caloriesItem.valueEt.setTextSize(18f)
    }

    /**
     * The colour is applied to both value and unit. An empty unit, as passed for calories, hides
     * the unit view.
     */
    private fun initNutrient(
        binding: ItemAiFoodNutrientBinding,
        value: String,
        labelRes: Int,
        colorRes: Int,
        unit: String,
    ) {
        binding.valueEt.setText(value)
        binding.labelTv.setText(labelRes)
        // Gives each value field the spoken name of its label.
        binding.valueEt.contentDescription = getString(labelRes)
        binding.valueEt.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        binding.unitTv.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        binding.unitTv.text = unit
        binding.unitTv.isVisible = unit.isNotEmpty()
    }

    private fun initListener() {
        mViewBinding.backImg.setOnClickListener {
            requireActivity().finish()
        }
        mViewBinding.cameraLl.setOnClickListener {
            hideKeyboard()
            requireContext().startActivity(
                Intent(requireContext(), FoodRecognitionActivity::class.java)
            )
        }
        mViewBinding.unitLl.setOnClickListener {
            showUnitMenu()
        }
        // Restores quantity 1 and the serving unit, and discards any edited nutrient values
        // through initNutrition.
        mViewBinding.resetTv.setOnClickListener {
            hideKeyboard()
            mViewBinding.nameEt.text.clear()
            mViewBinding.quantityEt.setText("1")
            mViewBinding.unitTv.setText(R.string.ai_food_serving)
            initNutrition()
            showGenerated(false)
        }
        // Refilling the nutrients before showing the panel overwrites any values edited after an
        // earlier generate.
        mViewBinding.generateLl.setOnClickListener {
            hideKeyboard()
            initNutrition()
            showGenerated(true)
        }
        // Entering edit mode focuses calories with the cursor at the end. The keyboard request is
        // posted so it runs after the focus change.
        mViewBinding.nutritionPanel.editTv.setOnClickListener {
            setEditing(!mEditing)
            if (mEditing) {
                val target = mViewBinding.nutritionPanel.caloriesItem.valueEt
                target.requestFocus()
                target.setSelection(target.text.length)
                target.post {
                    // context may be null if the fragment was detached before the posted block
                    // ran, so the keyboard call is then skipped.
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as? InputMethodManager
                    imm?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
                }
            } else {
                hideKeyboard()
            }
        }
        // Programmatic setText, as in reset, also fires this, which is harmless because reset
        // calls showGenerated(false) itself.
        mViewBinding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mGenerated) {
                    showGenerated(false)
                }
            }
        })
        mViewBinding.quantityEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (mGenerated) {
                    showGenerated(false)
                }
            }
        })
    }

    /**
     * The menu is rebuilt from the unit string array on every open. Choosing the current unit
     * keeps the generated state.
     */
    private fun showUnitMenu() {
        val popupMenu = PopupMenu(requireContext(), mViewBinding.unitLl)
        resources.getStringArray(R.array.ai_food_units).forEach { popupMenu.menu.add(it) }
        popupMenu.setOnMenuItemClickListener { item ->
            if (mViewBinding.unitTv.text != item.title) {
                mViewBinding.unitTv.text = item.title
                showGenerated(false)
            }
            true
        }
        popupMenu.show()
    }

    private fun showGenerated(generated: Boolean) {
        mGenerated = generated
        // Every state switch ends edit mode, so the panel never appears with focusable values.
        setEditing(false)
        mViewBinding.nutritionPanel.root.isVisible = generated
        mViewBinding.emptyLl.isVisible = !generated
        mViewBinding.generateLl.setBackgroundResource(
            if (generated) R.drawable.bg_ai_food_generated else R.drawable.bg_theme_c5
        )
        mViewBinding.generateImg.setImageResource(
            if (generated) R.drawable.ai_food_generated else R.drawable.ai_food_generate
        )
        mViewBinding.generateTv.setText(
            if (generated) R.string.ai_food_generated else R.string.ai_food_generate
        )
        mViewBinding.generateTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (generated) R.color.colorPrimary else R.color.white
            )
        )
        // Creating is only possible from the generated state.
        mViewBinding.createTv.isEnabled = generated
        mViewBinding.createTv.setBackgroundResource(
            if (generated) R.drawable.bg_theme_c10 else R.drawable.bg_ai_food_disabled
        )
        mViewBinding.createTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (generated) R.color.white else R.color.color_assist_text
            )
        )
    }

    private fun setEditing(editing: Boolean) {
        mEditing = editing
        val nutrientItems = listOf(
            mViewBinding.nutritionPanel.caloriesItem,
            mViewBinding.nutritionPanel.proteinItem,
            mViewBinding.nutritionPanel.carbohydrateItem,
            mViewBinding.nutritionPanel.fatItem,
        )
        // Cleared focus on leaving edit mode keeps a value field from still holding the cursor.
        nutrientItems.forEach { item ->
            item.valueEt.isFocusable = editing
            item.valueEt.isFocusableInTouchMode = editing
            item.valueEt.isCursorVisible = editing
            if (!editing) {
                item.valueEt.clearFocus()
            }
        }
        mViewBinding.nutritionPanel.editTv.setText(
            if (editing) R.string.ai_food_edit_done else R.string.ai_food_edit
        )
    }

    private fun hideKeyboard() {
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(mViewBinding.root.windowToken, 0)
        // Pulls focus to the root so no text field keeps it after the keyboard closes.
        mViewBinding.root.requestFocus()
    }

    /**
     * Runs after super has restored the views. If no unit was saved, the serving unit is used.
     * showGenerated reapplies all the visuals for the restored flag.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            mViewBinding.unitTv.text = it.getString("unit", getString(R.string.ai_food_serving))
            showGenerated(it.getBoolean("generated"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("generated", mGenerated)
        // The binding is only usable while the view exists. Without it no unit is stored, and
        // restore falls back to the serving unit.
        if (view != null) {
            outState.putString("unit", mViewBinding.unitTv.text.toString())
        }
    }
}
