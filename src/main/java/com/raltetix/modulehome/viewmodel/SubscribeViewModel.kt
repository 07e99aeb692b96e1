/*
 * Adds nothing to BaseViewModel; it only gives this screen a type.
 */
package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

class SubscribeViewModel : BaseViewModel()
