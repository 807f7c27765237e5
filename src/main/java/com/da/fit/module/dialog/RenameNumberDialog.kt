/*
 * Centered dialog for entering a name, which opens the keyboard as soon as it is created. Confirm
 * validates the text, and only text that passes goes to the listener registered through
 * setOnClickConfirm, trimmed. The dialog does not dismiss itself after a valid confirm, so closing
 * it is left to that listener.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.model.network.showKeyBoard

class RenameNumberDialog(activity: Activity,hintText:String,originalName:String,mTitle:String):
    Dialog(activity,R.style.dialog_d) {

    var activity = activity
    var hintText = hintText
    var originalName = originalName
    var mTitle = mTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rename_number)

        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        this.setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView(){
        if (mTitle.isNotBlank()){
            findViewById<TextView>(R.id.title_tv).text = mTitle
        }
        // A blank originalName, such as "" or "  ", makes hintText the hint instead. Either way
        // the value only becomes the hint, never prefilled text.
        if (originalName.isNotBlank()){
            findViewById<EditText>(R.id.et_name).hint = originalName
        }else{
            findViewById<EditText>(R.id.et_name).hint = hintText
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener{
            dismiss()
        }
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener{
            if (isChecked()){
                // With no listener set, a valid confirm does nothing and the dialog stays open.
                mOnClickConfirm?.onClick(findViewById<EditText>(R.id.et_name).text.toString().trim())
            }
        }
        showKeyBoard(activity, findViewById(R.id.et_name))

    }

    interface OnClickConfirm{
        fun onClick(name:String)
    }

    var mOnClickConfirm:OnClickConfirm? = null


    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }

    /**
     * Blank text fails first. After that, text fails if its trimmed length is over 12, so 12
     * characters pass and 13 fail. Leading and trailing spaces are not counted.
     */
    private fun isChecked(): Boolean {
        if (findViewById<EditText>(R.id.et_name).text.toString().isBlank()) {
            ToastUtil.showToast(activity, "名称不能为空")
            return false
        }
        if (findViewById<EditText>(R.id.et_name).text.toString().trim().length > 12){
            ToastUtil.showToast(activity,"名称最多不能超过12个字")
            return false
        }
        return true
    }
}
