package com.raltetix.modulehome.viewmodel

import com.raltetix.core.base.BaseViewModel

/**
 * 切换城市viewModel
 */
class SwitchWeatherCityViewModel : BaseViewModel()
