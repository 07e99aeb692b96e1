/*
 * Stand-in for Umeng share (com.umeng.socialize, not served by the registry): the platforms the
 * app shares to and signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE,
    DINGTALK
}
