/*
 * Gives fragments a lifecycle skeleton: it creates a fragment-scoped ViewModel in onCreate,
 * inflates the view binding found by reflection in onCreateView, and in onViewCreated runs
 * initView, initLoadingCallback, initDataObserver and initData in that order before observing the
 * ViewModel's loadState. Each State that reaches the observer dismisses the loading indicator and
 * goes to the LoadingCallback, whose default version sends success to requestSuccess and failures
 * to a toast plus requestFail. Subclasses can call addInfoView to swap the page for a tappable
 * status layout that re-runs initData through reLoad, and removeError to bring the page back.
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

abstract class BaseLifeCycleFragment<VM : BaseViewModel<*>, VB : ViewBinding> : BaseFragment() {

    private var _viewBinding: VB? = null
    /**
     * Throws IllegalStateException when read before onCreateView assigns the binding or after
     * onDestroyView clears it.
     */
    val mViewBinding get() = _viewBinding ?: error("ViewBinding can only be accessed between onCreateView and onDestroyView")

    @JvmName("mViewBindingOf")
    fun getMViewBinding(): VB = mViewBinding

    lateinit var mViewModel: VM

    /**
     * 加载 View 的封装
     */
    var infoBinding: LayoutLoadFeedBinding? = null

    /**
     * 数据加载情况回调类
     */
    var loadingCallback: LoadingCallback? = null

    /**
     * 状态订阅
     */
    private val observer: Observer<State> by lazy {
        Observer {
            // A null State is ignored, and the loading indicator is not dismissed for it.
            it ?: return@Observer
            dismissLoading(null)
            when (it.code) {
                StateType.SUCCESS -> loadingCallback?.showSuccess()
                else -> loadingCallback?.showInfo(it.code, it.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化ViewModel
        // The ViewModel is scoped to this fragment, so it survives configuration changes but not
        // the fragment's removal.
        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // 通过反射调用 ViewBinding 的 inflate 方法
        val cls =
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>
        // Index 1 is VB, so this cast only works when the subclass extends this class directly
        // with concrete type arguments; the generated static inflate(LayoutInflater) is then
        // invoked with a null receiver, and the view is not attached to container.
        val method = cls.getMethod("inflate", LayoutInflater::class.java)
        _viewBinding = method.invoke(null, inflater) as VB
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserverAndCallback()
        // Observing starts only after initData has run, and viewLifecycleOwner stops delivery once
        // the view is destroyed.
        mViewModel.loadState.observe(viewLifecycleOwner, observer)
    }

    /**
     * 当子类需要自己回调中增加逻辑时,可重写此方法 [initLoadingCallback]
     */
    private fun initObserverAndCallback() {
        //观察者回调
        initLoadingCallback()
        //初始化观察对象
        initDataObserver()
        //初始化请求数据
        initData()
    }


    /**
     * 初始化回调类，根据不同回调状态执行不同方法
     */
    open fun initLoadingCallback() {
        loadingCallback = object : LoadingCallback {
            override fun showInfo(msgType: StateType, msg: String) {
                // Every non-success state, including TIP and EMPTY, shows a toast before
                // requestFail runs.
                ToastUtil.showToast(context, msg) // 提示信息
                requestFail(msgType, msg) // 错误信息
            }

            override fun showSuccess() {
                requestSuccess()
            }
        }
    }

    /**
     * 调用 [initData] 重新请求数据,
     * 有需要可在重写方法内增加该 Fragment 独有的逻辑
     */
    open fun reLoad() {
        initData()
    }

    /**
     * 当请求成功时,可执行该方法
     */
    open fun requestSuccess() {
    }

    abstract fun initView()


    /**
     * 初始化数据，请求数据或者查询数据库等
     * 当 Fragment 被回收时, 也会重新执行此方法
     */
    abstract fun initData()

    /**
     * 初始化观察者，监听事件变化
     */
    abstract fun initDataObserver()

    /**
     * 此方法会接收到回调请求失败的信息
     * @param msgType msg 类型，有 无网络、提示、错误、空数据等信息
     * @param msg     返回的文字信息
     */
    abstract fun requestFail(msgType: StateType, msg: String)

    /**
     * 加载错误时，提示用户点击重新加载
     */
    open fun addInfoView(msgType: StateType, infoMsg: String) {
        var msg = infoMsg
        // Only the first call hides the root's children and inserts the status layout at index 0,
        // filling the parent; later calls reuse it and only change image and text.
        if (infoBinding == null) {
            val mRootView = mViewBinding.root as ViewGroup
            mRootView.children.forEach {
                it.visibility = View.GONE
            }
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            infoBinding = LayoutLoadFeedBinding.inflate(LayoutInflater.from(context))
            mRootView.addView(infoBinding?.root, 0, params)
        }
        val def = getString(R.string.network_error)
        val res: Int
        // For example NETWORK_ERROR or EMPTY replace the caller's message with a string resource,
        // ERROR and TIP keep infoMsg, and any other type falls back to the network-error text.
        when (msgType) {
            StateType.NETWORK_ERROR -> {
                res = R.drawable.default_nonetwork
                msg = getString(R.string.network_error)
            }
            StateType.EMPTY -> {
                res = R.drawable.default_nodetail
                msg = getString(R.string.no_data_error)
            }
            StateType.ERROR, StateType.TIP -> {
                res = R.drawable.default_no_data
            }
            else -> {
                res = R.drawable.default_nonetwork
                msg = def
            }
        }
        infoBinding?.img?.visibility = View.VISIBLE
        infoBinding?.msg?.visibility = View.VISIBLE
        infoBinding?.msg?.text = msg
        infoBinding?.img?.setImageResource(res)
        // Tapping anywhere on the status layout calls reLoad, which by default re-runs initData;
        // the layout stays until removeError is called.
        infoBinding?.root?.setOnClickListener {
            reLoad()
        }
    }

    /**
     * 移除错误布局
     */
    open fun removeError() {
        if (infoBinding != null) {
            val mRootView = mViewBinding.root as ViewGroup
            // Every child is set VISIBLE, whatever its visibility was before addInfoView hid it.
            mRootView.children.forEach {
                it.visibility = View.VISIBLE
            }
            mRootView.removeView(infoBinding?.root)
            infoBinding = null
        }
    }

    override fun onDestroyView() {
        // With these cleared, the next view starts with no status layout, and the callback stays
        // null until onViewCreated builds a new one.
        infoBinding = null
        loadingCallback = null
        _viewBinding = null
        super.onDestroyView()
    }
}
