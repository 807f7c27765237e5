/*
 * A base fragment that registers with RxBus when its view is created and, in onDestroyView,
 * unregisters, dismisses the loading dialog and disposes its subscriptions. It keeps one
 * LoadingDialog, which is reused and never cleared, and one CompositeDisposable that unSubscribe
 * replaces after disposing. Because setup and teardown follow the view lifecycle rather than the
 * fragment lifecycle, the register/unregister pair repeats each time the view is recreated.
 */
package com.da.fit.base.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.da.fit.module.dialog.LoadingDialog
import com.hwangjr.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment : Fragment() {

    // 加载框
    private var dialog: LoadingDialog? = null

    private var rootView: View? = null

    //订阅管理类
    private var mCompositeDisposable: CompositeDisposable? = null

    var CURRENT_PAGE: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Subclasses that override onCreateView without calling super skip the RxBus registration
        // here, yet onDestroyView still unregisters.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        RxBus.get().register(this)
        return rootView
    }


    /**
     * 供子类调用已修改状态栏
     */
    private fun initStatusColor(color: Int) {
        // This uses the same flag sequence as the activity version, applied to the host activity's
        // window; requireActivity throws if the fragment is not attached.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= 21) {
            requireActivity().window.statusBarColor = color
        }


        // The assignment overwrites all other systemUiVisibility flags.
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.get().unregister(this)
        rootView = null
        // The dialog reference is kept, so a later showLoading reuses the same dialog.
        dialog?.dismissNoDelay()
        unSubscribe()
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
        if (null == dialog) {
            // requireContext throws if the fragment is not attached.
            dialog = LoadingDialog(requireContext())
            dialog!!.show(message)
        } else {
            dialog!!.show(message)
        }
    }

    /**
     * 供子类调用取消加载框
     */
    fun dismissLoading(refreshLayout: SmartRefreshLayout? = null) {
        // Unlike the activity's dismissLoading, this keeps the dialog reference.
        if (dialog != null) {
            dialog?.dismiss()
        }
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }


    //将一条订阅信息添加进管理器统一管理
    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    //如果退出，则取消订阅并清空管理器中的所有事件
    fun unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.dispose()
            mCompositeDisposable!!.clear()
            // A fresh container replaces the disposed one, since a disposed container would
            // dispose anything added later.
            mCompositeDisposable = CompositeDisposable()
        }
    }
}
