/*
 * Maps a server response code to LiveData load states and session side effects, and adds a
 * coroutine request launcher and soft-keyboard helpers. Code 200 posts SUCCESS, with EMPTY first
 * for an empty list. Auth codes clear the Retrofit cookie cache and the stored SP_KEY_TOKEN, and
 * may start the login screen; 205 and 206 open the VIP screen. Other codes post ERROR with the
 * response message. Each JvmName wrapper repeats an extension as a plain function taking the
 * receiver as a parameter. Both forms compile to the same JVM signature, so the rename lets them
 * coexist.
 */
@file:JvmName("ExtKt")

package com.da.fit.model.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.da.fit.App
import com.da.fit.base.repository.BaseRepository
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.response.BaseResponseNull
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.login.view.WXLoginActivity
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import com.da.fit.model.network.retrofit.RetrofitFactory
import kotlinx.coroutines.launch

/**
 * Code 200 posts EMPTY for an empty list and then SUCCESS; postValue keeps only the latest value,
 * so observers see SUCCESS. Other codes still return data, which may be unusable.
 */
fun <T> BaseResponse<T>.dataConvert(loadState: MutableLiveData<State>): T {
    // The payload is logged on every call, whatever the code.
    Log.d("data", "${this.data}")
    when (this.code) {
        200 -> {
            //有返回但是对象为空
            if (this.data is List<*>) {
                if ((this.data as List<*>).isEmpty()) {
                    loadState.postValue(State(StateType.EMPTY))
                }
            }
            //请求成功
            loadState.postValue(State(StateType.SUCCESS))
            // Only codes in the else branch post ERROR; 401, 40002, 205 and 206 post no state and
            // fall through to return data.
            return this.data
        }
        401 -> {
            // The cookie cache and the stored token are both cleared before the login screen
            // opens.
            RetrofitFactory.instance.cookieCache.clear()
            SPUtils.getInstance().remove("SP_KEY_TOKEN")
            //源头退出重新登录
            val intent = Intent(App.instance, WXLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(intent)
        }
        // 40002 only drops the stored credentials, with no screen change.
        40002 -> {
            RetrofitFactory.instance.cookieCache.clear()
            SPUtils.getInstance().remove("SP_KEY_TOKEN")
        }
        205 -> {
            //跳转续费
            val intent = Intent(App.instance, VipInfoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The type extra is 3 for code 205 and 4 for code 206, which is the only difference
            // between the two branches.
            intent.putExtra("type", 3)
            App.instance.startActivity(intent)
        }
        206 -> {
            //跳转续费
            val intent = Intent(App.instance, VipInfoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", 4)
            App.instance.startActivity(intent)
        }
        else -> {
            loadState.postValue(State(StateType.ERROR, msg))
        }
    }
    return this.data
}

@JvmName("dataConvertOf")
fun <T> dataConvert(response: BaseResponse<T>, loadState: MutableLiveData<State>): T = response.dataConvert(loadState)

/**
 * Handles codes like dataConvert but returns the whole response instead of its data. Code 40003
 * also logs out like 401.
 */
fun <T> BaseResponse<T>.dataChange(loadState: MutableLiveData<State>): BaseResponse<T> {
    Log.d("data", "${this.data}")
    when (this.code) {
        200 -> {
            //有返回但是对象为空
            if (this.data is List<*>) {
                if ((this.data as List<*>).isEmpty()) {
                    loadState.postValue(State(StateType.EMPTY))
                }
            }
            //请求成功
            loadState.postValue(State(StateType.SUCCESS))
        }
        205 -> {
            val intent = Intent(App.instance, VipInfoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", 3)
            App.instance.startActivity(intent)
        }
        206 -> {
            val intent = Intent(App.instance, VipInfoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("type", 4)
            App.instance.startActivity(intent)
        }
        40002 -> {
            RetrofitFactory.instance.cookieCache.clear()
            SPUtils.getInstance().remove("SP_KEY_TOKEN")
        }
        //源头退出重新登录
        40003, 401 -> {
            RetrofitFactory.instance.cookieCache.clear()
            SPUtils.getInstance().remove("SP_KEY_TOKEN")
            val intent = Intent(App.instance, WXLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(intent)
        }
        else -> {
            loadState.postValue(State(StateType.ERROR, msg))
        }
    }
    return this
}

@JvmName("dataChangeOf")
fun <T> dataChange(response: BaseResponse<T>, loadState: MutableLiveData<State>): BaseResponse<T> = response.dataChange(loadState)

/**
 * Variant for BaseResponseNull without the VIP redirects, so 205 and 206 land in else and post
 * ERROR.
 */
fun <T> BaseResponseNull<T>.dataCanNull(loadState: MutableLiveData<State>): BaseResponseNull<T> {
    Log.d("data", "${this.data}")
    when (this.code) {
        200 -> {
            //有返回但是对象为空
            if (this.data is List<*>) {
                if ((this.data as List<*>).isEmpty()) {
                    loadState.postValue(State(StateType.EMPTY))
                }
            }
            //请求成功
            loadState.postValue(State(StateType.SUCCESS))
        }
        40002 -> {
            RetrofitFactory.instance.cookieCache.clear()
            SPUtils.getInstance().remove("SP_KEY_TOKEN")
        }
        //源头退出重新登录
        401, 40003 -> {
            RetrofitFactory.instance.cookieCache.clear()
            SPUtils.getInstance().remove("SP_KEY_TOKEN")
            val intent = Intent(App.instance, WXLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            App.instance.startActivity(intent)
        }
        else -> {
            loadState.postValue(State(StateType.ERROR, msg))
        }
    }
    return this
}

@JvmName("dataCanNullOf")
fun <T> dataCanNull(response: BaseResponseNull<T>, loadState: MutableLiveData<State>): BaseResponseNull<T> = response.dataCanNull(loadState)


/**
 * 协程统一管理
 * 并处理内部异常
 * @param block 请求体方法
 */
fun <T : BaseRepository> BaseViewModel<T>.initiateRequest(
    block: suspend () -> Unit,
    loadState: MutableLiveData<State>
) {
    // viewModelScope cancels the request when the ViewModel is cleared; anything block throws is
    // handed to NetExceptionHandle along with loadState instead of propagating.
    viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            NetExceptionHandle.handleException(e, loadState)
        }
    }
}

@JvmName("initiateRequestOf")
fun <T : BaseRepository> initiateRequest(viewModel: BaseViewModel<T>, block: suspend () -> Unit, loadState: MutableLiveData<State>) { viewModel.initiateRequest(block, loadState) }

/**
 * 软键盘工具类
 */
fun dismissKeyboard(activity: Activity) {
    // Without a focused view there is no window token to hide the keyboard from, so the call does
    // nothing.
    val view = activity.currentFocus
    if (view != null) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputManager.isActive) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            inputManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            );
        }
    }
}

@JvmName("dismissKeyboardOf")
fun Activity.dismissKeyboard() { dismissKeyboard(this) }

fun showKeyBoard(activity: Activity, etInput: EditText) {
    val imm: InputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //显示软键盘
    etInput.postDelayed({
        etInput.requestFocus()
        imm.showSoftInput(etInput, 0)
    }, 200)
}
