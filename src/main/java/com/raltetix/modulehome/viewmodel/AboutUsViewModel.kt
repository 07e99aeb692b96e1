/*
 * Holds the app name and version as observable strings; nothing here fills them, so the page that
 * uses them must set the values.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel

class AboutUsViewModel : BaseViewModel() {

    /**
     * 应用名称
     */
    val appName = MutableLiveData<String>()

    /**
     * 应用版本号
     */
    val appVersion = MutableLiveData<String>()

}
