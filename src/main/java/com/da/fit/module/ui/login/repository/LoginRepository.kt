/*
 * Wraps the login service calls as suspend functions: each one calls getApiService() and hands the
 * call's result, together with the shared loadState, to dataChange, which produces the
 * BaseResponse returned to the caller.
 */
package com.da.fit.module.ui.login.repository

import androidx.lifecycle.MutableLiveData
import com.da.fit.base.bean.BaseBean
import com.da.fit.base.repository.BaseRepository
import com.da.fit.base.response.BaseResponse
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.dataChange
import com.da.fit.module.ui.login.bean.LoginResponseBean
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * loadState is owned by the caller and passed to every dataChange call, so all five requests share
 * the same LiveData.
 */
class LoginRepository(val loadState: MutableLiveData<State>) : BaseRepository() {

    suspend fun getCode(phone: String): BaseResponse<BaseBean> = dataChange(
        getApiService().getCode(phone), loadState
    )

    /**
     * The params map is serialized with a new Gson into a JSON body typed application/json;
     * accountLogin and thirdLogin build their bodies the same way.
     */
    suspend fun login(params: Map<String, Any>): BaseResponse<LoginResponseBean> = dataChange(
        getApiService().smsLogin(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))), loadState
    )

    suspend fun accountLogin(params: Map<String, Any>): BaseResponse<LoginResponseBean> = dataChange(
        getApiService().accountLogin(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))), loadState
    )

    /**
     * Only the code is sent, wrapped in a one-key map so the body becomes {"code": <code>}.
     */
    suspend fun wechatLogin(code: String): BaseResponse<LoginResponseBean> = dataChange(
        getApiService().wechatLogin(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(mapOf("code" to code)))), loadState
    )

    suspend fun thirdLogin(params: Map<String, Any>): BaseResponse<LoginResponseBean> = dataChange(
        getApiService().thirdLogin(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(params))), loadState
    )
}
