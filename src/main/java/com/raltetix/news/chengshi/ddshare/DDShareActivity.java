/*
 * Adds nothing to the DingCallBack class it extends; all its behavior is inherited.
 */
package com.raltetix.news.chengshi.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {


}
