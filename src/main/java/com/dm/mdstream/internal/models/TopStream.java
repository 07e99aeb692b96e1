package com.dm.mdstream.internal.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of search/hotdata: the hot contents under data.hotData.
 */
public class TopStream {

    public int errCode;

    public String errMsg;

    public Data data = new Data();

    public static class Data {
        public List<Article> hotData = new ArrayList<>();
    }
}
