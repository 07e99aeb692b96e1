package com.dm.mdstream.bridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that the bridge handlers (bridge.AbstractBridgeHandler) belong to. No code of the
 * app creates one or calls a handler; the handlers only keep a reference to it.
 */
public class EasyBridgeWebView extends WebView {

    public EasyBridgeWebView(Context context) {
        super(context);
    }

    public EasyBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
