package com.raltetix.moduleguide;

/**
 * Data binding's BR for this module: the names its code and binding read, each with its id from
 * the table in com.raltetix.core.BR.
 */
public final class BR {

    private BR() {
    }

    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int vm = 40;
}
