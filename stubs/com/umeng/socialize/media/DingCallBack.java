/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by the registry): the activity that
 * DingTalk opens to hand back a share result. Without the DingTalk SDK there is no result to read,
 * so it closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
