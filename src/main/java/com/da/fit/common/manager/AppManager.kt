package com.da.fit.common.manager

import android.app.Activity

/**
 * Stack of the open activities, so all of them can be finished at once.
 */
class AppManager private constructor() {

    private val activityStack = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        // The same activity added twice keeps two entries, and removeActivity drops only one.
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun finishAllActivity() {
        // Loops over a copy, so removeActivity calls made meanwhile cannot disturb the iteration.
        activityStack.toList().forEach { if (!it.isFinishing) it.finish() }
        activityStack.clear()
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
