package com.raltetix.modulehome.fragment

import androidx.lifecycle.MutableLiveData

/**
 * Click actions that the article detail layouts hand back to their fragment.
 */
class FragmentActions {

    /**
     * The two tabs of a two-room page (a live article: snippets on the left, chat on the right):
     * a tap writes the room index, 0 or 1, to [room], which the pager follows.
     */
    open class ClickProxy(private val room: MutableLiveData<Int>) {
        fun onLeftTabClick() {
            room.value = 0
        }

        fun onRightTabClick() {
            room.value = 1
        }
    }
}
