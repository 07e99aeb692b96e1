package com.raltetix.qcmedia.sdk.bean;

import java.io.Serializable;

/**
 * Audio part of an article detail: the address of the sound file.
 */
public class ArticleDetailAudioBean implements Serializable {

    private String link;

    public String getLink() {
        return link;
    }
}
