/*
 * Gives subclass repositories one ApiService, built lazily from the shared RetrofitFactory
 * instance on first use.
 */
package com.da.fit.base.repository

import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory

abstract class BaseRepository {

    protected val apiService: ApiService by lazy {
        RetrofitFactory.instance.create(ApiService::class.java)
    }

    /**
     * Renamed on the JVM so it does not clash with the property's generated getter of the same
     * signature.
     */
    @JvmName("apiServiceOf")
    protected fun getApiService(): ApiService = apiService

}
