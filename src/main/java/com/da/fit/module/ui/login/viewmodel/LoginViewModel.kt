/*
 * Runs each login or verification-code request through initiateRequest with the shared loadState,
 * then posts the repository result into a LiveData the screen observes. thirdLogin and wechatLogin
 * both publish to mWXLoginData, so an observer of that field cannot tell which call produced a
 * value.
 */
package com.da.fit.module.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.da.fit.base.bean.BaseBean
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.model.network.initiateRequest
import com.da.fit.module.ui.login.bean.LoginResponseBean
import com.da.fit.module.ui.login.repository.LoginRepository

class LoginViewModel : BaseViewModel<LoginRepository>() {

    /**
     * Holds the code request's payload, with the response's msg and code copied onto it as
     * errorMsg and errorCode.
     */
    var mGetCodeData: MutableLiveData<BaseBean> = MutableLiveData()

    /**用户登录数据*/
    var mLoginData: MutableLiveData<BaseResponse<LoginResponseBean>> = MutableLiveData()

    /**获取用户信息-微信登录数据*/
    var mWXLoginData: MutableLiveData<BaseResponse<LoginResponseBean>> = MutableLiveData()

    /**用户账号登录数据*/
    var mAccountLoginData: MutableLiveData<BaseResponse<LoginResponseBean>> = MutableLiveData()

    /**
     * 获取短信验证码
     * @param phone 手机号码
     */
    fun getCode(phone: String) {
        // When the response carries no data, a new BaseBean is created so the message and code
        // still reach observers.
        initiateRequest({ var baseBean = mRepository.getCode(phone);var bean = baseBean.data?:BaseBean();bean.errorMsg=baseBean.msg;bean.errorCode=baseBean.code;mGetCodeData.value=bean}, loadState)
    }

    /**
     * 第三方登录（微信登录）
     */
    fun thirdLogin(map: Map<String, Any>) {
        // Writes to the same field as wechatLogin, so whichever call finishes last sets the value
        // observers see.
        initiateRequest({ mWXLoginData.value = mRepository.thirdLogin(map) }, loadState)
    }

    /**
     * 获取用户信息-微信登录
     * @param code 微信登录返回的临时票据
     */
    fun wechatLogin(code: String) {
        initiateRequest({ mWXLoginData.value = mRepository.wechatLogin(code) }, loadState)
    }

    /**
     * 用户账号登录
     * @param map 请求参数
     */
    fun accountLogin(map: Map<String, Any>) {
        // Account login and plain login post to separate LiveData, so each can be observed on its
        // own.
        initiateRequest({ mAccountLoginData.value = mRepository.accountLogin(map) }, loadState)
    }

    /**
     * 用户登录
     * @param map 请求参数
     */
    fun login(map: Map<String, Any>) {
        initiateRequest({ mLoginData.value = mRepository.login(map) }, loadState)
    }
}
