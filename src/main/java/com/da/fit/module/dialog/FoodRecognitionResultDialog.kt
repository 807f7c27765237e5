/*
 * A bottom sheet fragment shows food recognition results as three fixed entries, each in either
 * its library form or its editable form. The binding is created in onCreateView, filled in
 * onViewCreated and cleared in onDestroyView. onStart runs once the dialog exists: it caps the
 * sheet's height, makes its background transparent and opens it fully expanded.
 */
package com.da.fit.module.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.da.fit.R
import com.da.fit.databinding.DialogFoodRecognitionResultBinding
import com.da.fit.databinding.ItemFoodRecognitionResultBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.min

class FoodRecognitionResultDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "FoodRecognitionResultDialog"
    }

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that span.
     */
    private var mViewBinding: DialogFoodRecognitionResultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DialogFoodRecognitionResultBinding.inflate(inflater, container, false)
        val rootView = mViewBinding!!.getRoot()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Nothing is set up if the binding has already been cleared.
        val binding = mViewBinding ?: return
        binding.closeImg.setOnClickListener { dismiss() }
        initFoodItem(binding.riceItem, "糙米饭", false)
        initFoodItem(binding.chickenItem, "香煎鸡胸肉", true)
        initFoodItem(binding.broccoliItem, "西兰花", false)
    }

    /**
     * When `inLibrary` is true, the library tag and favorite icon show and the edit row hides;
     * when false, the reverse.
     */
    private fun initFoodItem(binding: ItemFoodRecognitionResultBinding, name: String, inLibrary: Boolean) {
        binding.nameTv.text = name
        binding.libraryTv.visibility = if (inLibrary) View.VISIBLE else View.GONE
        binding.favoriteImg.visibility = if (inLibrary) View.VISIBLE else View.GONE
        binding.editLl.visibility = if (inLibrary) View.GONE else View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // This is the Material bottom sheet container; if the dialog or the view is absent, no
        // sizing is applied.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        bottomSheet.background = ColorDrawable(Color.TRANSPARENT)

        val density = resources.displayMetrics.density
        val parentHeight = requireActivity().findViewById<View>(android.R.id.content).height
        // The height is the smaller of 556dp and 90% of the content view's height. For example, at
        // density 3 with 1600px of content, 1668 vs 1440 gives 1440.
        val maxHeight = min((556 * density).toInt(), parentHeight * 9 / 10)

        bottomSheet.layoutParams.height = maxHeight
        bottomSheet.requestLayout()

        // With skipCollapsed set, the sheet opens fully expanded, and dragging it down hides it
        // rather than stopping at a collapsed height.
        BottomSheetBehavior.from(bottomSheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog?.window?.setDimAmount(0.48f)
        dialog?.window?.navigationBarColor = Color.WHITE
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed views.
        mViewBinding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.FoodRecognitionBottomSheet
}
