/*
 * Shows a centered privacy-consent dialog that touching outside cannot close. Two links open
 * WebViewActivity with "type" 2 or 1. One button records consent, calls two App init methods and
 * posts MainEvent(false). The other button posts MainEvent(true) without recording anything. Both
 * buttons then dismiss the dialog.
 */
package com.da.fit.module.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.da.fit.App
import com.da.fit.R
import com.da.fit.common.event.MainEvent
import com.da.fit.common.utils.UserSession
import com.da.fit.module.ui.web.WebViewActivity
import com.hwangjr.rxbus.RxBus

/**
 * Only setCanceledOnTouchOutside(false) is called, so the back key can still cancel it without
 * posting any event.
 */
class UserPrivacyDialog(activity: Context) : Dialog(activity, R.style.dialog_d) {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_privacy)
        val window = window!!
        window.attributes.gravity = Gravity.CENTER
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        // One bundle serves both links; each click overwrites "type" before the intent copies it,
        // so link 1 sends 2 and link 2 sends 1.
        val bundle = Bundle()

        findViewById<TextView>(R.id.url_1).setOnClickListener {
            bundle.putInt("type",2)
            context.startActivity(Intent(context,WebViewActivity::class.java).putExtras(bundle))
        }
        findViewById<TextView>(R.id.url_2).setOnClickListener {
            bundle.putInt("type",1)
            context.startActivity(Intent(context,WebViewActivity::class.java).putExtras(bundle))
        }

        // Posts MainEvent(true) and leaves the stored agreement flag unchanged.
        findViewById<TextView>(R.id.btn1).setOnClickListener {
            RxBus.get().post(MainEvent(true))
            dismiss()
        }

        findViewById<TextView>(R.id.btn2).setOnClickListener {
            // The flag is saved first, then initUm and initHuanXin run, and only then
            // MainEvent(false) is posted, so listeners see the saved consent.
            UserSession.getInstance().setHadAgreePrivacyPolicy(true)
            App.getInstance().initUm()
            App.getInstance().initHuanXin()
            RxBus.get().post(MainEvent(false))
            dismiss()
        }
    }
}
