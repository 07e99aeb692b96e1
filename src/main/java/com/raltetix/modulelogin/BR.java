package com.raltetix.modulelogin;

/**
 * Data binding's BR for this module: the names its code and bindings read, each with the id of the
 * shared table in com.raltetix.core.BR (one name has one id in every module).
 */
public final class BR {

    private BR() {
    }

    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int click = 4;
    public static final int comment = 6;
    public static final int data = 9;
    public static final int refreshListener = 28;
    public static final int vm = 40;
    public static final int callback = 51;
    public static final int clickHandler = 58;
    public static final int handler = 73;
    public static final int integralList = 79;
    public static final int item = 80;
    public static final int itemListener = 83;
    public static final int listener = 88;
    public static final int loadMoreHandler = 89;
    public static final int picker = 97;
    public static final int refreshHandler = 102;
    public static final int shippingAddress = 113;
    public static final int viewModel = 123;
}
