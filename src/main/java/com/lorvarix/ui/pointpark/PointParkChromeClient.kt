/*
 * Handles page dialogs for the point park WebView. Both overrides defer to WebChromeClient, so
 * alert and confirm dialogs keep their default behaviour.
 */
package com.lorvarix.ui.pointpark

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

class PointParkChromeClient : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return super.onJsConfirm(view, url, message, result)
    }
}
