/*
 * Shows a centred dialog listing group types as tappable rows; tapping outside closes it. When
 * isEdit is true, the up, down, super and custom rows are hidden and only the hot and stretch rows
 * remain. Tapping a row first dismisses the dialog, then passes that row's fixed code, from 2 to
 * 7, to OnClickConfirm.onClick if a listener is set. The listener can be supplied through
 * setOnClickConfirm or assigned directly to mOnClickConfirm.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.da.fit.R

/**
 * isEdit is copied into the property in init and only read in initView. Changing it after onCreate
 * therefore has no effect on which rows are shown.
 */
class GroupTypeDialog(activity: Context, isEdit: Boolean) : Dialog(activity, R.style.dialog_d) {
    var isEdit: Boolean = false
    var activity: Context = activity
    var mOnClickConfirm: OnClickConfirm? = null

    init {
        this.isEdit = isEdit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_group_type)
        val params = window!!.attributes
        params.gravity = Gravity.CENTER
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView() {
        // Each row is shown or hidden together with its separator view; custom_group_ll has no
        // separator.
        if (isEdit) {
            findViewById<LinearLayout>(R.id.up_group_ll).visibility = View.GONE
            findViewById<View>(R.id.up_group_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.down_group_ll).visibility = View.GONE
            findViewById<View>(R.id.down_group_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.super_group_ll).visibility = View.GONE
            findViewById<View>(R.id.super_group_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.hot_group_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.hot_group_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.stretch_group_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.stretch_group_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.custom_group_ll).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.up_group_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.up_group_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.down_group_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.down_group_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.super_group_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.super_group_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.hot_group_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.hot_group_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.stretch_group_ll).visibility = View.VISIBLE
            findViewById<View>(R.id.stretch_group_view).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.custom_group_ll).visibility = View.VISIBLE
        }
        // Dismiss runs before the callback, so the listener may open another dialog without this
        // one still showing. Row to code mapping: up 2, down 3, super 4, hot 5, stretch 6, custom
        // 7.
        findViewById<LinearLayout>(R.id.up_group_ll).setOnClickListener {
            this@GroupTypeDialog.dismiss()
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(2)
            }
        }
        findViewById<LinearLayout>(R.id.down_group_ll).setOnClickListener {
            this@GroupTypeDialog.dismiss()
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(3)
            }
        }
        findViewById<LinearLayout>(R.id.super_group_ll).setOnClickListener {
            this@GroupTypeDialog.dismiss()
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(4)
            }
        }
        findViewById<LinearLayout>(R.id.hot_group_ll).setOnClickListener {
            this@GroupTypeDialog.dismiss()
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(5)
            }
        }
        findViewById<LinearLayout>(R.id.stretch_group_ll).setOnClickListener {
            this@GroupTypeDialog.dismiss()
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(6)
            }
        }
        findViewById<LinearLayout>(R.id.custom_group_ll).setOnClickListener {
            this@GroupTypeDialog.dismiss()
            if (null != mOnClickConfirm) {
                mOnClickConfirm!!.onClick(7)
            }
        }
    }

    /**
     * type is the fixed code of the tapped row. Codes 2 to 7 each belong to one row, and in edit
     * mode only 5 and 6 can occur.
     */
    interface OnClickConfirm {
        fun onClick(type: Int)
    }

    /**
     * Replaces any previous listener. Without one, a tap still dismisses the dialog but reports
     * nothing.
     */
    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }
}
