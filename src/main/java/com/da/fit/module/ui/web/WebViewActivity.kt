/*
 * Shows web pages or HTML content in a WebView, chosen by the launching intent's extras. initView
 * reads the extras and sets the title. Types 1 to 4 leave the body to an agreement request, type
 * 10 wraps the passed string as HTML, and any other type loads it as a URL. initData sends the
 * agreement request through MineViewModel, and initDataObserver Base64-decodes the reply and
 * renders it with showH5Info. The lifecycle and back-key overrides pause, resume, destroy and
 * navigate the WebView together with the activity.
 */
package com.da.fit.module.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityWebBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.mine.viewmodel.MineViewModel

/**
 * Description:网页展示界面
 */
class WebViewActivity : BaseLifeCycleActivity<MineViewModel, ActivityWebBinding>() {

    private val webView get() = mViewBinding.webView
    private val progressBar get() = mViewBinding.progressBar
    var myTitleView: MyTitleView? = null
    private var type = 0 //1-隐私协议 2-用户协议 3-会员服务协议 4-关于我们 10-HTML内容
    private var title = "" //标题 消息内容
    private var num = 0 // 消息的编号
    private var isHome = false // 是否是主页传递过来的通知消息
    private var queryTitle = ""
    private var url = ""//地址
    /**
     * Holds the "url" extra, which is either loaded as an address or, for type 10, wrapped as an
     * HTML body.
     */
    private var authorization = "" //传入的url参数

    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun initView() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("")
        myTitleView!!.setTitleLeftButton(this)
        // The title bar's back button steps back through WebView history first and closes the
        // screen only when there is no earlier page, the same as onKeyDown.
        myTitleView!!.leftButton.setOnClickListener {
            if (this.webView.canGoBack()) {
                this.webView.goBack()
            } else {
                this.finish()
            }
        }
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getInt("type", 0) //区分类型的标记 为了显示数据 请求参数
            title = bundle.getString("title", "") //显示的数据的标题
            num = bundle.getInt("num", 0)
            isHome = bundle.getBoolean("isHome", false)
            authorization = bundle.getString("url", "")
            // Types 1 to 3 set queryTitle, which initData sends as the request's title. Type 4
            // only sets the bar text, so its request goes out with an empty title.
            when (type) {
                1 -> {
                    myTitleView!!.setTitleText(getString(R.string.set_privacy))
                    queryTitle = "隐私协议"
                }
                2 -> {
                    myTitleView!!.setTitleText(getString(R.string.set_agreement))
                    queryTitle = "用户协议"
                }
                3 -> {
                    myTitleView!!.setTitleText(getString(R.string.vip_agreement))
                    queryTitle = "会员服务协议"
                }
                4 -> {
                    myTitleView!!.setTitleText(getString(R.string.set_about_us))
                }
                10 -> {
                    myTitleView!!.setTitleText(title)
                    // Here the extra is an HTML fragment, not an address.
                    showH5Info(authorization)
                }
                else -> {
                    myTitleView!!.setTitleText(title)
                    this.webView.loadUrl(authorization)
                }
            }
        }
        // The property assignment on the next line sets the style again, so
        // SCROLLBARS_INSIDE_OVERLAY is the value that takes effect.
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView.isVerticalScrollBarEnabled = false
        val webSettings: WebSettings = webView.settings.apply {
            // JavaScript and DOM storage let scripted pages run. The wide viewport with overview
            // mode scales pages to fit the screen width.
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            blockNetworkImage = false
            domStorageEnabled=true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 设置网页里的电话、Email可以直接启动本地应用
                return if (url.startsWith("mailto:") || url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    true
                } else {
                    false
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Only when the title extra is exactly "wap" does the page's own non-empty title
                // replace the bar text.
                if ("wap" == title && !TextUtils.isEmpty(view.title)) {
                    myTitleView!!.setTitleText(view.title)
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // Once progress reaches 100 the bar is hidden, and nothing here shows it again for
                // later loads.
                if (newProgress == 100) {
                    progressBar.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    // Requests the agreement only when initView has not already loaded a URL or HTML content.
    override fun initData() {
        // For example, extras with type 10 return here. Without extras, type stays 0 and the
        // request still runs with an empty queryTitle.
        if (intent.extras != null && type !in 1..4) return
        showLoading()
        val params = HashMap<String, Any>()
        params["title"] = queryTitle
        params["version"] = 1
        mViewModel.getAgreementInfo(params)
    }

    override fun initDataObserver() {
        mViewModel.mGetAgreementInfo.observe(this,{
            dismissLoading(null)
            // The reply content is Base64 text. It is decoded with DEFAULT flags, and Kotlin's
            // String(ByteArray) reads the bytes as UTF-8.
            var result = Base64.decode(it.data.content,Base64.DEFAULT)
            showH5Info(String(result))
        })
    }

    fun showH5Info(url: String) {
        val context = getHtmlData(url)
        // With a null base URL, relative links in the fragment have no site to resolve against.
        // The data is declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, "" + context, "text/html", "utf-8", null)
    }

    fun showH5Info(kefu: Boolean, url: String) {
        val context = getHtmlData(url)
        webView.loadDataWithBaseURL(null, "" + context, "text/html", "utf-8", null)
    }

    private fun getHtmlData(bodyHTML: String): String {
        // The viewport meta fits the page to the device width with zoom disabled. The img rule
        // shrinks wide images to the page width and keeps their aspect ratio.
        val head = "<html><head> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= 11) {
            webView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // resumeTimers acts on every WebView in the process, not only this one.
        webView.resumeTimers()
        // 清空WebView
        webView.destroy()
    }

    /**
     * 重写返回事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While history exists, the back key goes to the previous page, and returning true
        // consumes the event so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack() // goBack()表示返回WebView的上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
