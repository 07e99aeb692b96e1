package com.dm.mdstream.bridge;

/**
 * Where a bridge handler (bridge.BridgeHandler.onCall) hands back the result of a call.
 */
public interface ResultCallBack {

    void onResult(String result);
}
