/*
 * Holds three observable values (a theme color, a user info bean and a city name) that any holder
 * of this view model can set and observe.
 */
package com.raltetix.core.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.UserInfoBean

class GlobalViewModel : BaseViewModel() {
    val themeColor = MutableLiveData<Int>()
    val userInfo = MutableLiveData<UserInfoBean>()
    val city = MutableLiveData<String>()
}
