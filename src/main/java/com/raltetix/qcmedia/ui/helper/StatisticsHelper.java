package com.raltetix.qcmedia.ui.helper;

import api.service.ArticleService;
import app.resources.QcMediaSdk;
import callback.Callback;
import com.raltetix.qcmedia.sdk.bean.StatisticsBean;

/**
 * Reports an action on a media article to the platform's statistics (type 1 share, 2 like,
 * 3 comment, 4 read, 5 cancelled like); the answer is not used.
 */
public class StatisticsHelper {

    public static final int shareType = 1;
    public static final int commentType = 3;

    /** A topic was shared. */
    public static final int subjectEvent = shareType;
    /** A link was shared. */
    public static final int shareEventKey = shareType;

    public static void record(int articleId, int type, int columnId, int haoId) {
        QcMediaSdk.getService(ArticleService.class).fetchArticleStatistics(articleId, type, columnId, haoId,
                new Callback<StatisticsBean>() {
                    @Override
                    public void onSuccess(StatisticsBean data) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public static void recordEvent(int articleId, int type, int columnId, int haoId) {
        record(articleId, type, columnId, haoId);
    }

    public static void recordShareEvent(int articleId, int type, int columnId, int haoId) {
        record(articleId, type, columnId, haoId);
    }
}
