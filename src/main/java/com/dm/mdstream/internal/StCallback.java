package com.dm.mdstream.internal;

import java.io.IOException;

/**
 * Result of a feed service call, delivered on the main thread by ServiceProvider.
 */
public interface StCallback<T> {

    void onFailure(IOException e);

    /**
     * @param rspSize a number that goes with the data: the offset step for get_contents, 0 for
     *                search/hotdata
     */
    void onResponse(T rspData, int rspSize);
}
