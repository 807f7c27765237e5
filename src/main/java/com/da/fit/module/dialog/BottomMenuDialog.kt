/*
 * A bottom-aligned, full-width dialog that lists MenuBean entries. A tap closes the dialog and
 * passes the chosen entry's title to OnItemClick.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.module.adapter.BottomMenuAdapter
import com.da.fit.module.bean.MenuBean

class BottomMenuDialog(val activity: Activity, val title: String?, val list: ArrayList<MenuBean>) : Dialog(activity, R.style.dialog_d),
    View.OnClickListener {

    /**
     * Must be set before the user taps a row; the handler below dereferences it with !!.
     */
    var mOnItemClick: OnItemClick? = null


    val mAdapter by lazy {
        BottomMenuAdapter(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_menu)
        val dialogWindow = window!!

        //获取dialog的参数
        val lp = dialogWindow.attributes
        lp.gravity = Gravity.BOTTOM // 此处可以设置dialog显示的位置

        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        if (!title.isNullOrBlank()) {
            findViewById<TextView>(R.id.title_tv).text = title
        }
        val layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        // Dismisses first, then delivers list[position].title, so the caller receives only the
        // title string and not the bean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
            mOnItemClick!!.click(list[position].title)
        }
    }

    override fun onClick(p0: View?) {
    }

    fun setOnItemClick(click: OnItemClick) {
        mOnItemClick = click
    }

    /**
     * As a fun interface, callers can pass a lambda to setOnItemClick.
     */
    fun interface OnItemClick {
        fun click(menuName: String)
    }
}
