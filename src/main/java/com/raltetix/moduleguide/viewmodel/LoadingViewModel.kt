/*
 * Drives a loading screen by counting down seconds, stepping through navigator items on per-item
 * timers, and passing its LiveData fields to the repository when config, navigators or tenement
 * config are loaded. The countdown and item timers run as coroutines on the main dispatcher, held
 * in two jobs so they can be checked and cancelled. startItemCountDown reads the current
 * navigators value, so it does nothing until that list has been set. When the view model is
 * registered as a lifecycle observer, onDestroy cancels both jobs.
 */
package com.raltetix.moduleguide.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.raltetix.core.base.BaseViewModel
import com.raltetix.core.bean.ConfigBean
import com.raltetix.core.bean.TenementConfig
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.moduleguide.model.ConfigRepository
import com.raltetix.request.bean.AppNavigatorsItem
import com.raltetix.request.bean.ErrorBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingViewModel : BaseViewModel(), LifecycleObserver {
    private val configRepository = ConfigRepository()

    val countDownSeconds: MutableLiveData<Int> = MutableLiveData()
    val config: MutableLiveData<ConfigBean> = MutableLiveData()
    val navigators: MutableLiveData<List<AppNavigatorsItem>> = MutableLiveData()
    val itemIndex = MutableLiveData<Int>()
    val error: MutableLiveData<ErrorBean> = MutableLiveData()
    val tenementConfig: MutableLiveData<TenementConfig> = MutableLiveData()

    private var countDownJob: Job? = null
    private var itemCountDownJob: Job? = null

    fun startCountDown(initialSeconds: Int) {
        var time = initialSeconds
        LogUtils.log("Logger", "LoadingViewModel.startCountDown.job.active is ${countDownJob?.isActive}.")
        // A call made while a countdown is still running is ignored, so that later call's
        // initialSeconds has no effect.
        if(countDownJob?.isActive == true) return
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            // Example: initialSeconds 3 posts 3, then 2, 1 and 0 at one-second steps, four values
            // in all; initialSeconds 0 posts only 0.
            countDownSeconds.value = time
            repeat(initialSeconds) {
                delay(1000L)
                time--
                countDownSeconds.value = time
                LogUtils.log("Logger", "LoadingViewModel.startCountDown.time is $time.")
            }
        }
    }

    fun startItemCountDown(initialIndex: Int) {
        navigators.value?.let {
            // An index at or past the end of the list returns without touching the running item
            // job.
            if(it.size <= initialIndex) return
            // Cancelling first means only the most recent call can advance itemIndex.
            if (itemCountDownJob?.isActive == true) itemCountDownJob?.cancel()
            var time = it[initialIndex].visibileSeconds
            // After the item's visible seconds have elapsed, move on to the next item if there is one
            itemCountDownJob = GlobalScope.launch(Dispatchers.Main) {
                repeat(time) {
                    delay(1000L)
                    time--
                }
                // Example: with three items, index 1 sets itemIndex to 2 once its seconds pass;
                // index 2 is the last item, so nothing is set.
                if ((initialIndex + 1) < it.size) itemIndex.value = initialIndex + 1
            }
        }
    }

    fun loadConfig() {
        configRepository.requestGlobalConfig(config, error)
    }

    fun loadNavigators() {
        configRepository.loadNavigators(navigators)
    }

    fun loadTenementConfig(){
        configRepository.loadTenementConfig(tenementConfig)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        countDownJob?.cancel()
        itemCountDownJob?.cancel()
    }

    fun stopCountDown() {
        // Only the main countdown is stopped here; the item timer keeps running.
        countDownSeconds.value = null
        countDownJob?.cancel()
    }
}
