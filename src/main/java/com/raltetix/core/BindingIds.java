package com.raltetix.core;

/**
 * Stands for this module's BR under the name its bindings read; every field takes BR's value.
 */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int _all = BR._all;
    public static final int globalVM = BR.globalVM;
    public static final int showBackArrows = BR.showBackArrows;
    public static final int title = BR.title;
    public static final int vm = BR.vm;
}
