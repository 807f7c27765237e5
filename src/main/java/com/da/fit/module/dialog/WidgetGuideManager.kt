/*
 * Stores each trigger in shared preferences so it fires only once. On the first trigger it
 * registers for activity lifecycle callbacks, then shows the guide in the next FragmentActivity
 * that resumes. The pending and watching flags are plain fields held in memory.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.da.fit.App

/**
 * Offers the widget guide once per trigger. The guide opens on the next screen the user reaches,
 * so it never covers the result of the action that earned it.
 */
object WidgetGuideManager : Application.ActivityLifecycleCallbacks {

    private var pending = false
    private var watching = false

    fun trigger(trigger: WidgetGuideTrigger) {
        val prefs = App.instance.getSharedPreferences("widget_guide", 0)
        // A trigger already stored as true returns at once, so repeat calls neither set pending
        // nor register again.
        if (prefs.getBoolean(trigger.name, false)) return
        prefs.edit().putBoolean(trigger.name, true).apply()
        pending = true
        if (!watching) {
            watching = true
            App.instance.registerActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!pending || activity !is FragmentActivity) return
        pending = false
        // Posted so the dialog opens after the resume pass, and checked again for finishing or
        // saved state, because a fragment transaction cannot be committed after state is saved.
        activity.window.decorView.post {
            if (!activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                WidgetGuideDialog.newInstance().show(activity.supportFragmentManager, "WidgetGuideDialog")
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
