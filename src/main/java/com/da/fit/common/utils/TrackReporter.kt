package com.da.fit.common.utils

import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends one usage event to the backend; the answer is not waited for and failures are dropped.
 */
object TrackReporter {

    fun report(event: String) {
        RetrofitFactory.getInstance().create(ApiService::class.java)
            .reportTrack(mapOf("event" to event))
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                }
            })
    }
}
