/*
 * Bottom sheet, 75% of screen height, that lists replacement actions recommended for a source
 * action. The caller registers listeners and shows the dialog. As data arrives it calls
 * showLoading, then submitRecommendations or showLoadError. The list lives in mList, and a status
 * text view takes the place of the RecyclerView whenever the list is empty or loading. Tapping a
 * row hands that entry to the select listener and closes the sheet. The library link closes the
 * sheet and then calls the library listener.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.module.ui.exercise.adapter.ReplaceActionAdapter
import com.da.fit.module.ui.exercise.bean.ReplacementAction

class ReplaceActionDialog(
    private val activity: Activity,
    private val sourceName: String,
    private val source: ReplacementAction? = null
) : Dialog(activity, R.style.dialog_d) {

    private var onSelectActionListener: OnSelectActionListener? = null
    private var onOpenLibraryListener: OnOpenLibraryListener? = null
    private val mList = ArrayList<ReplacementAction>()
    /**
     * Built on first use with the source passed to the constructor.
     */
    private val mAdapter by lazy { ReplaceActionAdapter(mList, source) }

    fun interface OnSelectActionListener {
        fun onSelectAction(action: ReplacementAction)
    }

    fun interface OnOpenLibraryListener {
        fun onOpenLibrary()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_replace_action)
        initWindow()
        initView()
        initListener()
    }

    private fun initWindow() {
        window?.let { window ->
            window.attributes = window.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = (context.resources.displayMetrics.heightPixels * 0.75F).toInt()
            }
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0.3F)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun initView() {
        // Evaluated only in onCreate, so the library link shows only if setOnOpenLibraryListener
        // was called before the dialog was first shown.
        findViewById<MyTextView>(R.id.action_library_tv).isGone = onOpenLibraryListener == null
        findViewById<TextView>(R.id.replace_action_hint_tv).text = "根据「$sourceName」推荐"
        findViewById<RecyclerView>(R.id.replace_action_rv).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        updateEmptyView()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.replace_action_close_img).setOnClickListener {
            dismiss()
        }
        findViewById<MyTextView>(R.id.action_library_tv).setOnClickListener {
            dismiss()
            onOpenLibraryListener?.onOpenLibrary()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val listener = onSelectActionListener ?: return@setOnItemClickListener
            listener.onSelectAction(mList[position])
            dismiss()
        }
    }

    /**
     * Replaces the whole list. For example, ids [5, 0, 7, 5] with source id 7 leave one entry, the
     * first with id 5: 0 is not positive, 7 is the source, and the second 5 is a duplicate. The
     * views refresh here only while the dialog is showing; otherwise onStart refreshes them when
     * it is next shown.
     */
    fun submitRecommendations(items: List<ReplacementAction>) {
        mList.clear()
        // Keeps valid actions other than the source, one per actionId
        mList.addAll(items.filter { it.actionId > 0 && it.actionId != source?.actionId }.distinctBy { it.actionId })
        if (isShowing) {
            // Overwrites any loading text, so an empty result reads as having no recommendations.
            findViewById<TextView>(R.id.replace_action_empty_tv).text = "暂无推荐动作"
            mAdapter.notifyDataSetChanged()
            updateEmptyView()
        }
    }

    fun updateSource(source: ReplacementAction) {
        // Affects only the adapter. The filter in submitRecommendations keeps comparing against
        // the constructor's source.
        mAdapter.updateSource(source)
    }

    fun showLoading() {
        // Hides the list whatever mList holds. The next submitRecommendations while showing, or
        // the next onStart, calls updateEmptyView and restores the normal view.
        findViewById<TextView>(R.id.replace_action_empty_tv).text = "加载中..."
        findViewById<TextView>(R.id.replace_action_empty_tv).isVisible = true
        findViewById<RecyclerView>(R.id.replace_action_rv).isGone = true
    }

    fun showLoadError() {
        findViewById<TextView>(R.id.replace_action_empty_tv).text = "推荐动作加载失败，请重新打开重试"
        findViewById<TextView>(R.id.replace_action_empty_tv).isVisible = true
        findViewById<RecyclerView>(R.id.replace_action_rv).isGone = true
    }

    fun setOnOpenLibraryListener(listener: OnOpenLibraryListener) {
        onOpenLibraryListener = listener
    }

    fun setOnSelectActionListener(listener: OnSelectActionListener) {
        onSelectActionListener = listener
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, picking up recommendations submitted while the dialog was not
        // showing.
        mAdapter.notifyDataSetChanged()
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // The two views are always opposite, so exactly one of the list and the status text is
        // visible.
        findViewById<TextView>(R.id.replace_action_empty_tv).isGone = mList.isNotEmpty()
        findViewById<RecyclerView>(R.id.replace_action_rv).isGone = mList.isEmpty()
    }
}
