/*
 * Turns a failed network call's Throwable into a NETWORK_ERROR State posted to the caller's
 * LiveData, choosing a Chinese user message by exception type. For HTTP errors,
 * getHttpErrorMessage reads the error body and prefers a server-supplied "msg", then "message",
 * falling back to a generic text. Because postValue is used, this can be called from a background
 * thread.
 */
package com.da.fit.model.network

import androidx.lifecycle.MutableLiveData
import com.da.fit.common.utils.LogUtil
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.constant.StateType
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.UnknownHostException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONObject
import retrofit2.HttpException

object NetExceptionHandle {

    fun handleException(
        e: Throwable?,
        loadState: MutableLiveData<State>
    ) {
        // A ProtocolException is only logged and posts nothing, and null does nothing, so in both
        // cases observers keep their previous State.
        when (e) {
            is HttpException -> {
                LogUtil.e(e.printStackTrace().toString())
                val errorMessage = getHttpErrorMessage(e)
                loadState.postValue(State(StateType.NETWORK_ERROR, errorMessage))
            }
            is ConnectException -> {
                LogUtil.e(e.printStackTrace().toString())
                loadState.postValue(State(StateType.NETWORK_ERROR, "网络连接异常，请稍后重试"))
            }
            is ConnectTimeoutException -> {
                LogUtil.e(e.printStackTrace().toString())
                loadState.postValue(State(StateType.NETWORK_ERROR, "网络连接超时，请稍后重试"))
            }
            is UnknownHostException -> {
                LogUtil.e(e.printStackTrace().toString())
                loadState.postValue(State(StateType.NETWORK_ERROR, "网络连接异常，请稍后重试"))
            }
            is JsonParseException -> {
                LogUtil.e(e.printStackTrace().toString())
                loadState.postValue(State(StateType.NETWORK_ERROR, "Json解析出错"))
            }
            is ProtocolException -> {
                LogUtil.e(e.printStackTrace().toString())
            }
            null -> {
                // 不处理
            }
            else -> {
                LogUtil.e(e.printStackTrace().toString())
                loadState.postValue(State(StateType.NETWORK_ERROR, "请求失败，请稍后重试"))
            }
        }
    }

    private fun getHttpErrorMessage(exception: HttpException): String {
        // If reading the body throws or there is no body, the result is null, and the blank check
        // below turns that into the generic HTTP message.
        val responseBody = runCatching {
            exception.response()?.errorBody()?.string()
        }.getOrNull()

        if (responseBody.isNullOrBlank()) return "HTTP请求失败，请稍后重试"

        // Example: {"msg":"","message":"token expired"} yields "token expired". Non-JSON text
        // makes JSONObject throw, and that case, like two blank fields, falls back to the generic
        // message.
        return runCatching {
            val json = JSONObject(responseBody)
            json.optString("msg").ifBlank {
                json.optString("message")
            }
        }.getOrNull()?.takeIf { it.isNotBlank() } ?: "HTTP请求失败，请稍后重试"
    }
}
