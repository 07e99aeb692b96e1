/*
 * Holds the page URL as LiveData for observers; nothing here sets it.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel

class WebViewViewModel : BaseViewModel() {
    val pageUrl = MutableLiveData<String>()
}
