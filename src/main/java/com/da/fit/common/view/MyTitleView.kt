/*
 * Binds once to the included title bar and gives setters for its views; each setter changes one
 * view directly, and no state is kept here. setRightText makes the right text visible.
 * setTitleRightButton also puts the click listener on the whole right area, not on the text alone.
 */
package com.da.fit.common.view

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.da.fit.databinding.TitleBarBinding

/**
 * 通用标题栏：包装页面中 include 进来的 title_bar（id 为 title）。
 */
class MyTitleView(view: View) {

    private val binding = TitleBarBinding.bind(view)

    val leftButton: View
        get() = binding.back

    fun setTitleText(text: String) {
        binding.tvTitle.text = text
    }

    fun setTitleTextSize(sp: Int) {
        // Setting textSize on a TextView treats the value as sp, so 18 gives an 18sp title.
        binding.tvTitle.textSize = sp.toFloat()
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    /**
     * 左侧返回按钮，点击关闭页面。
     */
    fun setTitleLeftButton(activity: Activity) {
        binding.back.visibility = View.VISIBLE
        binding.back.setOnClickListener { activity.finish() }
    }

    fun setTitleRightButton(listener: View.OnClickListener, text: String) {
        setRightText(text)
        binding.rlTitleRight.setOnClickListener(listener)
    }

    fun setRightText(text: String) {
        binding.tvTitleRight.text = text
        binding.tvTitleRight.visibility = View.VISIBLE
    }

    fun setRightTextColor(@ColorInt color: Int) {
        binding.tvTitleRight.setTextColor(color)
    }

    fun setBackgroundResource(@ColorRes resId: Int) {
        binding.root.setBackgroundResource(resId)
    }

    fun setBackground(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
    }
}
