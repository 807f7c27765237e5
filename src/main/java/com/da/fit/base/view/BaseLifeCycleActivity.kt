/*
 * A generic base activity that builds its ViewModel and ViewBinding from the subclass's type
 * arguments, sets the binding root as the content view, and then observes the ViewModel's
 * loadState. After that it calls initLoadingCallback, initDataObserver, initView and initData in
 * that order. Each emitted State dismisses the loading dialog and is routed to the callback:
 * SUCCESS goes to requestSuccess, and anything else shows a toast and goes to requestFail.
 * addInfoView and removeError swap the page content for a feedback layout and back again; tapping
 * that layout calls reLoad, which reruns initData.
 */
package com.da.fit.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.da.fit.R
import com.da.fit.base.viewmodel.BaseViewModel
import com.da.fit.common.callback.LoadingCallback
import com.da.fit.common.utils.CommonUtil
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.LayoutLoadFeedBinding
import com.da.fit.model.network.constant.State
import com.da.fit.model.network.constant.StateType

import java.lang.reflect.ParameterizedType
import java.text.ParseException

/**
 * Type argument order matters: reflection reads index 1 as the binding class, so subclasses must
 * extend this class directly with concrete types.
 */
abstract class BaseLifeCycleActivity<VM : BaseViewModel<*>, VB : ViewBinding> : BaseActivity() {
    //产生ViewModel
    lateinit var mViewModel: VM

    //产生viewbinding
    lateinit var mViewBinding: VB

    @JvmName("mViewModelOf")
    fun getMViewModel(): VM = mViewModel

    @JvmName("mViewBindingOf")
    fun getMViewBinding(): VB = mViewBinding

    // 提示框ViewBinding
    var infoBinding: LayoutLoadFeedBinding? = null

    // 错误提示回调
    var loadingCallback: LoadingCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        //得到VM类
        val type = javaClass.genericSuperclass as ParameterizedType
        // ViewModelProvider scoped to this activity returns the same ViewModel across
        // configuration changes.
        mViewModel = ViewModelProvider(this)[CommonUtil.getClass(this)]

        //得到VB类
        val vbClazz = type.actualTypeArguments[1] as Class<VB>
        // This finds the generated static inflate(LayoutInflater); invoke receives a null target
        // because the method is static.
        val method = vbClazz.getMethod("inflate", LayoutInflater::class.java)
        mViewBinding = method.invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        // BaseActivity's onCreate, with its display-mode setup and registrations, runs after the
        // content view is set.
        super.onCreate(savedInstanceState)

        // 注册错误监听
        mViewModel.loadState.observe(this, observer)

        // The callback is created before initView and initData, so the first request's state
        // already has somewhere to go.
        initObserverAndCallback()
        initView()
        initData()
    }

    /**
     * 请求结果监听
     */
    private val observer: Observer<State> by lazy {
        // The lazy delegate keeps a single observer instance.
        Observer { state ->
            state?.let {
                // Loading is dismissed for every state, success or not.
                dismissLoading(null)
                when (it.code) {
                    StateType.SUCCESS -> {
                        loadingCallback?.showSuccess()
                    }

                    else -> {
                        // If an override of initLoadingCallback leaves the callback null, states
                        // are silently dropped after the dismiss.
                        loadingCallback?.showInfo(it.code, it.message)
                    }
                }
            }
        }
    }

    /**
     * 初始化错误监听和回调
     */
    private fun initObserverAndCallback() {
        initLoadingCallback()
        initDataObserver()
    }

    /**
     * 初始化错误提示回调
     */
    open fun initLoadingCallback() {
        loadingCallback = object : LoadingCallback {
            override fun showInfo(msgType: StateType, msg: String) {
                // The toast shows the raw message first; requestFail then lets the subclass react.
                ToastUtil.showToast(this@BaseLifeCycleActivity, msg)
                requestFail(msgType, msg)
            }

            override fun showSuccess() {
                requestSuccess()
            }
        }
    }

    /**
     * 初始化rxbus观察者，livedata观察者
     */
    abstract fun initDataObserver()

    /**
     * 请求成功时出发，可重写
     */
    open fun requestSuccess() {

    }

    /**
     * 请求失败时出发
     */
    abstract fun requestFail(msgType: StateType, msg: String)

    /**
     * 重新请求
     */
    open fun reLoad() {
        // A retry reruns the whole initData step.
        initData()
    }

    /**
     * 显示提示信息
     */
    open fun addInfoView(msgType: StateType, infoMsg: String) {
        // Only the first call hides the children and inserts the layout; later calls only update
        // its text and image.
        if (infoBinding == null) {
            val parent = mViewBinding.root as ViewGroup
            // Existing children are hidden before the info layout is added, so the info layout
            // itself stays visible.
            for (child in parent.children) {
                child.visibility = View.GONE
            }
            // 添加错误布局
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            infoBinding = LayoutLoadFeedBinding.inflate(LayoutInflater.from(this))
            // Index 0 inserts the info layout ahead of the hidden children.
            parent.addView(infoBinding?.root, 0, layoutParams)
        }
        val errorMsg = getString(R.string.network_error)
        // 设置资源文件，提示文字
        var imageRes = R.drawable.default_nonetwork
        var errMsg = infoMsg
        // The message type picks the image and text. EMPTY uses default_nodetail with
        // no_data_error. ERROR and TIP keep the caller's infoMsg with default_no_data.
        // NETWORK_ERROR keeps default_nonetwork with network_error. Any other type also shows
        // network_error.
        when (msgType) {
            StateType.NETWORK_ERROR -> {
                errMsg = getString(R.string.network_error)
            }

            StateType.EMPTY -> {
                imageRes = R.drawable.default_nodetail
                errMsg = getString(R.string.no_data_error)
            }

            StateType.ERROR, StateType.TIP -> {
                imageRes = R.drawable.default_no_data
            }

            else -> {
                errMsg = errorMsg
            }
        }
        // 设置显示
        infoBinding?.img?.visibility = View.VISIBLE
        infoBinding?.msg?.visibility = View.VISIBLE
        // 设置文字、image
        infoBinding?.msg?.text = errMsg
        infoBinding?.img?.setImageResource(imageRes)
        // 设置布局点击监听
        infoBinding?.root?.setOnClickListener {
            // A tap anywhere on the info layout retries without removing it; removeError must be
            // called separately.
            reLoad()
        }
    }

    /**
     * 重置页面
     */
    open fun removeError() {
        // Every child is made visible, including any that were already hidden before addInfoView.
        if (infoBinding != null) {
            val parent = mViewBinding.root as ViewGroup
            for (child in parent.children) {
                child.visibility = View.VISIBLE
            }
            parent.removeView(infoBinding?.root)
            // Clearing the reference lets the next addInfoView rebuild the layout.
            infoBinding = null
        }
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化试图控件
     */
    @Throws(ParseException::class)
    abstract fun initView()

}
