/*
 * A base activity that, on creation, asks the window for the display mode with the highest refresh
 * rate and registers itself with AppManager and RxBus. onDestroy undoes both registrations. The
 * activity owns one lazily created LoadingDialog and one CompositeDisposable. Subclasses wrap
 * their work in showLoading and dismissLoading, and pass each Rx subscription to addSubscribe so
 * that onDestroy can cancel it through unSubscribe. A page counter, CURRENT_PAGE, starts at 1.
 */
package com.da.fit.base.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.da.fit.common.manager.AppManager
import com.da.fit.module.dialog.LoadingDialog
import com.hwangjr.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseActivity : AppCompatActivity() {

    // 加载框
    private var dialog: LoadingDialog? = null

    //订阅管理类
    private var mCompositeDisposable: CompositeDisposable? = null

    var CURRENT_PAGE: Int = 1

    /**
     * The property already generates getCURRENT_PAGE and setCURRENT_PAGE on the JVM, so these
     * accessors need distinct JVM names to avoid a signature clash.
     */
    @JvmName("currentPageOf")
    fun getCURRENT_PAGE(): Int = CURRENT_PAGE

    @JvmName("currentPageTo")
    fun setCURRENT_PAGE(page: Int) {
        CURRENT_PAGE = page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Display.Mode and preferredDisplayModeId only exist from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            val window: Window = this@BaseActivity.window
            val display: Display = window.windowManager.defaultDisplay
            val displayModes: Array<Display.Mode> = display.supportedModes
            if (displayModes.size > 1) {
                // The sort is ascending by refresh rate, so last() is the fastest mode; for
                // example, modes at 60 Hz and 120 Hz sort to [60, 120] and the 120 Hz mode id is
                // chosen.
                displayModes.sortBy { it.refreshRate }
            }
            val attrs = window.attributes
            attrs.preferredDisplayModeId = displayModes.last().modeId
            // The attributes copy must be assigned back for the change to reach the window.
            window.attributes = attrs
        }
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        // Registration lets RxBus deliver events to this instance; it is paired with the
        // unregister in onDestroy.
        RxBus.get().register(this)

    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return super.onCreateView(name, context, attrs)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home/up button simply closes this activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
        AppManager.getInstance().removeActivity(this)
        // The dialog is dismissed before the reference is dropped, so its window does not leak.
        if (dialog != null) {
            dialog?.dismissNoDelay()
            dialog = null
        }
        // This also disposes every subscription added through addSubscribe.
        unSubscribe()
    }


    /**
     * 供子类调用已修改状态栏
     */
    fun initStatusColor(window: Window, color: Int) {
        // Clearing the translucent flag and requesting system bar backgrounds lets statusBarColor
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = color
        }


        // This assignment replaces every other systemUiVisibility flag, leaving only
        // light-status-bar, which draws dark icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    /**
     * 供子类调用显示加载框
     */
    fun showLoading() {
        showLoading("")
    }

    /**
     * 供子类调用显示加载框
     */
    fun showLoading(message: String) {
        // A single dialog is reused across calls and created only on the first one, or after
        // dismissLoading has cleared it.
        if (null == dialog) {
            dialog = LoadingDialog(this)
            dialog!!.show(message)
        } else {
            dialog!!.show(message)
        }
    }

    /**
     * 供子类调用取消加载框
     */
    fun dismissLoading(refreshLayout: SmartRefreshLayout? = null) {
        if (dialog != null) {
            dialog?.dismiss()
        }
        // Dropping the reference means the next showLoading builds a new dialog.
        dialog = null
        // Both are finished, so whichever gesture, refresh or load-more, started the request is
        // stopped.
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    /**
     * 供子类调用取消加载框
     */
    fun dismissLoadingNoDelay(refreshLayout: SmartRefreshLayout? = null) {
        // Unlike dismissLoading, this keeps the dialog reference, so a later showLoading reuses
        // the same dialog.
        if (dialog != null) {
            dialog?.dismissNoDelay()
        }
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    //将一条订阅信息添加进管理器统一管理
    fun addSubscribe(subscription: Disposable) {
        // The container is created on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    //如果退出，则取消订阅并清空管理器中的所有事件
    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so it is
            // replaced with a fresh one to keep addSubscribe usable after unSubscribe.
            mCompositeDisposable?.dispose()
            mCompositeDisposable!!.clear()
            mCompositeDisposable = CompositeDisposable()
        }
    }
}
