/*
 * Refreshes the signed-in user's weight record in the background and stores it for the desktop
 * widget. It redraws from the local cache first, stops early when there is no session or no placed
 * widget, and otherwise fetches the record. It saves the result and redraws only if the session
 * did not change during the request.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.ApiService
import com.da.fit.model.network.retrofit.RetrofitFactory
import com.google.gson.Gson
import java.util.concurrent.CancellationException

/**
 * 后台刷新当前账号的体重记录，供桌面小组件读取。
 * 请求返回后 userId、token 仍与请求前一致才写入，避免切账号后旧请求导致串账号。
 */
class WeightWidgetSync(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val appCtx = applicationContext
        val session = UserSession.getInstance()
        // These values are compared after the request to detect an account switch.
        val uidAt = session.userId
        val tokenAt = session.token
        // 先用本地缓存重绘一次。
        MyAppWidgetReceiver.render(appCtx)
        if (uidAt <= 0 || tokenAt.isBlank()) {
            return Result.success()
        }
        if (MyAppWidgetReceiver.ids(appCtx).isEmpty()) {
            return Result.success()
        }
        return try {
            val api = RetrofitFactory.getInstance().create(ApiService::class.java)
            val res = api.getUserRecord()
            // The session changed while the request was running, so the response is dropped;
            // success avoids a retry.
            if (session.userId != uidAt || session.token != tokenAt) {
                return Result.success()
            }
            // A non-200 code always retries, with no attempt cap, unlike the exception path.
            if (res.code != 200) {
                return Result.retry()
            }
            // The data is stored under a key per user, for example user_42.
            appCtx.getSharedPreferences("weight_widget", Context.MODE_PRIVATE)
                .edit()
                .putString("user_$uidAt", Gson().toJson(res.data))
                .apply()
            MyAppWidgetReceiver.render(appCtx)
            Result.success()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled worker is not counted as a failure or retry.
            throw e
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so attempts 0 and 1 retry and the third failing attempt
            // gives up.
            if (runAttemptCount < 2) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }
}
