/*
 * Sets up activities on a shared frame: onCreate registers the instance with RxBus, builds a
 * vertical root holding activity_base, appends the subclass layout below it, looks up the top bar
 * and base layout, makes the status bar translucent with dark icons, and then calls initView and
 * initData. It also keeps one loading dialog and a CompositeDisposable for Rx subscriptions, and
 * onDestroy releases both along with the RxBus registration.
 */
package com.da.fit.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.da.fit.R
import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseMVCActivity : AppCompatActivity() {

    /**
     * Page counter starting at 1, meant to pair with the page size of 10 below.
     */
    var CURRENT_PAGE = 1 // 方便分页
    val PAGE_CAPACITY = 10 // 单页数量

    protected lateinit var mTopBar: QMUITopBar
    protected lateinit var mBaseLayout: LinearLayout

    @JvmName("mBaseLayoutOf")
    protected fun getMBaseLayout(): LinearLayout = mBaseLayout
    private var mCompositeDisposable //订阅容器
            : CompositeDisposable? = null
    private lateinit var mRootView: LinearLayout
    private var tipDialog: QMUITipDialog? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册rxbus
        RxBus.get().register(this)
        // Must run before the layout below is added, because the overridden setContentView
        // inflates into mRootView, which only initContentView assigns.
        initContentView(R.layout.activity_base)
        //调用子类的布局
        val layoutId: Int = layoutId()
        setContentView(layoutId)
        //初始化topbar
        mTopBar = findViewById(R.id.base_topbar)

        // Both lookups search the whole window, so either view may come from activity_base or from
        // the subclass layout.
        mBaseLayout = findViewById(R.id.base_layout)
        //设置透明状态栏
        QMUIStatusBarHelper.translucent(this)
        //设置状态栏黑色字体图标
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        //执行各个页面的方法
        initView()
        initData()
    }

    private fun initContentView(layoutResID: Int) {
        val mContentContainer: ViewGroup = findViewById(android.R.id.content)
        // Clearing android.R.id.content leaves the new LinearLayout as its only child, so later
        // inflations stack vertically beneath the base layout.
        mContentContainer.removeAllViews()
        mRootView = LinearLayout(this)
        mRootView.orientation = LinearLayout.VERTICAL
        mContentContainer.addView(mRootView)
        //添加titleBar
        val inflater = LayoutInflater.from(this)
        inflater.inflate(layoutResID, mRootView, true)
    }

    /**
     * Does not call super, so the window content is never replaced; each call appends one more
     * layout to mRootView.
     */
    override fun setContentView(layoutResID: Int) {
        val inflater = LayoutInflater.from(this)
        inflater.inflate(layoutResID, mRootView, true)
    }

    //布局文件id
    abstract fun layoutId(): Int

    //初始化View
    abstract fun initView()

    //初始化数据
    abstract fun initData()

    //加载dialog
    fun showLoading() {
        // Each call dismisses any earlier dialog, then builds a new one and keeps only the newest
        // one in this field.
        tipDialog?.dismiss()
        tipDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
        tipDialog!!.show()
    }

    /**
     * Passing the page's SmartRefreshLayout also ends both its refresh and load-more animations;
     * passing null only hides the dialog.
     */
    fun dismissLoading(refreshLayout: SmartRefreshLayout?) { //隐藏dialog
        dismiss()
        if (refreshLayout != null) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    //隐藏dialog
    fun dismiss() {
        if (tipDialog != null) tipDialog!!.dismiss()
    }

    //添加订阅
    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    //取消订阅
    fun unSubscribe() {
        // A disposed CompositeDisposable disposes anything added later, so a fresh container
        // replaces it; nothing happens if addSubscribe was never called.
        mCompositeDisposable?.apply {
            this.dispose()
            this.clear()
            mCompositeDisposable = CompositeDisposable()
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
        unSubscribe()
        dismiss()
    }

    protected override fun onResume() {
        super.onResume()
    }

    protected override fun onPause() {
        super.onPause()
    }
}
