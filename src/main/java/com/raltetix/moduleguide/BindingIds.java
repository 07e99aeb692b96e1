package com.raltetix.moduleguide;

/**
 * Stands for this module's BR under the name its binding reads; every field takes BR's value.
 */
public final class BindingIds {

    private BindingIds() {
    }

    public static final int _all = BR._all;
    public static final int adapter = BR.adapter;
    public static final int vm = BR.vm;
}
