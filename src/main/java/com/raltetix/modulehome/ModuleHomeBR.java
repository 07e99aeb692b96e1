package com.raltetix.modulehome;

/**
 * The BR names some of this module's bindings read under this holder's name; each takes BR's id.
 */
public final class ModuleHomeBR {

    private ModuleHomeBR() {
    }

    public static final int _all = BR._all;
    public static final int adapter = BR.adapter;
    public static final int viewModel = BR.viewModel;
}
