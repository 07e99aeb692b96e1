/*
 * Holds title-bar LiveData for layouts bound as vm: whether the title shows, the title text, and
 * whether the back arrow shows.
 */
package com.raltetix.core.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    //是否显示标题
    public MutableLiveData<Boolean> showTitle = new MutableLiveData<>();
    //设置标题
    public MutableLiveData<String> title = new MutableLiveData<>();
    //设置是否显示返回箭头
    public MutableLiveData<Boolean> showBackArrows = new MutableLiveData<>();

}
