/*
 * Stores page configuration beans in static fields and uses the VIP setting among them to decide
 * how an icon view is shown.
 */
package com.raltetix.qcmedia.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.qcmedia.sdk.bean.PageConfig;
import com.bumptech.glide.Glide;

public class VipBannerHelper {

  public static boolean configLoaded;

  public static PageConfig.PageSettingBean pageSetting;
  public static PageConfig.ShowVipBean showVip;
  public static PageConfig.SlideBean slide;
  public static PageConfig.NewsBean news;

  /**
   * Shows the icon only when showVip is set, enabled and the caller passes show as true, and hides
   * it with GONE otherwise. A non-empty configured icon URL is loaded with Glide; an empty one
   * falls back to the bundled default drawable.
   */
  public static void bindVipIcon(ImageView vipIcon, boolean show) {
    if (showVip != null && showVip.isIsEnabled() && show) {
      vipIcon.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(showVip.getIcon())) {
        Glide.with(vipIcon).load(showVip.getIcon()).into(vipIcon);
      } else {
        vipIcon.setImageResource(R.drawable.ic_vip_default);
      }
    } else {
      vipIcon.setVisibility(View.GONE);
    }
  }
}
