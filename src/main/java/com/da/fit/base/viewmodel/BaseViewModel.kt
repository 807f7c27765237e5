/*
 * Gives view models a load state for the page and a lazily built repository of type T that is
 * handed that same state holder, so both share one LiveData.
 */
package com.da.fit.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.da.fit.base.repository.BaseRepository
import com.da.fit.common.utils.CommonUtil
import com.da.fit.model.network.constant.State

open class BaseViewModel<T : BaseRepository> : ViewModel() {

    /**
     * 向页面发送的消息
     */
    val loadState: MutableLiveData<State> by lazy { MutableLiveData<State>() }

    /**
     * 仓库
     */
    val mRepository: T by lazy {
        // The class returned must declare a constructor taking exactly one MutableLiveData, or the
        // first access to mRepository throws.
        CommonUtil.getClass<T>(this).getDeclaredConstructor(
            MutableLiveData::class.java
        ).newInstance(loadState)
    }

}
