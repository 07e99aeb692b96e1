package com.raltetix.core.base

/**
 * Callbacks a screen implements to receive request results, failures and network state.
 */
interface BaseView {

	/**
	 * 业务请求失败回调
	 * @param message 程序错误原因
	 * */
	fun onFailse(message: String = "")

	//用于区别不同网络请求
	fun onSuccess(flag: String = "", data: Any?)

	/**
	 * 检测无网络环境
	 * @param netError 是否网络错误
	 * */
	fun onNetError(netError: Boolean)//检测网络
}
