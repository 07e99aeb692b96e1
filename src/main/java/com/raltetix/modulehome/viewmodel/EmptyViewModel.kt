/*
 * A view model with no state of its own beyond its base class.
 */
package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

class EmptyViewModel : BaseViewModel() {

}
