/*
 * Binds BlankViewModel2 to the fragment_live_list layout with an empty map of binding variables
 * and no fragment-specific behaviour.
 */
package com.raltetix.modulehome.fragment

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.R
import com.raltetix.modulehome.viewmodel.BlankViewModel2

class SimpleFragment: BaseMVVMFragment<BlankViewModel2>() {
    override fun getLayoutId(): Int = R.layout.fragment_live_list
    override fun getViewModelClass(): Class<BlankViewModel2>? = BlankViewModel2::class.java
    override fun getBindingVariables(): Map<Int, Any?> = LinkedHashMap()
}
