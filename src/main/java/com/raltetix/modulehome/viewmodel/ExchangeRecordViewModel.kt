/*
 * Declares a view model that adds no state or behavior to BaseViewModel.
 */
package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

class ExchangeRecordViewModel : BaseViewModel() {

}
