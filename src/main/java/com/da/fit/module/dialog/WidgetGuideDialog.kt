/*
 * Lists only this app's widget providers and shows one pager page per provider: the label, with
 * the preview image above it, or the icon when there is no preview. A row of dot views follows the
 * pager position. The add button asks the launcher to pin the provider on the current page when
 * the platform supports it; otherwise it shows a toast telling the user to add the widget by hand.
 * The binding lives from onCreateView to onDestroyView, and onStart sizes the window.
 */
package com.da.fit.module.dialog

import android.appwidget.AppWidgetManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.DialogWidgetGuideBinding

/**
 * Pages through the app's home-screen widgets, each shown with its preview and name, and asks the
 * launcher to pin the one on screen.
 */
class WidgetGuideDialog : DialogFragment() {

    private var _binding: DialogWidgetGuideBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): WidgetGuideDialog = WidgetGuideDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.dialog_d)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogWidgetGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val manager = AppWidgetManager.getInstance(context)
        // Keeps only providers from this app's package; when there are none, the pager and dot row
        // stay empty and the add button falls through to the toast.
        val widgets = manager.installedProviders.filter { it.provider.packageName == context.packageName }
        binding.widgetPreviewPager.adapter = object : PagerAdapter() {
            override fun getCount() = widgets.size
            // Each page view is its own key object, so a view matches a page only when it is that
            // same instance.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val info = widgets[position]
                val page = TextView(container.context).apply {
                    text = info.loadLabel(context.packageManager)
                    gravity = Gravity.CENTER
                    setCompoundDrawablesWithIntrinsicBounds(
                        null, info.loadPreviewImage(context, 0) ?: info.loadIcon(context, 0), null, null
                    )
                }
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        // Adds one 16x16 dot with 6 on each side per widget, the same count as getCount, so dot
        // index equals page index.
        widgets.forEach { _ ->
            binding.indicatorLayout.addView(View(context), LinearLayout.LayoutParams(16, 16).apply { setMargins(6, 0, 6, 0) })
        }
        showIndicator(0)
        binding.widgetPreviewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showIndicator(position)
        })
        binding.closeImg.setOnClickListener { dismiss() }
        binding.laterTv.setOnClickListener { dismiss() }
        binding.addWidgetTv.setOnClickListener {
            val widget = widgets.getOrNull(binding.widgetPreviewPager.currentItem)
            // Pinning needs API 26 and a launcher that reports support; on older systems or
            // launchers the else branch shows the manual hint.
            if (widget != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.isRequestPinAppWidgetSupported) {
                manager.requestPinAppWidget(widget.provider, null, null)
                dismiss()
            } else {
                ToastUtil.showToast(context, "请在桌面长按空白处，选择小组件添加")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showIndicator(selected: Int) {
        for (index in 0 until binding.indicatorLayout.childCount) {
            binding.indicatorLayout.getChildAt(index).setBackgroundColor(
                if (index == selected) ContextCompat.getColor(requireContext(), R.color.colorPrimary) else Color.LTGRAY
            )
        }
    }
}
