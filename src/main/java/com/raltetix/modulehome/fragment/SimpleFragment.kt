package com.raltetix.modulehome.fragment

import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.modulehome.ModuleHomeResources
import com.raltetix.modulehome.viewmodel.BlankViewModel2

/**
 * Fragment with a fixed layout and no data-binding variables.
 */
class SimpleFragment: BaseMVVMFragment<BlankViewModel2>() {
    override val layoutId: Int
        get() = ModuleHomeResources.LayoutIds2.fragmentSimple
    override val viewModelClass: Class<BlankViewModel2>?
        get() = BlankViewModel2::class.java
    override val bindingVariables: Map<Int, Any?>
        get() = LinkedHashMap()
}
