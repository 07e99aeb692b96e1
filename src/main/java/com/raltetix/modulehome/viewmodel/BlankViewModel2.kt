package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

/**
 * 空白
 */
class BlankViewModel2 : BaseViewModel()
