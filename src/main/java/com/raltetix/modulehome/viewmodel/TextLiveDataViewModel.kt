/*
 * Holds a title and subtitle as observable strings with no logic; both stay null until a caller
 * sets them.
 */
package com.raltetix.modulehome.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raltetix.core.base.BaseViewModel

class TextLiveDataViewModel : BaseViewModel()
{
    val titleData    = MutableLiveData<String>()
    val subtitleData = MutableLiveData<String>()
}
