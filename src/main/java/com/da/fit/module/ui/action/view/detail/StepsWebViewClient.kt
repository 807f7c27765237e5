/*
 * Blocks link navigation in a WebView: shouldOverrideUrlLoading returns true and does nothing
 * else, so clicked URLs never load.
 */
package com.da.fit.module.ui.action.view.detail

import android.webkit.WebView
import android.webkit.WebViewClient

internal class StepsWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return true
    }
}
