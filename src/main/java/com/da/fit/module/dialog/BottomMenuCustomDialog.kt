/*
 * A generic bottom sheet that lists items of any type T and reports the tapped item. onCreate
 * styles the window, and initView fills the title and wires the nested adapter to the
 * RecyclerView. The adapter reports only a position, which the dialog maps back to list[position].
 * This works because the dialog and the adapter share the same list instance. Tapping an item does
 * not close the dialog; the caller decides when to dismiss it.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.module.ui.action.bean.CommonTypeBean

class BottomMenuCustomDialog<T>(val activity: Activity, val title: String?, val list: ArrayList<T>) : Dialog(activity, R.style.dialog_d),
    View.OnClickListener {

    /**
     * Public, so callers can assign it directly or through setOnItemClick; while it is null, taps
     * do nothing.
     */
    var mOnItemClick: OnItemClick<T>? = null


    /**
     * Built lazily on its first access in initView, and holds the same list reference as the
     * dialog.
     */
    val mAdapter by lazy {
        BottomMenuAdapter<T>(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_menu)
        val dialogWindow = window!!

        //获取dialog的参数
        val lp = dialogWindow.attributes
        // Bottom gravity plus full width makes the dialog span the screen's bottom edge.
        lp.gravity = Gravity.BOTTOM // 此处可以设置dialog显示的位置

        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度

        // A transparent window background leaves only the layout's own drawing visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        // A null or blank title leaves the layout's default text in place.
        if (!title.isNullOrBlank()) {
            findViewById<TextView>(R.id.title_tv).text = title
        }
        val layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        mAdapter.setOnItemClickListener(object : BottomMenuAdapter.OnItemClickListener {
            override fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
                // The position comes from the same list the adapter binds, so it picks the row's
                // item; the dialog stays open.
                mOnItemClick?.click(list[position])
            }
        })
    }

    override fun onClick(p0: View?) {
    }

    fun setOnItemClick(click: OnItemClick<T>) {
        mOnItemClick = click
    }

    interface OnItemClick<T> {
        fun click(item: T)
    }

    class BottomMenuAdapter<T>(private val list: ArrayList<T>) :
        RecyclerView.Adapter<BottomMenuAdapter<T>.ViewHolder>() {

        private var onItemClickListener: OnItemClickListener? = null

        interface OnItemClickListener {
            fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
        }

        fun setOnItemClickListener(listener: OnItemClickListener) {
            onItemClickListener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bottom_menu, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            // Only CommonTypeBeanItem entries get a label from dictLabel; for any other T the text
            // is not set here.
            if (item is CommonTypeBean.CommonTypeBeanItem) {
                holder.titleTv.text = item.dictLabel
            }
            // A new click listener is attached on every bind, replacing any earlier one on that
            // recycled row.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(this, it, position)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleTv: TextView = itemView.findViewById(R.id.title_tv)
        }
    }
}
