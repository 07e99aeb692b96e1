/*
 * Logs the text of each WebView console message through LogUtils, then returns whatever the
 * default WebChromeClient handling returns.
 */
package com.raltetix.modulehome.fragment

import com.raltetix.core.commonutils.LogUtils
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.WebChromeClient

class ConsoleLogChromeClient internal constructor() :WebChromeClient() {


    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        LogUtils.info("onConsoleMessage:p0=${consoleMessage?.message()}")
        return super.onConsoleMessage(consoleMessage)
    }
}
