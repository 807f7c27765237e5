/*
 * Extension and top-level helpers for Android UI work and a WeChat Pay request. They cover toasts,
 * dp/px conversion, time and file-size text, window alpha and dialog width, text-change callbacks
 * and launching payment. Each helper is independent and keeps no state.
 */
package com.da.fit.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.da.fit.App
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

//Fragment扩展方法
fun Fragment.showToast(content: String) =
    Toast.makeText(activity?.applicationContext, content, Toast.LENGTH_SHORT).apply { show() }

//Context扩展方法
fun Context.showToast(content: String) =
        Toast.makeText(App.instance.applicationContext, content, Toast.LENGTH_SHORT).apply { show() }

//dp和px互相转换
fun View.dip2px(dipValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10.3dp at density 3.0 gives
    // 30.9+0.5=31.4, so 31px.
    return (dipValue * scale + 0.5f).toInt()
}

fun View.px2dip(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

//格式化时间
fun durationFormat(duration: Long?): String {
    // Input is in seconds; a null value throws here. Example: 125 gives minute 2, second 5, so
    // "02' 05''".
    val minute: Long = duration!! / 60
    val second: Long = duration % 60
    return if (minute <= 9) {
        if (second <= 9) "0$minute' 0$second''" else "0$minute' $second''"
    } else {
        if (second <= 9) "$minute' 0$second''" else "$minute' $second''"
    }
}

//格式化数据
fun Context.dataFormat(total: Long): String {
    val result: String
    // Integer division truncates to whole KB before the unit is chosen.
    val intValue = (total / 1024).toInt()
    result = if (intValue < 512) {
        "$intValue KB"
    } else {
        val value = intValue / 1024.toDouble()
        // Rounds to two decimals, e.g. 1,572,864 bytes is 1536 KB, giving "1.5 MB".
        val doubleValue = Math.round(value * 100).toDouble() / 100
        "$doubleValue MB"
    }
    return result
}

//设置添加屏幕的背景透明度
fun setBackgroundAlpha(act: Activity, bgAlpha: Float) {
    val lp = act.window?.attributes
    lp?.alpha = bgAlpha
    act.window!!.attributes = lp
}

//edittext文本监听
fun EditText.setTextChangeListener(body: (String) -> Unit) {
    // Only onTextChanged forwards the text, so the callback fires on every edit with the full
    // current contents.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            body(s.toString())
        }
    })
}

//宽度设为屏幕的九成
fun windowSet(act: Activity, dialog: Dialog) {
    val wm = act.windowManager
    val d = wm.defaultDisplay // 获取屏幕宽、高
    val p = dialog.window!!.attributes // 获取对话框当前的参数值
    p.width = (d.width * 0.9).toInt()
    dialog.window!!.attributes = p // 设置生效
}

//微信支付
fun wxPay(info: Any, context: Context) {

    val infoToJson = Gson().toJson(info)
    val o = JSONObject(infoToJson)

    val api =
        WXAPIFactory.createWXAPI(context, null)
    // Every getString throws JSONException if its key is absent, so info must serialize with all
    // seven fields under these exact names.
    api.registerApp(o.getString("appid"))
    val request = PayReq()
    request.appId = o.getString("appid")
    request.partnerId = o.getString("partnerid")
    request.prepayId = o.getString("prepayid")
    request.packageValue = o.getString("package")
    request.nonceStr = o.getString("noncestr")
    request.timeStamp = o.getString("timestamp")
    request.sign = o.getString("sign")
    // The app id is registered before the request is sent.
    api.sendReq(request)
}
