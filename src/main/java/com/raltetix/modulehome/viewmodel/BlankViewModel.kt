/*
 * Empty view model that adds nothing to BaseViewModel's shared state.
 */
package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

class BlankViewModel : BaseViewModel() {
}
