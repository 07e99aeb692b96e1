package com.raltetix.qcmedia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.base.BaseActivity;
import com.raltetix.qcmedia.ui.fragment.SubjectFragment;
import com.raltetix.qcmedia.ui.fragment.SubjectFragment2;

/**
 * A media-account topic (专题): a topic with categories in SubjectFragment2 (category list and
 * contents), any other in SubjectFragment (one article list). The fragment reads the topic,
 * column and account id from the extras.
 */
public class ZhuantiNewsActivity extends BaseActivity {

    public static void start(Context context, int articleId, int columnId, int haoId, boolean containClassify) {
        Intent intent = new Intent(context, ZhuantiNewsActivity.class);
        intent.putExtra(IntentConstants.articleIdKey, articleId);
        intent.putExtra(IntentConstants.columnIdKey, columnId);
        intent.putExtra(IntentConstants.haoIdKey, haoId);
        intent.putExtra(IntentConstants.containClassifyKey, containClassify);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetStatusBar();
        if (savedInstanceState != null) {
            // The fragment manager puts the topic back itself.
            return;
        }
        Fragment fragment = getIntent().getBooleanExtra(IntentConstants.containClassifyKey, false)
                ? new SubjectFragment2() : new SubjectFragment();
        Bundle args = new Bundle();
        args.putInt(IntentConstants.articleIdKey, getIntent().getIntExtra(IntentConstants.articleIdKey, 0));
        args.putInt(IntentConstants.columnIdKey, getIntent().getIntExtra(IntentConstants.columnIdKey, 0));
        args.putInt(IntentConstants.haoIdKey, getIntent().getIntExtra(IntentConstants.haoIdKey, 0));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
