package com.dm.mdstream.internal.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of get_contents: the pinned contents, the contents of the page, and the step to add
 * to the offset for the next page.
 */
public class HitStream {

    public int errCode;

    public String errMsg;

    public List<Article> topData = new ArrayList<>();

    public List<Article> data = new ArrayList<>();

    public int offsetPlusValue;
}
