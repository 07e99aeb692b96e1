package com.dm.mdstream.internal.models;

/**
 * One content of the feed service, as listed by get_contents (data and topData) and search/hotdata.
 */
public class Article {

    /** Id of the content itself, reported as "item" in the exposure logs. */
    public String trueId;

    /** Id of the interference that placed the content, "0" when none did. */
    public String interruptId;

    /** Id of the pinned entry that placed the content on top. */
    public String topId;

    public String title;

    /** Id the details page of the content is opened with. */
    public String compositeId;
}
