/*
 * Shows a centered update prompt that neither the back key nor an outside touch can close. The
 * type decides whether the close icon shows, and a non-blank hintText replaces the layout's
 * message. The upgrade button dismisses the dialog and then calls the registered OnClickConfirm,
 * if any.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.da.fit.R

class VersionUpdateDialog(activity: Context,var type:Int,var hintText: String?) : Dialog(activity, R.style.dialog_d) {

    var mOnClickConfirm: OnClickConfirm? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_version_update)
        val window = window!!
        window.attributes.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        // A null or blank hintText keeps the text from the layout.
        if (!hintText.isNullOrBlank()){
            findViewById<TextView>(R.id.hint_tv).text=hintText
        }
        when(type){
            // Type 0 hides the close icon; with setCancelable(false), the upgrade button is then
            // the only way out.
            0->{
                findViewById<ImageView>(R.id.exit_img).visibility=View.GONE

            }
            // Every value other than 0 shows the close icon.
            1->{//显示关闭按钮
                findViewById<ImageView>(R.id.exit_img).visibility=View.VISIBLE
            }else->{
            findViewById<ImageView>(R.id.exit_img).visibility=View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.now_upgrade_tv).setOnClickListener {
            // Dismisses before the callback, so the dialog is already closing when the caller
            // reacts.
            dismiss()
            mOnClickConfirm?.onClick()
        }
        findViewById<ImageView>(R.id.exit_img).setOnClickListener {
            dismiss()
        }
    }


    /**
     * Same effect as assigning mOnClickConfirm directly; without it the upgrade button only
     * dismisses.
     */
    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    interface OnClickConfirm {
        fun onClick()
    }
}
